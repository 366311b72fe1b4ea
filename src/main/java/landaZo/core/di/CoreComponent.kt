package landaZo.core.di

import javax.inject.Singleton

import landaZo.core.LandaZoSdkManager
import landaZo.core.android.di.AndroidModule
import landaZo.core.data.api.di.CoreServiceModule
import landaZo.core.data.cache.di.LocalModule
import landaZo.core.data.remote.di.CoreRemoteModule
import landaZo.core.data.remote.di.NetworkModule
import landaZo.core.data.repository.di.CoreRepositoryModule
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.presentation.base.BaseMvvmFragment
import landaZo.core.presentation.flow.comment.CommentCreationViewModel
import landaZo.core.presentation.flow.conversation.ConversationViewModel
import landaZo.core.presentation.flow.di.ViewModelsModule
import landaZo.core.presentation.flow.login.LoginViewModel
import landaZo.core.presentation.flow.notifications.NotificationsViewModel
import landaZo.core.presentation.flow.preconversation.PreConversationViewModel
import landaZo.core.presentation.flow.profile.ProfileViewModel

/**
 * Singleton-scoped bindings are cached per component instance, so building a second CoreComponent
 * creates a second set of them.
 */
@Singleton
@dagger.Component(
    modules = [
        AndroidModule::class,
        SdkModule::class,
        CoroutineModule::class,
        ViewModelBuilder::class,
        ViewModelsModule::class,
        NetworkModule::class,
        CoreRemoteModule::class,
        CoreRepositoryModule::class,
        CoreServiceModule::class,
        ViewModelBuilder::class,
        LocalModule::class
    ]
)
internal interface CoreComponent : Component {

    @dagger.Component.Builder
    interface Builder {
        /**
         * Modules passed here are used as given. build() throws IllegalStateException if a module
         * that Dagger cannot construct itself was never set.
         */
        fun androidModule(androidModule: AndroidModule): Builder
        fun networkModule(networkModule: NetworkModule): Builder
        fun remoteModule(remoteModule: CoreRemoteModule): Builder
        fun repositoryModule(repositoryModule: CoreRepositoryModule): Builder
        fun serviceModule(serviceModule: CoreServiceModule): Builder
        fun localModule(localModule: LocalModule): Builder
        fun build(): CoreComponent
    }

    /**
     * Injects required dependencies into the specified LandaZoSdk
     * @param landaZo SprotIm class in which dependencies are to be injected
     */

    override fun injectLandaZo(landaZo: LandaZoSdkManager)

    /**
     * Injects required dependencies into the specified Fragment
     * @param fragment Fragment in which dependencies are to be injected
     */
    override fun injectFragment(fragment: BaseMvvmFragment<PreConversationViewModel>)

    /**
     * Injects required dependencies into the specified ConversationActivity
     * @param activity conversation in which dependencies are to be injected
     */
    override fun injectConversationActivity(activity: BaseMvvmActivity<ConversationViewModel>)

    /**
     * Injects required dependencies into the specified LoginActivity
     * @param activity LoginActivity in which dependencies are to be injected
     */
    override fun injectLoginActivity(activity: BaseMvvmActivity<LoginViewModel>)

    /**
     * Injects required dependencies into the specified ProfileActivity
     * @param activity ProfileActivity in which dependencies are to be injected
     */
    override fun injectProfileActivity(activity: BaseMvvmActivity<ProfileViewModel>)

    /**
     * Injects required dependencies into the specified CommentCreationActivity
     * @param activity CommentCreationActivity in which dependencies are to be injected
     */
    override fun injectCommentCreationActivity(
        activity: BaseMvvmActivity<CommentCreationViewModel>
    )

    /**
     * Injects required dependencies into the specified NotificationsActivity
     * @param activity NotificationsActivity in which dependencies are to be injected
     */
    override fun injectNotificationActivity(
        activity: BaseMvvmActivity<NotificationsViewModel>
    )
}
