/*
 * Binds each domain repository interface to its implementation for Dagger. Ten of the twelve
 * provides methods return the injected implementation, which Dagger builds through its @Inject
 * constructor. Those ten are marked @Singleton, so one instance per component serves every caller.
 * The typing repository and ValidationTimeHandler are constructed by the module itself, because
 * neither class has an @Inject constructor.
 */
package landaZo.core.data.repository.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import landaZo.core.data.repository.AbTestGroupRepositoryImpl
import landaZo.core.data.repository.AdsRepositoryImpl
import landaZo.core.data.repository.AnalyticsRepositoryImpl
import landaZo.core.data.repository.AuthorizationRepositoryImpl
import landaZo.core.data.repository.CommentRepositoryImpl
import landaZo.core.data.repository.ConfigRepositoryImpl
import landaZo.core.data.repository.ConversationRepositoryImpl
import landaZo.core.data.repository.ConversationTypingRepositoryImpl
import landaZo.core.data.repository.NotificationsRepositoryImpl
import landaZo.core.data.repository.ProfileRepositoryImpl
import landaZo.core.data.repository.UserRepositoryImpl
import landaZo.core.data.repository.ValidationTimeHandler
import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource
import landaZo.core.domain.repository.AbTestGroupsRepository
import landaZo.core.domain.repository.AdsRepository
import landaZo.core.domain.repository.AnalyticsRepository
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.repository.ConfigRepository
import landaZo.core.domain.repository.ConversationRepository
import landaZo.core.domain.repository.ConversationTypingRepository
import landaZo.core.domain.repository.NotificationsRepository
import landaZo.core.domain.repository.ProfileRepository
import landaZo.core.domain.repository.UserRepository

@Module
internal class CoreRepositoryModule {

    @Provides
    @Singleton
    fun provideAbTestGroupRepository(provider: AbTestGroupRepositoryImpl): AbTestGroupsRepository = provider

    @Provides
    @Singleton
    fun provideAdsRepository(provider: AdsRepositoryImpl): AdsRepository = provider

    @Provides
    @Singleton
    fun provideAnalyticsRepository(provider: AnalyticsRepositoryImpl): AnalyticsRepository = provider

    @Provides
    @Singleton
    fun provideAuthorizationRepository(provider: AuthorizationRepositoryImpl): AuthorizationRepository = provider

    @Provides
    @Singleton
    fun provideCommentRepository(provider: CommentRepositoryImpl): CommentRepository = provider

    @Provides
    @Singleton
    fun provideConfigRepository(provider: ConfigRepositoryImpl): ConfigRepository = provider

    @Provides
    @Singleton
    fun provideConversationRepository(provider: ConversationRepositoryImpl): ConversationRepository = provider

    /**
     * This binding has no scope, so each injection point gets a new
     * ConversationTypingRepositoryImpl. The wrapper holds no state of its own, so whether typing
     * state is shared depends on how ConversationTypingLocalDataSource is bound.
     */
    @Provides
    fun provideConversationTypingRepository(provider: ConversationTypingLocalDataSource): ConversationTypingRepository =
        ConversationTypingRepositoryImpl(provider)

    @Provides
    @Singleton
    fun provideNotificationsRepository(provider: NotificationsRepositoryImpl): NotificationsRepository = provider

    @Provides
    @Singleton
    fun provideProfileRepository(provider: ProfileRepositoryImpl): ProfileRepository = provider

    @Provides
    @Singleton
    fun provideUserRepository(provider: UserRepositoryImpl): UserRepository = provider

    /**
     * The default constructor argument makes the handler read System.currentTimeMillis. Code that
     * needs another clock can build a ValidationTimeHandler with one instead of using this
     * binding.
     */
    @Provides
    @Singleton
    fun provideValidationTimeHandler(): ValidationTimeHandler = ValidationTimeHandler()
}
