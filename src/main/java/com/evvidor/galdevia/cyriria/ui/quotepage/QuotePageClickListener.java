/*
 * Routes each click to QuotePageActivity's static invokeOpenNotesAndProviders, passing the held
 * activity and the clicked view, so one instance can serve any view it is set on.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import android.view.View;

public final class QuotePageClickListener implements View.OnClickListener {
    public final QuotePageActivity activity;

    public QuotePageClickListener(QuotePageActivity quotePageActivity) {
        this.activity = quotePageActivity;
    }

    @Override
    public final void onClick(View view) {
        QuotePageActivity.invokeOpenNotesAndProviders(this.activity, view);
    }
}
