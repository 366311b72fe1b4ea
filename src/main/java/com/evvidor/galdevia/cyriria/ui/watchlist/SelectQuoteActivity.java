/*
 * Lets the user search for quotes and either open one or pick one to return to the caller. Each
 * query from the SearchBar goes to searchQuotes, which cancels any earlier search and builds an Rx
 * chain from the autocomplete service to quote details. That chain delivers the list on the main
 * thread to updateQuotes. The last result list is kept in quotes, saved into the instance state
 * bundle and shown again on restore. Tapping a row opens the quote page, while the add action ends
 * the activity with the chosen charting symbol as its result.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.AutocompleteService;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.ui.marketlist.BasicQuoteDetailsFunction;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.search.adapters.MarketDataAdapter;
import com.evvidor.galdevia.cyriria.ui.search.views.SearchBar;
import com.google.android.material.snackbar.Snackbar;
import com.news.screens.ui.Router;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SelectQuoteActivity extends AppCompatActivity implements SearchBar.SearchBarListener,
        MarketDataAdapter.MarketDataListener {
    /**
     * Bundle key under which the current result list is saved and restored.
     */
    public static final String SEARCH_RESULT = "search_result";
    /**
     * Result intent extra that holds the charting symbol chosen through onAddQuote.
     */
    public static final String RESULT_KEY_SYMBOL = "symbol";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading)
    ProgressBar progressBar;
    @BindView(R.id.select_quote_desc)
    TextView descText;
    @BindView(R.id.market_data_empty_text)
    TextView emptyTextView;
    @BindView(R.id.recycler_view)
    RecyclerView recycler;
    @BindView(R.id.search_bar)
    SearchBar searchBar;
    @Inject
    DylanService dylan;
    @Inject
    AutocompleteService autocomplete;
    @Inject
    Router router;

    /**
     * Latest search result. It is null when no search has finished or after a reset, and
     * onRestoreInstanceState treats null as nothing to restore.
     */
    private List<QuoteDetails> quotes;
    private MarketDataAdapter adapter;
    /**
     * Subscription of the running search, kept so that a new query, a cleared query or onDestroy
     * can cancel it.
     */
    private Disposable searchDisposable;

    public static Intent createIntent(Context context) {
        return new Intent(context, SelectQuoteActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CyririaApp app = (CyririaApp) getApplication();
        // Injection runs before any view setup, so the services are already set by the time a
        // search can start.
        app.cyririaComponent().inject(this);
        setContentView(R.layout.layout_select_quote_activity);
        // Binding needs the content view inflated first, otherwise the required views cannot be
        // found.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        searchBar.setHint(getString(R.string.market_list_search_hint));
        searchBar.setListener(this);

        adapter = new MarketDataAdapter(this).withAddIcon();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_quote, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int menuItem = item.getItemId();

        // Both the up arrow and the done item close the screen without calling setResult, so the
        // caller gets RESULT_CANCELED.
        if (menuItem == android.R.id.home || menuItem == R.id.menu_item_done) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Unchecked cast of what onSaveInstanceState wrote; a null list was stored if no search
        // had completed.
        quotes = (List<QuoteDetails>) savedInstanceState.getSerializable(SEARCH_RESULT);

        if (quotes == null) {
            return;
        }

        // Mirrors the visibility rules of updateQuotes, with the description hidden, so a restored
        // screen looks like the one that was saved.
        if (quotes.isEmpty()) {
            recycler.setVisibility(View.GONE);
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            recycler.setVisibility(View.VISIBLE);
            emptyTextView.setVisibility(View.GONE);
        }
        descText.setVisibility(View.GONE);

        adapter.update(quotes);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(SEARCH_RESULT, (Serializable) quotes);
    }

    @Override
    protected void onDestroy() {
        // Cancels an in-flight search so its callbacks do not reach the views of a destroyed
        // activity.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        searchDisposable = null;
        super.onDestroy();
    }

    @Override
    public void onSearchQueryCleared() {
        // Cancels any running search and drops the old results, then returns to the initial state
        // where only the description text shows.
        resetSearch();
        descText.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.GONE);
        emptyTextView.setVisibility(View.GONE);
    }

    @Override
    public void onSearchQueryUpdated(String query) {
        // TextUtils.isEmpty is true for both null and "", so either one counts as a cleared query.
        if (TextUtils.isEmpty(query)) {
            onSearchQueryCleared();
        } else {
            searchQuotes(query);
        }
    }

    @Override
    public void onSelectQuote(String charting_symbol) {
        // The injected Router must be a CyririaRouter, or this cast throws ClassCastException.
        Intent intent = ((CyririaRouter) router).intentForQuotePageActivityByChartingSymbol(this, charting_symbol);
        startActivity(intent);
    }

    @Override
    public void onAddQuote(String charting_symbol) {
        // Hands the chosen symbol back under RESULT_KEY_SYMBOL with RESULT_OK, and the caller
        // reads it from the result intent.
        Intent intent = new Intent();
        intent.putExtra(RESULT_KEY_SYMBOL, charting_symbol);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void resetSearch() {
        quotes = null;
        progressBar.setVisibility(View.GONE);
        // Disposing here keeps a slower earlier query from replacing the results of a newer one.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }

    private void searchQuotes(String query) {
        resetSearch();

        // The autocomplete results pass through ListFlattenFunction, and each string has its
        // whitespace removed. toList gathers the strings into one list, and
        // BasicQuoteDetailsFunction turns that list into quote details using the dylan service.
        // observeOn moves delivery to the main thread because updateQuotes and showLoadError touch
        // views, and completion clears the stored disposable.
        searchDisposable = autocomplete.search(query)
                .flatMap(new ListFlattenFunction<>())
                .flatMap(SelectQuoteActivity::stripWhitespace)
                .toList()
                .toObservable()
                .flatMap(new BasicQuoteDetailsFunction(dylan))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateQuotes,
                        this::showLoadError,
                        this::clearDisposable);
    }


    /**
     * Removes every run of whitespace, not just the ends; for example " BHP  AX " becomes "BHPAX".
     */
    private static ObservableSource<String> stripWhitespace(String value)  {
        return Observable.just(value.replaceAll("\\s+", ""));
    }

    /**
     * A null or empty result shows the empty text instead of the list, and the adapter is updated
     * in both cases.
     */
    private void updateQuotes(List result)  {
        this.quotes = result;
        descText.setVisibility(View.GONE);
        if (result != null && !result.isEmpty()) {
            recycler.setVisibility(View.VISIBLE);
            emptyTextView.setVisibility(View.GONE);
            adapter.update(result);
        } else {
            recycler.setVisibility(View.GONE);
            emptyTextView.setVisibility(View.VISIBLE);
            adapter.update(result);
        }
    }

    private void showLoadError(Throwable error)  {
        // Logs only the error message and shows a short Snackbar anchored to the recycler, leaving
        // view visibilities as they were.
        Timber.w("Error occurred while loading quotes: %s", error.getMessage());
        Snackbar.make(recycler, R.string.select_quote_search_error, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Runs on completion so that a finished search is no longer held as the running one.
     */
    private void clearDisposable()  {
        searchDisposable = null;
    }
}
