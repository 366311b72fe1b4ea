/*
 * Dagger module that binds each local data source interface to its implementation, all scoped as
 * singletons. Implementations with an @Inject constructor come in as parameters, so Dagger builds
 * them with the shared preferences provider; the others are created directly. ConversationCache is
 * also a singleton, so the comment data source built from it works on the same conversations as
 * any other holder of the cache.
 */
package landaZo.core.data.cache.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import landaZo.core.data.cache.datasource.AbTestGroupLocalDataSourceImpl
import landaZo.core.data.cache.datasource.AdsLocalDataSourceImpl
import landaZo.core.data.cache.datasource.AuthorizationLocalDataSourceImpl
import landaZo.core.data.cache.datasource.CommentLocalDataSourceImpl
import landaZo.core.data.cache.datasource.ConfigLocalDataSourceImpl
import landaZo.core.data.cache.datasource.ConversationTypingLocalDataSourceImpl
import landaZo.core.data.cache.datasource.NotificationsLocalDataSourceImpl
import landaZo.core.data.cache.datasource.UserLocalDataSourceImpl
import landaZo.core.data.cache.service.ConversationCache
import landaZo.core.data.source.ads.AbTestGroupContract
import landaZo.core.data.source.ads.AdsLocalDataSource
import landaZo.core.data.source.authorization.AuthorizationLocalDataSource
import landaZo.core.data.source.comment.CommentLocalDataSource
import landaZo.core.data.source.config.ConfigDataSourceContract
import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource
import landaZo.core.data.source.notifications.NotificationsDataSourceContract
import landaZo.core.data.source.user.UserDataSourceContract

@Module
internal class LocalModule {

    /**
     * Returning the injected implementation typed as the interface means consumers depend only on
     * the contract.
     */
    @Provides
    @Singleton
    fun provideAbTestGroupLocalDataSource(abTestGroupLocalDataSourceImpl: AbTestGroupLocalDataSourceImpl): AbTestGroupContract.Local =
        abTestGroupLocalDataSourceImpl

    @Provides
    @Singleton
    fun provideAdsLocalDataSource(adsLocalDataSourceImpl: AdsLocalDataSourceImpl): AdsLocalDataSource = adsLocalDataSourceImpl

    @Provides
    @Singleton
    fun provideAuthLocalDataSource(): AuthorizationLocalDataSource = AuthorizationLocalDataSourceImpl()

    @Provides
    @Singleton
    fun provideConfigLocalDataSource(configLocalDataSourceImpl: ConfigLocalDataSourceImpl): ConfigDataSourceContract.Local =
        configLocalDataSourceImpl

    /**
     * One cache per component; a second instance would split conversation state between the code
     * that writes it and the code that reads it.
     */
    @Provides
    @Singleton
    fun provideConversationCache(): ConversationCache = ConversationCache()

    @Provides
    @Singleton
    fun provideConversationLocalDataSource(conversationCache: ConversationCache): CommentLocalDataSource =
        CommentLocalDataSourceImpl(conversationCache)

    /**
     * This state lives only in memory, so singleton scope is what lets all callers share the
     * removed-id sets.
     */
    @Provides
    @Singleton
    fun provideConversationTypingLocalDataSource(): ConversationTypingLocalDataSource = ConversationTypingLocalDataSourceImpl()

    /**
     * A second instance would have its own LiveData, and its observers would miss counters posted
     * to the other.
     */
    @Provides
    @Singleton
    fun provideNotificationLocalDataSource(): NotificationsDataSourceContract.Local = NotificationsLocalDataSourceImpl()

    /**
     * The user is held in a field, so a new instance would start with no user even after a save.
     */
    @Provides
    @Singleton
    fun provideUserLocalDataSource(userLocalDataSourceImpl: UserLocalDataSourceImpl): UserDataSourceContract.Local =
        userLocalDataSourceImpl
}
