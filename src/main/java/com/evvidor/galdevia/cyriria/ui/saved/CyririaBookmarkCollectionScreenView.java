/*
 * A saved-articles collection screen whose content comes from BookmarkManager's local data, not
 * the network: cachedAndNetwork, network and networkNoCache all emit the single local screen
 * returned by obs. toContainer keeps the built container in a field and adds swipe-to-delete to
 * it. While the view is attached, it listens for bookmark update events and replaces that
 * container's frames. Users who are not logged in get a paywall whose trial and login buttons
 * start purchase or login flows, and each flow calls updatePaywall on success. The constructor
 * injects the dependencies and reports the bookmark count to analytics.
 */
package com.evvidor.galdevia.cyriria.ui.saved;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.TimberErrorConsumer;
import com.evvidor.galdevia.cyriria.data.model.CyririaPublicationMetadata;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserActionHelper;
import com.evvidor.galdevia.cyriria.frames.CyririaBookmarkedFrame;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.ui.Router;
import com.news.screens.ui.container.Container;
import com.news.screens.user.User;
import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen;
import com.sylavel.galdevia.ui.collection.BookmarkManager;
import com.sylavel.galdevia.ui.collection.CollectionScreenView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CyririaBookmarkCollectionScreenView extends CollectionScreenView {

    /**
     * Set on attach, then disposed and nulled on detach; a detach with no subscription in place
     * logs an error.
     */
    private Disposable updateSubscription;

    /**
     * Last container built by toContainer. updateBookmarkFrames writes into it, so it relies on
     * toContainer having run first.
     */
    private Container container;

    @Inject
    Router router;

    @Inject
    BookmarkManager bookmarkManager;

    @Inject
    CyririaAnalyticsManager cyririaAnalyticsManager;

    private CyririaPublicationMetadata publicationMetadata;

    public CyririaBookmarkCollectionScreenView(@NonNull Context context, @NonNull CyririaPublicationMetadata publicationMetadata) {
        // The bookmark theater goes to the base class in three argument positions; the
        // screen-change callback does nothing and errors go to a Timber-logging consumer.
        super(context,
                publicationMetadata.getBookmarkTheater(),
                publicationMetadata.getBookmarkTheater(),
                null, null,
                false,
                screen -> handleScreenChange(screen),
                new TimberErrorConsumer(),
                publicationMetadata.getBookmarkTheater(),
                null);

        this.publicationMetadata = publicationMetadata;

        setId(R.id.saved_articles_container);
        ((CyririaApp) context.getApplicationContext()).cyririaComponent().inject(this);
        // Injection has to come before this line because bookmarkManager and
        // cyririaAnalyticsManager are injected fields; a null id list is reported as a count of
        // zero.
        List localDataIds = bookmarkManager.localDataIds();
        cyririaAnalyticsManager.trackBookmark(localDataIds != null ? localDataIds.size() : 0L).subscribe();
    }

    /**
     * Success callback for the purchase flow; the user argument is ignored and only the paywall
     * state is refreshed.
     */
    private void handlePurchaseSuccess(User user) throws Exception {

        updatePaywall();
    }

    private void showPurchasePaywall(View view) {

        // router is cast to CyririaRouter, so an injected Router of another type throws
        // ClassCastException, and the activity passed in is null when the view's context chain
        // holds none.
        CyririaUserActionHelper.purchaseFromPaywall(getActivity(view), (CyririaRouter) router, user -> handlePurchaseSuccess(user));
    }

    private static void handleScreenChange(CollectionScreen screen) throws Exception {
    }

    /**
     * Same as handlePurchaseSuccess, but for the login flow.
     */
    private void handleLoginSuccess(User user) throws Exception {
        updatePaywall();
    }

    /**
     * Runs for each bookmark update event. The event value is ignored, and the container's frames
     * are replaced with those of the manager's current bookmark collection.
     */
    private void updateBookmarkFrames(Object aBoolean) throws Exception {
        Timber.d("bookmarks updated");

        container.updateFrames(bookmarkManager.getBookmarkCollection().getContainer().getFrames());
    }

    private void startLogin(View view) {

        CyririaUserActionHelper.loginFromPaywall(getActivity(view), (CyririaRouter) router, user -> handleLoginSuccess(user));
    }

    public void applyChanges() {

        reset();
    }

    @Override
    @NonNull
    protected Observable<CollectionScreen<?>> cachedAndNetwork() {
        return obs();
    }

    @Override
    public ContainerInfo getContainerInfo() {
        // The three theaters come from the publication metadata. The title is read through the
        // hosting activity, so the view's context chain must contain an Activity.
        ContainerInfo containerInfo = new ContainerInfo(
                publicationMetadata.getHomeTheater(),
                publicationMetadata.getBookmarkTheater(),
                publicationMetadata.getDefaultArticleTheater());

        Activity activity = getActivity(this);
        containerInfo.title = activity.getString(R.string.saved_articles_activity_title);

        return containerInfo;
    }

    @Override
    @NonNull
    public View getPaywallView(@NonNull ViewGroup parent) {
        // The base paywall layout must contain buttonTrial and buttonLogin; their click listeners
        // are set here to start purchase and login.
        View paywallView = super.getPaywallView(parent);

        paywallView.findViewById(R.id.buttonTrial).setOnClickListener(view -> showPurchasePaywall(view));
        paywallView.findViewById(R.id.buttonLogin).setOnClickListener(view -> startLogin(view));

        return paywallView;
    }

    @Override
    @NonNull
    protected Observable<CollectionScreen<?>> network() {
        return obs();
    }

    @Override
    @NonNull
    public Observable<CollectionScreen<?>> networkNoCache() {
        return obs();
    }

    /**
     * Takes one snapshot when called, because Observable.just evaluates its argument eagerly. The
     * Observable emits that screen once and completes, and later bookmark changes show up only on
     * the next obs call.
     */
    @NonNull Observable<CollectionScreen<?>> obs() {
        return Observable.just(bookmarkManager.getLocalDataCollectionScreen());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A new subscription is made on each attach, and onDetachedFromWindow disposes it, so only
        // one is live per attachment.
        updateSubscription = bookmarkManager.updateEvents().subscribe(aVoid -> updateBookmarkFrames(aVoid));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (updateSubscription != null) {
            updateSubscription.dispose();
            updateSubscription = null;
        } else {
            Timber.e("bookmark subscription was null in BookmarkCollectionView");
        }
    }

    protected void setUpSwipe(final Container extendedRecycler) {
        // Swipes work in both directions. Drag is declared for LEFT, but onMove returns false, so
        // items are never moved.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // Every swiped holder is cast to CyririaBookmarkedFrame.ViewHolder; a holder of
                // any other type throws ClassCastException.
                CyririaBookmarkedFrame.ViewHolder bookmarkViewHolder = (CyririaBookmarkedFrame.ViewHolder) viewHolder;
                // Deletes by the article id held in the swiped frame's params, then calls
                // checkForUpdates after the deletion.
                String articleId = bookmarkViewHolder.getFrame().getParams().getArticleId();
                bookmarkManager.delete(articleId);

                checkForUpdates();
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);

        if (Looper.myLooper() == null) {
            // the touch helper needs a looper on the current thread
            Looper.prepare();
        }

        // Called from every toContainer, so each newly built container gets its own touch helper.
        itemTouchHelper.attachToRecyclerView(extendedRecycler);
    }

    @Override
    @NonNull
    public Single<Boolean> shouldDisplayPaywall() {

        //show paywall if not logged in
        boolean shouldDisplayPaywall = !getUserManager().isLoggedIn();
        // Login state is checked once, when this method is called; the Single does not check it
        // again when it is subscribed later.
        return Single.just(shouldDisplayPaywall);
    }

    @Override
    protected boolean shouldEnablePaging() {
        // Paging is disabled; the content is the single local screen from obs.
        return false;
    }

    @Override
    @NonNull
    protected Container toContainer(@NonNull CollectionScreen<?> collectionScreen) {
        container = super.toContainer(collectionScreen);
        // Each new container gets the background and swipe setup, and the field now points to it,
        // so later update events go to the newest one.
        container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.darkGray));

        setUpSwipe(container);

        return container;
    }

    /**
     * Follows getBaseContext through the ContextWrapper chain until it finds an Activity. It
     * returns null when the chain ends at a non-wrapper context without passing one, as with a
     * view whose context leads only to the Application.
     */
    private Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
