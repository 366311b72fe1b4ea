/*
 * Renders a row of stock tickers as one tile and keeps their price changes live. TickerListTile
 * holds the injected updater and network check, and resolves each ticker's text styles from the
 * params. ViewHolder builds one TickerRow per ticker inside its container, passes the list of
 * symbols to the TickerUpdater, and receives quote maps back through TickerUpdateListener. Each
 * TickerRow owns its inflated view and a pair of flip animators, and shows a placeholder until a
 * quote arrives. Bind, unbind and view destruction each start by cancelling the previous update
 * request and resetting the rows; Factory builds the tile for the "ticker" key.
 */
package com.evvidor.galdevia.cyriria.tiles;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.tiles.params.TickerListTileParams;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdateListener;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;
import com.news.screens.AppConfig;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.sylavel.galdevia.util.Network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TickerListTile extends Frame<TickerListTileParams> {
    @Inject
    TickerUpdater tickerUpdater;

    @Inject
    AppConfig appConfig;

    @Inject
    Network network;

    /**
     * Fields are injected right after super, so tickerUpdater and network are set before any
     * ViewHolder.bind reads them through the tile.
     */
    public TickerListTile(Context context, TickerListTileParams params) {
        super(context, params);

        ((CyririaApp) context.getApplicationContext()).cyririaComponent().inject(this);
    }

    @Override
    public String getViewType() {
        // This string must match the one ViewHolderFactory.getViewTypes returns, or no holder is
        // made for this tile.
        return "TickerListTile.VIEW_TYPE_TICKER_LIST";
    }

    @Override
    public void setFrameTextStyle() {
        Map<String, FrameTextStyle> frameTextStyleMap = getTextStyles();
        // A null ticker list leaves nothing to style; bind skips such a tile in the same way.
        if (this.getParams().tickers == null) {
            return;
        }
        for (TickerListTileParams.Ticker ticker : this.getParams().tickers) {
            applyTextStylesToText(ticker.name, frameTextStyleMap);

            // The value style is looked up by id, so an unknown or missing id leaves
            // tickerTextStyle as it was, and the rows then set changeText without subscribing it
            // to a style.
            FrameTextStyle tickerTextStyle = frameTextStyleMap.get(ticker.valueTextStyleID);
            if (tickerTextStyle != null) {
                ticker.tickerTextStyle = tickerTextStyle.getTextStyle();
            }
        }
    }

    public static class ViewHolder
            extends FrameViewHolderRegistry.FrameViewHolder<TickerListTile>
            implements TickerUpdateListener {
        private LinearLayout container;
        private TickerUpdater.UpdateRequest updateRequest;
        /**
         * Rows keep the order of the params' tickers, which is also the order of their views in
         * the container.
         */
        private final List<TickerRow> rows = new ArrayList<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Cancelling the old request first keeps a late update from reaching rows that are about
         * to be dropped; each row is reset before the list and the container are emptied.
         */
        private void cleanViewHolder() {
            if (updateRequest != null) {
                updateRequest.cancel();
            }

            for (TickerRow row : rows) {
                row.reset();
            }
            rows.clear();
            container.removeAllViews();
        }

        @Override
        public void bind(TickerListTile tile) {
            super.bind(tile);
            // The container must be looked up before cleanViewHolder, which calls removeAllViews
            // on it, and before any TickerRow is built, since the row inflates into it.
            container = itemView.findViewById(R.id.ticker_container);
            cleanViewHolder();

            if (tile.getParams().tickers != null) {
                List<String> symbols = new ArrayList<>();
                for (TickerListTileParams.Ticker ticker : tile.getParams().tickers) {
                    TickerRow tickerRow = new TickerRow(ticker, this);
                    // A tap opens the quote page for this ticker's symbol only when the tile's
                    // network check reports online; otherwise a short toast is shown.
                    tickerRow.rowView.setOnClickListener(v -> {
                        if (tile.network.isOnline()) {
                            Intent intent = ((CyririaRouter) tile.router()).intentForQuotePageActivityByChartingSymbol(itemView.getContext(), ticker.symbol);
                            itemView.getContext().startActivity(intent);
                        } else {
                            Toast.makeText(itemView.getContext(), R.string.app_network_not_available, Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Zero width with weight 1 gives every row an equal share of the container's
                    // width, for example three tickers in 900 px get 300 px each.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.weight = 1;
                    container.addView(tickerRow.rowView, layoutParams);
                    rows.add(tickerRow);
                    symbols.add(ticker.symbol);
                }

                // One request covers all symbols of the tile; its results come back through
                // onDataUpdated, keyed by symbol.
                updateRequest = ((TickerListTile) getFrame()).tickerUpdater.getUpdateRequest(itemView, symbols, this, tile.getParams().refreshRate);
            }
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public void onDataUpdated(Map<String, QuoteDetails> quotes) {
            for (TickerRow row : rows) {
                // A symbol missing from the map yields null, which makes that row fall back to its
                // placeholder.
                row.updateQuote(quotes.get(row.symbol));
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Destroying the view cancels the update request and resets the rows, the same cleanup
            // as unbind.
            cleanViewHolder();
        }

        @Override
        public void onError(Throwable e) {
            // Errors are only printed, so every row keeps whatever it last displayed.
            e.printStackTrace();
        }

        @Override
        public void unbind() {
            super.unbind();

            cleanViewHolder();
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<TickerListTile.ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{"TickerListTile.VIEW_TYPE_TICKER_LIST"};
        }

        @Override
        public TickerListTile.ViewHolder makeViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, String viewType) {
            View view = layoutInflater.inflate(R.layout.ticker_list_frame, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    private static class TickerRow implements Animator.AnimatorListener {
        final String symbol;
        final TextView changeText;
        final ImageView changeIcon;
        final View rowView;
        final Animator flipEndAnimator;
        final Animator flipStartAnimator;
        final TickerListTileParams.Ticker ticker;
        final TickerListTile.ViewHolder viewHolder;
        final Context context;

        /**
         * Last quote that started a flip; later quotes are compared with it by their change value.
         */
        QuoteDetails quoteDetails;

        TickerRow(TickerListTileParams.Ticker ticker, TickerListTile.ViewHolder viewHolder) {
            this.ticker = ticker;
            this.viewHolder = viewHolder;
            ViewGroup parent = viewHolder.container;

            this.symbol = ticker.symbol;
            this.context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.ticker_list_frame_item, parent, false);

            // The start animator flips the row out and the end animator flips it back in; both
            // target the whole row view.
            flipEndAnimator = AnimatorInflater.loadAnimator(rowView.getContext(), R.animator.vertical_flip_end);
            flipEndAnimator.setTarget(rowView);
            flipStartAnimator = AnimatorInflater.loadAnimator(rowView.getContext(), R.animator.vertical_flip_start);
            flipStartAnimator.setTarget(rowView);
            // Only the start animator has a listener: its end draws the new quote and then starts
            // the end animator.
            flipStartAnimator.addListener(this);

            TextView symbolView = rowView.findViewById(R.id.ticker_symbol);
            symbolView.setText(ticker.name.getText());
            viewHolder.getTextScale().subscribe(symbolView, ticker.name);
            changeText = rowView.findViewById(R.id.ticker_change);
            changeIcon = rowView.findViewById(R.id.ticker_change_icon);

            showPlaceholder();
        }

        /**
         * Shows the placeholder text and hides the arrow icon, which is the state of a row with no
         * quote.
         */
        void showPlaceholder() {
            changeText.setText(context.getString(R.string.placeholder_value));
            if (ticker.tickerTextStyle != null) {
                viewHolder.getTextScale().subscribe(changeText, ticker.tickerTextStyle);
            }
            changeIcon.setVisibility(View.INVISIBLE);
        }

        public void reset() {
            flipEndAnimator.cancel();
            // The listener is detached while cancelling, because a cancelled animator also reports
            // onAnimationEnd, which would otherwise redraw the old quote and start the end flip;
            // it is reattached for the next start.
            flipStartAnimator.removeListener(this);
            flipStartAnimator.cancel();
            flipStartAnimator.addListener(this);
            showPlaceholder();
        }

        void updateQuote(QuoteDetails quoteDetails) {
            if (quoteDetails == null) {
                showPlaceholder();
                return;
            }
            // Example: a stored change of 1.25 and a new change of 1.25 redraw the stored quote
            // with no flip, while a new change of -0.4 is stored and flips the row. After a null
            // quote the field still holds the old quote, so an equal change later replaces the
            // placeholder without a flip.
            if (this.quoteDetails != null && this.quoteDetails.currentPrice.change.equals(quoteDetails.currentPrice.change)) {
                // unchanged value: refresh without the flip animation
                showQuote();
            } else {
                this.quoteDetails = quoteDetails;
                flipStartAnimator.start();
            }
        }

        void showQuote() {
            Double change = quoteDetails.currentPrice.change;
            // Double.MIN_VALUE is the smallest positive double, so this is true for any change
            // other than zero or negative zero; the icon is hidden for a zero change.
            boolean isNonZero = change < -Double.MIN_VALUE || change > Double.MIN_VALUE;
            int dId = quoteDetails.displayFormat.getIndicatorDrawable(change);
            Drawable drawable = VectorDrawableCompat.create(context.getResources(), dId, context.getTheme());

            changeIcon.setImageDrawable(drawable);
            changeIcon.setVisibility(isNonZero ? View.VISIBLE : View.INVISIBLE);
            // The change is formatted with two decimal places and an empty currency symbol, so
            // only the number is shown.
            String value = quoteDetails.displayFormat
                    .formatValue(change)
                    .setMantissa(2)
                    .setCurrencySymbol("")
                    .format(context);
            changeText.setText(value);
            if (ticker.tickerTextStyle != null) {
                viewHolder.getTextScale().subscribe(changeText, ticker.tickerTextStyle);
            }
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Runs when the flip-out ends: the row draws its new value while hidden, then flips
            // back in.
            showQuote();
            flipEndAnimator.start();
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    }

    public static class Factory implements FrameFactory<TickerListTileParams> {
        @Override
        public Class<TickerListTileParams> paramClass() {
            return TickerListTileParams.class;
        }

        @Override
        public Frame make(Context context, TickerListTileParams params) {
            return new TickerListTile(context, params);
        }

        @Override
        public String typeKey() {
            return "ticker";
        }
    }
}
