/*
 * Ties a ticker update request to a TextView's attachment to a window. A request starts as soon as
 * the listener is built; detaching cancels it, and reattaching starts a new one only if the view
 * still shows the text it had at construction. refreshRequest cancels any previous request before
 * replacing it, so each listener holds at most one active request.
 */
package com.evvidor.galdevia.cyriria.ui.ticker.updater;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class TickerUpdaterTextViewStateChangeListener implements View.OnAttachStateChangeListener {
    private final String originalText;
    private final TickerUpdater updater;
    private final List<String> tickers;
    private final TickerUpdateListener listener;
    private final TextView textView;
    private TickerUpdater.UpdateRequest request;

    public TickerUpdaterTextViewStateChangeListener(TextView textView, TickerUpdater updater, List<String> tickers, TickerUpdateListener listener) {
        this.textView = textView;
        // Captured once so onViewAttachedToWindow can tell whether the view's text has since been
        // replaced.
        originalText = textView.getText().toString();

        this.updater = updater;
        this.tickers = tickers;
        this.listener = listener;

        refreshRequest();
    }

    private void refreshRequest() {
        if (request != null) request.cancel();
        request = updater.getUpdateRequest(textView, tickers, listener);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // When the text differs from the captured text no new request is made, so polling stays
        // stopped after the earlier detach.
        if (TextUtils.equals(textView.getText().toString(), originalText)) {
            refreshRequest();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // request is non-null here because the constructor already called refreshRequest.
        request.cancel();
    }
}
