/*
 * Builds and holds the SDK core's object graph: OkHttp clients, Retrofit instances, API services,
 * remote and local data sources, repositories, use cases and seven view models. It injects these
 * into the SDK manager and into base activities and fragments. The constructor stores three
 * modules and runs two wiring passes that assign one lazy Provider per binding, so nothing is
 * constructed until a get() call. Fields wrapped in DoubleCheck yield one instance per component,
 * while the others build a new object on every request. Two DelegateFactory placeholders let a
 * provider be referenced before its real source is assigned, and the nested Builder defaults the
 * optional modules.
 */
package landaZo.core.di;

import androidx.lifecycle.ViewModel;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import landaZo.core.LandaZoAdsScope;
import landaZo.core.LandaZoAdsScope_Factory;
import landaZo.core.LandaZoCoroutineScope;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.LandaZoSdkManager_MembersInjector;
import landaZo.core.android.ads.AdProvider;
import landaZo.core.android.di.AndroidModule;
import landaZo.core.android.di.AndroidModule_ProvideAdvertisementViewWrapperFactory;
import landaZo.core.android.di.AndroidModule_ProvideResourceProviderFactory;
import landaZo.core.android.di.AndroidModule_ProvideSharedPreferencesFactory;
import landaZo.core.android.di.FlavorAndroidModule_ProvideAdProviderFactory;
import landaZo.core.android.di.FlavorAndroidModule_ProvideAdsManagerFactory;
import landaZo.core.data.api.di.CoreServiceModule;
import landaZo.core.data.api.di.CoreServiceModule_ProvideAnalyticsServiceFactory;
import landaZo.core.data.api.di.CoreServiceModule_ProvideAuthorizationServiceFactory;
import landaZo.core.data.api.di.CoreServiceModule_ProvideCommentServiceFactory;
import landaZo.core.data.api.di.CoreServiceModule_ProvideConversationServiceFactory;
import landaZo.core.data.api.di.CoreServiceModule_ProvideNotificationServiceFactory;
import landaZo.core.data.api.di.CoreServiceModule_ProvideProfileServiceFactory;
import landaZo.core.data.api.di.ServiceModule_ProvideAdServiceFactory;
import landaZo.core.data.api.interceptor.AuthenticationInterceptor;
import landaZo.core.data.api.interceptor.AuthenticationInterceptor_Factory;
import landaZo.core.data.api.interceptor.ErrorHandlingInterceptor;
import landaZo.core.data.api.interceptor.HeaderInterceptor;
import landaZo.core.data.api.interceptor.HeaderInterceptor_Factory;
import landaZo.core.data.api.interceptor.LimitInterceptor;
import landaZo.core.data.api.interceptor.LimitInterceptor_Factory;
import landaZo.core.data.api.service.AdService;
import landaZo.core.data.api.service.AnalyticsService;
import landaZo.core.data.api.service.AuthorizationService;
import landaZo.core.data.api.service.CommentService;
import landaZo.core.data.api.service.ConversationService;
import landaZo.core.data.api.service.NotificationsService;
import landaZo.core.data.api.service.ProfileService;
import landaZo.core.data.cache.datasource.AbTestGroupLocalDataSourceImpl;
import landaZo.core.data.cache.datasource.AbTestGroupLocalDataSourceImpl_Factory;
import landaZo.core.data.cache.datasource.AdsLocalDataSourceImpl;
import landaZo.core.data.cache.datasource.AdsLocalDataSourceImpl_Factory;
import landaZo.core.data.cache.datasource.ConfigLocalDataSourceImpl;
import landaZo.core.data.cache.datasource.ConfigLocalDataSourceImpl_Factory;
import landaZo.core.data.cache.datasource.UserLocalDataSourceImpl;
import landaZo.core.data.cache.datasource.UserLocalDataSourceImpl_Factory;
import landaZo.core.data.cache.di.LocalModule;
import landaZo.core.data.cache.di.LocalModule_ProvideAbTestGroupLocalDataSourceFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideAdsLocalDataSourceFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideAuthLocalDataSourceFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideConfigLocalDataSourceFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideConversationCacheFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideConversationLocalDataSourceFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideConversationTypingLocalDataSourceFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideNotificationLocalDataSourceFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideUserLocalDataSourceFactory;
import landaZo.core.data.cache.service.ConversationCache;
import landaZo.core.data.remote.NetworkErrorHandler;
import landaZo.core.data.remote.datasource.AbTestGroupsRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.AbTestGroupsRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.AdsRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.AdsRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.AnalyticsRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.AnalyticsRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.AuthorizationRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.AuthorizationRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.CommentRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.CommentRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.ConfigRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.ConfigRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.ConversationRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.ConversationRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.NotificationsRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.NotificationsRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.ProfileRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.ProfileRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.UserRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.UserRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.di.CoreRemoteModule;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideAdsRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideCommentRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideConfigRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideConversationRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideProfileRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideUserRemoteDataSourceFactory;
import landaZo.core.data.remote.di.NetworkModule;
import landaZo.core.data.remote.di.NetworkModule_ProvideCoroutineCallAdapterFactoryFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideErrorHandlingInterceptorFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideGsonConverterFactoryFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideHttpClientFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideLimitHttpClientFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideLoggingInterceptorFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideNetworkErrorHandlerFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideRetrofitFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideRetrofitWithLimitFactory;
import landaZo.core.data.repository.AbTestGroupRepositoryImpl;
import landaZo.core.data.repository.AbTestGroupRepositoryImpl_Factory;
import landaZo.core.data.repository.AdsRepositoryImpl;
import landaZo.core.data.repository.AdsRepositoryImpl_Factory;
import landaZo.core.data.repository.AnalyticsRepositoryImpl;
import landaZo.core.data.repository.AnalyticsRepositoryImpl_Factory;
import landaZo.core.data.repository.AuthorizationRepositoryImpl;
import landaZo.core.data.repository.AuthorizationRepositoryImpl_Factory;
import landaZo.core.data.repository.CommentRepositoryImpl;
import landaZo.core.data.repository.CommentRepositoryImpl_Factory;
import landaZo.core.data.repository.ConfigRepositoryImpl;
import landaZo.core.data.repository.ConfigRepositoryImpl_Factory;
import landaZo.core.data.repository.ConversationRepositoryImpl;
import landaZo.core.data.repository.ConversationRepositoryImpl_Factory;
import landaZo.core.data.repository.NotificationsRepositoryImpl;
import landaZo.core.data.repository.NotificationsRepositoryImpl_Factory;
import landaZo.core.data.repository.ProfileRepositoryImpl;
import landaZo.core.data.repository.ProfileRepositoryImpl_Factory;
import landaZo.core.data.repository.UserRepositoryImpl;
import landaZo.core.data.repository.UserRepositoryImpl_Factory;
import landaZo.core.data.repository.ValidationTimeHandler;
import landaZo.core.data.repository.di.CoreRepositoryModule;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideAdsRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideAnalyticsRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideAuthorizationRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideCommentRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideConfigRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideConversationRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideConversationTypingRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideNotificationsRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideProfileRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideUserRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideValidationTimeHandlerFactory;
import landaZo.core.data.source.ads.AbTestGroupContract;
import landaZo.core.data.source.ads.AdsLocalDataSource;
import landaZo.core.data.source.ads.AdsRemoteDataSource;
import landaZo.core.data.source.analytics.AnalyticsRemoteDataSource;
import landaZo.core.data.source.authorization.AuthorizationLocalDataSource;
import landaZo.core.data.source.authorization.AuthorizationRemoteDataSource;
import landaZo.core.data.source.comment.CommentLocalDataSource;
import landaZo.core.data.source.comment.CommentRemoteDataSource;
import landaZo.core.data.source.config.ConfigDataSourceContract;
import landaZo.core.data.source.conversation.ConversationRemoteDataSource;
import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource;
import landaZo.core.data.source.notifications.NotificationsDataSourceContract;
import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.data.source.profile.ProfileDataSourceContract;
import landaZo.core.data.source.user.UserDataSourceContract;
import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.data.utils.ErrorEventCreator_Factory;
import landaZo.core.domain.repository.AbTestGroupsRepository;
import landaZo.core.domain.repository.AdsRepository;
import landaZo.core.domain.repository.AnalyticsRepository;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.repository.CommentRepository;
import landaZo.core.domain.repository.ConfigRepository;
import landaZo.core.domain.repository.ConversationRepository;
import landaZo.core.domain.repository.ConversationTypingRepository;
import landaZo.core.domain.repository.NotificationsRepository;
import landaZo.core.domain.repository.ProfileRepository;
import landaZo.core.domain.repository.UserRepository;
import landaZo.core.domain.usecase.AddNewMessagesUseCase;
import landaZo.core.domain.usecase.AddNewMessagesUseCase_Factory;
import landaZo.core.domain.usecase.ButtonOnlyModeUseCase;
import landaZo.core.domain.usecase.ButtonOnlyModeUseCase_Factory;
import landaZo.core.domain.usecase.CloudinarySignUseCase;
import landaZo.core.domain.usecase.CloudinarySignUseCase_Factory;
import landaZo.core.domain.usecase.CompleteSSOUseCase;
import landaZo.core.domain.usecase.ConversationObserverWasRemovedUseCase;
import landaZo.core.domain.usecase.ConversationObserverWasRemovedUseCase_Factory;
import landaZo.core.domain.usecase.CreateCommentUseCase;
import landaZo.core.domain.usecase.CreateCommentUseCase_Factory;
import landaZo.core.domain.usecase.CustomizeViewUseCase;
import landaZo.core.domain.usecase.CustomizeViewUseCase_Factory;
import landaZo.core.domain.usecase.DeleteCommentUseCase;
import landaZo.core.domain.usecase.DeleteCommentUseCase_Factory;
import landaZo.core.domain.usecase.EnableCreateCommentNewDesignUseCase;
import landaZo.core.domain.usecase.EnableCreateCommentNewDesignUseCase_Factory;
import landaZo.core.domain.usecase.EnableLandscapeUseCase;
import landaZo.core.domain.usecase.EnableLandscapeUseCase_Factory;
import landaZo.core.domain.usecase.FollowUseCase;
import landaZo.core.domain.usecase.FollowUseCase_Factory;
import landaZo.core.domain.usecase.GetAbTestGroupUseCase;
import landaZo.core.domain.usecase.GetAbTestGroupUseCase_Factory;
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase;
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase_Factory;
import landaZo.core.domain.usecase.GetConfigUseCase;
import landaZo.core.domain.usecase.GetConfigUseCase_Factory;
import landaZo.core.domain.usecase.GetConnectNetworksUseCase;
import landaZo.core.domain.usecase.GetConnectNetworksUseCase_Factory;
import landaZo.core.domain.usecase.GetConversationCountersUseCase;
import landaZo.core.domain.usecase.GetConversationUseCase;
import landaZo.core.domain.usecase.GetConversationUseCase_Factory;
import landaZo.core.domain.usecase.GetGiphyProviderUseCase;
import landaZo.core.domain.usecase.GetGiphyProviderUseCase_Factory;
import landaZo.core.domain.usecase.GetNotificationsUseCase;
import landaZo.core.domain.usecase.GetNotificationsUseCase_Factory;
import landaZo.core.domain.usecase.GetPostsUseCase;
import landaZo.core.domain.usecase.GetPostsUseCase_Factory;
import landaZo.core.domain.usecase.GetProfileUseCase;
import landaZo.core.domain.usecase.GetProfileUseCase_Factory;
import landaZo.core.domain.usecase.GetRelevantAdsWebViewData;
import landaZo.core.domain.usecase.GetRelevantAdsWebViewData_Factory;
import landaZo.core.domain.usecase.GetShareLinkUseCase;
import landaZo.core.domain.usecase.GetShareLinkUseCase_Factory;
import landaZo.core.domain.usecase.GetSocialNetworkUrlUseCase;
import landaZo.core.domain.usecase.GetSocialNetworkUrlUseCase_Factory;
import landaZo.core.domain.usecase.GetTypingAvailabilityUseCase;
import landaZo.core.domain.usecase.GetTypingAvailabilityUseCase_Factory;
import landaZo.core.domain.usecase.GetUserIdUseCase;
import landaZo.core.domain.usecase.GetUserIdUseCase_Factory;
import landaZo.core.domain.usecase.GetUserUseCase;
import landaZo.core.domain.usecase.GetUserUseCase_Factory;
import landaZo.core.domain.usecase.LoadAdIdUseCase;
import landaZo.core.domain.usecase.LoginPromptUseCase;
import landaZo.core.domain.usecase.LoginPromptUseCase_Factory;
import landaZo.core.domain.usecase.LogoutUseCase;
import landaZo.core.domain.usecase.LogoutUseCase_Factory;
import landaZo.core.domain.usecase.MarkAsShownInterstitialForConversation;
import landaZo.core.domain.usecase.MarkAsShownInterstitialForConversation_Factory;
import landaZo.core.domain.usecase.MarkNotificationAsReadUseCase;
import landaZo.core.domain.usecase.MarkNotificationAsReadUseCase_Factory;
import landaZo.core.domain.usecase.MarkedViewedCommentUseCase;
import landaZo.core.domain.usecase.MarkedViewedCommentUseCase_Factory;
import landaZo.core.domain.usecase.NotificationFeatureAvailabilityUseCase;
import landaZo.core.domain.usecase.NotificationFeatureAvailabilityUseCase_Factory;
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase;
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase_Factory;
import landaZo.core.domain.usecase.ProfileFeatureAvailabilityUseCase;
import landaZo.core.domain.usecase.ProfileFeatureAvailabilityUseCase_Factory;
import landaZo.core.domain.usecase.RankCommentUseCase;
import landaZo.core.domain.usecase.RankCommentUseCase_Factory;
import landaZo.core.domain.usecase.RealtimeUseCase;
import landaZo.core.domain.usecase.RealtimeUseCase_Factory;
import landaZo.core.domain.usecase.RefreshUserTokenUseCase;
import landaZo.core.domain.usecase.RefreshUserTokenUseCase_Factory;
import landaZo.core.domain.usecase.RemoveBlitzUseCase;
import landaZo.core.domain.usecase.RemoveBlitzUseCase_Factory;
import landaZo.core.domain.usecase.RemoveTypingUseCase;
import landaZo.core.domain.usecase.RemoveTypingUseCase_Factory;
import landaZo.core.domain.usecase.ReportCommentUseCase;
import landaZo.core.domain.usecase.ReportCommentUseCase_Factory;
import landaZo.core.domain.usecase.ResetLocalSessionDataUseCase;
import landaZo.core.domain.usecase.ResetLocalSessionDataUseCase_Factory;
import landaZo.core.domain.usecase.SSOStartLoginFlowModeUseCase;
import landaZo.core.domain.usecase.SSOStartLoginFlowModeUseCase_Factory;
import landaZo.core.domain.usecase.SdkAvailabilityUseCase;
import landaZo.core.domain.usecase.SdkAvailabilityUseCase_Factory;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.SendErrorEventUseCase_Factory;
import landaZo.core.domain.usecase.SendEventUseCase;
import landaZo.core.domain.usecase.SendEventUseCase_Factory;
import landaZo.core.domain.usecase.ShouldShowBannersUseCase;
import landaZo.core.domain.usecase.ShouldShowBannersUseCase_Factory;
import landaZo.core.domain.usecase.ShouldShowInterstitialUseCase;
import landaZo.core.domain.usecase.ShouldShowInterstitialUseCase_Factory;
import landaZo.core.domain.usecase.SingleUseTokenUseCase;
import landaZo.core.domain.usecase.SingleUseTokenUseCase_Factory;
import landaZo.core.domain.usecase.StartLoginUIFlowUseCase;
import landaZo.core.domain.usecase.StartLoginUIFlowUseCase_Factory;
import landaZo.core.domain.usecase.StartSSOUseCase;
import landaZo.core.domain.usecase.TrackEventDelegateUseCase;
import landaZo.core.domain.usecase.TrackEventDelegateUseCase_Factory;
import landaZo.core.domain.usecase.TypingCommentUseCase;
import landaZo.core.domain.usecase.TypingCommentUseCase_Factory;
import landaZo.core.domain.usecase.UnFollowUseCase;
import landaZo.core.domain.usecase.UnFollowUseCase_Factory;
import landaZo.core.domain.usecase.UpdateAbTestGroupUseCase;
import landaZo.core.domain.usecase.UpdateAbTestGroupUseCase_Factory;
import landaZo.core.domain.usecase.UpdateExtractDataUseCase;
import landaZo.core.domain.usecase.UpdateExtractDataUseCase_Factory;
import landaZo.core.domain.usecase.ViewActionCallbackUseCase;
import landaZo.core.domain.usecase.ViewActionCallbackUseCase_Factory;
import landaZo.core.inerfaces.SpotAdsManager;
import landaZo.core.presentation.base.BaseMvvmActivity;
import landaZo.core.presentation.base.BaseMvvmActivity_MembersInjector;
import landaZo.core.presentation.base.BaseMvvmFragment;
import landaZo.core.presentation.base.BaseMvvmFragment_MembersInjector;
import landaZo.core.presentation.flow.ads.AdvertisementManager;
import landaZo.core.presentation.flow.comment.CommentCreationViewModel;
import landaZo.core.presentation.flow.comment.CommentCreationViewModel_Factory;
import landaZo.core.presentation.flow.conversation.ConversationViewModel;
import landaZo.core.presentation.flow.conversation.ConversationViewModel_Factory;
import landaZo.core.presentation.flow.login.LoginViewModel;
import landaZo.core.presentation.flow.login.LoginViewModel_Factory;
import landaZo.core.presentation.flow.notifications.NotificationsViewModel;
import landaZo.core.presentation.flow.notifications.NotificationsViewModel_Factory;
import landaZo.core.presentation.flow.preconversation.PreConversationViewModel;
import landaZo.core.presentation.flow.preconversation.PreConversationViewModel_Factory;
import landaZo.core.presentation.flow.profile.ProfileViewModel;
import landaZo.core.presentation.flow.profile.ProfileViewModel_Factory;
import landaZo.core.presentation.flow.settings.SettingsViewModel;
import landaZo.core.presentation.flow.settings.SettingsViewModel_Factory;
import landaZo.core.utils.AuthenticationRenewer;
import landaZo.core.utils.AuthenticationRenewer_Factory;
import landaZo.core.utils.FormatHelper_Factory;
import landaZo.core.utils.OWApplicationLifecycleListener;
import landaZo.core.utils.ReadingEventHelper;
import landaZo.core.utils.ReadingEventHelper_Factory;
import landaZo.core.utils.RealtimeDataService;
import landaZo.core.utils.RealtimeDataService_Factory;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.WebSDKProvider_Factory;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Implements CoreComponent by composing module provide methods with constructor factories. Each
 * provider field is either DoubleCheck-wrapped or a plain factory. A DoubleCheck provider builds
 * its object on the first get() and returns that same object for the rest of this component's
 * life. A plain factory builds a new object on every get(). Changing a binding's scope means
 * swapping that wrapper here, and every factory that captured the field then sees the new
 * behaviour.
 */
public final class DaggerCoreComponent implements CoreComponent {

	/**
	 * Kept after construction because the private getters and member injectors call static provide
	 * methods on it directly instead of going through a Provider. The network, service, remote,
	 * repository and local modules are needed only while wiring, and they live on inside the
	 * factories that captured them.
	 */
	private final AndroidModule androidModule;

	/**
	 * Read again on each getTrackEventDelegateUseCase call, which asks it for the SDK manager
	 * directly.
	 */
	private final SdkModule sdkModule;

	/**
	 * Read again on each getLandaZoCoroutineScope call to obtain dispatchers for the new scope.
	 */
	private final CoroutineModule coroutineModule;

	/**
	 * Not wrapped in DoubleCheck, so each get() calls the Android module again, and whether that
	 * yields the same preferences object is up to the module. Almost every data source,
	 * interceptor and view model below takes this provider.
	 */
	private Provider<SharedPreferencesProvider> sharedPreferencesProvider;

	private Provider<ReadingEventHelper> readingEventHelperProvider;

	/**
	 * Scoped, so one logging interceptor instance is placed in both the main and the limited
	 * OkHttp clients.
	 */
	private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

	private Provider<ResourceProvider> provideResourceProvider;

	/**
	 * Unscoped, so the main client and the limited client each receive their own
	 * HeaderInterceptor, built from the same preferences and resource providers.
	 */
	private Provider<HeaderInterceptor> headerInterceptorProvider;

	private Provider<NetworkErrorHandler> networkErrorHandlerProvider;

	/**
	 * Scoped, and built over the scoped network error handler, so both clients share one
	 * error-handling interceptor. The view models that take the error handler hold the same
	 * handler object that this interceptor was built from.
	 */
	private Provider<ErrorHandlingInterceptor> provideErrorHandlingInterceptorProvider;

	/**
	 * Holds a DelegateFactory until initialize assigns the real factory, and a get() before that
	 * assignment fails with IllegalStateException. The assigned factory is unscoped, so each
	 * OkHttp client that pulls from this field gets its own AuthenticationInterceptor.
	 */
	private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

	/**
	 * Main client, without the limit interceptor. It feeds the Retrofit instance used for the
	 * authorization and analytics services, and through the authorization service it also backs
	 * the user and config remote sources.
	 */
	private Provider<OkHttpClient> provideHttpClientProvider;

	private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

	private Provider<CoroutineCallAdapterFactory> coroutineCallAdapterFactoryProvider;

	private Provider<Retrofit> provideRetrofitProvider;

	private Provider<AuthorizationService> authorizationServiceProvider;

	private Provider<AuthorizationRemoteDataSourceImpl> authorizationRemoteDataSourceImplProvider;

	private Provider<AuthorizationRemoteDataSource> provideAuthorizationRemoteDataSourceProvider;

	private Provider<AuthorizationLocalDataSource> provideAuthLocalDataSourceProvider;

	private Provider<AuthorizationRepositoryImpl> authorizationRepositoryImplProvider;

	private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

	private Provider<UserRemoteDataSourceImpl> userRemoteDataSourceImplProvider;

	private Provider<UserDataSourceContract.Remote> provideUserRemoteDataSourceProvider;

	private Provider<UserLocalDataSourceImpl> userLocalDataSourceImplProvider;

	private Provider<UserDataSourceContract.Local> provideUserLocalDataSourceProvider;

	private Provider<UserRepositoryImpl> userRepositoryImplProvider;

	private Provider<UserRepository> provideUserRepositoryProvider;

	/**
	 * Retrofit instance backed by the limited client. The ad, conversation, comment, profile and
	 * notification services are all created from this field, so their calls pass through the
	 * LimitInterceptor, which depends on SDK availability read from the config repository.
	 */
	private Provider<Retrofit> retrofitWithLimitProvider;

	private Provider<AdService> adServiceProvider;

	private Provider<AdsRemoteDataSourceImpl> adsRemoteDataSourceImplProvider;

	private Provider<AdsRemoteDataSource> provideAdsRemoteDataSourceProvider;

	private Provider<AdsLocalDataSourceImpl> adsLocalDataSourceImplProvider;

	private Provider<AdsLocalDataSource> provideAdsLocalDataSourceProvider;

	/**
	 * Scoped, so the ads and config repositories share a single ValidationTimeHandler.
	 */
	private Provider<ValidationTimeHandler> provideValidationTimeHandlerProvider;

	private Provider<AdsRepositoryImpl> adsRepositoryImplProvider;

	private Provider<AdsRepository> provideAdsRepositoryProvider;

	/**
	 * Unscoped, so the authentication renewer and the logout use case each get a fresh instance.
	 * The repositories passed into it are still the shared scoped ones.
	 */
	private Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider;

	private Provider<ConfigLocalDataSourceImpl> configLocalDataSourceImplProvider;

	private Provider<ConfigDataSourceContract.Local> provideConfigLocalDataSourceProvider;

	private Provider<ConfigRemoteDataSourceImpl> configRemoteDataSourceImplProvider;

	private Provider<ConfigDataSourceContract.Remote> provideConfigRemoteDataSourceProvider;

	private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

	private Provider<ConfigRepository> provideConfigRepositoryProvider;

	/**
	 * Unscoped, so every use case that takes the SDK manager asks the SDK module again when it is
	 * constructed.
	 */
	private Provider<LandaZoSdkManager> provideSdkManagerProvider;

	/**
	 * Unscoped renewer built from preferences, the session-reset use case, the user and config
	 * repositories and the SDK manager. The authentication interceptor factory is its only
	 * consumer in this component.
	 */
	private Provider<AuthenticationRenewer> authenticationRenewerProvider;

	private Provider<SdkAvailabilityUseCase> sdkAvailabilityUseCaseProvider;

	/**
	 * Built from SDK availability, which reads the config repository. The config repository's
	 * remote source goes through the main Retrofit, so the limited client can consult config
	 * without depending on itself.
	 */
	private Provider<LimitInterceptor> limitInterceptorProvider;

	/**
	 * Scoped limited client. It carries the logging, header, error-handling and authentication
	 * interceptors plus the LimitInterceptor.
	 */
	private Provider<OkHttpClient> limitHttpClientProvider;

	private Provider<ConversationService> conversationServiceProvider;

	private Provider<ConversationRemoteDataSourceImpl> conversationRemoteDataSourceImplProvider;

	private Provider<ConversationRemoteDataSource> provideConversationRemoteDataSourceProvider;

	private Provider<ConversationRepositoryImpl> conversationRepositoryImplProvider;

	private Provider<ConversationRepository> provideConversationRepositoryProvider;

	private Provider<UpdateExtractDataUseCase> updateExtractDataUseCaseProvider;

	private Provider<AbTestGroupsRemoteDataSourceImpl> abTestGroupsRemoteDataSourceImplProvider;

	private Provider<AbTestGroupContract.Remote> provideAbTestGroupRemoteDataSourceProvider;

	private Provider<AbTestGroupLocalDataSourceImpl> abTestGroupLocalDataSourceImplProvider;

	private Provider<AbTestGroupContract.Local> provideAbTestGroupLocalDataSourceProvider;

	private Provider<AbTestGroupRepositoryImpl> abTestGroupRepositoryImplProvider;

	private Provider<AbTestGroupsRepository> provideAbTestGroupRepositoryProvider;

	private Provider<GetUserUseCase> getUserUseCaseProvider;

	private Provider<GetConfigUseCase> getConfigUseCaseProvider;

	private Provider<ShouldShowInterstitialUseCase> shouldShowInterstitialUseCaseProvider;

	private Provider<NotificationFeatureAvailabilityUseCase> notificationFeatureAvailabilityUseCaseProvider;

	private Provider<GetAdProviderTypeUseCase> getAdProviderTypeUseCaseProvider;

	private Provider<CommentService> commentServiceProvider;

	private Provider<CommentRemoteDataSourceImpl> commentRemoteDataSourceImplProvider;

	private Provider<CommentRemoteDataSource> provideCommentRemoteDataSourceProvider;

	/**
	 * Scoped cache behind the comment local data source. Because both are scoped, every comment
	 * repository call reaches the same cache object.
	 */
	private Provider<ConversationCache> conversationCacheProvider;

	private Provider<CommentLocalDataSource> provideConversationLocalDataSourceProvider;

	private Provider<CommentRepositoryImpl> commentRepositoryImplProvider;

	private Provider<CommentRepository> provideCommentRepositoryProvider;

	private Provider<ConversationObserverWasRemovedUseCase> conversationObserverWasRemovedUseCaseProvider;

	private Provider<ShouldShowBannersUseCase> shouldShowBannersUseCaseProvider;

	private Provider<GetRelevantAdsWebViewData> getRelevantAdsWebViewDataProvider;

	private Provider<CustomizeViewUseCase> customizeViewUseCaseProvider;

	private Provider<ButtonOnlyModeUseCase> buttonOnlyModeUseCaseProvider;

	private Provider<ProfileFeatureAvailabilityUseCase> profileFeatureAvailabilityUseCaseProvider;

	private Provider<RankCommentUseCase> rankCommentUseCaseProvider;

	private Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider;

	private Provider<GetConversationUseCase> getConversationUseCaseProvider;

	private Provider<ReportCommentUseCase> reportCommentUseCaseProvider;

	private Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider;

	private Provider<ProfileService> profileServiceProvider;

	private Provider<ProfileRemoteDataSourceImpl> profileRemoteDataSourceImplProvider;

	private Provider<ProfileDataSourceContract.Remote> provideProfileRemoteDataSourceProvider;

	private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

	private Provider<ProfileRepository> provideProfileRepositoryProvider;

	private Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider;

	private Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

	private Provider<ConversationTypingLocalDataSource> provideConversationTypingLocalDataSourceProvider;

	/**
	 * Unscoped, so the remove-typing, typing-availability and remove-blitz use cases each get a
	 * separate repository object, all wrapping the one scoped typing local data source.
	 */
	private Provider<ConversationTypingRepository> conversationTypingRepositoryProvider;

	private Provider<RemoveTypingUseCase> removeTypingUseCaseProvider;

	private Provider<GetTypingAvailabilityUseCase> getTypingAvailabilityUseCaseProvider;

	private Provider<RemoveBlitzUseCase> removeBlitzUseCaseProvider;

	private Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

	private Provider<NotificationsDataSourceContract.Local> provideNotificationLocalDataSourceProvider;

	private Provider<NotificationsService> notificationsServiceProvider;

	private Provider<NotificationsRemoteDataSourceImpl> notificationsRemoteDataSourceImplProvider;

	private Provider<NotificationsDataSourceContract.Remote> provideNotificationsRemoteDataSourceProvider;

	private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

	private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

	private Provider<ObserveNotificationCounterUseCase> observeNotificationCounterUseCaseProvider;

	/**
	 * Unscoped; each consumer asks the coroutine module for dispatchers, and the direct
	 * coroutine-scope getter does the same through the static provide method.
	 */
	private Provider<DispatchersProvider> dispatchersProvider;

	private Provider<SSOStartLoginFlowModeUseCase> ssoStartLoginFlowModeUseCaseProvider;

	private Provider<RealtimeUseCase> realtimeUseCaseProvider;

	private Provider<RealtimeDataService> realtimeDataServiceProvider;

	private Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider;

	private Provider<LogoutUseCase> logoutUseCaseProvider;

	private Provider<AnalyticsService> analyticsServiceProvider;

	private Provider<AnalyticsRemoteDataSourceImpl> analyticsRemoteDataSourceImplProvider;

	private Provider<AnalyticsRemoteDataSource> provideAnalyticsRemoteDataSourceProvider;

	private Provider<AnalyticsRepositoryImpl> analyticsRepositoryImplProvider;

	private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

	private Provider<GetAbTestGroupUseCase> getAbTestGroupUseCaseProvider;

	/**
	 * Scoped, so one AdProvider reaches SendEventUseCase (through both the provider and the direct
	 * getter), LandaZoAdsScope and LoadAdIdUseCase.
	 */
	private Provider<AdProvider> provideAdProvider;

	private Provider<TrackEventDelegateUseCase> trackEventDelegateUseCaseProvider;

	private Provider<SendEventUseCase> sendEventUseCaseProvider;

	private Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider;

	private Provider<ErrorEventCreator> errorEventCreatorProvider;

	private Provider<EnableLandscapeUseCase> enableLandscapeUseCaseProvider;

	private Provider<PreConversationViewModel> preConversationViewModelProvider;

	private Provider<MarkedViewedCommentUseCase> markedViewedCommentUseCaseProvider;

	private Provider<AddNewMessagesUseCase> addNewMessagesUseCaseProvider;

	private Provider<LoginPromptUseCase> loginPromptUseCaseProvider;

	private Provider<ConversationViewModel> conversationViewModelProvider;

	private Provider<CreateCommentUseCase> createCommentUseCaseProvider;

	private Provider<TypingCommentUseCase> typingCommentUseCaseProvider;

	private Provider<CloudinarySignUseCase> cloudinarySignUseCaseProvider;

	private Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider;

	private Provider<EnableCreateCommentNewDesignUseCase> enableCreateCommentNewDesignUseCaseProvider;

	private Provider<GetGiphyProviderUseCase> getGiphyProviderUseCaseProvider;

	private Provider<CommentCreationViewModel> commentCreationViewModelProvider;

	private Provider<UpdateAbTestGroupUseCase> updateAbTestGroupUseCaseProvider;

	private Provider<SettingsViewModel> settingsViewModelProvider;

	private Provider<GetProfileUseCase> getProfileUseCaseProvider;

	private Provider<FollowUseCase> followUseCaseProvider;

	private Provider<UnFollowUseCase> unFollowUseCaseProvider;

	private Provider<GetPostsUseCase> getPostsUseCaseProvider;

	private Provider<ProfileViewModel> profileViewModelProvider;

	private Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

	private Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider;

	private Provider<NotificationsViewModel> notificationsViewModelProvider;

	private Provider<GetSocialNetworkUrlUseCase> getSocialNetworkUrlUseCaseProvider;

	private Provider<RefreshUserTokenUseCase> refreshUserTokenUseCaseProvider;

	private Provider<LoginViewModel> loginViewModelProvider;

	/**
	 * Maps each of the seven view model classes to the provider that builds it. The keys are Class
	 * objects, so lookups must use the exact view model class and not a supertype.
	 */
	private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

	/**
	 * SingleCheck caches the first ViewModelFactory without locking, so concurrent first calls may
	 * each build one. After that, every injected activity and fragment receives the cached
	 * instance.
	 */
	private Provider<ViewModelFactory> viewModelFactoryProvider;

	private Provider<MarkAsShownInterstitialForConversation> markAsShownInterstitialForConversationProvider;

	private Provider<LandaZoAdsScope> landaZoAdsScopeProvider;

	private Provider<SpotAdsManager> provideAdsManagerProvider;

	/**
	 * Private, and reached only through Builder.build, which guarantees that every module argument
	 * is non-null.
	 */
	private DaggerCoreComponent(
			AndroidModule androidModuleParam,
			SdkModule sdkModuleParam,
			CoroutineModule coroutineModuleParam,
			NetworkModule networkModuleParam,
			CoreServiceModule coreServiceModuleParam,
			CoreRemoteModule coreRemoteModuleParam,
			CoreRepositoryModule coreRepositoryModuleParam,
			LocalModule localModuleParam) {
		// Only the modules used after wiring are stored here; the direct getters further down read
		// them on every call.
		this.androidModule = androidModuleParam;
		this.sdkModule = sdkModuleParam;
		this.coroutineModule = coroutineModuleParam;

		// initialize must run before initialize2 because the second pass reads providers assigned
		// in the first, such as the notifications repository impl, the SDK manager and the config
		// use case. A field read before its assignment is still null and would be handed into the
		// factories as null.
		initialize(
				androidModuleParam,
				sdkModuleParam,
				coroutineModuleParam,
				networkModuleParam,
				coreServiceModuleParam,
				coreRemoteModuleParam,
				coreRepositoryModuleParam,
				localModuleParam);
		initialize2(
				androidModuleParam,
				sdkModuleParam,
				coroutineModuleParam,
				networkModuleParam,
				coreServiceModuleParam,
				coreRemoteModuleParam,
				coreRepositoryModuleParam,
				localModuleParam);
	}

	/**
	 * Entry point for callers; the returned builder must receive an AndroidModule before build()
	 * is called.
	 */
	public static CoreComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Assigns providers in dependency order. Each create call captures the provider fields passed
	 * to it at that moment, so a field must already hold its provider when it is passed. No domain
	 * object is built here, because create and DoubleCheck.provider only wrap factories. Where a
	 * consumer must be wired before its dependency exists, a DelegateFactory stands in and is
	 * filled later in this method.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(
			final AndroidModule androidModuleParam,
			final SdkModule sdkModuleParam,
			final CoroutineModule coroutineModuleParam,
			final NetworkModule networkModuleParam,
			final CoreServiceModule coreServiceModuleParam,
			final CoreRemoteModule coreRemoteModuleParam,
			final CoreRepositoryModule coreRepositoryModuleParam,
			final LocalModule localModuleParam) {
		// Assigned first because preferences feed the reading helper, the header interceptor and
		// every local data source below.
		this.sharedPreferencesProvider = AndroidModule_ProvideSharedPreferencesFactory.create(androidModuleParam);
		this.readingEventHelperProvider = ReadingEventHelper_Factory.create(sharedPreferencesProvider);
		this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));
		this.provideResourceProvider = AndroidModule_ProvideResourceProviderFactory.create(androidModuleParam);
		this.headerInterceptorProvider = HeaderInterceptor_Factory.create(sharedPreferencesProvider, provideResourceProvider);
		// The network error handler is scoped, so the error-handling interceptor built from it and
		// every view model that takes the handler receive the same handler object.
		this.networkErrorHandlerProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkErrorHandlerFactory.create(networkModuleParam));
		this.provideErrorHandlingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideErrorHandlingInterceptorFactory.create(networkModuleParam, networkErrorHandlerProvider));
		// Resolved below once the authentication renewer exists
		this.authenticationInterceptorProvider = new DelegateFactory<>();
		// Receives the authentication placeholder, not the real interceptor. Interceptor arguments
		// are positional and follow the module method's parameters: logging, error handling,
		// header, authentication.
		this.provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(networkModuleParam, provideLoggingInterceptorProvider, provideErrorHandlingInterceptorProvider, headerInterceptorProvider, authenticationInterceptorProvider));
		this.gsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModuleParam));
		this.coroutineCallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideCoroutineCallAdapterFactoryFactory.create(networkModuleParam));
		// The Gson converter and coroutine call adapter factories are scoped, so this Retrofit and
		// the limited one assigned later share them.
		this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideHttpClientProvider, gsonConverterFactoryProvider, coroutineCallAdapterFactoryProvider));
		// Built from the main Retrofit. It also backs the user and config remote sources below, so
		// three remote data sources use one service object.
		this.authorizationServiceProvider = DoubleCheck.provider(CoreServiceModule_ProvideAuthorizationServiceFactory.create(coreServiceModuleParam, provideRetrofitProvider));
		this.authorizationRemoteDataSourceImplProvider = AuthorizationRemoteDataSourceImpl_Factory.create(authorizationServiceProvider);
		// Pattern repeated for each feature: an unscoped constructor factory for the
		// implementation, then a scoped module binding that exposes it as the interface. Only the
		// first get() on the scoped binding pulls an implementation from the inner factory, so one
		// implementation object exists per component.
		this.provideAuthorizationRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory.create(coreRemoteModuleParam, authorizationRemoteDataSourceImplProvider));
		this.provideAuthLocalDataSourceProvider = DoubleCheck.provider(LocalModule_ProvideAuthLocalDataSourceFactory.create(localModuleParam));
		// The authorization repository combines the scoped remote source and the scoped local
		// source; the local source comes from the module with no dependencies.
		this.authorizationRepositoryImplProvider = AuthorizationRepositoryImpl_Factory.create(provideAuthorizationRemoteDataSourceProvider, provideAuthLocalDataSourceProvider);
		this.provideAuthorizationRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideAuthorizationRepositoryFactory.create(coreRepositoryModuleParam, authorizationRepositoryImplProvider));
		this.userRemoteDataSourceImplProvider = UserRemoteDataSourceImpl_Factory.create(authorizationServiceProvider);
		this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideUserRemoteDataSourceFactory.create(coreRemoteModuleParam, userRemoteDataSourceImplProvider));
		this.userLocalDataSourceImplProvider = UserLocalDataSourceImpl_Factory.create(sharedPreferencesProvider);
		this.provideUserLocalDataSourceProvider = DoubleCheck.provider(LocalModule_ProvideUserLocalDataSourceFactory.create(localModuleParam, userLocalDataSourceImplProvider));
		this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideUserRemoteDataSourceProvider, provideUserLocalDataSourceProvider);
		this.provideUserRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideUserRepositoryFactory.create(coreRepositoryModuleParam, userRepositoryImplProvider));
		// Resolved below once the limited http client exists
		this.retrofitWithLimitProvider = new DelegateFactory<>();
		// Captures the still-empty retrofitWithLimit placeholder. A get() on the ad service before
		// the delegate is set further down in this method would throw.
		this.adServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAdServiceFactory.create(coreServiceModuleParam, retrofitWithLimitProvider));
		this.adsRemoteDataSourceImplProvider = AdsRemoteDataSourceImpl_Factory.create(adServiceProvider);
		this.provideAdsRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideAdsRemoteDataSourceFactory.create(coreRemoteModuleParam, adsRemoteDataSourceImplProvider));
		this.adsLocalDataSourceImplProvider = AdsLocalDataSourceImpl_Factory.create(sharedPreferencesProvider);
		this.provideAdsLocalDataSourceProvider = DoubleCheck.provider(LocalModule_ProvideAdsLocalDataSourceFactory.create(localModuleParam, adsLocalDataSourceImplProvider));
		this.provideValidationTimeHandlerProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideValidationTimeHandlerFactory.create(coreRepositoryModuleParam));
		this.adsRepositoryImplProvider = AdsRepositoryImpl_Factory.create(provideAdsRemoteDataSourceProvider, provideAdsLocalDataSourceProvider, provideValidationTimeHandlerProvider);
		this.provideAdsRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideAdsRepositoryFactory.create(coreRepositoryModuleParam, adsRepositoryImplProvider));
		// The session reset depends on the authorization, user and ads repositories, so all three
		// fields are assigned above this line; otherwise they would be captured as null.
		this.resetLocalSessionDataUseCaseProvider = ResetLocalSessionDataUseCase_Factory.create(sharedPreferencesProvider, provideAuthorizationRepositoryProvider, provideUserRepositoryProvider, provideAdsRepositoryProvider);
		this.configLocalDataSourceImplProvider = ConfigLocalDataSourceImpl_Factory.create(sharedPreferencesProvider);
		this.provideConfigLocalDataSourceProvider = DoubleCheck.provider(LocalModule_ProvideConfigLocalDataSourceFactory.create(localModuleParam, configLocalDataSourceImplProvider));
		this.configRemoteDataSourceImplProvider = ConfigRemoteDataSourceImpl_Factory.create(authorizationServiceProvider);
		this.provideConfigRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideConfigRemoteDataSourceFactory.create(coreRemoteModuleParam, configRemoteDataSourceImplProvider));
		this.configRepositoryImplProvider = ConfigRepositoryImpl_Factory.create(provideConfigLocalDataSourceProvider, provideConfigRemoteDataSourceProvider, provideValidationTimeHandlerProvider);
		this.provideConfigRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideConfigRepositoryFactory.create(coreRepositoryModuleParam, configRepositoryImplProvider));
		// Unscoped; each get() asks the SDK module for the manager again.
		this.provideSdkManagerProvider = SdkModule_ProvideSdkManagerFactory.create(sdkModuleParam);
		// The renewer depends on the user repository, whose remote source runs through the
		// authorization service, the main Retrofit and the main client. That client takes the
		// authentication interceptor built from this renewer, so the provider graph forms a cycle,
		// and that is why the interceptor field began as a placeholder.
		this.authenticationRenewerProvider = AuthenticationRenewer_Factory.create(sharedPreferencesProvider, resetLocalSessionDataUseCaseProvider, provideUserRepositoryProvider, provideConfigRepositoryProvider, provideSdkManagerProvider);
		// Closes the cycle by giving the placeholder its real, unscoped factory. DelegateFactory
		// accepts a delegate only once, and this must happen before any get() on the main client,
		// its Retrofit or anything built from them.
		DelegateFactory.setDelegate(authenticationInterceptorProvider, AuthenticationInterceptor_Factory.create(authenticationRenewerProvider));
		this.sdkAvailabilityUseCaseProvider = SdkAvailabilityUseCase_Factory.create(provideConfigRepositoryProvider);
		// The limit interceptor reads SDK availability, which is derived from the scoped config
		// repository.
		this.limitInterceptorProvider = LimitInterceptor_Factory.create(sdkAvailabilityUseCaseProvider);
		// Interceptor arguments here are positional: logging, header, error handling,
		// authentication, limit. The authentication provider is the same placeholder, now filled,
		// so this client gets its own AuthenticationInterceptor from the unscoped factory.
		this.limitHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideLimitHttpClientFactory.create(networkModuleParam, provideLoggingInterceptorProvider, headerInterceptorProvider, provideErrorHandlingInterceptorProvider, authenticationInterceptorProvider, limitInterceptorProvider));
		// Fills the second placeholder with a scoped Retrofit over the limited client, reusing the
		// shared Gson and call adapter factories. Services wired through this field, above and
		// below, all resolve to that one Retrofit.
		DelegateFactory.setDelegate(retrofitWithLimitProvider, DoubleCheck.provider(NetworkModule_ProvideRetrofitWithLimitFactory.create(networkModuleParam, limitHttpClientProvider, gsonConverterFactoryProvider, coroutineCallAdapterFactoryProvider)));
		this.conversationServiceProvider = DoubleCheck.provider(CoreServiceModule_ProvideConversationServiceFactory.create(coreServiceModuleParam, retrofitWithLimitProvider));
		this.conversationRemoteDataSourceImplProvider = ConversationRemoteDataSourceImpl_Factory.create(conversationServiceProvider);
		this.provideConversationRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideConversationRemoteDataSourceFactory.create(coreRemoteModuleParam, conversationRemoteDataSourceImplProvider));
		this.conversationRepositoryImplProvider = ConversationRepositoryImpl_Factory.create(provideConversationRemoteDataSourceProvider);
		this.provideConversationRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideConversationRepositoryFactory.create(coreRepositoryModuleParam, conversationRepositoryImplProvider));
		this.updateExtractDataUseCaseProvider = UpdateExtractDataUseCase_Factory.create(provideConversationRepositoryProvider);
		// The A/B test group remote source talks through the ad service, so its calls also go
		// through the limited client.
		this.abTestGroupsRemoteDataSourceImplProvider = AbTestGroupsRemoteDataSourceImpl_Factory.create(adServiceProvider);
		this.provideAbTestGroupRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory.create(coreRemoteModuleParam, abTestGroupsRemoteDataSourceImplProvider));
		this.abTestGroupLocalDataSourceImplProvider = AbTestGroupLocalDataSourceImpl_Factory.create(sharedPreferencesProvider);
		this.provideAbTestGroupLocalDataSourceProvider = DoubleCheck.provider(LocalModule_ProvideAbTestGroupLocalDataSourceFactory.create(localModuleParam, abTestGroupLocalDataSourceImplProvider));
		this.abTestGroupRepositoryImplProvider = AbTestGroupRepositoryImpl_Factory.create(provideAbTestGroupRemoteDataSourceProvider, provideAbTestGroupLocalDataSourceProvider);
		this.provideAbTestGroupRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory.create(coreRepositoryModuleParam, abTestGroupRepositoryImplProvider));
		this.getUserUseCaseProvider = GetUserUseCase_Factory.create(provideUserRepositoryProvider);
		// GetConfigUseCase is unscoped and combines the authorization, config, ads and A/B test
		// repositories with GetUserUseCase. Many use cases and all seven view models take this
		// provider, so each consumer gets its own use case object over the shared repositories.
		this.getConfigUseCaseProvider = GetConfigUseCase_Factory.create(provideAuthorizationRepositoryProvider, provideConfigRepositoryProvider, provideAdsRepositoryProvider, provideAbTestGroupRepositoryProvider, getUserUseCaseProvider);
		this.shouldShowInterstitialUseCaseProvider = ShouldShowInterstitialUseCase_Factory.create(getConfigUseCaseProvider, provideUserRepositoryProvider, provideAdsRepositoryProvider);
		this.notificationFeatureAvailabilityUseCaseProvider = NotificationFeatureAvailabilityUseCase_Factory.create(getConfigUseCaseProvider);
		this.getAdProviderTypeUseCaseProvider = GetAdProviderTypeUseCase_Factory.create(provideAbTestGroupRepositoryProvider, getConfigUseCaseProvider);
		this.commentServiceProvider = DoubleCheck.provider(CoreServiceModule_ProvideCommentServiceFactory.create(coreServiceModuleParam, retrofitWithLimitProvider));
		this.commentRemoteDataSourceImplProvider = CommentRemoteDataSourceImpl_Factory.create(commentServiceProvider);
		this.provideCommentRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideCommentRemoteDataSourceFactory.create(coreRemoteModuleParam, commentRemoteDataSourceImplProvider));
		this.conversationCacheProvider = DoubleCheck.provider(LocalModule_ProvideConversationCacheFactory.create(localModuleParam));
		this.provideConversationLocalDataSourceProvider = DoubleCheck.provider(LocalModule_ProvideConversationLocalDataSourceFactory.create(localModuleParam, conversationCacheProvider));
		// The comment repository also takes preferences directly, alongside the scoped remote and
		// local sources.
		this.commentRepositoryImplProvider = CommentRepositoryImpl_Factory.create(provideCommentRemoteDataSourceProvider, provideConversationLocalDataSourceProvider, sharedPreferencesProvider);
		this.provideCommentRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideCommentRepositoryFactory.create(coreRepositoryModuleParam, commentRepositoryImplProvider));
		this.conversationObserverWasRemovedUseCaseProvider = ConversationObserverWasRemovedUseCase_Factory.create(provideCommentRepositoryProvider, sharedPreferencesProvider);
		this.shouldShowBannersUseCaseProvider = ShouldShowBannersUseCase_Factory.create(getConfigUseCaseProvider);
		// Unlike its siblings, this use case receives the A/B test repository implementation
		// factory rather than the scoped binding. Each instance is therefore given a newly built
		// AbTestGroupRepositoryImpl, though the remote and local sources inside it are still the
		// scoped ones.
		this.getRelevantAdsWebViewDataProvider = GetRelevantAdsWebViewData_Factory.create(abTestGroupRepositoryImplProvider, getConfigUseCaseProvider);
		this.customizeViewUseCaseProvider = CustomizeViewUseCase_Factory.create(provideSdkManagerProvider);
		this.buttonOnlyModeUseCaseProvider = ButtonOnlyModeUseCase_Factory.create(provideSdkManagerProvider);
		this.profileFeatureAvailabilityUseCaseProvider = ProfileFeatureAvailabilityUseCase_Factory.create(getConfigUseCaseProvider);
		this.rankCommentUseCaseProvider = RankCommentUseCase_Factory.create(provideCommentRepositoryProvider);
		this.startLoginUIFlowUseCaseProvider = StartLoginUIFlowUseCase_Factory.create(getConfigUseCaseProvider, provideSdkManagerProvider);
		this.getConversationUseCaseProvider = GetConversationUseCase_Factory.create(provideConversationRepositoryProvider, provideCommentRepositoryProvider, provideConfigRepositoryProvider);
		this.reportCommentUseCaseProvider = ReportCommentUseCase_Factory.create(provideCommentRepositoryProvider);
		this.getShareLinkUseCaseProvider = GetShareLinkUseCase_Factory.create(provideCommentRepositoryProvider);
		this.profileServiceProvider = DoubleCheck.provider(CoreServiceModule_ProvideProfileServiceFactory.create(coreServiceModuleParam, retrofitWithLimitProvider));
		this.profileRemoteDataSourceImplProvider = ProfileRemoteDataSourceImpl_Factory.create(profileServiceProvider);
		this.provideProfileRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideProfileRemoteDataSourceFactory.create(coreRemoteModuleParam, profileRemoteDataSourceImplProvider));
		this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(provideProfileRemoteDataSourceProvider);
		this.provideProfileRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideProfileRepositoryFactory.create(coreRepositoryModuleParam, profileRepositoryImplProvider));
		this.singleUseTokenUseCaseProvider = SingleUseTokenUseCase_Factory.create(provideProfileRepositoryProvider);
		this.deleteCommentUseCaseProvider = DeleteCommentUseCase_Factory.create(provideCommentRepositoryProvider);
		this.provideConversationTypingLocalDataSourceProvider = DoubleCheck.provider(LocalModule_ProvideConversationTypingLocalDataSourceFactory.create(localModuleParam));
		// Not wrapped in DoubleCheck: the typing repository binding is unscoped, while its local
		// source is scoped.
		this.conversationTypingRepositoryProvider = CoreRepositoryModule_ProvideConversationTypingRepositoryFactory.create(coreRepositoryModuleParam, provideConversationTypingLocalDataSourceProvider);
		this.removeTypingUseCaseProvider = RemoveTypingUseCase_Factory.create(conversationTypingRepositoryProvider);
		this.getTypingAvailabilityUseCaseProvider = GetTypingAvailabilityUseCase_Factory.create(conversationTypingRepositoryProvider, getConfigUseCaseProvider);
		this.removeBlitzUseCaseProvider = RemoveBlitzUseCase_Factory.create(conversationTypingRepositoryProvider);
		this.getUserIdUseCaseProvider = GetUserIdUseCase_Factory.create(provideUserRepositoryProvider);
		// Scoped local source with no dependencies, shared by every notifications repository built
		// below.
		this.provideNotificationLocalDataSourceProvider = DoubleCheck.provider(LocalModule_ProvideNotificationLocalDataSourceFactory.create(localModuleParam));
		this.notificationsServiceProvider = DoubleCheck.provider(CoreServiceModule_ProvideNotificationServiceFactory.create(coreServiceModuleParam, retrofitWithLimitProvider));
		this.notificationsRemoteDataSourceImplProvider = NotificationsRemoteDataSourceImpl_Factory.create(notificationsServiceProvider);
		this.provideNotificationsRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory.create(coreRemoteModuleParam, notificationsRemoteDataSourceImplProvider));
		// The notifications repository impl is assigned here and wrapped into its scoped binding
		// at the start of initialize2, so this field links the two passes.
		this.notificationsRepositoryImplProvider = NotificationsRepositoryImpl_Factory.create(provideNotificationLocalDataSourceProvider, provideNotificationsRemoteDataSourceProvider);
	}

	/**
	 * Second wiring pass, continuing the same dependency order. The rawtypes suppression covers
	 * the casts that put typed view model providers into the map.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void initialize2(
			final AndroidModule androidModuleParam,
			final SdkModule sdkModuleParam,
			final CoroutineModule coroutineModuleParam,
			final NetworkModule networkModuleParam,
			final CoreServiceModule coreServiceModuleParam,
			final CoreRemoteModule coreRemoteModuleParam,
			final CoreRepositoryModule coreRepositoryModuleParam,
			final LocalModule localModuleParam) {
		this.provideNotificationsRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideNotificationsRepositoryFactory.create(coreRepositoryModuleParam, notificationsRepositoryImplProvider));
		this.observeNotificationCounterUseCaseProvider = ObserveNotificationCounterUseCase_Factory.create(provideNotificationsRepositoryProvider);
		// Unscoped; each get() asks the coroutine module for dispatchers.
		this.dispatchersProvider = CoroutineModule_ProvideDispatchersFactory.create(coroutineModuleParam);
		this.ssoStartLoginFlowModeUseCaseProvider = SSOStartLoginFlowModeUseCase_Factory.create(provideSdkManagerProvider);
		// The realtime use case combines the conversation and comment repositories with the
		// user-id use case, and it is wrapped by the scoped realtime data service below.
		this.realtimeUseCaseProvider = RealtimeUseCase_Factory.create(provideConversationRepositoryProvider, provideCommentRepositoryProvider, getUserIdUseCaseProvider);
		// RealtimeDataService is scoped, so all of its users hold the same object for the
		// component's lifetime. That covers LandaZoSdkManager, OWApplicationLifecycleListener,
		// PreConversationViewModel and ConversationViewModel.
		this.realtimeDataServiceProvider = DoubleCheck.provider(RealtimeDataService_Factory.create(realtimeUseCaseProvider, sharedPreferencesProvider));
		this.viewActionCallbackUseCaseProvider = ViewActionCallbackUseCase_Factory.create(provideSdkManagerProvider);
		this.logoutUseCaseProvider = LogoutUseCase_Factory.create(provideAuthorizationRepositoryProvider, resetLocalSessionDataUseCaseProvider);
		// The analytics service uses the main Retrofit, not the limited one, so sending events
		// does not pass through the LimitInterceptor.
		this.analyticsServiceProvider = DoubleCheck.provider(CoreServiceModule_ProvideAnalyticsServiceFactory.create(coreServiceModuleParam, provideRetrofitProvider));
		this.analyticsRemoteDataSourceImplProvider = AnalyticsRemoteDataSourceImpl_Factory.create(analyticsServiceProvider);
		this.provideAnalyticsRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory.create(coreRemoteModuleParam, analyticsRemoteDataSourceImplProvider));
		this.analyticsRepositoryImplProvider = AnalyticsRepositoryImpl_Factory.create(provideAnalyticsRemoteDataSourceProvider);
		this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideAnalyticsRepositoryFactory.create(coreRepositoryModuleParam, analyticsRepositoryImplProvider));
		this.getAbTestGroupUseCaseProvider = GetAbTestGroupUseCase_Factory.create(provideAbTestGroupRepositoryProvider, getConfigUseCaseProvider);
		this.provideAdProvider = DoubleCheck.provider(FlavorAndroidModule_ProvideAdProviderFactory.create(androidModuleParam));
		this.trackEventDelegateUseCaseProvider = TrackEventDelegateUseCase_Factory.create(provideSdkManagerProvider);
		// Takes seven dependencies. GetAbTestGroupUseCase and GetConfigUseCase are unscoped, so
		// each SendEventUseCase gets its own copies of both, while the analytics repository, user
		// repository and AdProvider are shared.
		this.sendEventUseCaseProvider = SendEventUseCase_Factory.create(provideAnalyticsRepositoryProvider, provideUserRepositoryProvider, readingEventHelperProvider, getAbTestGroupUseCaseProvider, provideAdProvider, getConfigUseCaseProvider, trackEventDelegateUseCaseProvider);
		this.sendErrorEventUseCaseProvider = SendErrorEventUseCase_Factory.create(provideAnalyticsRepositoryProvider);
		this.errorEventCreatorProvider = ErrorEventCreator_Factory.create(sharedPreferencesProvider, provideUserRepositoryProvider, getUserIdUseCaseProvider);
		this.enableLandscapeUseCaseProvider = EnableLandscapeUseCase_Factory.create(provideSdkManagerProvider);
		// Arguments are positional and must follow the view model constructor.
		// WebSDKProvider_Factory.create() is passed inline because that factory takes no
		// dependencies. The realtime data service and network error handler passed here are the
		// scoped instances.
		this.preConversationViewModelProvider = PreConversationViewModel_Factory.create(readingEventHelperProvider, updateExtractDataUseCaseProvider, shouldShowInterstitialUseCaseProvider, notificationFeatureAvailabilityUseCaseProvider, getAdProviderTypeUseCaseProvider, conversationObserverWasRemovedUseCaseProvider, shouldShowBannersUseCaseProvider, getRelevantAdsWebViewDataProvider, customizeViewUseCaseProvider, buttonOnlyModeUseCaseProvider, getConfigUseCaseProvider, profileFeatureAvailabilityUseCaseProvider, rankCommentUseCaseProvider, startLoginUIFlowUseCaseProvider, getConversationUseCaseProvider, reportCommentUseCaseProvider, getShareLinkUseCaseProvider, singleUseTokenUseCaseProvider, provideCommentRepositoryProvider, deleteCommentUseCaseProvider, removeTypingUseCaseProvider, getTypingAvailabilityUseCaseProvider, networkErrorHandlerProvider, removeBlitzUseCaseProvider, sharedPreferencesProvider, getUserIdUseCaseProvider, provideAuthorizationRepositoryProvider, observeNotificationCounterUseCaseProvider, dispatchersProvider, provideResourceProvider, WebSDKProvider_Factory.create(), ssoStartLoginFlowModeUseCaseProvider, realtimeDataServiceProvider, viewActionCallbackUseCaseProvider, logoutUseCaseProvider, sendEventUseCaseProvider, sendErrorEventUseCaseProvider, errorEventCreatorProvider, getUserUseCaseProvider, enableLandscapeUseCaseProvider);
		this.markedViewedCommentUseCaseProvider = MarkedViewedCommentUseCase_Factory.create(provideCommentRepositoryProvider);
		this.addNewMessagesUseCaseProvider = AddNewMessagesUseCase_Factory.create(provideCommentRepositoryProvider);
		this.loginPromptUseCaseProvider = LoginPromptUseCase_Factory.create(provideSdkManagerProvider);
		// Shares most providers with the pre-conversation model but in its own order. Because each
		// use case provider is unscoped, the two view models do not share use case objects, only
		// the scoped repositories, the realtime data service and the error handler.
		this.conversationViewModelProvider = ConversationViewModel_Factory.create(markedViewedCommentUseCaseProvider, addNewMessagesUseCaseProvider, readingEventHelperProvider, notificationFeatureAvailabilityUseCaseProvider, loginPromptUseCaseProvider, viewActionCallbackUseCaseProvider, customizeViewUseCaseProvider, getAdProviderTypeUseCaseProvider, shouldShowBannersUseCaseProvider, getRelevantAdsWebViewDataProvider, rankCommentUseCaseProvider, startLoginUIFlowUseCaseProvider, getConversationUseCaseProvider, reportCommentUseCaseProvider, getShareLinkUseCaseProvider, deleteCommentUseCaseProvider, removeTypingUseCaseProvider, getTypingAvailabilityUseCaseProvider, singleUseTokenUseCaseProvider, networkErrorHandlerProvider, removeBlitzUseCaseProvider, profileFeatureAvailabilityUseCaseProvider, getUserIdUseCaseProvider, getConfigUseCaseProvider, observeNotificationCounterUseCaseProvider, provideCommentRepositoryProvider, provideAuthorizationRepositoryProvider, dispatchersProvider, sharedPreferencesProvider, provideResourceProvider, WebSDKProvider_Factory.create(), ssoStartLoginFlowModeUseCaseProvider, realtimeDataServiceProvider, logoutUseCaseProvider, sendEventUseCaseProvider, sendErrorEventUseCaseProvider, errorEventCreatorProvider, getUserUseCaseProvider, enableLandscapeUseCaseProvider);
		// Comment creation also sends analytics events, so it takes the send-event provider at
		// construction along with preferences and the comment repository.
		this.createCommentUseCaseProvider = CreateCommentUseCase_Factory.create(provideCommentRepositoryProvider, sharedPreferencesProvider, sendEventUseCaseProvider);
		this.typingCommentUseCaseProvider = TypingCommentUseCase_Factory.create(provideCommentRepositoryProvider, sharedPreferencesProvider);
		this.cloudinarySignUseCaseProvider = CloudinarySignUseCase_Factory.create(provideCommentRepositoryProvider);
		this.getConnectNetworksUseCaseProvider = GetConnectNetworksUseCase_Factory.create(provideConfigRepositoryProvider);
		this.enableCreateCommentNewDesignUseCaseProvider = EnableCreateCommentNewDesignUseCase_Factory.create(provideSdkManagerProvider);
		this.getGiphyProviderUseCaseProvider = GetGiphyProviderUseCase_Factory.create(getConfigUseCaseProvider, provideSdkManagerProvider);
		// The send-error-event provider appears twice in this argument list. Since it is unscoped,
		// each of those two constructor parameters receives a separate instance.
		this.commentCreationViewModelProvider = CommentCreationViewModel_Factory.create(createCommentUseCaseProvider, provideResourceProvider, provideAuthorizationRepositoryProvider, startLoginUIFlowUseCaseProvider, typingCommentUseCaseProvider, sendErrorEventUseCaseProvider, customizeViewUseCaseProvider, cloudinarySignUseCaseProvider, getConnectNetworksUseCaseProvider, viewActionCallbackUseCaseProvider, enableCreateCommentNewDesignUseCaseProvider, sharedPreferencesProvider, dispatchersProvider, getConfigUseCaseProvider, getGiphyProviderUseCaseProvider, logoutUseCaseProvider, sendEventUseCaseProvider, sendErrorEventUseCaseProvider, errorEventCreatorProvider, getUserUseCaseProvider, enableLandscapeUseCaseProvider);
		this.updateAbTestGroupUseCaseProvider = UpdateAbTestGroupUseCase_Factory.create(provideAbTestGroupRepositoryProvider);
		this.settingsViewModelProvider = SettingsViewModel_Factory.create(sharedPreferencesProvider, provideAuthorizationRepositoryProvider, dispatchersProvider, provideResourceProvider, getConfigUseCaseProvider, getAdProviderTypeUseCaseProvider, updateAbTestGroupUseCaseProvider, logoutUseCaseProvider, sendEventUseCaseProvider, sendErrorEventUseCaseProvider, errorEventCreatorProvider, getUserUseCaseProvider, enableLandscapeUseCaseProvider);
		this.getProfileUseCaseProvider = GetProfileUseCase_Factory.create(provideProfileRepositoryProvider);
		this.followUseCaseProvider = FollowUseCase_Factory.create(provideProfileRepositoryProvider);
		this.unFollowUseCaseProvider = UnFollowUseCase_Factory.create(provideProfileRepositoryProvider);
		this.getPostsUseCaseProvider = GetPostsUseCase_Factory.create(provideProfileRepositoryProvider);
		// The send-event and get-user providers each appear twice, and because both are unscoped,
		// every position receives its own instance. FormatHelper_Factory.create() is inline
		// because it has no dependencies.
		this.profileViewModelProvider = ProfileViewModel_Factory.create(sharedPreferencesProvider, provideAuthorizationRepositoryProvider, dispatchersProvider, getConfigUseCaseProvider, sendEventUseCaseProvider, provideResourceProvider, getProfileUseCaseProvider, FormatHelper_Factory.create(), followUseCaseProvider, unFollowUseCaseProvider, getPostsUseCaseProvider, getUserUseCaseProvider, logoutUseCaseProvider, sendEventUseCaseProvider, sendErrorEventUseCaseProvider, errorEventCreatorProvider, getUserUseCaseProvider, enableLandscapeUseCaseProvider);
		this.getNotificationsUseCaseProvider = GetNotificationsUseCase_Factory.create(provideNotificationsRepositoryProvider);
		this.markNotificationAsReadUseCaseProvider = MarkNotificationAsReadUseCase_Factory.create(provideNotificationsRepositoryProvider);
		this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(sharedPreferencesProvider, provideAuthorizationRepositoryProvider, dispatchersProvider, getConfigUseCaseProvider, provideResourceProvider, observeNotificationCounterUseCaseProvider, getNotificationsUseCaseProvider, markNotificationAsReadUseCaseProvider, logoutUseCaseProvider, sendEventUseCaseProvider, sendErrorEventUseCaseProvider, errorEventCreatorProvider, getUserUseCaseProvider, enableLandscapeUseCaseProvider);
		this.getSocialNetworkUrlUseCaseProvider = GetSocialNetworkUrlUseCase_Factory.create(sharedPreferencesProvider, provideResourceProvider);
		this.refreshUserTokenUseCaseProvider = RefreshUserTokenUseCase_Factory.create(provideUserRepositoryProvider, provideAuthorizationRepositoryProvider);
		// The send-event provider appears twice, so the login view model receives two separate
		// SendEventUseCase objects.
		this.loginViewModelProvider = LoginViewModel_Factory.create(sharedPreferencesProvider, getConfigUseCaseProvider, provideAuthorizationRepositoryProvider, dispatchersProvider, getSocialNetworkUrlUseCaseProvider, sendEventUseCaseProvider, getConnectNetworksUseCaseProvider, provideResourceProvider, refreshUserTokenUseCaseProvider, logoutUseCaseProvider, sendEventUseCaseProvider, sendErrorEventUseCaseProvider, errorEventCreatorProvider, getUserUseCaseProvider, enableLandscapeUseCaseProvider);
		// The 7 passed to the builder is a size hint that matches the seven put calls. The raw
		// Provider casts let typed view model providers sit in a map whose values are
		// Provider<ViewModel>. Adding a view model needs another put here.
		this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7).put(PreConversationViewModel.class, (Provider) preConversationViewModelProvider).put(ConversationViewModel.class, (Provider) conversationViewModelProvider).put(CommentCreationViewModel.class, (Provider) commentCreationViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).build();
		this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
		this.markAsShownInterstitialForConversationProvider = MarkAsShownInterstitialForConversation_Factory.create(provideAdsRepositoryProvider);
		// The interstitial-marking use case and the ads scope both receive the scoped ads
		// repository, the same object that ShouldShowInterstitialUseCase and GetConfigUseCase are
		// given.
		this.landaZoAdsScopeProvider = LandaZoAdsScope_Factory.create(provideAdsRepositoryProvider, sendEventUseCaseProvider, getConfigUseCaseProvider, sendErrorEventUseCaseProvider, markAsShownInterstitialForConversationProvider, errorEventCreatorProvider, provideAdProvider, provideResourceProvider, getUserUseCaseProvider);
		// The ads manager is scoped, but LandaZoAdsScope comes from an unscoped factory. It is
		// built only when the ads manager is first requested, so one ads scope exists per
		// component.
		this.provideAdsManagerProvider = DoubleCheck.provider(FlavorAndroidModule_ProvideAdsManagerFactory.create(androidModuleParam, landaZoAdsScopeProvider));
	}

	/**
	 * Each public inject method delegates to a private helper typed to the exact view, so the
	 * matching member injector runs; the helper's return value is not used.
	 */
	@Override
	public void injectLandaZo(LandaZoSdkManager landaZoSdkManager) {
		injectLandaZoSdkManager(landaZoSdkManager);
	}

	/**
	 * Fragments are injectable only when typed to PreConversationViewModel; the other six view
	 * model types are reached through activities.
	 */
	@Override
	public void injectFragment(BaseMvvmFragment<PreConversationViewModel> baseView) {
		injectBaseMvvmFragment(baseView);
	}

	@Override
	public void injectCommentCreationActivity(BaseMvvmActivity<CommentCreationViewModel> baseView) {
		injectBaseMvvmActivity(baseView);
	}

	@Override
	public void injectLoginActivity(BaseMvvmActivity<LoginViewModel> baseView) {
		injectBaseMvvmActivity2(baseView);
	}

	@Override
	public void injectProfileActivity(BaseMvvmActivity<ProfileViewModel> baseView) {
		injectBaseMvvmActivity3(baseView);
	}

	@Override
	public void injectNotificationActivity(BaseMvvmActivity<NotificationsViewModel> baseView) {
		injectBaseMvvmActivity4(baseView);
	}

	@Override
	public void injectConversationActivity(BaseMvvmActivity<ConversationViewModel> baseView) {
		injectBaseMvvmActivity5(baseView);
	}

	@Override
	public void injectSettingsActivity(BaseMvvmActivity<SettingsViewModel> baseView) {
		injectBaseMvvmActivity6(baseView);
	}

	/**
	 * Sets five members in order. Preferences, the reading helper and the coroutine scope are
	 * built fresh for this call, while the realtime data service is the component-wide instance,
	 * also held by the lifecycle listener injected just before it.
	 */
	private LandaZoSdkManager injectLandaZoSdkManager(LandaZoSdkManager instance) {
		LandaZoSdkManager_MembersInjector.injectSharedPreferencesProvider(instance, AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule));
		// Building the coroutine scope calls get() on the authorization, user, config, ads, A/B
		// test, conversation and analytics repositories and on the AdProvider. The first SDK
		// manager injection therefore triggers construction of both clients and both Retrofit
		// instances, which resolves both placeholders.
		LandaZoSdkManager_MembersInjector.injectCoroutineScope(instance, getLandaZoCoroutineScope());
		LandaZoSdkManager_MembersInjector.injectReadingEventHelper(instance, getReadingEventHelper());
		LandaZoSdkManager_MembersInjector.injectApplicationLifecycleListener(instance, getOWApplicationLifecycleListener());
		LandaZoSdkManager_MembersInjector.injectRealtimeDataService(instance, realtimeDataServiceProvider.get());
		return instance;
	}

	/**
	 * Called once per injected view, so each view gets its own AdvertisementManager, built from
	 * freshly provided preferences and the scoped SpotAdsManager.
	 */
	private AdvertisementManager getAdvertisementManager() {
		return AndroidModule_ProvideAdvertisementViewWrapperFactory.provideAdvertisementViewWrapper(androidModule, AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule), provideAdsManagerProvider.get());
	}

	/**
	 * Creates a new scope on each call from thirteen arguments, all built by the direct getters
	 * below rather than by the provider fields. None of its use cases are therefore shared with
	 * view models; only the scoped repositories and AdProvider behind them are.
	 */
	private LandaZoCoroutineScope getLandaZoCoroutineScope() {
		return new LandaZoCoroutineScope(getStartSSOUseCase(), getCompleteSSOUseCase(), getGetConfigUseCase(), getGetConversationCountersUseCase(), getSendEventUseCase(), getSendErrorEventUseCase(), getErrorEventCreator(), getLogoutUseCase(), getGetUserUseCase(), AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule), getLoadAdIdUseCase(), CoroutineModule_ProvideDispatchersFactory.provideDispatchers(coroutineModule), getResetLocalSessionDataUseCase());
	}

	/**
	 * StartSSOUseCase and CompleteSSOUseCase are built only here, for the coroutine scope; no
	 * provider field exists for either.
	 */
	private StartSSOUseCase getStartSSOUseCase() {
		return new StartSSOUseCase(provideAuthorizationRepositoryProvider.get(), provideUserRepositoryProvider.get(), AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule), getGetUserUseCase());
	}

	private CompleteSSOUseCase getCompleteSSOUseCase() {
		return new CompleteSSOUseCase(provideAuthorizationRepositoryProvider.get(), provideUserRepositoryProvider.get());
	}

	/**
	 * Direct counterpart of the config use case provider. Building one coroutine scope invokes it
	 * three times (directly, inside SendEventUseCase and inside GetAbTestGroupUseCase), producing
	 * three separate objects over the same repositories.
	 */
	private GetConfigUseCase getGetConfigUseCase() {
		return new GetConfigUseCase(provideAuthorizationRepositoryProvider.get(), provideConfigRepositoryProvider.get(), provideAdsRepositoryProvider.get(), provideAbTestGroupRepositoryProvider.get(), getGetUserUseCase());
	}

	/**
	 * Built only for the coroutine scope, from the scoped conversation repository.
	 */
	private GetConversationCountersUseCase getGetConversationCountersUseCase() {
		return new GetConversationCountersUseCase(provideConversationRepositoryProvider.get());
	}

	/**
	 * Builds its own ReadingEventHelper, GetAbTestGroupUseCase, GetConfigUseCase and
	 * TrackEventDelegateUseCase on every call.
	 */
	private SendEventUseCase getSendEventUseCase() {
		return new SendEventUseCase(provideAnalyticsRepositoryProvider.get(), provideUserRepositoryProvider.get(), getReadingEventHelper(), getGetAbTestGroupUseCase(), provideAdProvider.get(), getGetConfigUseCase(), getTrackEventDelegateUseCase());
	}

	/**
	 * Returns a new helper on each call over the module's preferences. The SDK manager receives
	 * one, and the coroutine scope's SendEventUseCase receives another.
	 */
	private ReadingEventHelper getReadingEventHelper() {
		return new ReadingEventHelper(AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule));
	}

	private GetAbTestGroupUseCase getGetAbTestGroupUseCase() {
		return new GetAbTestGroupUseCase(provideAbTestGroupRepositoryProvider.get(), getGetConfigUseCase());
	}

	/**
	 * Asks the SDK module for the SDK manager at construction; no provider caches it.
	 */
	private TrackEventDelegateUseCase getTrackEventDelegateUseCase() {
		return new TrackEventDelegateUseCase(SdkModule_ProvideSdkManagerFactory.provideSdkManager(sdkModule));
	}

	private SendErrorEventUseCase getSendErrorEventUseCase() {
		return new SendErrorEventUseCase(provideAnalyticsRepositoryProvider.get());
	}

	private ErrorEventCreator getErrorEventCreator() {
		return new ErrorEventCreator(AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule), provideUserRepositoryProvider.get(), getGetUserIdUseCase());
	}

	private GetUserIdUseCase getGetUserIdUseCase() {
		return new GetUserIdUseCase(provideUserRepositoryProvider.get());
	}

	/**
	 * Logout builds its own session-reset use case, separate from the one the coroutine scope
	 * receives directly.
	 */
	private LogoutUseCase getLogoutUseCase() {
		return new LogoutUseCase(provideAuthorizationRepositoryProvider.get(), getResetLocalSessionDataUseCase());
	}

	private GetUserUseCase getGetUserUseCase() {
		return new GetUserUseCase(provideUserRepositoryProvider.get());
	}

	private LoadAdIdUseCase getLoadAdIdUseCase() {
		return new LoadAdIdUseCase(provideAdProvider.get());
	}

	private ResetLocalSessionDataUseCase getResetLocalSessionDataUseCase() {
		return new ResetLocalSessionDataUseCase(AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule), provideAuthorizationRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideAdsRepositoryProvider.get());
	}

	/**
	 * The listener wraps the same scoped realtime data service that the SDK manager receives, so
	 * both hold one object.
	 */
	private OWApplicationLifecycleListener getOWApplicationLifecycleListener() {
		return new OWApplicationLifecycleListener(realtimeDataServiceProvider.get());
	}

	/**
	 * Every activity helper sets the same two members. The view model factory is the shared cached
	 * one, and the advertisement manager is new for each activity.
	 */
	private BaseMvvmActivity<CommentCreationViewModel> injectBaseMvvmActivity(BaseMvvmActivity<CommentCreationViewModel> instance) {
		BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		BaseMvvmActivity_MembersInjector.injectAdvertisementManager(instance, getAdvertisementManager());
		return instance;
	}

	/**
	 * Same two members as the activity helpers, set through the fragment member injector.
	 */
	private BaseMvvmFragment<PreConversationViewModel> injectBaseMvvmFragment(BaseMvvmFragment<PreConversationViewModel> instance) {
		BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		BaseMvvmFragment_MembersInjector.injectAdvertisementManager(instance, getAdvertisementManager());
		return instance;
	}

	private BaseMvvmActivity<LoginViewModel> injectBaseMvvmActivity2(BaseMvvmActivity<LoginViewModel> instance) {
		BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		BaseMvvmActivity_MembersInjector.injectAdvertisementManager(instance, getAdvertisementManager());
		return instance;
	}

	private BaseMvvmActivity<ProfileViewModel> injectBaseMvvmActivity3(BaseMvvmActivity<ProfileViewModel> instance) {
		BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		BaseMvvmActivity_MembersInjector.injectAdvertisementManager(instance, getAdvertisementManager());
		return instance;
	}

	private BaseMvvmActivity<NotificationsViewModel> injectBaseMvvmActivity4(BaseMvvmActivity<NotificationsViewModel> instance) {
		BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		BaseMvvmActivity_MembersInjector.injectAdvertisementManager(instance, getAdvertisementManager());
		return instance;
	}

	private BaseMvvmActivity<ConversationViewModel> injectBaseMvvmActivity5(BaseMvvmActivity<ConversationViewModel> instance) {
		BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		BaseMvvmActivity_MembersInjector.injectAdvertisementManager(instance, getAdvertisementManager());
		return instance;
	}

	private BaseMvvmActivity<SettingsViewModel> injectBaseMvvmActivity6(BaseMvvmActivity<SettingsViewModel> instance) {
		BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		BaseMvvmActivity_MembersInjector.injectAdvertisementManager(instance, getAdvertisementManager());
		return instance;
	}

	/**
	 * Collects modules before construction. The SDK and coroutine modules have no setters and are
	 * created fresh on every build.
	 */
	private static final class Builder implements CoreComponent.Builder {

		private AndroidModule androidModule;

		private LocalModule localModule;

		private NetworkModule networkModule;

		private CoreServiceModule serviceModule;

		private CoreRemoteModule remoteModule;

		private CoreRepositoryModule repositoryModule;

		/**
		 * Each setter rejects null at once with a NullPointerException, so a missing module is
		 * reported at the setter rather than later inside a factory.
		 */
		@Override
		public Builder androidModule(final AndroidModule andoridModule) {
			this.androidModule = Preconditions.checkNotNull(andoridModule);
			return this;
		}

		@Override
		public Builder localModule(final LocalModule localModule) {
			this.localModule = Preconditions.checkNotNull(localModule);
			return this;
		}

		@Override
		public Builder networkModule(final NetworkModule networkModule) {
			this.networkModule = Preconditions.checkNotNull(networkModule);
			return this;
		}

		@Override
		public Builder remoteModule(final CoreRemoteModule remoteModule) {
			this.remoteModule = Preconditions.checkNotNull(remoteModule);
			return this;
		}

		@Override
		public Builder repositoryModule(final CoreRepositoryModule repositoryModule) {
			this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
			return this;
		}

		@Override
		public Builder serviceModule(final CoreServiceModule serviceModule) {
			this.serviceModule = Preconditions.checkNotNull(serviceModule);
			return this;
		}

		@Override
		public CoreComponent build() {
			// AndroidModule has no default, so if androidModule was never called, this throws
			// IllegalStateException naming the module class.
			Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
			// Optional modules get a no-argument default only when unset, and a module passed in
			// earlier is kept. Calling build twice reuses these module objects, so two components
			// would share them but not their SDK or coroutine modules.
			if (this.networkModule == null) {
				this.networkModule = new NetworkModule();
			}
			if (this.remoteModule == null) {
				this.remoteModule = new CoreRemoteModule();
			}
			if (this.repositoryModule == null) {
				this.repositoryModule = new CoreRepositoryModule();
			}
			if (this.serviceModule == null) {
				this.serviceModule = new CoreServiceModule();
			}
			if (this.localModule == null) {
				this.localModule = new LocalModule();
			}
			// Argument order must match the constructor: Android, SDK, coroutine, network,
			// service, remote, repository, then local.
			return new DaggerCoreComponent(androidModule,
					new SdkModule(),
					new CoroutineModule(),
					networkModule,
					serviceModule,
					remoteModule,
					repositoryModule,
					localModule);
		}
	}
}
