package com.evvidor.galdevia.cyriria.ui.quotepage;

import android.view.View;

/**
 * Forwards each click, with its view, to KeyQuoteDataActivity.onProviderClick for the held
 * activity.
 */
public final class KeyQuoteDataClickListener implements View.OnClickListener {
    public final KeyQuoteDataActivity activity;

    public KeyQuoteDataClickListener(KeyQuoteDataActivity keyQuoteDataActivity) {
        this.activity = keyQuoteDataActivity;
    }

    @Override
    public final void onClick(View view) {
        KeyQuoteDataActivity.onProviderClick(this.activity, view);
    }
}
