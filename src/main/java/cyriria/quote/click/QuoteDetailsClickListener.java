/*
 * Forwards each click on a view to the static click handler on QuoteDetailsAdapter, passing along
 * the adapter supplied at construction and the clicked view.
 */
package cyriria.quote.click;

import android.view.View;

import com.evvidor.galdevia.cyriria.ui.quotepage.adapters.QuoteDetailsAdapter;

public final class QuoteDetailsClickListener implements View.OnClickListener {
    public final QuoteDetailsAdapter adapter;

    public QuoteDetailsClickListener(QuoteDetailsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuoteDetailsAdapter.onKeyQuoteDataClick(adapter, view);
    }
}
