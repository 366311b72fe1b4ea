/*
 * Shows the key quote data of one charting symbol as a divided vertical list. onCreate reads the
 * symbol from the launching intent, checks it against the service's pattern and uses match group 4
 * as the toolbar title. If the intent carries a QuoteDetails under "quote_details" the adapter is
 * filled from it directly; otherwise the injected service is asked for the data and the result is
 * bound on the main thread. The request's subscription is kept so onDestroy can dispose it.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.ui.quotepage.adapters.KeyQuoteDataAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.regex.Matcher;

import javax.inject.Inject;

import timber.log.Timber;

public class KeyQuoteDataActivity extends AppCompatActivity {
    @Inject
    DylanService dylan;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.key_quote_data_provider_text)
    TextView providerText;
    @BindView(R.id.key_quote_data_recycler_view)
    RecyclerView recycler;
    /**
     * Created in onCreate before any data arrives; both the cached path and the request result go
     * through its load method.
     */
    KeyQuoteDataAdapter adapter;
    /**
     * Stays null when onCreate exits early or uses cached details, which is why onDestroy checks
     * it.
     */
    Disposable keyQuoteDataSubscription;

    String chartingSymbol, symbolName;
    QuoteDetails quoteDetails;

    /**
     * The intent holds only the symbol, with no "quote_details" extra, so an activity started from
     * it always requests the data.
     */
    public static Intent createIntent(Context context, String chartingSymbol) {
        Intent intent = new Intent(context, KeyQuoteDataActivity.class);
        intent.putExtra("charting_symbol", chartingSymbol);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        chartingSymbol = intent.getStringExtra("charting_symbol");
        // finish does not stop onCreate, so the return is needed to keep the rest from running
        // with a missing symbol.
        if (chartingSymbol == null || chartingSymbol.isEmpty()) {
            Timber.e("Empty charting symbol.");
            Toast.makeText(this, R.string.key_quote_data_generic_error, Toast.LENGTH_SHORT).show();
            KeyQuoteDataActivity.this.finish();
            return;
        }

        // Validate charting symbol and extract the symbol name.
        final Matcher chartingSymbolMatcher = DylanService.CHARTING_SYMBOL_REGEX.matcher(chartingSymbol);
        // matches() needs the whole string to fit the pattern, not just a part of it.
        if (!chartingSymbolMatcher.matches()) {
            Timber.e("Invalid charting symbol.");
            Toast.makeText(this, R.string.key_quote_data_generic_error, Toast.LENGTH_SHORT).show();
            KeyQuoteDataActivity.this.finish();
            return;
        }
        symbolName = chartingSymbolMatcher.group(4);

        // Get the optional cached quote details object.
        Serializable quoteDetailsCacheBundle = intent.getSerializableExtra("quote_details");
        // instanceof is also false for null, so a missing extra leaves quoteDetails null and the
        // data is requested.
        if (quoteDetailsCacheBundle instanceof QuoteDetails) {
            quoteDetails = (QuoteDetails) quoteDetailsCacheBundle;
        }

        ((CyririaApp) getApplication()).cyririaComponent().inject(this);
        setContentView(R.layout.activity_key_quote_data);
        // Binding needs the layout set just above; before this the toolbar, providerText and
        // recycler fields are null.
        ButterKnife.bind(this);

        toolbar.setTitle(symbolName);
        setSupportActionBar(toolbar);
        providerText.setOnClickListener(this::openNotesAndProviders);

        // Setup recyclerview.
        adapter = new KeyQuoteDataAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(KeyQuoteDataActivity.this));

        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(KeyQuoteDataActivity.this,
                        DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(
                ContextCompat.getDrawable(KeyQuoteDataActivity.this, R.drawable.list_divider));
        recycler.addItemDecoration(itemDecoration);
        recycler.setAdapter(adapter);

        // If a quote details object was given, don't make API request.
        if (quoteDetails != null) {
            adapter.load(quoteDetails);
            return;
        }

        // observeOn moves the result and error callbacks to the main thread, where the adapter may
        // be changed.
        keyQuoteDataSubscription = dylan
                .getKeyQuoteData(chartingSymbol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(quoteDetails -> {
                    this.bindQuoteDetails(quoteDetails);
                }, throwable -> {
                    logLoadError(throwable);
                });

    }

    /**
     * Stores the received details in the field as well as loading them into the adapter.
     */
    private void bindQuoteDetails(QuoteDetails quoteDetails) {
        this.quoteDetails = quoteDetails;

        adapter.load(quoteDetails);
    }

    /**
     * Only logs the failure, at warning level with the stack trace; the list keeps whatever it
     * showed before.
     */
    private static void logLoadError(Throwable throwable) {
        Timber.w("Error occurred while loading key quote data: %s", throwable.getMessage());
        throwable.printStackTrace();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a request still in flight from calling back into a destroyed activity.
        if (keyQuoteDataSubscription != null) {
            keyQuoteDataSubscription.dispose();
        }
        super.onDestroy();
    }

    private void openNotesAndProviders(View view) {
        startActivity(NotesAndProvidersActivity.createIntent(KeyQuoteDataActivity.this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home (Up) button is handled like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
