package com.evvidor.galdevia.cyriria.ui.quotepage;

import android.view.View;

/**
 * Opens NotesAndProvidersActivity from the held activity on each click, as the activity's
 * provider text does.
 */
public final class KeyQuoteDataClickListener implements View.OnClickListener {
    public final KeyQuoteDataActivity activity;

    public KeyQuoteDataClickListener(KeyQuoteDataActivity keyQuoteDataActivity) {
        this.activity = keyQuoteDataActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(NotesAndProvidersActivity.createIntent(this.activity));
    }
}
