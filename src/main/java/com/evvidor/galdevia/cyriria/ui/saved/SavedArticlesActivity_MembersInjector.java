/*
 * Fills the six injected fields of SavedArticlesActivity from providers captured at construction.
 * injectMembers asks each provider for one instance per call and assigns them in a fixed order:
 * paywall manager, user manager, analytics manager, event bus, bookmark manager, repository
 * manager. The static per-field methods write straight into the activity's package-visible fields,
 * so they can also be called one at a time without an injector instance.
 */
package com.evvidor.galdevia.cyriria.ui.saved;

import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager;
import com.news.screens.events.EventBus;
import com.news.screens.paywall.PaywallManager;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only final references, so one injector can serve many activities; whether those activities
 * share objects depends on each provider's get.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedArticlesActivity_MembersInjector implements MembersInjector<SavedArticlesActivity> {
  // One provider per @Inject field of the activity, matched by type.
  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<CyririaUserManager> userManagerProvider;

  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<CyririaRepositoryManager> repositoryManagerProvider;

  public SavedArticlesActivity_MembersInjector(Provider<PaywallManager> paywallManagerProvider,
      Provider<CyririaUserManager> userManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<CyririaRepositoryManager> repositoryManagerProvider) {
    this.paywallManagerProvider = paywallManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order as the
  // fields.
  public static MembersInjector<SavedArticlesActivity> create(
      Provider<PaywallManager> paywallManagerProvider,
      Provider<CyririaUserManager> userManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<CyririaRepositoryManager> repositoryManagerProvider) {
    return new SavedArticlesActivity_MembersInjector(paywallManagerProvider, userManagerProvider, analyticsManagerProvider, eventBusProvider, bookmarkManagerProvider, repositoryManagerProvider);
  }

  // Calls get on every provider each time, so injecting the same activity twice may replace its
  // fields with different objects, depending on the providers.
  @Override
  public void injectMembers(SavedArticlesActivity instance) {
    injectPaywallManager(instance, paywallManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
  }

  // The annotation records, by fully qualified name, the exact field this method writes.
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity.paywallManager")
  public static void injectPaywallManager(SavedArticlesActivity instance,
      PaywallManager paywallManager) {
    // Direct field write; the activity's field must stay non-private for this to compile.
    instance.paywallManager = paywallManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity.userManager")
  public static void injectUserManager(SavedArticlesActivity instance,
      CyririaUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity.analyticsManager")
  public static void injectAnalyticsManager(SavedArticlesActivity instance,
      CyririaAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity.eventBus")
  public static void injectEventBus(SavedArticlesActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity.bookmarkManager")
  public static void injectBookmarkManager(SavedArticlesActivity instance,
      BookmarkManager bookmarkManager) {
    // No null check here, so whatever the provider returned is stored as is.
    instance.bookmarkManager = bookmarkManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity.repositoryManager")
  public static void injectRepositoryManager(SavedArticlesActivity instance,
      CyririaRepositoryManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }
}
