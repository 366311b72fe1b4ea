/*
 * Shows one stock quote page: it resolves a charting symbol from the intent, or from the first
 * autocomplete result for a bare ticker, then loads quote details, records an analytics event and
 * fills the header, price displays and key-data list. A full load, run on resume or
 * pull-to-refresh, also starts separate requests for headlines, competitors and chart data. After
 * a successful load while the page is resumed, a 5-second interval re-fetches only the quote
 * details. Quote, competitor and chart loads each keep a Disposable that is checked so a second
 * identical request is skipped while one is in flight. All results are observed on the main thread
 * before views are touched, and onPause stops the polling.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.AutocompleteService;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.MichelangeloService;
import com.evvidor.galdevia.cyriria.data.services.SlingerService;
import com.evvidor.galdevia.cyriria.data.services.models.ChartData;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.DurationType;
import com.evvidor.galdevia.cyriria.data.services.models.Meta;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.data.services.models.SlingerHeadline;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.quotepage.adapters.ComparisonAdapter;
import com.evvidor.galdevia.cyriria.ui.quotepage.adapters.LatestNewsAdapter;
import com.evvidor.galdevia.cyriria.ui.quotepage.adapters.QuoteDetailsAdapter;
import com.evvidor.galdevia.cyriria.ui.quotepage.views.QuoteChart;
import com.evvidor.galdevia.cyriria.ui.quotepage.views.QuotePriceDisplay;
import com.news.screens.ui.Router;
import com.sylavel.galdevia.NKAppConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import javax.inject.Inject;

import timber.log.Timber;

public class QuotePageActivity extends AppCompatActivity implements QuotePageActionListener {
    /**
     * Ticker shown in the toolbar and news header. It comes from the intent, is replaced by regex
     * group 4 when a charting symbol was given, and is replaced again by the loaded meta ticker
     * when that is non-empty.
     */
    String ticker;
    /**
     * Symbol that the quote, headline, competitor and chart requests are keyed on. It is null
     * until the intent supplies it or a quote load sets it from meta.
     */
    String chartingSymbol;
    /**
     * Last quote that passed validation in onQuoteDetailsLoaded. loadHeadlines and loadChart read
     * its display format, and loadChart does nothing while it is null.
     */
    QuoteDetails quoteDetails;
    /**
     * Countdown read by onAutoUpdateError; every polling tick sets it back to 3.
     */
    int autoUpdateRetries;

    @Inject
    NKAppConfig appConfig;

    @Inject
    Router router;

    @Inject
    AutocompleteService autocomplete;

    @Inject
    DylanService dylan;

    @Inject
    MichelangeloService michelangelo;

    @Inject
    SlingerService slinger;

    @Inject
    CyririaAnalyticsManager analyticsManager;

    @BindView(R.id.stock_details_swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.stock_detailed_capital_cube_provider_text)
    TextView providerText;

    @BindView(R.id.stock_details_stock_name_text)
    @Nullable
    TextView stockNameText;

    @BindView(R.id.stock_details_stock_market_text)
    @Nullable
    TextView marketText;

    @BindView(R.id.stock_details_price_display)
    QuotePriceDisplay priceDisplay;

    @BindView(R.id.stock_details_after_hours_price_display)
    @Nullable
    QuotePriceDisplay afterHoursPriceDisplay;

    @BindView(R.id.stock_details_after_hours_divider)
    @Nullable
    View afterHoursDivider;

    @BindView(R.id.stock_details_chart)
    QuoteChart chart;

    @BindView(R.id.stock_details_details_recycler_view)
    RecyclerView detailsRecycler;

    @BindView(R.id.stock_details_comparison_recycler_view)
    RecyclerView comparisonRecycler;

    @BindView(R.id.stock_details_news_recycler_view)
    RecyclerView newsRecycler;

    @BindView(R.id.stock_details_news_header_text)
    TextView newsHeader;

    QuoteDetailsAdapter detailsAdapter;
    LatestNewsAdapter latestNewsAdapter;
    ComparisonAdapter comparisonAdapter;

    /**
     * Each is non-null and not disposed while its request runs, and the load methods test that to
     * drop duplicates. RxJava's lambda subscriber reports isDisposed true once the stream
     * completes or errors, so a later load can start.
     */
    Disposable stockDetailsDisposable;
    Disposable chartDisposable;
    Disposable competitorsDisposable;
    /**
     * Live 5-second polling subscription, or null when polling is off.
     */
    Disposable autoUpdateDisposable;

    /**
     * Builds the intent for a known charting symbol; onCreate checks it against the
     * charting-symbol regex and closes the page if it does not match.
     */
    public static Intent createIntentByChartingSymbol(Context context, String chartingSymbol) {
        Intent intent = new Intent(context, QuotePageActivity.class);
        intent.putExtra("charting_symbol", chartingSymbol);
        return intent;
    }

    /**
     * Builds the intent from a bare ticker; the charting symbol is then resolved at load time from
     * the first autocomplete search result.
     */
    public static Intent createIntentByTicker(Context context, String ticker) {
        Intent intent = new Intent(context, QuotePageActivity.class);
        intent.putExtra("ticker", ticker);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen before onResume, whose load uses the injected services.
        CyririaApp application = (CyririaApp) getApplication();
        ((CyririaApp) getApplication()).cyririaComponent().inject(this);

        Intent intent = getIntent();
        chartingSymbol = intent.getStringExtra("charting_symbol");
        ticker = intent.getStringExtra("ticker");

        // Either extra is enough. With neither, there is nothing to look up, so the page shows a
        // toast and finishes; the return skips inflating the layout.
        if (TextUtils.isEmpty(chartingSymbol) && TextUtils.isEmpty(ticker)) {
            Timber.e("Empty charting symbol");
            Toast.makeText(this, R.string.quote_page_generic_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // A given charting symbol takes precedence over the ticker extra, and its fourth regex
        // group overwrites ticker.
        if (chartingSymbol != null) {
            Matcher matcher = DylanService.CHARTING_SYMBOL_REGEX.matcher(chartingSymbol);

            if (!matcher.matches()) {
                Timber.e("Invalid charting symbol format");
                Toast.makeText(this, R.string.quote_page_generic_error, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            ticker = matcher.group(4);
        }

        // Views are bound only after the extras pass validation, so an activity that finishes
        // early never binds views.
        setContentView(R.layout.activity_quote_page);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // The after-hours display is a nullable binding that only some layouts contain.
        if (afterHoursPriceDisplay != null) {
            afterHoursPriceDisplay.setDisplayType(QuotePriceDisplay.DisplayType.AFTER_HOURS);
        }

        providerText.setOnClickListener(this::openNotesAndProviders);

        // Each of the three lists gets a vertical LinearLayoutManager and a divider drawn with
        // list_divider.
        List<RecyclerView> recyclers = Arrays.asList(
            detailsRecycler,
            comparisonRecycler,
            newsRecycler
        );

        for (RecyclerView recyclerView : recyclers) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_divider));
            recyclerView.addItemDecoration(divider);
        }

        detailsAdapter = new QuoteDetailsAdapter(this);
        detailsRecycler.setAdapter(detailsAdapter);
        // The details list also gets a second divider that uses the default drawable, in addition
        // to the one added in the loop.
        detailsRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        latestNewsAdapter = new LatestNewsAdapter(this);
        newsRecycler.setAdapter(latestNewsAdapter);

        comparisonAdapter = new ComparisonAdapter(this);
        comparisonRecycler.setAdapter(comparisonAdapter);

        // A touch listener that returns true consumes the event before SwipeRefreshLayout sees it,
        // so dragging across the chart does not start a refresh.
        swipeRefreshLayout.setOnTouchListener(this::isPointerMoving);
        // Pull-to-refresh runs a full load; both the success and the error handler clear the
        // spinner.
        swipeRefreshLayout.setOnRefreshListener(this::startAutoUpdate);
        chart.setReloadListener(new QuotePageReloadListener(this));
    }

    /**
     * The view and event are ignored; the result depends only on the chart's own touch state.
     */
    private boolean isPointerMoving(View v, MotionEvent event) {
        return chart.isPointerMoving();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops polling. A quote load already in flight can still finish, but it will not restart
        // polling because the lifecycle is no longer RESUMED.
        setAutoUpdateEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Full reload each time the page comes to the front, which restarts polling if it
        // succeeds. The call is skipped while a quote load is still running.
        loadStockDetails(true);
    }

    @Override
    public void onViewCompetitor(QuoteDetails competitor) {
        // Entries with no meta are ignored. Calling finish before startActivity replaces this
        // quote page instead of stacking another one on top.
        if (competitor != null && competitor.meta != null) {
            String chartingSymbol = competitor.meta.getChartingSymbol();
            // The cast throws ClassCastException if the injected Router is not a CyririaRouter.
            CyririaRouter cyririaRouter = (CyririaRouter) router;
            finish();
            startActivity(cyririaRouter.intentForQuotePageActivityByChartingSymbol(this, chartingSymbol));
        }
    }

    @Override
    public void onViewHeadline(SlingerHeadline headline) {
        CyririaRouter cyririaRouter = ((CyririaRouter) router);

        // The id with its suffix removed is tried first and the link second; if both are null the
        // tap is only logged.
        String articleId = cyririaRouter.removeSuffixIfPresent(headline.id);
        String articleLink = headline.link;

        if (articleId != null) {
            cyririaRouter.goToArticle(
                articleId,
                this,
                Collections.singletonList(articleId),
                Collections.emptyMap(),
                null,
                "default-article",
                null
            );
        } else if (articleLink != null ) {
            cyririaRouter.handleDeeplink(articleLink, this);
        } else {
            Timber.i("Unable to view headline [%s] with no id / link", headline.headline);
        }
    }

    @Override
    public void onViewKeyQuoteData(QuoteDetails dataPoint) {
        // Opens the key quote data screen for the tapped item's charting symbol; a null item or
        // meta does nothing.
        if (dataPoint != null && dataPoint.meta != null) {
            String chartingSymbol = dataPoint.meta.getChartingSymbol();
            startActivity(((CyririaRouter) router).intentForKeyQuoteDataActivity(this, chartingSymbol));
        }
    }

    private void openNotesAndProviders(View view) {
        Intent intent = NotesAndProvidersActivity.createIntent(this);
        startActivity(intent);
    }

    /********************************************** Core *****************************************/

    private void loadStockDetails(boolean loadAll) {
        // Skips a request while the previous one has not yet finished, for example a polling tick
        // that arrives during a slow load.
        if (stockDetailsDisposable != null && !stockDetailsDisposable.isDisposed()) {
            Timber.i("Already loading stock details.");
            return;
        }

        // Charting symbol, then quote details, then analytics, then the main thread. RxJava routes
        // exceptions thrown by onQuoteDetailsLoaded to handleQuoteDetailsError, so validation
        // failures also end in the error toast.
        stockDetailsDisposable = resolveChartingSymbol()
            .flatMap(dylan::getQuoteDetails)
            .flatMap(this::trackQuote)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                details -> onQuoteDetailsLoaded(loadAll, details),
                this::handleQuoteDetailsError
            );
    }

    private Observable<String> resolveChartingSymbol() {
        // A known symbol is used directly and no search is made.
        if (chartingSymbol != null) {
            return Observable.just(chartingSymbol);
        }

        // Without either a symbol or a ticker, the load fails straight into the error handler.
        if (ticker == null) {
            return Observable.error(new Exception("Empty ticker"));
        }

        // Use the first search result as the charting symbol
        return autocomplete.search(ticker)
            .map(QuotePageActivity::firstSymbolOf);
    }

    /**
     * The spinner is cleared first, so it stops even when one of the checks below throws.
     */
    private void onQuoteDetailsLoaded(boolean loadAll, QuoteDetails quoteDetails) throws Exception {
        swipeRefreshLayout.setRefreshing(false);

        if (quoteDetails == null) {
            throw new Exception("Empty quote details");
        }

        if (quoteDetails.meta == null) {
            throw new Exception("Empty quote meta data");
        }

        if (quoteDetails.currentPrice == null) {
            throw new Exception("Empty last price");
        }

        // The symbol is overwritten with the one from meta, and later headline, competitor, chart
        // and polling loads use it.
        this.quoteDetails = quoteDetails;
        chartingSymbol = quoteDetails.meta.getChartingSymbol();

        // Polling ticks pass loadAll false, so they refresh only the price and details. Headlines,
        // competitors and chart are fetched on full loads only.
        if (chartingSymbol != null && loadAll) {
            loadHeadlines();
            loadCompetitors();
            // The chart builds its children once attached, which may come after the quote.
            chart.post(() -> loadChart(chart.getDurationType()));
        }

        // The display name goes to its own text view when the layout has one, otherwise to the
        // toolbar title. A non-empty ticker then overwrites the toolbar title, so in a layout
        // without stockNameText, name N and ticker T show T.
        if (!TextUtils.isEmpty(quoteDetails.meta.displayName)) {
            if (stockNameText != null) {
                stockNameText.setText(quoteDetails.meta.displayName);
            } else {
                toolbar.setTitle(quoteDetails.meta.displayName);
            }
        }

        if (!TextUtils.isEmpty(quoteDetails.meta.ticker)) {
            ticker = quoteDetails.meta.ticker;
            toolbar.setTitle(ticker);
        }

        // The market name goes to its text view, or to a white toolbar subtitle when the layout
        // lacks that view. An empty name hides the view with GONE.
        if (!TextUtils.isEmpty(quoteDetails.meta.marketDisplayName)) {
            if (marketText != null) {
                marketText.setVisibility(View.VISIBLE);
                marketText.setText(quoteDetails.meta.marketDisplayName);
            } else {
                toolbar.setSubtitle(quoteDetails.meta.marketDisplayName);
                toolbar.setSubtitleTextColor(ContextCompat.getColor(this, R.color.white));
            }
        } else if (marketText != null) {
            marketText.setVisibility(View.GONE);
        }

        priceDisplay.display(quoteDetails);

        // The after-hours pair is shown only when there is an after-hours price and both views
        // exist. INVISIBLE, not GONE, keeps their space in the layout.
        if (quoteDetails.afterHoursPrice != null && afterHoursPriceDisplay != null && afterHoursDivider != null) {
            afterHoursDivider.setVisibility(View.VISIBLE);
            afterHoursPriceDisplay.setVisibility(View.VISIBLE);
            afterHoursPriceDisplay.display(quoteDetails);
        } else if (afterHoursPriceDisplay != null && afterHoursDivider != null) {
            afterHoursDivider.setVisibility(View.INVISIBLE);
            afterHoursPriceDisplay.setVisibility(View.INVISIBLE);
        }

        // Uses the ticker field as it stands after the meta update above.
        newsHeader.setText(getString(R.string.quote_page_news_header_with_code, ticker));

        detailsAdapter.load(quoteDetails);

        // Polling runs only while the page is in front; a load that ends after onPause starts none.
        setAutoUpdateEnabled(getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
    }

    /**
     * Handles both network errors and the validation exceptions from onQuoteDetailsLoaded, and it
     * leaves polling as it is.
     */
    private void handleQuoteDetailsError(Throwable error) throws Exception {
        swipeRefreshLayout.setRefreshing(false);

        Timber.w("Error occurred while loading stock details.");
        error.printStackTrace();

        Toast.makeText(this, R.string.quote_page_generic_error, Toast.LENGTH_LONG).show();
    }

    private void loadHeadlines() {
        DisplayFormat displayFormat;

        // Falls back to the default format when no quote or format is loaded yet.
        if (quoteDetails == null || quoteDetails.displayFormat == null) {
            displayFormat = DisplayFormat.getDefault();
        } else {
            displayFormat = quoteDetails.displayFormat;
        }

        // Requests headlines for the current charting symbol, passing 5; both the results and the
        // error path feed the news adapter on the main thread.
        slinger.getHeadlines(chartingSymbol, 5)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                headlines -> populateLatestNews(displayFormat, headlines),
                error -> handleLatestNewsError(displayFormat, error)
            );
    }

    private void populateLatestNews(DisplayFormat displayFormat, List<SlingerHeadline> headlines) throws Exception {
        latestNewsAdapter.load(headlines, displayFormat);
    }

    private void handleLatestNewsError(DisplayFormat displayFormat, Throwable error) throws Exception {
        Timber.w("Error occurred while loading latest news.");
        error.printStackTrace();

        // The adapter is given null in place of a list, with the same display format.
        latestNewsAdapter.load(null, displayFormat);
    }

    private void loadCompetitors() {
        // Same duplicate-request guard as the quote load.
        if (competitorsDisposable != null && !competitorsDisposable.isDisposed()) {
            Timber.i("Already loading comparison data");
            return;
        }

        if (chartingSymbol == null) {
            Timber.w("Empty charting symbol while loading comparison data");
            return;
        }

        // The ticker is taken again from the charting symbol, not from the field, which may by now
        // hold the meta ticker.
        Matcher matcher = DylanService.CHARTING_SYMBOL_REGEX.matcher(chartingSymbol);

        if (!matcher.matches()) {
            Timber.w("Invalid charting symbol while loading comparison data");
            return;
        }

        // This local shadows the ticker field and is passed to both the success and the error
        // handler.
        String ticker = matcher.group(4);

        competitorsDisposable = dylan.getCompetitors(chartingSymbol)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                competitors -> showCompetitors(ticker, competitors),
                error -> handleCompetitorsError(ticker, error)
            );
    }

    /**
     * A null or empty result list becomes an empty string, which is then passed to the quote
     * details request as the symbol.
     */
    private static String firstSymbolOf(List<String> symbols) throws Exception {
        if (symbols != null && !symbols.isEmpty()) {
            return symbols.get(0);
        } else {
            return "";
        }
    }

    private void showCompetitors(String ticker, List<QuoteDetails> all) throws Exception {
        // Caps the list at 6 entries: 8 results give the first 6 as a subList view of the original
        // list, and 4 results are kept whole.
        List<QuoteDetails> candidates = (all.size() >= 6) ? all.subList(0, 6) : all;
        List<QuoteDetails> competitors;

        // Zero entries pass through as an empty list. A single entry is kept only when its meta
        // ticker differs from this page's ticker, so page ABC with the lone result ABC shows no
        // competitors.
        if (candidates.size() != 1) {
            competitors = candidates;
        } else {
            Meta meta = candidates.get(0).meta;

            // A single entry is only shown when it is not the quote itself
            if (meta != null && meta.ticker != null && !ticker.equals(meta.ticker)) {
                competitors = candidates;
            } else {
                competitors = Collections.emptyList();
            }
        }

        comparisonAdapter.load(ticker, competitors);
    }

    private void handleCompetitorsError(String ticker, Throwable error) throws Exception {
        Timber.e("Error occurred while loading competitor info");
        error.printStackTrace();

        // The adapter is given null in place of a list, together with the ticker.
        comparisonAdapter.load(ticker, null);
    }

    void loadChart(DurationType durationType) {
        // A chart request made while another is running is dropped, not queued.
        if (chartDisposable != null && !chartDisposable.isDisposed()) {
            Timber.i("Already loading chart");
            return;
        }

        // Both the symbol and a loaded quote are required, because the time zone comes from the
        // quote's display format.
        if (chartingSymbol == null) {
            Timber.w("Empty charting symbol while loading chart");
            return;
        }

        if (quoteDetails == null) {
            Timber.w("Empty quote details while loading chart");
            return;
        }

        // The chart is reset before the request is issued.
        chart.reset();

        DisplayFormat displayFormat = quoteDetails.displayFormat != null
            ? quoteDetails.displayFormat
            : DisplayFormat.getDefault();
        TimeZone timeZone = displayFormat.timeZone;

        chartDisposable = michelangelo.getChartData(chartingSymbol, timeZone, durationType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::showChart,
                this::handleChartError
            );
    }

    private void showChart(ChartData chartData) throws Exception {
        chart.load(chartData);
    }

    private void handleChartError(Throwable error) throws Exception {
        Timber.w("Error occurred while charting: %s", error.getMessage());
        error.printStackTrace();

        // On error the chart switches to its empty state.
        chart.showEmpty();
    }

    /**
     * Passes the details through once analytics tracking completes. If the tracking Completable
     * errors, toSingleDefault passes that error on and the whole quote load fails.
     */
    private ObservableSource<QuoteDetails> trackQuote(QuoteDetails quoteDetails) throws Exception {
        // With no meta there is nothing to track, and onQuoteDetailsLoaded will reject these
        // details anyway.
        if (quoteDetails.meta == null) {
            return Observable.just(quoteDetails);
        }

        String marketDisplayName = quoteDetails.meta.marketDisplayName;

        return analyticsManager.trackQuote(marketDisplayName, quoteDetails.meta, null, null)
            .toSingleDefault(quoteDetails)
            .toObservable();
    }

    /*********************************************** Auto Update ********************************************/

    void setAutoUpdateEnabled(boolean isAutoUpdate) {
        // An interval is started only when none is live, so repeated enables do not stack timers;
        // the first tick comes 5000 ms after subscribing. Observable.interval emits on RxJava's
        // computation scheduler, so ticks call loadStockDetails off the main thread, and its
        // observeOn brings results back.
        if (isAutoUpdate && (autoUpdateDisposable == null || autoUpdateDisposable.isDisposed())) {
            autoUpdateDisposable = Observable.interval(5000L, TimeUnit.MILLISECONDS)
                .subscribe(this::onAutoUpdateTick,
                    this::onAutoUpdateError);
        } else if (!isAutoUpdate && autoUpdateDisposable != null && !autoUpdateDisposable.isDisposed()) {
            // The field is nulled after disposing, so the next enable always starts a fresh
            // interval.
            autoUpdateDisposable.dispose();
            autoUpdateDisposable = null;
        }
    }

    private void startAutoUpdate() {
        loadStockDetails(true);
    }

    private void onAutoUpdateTick(Long tick) throws Exception {
        // Each tick sets the counter back to 3 and runs a partial load.
        autoUpdateRetries = 3;
        loadStockDetails(false);
    }

    private void onAutoUpdateError(Throwable error) throws Exception {
        // Each error lowers the counter, and polling is turned off when it reaches 0.
        autoUpdateRetries--;

        if (autoUpdateRetries == 0) {
            Timber.w("Unable to auto update. Aborting auto update");
            setAutoUpdateEnabled(false);
        }
    }
}
