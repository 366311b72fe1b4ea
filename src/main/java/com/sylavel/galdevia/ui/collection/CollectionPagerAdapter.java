/*
 * Supplies one page view per menu item to a ViewPager, using the item's name as the page title.
 * instantiateItem builds a BookmarkCollectionView for the "saved-articles" id and a CollectionView
 * for any other id, adds it to the container and tracks it in a weakly held set. destroyItem
 * removes the page and tears it down. willAppear, willDisappear and willDestroy pass the lifecycle
 * event on to every view still in that set. setSourceInitiation has to be called before pages are
 * built for them to receive it, and a non-null theater is required before any non-bookmark page is
 * created.
 */
package com.sylavel.galdevia.ui.collection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.annimon.stream.Stream;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.MenuItem;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;
import com.sylavel.galdevia.data.api.model.Collection;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import timber.log.Timber;

@Deprecated
public class CollectionPagerAdapter extends PagerAdapter {

    /**
     * Receives each loaded Collection together with the index of the page it was loaded for.
     */
    public interface CollectionListener {
        void onCollectionLoaded(final int position,
                                final @NonNull Collection collection);
    }

    @NonNull private static final String SAVED_ARTICLES_KEY = "saved-articles";

    @NonNull
    private final CollectionActivity context;

    @Nullable private CollectionListener collectionListener;

    @Nullable private ContainerInfo.SourceInitiation sourceInitiation;
    @Nullable private String theater;

    @NonNull private final List<MenuItem> collections;
    /**
     * The set is backed by a WeakHashMap, so a view that is no longer referenced elsewhere can
     * drop out without destroyItem. The lifecycle methods reach only views still held.
     */
    @NonNull private final Set<CollectionView> collectionViews = Collections.newSetFromMap(new WeakHashMap<>());
    private boolean startWithNetwork;

    public CollectionPagerAdapter(@NonNull CollectionActivity context,
                                  @NonNull List<MenuItem> collections,
                                  boolean startWithNetwork,
                                  @Nullable CollectionListener collectionListener,
                                  @Nullable String theater) {
        this.context = context;
        this.collections = collections;
        this.startWithNetwork = startWithNetwork;
        this.collectionListener = collectionListener;
        this.theater = theater;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return collections.get(position).getName();
    }

    @Override
    public int getCount() {
        return collections.size();
    }

    @NonNull
    @Override
    public View instantiateItem(final @NonNull ViewGroup container, final int collectionNum) {
        Timber.d("instantiated collection %s", collectionNum);

        CollectionView collectionView;

        final String collectionId = collections.get(collectionNum).getId();

        // The bookmarks page is matched by its id string and is built without a load callback, so
        // collectionListener is never told about it.
        if (collectionId.equals(SAVED_ARTICLES_KEY)) {

            collectionView = new BookmarkCollectionView(context, context, null);

        } else {
            // The lambda captures the page index so the listener learns which page loaded. It
            // reads collectionListener when the load completes, so loads that finish after
            // willDestroy are dropped.
            collectionView = createCollectionView(context,
                    collectionId,
                    context,
                    startWithNetwork,
                    (collection) -> notifyCollectionLoaded(collectionNum, collection));
        }

        container.addView(collectionView);
        collectionView.setTag(collectionNum);
        // Tracked so willAppear, willDisappear and willDestroy can reach this page until
        // destroyItem removes it.
        collectionViews.add(collectionView);
        // setSourceInitiation only stores the value, so a page built while it is null never
        // receives one, even if it is set later.
        if (sourceInitiation != null) {
            collectionView.setSourceInitiation(sourceInitiation);
        } else {
            Timber.w("instantiateItem called with a null sourceInitiation. Skipping setSourceInitiation.");
        }

        return collectionView;
    }

    private void notifyCollectionLoaded(final int collectionNum,
                                        final @NonNull Collection collection) throws Exception {
        if (collectionListener != null) {
            collectionListener.onCollectionLoaded(collectionNum, collection);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so a plain identity comparison
        // matches them.
        return view == object;
    }

    /**
     * Overridable hook for building a non-bookmark page. It throws IllegalStateException when
     * theater is null, and instantiateItem does not catch it.
     */
    protected @NonNull CollectionView createCollectionView(@NonNull Context context,
                                                           @NonNull String collectionId,
                                                           @Nullable ApplicationHandler handler,
                                                           boolean startWithNetwork,
                                                           @NonNull Consumer<Collection> collectionListener) {
        if (theater == null) {
            throw new IllegalStateException("createCollectionView called with a null theater");
        }
        return new CollectionView(context, collectionId, handler, startWithNetwork, collectionListener, theater, null, null);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int collectionNum, @NonNull Object object) {
        Timber.v("destroyed collection %s", collectionNum);
        // The page is removed from the container and from the tracked set before willDestroy, so
        // later lifecycle calls skip it. The object must be a CollectionView, or the cast throws
        // ClassCastException.
        container.removeView((View) object);
        collectionViews.remove(object);
        ((CollectionView) object).willDestroy();
    }

    public void setSourceInitiation(@Nullable ContainerInfo.SourceInitiation sourceInitiation){
        this.sourceInitiation = sourceInitiation;
    }

    public void willAppear() {
        Stream.of(collectionViews)
                .forEach(BaseContainerView::willAppear);
    }

    public void willDestroy() {
        Stream.of(collectionViews)
                .forEach(BaseContainerView::willDestroy);
        // Clearing the listener makes notifyCollectionLoaded ignore loads from pages that finish
        // after destruction.
        collectionListener = null;
    }

    public void willDisappear() {
        Stream.of(collectionViews)
                .forEach(BaseContainerView::willDisappear);
    }
}
