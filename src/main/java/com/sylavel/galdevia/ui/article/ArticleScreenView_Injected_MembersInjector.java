/*
 * Sets the four injected fields of an article screen view's Injected holder through Dagger's
 * MembersInjector contract. The constructor, or the create factory that wraps it, stores one
 * provider per dependency. injectMembers asks each provider for a value and hands it to the
 * matching static setter, which writes straight into the holder's field. The setters are public
 * and static, so the same writes can be done on their own. Each carries an InjectedFieldSignature
 * naming the field it sets.
 */
package com.sylavel.galdevia.ui.article;

import com.news.screens.events.EventBus;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.news.screens.util.readstate.ReadStateStore;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleScreenView_Injected_MembersInjector implements MembersInjector<ArticleScreenView.Injected> {
  // Holds one provider per field. No provider is read until injectMembers runs, so building the
  // injector fetches nothing.
  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<ReadStateStore> readStateStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppReviewPromptManager> appReviewPromptManagerProvider;

  public ArticleScreenView_Injected_MembersInjector(Provider<TheaterRepository> theaterRepositoryProvider, Provider<ReadStateStore> readStateStoreProvider, Provider<EventBus> eventBusProvider, Provider<AppReviewPromptManager> appReviewPromptManagerProvider) {
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.readStateStoreProvider = readStateStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.appReviewPromptManagerProvider = appReviewPromptManagerProvider;
  }

  public static MembersInjector<ArticleScreenView.Injected> create(Provider<TheaterRepository> theaterRepositoryProvider, Provider<ReadStateStore> readStateStoreProvider, Provider<EventBus> eventBusProvider, Provider<AppReviewPromptManager> appReviewPromptManagerProvider) {
    return new ArticleScreenView_Injected_MembersInjector(theaterRepositoryProvider, readStateStoreProvider, eventBusProvider, appReviewPromptManagerProvider);
  }

  @Override
  public void injectMembers(ArticleScreenView.Injected instance) {
    // Fields are set in a fixed order, from the theater repository to the app review prompt
    // manager. Each get() runs once per injectMembers call, so whether repeated injections share
    // values depends on each provider's binding.
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectReadStateStore(instance, readStateStoreProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAppReviewPromptManager(instance, appReviewPromptManagerProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleScreenView.Injected.theaterRepository")
  public static void injectTheaterRepository(ArticleScreenView.Injected instance, TheaterRepository theaterRepository) {
    // A plain assignment with no check, so whatever value is passed, null included, ends up in the
    // field.
    instance.theaterRepository = theaterRepository;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleScreenView.Injected.readStateStore")
  public static void injectReadStateStore(ArticleScreenView.Injected instance, ReadStateStore readStateStore) {
    instance.readStateStore = readStateStore;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleScreenView.Injected.eventBus")
  public static void injectEventBus(ArticleScreenView.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleScreenView.Injected.appReviewPromptManager")
  public static void injectAppReviewPromptManager(ArticleScreenView.Injected instance, AppReviewPromptManager appReviewPromptManager) {
    instance.appReviewPromptManager = appReviewPromptManager;
  }
}
