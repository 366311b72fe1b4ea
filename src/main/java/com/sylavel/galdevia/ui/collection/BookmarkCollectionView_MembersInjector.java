/*
 * Fills the dependency fields of a BookmarkCollectionView from ten providers stored at
 * construction. injectMembers works down the class hierarchy. BaseContainerView's static injectors
 * set seven values, CollectionView's set two, and this class's own static method sets the bookmark
 * manager last. Each provider's get is called once per injectMembers call, in that fixed order.
 */
package com.sylavel.galdevia.ui.collection;

import com.news.screens.AppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.user.UserManager;
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository;
import com.sylavel.galdevia.data.repository.repositories.SearchRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BookmarkCollectionView_MembersInjector implements MembersInjector<BookmarkCollectionView> {
    /**
     * Each provider is held unresolved until injectMembers needs its value. Whether a later call
     * returns the same object depends on the binding behind it, not on this class.
     */
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;
    private final Provider<FrameInjector> frameInjectorProvider;
    private final Provider<SchedulersProvider> schedulersProvider;
    private final Provider<NetworkReceiver> networkReceiverProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<PaywallManager> paywallManagerProvider;
    private final Provider<CollectionRepository> repositoryProvider;
    private final Provider<SearchRepository> searchRepositoryProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;

    /**
     * Stores the providers without null checks. A null one fails only when injectMembers calls get
     * on it.
     */
    public BookmarkCollectionView_MembersInjector(Provider<AppConfig> appConfigProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<FrameInjector> frameInjectorProvider, Provider<SchedulersProvider> schedulersProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<UserManager> userManagerProvider, Provider<PaywallManager> paywallManagerProvider, Provider<CollectionRepository> repositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<BookmarkManager> bookmarkManagerProvider) {
        this.appConfigProvider = appConfigProvider;
        this.requestParamsBuilderProvider = requestParamsBuilderProvider;
        this.frameInjectorProvider = frameInjectorProvider;
        this.schedulersProvider = schedulersProvider;
        this.networkReceiverProvider = networkReceiverProvider;
        this.userManagerProvider = userManagerProvider;
        this.paywallManagerProvider = paywallManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
    }

    /**
     * Static factory taking the same ten providers in the same order as the constructor. The
     * result is typed as Dagger's MembersInjector interface.
     */
    public static MembersInjector<BookmarkCollectionView> create(Provider<AppConfig> appConfigProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<FrameInjector> frameInjectorProvider, Provider<SchedulersProvider> schedulersProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<UserManager> userManagerProvider, Provider<PaywallManager> paywallManagerProvider, Provider<CollectionRepository> repositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<BookmarkManager> bookmarkManagerProvider) {
        return new BookmarkCollectionView_MembersInjector(appConfigProvider, requestParamsBuilderProvider, frameInjectorProvider, schedulersProvider, networkReceiverProvider, userManagerProvider, paywallManagerProvider, repositoryProvider, searchRepositoryProvider, bookmarkManagerProvider);
    }

    @Override
    public void injectMembers(BookmarkCollectionView instance) {
        // Base-class fields come first, so everything BaseContainerView relies on is set before
        // the CollectionView and bookmark fields. An exception from any get stops the method and
        // leaves every later field unset.
        BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
        BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
        BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
        // The collection repository is passed through CollectionView's static injector, not this
        // class's. The field it fills belongs to the parent view.
        CollectionView_MembersInjector.injectRepository(instance, repositoryProvider.get());
        CollectionView_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
        // BookmarkCollectionView reads this field in obs() and onAttachedToWindow. It gets set
        // only once this line is reached.
        injectBookmarkManager(instance, bookmarkManagerProvider.get());
    }

    /**
     * The annotation records the exact field this method writes. Because the assignment is direct,
     * BookmarkCollectionView.bookmarkManager cannot be made private without breaking this code.
     */
    @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.BookmarkCollectionView.bookmarkManager")
    public static void injectBookmarkManager(BookmarkCollectionView instance,
            BookmarkManager bookmarkManager) {
        // A plain assignment with no check, so a null manager is stored as is. The view would then
        // fail on its first obs() or attach.
        instance.bookmarkManager = bookmarkManager;
    }
}
