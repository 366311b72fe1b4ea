/*
 * Dagger module that builds one Retrofit proxy per API interface, each scoped @Singleton so the
 * component creates it once and shares it. Authorization and analytics services are built on the
 * unqualified Retrofit, while conversation, comment, profile, notification and ad services use the
 * one named NetworkModule.LIMITED.
 */
package landaZo.core.data.api.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import landaZo.core.data.api.service.AdService
import landaZo.core.data.api.service.AnalyticsService
import landaZo.core.data.api.service.AuthorizationService
import landaZo.core.data.api.service.CommentService
import landaZo.core.data.api.service.ConversationService
import landaZo.core.data.api.service.NotificationsService
import landaZo.core.data.api.service.ProfileService
import landaZo.core.data.remote.di.NetworkModule

@Module
internal class CoreServiceModule {

    @Provides
    @Singleton
    fun provideAuthorizationService(retrofit: Retrofit): AuthorizationService =
        retrofit.create(AuthorizationService::class.java)

    /**
     * Built on the unqualified Retrofit, like the authorization service.
     */
    @Provides
    @Singleton
    fun provideAnalyticsService(retrofit: Retrofit): AnalyticsService = retrofit.create(AnalyticsService::class.java)

    /**
     * Changing this qualifier changes which Retrofit configuration these calls go through.
     */
    @Provides
    @Singleton
    fun provideConversationService(@Named(NetworkModule.LIMITED) retrofit: Retrofit): ConversationService =
        retrofit.create(ConversationService::class.java)

    @Provides
    @Singleton
    fun provideCommentService(@Named(NetworkModule.LIMITED) retrofit: Retrofit): CommentService =
        retrofit.create(CommentService::class.java)

    @Provides
    @Singleton
    fun provideProfileService(@Named(NetworkModule.LIMITED) retrofit: Retrofit): ProfileService =
        retrofit.create(ProfileService::class.java)

    @Provides
    @Singleton
    fun provideNotificationService(@Named(NetworkModule.LIMITED) retrofit: Retrofit): NotificationsService =
        retrofit.create(NotificationsService::class.java)

    @Provides
    @Singleton
    fun provideAdService(@Named(NetworkModule.LIMITED) retrofit: Retrofit): AdService = retrofit.create(AdService::class.java)
}
