/*
 * Dagger factory for the article ScreenViewModelEntry that GaldeViaFragmentsModule contributes to
 * the screen view model set. It stores the module and five providers at construction. Each get()
 * resolves the text scale cycler, bookmark manager, event bus, recently viewed manager and bar
 * style applier, then has the module build a new entry that captures them. Because the entry
 * builds its Injected bundle when it is created, all view models from one entry share the
 * dependencies resolved in that single get().
 */
package com.sylavel.galdevia.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.events.EventBus;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.sylavel.galdevia.data.RecentlyViewedManager;
import com.sylavel.galdevia.ui.collection.BookmarkManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaFragmentsModule_ProvidesArticleScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  private final GaldeViaFragmentsModule module;

  // Each dependency is kept as a Provider and read only in get(), so nothing is resolved while the
  // component is being wired.
  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

  private final Provider<BarStyleApplier> barStyleApplierProvider;

  public GaldeViaFragmentsModule_ProvidesArticleScreenViewModelEntryFactory(GaldeViaFragmentsModule module, Provider<TextScaleCycler> textScaleCyclerProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<EventBus> eventBusProvider, Provider<RecentlyViewedManager> recentlyViewedManagerProvider, Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    // The provider order here follows the module method's parameters, not the order the Injected
    // bundle takes them in; the module does that reordering.
    return providesArticleScreenViewModelEntry(module, textScaleCyclerProvider.get(), bookmarkManagerProvider.get(), eventBusProvider.get(), recentlyViewedManagerProvider.get(), barStyleApplierProvider.get());
  }

  public static GaldeViaFragmentsModule_ProvidesArticleScreenViewModelEntryFactory create(GaldeViaFragmentsModule module, Provider<TextScaleCycler> textScaleCyclerProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<EventBus> eventBusProvider, Provider<RecentlyViewedManager> recentlyViewedManagerProvider, Provider<BarStyleApplier> barStyleApplierProvider) {
    return new GaldeViaFragmentsModule_ProvidesArticleScreenViewModelEntryFactory(module, textScaleCyclerProvider, bookmarkManagerProvider, eventBusProvider, recentlyViewedManagerProvider, barStyleApplierProvider);
  }

  public static ScreenViewModelEntry providesArticleScreenViewModelEntry(GaldeViaFragmentsModule instance, TextScaleCycler textScaleCycler, BookmarkManager bookmarkManager, EventBus eventBus, RecentlyViewedManager recentlyViewedManager, BarStyleApplier barStyleApplier) {
    // A null entry from the module raises NullPointerException instead of putting null into the
    // multibound set.
    return Preconditions.checkNotNullFromProvides(instance.providesArticleScreenViewModelEntry(textScaleCycler, bookmarkManager, eventBus, recentlyViewedManager, barStyleApplier));
  }
}
