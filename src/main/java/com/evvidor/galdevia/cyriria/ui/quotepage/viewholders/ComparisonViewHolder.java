/*
 * Shows one competitor row on a quote page. bind takes the ticker, trailing P/E and percentage
 * change from a QuoteDetails and formats them with its DisplayFormat, or the default one when it
 * has none. It then fills whichever optional views the inflated layout contains. The constructor
 * binds the annotated fields through ButterKnife, so they are set before bind runs. A row is
 * clickable only when it describes a company other than the current one, and the static
 * clickCompetitor passes the details to the listener's onViewCompetitor.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.KeyQuoteData;
import com.evvidor.galdevia.cyriria.data.services.models.Meta;
import com.evvidor.galdevia.cyriria.data.services.models.Price;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.model.DatedValue;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActionListener;

import cyriria.quote.holders.ComparisonClickListener;

public class ComparisonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.stock_details_comparison_item_company)
    public TextView companyText;

    @Nullable
    @BindView(R.id.stock_details_comparison_item_change)
    public TextView changeText;

    @Nullable
    @BindView(R.id.stock_details_comparison_item_indicator)
    public ImageView indicatorImage;

    @Nullable
    @BindView(R.id.stock_details_comparison_item_p_e)
    public TextView peText;

    /**
     * Static entry point for a click. It delegates to viewCompetitor, which calls
     * viewModel.onViewCompetitor with the given details, so viewModel must be non-null here.
     */
    public static void clickCompetitor(QuotePageActionListener viewModel, QuoteDetails quoteDetails, View itemView) {
        viewCompetitor(viewModel, quoteDetails, itemView);
    }

    public ComparisonViewHolder(View itemView) {
        super(itemView);
        // Resolves every annotated field against itemView; it must run before bind touches any of
        // them.
        ButterKnife.bind(this, itemView);
    }

    private static void viewCompetitor(QuotePageActionListener viewModel, QuoteDetails quoteDetails, View itemView) {
        viewModel.onViewCompetitor(quoteDetails);
    }

    /**
     * A missing meta, keyQuoteData, peRatioTtm or currentPrice becomes a null local instead of
     * throwing, but quoteDetails itself must be non-null.
     */
    public void bind(String currentTicker, QuoteDetails quoteDetails, QuotePageActionListener viewModel) {
        Context context = itemView.getContext();
        Meta meta = quoteDetails.meta;
        DisplayFormat format = (quoteDetails.displayFormat != null) ? quoteDetails.displayFormat : DisplayFormat.getDefault();

        String ticker = (quoteDetails.meta != null) ? quoteDetails.meta.ticker : null;
        // The P/E value is cast to Double, so peRatioTtm.value must hold a Double or a
        // ClassCastException follows.
        Double pe = (quoteDetails.keyQuoteData != null && quoteDetails.keyQuoteData.peRatioTtm != null) ? (Double) quoteDetails.keyQuoteData.peRatioTtm.value : null;
        Double percentage = (quoteDetails.currentPrice != null) ? quoteDetails.currentPrice.percentageChange : null;

        // A row gets no listener when it shows the current ticker or lacks meta or a current
        // ticker; for example, currentTicker "X" with ticker "X" stays unclickable. The else
        // branch clears the listener so a recycled holder doesn't keep an earlier row's listener.
        if (currentTicker != null && !currentTicker.equals(ticker) && meta != null) {
            itemView.setOnClickListener(
                new ComparisonClickListener(viewModel, quoteDetails));
        } else {
            itemView.setOnClickListener(null);
        }

        companyText.setText(ticker);

        // The else branches overwrite the text, so a recycled row never shows the previous item's
        // figure when this item has none.
        if (percentage != null && changeText != null) {
            changeText.setText(format.formatPercentage(context, percentage));
        } else if (changeText != null) {
            changeText.setText("");
        }

        if (pe != null && peText != null) {
            // The P/E goes through the value formatter, with its currency symbol overridden before
            // formatting.
            peText.setText(
                format.formatValue(pe)
                    .setCurrencySymbol("").format(context));
        } else if (peText != null) {
            peText.setText("");
        }

        // Layouts without the indicator stop here, after every text view has been bound.
        if (indicatorImage == null) {
            return;
        }

        VectorDrawableCompat indicator = null;
        // Comparing against ±Double.MIN_VALUE, the smallest positive double, treats only 0.0 and
        // -0.0 as no change. A value of 0.0 leaves indicator null and hides the image, while 1.5
        // asks format.getIndicatorDrawable(1.5) for its drawable.
        if (percentage != null && (percentage < -Double.MIN_VALUE || percentage > Double.MIN_VALUE)) {
            indicator = VectorDrawableCompat.create(context.getResources(), format.getIndicatorDrawable(percentage), context.getTheme());
        }

        // GONE rather than INVISIBLE, so the image takes no space when there is no indicator. A
        // null result from VectorDrawableCompat.create also lands in the else branch.
        if (indicator != null) {
            indicatorImage.setVisibility(View.VISIBLE);
            indicatorImage.setImageDrawable(indicator);
        } else {
            indicatorImage.setVisibility(View.GONE);
        }
    }
}
