/*
 * Shows the user's saved articles: once the app repository delivers publication metadata, a
 * bookmark collection view is built and placed in the frame, and a text view takes the frame's
 * place whenever the bookmark store holds no ids. onCreate fills the injected fields first from
 * the application component and then from a theater subcomponent, binds views, and starts two
 * subscriptions held in one CompositeDisposable that onDestroy disposes. The paywall manager
 * tracks the activity from onResume to onPause, and each status update asks the screen view to
 * apply changes. Saved-article events from the event bus and every resume recompute the empty
 * state.
 */
package com.evvidor.galdevia.cyriria.ui.saved;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.common.paywall.UserActionHelper;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.CyririaBaseGaldeviaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.TimberErrorConsumer;
import com.evvidor.galdevia.cyriria.data.model.CyririaPublicationMetadata;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserActionHelper;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.injection.CyririaTheaterSubcomponent;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager;
import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.events.Event;
import com.news.screens.events.EventBus;
import com.news.screens.events.SavedArticleEvent;
import com.news.screens.models.base.App;
import com.news.screens.paywall.PaywallDisplayer;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.paywall.PaywallStatusTracker;
import com.sylavel.galdevia.di.HasGaldeViaTheaterComponent;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Acts as a paywall status tracker that keeps no displayers, and hands out the theater
 * subcomponent and user action helper to code that reaches them through the activity.
 */
public class SavedArticlesActivity extends AppCompatActivity
    implements PaywallStatusTracker, HasGaldeViaTheaterComponent, UserActionHelper.GetUserActionHelper,
    UserActionHelper.UserActionObserver {

    /**
     * Builds an explicit intent with no extras; onCreate reads nothing from its intent, so none
     * are needed.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SavedArticlesActivity.class);
        return intent;
    }

    @Inject PaywallManager paywallManager;
    @Inject CyririaUserManager userManager;
    @Inject CyririaAnalyticsManager analyticsManager;
    @Inject EventBus eventBus;
    @Inject BookmarkManager bookmarkManager;
    @Inject CyririaRepositoryManager repositoryManager;

    @BindView(R.id.saved_articles_frame) FrameLayout savedArticleFrame;
    @BindView(R.id.error_text_view) TextView emptyBookmarkCollectionView;
    private CyririaUserActionHelper userActionHelper;

    /**
     * Holds both the repository and event bus subscriptions; it is set to null after disposal so
     * the null check in onDestroy skips it afterwards.
     */
    private CompositeDisposable disposables;
    /**
     * Created at most once, on the first non-null metadata, and null until then, which is why
     * onResume and updateStatus check it.
     */
    private CyririaBookmarkCollectionScreenView bookmarkCollectionScreenView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((CyririaApp) getApplication())
            .cyririaComponent()
            .inject(this);

        // The layout must be set before ButterKnife.bind, which looks up the frame and text view
        // in it and fails if either is missing.
        setContentView(R.layout.activity_saved_articles);

        ButterKnife.bind(this);

        // Second injection pass through a newly built theater subcomponent; it runs after the
        // application component has already set fields on this activity.
        inject();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Must exist before observeAppRepository, which adds its subscription to it.
        disposables = new CompositeDisposable();
        observeAppRepository();

        // Created after the repository subscription starts, so getUserActionHelper returns null if
        // anything calls it earlier in onCreate.
        userActionHelper = new CyririaUserActionHelper(userManager, analyticsManager, this);
        // Only SavedArticleEvent is acted on; the subscription lasts until onDestroy disposes it.
        disposables.add(
                eventBus.observable()
                        .subscribe(this::handleEvent));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        userActionHelper.onDestroy();
        if(disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void loading() {}

    @Override
    public void userActionSuccess() {}

    @Override
    public void userActionFail() {}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Up navigation closes the screen, but the call still falls through to the superclass,
            // whose result is returned.
            case android.R.id.home:
                finish();
                break;
            default:
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes a view that already exists; before the metadata arrives there is nothing to
        // refresh.
        if(bookmarkCollectionScreenView != null) {
            bookmarkCollectionScreenView.checkForUpdates();
        }
        // Registration lasts until removeTracker in onPause, so status updates reach the screen
        // view only between resume and pause.
        paywallManager.subscribeTracker(this);
        updateEmptyState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paywallManager.removeTracker(this);
    }

    /**
     * No displayers are kept; this tracker only reacts to status updates.
     */
    @Override
    public void subscribeDisplayer(@NonNull PaywallDisplayer displayer) {

    }

    @Override
    public void removeDisplayer(@NonNull PaywallDisplayer displayer) {

    }

    @Override
    public void updateStatus(@NonNull Bundle message) {
        // The screen view is created only once the publication metadata has loaded
        if(bookmarkCollectionScreenView != null) {
            bookmarkCollectionScreenView.applyChanges();
        }
    }

    /**
     * Lazily creates the screen view on the first non-null metadata and attaches it to the frame
     * only if it has no parent, so repeated emissions reuse one view and never add it twice.
     * Example: a second emission with new metadata leaves the view built from the first metadata
     * in place.
     */
    private View ensureScreenView(CyririaPublicationMetadata publicationMetadata) {

        if(bookmarkCollectionScreenView == null && publicationMetadata != null) {
            bookmarkCollectionScreenView =
                new CyririaBookmarkCollectionScreenView(this, publicationMetadata);
        }
        if(bookmarkCollectionScreenView != null && bookmarkCollectionScreenView.getParent() == null) {
            savedArticleFrame.addView(bookmarkCollectionScreenView);
        }
        return bookmarkCollectionScreenView;
    }

    /**
     * Any other event type is ignored; a SavedArticleEvent refreshes the empty text and frame
     * visibility.
     */
    private void handleEvent(Event e) throws Exception {
        if(e instanceof SavedArticleEvent) {
            updateEmptyState();
        }
    }

    /**
     * Throws ClassCastException if the repository emits another App type; the error goes to the
     * TimberErrorConsumer and ends the subscription.
     */
    private static CyririaBaseGaldeviaApp toCyririaApp(App app) throws Exception {
        return (CyririaBaseGaldeviaApp)app;
    }

    private static CyririaPublicationMetadata getPublicationMetadata(CyririaBaseGaldeviaApp app) throws Exception {
        return app.getMetadata();
    }

    private void observeAppRepository(){

        // Chain: emitted App, cast, read metadata, switch to the main thread, then build or attach
        // the screen view; the main-thread hop is needed because ensureScreenView changes the view
        // hierarchy.
        disposables.add(repositoryManager.getAppRepository().map(SavedArticlesActivity::toCyririaApp).map(SavedArticlesActivity::getPublicationMetadata)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(this::ensureScreenView, new TimberErrorConsumer()));
    }

    private boolean isCollectionEmpty() {
        // Counts only locally stored ids; for example zero ids shows the empty text even when a
        // screen view has been built.
        return bookmarkManager.localDataIds().size() == 0;
    }

    /**
     * Keeps exactly one of the two views visible: an empty collection shows the text and hides the
     * frame, otherwise the reverse.
     */
    private void updateEmptyState() {
        if (isCollectionEmpty()) {
            emptyBookmarkCollectionView.setVisibility(View.VISIBLE);
            savedArticleFrame.setVisibility(View.GONE);
        } else {
            emptyBookmarkCollectionView.setVisibility(View.GONE);
            savedArticleFrame.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    protected ScreenKitTheaterSubcomponent buildTheaterSubcomponent() {
        // Builds a new subcomponent on every call. getTheaterSubcomponent casts the result, so the
        // builder must produce a CyririaTheaterSubcomponent.
        return ((HasScreenKitComponent) getApplicationContext()).getScreenKitComponent()
                .theaterSubcomponentBuilder()
                .activity(this)
                .build();
    }

    @NonNull
    @Override
    public CyririaTheaterSubcomponent getTheaterSubcomponent() {
        // The cast fails if the builder returns another subcomponent type; each call yields a
        // separate instance, so callers needing the same one must keep the result.
        return (CyririaTheaterSubcomponent) buildTheaterSubcomponent();
    }

    @Override
    public UserActionHelper getUserActionHelper() {
        return userActionHelper;
    }

    /**
     * Called from onCreate after view binding; being protected, a subclass may override it to
     * inject differently.
     */
    protected void inject() {
        getTheaterSubcomponent().inject(this);
    }

}
