/*
 * Dagger-generated injector that fills the seven injected fields of the quote page activity from
 * Providers. The constructor or create only stores the providers. injectMembers then calls each
 * provider's get() once per injection and passes the result to a static setter for the matching
 * field. The setters write the fields directly, which only works because those fields in the
 * activity are not private.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import com.evvidor.galdevia.cyriria.data.services.AutocompleteService;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.MichelangeloService;
import com.evvidor.galdevia.cyriria.data.services.SlingerService;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.news.screens.ui.Router;
import com.sylavel.galdevia.NKAppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QuotePageActivity_MembersInjector implements MembersInjector<QuotePageActivity> {
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AutocompleteService> autocompleteServiceProvider;

  private final Provider<DylanService> dylanServiceProvider;

  private final Provider<MichelangeloService> michelangeloServiceProvider;

  private final Provider<SlingerService> slingerServiceProvider;

  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs.
   */
  public QuotePageActivity_MembersInjector(
      Provider<NKAppConfig> appConfigProvider, Provider<Router> routerProvider,
      Provider<AutocompleteService> autocompleteServiceProvider,
      Provider<DylanService> dylanServiceProvider,
      Provider<MichelangeloService> michelangeloServiceProvider,
      Provider<SlingerService> slingerServiceProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.routerProvider = routerProvider;
    this.autocompleteServiceProvider = autocompleteServiceProvider;
    this.dylanServiceProvider = dylanServiceProvider;
    this.michelangeloServiceProvider = michelangeloServiceProvider;
    this.slingerServiceProvider = slingerServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, used by the generated component.
   */
  public static MembersInjector<QuotePageActivity> create(Provider<NKAppConfig> appConfigProvider,
      Provider<Router> routerProvider,
      Provider<AutocompleteService> autocompleteServiceProvider,
      Provider<DylanService> dylanServiceProvider,
      Provider<MichelangeloService> michelangeloServiceProvider,
      Provider<SlingerService> slingerServiceProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider) {
    return new QuotePageActivity_MembersInjector(appConfigProvider, routerProvider, autocompleteServiceProvider, dylanServiceProvider, michelangeloServiceProvider, slingerServiceProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(QuotePageActivity instance) {
    // Each call fetches fresh values from every provider in this fixed order. Whether the same
    // instances come back depends on how each provider is scoped in the component.
    injectAppConfig(instance, appConfigProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAutocomplete(instance, autocompleteServiceProvider.get());
    injectDylan(instance, dylanServiceProvider.get());
    injectMichelangelo(instance, michelangeloServiceProvider.get());
    injectSlinger(instance, slingerServiceProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The annotation names the target field. Each static setter here assigns one field and can also
   * be called on its own with any value, for example a test double.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity.appConfig")
  public static void injectAppConfig(QuotePageActivity instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity.router")
  public static void injectRouter(QuotePageActivity instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity.autocomplete")
  public static void injectAutocomplete(QuotePageActivity instance,
      AutocompleteService autocompleteService) {
    instance.autocomplete = autocompleteService;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity.dylan")
  public static void injectDylan(QuotePageActivity instance, DylanService dylanService) {
    instance.dylan = dylanService;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity.michelangelo")
  public static void injectMichelangelo(QuotePageActivity instance,
      MichelangeloService michelangeloService) {
    instance.michelangelo = michelangeloService;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity.slinger")
  public static void injectSlinger(QuotePageActivity instance, SlingerService slingerService) {
    instance.slinger = slingerService;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity.analyticsManager")
  public static void injectAnalyticsManager(QuotePageActivity instance,
      CyririaAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
