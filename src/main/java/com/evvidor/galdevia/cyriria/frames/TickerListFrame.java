/*
 * Renders a row of quote tickers inside a screens Frame and keeps their change values live. The
 * frame holds the ticker params plus an injected TickerUpdater and Network. ViewHolderFactory
 * inflates the layout, and ViewHolder.bind builds one TickerRow per ticker and adds each with
 * equal weight. bind then asks the TickerUpdater for a single update request covering every symbol
 * at the params' refresh rate. Updates reach onDataUpdated, which gives each row the quote for its
 * symbol; a changed value is swapped in between the two halves of a flip animation. Each new bind,
 * unbind and onDestroyView call cleanViewHolder, which cancels the request, stops animations and
 * drops the rows.
 */
package com.evvidor.galdevia.cyriria.frames;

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
import com.evvidor.galdevia.cyriria.frames.params.TickerListFrameParams;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdateListener;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;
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

public class TickerListFrame extends Frame<TickerListFrameParams> {

    /**
     * The same string is returned by getViewType and listed by ViewHolderFactory.getViewTypes, so
     * frames of this type map to the holder that factory builds.
     */
    public static final String VIEW_TYPE_TICKER_LIST = "TickerListFrame.VIEW_TYPE_TICKER_LIST";

    /**
     * Read by ViewHolder.bind to create the quote update request for all symbols.
     */
    @Inject
    TickerUpdater tickerUpdater;

    /**
     * Checked by openQuotePage before it launches the quote screen.
     */
    @Inject
    Network network;

    /**
     * Fields are injected here, so tickerUpdater and network are set before any view holder reads
     * them. The application context must be a CyririaApp or the cast fails.
     */
    public TickerListFrame(Context context, TickerListFrameParams params) {
        super(context, params);
        ((CyririaApp) context.getApplicationContext()).cyririaComponent().inject(this);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_TICKER_LIST;
    }

    /**
     * Names are styled through the shared text-style map. A ticker's value style is looked up by
     * valueTextStyleID and stored only when found, so an unknown ID leaves any earlier
     * tickerTextStyle in place. A null tickers list means there is nothing to style.
     */
    @Override
    public void setFrameTextStyle() {
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        if (getParams().tickers == null) {
            return;
        }
        for (TickerListFrameParams.Ticker ticker : getParams().tickers) {
            applyTextStylesToText(ticker.name, textStyles);
            FrameTextStyle frameTextStyle = textStyles.get(ticker.valueTextStyleID);
            if (frameTextStyle != null) {
                ticker.tickerTextStyle = frameTextStyle;
            }
        }
    }


    /**
     * Holds one ticker's view and animation state. The constructor inflates an unattached row
     * (bind adds it), loads the two flip animators targeting it, and starts in the placeholder
     * state. Only flipStartAnimator reports to this listener: when the first half ends, the new
     * quote is written and the second half plays.
     */
    private static class TickerRow implements Animator.AnimatorListener {
        final ViewHolder holder;

        final TickerListFrameParams.Ticker ticker;

        final String symbol;

        final Context context;

        final View rowView;
        final Animator flipStartAnimator;
        final Animator flipEndAnimator;

        final TextView changeText;

        final ImageView changeIcon;

        /**
         * The quote on display. It is null until the first non-null update arrives, and
         * showPlaceholder does not clear it.
         */
        QuoteDetails currentQuote;

        TickerRow(TickerListFrameParams.Ticker ticker, ViewHolder viewHolder) {
            this.ticker = ticker;
            this.holder = viewHolder;

            // to create row items
            LinearLayout parentView = ViewHolder.getTickerContainer(viewHolder);
            this.symbol = ticker.symbol;
            context = parentView.getContext();
            // attachToRoot is false, so the parent only supplies layout params; ViewHolder.bind
            // adds the view later with its own weighted params.
            rowView = LayoutInflater.from(context).inflate(R.layout.ticker_list_frame_item, parentView, false);

            flipEndAnimator = AnimatorInflater.loadAnimator(rowView.getContext(), R.animator.vertical_flip_end);
            flipEndAnimator.setTarget(rowView);
            flipStartAnimator = AnimatorInflater.loadAnimator(rowView.getContext(), R.animator.vertical_flip_start);
            flipStartAnimator.setTarget(rowView);
            // The end of this animator drives showQuote and then flipEndAnimator; flipEndAnimator
            // has no listener.
            flipStartAnimator.addListener(this);

            TextView nameText = rowView.findViewById(R.id.ticker_symbol);
            nameText.setText(ticker.name.getText());
            viewHolder.getTextScale().subscribe(nameText, viewHolder.getColorStyles());

            changeText = rowView.findViewById(R.id.ticker_change);
            changeIcon = rowView.findViewById(R.id.ticker_change_icon);

            showPlaceholder();
        }

        /**
         * Shows the placeholder string and hides the change icon. currentQuote is kept, so a later
         * update with an equal change goes straight to showQuote without animating.
         */
        void showPlaceholder() {
            changeText.setText(context.getString(R.string.placeholder_value));
            // The change text joins the text-scale subscription only when setFrameTextStyle
            // resolved a value style for this ticker.
            if (this.ticker.tickerTextStyle != null){
                holder.getTextScale().subscribe(changeText, this.holder.getColorStyles());
            }
            changeIcon.setVisibility(View.INVISIBLE);
        }

        /**
         * Cancelling a running Animator also fires onAnimationEnd, which here would call showQuote
         * and start flipEndAnimator. Detaching this listener around cancel prevents that. It is
         * re-added so later flips still work, and the row ends in the placeholder state.
         */
        public void resetAnimations() {
            flipEndAnimator.cancel();
            flipStartAnimator.removeListener(this);
            flipStartAnimator.cancel();
            flipStartAnimator.addListener(this);
            showPlaceholder();
        }

        /**
         * There are three cases. A null quote (symbol absent from the update) shows the
         * placeholder. A quote whose change equals the stored one redraws without animating.
         * Anything else, including the first quote, is stored and flipped in. Example: the stored
         * change is 1.5; a new 1.5 calls showQuote directly, while a new -0.3 replaces
         * currentQuote and starts the flip, and the text changes when the first half ends.
         */
        void updateQuote(QuoteDetails quote) {
            if (quote == null) {
                showPlaceholder();
            } else if (currentQuote != null && currentQuote.currentPrice.change.equals(quote.currentPrice.change)) {
                showQuote();
            } else {
                currentQuote = quote;
                flipStartAnimator.start();
            }
        }

        void showQuote() {
            Double change = currentQuote.currentPrice.change;

            // The change counts as zero only inside ±Double.MIN_VALUE (the smallest positive
            // double), so in practice only for 0.0, -0.0 or NaN, since both comparisons are false
            // for NaN. A zero change still loads the indicator drawable but keeps the icon
            // invisible.
            boolean isZero = !(change < -Double.MIN_VALUE) && !(change > Double.MIN_VALUE);

            int indicatorID = currentQuote.displayFormat.getIndicatorDrawable(change);
            Drawable drawable = VectorDrawableCompat.create(context.getResources(), indicatorID, context.getTheme());
            changeIcon.setImageDrawable(drawable);
            changeIcon.setVisibility(isZero? View.INVISIBLE : View.VISIBLE);

            // Asks the quote's display format for two decimal places and an empty currency symbol;
            // the final text comes from that formatter.
            String formattedText = currentQuote.displayFormat
                    .formatValue(change)
                    .setMantissa(2)
                    .setCurrencySymbol("")
                    .format(context);


            changeText.setText(formattedText);
            if (this.ticker.tickerTextStyle != null){
                holder.getTextScale().subscribe(changeText, this.holder.getColorStyles());
            }

        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        /**
         * Fires only for flipStartAnimator. The new value is written first, then the second half
         * of the flip plays.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            showQuote();
            flipEndAnimator.start();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }


    /**
     * Inflates ticker_list_frame without attaching it and wraps it in a ViewHolder; the ticker
     * container is looked up later, in bind.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_TICKER_LIST};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup container, String viewType) {
            View view = inflater.inflate(R.layout.ticker_list_frame, container, false);

            return new ViewHolder(view);
        }
    }

    /**
     * Owns the rows and the active update request for the bound frame. As the
     * TickerUpdateListener, it receives the quote maps and errors for that request.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<TickerListFrame> implements TickerUpdateListener {

        private LinearLayout tickerContainer;

        /**
         * Kept in step with tickerContainer's children; cleanViewHolder clears both together.
         */
        private final List<TickerRow> rows = new ArrayList<>();

        /**
         * Handle returned by TickerUpdater.getUpdateRequest. It stays null until a bind with
         * tickers, and cleanViewHolder cancels it.
         */
        private TickerUpdater.UpdateRequest updateRequest;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Static accessor that TickerRow uses to reach the container its row is inflated against.
         */
        static LinearLayout getTickerContainer(ViewHolder holder) {
            return holder.tickerContainer;
        }


        /**
         * Static entry point that forwards to openQuotePage on the given holder.
         */
        public static void onRowClick(ViewHolder holder, TickerListFrame frame, TickerListFrameParams.Ticker ticker, View view) {
            holder.openQuotePage(frame, ticker, view);
        }

        /**
         * The online check comes first: with no connection no activity starts and a short toast is
         * shown instead. The frame's router must be a CyririaRouter or the cast throws.
         */
        private void openQuotePage(TickerListFrame frame, TickerListFrameParams.Ticker ticker, View view) {

            if (frame.network.isOnline()) {
                Intent intent = ((CyririaRouter) frame.getRouter())
                        .intentForQuotePageActivityByChartingSymbol(itemView.getContext(), ticker.symbol);
                itemView.getContext().startActivity(intent);
            } else {
                Toast.makeText(itemView.getContext(), R.string.app_network_not_available, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Tears down everything bind built. It cancels the current update request if there is one,
         * resets each row's animations, then empties both the row list and the container. With no
         * rows it only re-cancels the request and clears an empty container.
         */
        private void cleanViewHolder() {
            if (updateRequest != null) {
                updateRequest.cancel();
            }
            for (TickerRow row : rows) {
                row.resetAnimations();
            }
            rows.clear();
            tickerContainer.removeAllViews();
        }

        @Override
        public void bind(TickerListFrame frame) {
            super.bind(frame);

            // The container is looked up on every bind, and before cleanViewHolder, which needs
            // it, so that call can remove rows left over from any earlier bind.
            tickerContainer = itemView.findViewById(R.id.ticker_container);
            cleanViewHolder();

            // With null tickers no rows and no update request are created, and the holder stays
            // empty.
            if (frame.getParams().tickers != null) {
                List<String> symbols = new ArrayList<>();
                for (TickerListFrameParams.Ticker ticker : frame.getParams().tickers) {
                    TickerRow row = new TickerRow(ticker, this);
                    row.rowView.setOnClickListener(new TickerClickListener(this, frame, ticker));
                    // rows share the container width equally
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.weight = 1.0f;

                    tickerContainer.addView(row.rowView, lp);
                    rows.add(row);
                    // Symbols are collected in row order and duplicates are kept, so two rows for
                    // one symbol both receive that symbol's quote.
                    symbols.add(ticker.symbol);
                }

                // One request covers all symbols, using the frame's injected tickerUpdater. This
                // holder is the listener, and the params' refresh rate is passed through.
                updateRequest = getFrame().tickerUpdater.getUpdateRequest(itemView, symbols,
                        this, frame.getParams().refreshRate);
            }
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        /**
         * Each row looks up its own symbol, and an absent symbol yields null, which shows the
         * placeholder. Example: a map holding only A, with rows A and B, updates A and puts B back
         * to the placeholder.
         */
        @Override
        public void onDataUpdated(Map<String, QuoteDetails> quoteDetailsMap) {
            for (TickerRow row : rows) {
                QuoteDetails quote = quoteDetailsMap.get(row.symbol);
                row.updateQuote(quote);
            }
        }

        /**
         * Both teardown paths call cleanViewHolder, so updates and animations stop whichever comes
         * first.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            cleanViewHolder();
        }

        /**
         * Errors are only printed; every row keeps what it last displayed.
         */
        @Override
        public void onError(Throwable t) {
            t.printStackTrace();
        }

        @Override
        public void unbind() {
            super.unbind();
            cleanViewHolder();
        }
    }

    /**
     * Maps the "ticker" type key to TickerListFrameParams and builds a TickerListFrame.
     */
    public static class Factory implements FrameFactory<TickerListFrameParams> {

        @Override
        public String typeKey() {
            return "ticker";
        }

        @Override
        public Class<TickerListFrameParams> paramClass() {
            return TickerListFrameParams.class;
        }

        @Override
        public Frame make(Context context, TickerListFrameParams params) {
            return new TickerListFrame(context, params);
        }
    }
}
