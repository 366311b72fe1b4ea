/*
 * Fills the three injected fields of SelectQuoteActivity from providers. The constructor or create
 * stores one provider per service. injectMembers asks each provider for an instance and writes it
 * straight into the activity's package-private fields in the order router, autocomplete, dylan.
 * Each static inject method sets a single field and can also be called on its own.
 */
package com.evvidor.galdevia.cyriria.ui.watchlist;

import com.evvidor.galdevia.cyriria.data.services.AutocompleteService;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.news.screens.ui.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelectQuoteActivity_MembersInjector implements MembersInjector<SelectQuoteActivity> {
  /**
   * Providers are queried on every injectMembers call, so each injection gets whatever instance
   * the provider returns at that moment.
   */
  private final Provider<Router> routerProvider;

  private final Provider<AutocompleteService> autocompleteProvider;

  private final Provider<DylanService> dylanProvider;

  public SelectQuoteActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<AutocompleteService> autocompleteProvider, Provider<DylanService> dylanProvider) {
    this.routerProvider = routerProvider;
    this.autocompleteProvider = autocompleteProvider;
    this.dylanProvider = dylanProvider;
  }

  public static MembersInjector<SelectQuoteActivity> create(Provider<Router> routerProvider,
      Provider<AutocompleteService> autocompleteProvider, Provider<DylanService> dylanProvider) {
    return new SelectQuoteActivity_MembersInjector(routerProvider, autocompleteProvider, dylanProvider);
  }

  @Override
  public void injectMembers(SelectQuoteActivity instance) {
    injectRouter(instance, routerProvider.get());
    injectAutocomplete(instance, autocompleteProvider.get());
    injectDylan(instance, dylanProvider.get());
  }

  /**
   * The annotation names the activity field that this method writes.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.watchlist.SelectQuoteActivity.router")
  public static void injectRouter(SelectQuoteActivity instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.watchlist.SelectQuoteActivity.autocomplete")
  public static void injectAutocomplete(SelectQuoteActivity instance,
      AutocompleteService autocomplete) {
    instance.autocomplete = autocomplete;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.watchlist.SelectQuoteActivity.dylan")
  public static void injectDylan(SelectQuoteActivity instance, DylanService dylan) {
    instance.dylan = dylan;
  }
}
