/*
 * Binds each remote data source interface to its implementation for Dagger, so consumers depend
 * only on the interfaces. The implementations shown here are built through their @Inject
 * constructors and passed in as the method parameter. Each method then returns that parameter
 * unchanged under the interface type. @Singleton makes the component keep one instance per
 * binding, so every consumer of CommentRemoteDataSource, for example, shares the same
 * CommentRemoteDataSourceImpl.
 */
package landaZo.core.data.remote.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import landaZo.core.data.remote.datasource.AbTestGroupsRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.AdsRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.AnalyticsRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.AuthorizationRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.CommentRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.ConfigRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.ConversationRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.NotificationsRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.ProfileRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.UserRemoteDataSourceImpl
import landaZo.core.data.source.ads.AbTestGroupContract
import landaZo.core.data.source.ads.AdsRemoteDataSource
import landaZo.core.data.source.analytics.AnalyticsRemoteDataSource
import landaZo.core.data.source.authorization.AuthorizationRemoteDataSource
import landaZo.core.data.source.comment.CommentRemoteDataSource
import landaZo.core.data.source.config.ConfigDataSourceContract
import landaZo.core.data.source.conversation.ConversationRemoteDataSource
import landaZo.core.data.source.notifications.NotificationsDataSourceContract
import landaZo.core.data.source.profile.ProfileDataSourceContract
import landaZo.core.data.source.user.UserDataSourceContract

@Module
internal class CoreRemoteModule {

    /**
     * Config, notifications, profile, user and AbTestGroupContract are bound to the nested Remote
     * types of their contracts, while the rest bind to standalone interfaces. The provider's
     * return type is exactly what a consumer must request.
     */
    @Provides
    @Singleton
    fun provideAbTestGroupRemoteDataSource(dataSource: AbTestGroupsRemoteDataSourceImpl): AbTestGroupContract.Remote = dataSource

    @Provides
    @Singleton
    fun provideAdsRemoteDataSource(dataSource: AdsRemoteDataSourceImpl): AdsRemoteDataSource = dataSource

    @Provides
    @Singleton
    fun provideAnalyticsRemoteDataSource(dataSource: AnalyticsRemoteDataSourceImpl): AnalyticsRemoteDataSource = dataSource

    @Provides
    @Singleton
    fun provideAuthorizationRemoteDataSource(dataSource: AuthorizationRemoteDataSourceImpl): AuthorizationRemoteDataSource =
        dataSource

    @Provides
    @Singleton
    fun provideCommentRemoteDataSource(dataSource: CommentRemoteDataSourceImpl): CommentRemoteDataSource = dataSource

    @Provides
    @Singleton
    fun provideConfigRemoteDataSource(dataSource: ConfigRemoteDataSourceImpl): ConfigDataSourceContract.Remote = dataSource

    @Provides
    @Singleton
    fun provideConversationRemoteDataSource(dataSource: ConversationRemoteDataSourceImpl): ConversationRemoteDataSource =
        dataSource

    @Provides
    @Singleton
    fun provideNotificationsRemoteDataSource(dataSource: NotificationsRemoteDataSourceImpl): NotificationsDataSourceContract.Remote =
        dataSource

    @Provides
    @Singleton
    fun provideProfileRemoteDataSource(dataSource: ProfileRemoteDataSourceImpl): ProfileDataSourceContract.Remote = dataSource

    /**
     * Returning the parameter itself adds no wrapping or decoration, so all behaviour comes from
     * the implementation.
     */
    @Provides
    @Singleton
    fun provideUserRemoteDataSource(dataSource: UserRemoteDataSourceImpl): UserDataSourceContract.Remote = dataSource
}
