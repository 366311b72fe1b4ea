/*
 * Shows the user's watchlists in one RecyclerView, lets them create, rename and remove watchlists,
 * and switches the same view to market search results while the search bar has text. Watchlist
 * loads and edits go through an ObservableQueue that exists only between onResume and onPause, so
 * each method that needs it returns early when it is null. Search runs as its own disposable chain
 * from the autocomplete service into quote details. Adding a quote takes two steps: onAddQuote
 * stores the symbol, and the next watchlist tap adds it instead of opening that watchlist.
 * refreshPaywallState uses the login state to choose between showing a paywall and loading
 * watchlists, and saved edit mode and search results are applied after that load is queued.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.common.paywall.UserActionHelper;
import com.evvidor.common.user.DJUserInfo;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.AutocompleteService;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.ObservableQueue;
import com.evvidor.galdevia.cyriria.data.services.OskarService;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.data.services.models.UserData;
import com.evvidor.galdevia.cyriria.data.services.models.Watchlist;
import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItem;
import com.evvidor.galdevia.cyriria.data.user.CyririaUser;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserActionHelper;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.EditModeHelper;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.navigation.BottomNavigationViewHelper;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer;
import com.evvidor.galdevia.cyriria.ui.search.adapters.MarketDataAdapter;
import com.evvidor.galdevia.cyriria.ui.search.views.SearchBar;
import com.evvidor.galdevia.cyriria.utils.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.news.screens.frames.network.OkHttpException;
import com.news.screens.paywall.PaywallDisplayer;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.paywall.PaywallStatusTracker;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.PermanentSnackbarLayout;
import com.news.screens.user.User;
import com.sylavel.galdevia.util.Network;
import com.welredor.android.Alias;
import com.welredor.android.Welredor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MarketListActivity extends AppCompatActivity implements WatchlistActionListener, SearchBar.SearchBarListener, MarketDataAdapter.MarketDataListener,
        EditModeHelper.EditModeChangeListener, PaywallStatusTracker, UserActionHelper.UserActionObserver {

    /**
     * Bundle key for the serialized search results; onSaveInstanceState writes it and
     * loadWatchlistsForUser reads it back through savedInstanceBundle.
     */
    public static final String SEARCH_RESULT = "search_result";
    @Inject
    DylanService dylanService;
    @Inject
    CyririaUserManager userManager;
    @Inject
    OskarService oskarService;
    @Inject
    CyririaAnalyticsManager analyticsManager;
    @Inject
    PaywallManager paywallManager;
    @Inject
    PodcastMiniPlayer podcastMiniPlayer;
    @Inject
    AutocompleteService autocompleteService;
    @Inject
    Router router;
    @Inject
    Welredor welredor;
    @Inject
    Network network;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.loading)
    ProgressBar progressBar;
    @BindView(R.id.podcastMiniPlayer)
    PermanentSnackbarLayout podcastMiniPlayerBar;
    @BindView(R.id.market_list_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.market_data_empty_text)
    TextView emptyTextView;
    @BindView(R.id.linear_layout_add_watchlist)
    LinearLayout addWatchlist;
    @BindView(R.id.paywall)
    FrameLayout paywallView;
    @BindView(R.id.market_list_search_bar)
    SearchBar searchBar;
    @BindView(R.id.content)
    View content;
    private EditModeHelper editModeHelper;
    private MarketListAdapter marketListAdapter;
    private MarketDataAdapter marketDataAdapter;
    /**
     * Built in onCreate with this activity as observer; its login and purchase flows call back
     * into loadWatchlistsForUser with the resulting user.
     */
    private CyririaUserActionHelper userActionHelper;
    /**
     * Latest search results, or null when no search has finished or the search was cleared;
     * onSaveInstanceState casts it to Serializable, so the list object must actually implement it
     * or the cast throws.
     */
    private List<QuoteDetails> searchResults;
    /**
     * Previous query, compared in onSearchQueryUpdated so an unchanged non-empty string does not
     * start a new search.
     */
    private String searchQuery;
    /**
     * Live search subscription; set to null on completion or cancel, so cancelSearch only disposes
     * one that is still running.
     */
    private Disposable searchDisposable;
    /**
     * Created in onResume and cleared and set to null in onPause, so it is non-null only while the
     * activity is resumed.
     */
    private ObservableQueue watchlistQueue;
    /**
     * Indefinite offline snackbar with a retry action, kept so onRetryClicked can dismiss it
     * before retrying.
     */
    private Snackbar snackbar;
    /**
     * Symbol picked through onAddQuote; while it is non-empty, tapping a watchlist adds this quote
     * instead of opening the watchlist. clearSearchState resets it.
     */
    private String quoteToAdd = null;

    // State handed to onRestoreInstanceState, applied in loadWatchlistsForUser
    private Bundle savedInstanceBundle;

    /**
     * Returns true when offline, after showing a short snackbar, so callers treat true as "stop".
     * For example, offline makes onRemoveWatchlist return without queuing anything.
     */
    private boolean checkNetworkAndWarn() {
        if (!network.isOnline()) {
            Snackbar.make(content, R.string.app_network_not_available, Snackbar.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Converts the single-watchlist response of createDefaultWatchlist into the list shape that
     * getWatchlists emits, keeping the same user, so the 404 fallback feeds the same flatMap. A
     * payload W becomes the payload [W].
     */
    private static UserData<List<Watchlist>> wrapWatchlistInList(UserData<Watchlist> watchlistUserData)
            throws Exception {
        List<Watchlist> watchlists = new ArrayList<>();
        watchlists.add(watchlistUserData.payload);
        UserData<List<Watchlist>> userData = new UserData<>();
        userData.user = watchlistUserData.user;
        userData.payload = watchlists;
        return userData;
    }

    /**
     * The returned paywall must contain buttonTrial and buttonLogin views; findViewById would
     * otherwise return null and setting the listener would throw. Here the trial button starts
     * login and the login button opens settings.
     */
    private View createPaywallView() {
        View paywall = paywallManager.getPaywall(this, paywallView);
        paywall.findViewById(R.id.buttonTrial).setOnClickListener(view -> onTrialClicked(view));
        paywall.findViewById(R.id.buttonLogin).setOnClickListener(view -> onSettingsClicked(view));

        return paywall;
    }

    /**
     * Inflated with attachToRoot false, so the caller adds it to paywallView. The same two button
     * ids are wired differently from createPaywallView: trial starts a purchase and login starts
     * login.
     */
    private View createRegisterPaywallView() {
        View paywall = LayoutInflater.from(paywallView.getContext()).inflate(R.layout.register_paywall, paywallView, false);
        paywall.findViewById(R.id.buttonTrial).setOnClickListener(view -> onPurchaseClicked(view));
        paywall.findViewById(R.id.buttonLogin).setOnClickListener(view -> onLoginClicked(view));

        return paywall;
    }

    /**
     * Reverses showEmptyState; both adapter display methods call it before swapping adapters.
     */
    private void showRecyclerView() {
        emptyTextView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs once from onCreate after views are bound. Edit mode starts disabled and is enabled only
     * when a watchlist load completes or the search is cleared. The empty watchlist adapter is the
     * first one shown.
     */
    private void setUpViews() {
        searchBar.setHint(getString(R.string.market_list_search_hint));
        searchBar.setListener(this);
        editModeHelper = new EditModeHelper(this);
        editModeHelper.setEnabled(false);
        marketDataAdapter = new MarketDataAdapter(this).withAddIcon();
        marketListAdapter = new MarketListAdapter(new ArrayList<>(), this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        showWatchlistAdapter();
        addWatchlist.setOnClickListener(this::onAddWatchlistClicked);
    }

    /**
     * With N items this scrolls to position N - 1, the last row, where addCreatedWatchlist has
     * just appended the new watchlist.
     */
    private void scrollListToEnd() {
        recyclerView.smoothScrollToPosition(marketListAdapter.getItemCount() - 1);
    }

    public static Intent createIntentForMarketListActivity(Context context) {
        return new Intent(context, MarketListActivity.class);
    }

    /* Renders individual items of the Action Bar*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_market_list, menu);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must happen before userActionHelper is built, because that constructor takes
        // the injected userManager and analyticsManager. setUpViews needs ButterKnife binding to
        // have run. Watchlists are not loaded here but from onResume.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_list);
        ((CyririaApp) getApplication()).cyririaComponent().inject(this);
        ButterKnife.bind(this);

        userActionHelper = new CyririaUserActionHelper(userManager, analyticsManager, this);
        setSupportActionBar(toolbar);
        setupBottomNavigation();
        setUpViews();
        analyticsManager.trackWatchListPage();
        podcastMiniPlayer.displayMiniPlayer(this, podcastMiniPlayerBar);
    }

    @Override
    protected void onResume() {
        // The queue is created before refreshPaywallState because that method and
        // loadWatchlistsForUser do nothing while it is null. Registering as tracker makes later
        // paywall status changes reach updateStatus.
        super.onResume();
        paywallManager.subscribeTracker(this);
        watchlistQueue = new ObservableQueue();
        refreshPaywallState();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves both edit mode and the current search results; a null searchResults is stored as
        // null, which on restore means the watchlists stay shown.
        super.onSaveInstanceState(outState);
        editModeHelper.onSaveInstanceState(outState);
        outState.putSerializable(SEARCH_RESULT, (Serializable) searchResults);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only keeps the bundle. Android calls this before onResume, so the bundle is waiting when
        // the resumed load in loadWatchlistsForUser applies it.
        super.onRestoreInstanceState(savedInstanceState);
        savedInstanceBundle = savedInstanceState;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is shown only when both the superclass and the edit mode helper return true.
        return super.onPrepareOptionsMenu(menu) && editModeHelper.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the search keeps onMarketDataLoaded from touching views after destruction.
        super.onDestroy();
        cancelSearch();
        userActionHelper.onDestroy();
    }

    /* Handle item action on Action Bar */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The edit mode helper sees the item first, and its items are consumed before user_account
        // and home are checked.
        if (editModeHelper.onOptionsMenuItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {
            case R.id.user_account:
                // Casts the injected Router, so the binding must supply a CyririaRouter or this
                // throws ClassCastException.
                Intent intent = ((CyririaRouter) router).intentForPreferences(this);
                startActivity(intent);
                return true;
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewWatchlist(Watchlist watchlist) {
        // A pending quote takes priority over navigation. With quoteToAdd set to a symbol, the tap
        // adds it to this watchlist and nothing opens. The field is cleared only on a successful
        // add, through clearSearchState.
        if (!TextUtils.isEmpty(quoteToAdd)) {
            addQuoteToWatchlist(watchlist, quoteToAdd);
            return;
        }

        Intent intent = ((CyririaRouter) router).intentForWatchList(this, watchlist.id, watchlist.name);
        startActivity(intent);
    }

    @Override
    public void onRemoveWatchlist(Watchlist watchlist) {
        // Offline or paused means nothing is sent. The adapter row is removed only when the server
        // answers true, while the analytics event is counted as soon as the request is queued.
        if (checkNetworkAndWarn()) {
            return;
        }
        if (watchlistQueue == null) {
            return;
        }

        watchlistQueue.add(oskarService.removeWatchlist(watchlist.id),
                result -> onWatchlistRemoved(watchlist, result),
                this::onRemoveWatchlistError);

        analyticsManager.deleteWatchlist();
    }

    @Override
    public void onRenameWatchlist(Watchlist watchlist, String newName) {
        if (checkNetworkAndWarn()) {
            return;
        }
        if (watchlistQueue == null) {
            return;
        }

        // The model is renamed before the request is sent. On failure onRenameWatchlistError
        // restores oldName and redraws. The network and queue checks come first, so a skipped
        // rename leaves the name unchanged.
        String oldName = watchlist.name;
        watchlist.name = newName;
        watchlistQueue.add(oskarService.updateWatchlist(watchlist),
                this::onWatchlistUpdated,
                throwable -> onRenameWatchlistError(watchlist, oldName, throwable));
    }

    @Override
    public void onSearchQueryUpdated(String query) {
        // Three cases. An empty query cancels the search, shows the watchlists and re-enables edit
        // mode. A new non-empty query searches and leaves edit mode. The same non-empty query
        // again, for example "ab" followed by "ab", does nothing. searchQuery is updated in every
        // case.
        if (TextUtils.isEmpty(query)) {
            cancelSearch();
            showWatchlistAdapter();
            editModeHelper.setEnabled(true);
        } else if (!query.equals(searchQuery)) {
            searchMarkets(query);
            editModeHelper.setEnabled(false);
            editModeHelper.setEditMode(false);
        }
        searchQuery = query;
    }

    /**
     * Resets all search and pending-add state, including quoteToAdd, without switching adapters;
     * callers choose what to show afterward.
     */
    private void clearSearchState() {
        searchResults = null;
        cancelSearch();
        searchBar.clear();
        searchQuery = null;
        quoteToAdd = null;
    }

    @Override
    public void onSearchQueryCleared() {
        // Because searchResults is null afterward, a later save and restore keeps the watchlists
        // shown instead of old results.
        clearSearchState();
        showWatchlistAdapter();
        editModeHelper.setEnabled(true);
    }

    @Override
    public void onSelectQuote(String symbol) {
        Intent intent = ((CyririaRouter) router).intentForQuotePageActivityByChartingSymbol(this, symbol);
        startActivity(intent);
    }

    @Override
    public void loading() {

    }

    @Override
    public void onEditModeChanged(boolean isEditing) {
        // Leaving edit mode also hides the soft keyboard from whichever view has focus, such as a
        // rename field.
        marketListAdapter.setEditMode(isEditing);
        if (!isEditing) {
            View view = getCurrentFocus();
            if (view != null) {
                Utils.hideKeyboard(view);
            }
        }
    }

    @Override
    public void onEditModeMenuInvalidated() {
        supportInvalidateOptionsMenu();
    }

    @Override
    protected void onPause() {
        // From here until the next onResume, every method that checks watchlistQueue returns
        // early. The progress bar is hidden because a load in flight will not finish into this
        // screen's handlers.
        super.onPause();
        paywallManager.removeTracker(this);
        progressBar.setVisibility(View.GONE);
        watchlistQueue.clear();
        watchlistQueue = null;
    }

    @Override
    public void onAddQuote(String quoteSymbol) {
        // Switches back to the watchlists so the user can pick a target; the stored symbol is
        // consumed by onViewWatchlist. searchResults is kept unchanged.
        quoteToAdd = quoteSymbol;
        Snackbar.make(recyclerView, R.string.market_list_select_watchlist_to_add,
                Snackbar.LENGTH_LONG).show();
        showWatchlistAdapter();

    }

    private void onPurchaseClicked(View view) {
        startPurchase();
    }

    /**
     * Login reuses loadWatchlistsForUser as its success callback, so a successful login reloads
     * the list with the returned user.
     */
    private void onTrialClicked(View view) {
        userActionHelper.login(this, this::loadWatchlistsForUser, null);
    }

    private void onSettingsClicked(View view) {
        openSettings();
    }

    private void onLoginClicked(View view) {
        userActionHelper.login(this, this::loadWatchlistsForUser, null);
    }

    private void onAddWatchlistClicked(View view) {
        createWatchlist();
    }

    private void onWatchlistAdded(UserData<Watchlist> watchlistUserData) throws Exception {
        // Clearing search state after a successful add also clears quoteToAdd, so later taps open
        // watchlists again.
        clearSearchState();
        marketListAdapter.updateWatchlist(watchlistUserData.payload);
        Snackbar.make(recyclerView, R.string.market_list_watchlist_item_added,
                Snackbar.LENGTH_SHORT).show();
    }

    private void onAddItemError(Watchlist watchlist, WatchlistItem watchlistItem, Throwable throwable)
            throws Exception {
        // Takes out the item that WatchlistItem.addToWatchlist inserted locally, so the adapter
        // matches the server again. quoteToAdd stays set, so the next watchlist tap tries the add
        // again.
        watchlist.items.remove(watchlistItem);
        marketListAdapter.updateWatchlist(watchlist);
        Snackbar.make(recyclerView, R.string.market_list_error_cannot_add_item,
                Snackbar.LENGTH_SHORT).show();
        Timber.w("Error occurred while adding item: %s", throwable.getMessage());
    }

    private void onWatchlistRemoved(Watchlist watchlist, UserData<Boolean> result)
            throws Exception {
        // Only a true payload removes the row; false leaves the list as it was, without a message.
        if (result.payload) {
            marketListAdapter.removeWatchlist(watchlist.id);
        }
    }

    private void onRemoveWatchlistError(Throwable throwable)
            throws Exception {
        Snackbar.make(recyclerView,
                R.string.market_list_error_cannot_remove,
                Snackbar.LENGTH_SHORT).show();
        Timber.w("Error occurred while removing watchlist: %s", throwable.getMessage());
    }

    private void onWatchlistUpdated(UserData<Watchlist> watchlistUserData) throws Exception {
        marketListAdapter.updateWatchlist(watchlistUserData.payload);
    }

    private void onRenameWatchlistError(Watchlist watchlist, String oldName, Throwable throwable)
            throws Exception {
        // Rolls back the name that onRenameWatchlist set before sending, then redraws that
        // watchlist.
        watchlist.name = oldName;
        marketListAdapter.updateWatchlist(watchlist);
        Snackbar.make(recyclerView,
                R.string.market_list_error_cannot_rename,
                Snackbar.LENGTH_SHORT).show();
        Timber.w("Error occurred while updating watchlist: %s", throwable.getMessage());
    }

    private void clearSearchDisposable() throws Exception {
        // Completion handler of the search chain; it clears the reference so cancelSearch will not
        // dispose a finished subscription.
        searchDisposable = null;
    }

    private void onMarketDataLoaded(List<QuoteDetails> quoteDetails) throws Exception {
        // Results are stored before the empty check, so an empty list is saved too and comes back
        // as the empty state after recreation.
        searchResults = quoteDetails;
        if (quoteDetails == null || quoteDetails.isEmpty()) {
            showEmptyState();
            return;
        }
        marketDataAdapter.update(quoteDetails);
        showMarketDataList();
    }

    private void handleMarketDataError(Throwable throwable) throws Exception {
        // A failed search leaves the current adapter and any earlier results unchanged.
        Timber.w("Error occurred while getting market data: %s", throwable.getMessage());
        Snackbar.make(recyclerView, R.string.user_account_generic_error,
                Snackbar.LENGTH_SHORT).show();
    }

    private void onRetryClicked(User user, View view) {
        // The user captured when the snackbar was made is reused. If the device is still offline,
        // loadWatchlistsForUser shows a new indefinite snackbar.
        snackbar.dismiss();
        snackbar = null;
        loadWatchlistsForUser(user);
    }

    private void createWatchlist() {
        if (checkNetworkAndWarn()) {
            return;
        }
        if (watchlistQueue == null) {
            return;
        }

        // The analytics event is recorded when the request is queued, not when it succeeds.
        watchlistQueue.add(oskarService.createWatchlist(this),
                this::addCreatedWatchlist,
                this::onWatchlistCreateError);
        analyticsManager.addWatchlist();
    }

    private void addCreatedWatchlist(UserData<Watchlist> watchlistUserData)
            throws Exception {
        marketListAdapter.addWatchlist(watchlistUserData.payload);

        // The scroll runs on the view's handler 500 ms after the new watchlist is appended to the
        // adapter.
        recyclerView.postDelayed(this::scrollListToEnd, 500);
    }

    private void onWatchlistCreateError(Throwable throwable) throws Exception {
        Snackbar.make(recyclerView,
                R.string.market_list_error_cannot_create,
                Snackbar.LENGTH_SHORT).show();
        Timber.w("Error occurred while creating watchlist: %s", throwable.getMessage());
    }

    /**
     * The two display modes differ in adapter, background colour and whether the add-watchlist row
     * is visible; search results hide that row.
     */
    private void showMarketDataList() {
        showRecyclerView();
        recyclerView.setAdapter(marketDataAdapter);
        int backgroundColor = ContextCompat.getColor(this, R.color.darkestGray);
        recyclerView.setBackgroundColor(backgroundColor);
        addWatchlist.setVisibility(View.GONE);
    }

    private void showWatchlistAdapter() {
        showRecyclerView();
        recyclerView.setAdapter(marketListAdapter);
        int backgroundColor = ContextCompat.getColor(this, R.color.darkGray);
        recyclerView.setBackgroundColor(backgroundColor);
        addWatchlist.setVisibility(LinearLayout.VISIBLE);
    }

    private void showEmptyState() {
        // The current adapter is left attached; only visibility changes.
        recyclerView.setVisibility(View.GONE);
        emptyTextView.setVisibility(View.VISIBLE);
    }

    private void searchMarkets(String query) {
        // Any earlier search is disposed first so its results cannot replace the new ones. Each
        // autocomplete emission is flatMapped into quote details, and results reach the view
        // handlers on the main thread.
        cancelSearch();
        searchDisposable = autocompleteService.search(query)
                .flatMap(dylanService::getBasicQuoteDetails)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onMarketDataLoaded,
                        this::handleMarketDataError,
                        this::clearSearchDisposable);
    }

    private void startPurchase() {
        userActionHelper.purchase(this, this::loadWatchlistsForUser, null);
    }

    private void cancelSearch() {
        // A finished search has already nulled the field through clearSearchDisposable, so only a
        // live one is disposed here.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }

    private void setupBottomNavigation() {
        CyririaRouter cyririaRouter =  (CyririaRouter) router;
        // Passes nav_watchlist as this screen's item in the bottom navigation.
        BottomNavigationViewHelper.setup(this, bottomNavigationView, cyririaRouter, R.id.nav_watchlist);
    }

    private void loadWatchlistsForUser(User user) {
        // Identity is linked before any check, so it runs even when offline. Offline shows a retry
        // snackbar. A null user or a paused screen ends here. A non-registered CyririaUser gets
        // the register paywall instead of data. Otherwise the progress bar replaces the list and
        // edit mode is switched off until the load completes.
        associateWelredorIdentity(user);
        if (!network.isOnline()) {
            snackbar = Snackbar.make(content, R.string.app_network_not_available, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.retry, view -> onRetryClicked(user, view)).show();
            return;
        } else if (user == null || watchlistQueue == null) {
            return;
        }
        paywallView.removeAllViews();
        if (user instanceof CyririaUser && ((CyririaUser) user).isNonRegistered) {
            paywallView.addView((createRegisterPaywallView()));
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        editModeHelper.setEditMode(false);
        editModeHelper.setEnabled(false);
        // The chain fetches watchlists, turns a 404 into a newly created default watchlist, waits
        // for analytics tracking and then emits the plain list.
        Observable<List<Watchlist>> observable =
                oskarService.getWatchlists()
                .onErrorResumeNext(this::fallbackWatchlistOnNotFound)
                .flatMap(this::trackAndLoadWatchlists);

        // showWatchlistItems receives the list, onLoadWatchlistsError receives failures and
        // hideProgressAndEnableEditMode runs on completion.
        watchlistQueue.add(observable,
                this::showWatchlistItems,
                this::onLoadWatchlistsError,
                this::hideProgressAndEnableEditMode);

        // If a saved instance state exists, restore it into edit mode and search results.
        if (savedInstanceBundle != null) {
            // The saved edit mode and search results are applied after the watchlist load is
            // queued, so a restored search list, not the watchlists, is what the recycler shows
            // when this method returns. The bundle is cleared once it has been applied.
            editModeHelper.onRestoreInstanceState(savedInstanceBundle);
            // The cast is unchecked and matches what onSaveInstanceState stored. A null value
            // means no search was active, so only edit mode is restored and the bundle is dropped.
            searchResults =
                    (List<QuoteDetails>) savedInstanceBundle.getSerializable(SEARCH_RESULT);
            if (searchResults == null) {
                savedInstanceBundle = null;
                return;
            }
            // An empty saved result restores the empty-text state with the market data adapter
            // attached behind it, the same state an empty live search leaves.
            if (searchResults.isEmpty()) {
                showEmptyState();
                recyclerView.setAdapter(marketDataAdapter);
            } else {
                showMarketDataList();
                recyclerView.setVisibility(View.VISIBLE);
                emptyTextView.setVisibility(View.GONE);
                marketDataAdapter.update(searchResults);
            }
            savedInstanceBundle = null;
        }
    }

    // Creates a default watchlist when the user has none yet (404)
    private ObservableSource<UserData<List<Watchlist>>> fallbackWatchlistOnNotFound(Throwable t)
            throws Exception {
        // Any other status, or any error that is not an OkHttpException, is re-emitted unchanged
        // and reaches onLoadWatchlistsError. For example, a 500 response becomes Observable.error.
        if (t instanceof OkHttpException) {
            int code = ((OkHttpException) t).response.code();
            if (code == 404) {
                return oskarService.createDefaultWatchlist(this).map(MarketListActivity::wrapWatchlistInList);
            }
        }

        return Observable.error(t);
    }

    private ObservableSource<List<Watchlist>> trackAndLoadWatchlists(UserData<List<Watchlist>> watchlistUserData)
            throws Exception {
        // Waits for the analytics Completable and then emits the payload; if tracking fails, that
        // error reaches onLoadWatchlistsError and no list is shown.
        return analyticsManager.trackWatchlists(watchlistUserData.user, watchlistUserData.payload)
                .toSingleDefault(watchlistUserData.payload).toObservable();
    }

    private void showWatchlistItems(List<Watchlist> watchlists) throws Exception {
        recyclerView.setVisibility(View.VISIBLE);
        // Replaces the whole adapter content rather than merging it with earlier rows.
        marketListAdapter.replaceWatchlists(watchlists);
    }

    private void onLoadWatchlistsError(Throwable throwable) throws Exception {
        // The list is made visible again after being hidden for the load, so earlier rows stay on
        // screen next to the error message.
        recyclerView.setVisibility(View.VISIBLE);
        Snackbar.make(recyclerView,
                R.string.market_list_error_generic,
                Snackbar.LENGTH_SHORT).show();
        Timber.w("Error occurred while loading watchlists: %s", throwable.getMessage());
    }

    private void hideProgressAndEnableEditMode() throws Exception {
        // Runs on completion; edit mode becomes available only once the watchlists are in the
        // adapter.
        progressBar.setVisibility(View.GONE);
        editModeHelper.setEnabled(true);
    }

    /*
    * @param watchlist list where the quote should be added
    * @param quoteSymbol Quote to be added
    */
    private void addQuoteToWatchlist(Watchlist watchlist, String quoteSymbol) {
        // WatchlistItem.addToWatchlist changes the local watchlist and returns null when it adds
        // nothing; in that case only a snackbar appears and no request is sent. Otherwise the
        // whole changed watchlist is sent, and on error the added item is removed again.
        if (watchlistQueue == null) {
            return;
        }
        WatchlistItem watchlistItem = WatchlistItem.addToWatchlist(watchlist, quoteSymbol);

        if (watchlistItem != null) {
            watchlistQueue.add(
                    oskarService.updateWatchlist(watchlist),
                    this::onWatchlistAdded,
                    throwable -> onAddItemError(watchlist, watchlistItem, throwable));
        } else {
            Snackbar.make(recyclerView, R.string.market_list_error_cannot_add_item,
                    Snackbar.LENGTH_SHORT).show();
        }
    }

    private void associateWelredorIdentity(User user) {
        // The cast requires a CyririaUser; another User type throws ClassCastException, and a null
        // user passes through the cast and is skipped. An empty vxId sets no identity.
        DJUserInfo cyririaUser = (CyririaUser) user;
        if (cyririaUser != null && !cyririaUser.vxId.isEmpty()) {
            Alias alias = Alias.create("vxid", cyririaUser.vxId);
            if (welredor != null) {
                welredor.setIdentity(Arrays.asList(alias));
            }
        }
    }

    /**
     * Shows the paywall or loads the watchlists, depending on whether the user is logged in.
     */
    private void refreshPaywallState() {
        // When logged in, the edit menu is shown and the user is fetched and loaded, unless the
        // screen is paused. Otherwise a paywall is added only when none is present, so repeated
        // resumes do not stack paywalls.
        if (userManager.isLoggedIn()) {
            editModeHelper.setVisible(true);
            if (watchlistQueue == null) {
                return;
            }
            userActionHelper.getUser(this, this::loadWatchlistsForUser);
        } else {
            Timber.w("User is not logged in. Returning");

            if (paywallView.getChildCount() == 0) {
                userManager.isSubscribed();
                // The register paywall is always the one shown here
                boolean isNonRegisteredUser = true;
                if (isNonRegisteredUser) {
                    paywallView.addView(createRegisterPaywallView());
                } else {
                    paywallView.addView(createPaywallView());
                }
                // Empties the list so watchlists from an earlier signed-in state are not left in
                // view behind the paywall.
                marketListAdapter.replaceWatchlists(new ArrayList<>());
            }
            editModeHelper.setVisible(false);
        }
    }

    @Override
    public void subscribeDisplayer(PaywallDisplayer displayer) {

    }

    @Override
    public void removeDisplayer(PaywallDisplayer displayer) {

    }

    @Override
    public void updateStatus(Bundle data) {
        // The paywall is cleared first so refreshPaywallState's child-count check can add a fresh
        // one if the user is still logged out.
        paywallView.removeAllViews();
        refreshPaywallState();
    }

    @Override
    public void userActionSuccess() {

    }

    @Override
    public void userActionFail() {

    }

    public void openSettings() {
        Intent intent = ((CyririaRouter) router).intentForPreferences(this);
        // Unlike onOptionsItemSelected, this path checks for a null intent before starting it.
        if (intent != null)
            startActivity(intent);
    }
}
