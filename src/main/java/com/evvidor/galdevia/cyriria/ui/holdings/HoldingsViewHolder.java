/*
 * Shows one lot of a watchlist item as a row and lets the user edit or remove it. bind fills the
 * row either with formatted display text or, when editing, with plain numbers in focusable fields
 * and a visible delete toggle. It then works out the lot's value and gain from the quote details.
 * The adapter later reads the row back: parseLot turns the field text into a new lot or null,
 * updateLot copies accepted values into the bound lot, and the removed flag marks rows to drop.
 */
package com.evvidor.galdevia.cyriria.ui.holdings;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItemLot;
import com.evvidor.galdevia.cyriria.utils.Utils;

import java.util.Locale;
import java.util.regex.Pattern;

import timber.log.Timber;

class HoldingsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Matches everything except digits and the dot, so separators, currency signs and minus signs
     * are all removed.
     */
    private static final Pattern NON_NUMERIC_PATTERN = Pattern.compile("[^\\d.]");

    @BindView(R.id.image_view_delete) ImageView imageViewDelete;
    @BindView(R.id.edit_text_shares) EditText shares;
    @BindView(R.id.edit_text_basis) EditText basis;
    @BindView(R.id.text_view_overall) TextView overall;
    @BindView(R.id.text_view_value) TextView value;
    @BindView(R.id.text_view_removed) TextView removedTextView;
    @BindView(R.id.holdings_lot_container) RelativeLayout container;

    /**
     * Set by the delete toggle and read by the adapter when edits are committed.
     */
    boolean removed;

    /**
     * The lot instance from the item's list, which updateLot changes in place.
     */
    WatchlistItemLot lot;

    HoldingsViewHolder(View view) {
        super(view);
        // Fills the view fields, which every other method here uses.
        ButterKnife.bind(this, view);
    }

    public void bind(WatchlistItemLot lot, QuoteDetails quoteDetails, boolean editing) {
        Context context = itemView.getContext();
        DisplayFormat format = quoteDetails.displayFormat;

        this.lot = lot;
        // Holders are reused by RecyclerView, so a removed state left over from an earlier lot is
        // cleared.
        setRemoved(false);

        imageViewDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
        imageViewDelete.setOnClickListener(this::onDeleteClicked);

        // Shares show no decimals and no currency sign, and a missing share count shows as 0.
        String sharesFormattedValue = format.formatValue(lot.shares == null ? 0.0 : lot.shares.doubleValue())
                .setMantissa(0)
                .setCurrencySymbol("")
                .format(context);
        String basisFormattedValue = format.formatValue(lot.basis)
                .setMantissa(2)
                .setCurrencySymbol("")
                .format(context);

        shares.setFocusableInTouchMode(editing);
        basis.setFocusableInTouchMode(editing);

        if (editing) {
            shares.setText(String.format("%s", lot.shares == null ? 0L : lot.shares));
            // Basis is shown without grouping or currency marks so it can be parsed back; for
            // example, 1,234.50 becomes 1234.50.
            basis.setText(stripNonNumeric(basisFormattedValue));
            Utils.openKeyboard(shares);
        } else {
            shares.setText(sharesFormattedValue);
            basis.setText(basisFormattedValue);
            hideKeyboards();
        }

        String valueFormattedText = format.formatValue(lot.calculateValue(quoteDetails))
                .setThreshold(100000.0)
                .setMantissa(2)
                .format(context);

        value.setText(valueFormattedText);

        Double gain = lot.calculateGain(quoteDetails);
        Double gainPercent = lot.calculateGainPercent(quoteDetails);

        // Without a usable gain, the row shows the placeholder in white instead of a colored
        // figure.
        if (gain == null || gainPercent == null || gain.isNaN() || gain.isInfinite()) {
            overall.setText(R.string.placeholder_text);
            overall.setTextColor(Color.WHITE);
        } else {
            String gainFormattedText = format.formatValue(gain)
                    .setThreshold(100000.0)
                    .setMantissa(2)
                    .format(context);
            String gainPercentFormattedText = format.formatValue(gainPercent)
                    .setThreshold(100000.0)
                    .setMantissa(2)
                    .setCurrencySymbol("")
                    .format(context);
            // Joins the two parts in the form gain / percent%, and the display format picks the
            // text color from the gain.
            String formattedText = String.format(Locale.getDefault(),"%s / %s%%",
                    gainFormattedText, gainPercentFormattedText);
            overall.setText(formattedText);
            overall.setTextColor(format.getIndicatorColor(context, gain));
        }
    }

    @Nullable
    WatchlistItemLot parseLot() {
        if (lot == null) {
            return null;
        }

        Long lotShares = parseNumber(shares, Long::valueOf, lot.shares, 0L);
        Double lotBasis = parseNumber(basis, Double::valueOf, lot.basis, 0.0);

        if (lotShares == null || lotShares <= 0 || lotBasis == null || lotBasis <= 0.0) {
            return null;
        }

        return new WatchlistItemLot(lotShares, lotBasis);
    }

    void hideKeyboards() {
        Utils.hideKeyboard(shares);
        Utils.hideKeyboard(basis);
    }

    void updateLot(WatchlistItemLot lot) {
        // Only shares and basis are copied, so the item's list keeps the same lot object.
        this.lot.shares = lot.shares;
        this.lot.basis = lot.basis;
    }

    private void onDeleteClicked(View view) {
        // A second tap restores the row.
        setRemoved(!removed);
    }

    void setRemoved(boolean removed) {
        this.removed = removed;
        if (removed) {
            // While removed, the fields are hidden and their keyboards closed, and the label
            // stands in for the whole row.
            container.setVisibility(View.GONE);
            container.setEnabled(false);
            hideKeyboards();
            removedTextView.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.VISIBLE);
            container.setEnabled(true);
            removedTextView.setVisibility(View.GONE);
        }
    }

    private static String stripNonNumeric(CharSequence string) {
        return NON_NUMERIC_PATTERN
                .matcher(string.toString())
                .replaceAll("");
    }

    /**
     * Tries the stripped field text first. If that fails to parse, as an empty field does, the
     * lot's current value is used, and if that is null the second fallback is used. The failure is
     * logged, not rethrown.
     */
    private static <T extends Number> T parseNumber(EditText view, NumberParser<T> parser, T fallback1, T fallback2) {
        T result = null;

        try {
            result = parser.valueOf(stripNonNumeric(view.getText()));
        } catch (NumberFormatException e) {
            Timber.w("Invalid number format for shares: %s", e.getMessage());
        }

        if (result == null) {
            result = fallback1 == null ? fallback2 : fallback1;
        }

        return result;
    }

    /**
     * Lets Long::valueOf and Double::valueOf be passed to parseNumber.
     */
    interface NumberParser<T extends Number> {
        T valueOf(String string);
    }
}
