/*
 * Drives a strip of ticker views inside a LinearLayout and keeps their change values current. A
 * Builder supplies container, tickers and style, and the constructor injects TickerUpdater, Router
 * and Network from the app component. start rebuilds the views and registers every symbol with
 * TickerUpdater, which reports back through onDataUpdated and onError; stop cancels that request
 * and empties the bar. A changed value flips its view, and the new text is drawn between the two
 * halves of the flip.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.model.Tickers;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdateListener;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.ui.Router;
import com.sylavel.galdevia.util.Network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Fills a bar with one view per ticker and keeps their price changes updated.
 */
public class TopTickerFrameHelper implements TickerUpdateListener {
    @Inject TickerUpdater tickerUpdater;
    @Inject Router router;
    @Inject Network network;

    /**
     * Kept so that clearViews can cancel the request from the last start before the views are
     * rebuilt or removed.
     */
    private TickerUpdater.UpdateRequest updateRequest;
    private final List<TickerViewHolder> tickerViews = new ArrayList<>();

    private LinearLayout container;
    private Tickers tickers;
    private Context context;
    private BarStyle barStyle;

    /**
     * Injection must finish before start, which uses tickerUpdater; a null container throws here
     * at getContext.
     */
    private TopTickerFrameHelper(LinearLayout container, Tickers tickers, BarStyle barStyle) {
        this.container = container;
        this.tickers = tickers;
        this.context = container.getContext();
        this.barStyle = barStyle;
        ((CyririaApp) context.getApplicationContext()).cyririaComponent().inject(this);
    }

    public static void handleClick(TopTickerFrameHelper helper, Tickers.TickerItem item, View view) {
        helper.openQuotePage(item, view);
    }

    /**
     * The update request is cancelled first, then each holder stops its flip animators and shows
     * the placeholder, and only after that are the list and the container emptied.
     */
    private void clearViews() {
        if (updateRequest != null) {
            updateRequest.cancel();
        }

        for (TickerViewHolder viewHolder: tickerViews) {
            viewHolder.reset();
        }
        tickerViews.clear();

        if (container != null) {
            container.removeAllViews();
        }
    }

    void stop() {
        clearViews();
    }

    /**
     * Because clearViews runs first, repeated calls rebuild from scratch; Color.parseColor throws
     * IllegalArgumentException on an unparseable primary colour.
     */
    void start() {
        clearViews();
        container.setBackgroundColor(Color.parseColor(barStyle.getPrimaryColor()));
        // With null tickers the bar is only cleared and coloured, and no new update request is
        // made.
        if (tickers != null) {
            List<String> symbols = new ArrayList<>();

            for (final Tickers.TickerItem item: tickers.getTickers()) {
                TickerViewHolder viewHolder = new TickerViewHolder(item, container);

                viewHolder.itemView.setOnClickListener(new TickerClickListener(this, item));

                // Zero width plus weight 1 splits the width evenly, so four tickers each take a
                // quarter.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 1.0f;

                container.addView(viewHolder.itemView, layoutParams);
                tickerViews.add(viewHolder);
                symbols.add(item.getSymbol());
            }

            // The refresh rate is converted with intValue, and this helper receives the update
            // callbacks.
            updateRequest = tickerUpdater.getUpdateRequest(container, symbols, this, tickers.getRefreshRate().intValue());
        }
    }

    private void openQuotePage(Tickers.TickerItem tickerItem, View view) {
        if (network.isOnline()) {
            // The injected Router is cast to CyririaRouter, so any other Router binding throws
            // ClassCastException here.
            Intent intent = ((CyririaRouter) router).intentForQuotePageActivityByChartingSymbol(context, tickerItem.getSymbol());
            container.getContext().startActivity(intent);
        } else {
            Toast.makeText(context, R.string.app_network_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each holder looks up its own symbol; a symbol absent from the map gives null, and that
     * holder shows the placeholder.
     */
    @Override public void onDataUpdated(Map<String, QuoteDetails> updateData) {
        for (TickerViewHolder viewHolder: tickerViews) {
            viewHolder.bind(updateData.get(viewHolder.symbol));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are only logged; the views keep whatever they last showed.
        Timber.e(throwable);
    }

    /**
     * Setters chain, and any field left unset reaches the constructor as null.
     */
    static class Builder {
        private LinearLayout container;
        private Tickers tickers;
        private BarStyle barStyle;

        public TopTickerFrameHelper build() {
            return new TopTickerFrameHelper(container, tickers, barStyle);
        }

        public Builder setBarStyle(@NotNull BarStyle barStyle) {
            this.barStyle = barStyle;
            return this;
        }

        Builder setContainer(LinearLayout container) {
            this.container = container;
            return this;
        }

        Builder setTickers(Tickers tickers) {
            this.tickers = tickers;
            return this;
        }
    }

    /**
     * Listens only to the first flip stage, whose end draws the new value and plays the second
     * stage.
     */
    private class TickerViewHolder implements Animator.AnimatorListener {
        final TextView changeText;
        final ImageView changeIcon;
        final View itemView;
        final Animator flipEndAnimator;
        final Animator flipStartAnimator;

        final LinearLayout parentLayout;
        final Context context;
        final String symbol;
        final Tickers.TickerItem tickerItem;

        /**
         * Last quote drawn, null until the first non-null bind; compared with new data to decide
         * whether to flip.
         */
        QuoteDetails quoteDetails;

        TickerViewHolder(Tickers.TickerItem tickerItem, LinearLayout layout) {
            this.tickerItem = tickerItem;
            this.parentLayout = layout;
            this.symbol = tickerItem.getSymbol();
            this.context = layout.getContext();
            this.itemView = LayoutInflater.from(context)
                .inflate(R.layout.ticker_list_frame_item, layout, false);
            this.flipEndAnimator = AnimatorInflater.loadAnimator(itemView.getContext(), R.animator.vertical_flip_end);
            this.flipEndAnimator.setTarget(itemView);

            this.flipStartAnimator = AnimatorInflater.loadAnimator(itemView.getContext(), R.animator.vertical_flip_start);
            this.flipStartAnimator.setTarget(itemView);
            this.flipStartAnimator.addListener(this);

            TextView tickerText = itemView.findViewById(R.id.ticker_symbol);
            tickerText.setText(tickerItem.getName());
            // An invalid accent colour string throws from parseColor while the holder is being
            // built.
            tickerText.setTextColor(Color.parseColor(barStyle.getAccentColor()));

            changeText = itemView.findViewById(R.id.ticker_change);
            changeText.setTextColor(Color.parseColor(barStyle.getAccentColor()));

            changeIcon = itemView.findViewById(R.id.ticker_change_icon);
            showPlaceholder();
        }

        void bind(QuoteDetails quoteDetails) {
            // Null shows the placeholder but keeps the stored quote, so a later equal change
            // redraws without flipping.
            if (quoteDetails == null) {
                showPlaceholder();
            } else {
                // Example: a stored change of 1.25 and a new 1.25 redraw in place and keep the old
                // quote; a new -0.4 stores the new quote and flips, and its text is drawn in
                // onAnimationEnd.
                if (this.quoteDetails == null || !this.quoteDetails.currentPrice.change.equals(quoteDetails.currentPrice.change)) {
                    this.quoteDetails = quoteDetails;
                    flipStartAnimator.start();
                } else {
                    showQuoteChange();
                }
            }
        }

        void showPlaceholder() {
            changeText.setText(context.getString(R.string.placeholder_value));
            changeIcon.setVisibility(View.INVISIBLE);
        }

        void showQuoteChange() {
            // -5e-324 is the negative of Double.MIN_VALUE, so the arrow shows only for changes
            // outside that tiny band: 0.0 or -0.0 hides it, and 0.01 shows it.
            boolean nonZeroChange = quoteDetails.currentPrice.change < -5e-324 || quoteDetails.currentPrice.change > Double.MIN_VALUE;
            @DrawableRes int indicatorDrawable = quoteDetails.displayFormat.getIndicatorDrawable(quoteDetails.currentPrice.change);
            Drawable drawable = VectorDrawableCompat.create(context.getResources(), indicatorDrawable, context.getTheme());
            changeIcon.setImageDrawable(drawable);
            changeIcon.setVisibility(nonZeroChange ? View.VISIBLE : View.INVISIBLE);

            // Two decimal places and an empty currency symbol, so no currency sign is shown.
            CharSequence quoteText = quoteDetails.displayFormat.formatValue(quoteDetails.currentPrice.change)
                .setMantissa(2)
                .setCurrencySymbol("")
                .format(context);

            changeText.setText(quoteText);
        }

        /**
         * Called from clearViews before the holder is dropped.
         */
        void reset() {
            flipEndAnimator.cancel();
            flipStartAnimator.cancel();
            showPlaceholder();
        }

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            showQuoteChange();
            flipEndAnimator.start();
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }
}
