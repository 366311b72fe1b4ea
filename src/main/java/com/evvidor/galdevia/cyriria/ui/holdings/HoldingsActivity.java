/*
 * Screen for a single watchlist item and its lots. onCreate reads the watchlist id and item key
 * from the Intent and finishes when either is invalid, then sets up the list and the add button.
 * Each onResume creates a fresh ObservableQueue and loads the item; onPause clears the queue and
 * drops it. Loading chains oskar's watchlist fetch into WatchlistItemFunction, and results and
 * failures go to consumer objects. Adding a lot or finishing edit mode saves watchlistItem through
 * oskar. A rejected or failed save reports an error and reloads from the server. Private steps are
 * reached by other classes through the static access methods.
 */
package com.evvidor.galdevia.cyriria.ui.holdings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.ObservableQueue;
import com.evvidor.galdevia.cyriria.data.services.OskarService;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.data.services.models.UserData;
import com.evvidor.galdevia.cyriria.data.services.models.Watchlist;
import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItem;
import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItemLot;
import com.evvidor.galdevia.cyriria.ui.EditModeHelper;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.utils.NpaLinearLayoutManager;
import com.google.android.material.snackbar.Snackbar;
import com.news.screens.ui.Router;
import com.news.screens.user.UserManager;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class HoldingsActivity extends AppCompatActivity implements HoldingsAdapter.HoldingsAdapterListener,
        EditModeHelper.EditModeChangeListener {
    public ArrayList<Object> list = new ArrayList<>();

    @Inject
    UserManager userManager;

    @Inject
    DylanService dylan;

    @Inject
    OskarService oskar;

    @Inject
    Router router;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.linear_layout_add_holdings)
    LinearLayout addHoldings;

    @BindView(R.id.holdings_recycler_view)
    RecyclerView recyclerView;

    private HoldingsAdapter adapter;
    private EditModeHelper editModeHelper;
    /**
     * Exists only between onResume and onPause, so queued work belongs to one resumed period.
     * loadWatchlist does nothing while it is null.
     */
    private ObservableQueue queue;
    /**
     * Holds the id from the launching Intent; onCreate rejects any value below 1.
     */
    private Long watchlistId;
    private String itemKey;
    /**
     * Set by showWatchlistItem once loading succeeds. addLot ignores clicks until then. Saves send
     * this same instance, so lots added locally are part of what is saved.
     */
    private WatchlistItem watchlistItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CyririaApp) getApplication()).cyririaComponent().inject(this);

        setContentView(R.layout.activity_holdings);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        editModeHelper = new EditModeHelper(this);
        // Edit mode stays disabled until showWatchlistItem has an item to edit.
        editModeHelper.setEnabled(false);

        Intent intent = getIntent();
        // A missing extra yields the default -1, and any id below 1 is rejected. For example, both
        // 0 and -1 finish the activity.
        watchlistId = intent.getLongExtra("watchlist_id", -1);
        if (watchlistId < 1) {
            Timber.e("Invalid watchlist ID: %d", watchlistId);
            Snackbar.make(recyclerView, R.string.market_list_error_generic, Snackbar.LENGTH_SHORT).show();
            finish();
            return;
        }

        itemKey = intent.getStringExtra("item_key");
        if (itemKey == null || itemKey.isEmpty()) {
            Timber.e("Invalid watchlist item key");
            Snackbar.make(recyclerView, R.string.market_list_error_generic, Snackbar.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The ticker passed in shows as the title right away. showWatchlistItem later replaces it
        // with the loaded item's ticker.
        String ticker = intent.getStringExtra("ticker");
        if (ticker != null && !ticker.isEmpty()) {
            toolbar.setTitle(ticker);
        }

        initRecyclerView();
        initAddButton();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Menu items show only when both the base class and editModeHelper allow it.
        return super.onPrepareOptionsMenu(menu) && editModeHelper.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        editModeHelper.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        editModeHelper.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // editModeHelper handles each item first. Home leaves edit mode before closing the screen.
        if (editModeHelper.onOptionsMenuItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                editModeHelper.setEditMode(false);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onEditModeChanged(boolean inEditMode) {
        adapter.setEditing(this, inEditMode);
    }

    @Override
    public void onEditModeMenuInvalidated() {
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onEditFinished() {
        // Finishing an edit saves without asking to re-enter edit mode.
        saveWatchlist(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new queue per resume pairs with the clear in onPause, and the item is reloaded every
        // time the screen returns.
        queue = new ObservableQueue();
        loadWatchlist();
    }

    @Override
    public void onPause() {
        super.onPause();

        queue.clear();
        queue = null;
    }

    private void initAddButton() {
        addHoldings.setOnClickListener(new ActivityClickListener(this));
    }

    private void initRecyclerView() {
        NpaLinearLayoutManager layoutManager = new NpaLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HoldingsAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void loadWatchlist() {
        // Nothing loads while paused, because queue is null there. A logged-out user gets a
        // message instead of a request.
        if (queue == null || watchlistId == null) {
            Timber.w("Invalid state. Returning");
            return;
        }

        if (!userManager.isLoggedIn()) {
            Timber.w("User is not logged in. Returning");
            Snackbar.make(recyclerView, R.string.market_list_error_user_not_logged_in, Snackbar.LENGTH_SHORT).show();
            return;
        }

        // The oskar result passes through UserDataFunction and then flatMaps through
        // WatchlistItemFunction. The emitted item goes to WatchlistItemConsumer and any error to
        // ActivityThrowableConsumer.
        queue.add(fetchWatchlist()
                        .flatMap(new WatchlistItemFunction(this)),
                new WatchlistItemConsumer(this),
                new ActivityThrowableConsumer(this));
    }

    private Observable<WatchlistItem> fetchWatchlist() {
        return oskar.getWatchlist(watchlistId)
                .map(new UserDataFunction(this));
    }

    /**
     * Casts the payload to Watchlist and returns the first item whose key equals itemKey. A null
     * items list and a missing key each throw a checked Exception with a different message.
     */
    private WatchlistItem findItemInPayload(UserData user) throws Exception {
        Watchlist watchlist = (Watchlist) user.payload;

        if (watchlist.items == null) {
            throw new Exception("Invalid watchlist items");
        }

        for (WatchlistItem current : watchlist.items) {
            if (itemKey.equals(current.key)) {
                return current;
            }
        }

        throw new Exception("Indicated watchlist item not found");
    }

    private Observable<WatchlistItem> fetchQuoteDetails(WatchlistItem item) {
        return dylan.getQuoteDetails(item.symbol)
                .map(new QuoteDetailsFunction(item));
    }

    /**
     * Attaches details to the same item and returns it, so it can serve as a mapping result.
     */
    private static WatchlistItem applyQuoteDetails(WatchlistItem item, QuoteDetails details) throws Exception {
        item.setQuoteDetails(details);
        return item;
    }

    private void showLoadError(Throwable e) throws Exception {
        Snackbar.make(recyclerView, R.string.market_list_error_generic, Snackbar.LENGTH_SHORT).show();
        Timber.w("Error occurred while loading watchlist: %s", e.getMessage());
    }

    private void showWatchlistItem(WatchlistItem item) {
        watchlistItem = item;
        toolbar.setTitle(watchlistItem.ticker);
        adapter.setWatchlistItem(item);
        editModeHelper.setEnabled(true);
    }

    /**
     * Sends the whole watchlistItem, including any unsaved lots. enterEditMode travels with the
     * consumer to handleSaveResult.
     */
    void saveWatchlist(boolean enterEditMode) {
        queue.add(oskar.updateWatchlistExtra(watchlistItem),
                new UserDataConsumer(this, enterEditMode),
                new ActivityErrorConsumer(this));
    }

    private void handleSaveResult(boolean enterEditMode, UserData user) throws Exception {
        // The payload is unboxed as a Boolean. True refreshes the list and, when asked, turns on
        // edit mode and scrolls toward the end where a new lot was appended. False reports the
        // failure and reloads the item from the server.
        boolean result = (Boolean) user.payload;

        if (result) {
            Timber.v("Watchlist Item %d::%s lots modified", watchlistItem.watchlistId, watchlistItem.key);
            adapter.notifyDataSetChanged();
            if (enterEditMode) {
                adapter.setEditing(this, true);
                editModeHelper.setEditMode(true);
                recyclerView.smoothScrollToPosition(adapter.getItemCount());
            }
        } else {
            Snackbar.make(recyclerView, R.string.market_list_error_cannot_save, Snackbar.LENGTH_SHORT).show();
            Timber.w("Unable to save watchlist. Reloading data from server.");
            loadWatchlist();
        }
    }

    private void showSaveError(Throwable e) throws Exception {
        Snackbar.make(recyclerView, R.string.market_list_error_cannot_save, Snackbar.LENGTH_SHORT).show();
        Timber.w("Error occurred while saving watchlist: %s. Reloading from server", e.getMessage());
        loadWatchlist();
    }

    @Override
    public void onViewQuoteDetails() {
        startActivity(((CyririaRouter) router).intentForQuotePageActivityByChartingSymbol(this, watchlistItem.symbol));
    }

    @Override
    public void onInvalidLotModification() {
        Snackbar.make(recyclerView, R.string.holdings_error_invalid_modification, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Appends an empty lot, creating the list on first use, then saves and asks for edit mode once
     * the save succeeds. The lot is already in watchlistItem before the save answers.
     */
    private void addLot(View view) {
        if (watchlistItem == null) {
            return;
        }

        if (watchlistItem.lots == null) {
            watchlistItem.lots = new ArrayList<>();
        }

        watchlistItem.lots.add(new WatchlistItemLot());
        saveWatchlist(true);
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context, Long watchlistId, String itemKey, String ticker) {
        Intent intent = new Intent(context, HoldingsActivity.class);
        intent.putExtra("watchlist_id", watchlistId);
        intent.putExtra("item_key", itemKey);
        intent.putExtra("ticker", ticker);
        return intent;
    }

    // Accessors used by the listener classes of this package.
    public static Observable accessFetchQuoteDetails(HoldingsActivity activity, WatchlistItem item) {
        return activity.fetchQuoteDetails(item);
    }

    /**
     * Calls the private step and rethrows anything it throws unchanged, checked exceptions
     * included, without declaring them. The other access wrappers follow the same pattern.
     */
    public static void accessHandleSaveResult(HoldingsActivity activity, boolean enterEditMode, UserData user) {
        try {
            activity.handleSaveResult(enterEditMode, user);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void accessAddLot(HoldingsActivity activity, View view) {
        activity.addLot(view);
    }

    public static WatchlistItem accessApplyQuoteDetails(WatchlistItem item, QuoteDetails details) {
        try {
            return applyQuoteDetails(item, details);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void accessShowWatchlistItem(HoldingsActivity activity, WatchlistItem item) {
        activity.showWatchlistItem(item);
    }

    public static void accessShowSaveError(HoldingsActivity activity, Throwable e) {
        try {
            activity.showSaveError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void accessShowLoadError(HoldingsActivity activity, Throwable e) {
        try {
            activity.showLoadError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static WatchlistItem accessFindItemInPayload(HoldingsActivity activity, UserData user) {
        try {
            return activity.findItemInPayload(user);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the holder at position only when the position is within the adapter, the row is
     * currently laid out and it is a HoldingsViewHolder. Otherwise it returns null.
     */
    HoldingsViewHolder getHoldingsViewHolder(int position) {
        HoldingsViewHolder holder = null;

        if (position >= 0 && position < adapter.getItemCount()) {
            RecyclerView.ViewHolder view = recyclerView.findViewHolderForAdapterPosition(position);
            if (view instanceof HoldingsViewHolder) {
                holder = (HoldingsViewHolder) view;
            }
        }

        return holder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
