package com.evvidor.galdevia.cyriria.injection;

import android.app.Activity;
import com.evvidor.common.podcast.BaseAudioSubcomponent;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.screen.ScreenKitScreenDynamicProvider;
import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.news.screens.events.EventBus;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.sylavel.galdevia.audio.AudioConfig;
import com.sylavel.galdevia.audio.api.AudioIntentHelper;
import com.sylavel.galdevia.audio.api.MediaBrowserHelper;
import com.sylavel.galdevia.audio.api.MediaControllerManager;
import com.sylavel.galdevia.audio.api.MediaModelTransform;
import com.sylavel.galdevia.audio.api.MediaNotificationHelper;
import com.sylavel.galdevia.audio.api.MediaSessionManager;
import com.sylavel.galdevia.audio.api.PlayerManager;
import com.sylavel.galdevia.audio.api.exoPlayer.MediaSessionConnectorHelper;
import com.sylavel.galdevia.audio.app.AudioService;
import com.sylavel.galdevia.audio.app.AudioService_Injected_MembersInjector;
import com.sylavel.galdevia.audio.app.widget.AudioControlView;
import com.sylavel.galdevia.audio.app.widget.AudioControlView_Injected_MembersInjector;
import com.sylavel.galdevia.audio.di.AudioDynamicProvider;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaControllerManagerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesMediaControllerManagerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesMediaModelTransformFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesMediaSessionManagerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesPlayerManagerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProvider_Factory;
import com.sylavel.galdevia.audio.di.AudioDynamicProvider_MembersInjector;
import com.sylavel.galdevia.audio.frame.AudioFrame;
import com.sylavel.galdevia.audio.frame.AudioFrame_Injected_MembersInjector;
import com.sylavel.galdevia.audio.frame.AudioTextToSpeechFrame;
import com.sylavel.galdevia.audio.frame.AudioTextToSpeechFrame_Injected_MembersInjector;
import com.sylavel.galdevia.audio.frame.SleepTimerFrame;
import com.sylavel.galdevia.audio.frame.SleepTimerFrame_SleepTimerInjected_MembersInjector;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.galdevia.di.screen.GaldeViaScreenDynamicProvider;
import com.sylavel.galdevia.di.screen.GaldeViaScreenDynamicProviderModule;
import com.sylavel.galdevia.di.theater.GaldeViaTheaterDynamicProviderModule;
import com.sylavel.galdevia.ui.article.ArticleScreenView;
import com.sylavel.galdevia.ui.article.ArticleScreenView_Injected_MembersInjector;
import com.sylavel.galdevia.ui.collection.BookmarkScreenView;
import com.sylavel.galdevia.ui.collection.BookmarkScreenView_Injected_MembersInjector;
import com.sylavel.galdevia.ui.collection.CollectionScreenView;
import com.sylavel.galdevia.ui.collection.CollectionScreenView_Injected_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the builders and implementations of the screen, theater and audio subcomponents. Each
 * keeps a reference to the enclosing CyririaComponentImpl and pulls app-wide bindings through its
 * static accessors.
 */
@DaggerGenerated
public final class DaggerCyririaComponent {
  /**
   * Builder for screen subcomponents of one theater. It has no required inputs, so _build never
   * fails. Every screen subcomponent it builds shares the app component and theater subcomponent
   * it was created from.
   */
  private static final class CyririaScreenSubComponentBuilder extends CyririaScreenSubComponent.Builder {
    private final CyririaComponentImpl componentImpl;

    private final CyririaTheaterSubcomponentImpl theaterSubcomponent;

    private CyririaScreenSubComponentBuilder(CyririaComponentImpl componentImpl,
        CyririaTheaterSubcomponentImpl theaterSubcomponent) {
      this.componentImpl = componentImpl;
      this.theaterSubcomponent = theaterSubcomponent;
    }

    // The module is not used by this component; the argument is only null-checked.
    @Override
    @Deprecated
    protected CyririaScreenSubComponentBuilder setGaldeViaScreenDynamicProviderModule(
        GaldeViaScreenDynamicProviderModule galdeViaScreenDynamicProviderModule) {
      Preconditions.checkNotNull(galdeViaScreenDynamicProviderModule);
      return this;
    }

    // The module is not used by this component; the argument is only null-checked.
    @Override
    @Deprecated
    protected CyririaScreenSubComponentBuilder setScreenKitScreenDynamicProviderModule(
        ScreenKitScreenDynamicProviderModule screenKitScreenDynamicProviderModule) {
      Preconditions.checkNotNull(screenKitScreenDynamicProviderModule);
      return this;
    }

    @Override
    public CyririaScreenSubComponent _build() {
      return new CyririaScreenSubComponentImpl(componentImpl, theaterSubcomponent);
    }
  }

  /**
   * Screen-level injector. It keeps no providers of its own, and every binding comes from the app
   * component.
   */
  private static final class CyririaScreenSubComponentImpl extends CyririaScreenSubComponent {
    private final CyririaComponentImpl componentImpl;

    private final CyririaTheaterSubcomponentImpl theaterSubcomponent;

    private CyririaScreenSubComponentImpl(CyririaComponentImpl componentImpl,
        CyririaTheaterSubcomponentImpl theaterSubcomponent) {
      this.componentImpl = componentImpl;
      this.theaterSubcomponent = theaterSubcomponent;
    }

    /**
     * Both dynamic-provider accessors return a fresh GaldeViaScreenDynamicProvider on each call. No
     * instance is cached, so callers must not rely on identity between calls.
     */
    @Override
    protected ScreenKitScreenDynamicProvider dynamicProvider() {
      return dynamicProvider_2();
    }

    @Override
    protected GaldeViaScreenDynamicProvider dynamicProvider_2() {
      return new GaldeViaScreenDynamicProvider();
    }

    @Override
    public void inject(BaseContainerView.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(ArticleScreenView.Injected injected) {
      injectInjected2(injected);
    }

    @Override
    public void inject(BookmarkScreenView.Injected injected) {
      injectInjected4(injected);
    }

    @Override
    public void inject(CollectionScreenView.Injected injected) {
      injectInjected3(injected);
    }

    /**
     * The theater repository and read-state store come from a ScreenKit module method on each
     * injection, with no caching at this level. EventBus and AppReviewPromptManager come from the
     * app component's providers.
     */
    @CanIgnoreReturnValue
    private ArticleScreenView.Injected injectInjected2(ArticleScreenView.Injected instance) {
      ArticleScreenView_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(CyririaComponentImpl.screenKitDynamicProviderModule(componentImpl)));
      ArticleScreenView_Injected_MembersInjector.injectReadStateStore(instance, ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(CyririaComponentImpl.screenKitDynamicProviderModule(componentImpl)));
      ArticleScreenView_Injected_MembersInjector.injectEventBus(instance, (EventBus) CyririaComponentImpl.eventBusProvider(componentImpl).get());
      ArticleScreenView_Injected_MembersInjector.injectAppReviewPromptManager(instance, (AppReviewPromptManager) CyririaComponentImpl.appReviewPromptManagerProvider(componentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BookmarkScreenView.Injected injectInjected4(BookmarkScreenView.Injected instance) {
      BookmarkScreenView_Injected_MembersInjector.injectBookmarkManager(instance, GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(CyririaComponentImpl.galdeViaDynamicProviderModule(componentImpl)));
      return instance;
    }

    /**
     * The search repository comes from the GaldeVia module and the theater repository from the
     * ScreenKit module, each by a direct call per injection.
     */
    @CanIgnoreReturnValue
    private CollectionScreenView.Injected injectInjected3(CollectionScreenView.Injected instance) {
      CollectionScreenView_Injected_MembersInjector.injectNkAppConfig(instance, CyririaComponentImpl.nkAppConfig(componentImpl));
      CollectionScreenView_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(CyririaComponentImpl.screenKitDynamicProviderModule(componentImpl)));
      CollectionScreenView_Injected_MembersInjector.injectSearchRepository(instance, GaldeViaDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(CyririaComponentImpl.galdeViaDynamicProviderModule(componentImpl)));
      return instance;
    }
  }

  /**
   * Builder for a theater subcomponent bound to one Activity.
   */
  private static final class CyririaTheaterSubcomponentBuilder extends CyririaTheaterSubcomponent.Builder {
    private Activity activity;

    private final CyririaComponentImpl componentImpl;

    private CyririaTheaterSubcomponentBuilder(CyririaComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    // The module is not used by this component; the argument is only null-checked.
    @Override
    @Deprecated
    protected CyririaTheaterSubcomponentBuilder setGaldeViaTheaterDynamicProviderModule(
        GaldeViaTheaterDynamicProviderModule galdeViaTheaterDynamicProviderModule) {
      Preconditions.checkNotNull(galdeViaTheaterDynamicProviderModule);
      return this;
    }

    // The module is not used by this component; the argument is only null-checked.
    @Override
    @Deprecated
    protected CyririaTheaterSubcomponentBuilder setScreenKitTheaterDynamicProviderModule(
        ScreenKitTheaterDynamicProviderModule screenKitTheaterDynamicProviderModule) {
      Preconditions.checkNotNull(screenKitTheaterDynamicProviderModule);
      return this;
    }

    /**
     * Passing null fails here with a NullPointerException rather than later at _build.
     */
    @Override
    public CyririaTheaterSubcomponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CyririaTheaterSubcomponent _build() {
      // Throws IllegalStateException if activity(...) was never called, since the Activity is the
      // one required input.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new CyririaTheaterSubcomponentImpl(componentImpl, activity);
    }
  }

  /**
   * Builder for the audio subcomponent. AudioConfig is required; the dynamic provider module is
   * optional.
   */
  private static final class AudioSubcomponentBuilder extends BaseAudioSubcomponent.Builder {
    private AudioConfig audioConfig;

    private AudioDynamicProviderModule audioDynamicProviderModule;

    private final CyririaComponentImpl componentImpl;

    private AudioSubcomponentBuilder(CyririaComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    protected AudioSubcomponentBuilder setAudioDynamicProviderModule(
        AudioDynamicProviderModule audioDynamicProviderModule) {
      this.audioDynamicProviderModule = Preconditions.checkNotNull(audioDynamicProviderModule);
      return this;
    }

    @Override
    public AudioSubcomponentBuilder audioConfig(AudioConfig audioConfig) {
      this.audioConfig = Preconditions.checkNotNull(audioConfig);
      return this;
    }

    @Override
    public BaseAudioSubcomponent _build() {
      // Throws IllegalStateException if audioConfig(...) was never called.
      Preconditions.checkBuilderRequirement(audioConfig, AudioConfig.class);
      // An unset module falls back to a new AudioDynamicProviderModule, so overriding it is
      // optional.
      if (audioDynamicProviderModule == null) {
        this.audioDynamicProviderModule = new AudioDynamicProviderModule();
      }
      // Callers cannot supply the defaults module. Each built subcomponent gets its own new
      // AudioDynamicProviderDefaultsModule.
      return new AudioSubcomponentImpl(componentImpl, audioDynamicProviderModule, new AudioDynamicProviderDefaultsModule(), audioConfig);
    }
  }

  /**
   * Audio injector. Bindings from AudioDynamicProviderModule are memoized per instance of this
   * class. All targets injected through one instance therefore share the same PlayerManager,
   * MediaSessionManager, MediaNotificationHelper, MediaBrowserHelper, AudioIntentHelper,
   * MediaModelTransform, connector helper and analytics listener. The default* providers are not
   * memoized and build a new object on every get().
   */
  private static final class AudioSubcomponentImpl extends BaseAudioSubcomponent {
    private final AudioDynamicProviderModule audioDynamicProviderModule;

    private final CyririaComponentImpl componentImpl;

    private final AudioSubcomponentImpl audioSubcomponentImpl = this;

    private Provider<MediaModelTransform> mediaModelTransformProvider;

    private Provider<PlayerManager> playerManagerProvider;

    private Provider<MediaSessionManager> mediaSessionManagerProvider;

    private Provider<MediaNotificationHelper> mediaNotificationHelperProvider;

    private Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

    private Provider<AudioIntentHelper> audioIntentHelperProvider;

    private Provider<MediaModelTransform> defaultMediaModelTransformProvider;

    private Provider<MediaSessionManager> defaultMediaSessionManagerProvider;

    private Provider<MediaSessionConnectorHelper> mediaSessionConnectorHelperProvider;

    private Provider<MediaSessionConnectorHelper> defaultMediaSessionConnectorHelperProvider;

    private Provider<AnalyticsListener> analyticsListenerProvider;

    private Provider<AnalyticsListener> defaultAnalyticsListenerProvider;

    private Provider<PlayerManager> defaultPlayerManagerProvider;

    private Provider<AudioConfig> audioConfigProvider;

    private Provider<MediaNotificationHelper> defaultMediaNotificationHelperProvider;

    private Provider<MediaBrowserHelper> defaultMediaBrowserHelperProvider;

    private Provider<AudioIntentHelper> defaultAudioIntentHelperProvider;

    private Provider<MediaControllerManager> defaultMediaControllerManagerProvider;

    private final AudioConfig audioConfig;

    private AudioSubcomponentImpl(CyririaComponentImpl componentImpl,
        AudioDynamicProviderModule audioDynamicProviderModuleParam,
        AudioDynamicProviderDefaultsModule audioDynamicProviderDefaultsModuleParam,
        AudioConfig audioConfigParam) {
      this.componentImpl = componentImpl;
      this.audioDynamicProviderModule = audioDynamicProviderModuleParam;
      this.audioConfig = audioConfigParam;
      initialize(audioDynamicProviderModuleParam, audioDynamicProviderDefaultsModuleParam, audioConfigParam);
    }

    /**
     * Order matters here. Each factory receives the value of the provider fields passed to it at
     * the moment create is called. So a provider must be assigned before any later line that
     * passes it. For example, playerManagerProvider is set before
     * defaultMediaSessionManagerProvider, and mediaSessionConnectorHelperProvider and
     * analyticsListenerProvider are set before defaultPlayerManagerProvider. Moving a line below
     * its consumer would pass null to that factory.
     */
    private void initialize(final AudioDynamicProviderModule audioDynamicProviderModuleParam,
        final AudioDynamicProviderDefaultsModule audioDynamicProviderDefaultsModuleParam,
        final AudioConfig audioConfigParam) {
      // DoubleCheck makes each of these hand out one instance per subcomponent. The instance is
      // created lazily on the first get() and shared across threads.
      this.mediaModelTransformProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaModelTransformFactory.create(audioDynamicProviderModuleParam));
      this.playerManagerProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesPlayerManagerFactory.create(audioDynamicProviderModuleParam));
      this.mediaSessionManagerProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaSessionManagerFactory.create(audioDynamicProviderModuleParam));
      this.mediaNotificationHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory.create(audioDynamicProviderModuleParam));
      this.mediaBrowserHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory.create(audioDynamicProviderModuleParam));
      this.audioIntentHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory.create(audioDynamicProviderModuleParam));
      this.defaultMediaModelTransformProvider = AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory.create(audioDynamicProviderDefaultsModuleParam);
      // The default objects are wired to the module's memoized providers, not to the other default
      // providers. A default MediaSessionManager therefore uses whatever PlayerManager the module
      // supplies.
      this.defaultMediaSessionManagerProvider = AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactory.create(audioDynamicProviderDefaultsModuleParam, CyririaComponentImpl.applicationProvider(componentImpl), playerManagerProvider);
      this.defaultMediaSessionConnectorHelperProvider = AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory.create(audioDynamicProviderDefaultsModuleParam, mediaModelTransformProvider);
      this.defaultAnalyticsListenerProvider = AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory.create(audioDynamicProviderDefaultsModuleParam, CyririaComponentImpl.eventBusProvider(componentImpl));
      this.mediaSessionConnectorHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory.create(audioDynamicProviderModuleParam));
      this.analyticsListenerProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory.create(audioDynamicProviderModuleParam));
      // Likewise, the default PlayerManager takes the module's connector helper and analytics
      // listener, not defaultMediaSessionConnectorHelperProvider or
      // defaultAnalyticsListenerProvider.
      this.defaultPlayerManagerProvider = AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory.create(audioDynamicProviderDefaultsModuleParam, CyririaComponentImpl.applicationProvider(componentImpl), mediaSessionConnectorHelperProvider, analyticsListenerProvider);
      // Wraps the AudioConfig given to the builder. It is already non-null, so get() always
      // returns that same object, which the audioConfig field also holds.
      this.audioConfigProvider = InstanceFactory.create(audioConfigParam);
      // The AudioIntentHelper passed here is the module's memoized one, not
      // defaultAudioIntentHelperProvider.
      this.defaultMediaNotificationHelperProvider = AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory.create(audioDynamicProviderDefaultsModuleParam, CyririaComponentImpl.applicationProvider(componentImpl), audioConfigProvider, CyririaComponentImpl.versionCheckerProvider(componentImpl), audioIntentHelperProvider, CyririaComponentImpl.imageLoaderProvider(componentImpl));
      this.defaultMediaBrowserHelperProvider = AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory.create(audioDynamicProviderDefaultsModuleParam, CyririaComponentImpl.applicationProvider(componentImpl));
      this.defaultAudioIntentHelperProvider = AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory.create(audioDynamicProviderDefaultsModuleParam, CyririaComponentImpl.applicationProvider(componentImpl));
      // Uses the module's memoized MediaBrowserHelper, so default controller managers share it
      // with AudioService and AudioFrame.
      this.defaultMediaControllerManagerProvider = AudioDynamicProviderDefaultsModule_ProvideMediaControllerManagerFactory.create(audioDynamicProviderDefaultsModuleParam, CyririaComponentImpl.applicationProvider(componentImpl), mediaBrowserHelperProvider);
    }

    /**
     * Returns a new AudioDynamicProvider on each call, with all nine default providers set. The
     * provider objects themselves are the same for every call on this subcomponent.
     */
    @Override
    protected AudioDynamicProvider dynamicProvider() {
      AudioDynamicProvider result = AudioDynamicProvider_Factory.newInstance();
      injectAudioDynamicProvider(result);
      return result;
    }

    @Override
    public void inject(AudioService.Injected injected) {
      injectAudioService(injected);
    }

    @Override
    public void inject(AudioControlView.Injected injected) {
      injectAudioControlView(injected);
    }

    @Override
    public void inject(AudioFrame.Injected injected) {
      injectAudioFrame(injected);
    }

    @Override
    public void inject(AudioTextToSpeechFrame.Injected injected) {
      injectAudioTextToSpeechFrame(injected);
    }

    @Override
    public void inject(SleepTimerFrame.SleepTimerInjected injected) {
      injectSleepTimerFrame(injected);
    }

    @CanIgnoreReturnValue
    private AudioDynamicProvider injectAudioDynamicProvider(AudioDynamicProvider instance) {
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaModelTransformProvider(instance, defaultMediaModelTransformProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionManagerProvider(instance, defaultMediaSessionManagerProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionConnectorHelperProvider(instance, defaultMediaSessionConnectorHelperProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultAnalyticsListenerProvider(instance, defaultAnalyticsListenerProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultPlayerManageProvider(instance, defaultPlayerManagerProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMedianNotificationHelperProvider(instance, defaultMediaNotificationHelperProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaBrowserHelper(instance, defaultMediaBrowserHelperProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultAudioIntentHelperProvider(instance, defaultAudioIntentHelperProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaControllerManager(instance, defaultMediaControllerManagerProvider);
      return instance;
    }

    /**
     * AudioService gets the memoized audio objects, so it shares the same player, session,
     * notification and browser helpers with frames injected through this subcomponent. The version
     * checker is fetched from the ScreenKit module on each call.
     */
    @CanIgnoreReturnValue
    private AudioService.Injected injectAudioService(AudioService.Injected instance) {
      AudioService_Injected_MembersInjector.injectAudioConfig(instance, audioConfig);
      AudioService_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(CyririaComponentImpl.screenKitDynamicProviderModule(componentImpl)));
      AudioService_Injected_MembersInjector.injectPlayerManager(instance, playerManagerProvider.get());
      AudioService_Injected_MembersInjector.injectMediaSessionManager(instance, mediaSessionManagerProvider.get());
      AudioService_Injected_MembersInjector.injectNotificationHelper(instance, mediaNotificationHelperProvider.get());
      AudioService_Injected_MembersInjector.injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AudioControlView.Injected injectAudioControlView(AudioControlView.Injected instance) {
      AudioControlView_Injected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(CyririaComponentImpl.screenKitDynamicProviderModule(componentImpl)));
      return instance;
    }

    @CanIgnoreReturnValue
    private AudioFrame.Injected injectAudioFrame(AudioFrame.Injected instance) {
      AudioFrame_Injected_MembersInjector.injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
      AudioFrame_Injected_MembersInjector.injectMediaModelTransform(instance, mediaModelTransformProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AudioTextToSpeechFrame.Injected injectAudioTextToSpeechFrame(AudioTextToSpeechFrame.Injected instance) {
      // Unlike the other audio bindings, MediaControllerManager comes straight from the module
      // method on every injection, with no memoizing. Each frame gets whatever that call returns.
      AudioTextToSpeechFrame_Injected_MembersInjector.injectMediaControllerManager(instance, AudioDynamicProviderModule_ProvidesMediaControllerManagerFactory.providesMediaControllerManager(audioDynamicProviderModule));
      AudioTextToSpeechFrame_Injected_MembersInjector.injectMediaModelTransform(instance, mediaModelTransformProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SleepTimerFrame.SleepTimerInjected injectSleepTimerFrame(SleepTimerFrame.SleepTimerInjected instance) {
      // This is the same AudioIntentHelper instance the default notification helper receives,
      // since both come from audioIntentHelperProvider.
      SleepTimerFrame_SleepTimerInjected_MembersInjector.injectIntentHelper(instance, audioIntentHelperProvider.get());
      return instance;
    }
  }
}
