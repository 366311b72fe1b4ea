/*
 * Acts as the Dagger members injector for the application object. It keeps one provider per
 * injected dependency and, when injectMembers runs, pulls a value from each and writes it to the
 * matching field. The app launch helper is written through the ScreenKitApplication injector's
 * static method, and the other fields through this class's own static methods. Providers are asked
 * for values only at injection time, so building the injector through create or the constructor
 * resolves nothing.
 */
package com.sylavel.galdevia;

import com.google.gson.Gson;
import com.news.screens.ScreenKitApplication_MembersInjector;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.util.AppLaunchHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected fields of GaldeViaApplication after it is constructed. Those fields must not
 * be private, because the static inject methods assign them directly.
 */
@DaggerGenerated
public final class GaldeViaApplication_MembersInjector implements MembersInjector<GaldeViaApplication> {
    /**
     * Feeds the field that ScreenKitApplication's injector sets, not one set by a method in this
     * class.
     */
    private final Provider<AppLaunchHelper> appLaunchHelperProvider;

    private final Provider<NKAppConfig> appConfigProvider;

    private final Provider<NetworkReceiver> networkReceiverProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<OfflineManager> offlineManagerProvider;

    /**
     * Stores the seven providers as given with no null checks, so a null provider shows up only as
     * a NullPointerException when injectMembers calls get on it.
     */
    public GaldeViaApplication_MembersInjector(Provider<AppLaunchHelper> appLaunchHelperProvider,
                                              Provider<NKAppConfig> appConfigProvider,
                                              Provider<NetworkReceiver> networkReceiverProvider,
                                              Provider<Gson> gsonProvider,
                                              Provider<SchedulersProvider> schedulersProvider,
                                              Provider<AnalyticsManager> analyticsManagerProvider,
                                              Provider<OfflineManager> offlineManagerProvider) {
        this.appLaunchHelperProvider = appLaunchHelperProvider;
        this.appConfigProvider = appConfigProvider;
        this.networkReceiverProvider = networkReceiverProvider;
        this.gsonProvider = gsonProvider;
        this.schedulersProvider = schedulersProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.offlineManagerProvider = offlineManagerProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the injector under its
     * MembersInjector interface.
     */
    public static MembersInjector<GaldeViaApplication> create(
            Provider<AppLaunchHelper> appLaunchHelperProvider,
            Provider<NKAppConfig> appConfigProvider,
            Provider<NetworkReceiver> networkReceiverProvider, Provider<Gson> gsonProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<OfflineManager> offlineManagerProvider) {
        return new GaldeViaApplication_MembersInjector(appLaunchHelperProvider, appConfigProvider,
                networkReceiverProvider, gsonProvider, schedulersProvider, analyticsManagerProvider,
                offlineManagerProvider);
    }

    /**
     * Each call invokes get on every provider once, so unscoped bindings yield fresh objects per
     * injection while scoped bindings return their shared instance.
     */
    @Override
    public void injectMembers(GaldeViaApplication instance) {
        // The field from ScreenKitApplication is filled first, then this class's own fields. Each
        // step only assigns, so no step depends on an earlier one.
        ScreenKitApplication_MembersInjector.injectAppLaunchHelper(instance, appLaunchHelperProvider.get());
        injectAppConfig(instance, appConfigProvider.get());
        injectNetworkReceiver(instance, networkReceiverProvider.get());
        injectGson(instance, gsonProvider.get());
        injectSchedulersProvider(instance, schedulersProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectOfflineManager(instance, offlineManagerProvider.get());
    }

    /**
     * Each static inject method assigns one field with no null check, so a null from a provider
     * leaves that field null. The annotation names the target field.
     */
    @InjectedFieldSignature("com.sylavel.galdevia.GaldeViaApplication.appConfig")
    public static void injectAppConfig(GaldeViaApplication instance, NKAppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    @InjectedFieldSignature("com.sylavel.galdevia.GaldeViaApplication.networkReceiver")
    public static void injectNetworkReceiver(GaldeViaApplication instance,
                                             NetworkReceiver networkReceiver) {
        instance.networkReceiver = networkReceiver;
    }

    @InjectedFieldSignature("com.sylavel.galdevia.GaldeViaApplication.gson")
    public static void injectGson(GaldeViaApplication instance, Gson gson) {
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.sylavel.galdevia.GaldeViaApplication.schedulersProvider")
    public static void injectSchedulersProvider(GaldeViaApplication instance,
                                                SchedulersProvider schedulersProvider) {
        instance.schedulersProvider = schedulersProvider;
    }

    @InjectedFieldSignature("com.sylavel.galdevia.GaldeViaApplication.analyticsManager")
    public static void injectAnalyticsManager(GaldeViaApplication instance,
                                              AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * This is the last assignment in injectMembers, so once it returns all seven fields this
     * injector handles have been set.
     */
    @InjectedFieldSignature("com.sylavel.galdevia.GaldeViaApplication.offlineManager")
    public static void injectOfflineManager(GaldeViaApplication instance,
                                            OfflineManager offlineManager) {
        instance.offlineManager = offlineManager;
    }
}
