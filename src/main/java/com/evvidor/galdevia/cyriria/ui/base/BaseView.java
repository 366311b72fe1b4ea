package com.evvidor.galdevia.cyriria.ui.base;

import android.app.Activity;

/**
 * Shared View state changes/method definitions.
 */

public interface BaseView {
    Activity getActivity();

    /**
     * Views switch among loading, content and retry states through these.
     */
    void showLoading();

    void showContent();

    void showRetry();
}
