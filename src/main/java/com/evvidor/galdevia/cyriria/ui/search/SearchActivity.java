/*
 * Runs the app's search screen: typed text becomes a dated article search plus a live list of
 * quotes matching the query. Every query change goes through performSearch. It first resets the
 * adapters and cancels in-flight work, then shows the empty state, shows a no-network snackbar, or
 * starts both the article search and a ten-second polling stream. That stream turns autocomplete
 * suggestions into quote details. More article pages load when scrolling reaches the bottom. A
 * NestedScrollView listener handles this when the layout has one, and an EndlessScrollListener on
 * the RecyclerView handles it otherwise. Work is held in searchDisposable, autocompleteDisposable
 * and pageDisposables, so each new query and onDestroy can cancel it.
 */
package com.evvidor.galdevia.cyriria.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.AutocompleteService;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.iteractor.SearchArticleUseCase;
import com.evvidor.galdevia.cyriria.model.SearchArticle;
import com.evvidor.galdevia.cyriria.repository.SearchSort;
import com.evvidor.galdevia.cyriria.ui.marketlist.BasicQuoteDetailsFunction;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.navigation.BottomNavigationViewHelper;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer;
import com.evvidor.galdevia.cyriria.ui.search.adapters.MarketDataAdapter;
import com.evvidor.galdevia.cyriria.ui.search.adapters.SearchAdapter;
import com.evvidor.galdevia.cyriria.ui.search.views.SearchBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.PermanentSnackbarLayout;
import com.news.screens.user.UserManager;
import com.news.screens.util.Util;
import com.sylavel.galdevia.util.Network;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the listener for the result rows, the search bar and the market list rows all at once.
 */
public class SearchActivity extends AppCompatActivity implements SearchActionListener,
        SearchBar.SearchBarListener, MarketDataAdapter.MarketDataListener {

    @Inject Router router;
    @Inject AutocompleteService autocompleteService;
    @Inject DylanService dylanService;
    @Inject Network network;
    @Inject SearchArticleUseCase searchArticleUseCase;
    @Inject UserManager userManager;
    @Inject CyririaAnalyticsManager analyticsManager;
    @Inject PodcastMiniPlayer podcastMiniPlayer;

    /**
     * The activity's content root, used only as the anchor for the no-network snackbar.
     */
    @BindView(android.R.id.content) View rootView;
    @BindView(R.id.search_screen_recycler_view) RecyclerView searchRecyclerView;
    @BindView(R.id.market_list_recycler_view) RecyclerView marketListRecyclerView;
    /**
     * Nullable because only some layouts contain it; whether it is present decides which paging
     * mechanism setupRecyclerViews installs.
     */
    @BindView(R.id.scrollView) @Nullable NestedScrollView nestedScrollView;
    @BindView(R.id.search_screen_search_bar) SearchBar searchBar;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.bottom_navigation_view) BottomNavigationView bottomNavigationView;
    @BindView(R.id.podcastMiniPlayer) PermanentSnackbarLayout podcastMiniPlayerBar;


    private SearchAdapter searchAdapter;
    private EndlessScrollListener infiniteScrollListener;
    private Snackbar networkSnackbar;
    private MarketDataAdapter marketDataAdapter;

    /**
     * This field and cachedSuggestions form a one-entry cache, so later polling ticks for the same
     * query reuse the suggestions instead of calling the autocomplete service again.
     */
    private String lastAutocompleteQuery;
    private List<String> cachedSuggestions;

    /**
     * The first-page search and the polling stream are tracked separately, so a new query can
     * cancel both before restarting them.
     */
    private Disposable searchDisposable;
    private Disposable autocompleteDisposable;
    /**
     * Holds every next-page request; it is cleared rather than disposed, so it keeps accepting new
     * pages afterwards.
     */
    private final CompositeDisposable pageDisposables = new CompositeDisposable();

    public static Intent createIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CyririaApp app = (CyririaApp) getApplication();
        // Injection must come first because setupRecyclerViews reads userManager and the later
        // steps use analyticsManager and podcastMiniPlayer.
        app.cyririaComponent().inject(this);

        // The same isTabletLandscape flag also turns setMarketListSize into a no-op, so the
        // landscape layout keeps its own market list sizing.
        if(getResources().getBoolean(R.bool.isTabletLandscape)) {
            setContentView(R.layout.activity_search_screen_landscape);
        } else {
            setContentView(R.layout.activity_search_screen);
        }
        // Binding has to follow setContentView, because the bound views only exist once the chosen
        // layout is inflated.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        setupRecyclerViews();
        setupBottomNavigation();

        analyticsManager.trackSearch();

        podcastMiniPlayer.displayMiniPlayer(this, podcastMiniPlayerBar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The result of super is still returned, so this item is not reported as consumed.
        if (id == R.id.user_account) {
            startActivity(((CyririaRouter) router).intentForPreferences(this));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState == null) {
            return;
        }

        // Only the query string survives recreation, so results are rebuilt by running the search
        // again; this happens only when a non-empty query was saved.
        String query = savedInstanceState.getString("search_query", null);

        if (!TextUtils.isEmpty(query)) {
            performSearch(query);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        String query = searchBar.getText();

        // An empty bar saves nothing, which makes onRestoreInstanceState leave the screen in its
        // empty state.
        if (!TextUtils.isEmpty(query)) {
            outState.putString("search_query", query);
        }

    }

    @Override
    public void onSearchQueryCleared() {
        // A null query takes the empty-state branch of performSearch, which shows the logged-in
        // option again after resetSearch hid it.
        performSearch(null);
        setMarketListSize(0,0);
    }

    @Override
    public void onSearchQueryUpdated(String text) {
        performSearch(text);
    }

    /**
     * Always resets first, so any earlier results, polling or page loads are dropped even when the
     * new query ends up offline or empty.
     */
    void performSearch(String query) {
        resetSearch();

        // An empty query only restores the option that depends on the login state, which
        // resetSearch had just disabled.
        if (query == null || query.isEmpty()) {
            searchAdapter.setOtherOptionEnable(userManager.isLoggedIn());
            return;
        }

        // When offline, no request is started, the keyboard is hidden and a snackbar that stays
        // until tapped is shown; if one is already visible, no second one is stacked on top.
        if (!network.isOnline()) {
            searchBar.hideKeyboard();
            if (networkSnackbar != null && networkSnackbar.isShown()) {
                return;
            }

            networkSnackbar = Snackbar.make(rootView, R.string.app_network_not_available, Snackbar.LENGTH_INDEFINITE);
            networkSnackbar.setAction(R.string.app_ok, (v) -> dismissNetworkSnackbar(v)).show();

            return;
        }

        // Back online, a leftover offline snackbar is dismissed before the new requests start.
        if (networkSnackbar != null && networkSnackbar.isShown()) {
            networkSnackbar.dismiss();
            networkSnackbar = null;
        }

        searchArticles(query);
        startAutocompleteUpdates(query);
    }

    @Override
    public void onAddQuote(String quote) { }

    @Override
    public void onSelectQuote(String quote) {
        onViewQuoteDetails(quote);
    }

    @Override
    public void onViewArticle(SearchArticle searchArticle) {
        CyririaRouter router = (CyririaRouter)this.router;
        // The id is stripped of its suffix before use, and that same id is the only entry in the
        // article list handed to the router.
        String articleId = router.removeSuffixIfPresent(searchArticle.id);
        router.goToArticle(articleId, this, Collections.singletonList(articleId), Collections.emptyMap(), null, "default-article", null);
    }

    @Override
    public void onViewQuoteDetails(String quote) {
        startActivity(((CyririaRouter) router).intentForQuotePageActivityByChartingSymbol(this, quote));
    }

    @Override
    public void onOpenSavedArticle() {
        startActivity(((CyririaRouter) router).intentForSavedArticlesActivity(this));
    }

    private void setupRecyclerViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        searchRecyclerView.setLayoutManager(linearLayoutManager);

        // Built with this activity as its listener, so row taps arrive at onViewArticle and the
        // other SearchActionListener methods.
        searchAdapter = new SearchAdapter(this);
        searchAdapter.setOtherOptionEnable(userManager.isLoggedIn());

        searchRecyclerView.setAdapter(searchAdapter);

        // Drops any earlier scroll listener before a new one may be added, so repeated setup never
        // stacks two paging listeners.
        if (infiniteScrollListener != null) {
            searchRecyclerView.removeOnScrollListener(infiniteScrollListener);
        }

        // Nested scrolling is turned off so the list moves with its scrolling parent rather than
        // scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(searchRecyclerView, false);

        searchBar.setListener(this);

        marketListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        marketDataAdapter = new MarketDataAdapter(this).withNarrowPadding().withEmptyScreen();
        marketListRecyclerView.setAdapter(marketDataAdapter);
        // The NestedScrollView path checks the position itself; without that view,
        // EndlessScrollListener watches the RecyclerView and calls loadNextPage.
        if (nestedScrollView != null) {
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                    (v, scrollX, scrollY, oldScrollX, oldScrollY)
                            -> loadMoreIfAtBottom(v, scrollX, scrollY, oldScrollX, oldScrollY));
        } else {
            infiniteScrollListener = new EndlessScrollListener(() -> loadNextPage());
            searchRecyclerView.addOnScrollListener(infiniteScrollListener);
        }

        // Starts the market list at 0 by 0 so it takes no space until quote data arrives.
        setMarketListSize(0,0);
    }

    private void loadMoreIfAtBottom(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The last child's height minus the viewport height is the furthest possible scroll. With
        // 3000px of content in a 1200px viewport, a page loads once scrollY reaches 1800 while
        // moving down; scrolling up never triggers a load.
        if((v.getChildAt(v.getChildCount() - 1) != null) && (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) && (scrollY > oldScrollY)) {
            loadNextPage();
        }
    }

    private void loadNextPage() {
        // Paging only continues an existing query that reports further pages, so a reset or empty
        // screen never loads anything.
        if(searchArticleUseCase.getLastQuery() != null && searchArticleUseCase.hasMorePages()) {
            // Adding the request to pageDisposables lets cancelSearchArticles drop in-flight pages
            // when the query changes.
            pageDisposables.add(searchArticleUseCase.nextPage()
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::appendArticles,
                            SearchActivity::logArticlesError));
        }
    }

    private void cacheSuggestions(String query, List<String> suggestions)  throws Exception{
        lastAutocompleteQuery = query;
        cachedSuggestions = suggestions;
    }

    private Observable<List<String>> autocompleteSuggestions(String query) {
        // A null query never hits the cache, and a new query falls through to a fresh fetch.
        if (query != null && query.equals(lastAutocompleteQuery)) {
            return Observable.just(cachedSuggestions);
        }

        return autocompleteService.search(query)
                .doOnNext((suggestions) -> cacheSuggestions(query, suggestions));
    }

    /**
     * Adds a page below the existing results, whereas updateArticles replaces them; only the
     * RecyclerView-path listener exists to be notified.
     */
    private void appendArticles(List<SearchArticle> searchArticles) throws Exception{
        searchAdapter.appendArticles(searchArticles);

        if (infiniteScrollListener != null) {
            infiniteScrollListener.finishLoading();
        }
    }

    private void updateArticles(List<SearchArticle> searchArticles) throws Exception{
        searchAdapter.updateArticles(searchArticles);

        if (infiniteScrollListener != null) {
            infiniteScrollListener.finishLoading();
        }
    }

    /**
     * Page failures are only logged, and the results already shown stay on screen.
     */
    private static void logArticlesError(Throwable e) throws Exception{
        Timber.d("Error occurred while loading articles: %s", e.getMessage());
    }

    private void resetSearch() {
        // This option is hidden during a search; only the empty-query branch of performSearch
        // shows it again.
        searchAdapter.setOtherOptionEnable(false);
        searchAdapter.updateArticles(null);
        cancelSearchArticles();
        cancelAutocomplete();
        searchArticleUseCase.search(null);
        marketDataAdapter.update(null);

        // Also collapses the market list, so stale quotes never stay visible while a new query
        // loads.
        setMarketListSize(0,0);

        if (infiniteScrollListener != null) {
            infiniteScrollListener.reset();
        }
    }


    private void searchArticles(String query) {
        cancelSearchArticles();
        // The loading indicator stays until updateArticles replaces it or handleArticlesError
        // dismisses it.
        searchAdapter.showArticlesLoading();
        // The first page is fetched newest first, collected into one list on an IO thread, and
        // delivered on the main thread.
        searchDisposable = searchArticleUseCase.search(query, SearchSort.DATE_DESCENDING)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateArticles, this::handleArticlesError);
    }

    private void startAutocompleteUpdates(String query) {
        // The interval starts at zero, so the first fetch is immediate. Because of the suggestion
        // cache, later ticks for the same query only refresh quote details. Any error ends the
        // whole stream, so polling stops until the next query starts it again.
        cancelAutocomplete();

        // Refreshes the market data for the query every 10 seconds
        autocompleteDisposable =
                Observable.interval(0L, 10L, TimeUnit.SECONDS)
                        .flatMap((tick) -> autocompleteSuggestions(query))
                        .flatMap(new BasicQuoteDetailsFunction(dylanService))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onMarketDataLoaded, this::handleMarketDataError);
    }

    private void onMarketDataLoaded(List data) throws Exception {
        // Reaching maxMarketDataItems fixes the height at a fifth of the screen, for example 400px
        // on a 2000px screen, and otherwise wraps its content. The -1 and -2 values are the
        // match-parent and wrap-content layout constants.
        if(data.size() >= getResources().getInteger(R.integer.maxMarketDataItems)) {
            int height = Util.getScreenHeight(this)/5;
            setMarketListSize(-1, height);
        }else{
            setMarketListSize(-1, -2);
        }

        marketDataAdapter.update(data);
    }

    private void setMarketListSize(int width, int height) {
        // Sizing is skipped on tablet landscape. On other layouts, passing 0 by 0 hides the list
        // and the content sizes show it.
        if(!getResources().getBoolean(R.bool.isTabletLandscape)) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            marketListRecyclerView.setLayoutParams(params);
        }
    }

    private void handleMarketDataError(Throwable throwable) throws Exception{
        Timber.w("Error occurred while updating market data: %s", throwable.getMessage());
        // Clears the quote list, because after this error the polling stream has ended and its
        // data would go stale.
        marketDataAdapter.update(null);
        throwable.printStackTrace();
    }

    private void handleArticlesError(Throwable throwable)  throws Exception{
        // Unlike page errors, a first-page failure must hide the loading indicator that
        // searchArticles showed.
        searchAdapter.dismissArticlesLoading();
        Timber.d("Error occurred while loading articles: %s", throwable.getMessage());
    }

    private void cancelSearchArticles() {
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        // Pages are cleared even when searchDisposable is already done, since they follow their
        // own lifecycle.
        pageDisposables.clear();
    }

    private void cancelAutocomplete() {
        if (autocompleteDisposable != null && !autocompleteDisposable.isDisposed()) {
            autocompleteDisposable.dispose();
            autocompleteDisposable = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the polling stream and any loads, so no callback reaches the adapters or views
        // after the activity is gone.
        cancelSearchArticles();
        cancelAutocomplete();
        super.onDestroy();
    }

    private void setupBottomNavigation() {
        // Marks the search tab as the current destination in the shared bottom navigation.
        BottomNavigationViewHelper.setup(this, bottomNavigationView, (CyririaRouter)router, R.id.nav_search);
    }

    private void dismissNetworkSnackbar(View v) {
        // Nulling the field lets the next offline search create a fresh snackbar instead of
        // returning early.
        networkSnackbar.dismiss();
        networkSnackbar = null;
    }
}
