/*
 * Shows one watchlist of the logged-in user. It loads the list from OskarService and then the
 * latest quote details of its symbols from DylanService, and lets the user open a quote or its
 * holdings, remove an item, or add a quote picked on another screen. onCreate checks the id and
 * sets up the list, and onResume starts a load. onPause clears every subscription in the shared
 * CompositeDisposable, so no result arrives while the screen is paused. An added quote is saved
 * and the whole list reloaded, while a removal patches the cached list and the adapter in place.
 * Edit mode is enabled only while the list has items.
 */
package com.evvidor.galdevia.cyriria.ui.watchlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.OskarService;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.data.services.models.UserData;
import com.evvidor.galdevia.cyriria.data.services.models.Watchlist;
import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItem;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.EditModeHelper;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.utils.NpaLinearLayoutManager;
import com.google.android.material.snackbar.Snackbar;
import com.news.screens.ui.Router;
import com.news.screens.user.UserManager;
import com.sylavel.galdevia.util.Network;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * One watchlist of the user: its quotes with their latest prices, holdings and removal, and a way
 * to add a quote picked on SelectQuoteActivity.
 */
public class WatchListActivity extends AppCompatActivity implements WatchListAdapter.WatchlistItemListener,
        EditModeHelper.EditModeChangeListener {

    /**
     * Request code that onActivityResult checks to tell the quote picker's result apart from any
     * other result.
     */
    static final int REQUEST_SELECT_QUOTE = 1;

    /**
     * Intent extra keys that createIntent writes and onCreate reads.
     */
    private static final String EXTRA_WATCHLIST_ID = "watchlist_id";
    private static final String EXTRA_TRACKING_ID = "tracking_id";

    /**
     * These fields are filled by the injection call near the start of onCreate, so none of them
     * can be used before it.
     */
    @Inject
    Router router;

    @Inject
    UserManager userManager;

    @Inject
    DylanService dylan;

    @Inject
    OskarService oskar;

    @Inject
    CyririaAnalyticsManager cyririaAnalyticsManager;

    @Inject
    Network network;

    private RecyclerView recyclerView;
    private TextView emptyText;
    private ProgressBar loading;

    /**
     * Holds every running load, save and removal subscription; clear() in onPause cancels them but
     * leaves the container usable, so the next onResume can add a new load.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private WatchListAdapter adapter;
    private EditModeHelper editModeHelper;
    /**
     * Read from the intent in onCreate; a value below 1 ends the screen there.
     */
    private long watchlistId;
    /**
     * The last list that showWatchlist received; it stays null until the first load succeeds, and
     * until then onActivityResult ignores a picked quote.
     */
    @Nullable
    private Watchlist watchlist;

    /**
     * The tracking id is later shown as the screen title when it is not empty.
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context, long watchlistId, String trackingId) {
        Intent intent = new Intent(context, WatchListActivity.class);
        intent.putExtra(EXTRA_WATCHLIST_ID, watchlistId);
        intent.putExtra(EXTRA_TRACKING_ID, trackingId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CyririaApp) getApplication()).cyririaComponent().inject(this);
        setContentView(R.layout.activity_watch_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.watch_list_recycler_view);
        emptyText = findViewById(R.id.watch_list_empty_text);
        loading = findViewById(R.id.loading);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        editModeHelper = new EditModeHelper(this);
        // Edit mode starts off, and showWatchlist enables it only when a non-empty list arrives.
        editModeHelper.setEnabled(false);

        // A missing extra reads as -1, so it fails the check below just as 0 or a negative id
        // does, and the screen finishes before the adapter is created.
        watchlistId = getIntent().getLongExtra(EXTRA_WATCHLIST_ID, -1);
        if (watchlistId < 1) {
            Timber.e("Invalid watchlist ID: %d", watchlistId);
            finish();
            return;
        }
        String title = getIntent().getStringExtra(EXTRA_TRACKING_ID);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        adapter = new WatchListAdapter(this);
        recyclerView.setLayoutManager(new NpaLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The add row opens the quote picker, and the picked symbol comes back through
        // onActivityResult.
        findViewById(R.id.linear_layout_add_quote).setOnClickListener(this::addQuote);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cyririaAnalyticsManager.trackWatchListPage();
        // Loading here rather than in onCreate refreshes the list each time the screen returns to
        // the foreground, for example after its holdings were viewed or a quote was picked.
        loadWatchlist();
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is shown only when both the default preparation and EditModeHelper return true.
        return super.onPrepareOptionsMenu(menu) && editModeHelper.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu items go to EditModeHelper first; only the items it does not handle reach the
        // up-arrow check and the default handling.
        if (editModeHelper.onOptionsMenuItemSelected(item)) {
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onEditModeChanged(boolean editMode) {
        adapter.setEditing(editMode);
    }

    @Override
    public void onEditModeMenuInvalidated() {
        // Invalidating the menu makes the system call onPrepareOptionsMenu again, so the helper
        // can update the edit item.
        supportInvalidateOptionsMenu();
    }

    /**
     * Loads the list, then the prices of its quotes in one request.
     */
    private void loadWatchlist() {
        // When offline or logged out, only a message is shown and nothing is requested, so any
        // list already on screen stays as it is.
        if (!network.isOnline()) {
            showMessage(R.string.app_network_not_available);
            return;
        }
        if (!userManager.isLoggedIn()) {
            showMessage(R.string.market_list_error_user_not_logged_in);
            return;
        }

        // The loading view is hidden again by showWatchlist or showLoadError, whichever ends the
        // chain.
        loading.setVisibility(View.VISIBLE);
        // flatMap runs the quote request after the watchlist request; only the combined list, or
        // the first error from either request, is delivered on the main thread.
        disposables.add(oskar.getWatchlist(watchlistId)
                .flatMap(this::withQuoteDetails)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showWatchlist, this::showLoadError));
    }

    private Observable<Watchlist> withQuoteDetails(UserData<Watchlist> userData) {
        Watchlist loaded = userData.payload;
        // A missing payload or item list becomes an error, so showLoadError reports it instead of
        // the adapter receiving null.
        if (loaded == null || loaded.items == null) {
            return Observable.error(new Exception("Invalid watchlist items"));
        }
        // Symbols are collected in item order, so position i of the reply lines up with item i.
        List<String> symbols = new ArrayList<>();
        for (WatchlistItem item : loaded.items) {
            symbols.add(item.symbol);
        }
        return dylan.getBasicQuoteDetails(symbols)
                .map(details -> applyQuoteDetails(loaded, details));
    }

    /**
     * The details come in the order of the requested symbols; a quote without details keeps none.
     */
    private static Watchlist applyQuoteDetails(Watchlist loaded, List<QuoteDetails> details) {
        // Walks only the positions that both lists have: with 3 items and 2 details, items 0 and 1
        // get details and item 2 is left as it was; a null detail also leaves its item unchanged.
        for (int i = 0; i < loaded.items.size() && i < details.size(); i++) {
            if (details.get(i) != null) {
                loaded.items.get(i).setQuoteDetails(details.get(i));
            }
        }
        return loaded;
    }

    private void showWatchlist(Watchlist loaded) {
        // Cached so onActivityResult can add to the list the user sees and onItemRemoved can
        // remove from it.
        watchlist = loaded;
        loading.setVisibility(View.GONE);
        adapter.setItems(loaded.items);
        // For an empty list the empty text is shown, the list view is hidden and edit mode is
        // turned off.
        boolean empty = loaded.items.isEmpty();
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        editModeHelper.setEnabled(!empty);
    }

    private void showLoadError(Throwable throwable) {
        loading.setVisibility(View.GONE);
        // The cause is only logged together with the watchlist id; the user sees a generic
        // message.
        Timber.w(throwable, "Unable to load watchlist %d", watchlistId);
        showMessage(R.string.market_list_error_generic);
    }

    private void showMessage(int messageId) {
        Snackbar.make(recyclerView, messageId, Snackbar.LENGTH_SHORT).show();
    }

    private void addQuote(View view) {
        startActivityForResult(((CyririaRouter) router).intentForSelectQuoteActivity(this), REQUEST_SELECT_QUOTE);
    }

    /**
     * Adds the quote picked on SelectQuoteActivity, unless the list holds it already, and reloads
     * the list once the change is saved.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing result intent, another request code, or a list that has not
        // loaded yet all end here without a save.
        if (requestCode != REQUEST_SELECT_QUOTE || resultCode != RESULT_OK || data == null || watchlist == null) {
            return;
        }

        String symbol = data.getStringExtra(SelectQuoteActivity.RESULT_KEY_SYMBOL);
        // addToWatchlist works on the cached list; a null result means no item was added, so
        // nothing is sent.
        if (WatchlistItem.addToWatchlist(watchlist, symbol) == null) {
            return;
        }
        // The whole changed list is sent, and on success it is reloaded rather than patched
        // locally, so the new item arrives with its quote details.
        disposables.add(oskar.updateWatchlist(watchlist)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> loadWatchlist(), this::showSaveError));
    }

    /**
     * The reload after a failed save replaces the cached list, including a locally added item,
     * with the stored list.
     */
    private void showSaveError(Throwable throwable) {
        Timber.w(throwable, "Unable to save watchlist %d", watchlistId);
        showMessage(R.string.market_list_error_cannot_save);
        loadWatchlist();
    }

    @Override
    public void onViewWatchlistItem(WatchlistItem item) {
        startActivity(((CyririaRouter) router).intentForQuotePageActivityByChartingSymbol(this, item.symbol));
    }

    @Override
    public void onViewWatchlistItemHoldings(WatchlistItem item) {
        startActivity(((CyririaRouter) router).intentForHoldingsActivity(this, item.watchlistId, item.key, item.ticker));
    }

    @Override
    public void onRemoveWatchlistItem(WatchlistItem item) {
        // The outcome is handled in onItemRemoved, and a failed request goes to showSaveError,
        // which also reloads the list.
        disposables.add(oskar.removeWatchlistItem(item)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onItemRemoved(item, result), this::showSaveError));
    }

    private void onItemRemoved(WatchlistItem item, UserData<Boolean> result) {
        // Only a payload of TRUE counts as removed: the item is then dropped by key from the
        // cached list and from the adapter without a reload, while false or null keeps the row and
        // shows the save-error message.
        if (Boolean.TRUE.equals(result.payload)) {
            if (watchlist != null) {
                watchlist.removeItemByKey(item.key);
            }
            adapter.removeItem(item);
        } else {
            showMessage(R.string.market_list_error_cannot_save);
        }
    }
}
