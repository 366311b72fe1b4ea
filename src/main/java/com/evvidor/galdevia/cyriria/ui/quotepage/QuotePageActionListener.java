/*
 * Three callbacks for a quote page's actions, two receiving a quote's details and one receiving a
 * headline.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.data.services.models.SlingerHeadline;

public interface QuotePageActionListener {
    void onViewKeyQuoteData(QuoteDetails details);
    void onViewCompetitor(QuoteDetails details);
    void onViewHeadline(SlingerHeadline headline);
}
