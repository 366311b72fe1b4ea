/*
 * Routes a click on a comparison row to ComparisonViewHolder's static competitor handler, passing
 * the page action listener, the quote details and the clicked view.
 */
package cyriria.quote.holders;

import android.view.View;

import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActionListener;
import com.evvidor.galdevia.cyriria.ui.quotepage.viewholders.ComparisonViewHolder;

public final class ComparisonClickListener implements View.OnClickListener {
    public final QuotePageActionListener listener;
    /**
     * Captured once per listener, so a click reports the quote that was bound when this listener
     * was made.
     */
    public final QuoteDetails quoteDetails;

    public ComparisonClickListener(QuotePageActionListener listener, QuoteDetails quoteDetails) {
        this.listener = listener;
        this.quoteDetails = quoteDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComparisonViewHolder.clickCompetitor(listener, quoteDetails, view);
    }
}
