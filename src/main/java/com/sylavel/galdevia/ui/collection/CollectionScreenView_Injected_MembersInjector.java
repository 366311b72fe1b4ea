/*
 * Sets the three injected fields of a collection screen view's Injected holder through Dagger's
 * MembersInjector contract. The constructor, or the create factory that wraps it, keeps one
 * provider each for the app config, the theater repository and the search repository.
 * injectMembers fetches a value from each and passes it to the matching public static setter,
 * which assigns the field directly. Each setter is tagged with the field it writes.
 */
package com.sylavel.galdevia.ui.collection;

import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.repository.repositories.SearchRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionScreenView_Injected_MembersInjector implements MembersInjector<CollectionScreenView.Injected> {
  // Providers are only stored here; none is read until injectMembers runs.
  private final Provider<NKAppConfig> nkAppConfigProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public CollectionScreenView_Injected_MembersInjector(Provider<NKAppConfig> nkAppConfigProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.nkAppConfigProvider = nkAppConfigProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static MembersInjector<CollectionScreenView.Injected> create(Provider<NKAppConfig> nkAppConfigProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new CollectionScreenView_Injected_MembersInjector(nkAppConfigProvider, theaterRepositoryProvider, searchRepositoryProvider);
  }

  @Override
  public void injectMembers(CollectionScreenView.Injected instance) {
    // Fields are filled in a fixed order: config, theater repository, then search repository. Each
    // get() runs once per call, so repeated injections get whatever each binding hands out.
    injectNkAppConfig(instance, nkAppConfigProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionScreenView.Injected.nkAppConfig")
  public static void injectNkAppConfig(CollectionScreenView.Injected instance, NKAppConfig nkAppConfig) {
    // A bare assignment with no check; a null passed in is stored as is.
    instance.nkAppConfig = nkAppConfig;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionScreenView.Injected.theaterRepository")
  public static void injectTheaterRepository(CollectionScreenView.Injected instance, TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionScreenView.Injected.searchRepository")
  public static void injectSearchRepository(CollectionScreenView.Injected instance, SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }
}
