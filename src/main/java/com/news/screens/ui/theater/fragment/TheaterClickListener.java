package com.news.screens.ui.theater.fragment;

import android.view.View;

/**
 * ClickListener for the theater page. Forwards the OnClick event back to the fragment.
 */
public final class TheaterClickListener implements View.OnClickListener {
    public final BaseTheaterFragment fragment;

    public TheaterClickListener(BaseTheaterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Holds no logic of its own; every click goes to the fragment's static handler with the
        // stored fragment.
        BaseTheaterFragment.onClick(fragment, v);
    }
}
