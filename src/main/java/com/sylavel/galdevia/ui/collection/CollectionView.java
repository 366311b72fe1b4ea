/*
 * Shows one collection as a screen container. It fetches the collection through
 * CollectionRepository, turns it into a view Container, then adds paging and injected frames.
 * network and networkNoCache supply the data, and toContainer turns a loaded collection into the
 * container. toContainer stores the collection and container in fields that injectFrames,
 * getContainerInfo and collection() later read. Requests use parameters built from the theater;
 * when a channel id is given, it goes to the repository and to ContainerInfo as the domain. When
 * the app config turns paging on, a CollectionPaginator over SearchRepository takes over, starting
 * from the collection's after cursor.
 */
package com.sylavel.galdevia.ui.collection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.container.Container;
import com.sylavel.galdevia.data.api.model.Collection;
import com.sylavel.galdevia.data.api.model.SearchResultCursors;
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository;
import com.sylavel.galdevia.data.repository.repositories.SearchRepository;
import com.sylavel.galdevia.di.screen.GaldeViaScreenSubcomponent;
import com.sylavel.galdevia.frame.CollectionPaginator;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A View that represents a Container
 */
@SuppressLint("ViewConstructor")
@Deprecated
public class CollectionView extends BaseContainerView<Collection> {

    /**
     * Package-private so the members injector can assign it directly; network and networkNoCache
     * read it.
     */
    @Inject
    @NonNull
    CollectionRepository repository;

    /**
     * Only used to build the CollectionPaginator, and only when paging is enabled.
     */
    @Inject
    @NonNull
    SearchRepository searchRepository;

    @NonNull
    private final String collectionId;

    /**
     * Null until toContainer runs; injectFrames only refreshes the view while this is set.
     */
    @Nullable
    private Container container;

    /**
     * Set at the very start of toContainer, before the container check, so it can hold a
     * collection even when toContainer then throws.
     */
    @Nullable
    private Collection collection;

    @NonNull
    private final String theater;

    /**
     * Holds the channelId given to the constructor; null selects the repository overloads that
     * take no domain.
     */
    @Nullable
    private String domain;

    public CollectionView(@NonNull Context context,
                          @NonNull String collectionId,
                          @Nullable ApplicationHandler applicationHandler,
                          boolean useCache,
                          @NonNull Consumer<Collection> onLoad,
                          @NonNull String theater,
                          @Nullable String channelId,
                          @Nullable Bundle extras) {
        super(context, applicationHandler, CollectionView.class.getSimpleName(), useCache, onLoad, Timber::e, extras);
        this.collectionId = collectionId;
        this.theater = theater;
        this.domain = channelId;
    }

    @NonNull
    private Map<String, String> getParams() {
        // The second argument to buildParams is always null here, so only the theater varies
        // between requests.
        return getInjected().getRequestParamsBuilder().buildParams(theater, null);
    }

    @Nullable
    public Collection collection() {
        return this.collection;
    }

    @Override
    @NonNull
    protected Optional<Container> getContainer() {
        return Optional.ofNullable(this.container);
    }

    @Override
    @Nullable
    public ContainerInfo getContainerInfo() {
        Collection collection = this.collection;

        if (collection == null) {
            Timber.w("getContainerInfo called with a null collection, returning null.");
            return null;
        }

        String id = collection.getId();

        if (id == null) {
            Timber.w("getContainerInfo called with a null id, returning null.");
            return null;
        }

        // The collection id fills both identifier slots; for example, a collection with id "c1"
        // yields ContainerInfo("collection", "c1", "c1").
        ContainerInfo containerInfo = new ContainerInfo("collection", id, id);
        containerInfo.domain = this.domain;
        containerInfo.title = this.collection.getName();
        containerInfo.sourceInitiation = getSourceInitiation();

        return containerInfo;
    }

    @Override
    protected void inject() {
        ((GaldeViaScreenSubcomponent) getScreenSubcomponent()).inject(CollectionView.this);
    }

    /**
     * Runs the frame injector over the collection's frames and writes the result back into the
     * data container. Each guard logs and returns, leaving frames untouched, when the collection,
     * container, frame list or id is missing, or when the frame list is empty.
     */
    @Override
    public void injectFrames() {
        if (collection == null) {
            Timber.e("injectFrames called with a null collection. Skipping.");
            return;
        }

        ContainerParams dataContainer = this.collection.getContainer();

        if (dataContainer == null) {
            Timber.e("injectFrames called with a null container. Skipping.");
            return;
        }

        List<FrameParams> dataFrames = dataContainer.getFrames();

        if (dataFrames == null || dataFrames.size() == 0) {

            Timber.e("injectFrames called without frames. Skipping.");
            return;
        }
        String id = this.collection.getId();

        if (id == null) {
            Timber.e("injectFrames called with a null id. Skipping.");
            return;
        }

        BaseContainerView<Collection>.Injected injected = getInjected();

        List<FrameParams> injectedFrames = injected.getFrameInjector().inject(1, id, dataFrames, this.collection.getVendorExtensions());
        // The injected list replaces the data frames even when the view is not refreshed below, so
        // later reads of the data container see it.
        dataContainer.setFrames(injectedFrames);

        // Refreshes the view only when the count changed. With 5 frames in and 7 out, the
        // container is updated and its adapter notified. With 5 in and 5 out, or no container yet,
        // it returns here even if the frame contents differ.
        if (dataFrames.size() == injectedFrames.size() || this.container == null) {
            Timber.v("injectFrames called without change the number of frames. currently %d frames, skipping.", dataFrames.size());
            return;
        }
        this.container.updateFrames(injectedFrames);
        this.container.getAdapter().notifyDataSetChanged();
    }

    @Override
    @CheckResult
    @NonNull
    protected Observable<Collection> network() {
        // A null domain picks the two-argument get; otherwise the channel id is passed as a third
        // argument.
        if (domain == null) {
            return repository.get(collectionId, getParams());
        }
        else {
            return repository.get(collectionId, getParams(), domain);
        }
    }

    @Override
    @CheckResult
    @NonNull
    public Observable<Collection> networkNoCache() {
        // Same overload choice as network, but through forceFetch.
        if (domain == null) {
            return this.repository.forceFetch(this.collectionId, getParams());
        }
        else {
            return this.repository.forceFetch(this.collectionId, getParams(), domain);
        }
    }

    @Override
    @CheckResult
    @NonNull
    public Single<Boolean> shouldDisplayPaywall() {
        // Always emits false; updatePaywall below does nothing to match.
        return Single.just(false);
    }

    @Override
    public void updatePaywall() {
        // no-op
    }

    /**
     * The collection and container fields are set before paging, frame injection and container
     * info, because injectFrames and getContainerInfo read those fields rather than the argument.
     */
    @Override
    @NonNull
    protected Container toContainer(@NonNull Collection dataCollection) {
        this.collection = dataCollection;
        ContainerParams dataContainer = dataCollection.getContainer();
        if (dataContainer == null) {
            // Thrown after this.collection has already been replaced, so that field keeps the
            // collection that failed.
            throw new IllegalStateException("toContainer called with a null container");
        }

        this.container = this.getDataTransforms().dataContainerToViewContainer(dataContainer);
        // Tags the container with the collection id, which can be null.
        this.container.setTag(dataCollection.getId());

        if (shouldEnablePaging()) {
            BaseContainerView<Collection>.Injected injected = getInjected();
            SearchResultCursors cursors = dataCollection.getCursors();

            // The paginator starts from the after cursor, or from null when the collection has no
            // cursors.
            CollectionPaginator paginator = new CollectionPaginator(
                searchRepository, collectionId, injected.getAppConfig(),
                cursors != null ? cursors.getAfter() : null, injected.getSchedulersProvider());
            this.container.enablePaging(paginator);
        }
        // Runs once the container exists, so a changed frame count is pushed to it at once.
        injectFrames();

        ContainerInfo containerInfo = getContainerInfo();

        if (containerInfo != null) {
            this.container.setContainerInfo(containerInfo);
        } else {
            Timber.w("toContainer called with a null containerInfo, skipping setContainerInfo.");
        }

        return this.container;
    }

    /**
     * Read from the injected app config on each call; overriding this decides whether toContainer
     * attaches a paginator.
     */
    protected boolean shouldEnablePaging() {
        return getInjected().getAppConfig().isPagingEnabled();
    }
}
