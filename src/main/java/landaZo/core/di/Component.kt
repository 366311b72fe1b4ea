/*
 * Entry points that inject the SDK manager and each screen. In a Dagger component, a method that
 * takes one object and returns nothing fills that object's @Inject members. A screen must
 * therefore go through its method before it uses those members.
 */
package landaZo.core.di

import landaZo.core.LandaZoSdkManager
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.presentation.base.BaseMvvmFragment
import landaZo.core.presentation.flow.comment.CommentCreationViewModel
import landaZo.core.presentation.flow.conversation.ConversationViewModel
import landaZo.core.presentation.flow.login.LoginViewModel
import landaZo.core.presentation.flow.notifications.NotificationsViewModel
import landaZo.core.presentation.flow.preconversation.PreConversationViewModel
import landaZo.core.presentation.flow.profile.ProfileViewModel
import landaZo.core.presentation.flow.settings.SettingsViewModel

/**
 * The SDK's entry points into its object graph: the manager and each screen.
 */
internal interface Component {
    fun injectLandaZo(landaZo: LandaZoSdkManager)
    /**
     * Only one fragment type is injected, the one for PreConversationViewModel; the six other
     * screens are activities.
     */
    fun injectFragment(fragment: BaseMvvmFragment<PreConversationViewModel>)
    /**
     * Parameters are typed by view model, so a screen with a new view model needs its own method
     * here.
     */
    fun injectConversationActivity(activity: BaseMvvmActivity<ConversationViewModel>)
    fun injectLoginActivity(activity: BaseMvvmActivity<LoginViewModel>)
    fun injectProfileActivity(activity: BaseMvvmActivity<ProfileViewModel>)
    fun injectCommentCreationActivity(activity: BaseMvvmActivity<CommentCreationViewModel>)
    fun injectNotificationActivity(activity: BaseMvvmActivity<NotificationsViewModel>)
    fun injectSettingsActivity(activity: BaseMvvmActivity<SettingsViewModel>)
}
