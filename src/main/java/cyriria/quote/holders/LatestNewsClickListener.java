/*
 * Routes a click on a news item to LatestNewsViewHolder's static headline handler, passing the
 * page action listener, the headline and the clicked view.
 */
package cyriria.quote.holders;

import android.view.View;

import com.evvidor.galdevia.cyriria.data.services.models.SlingerHeadline;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActionListener;
import com.evvidor.galdevia.cyriria.ui.quotepage.viewholders.LatestNewsViewHolder;

public final class LatestNewsClickListener implements View.OnClickListener {
    public final QuotePageActionListener listener;
    /**
     * Final, so a view shown with another headline needs a new listener set before a click reports
     * it.
     */
    public final SlingerHeadline headline;

    public LatestNewsClickListener(QuotePageActionListener listener, SlingerHeadline headline) {
        this.listener = listener;
        this.headline = headline;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LatestNewsViewHolder.clickHeadline(listener, headline, view);
    }
}
