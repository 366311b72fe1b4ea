/*
 * Shows a fixed table of eight key quote figures for one quote. Each row is built from a label
 * resource and a value text, and three of the rows also get a date text. load stores the
 * QuoteDetails and redraws all rows. onBindViewHolder then reads the figure for the row's position
 * and formats it with the quote's DisplayFormat or the default one, falling back to placeholder
 * strings or an empty value when data is missing. getItemViewType and onCreateViewHolder give the
 * 52-week range, P/E ratio and yield rows the layout with a date line.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.DateDisplayType;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.KeyQuoteData;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.model.DatedValue;
import com.evvidor.galdevia.cyriria.ui.quotepage.viewholders.KeyQuoteDataViewHolder;

public class KeyQuoteDataAdapter extends RecyclerView.Adapter<KeyQuoteDataViewHolder> {
    /**
     * Row positions; they must stay within 0..7 to match the fixed count in getItemCount and the
     * cases in onBindViewHolder.
     */
    private static final int ITEM_INDEX_VOLUME = 0;
    private static final int ITEM_INDEX_AVG_VOLUME_65_DAYS = 1;
    private static final int ITEM_INDEX_1_DAY_RANGE = 2;
    private static final int ITEM_INDEX_52_WEEK_RANGE = 3;
    private static final int ITEM_INDEX_P_E = 4;
    private static final int ITEM_INDEX_EPS_TTM = 5;
    private static final int ITEM_INDEX_MARKET_CAP = 6;
    private static final int ITEM_INDEX_YIELD = 7;

    private static final int ITEM_LAYOUT_TYPE_NORMAL = 0;
    private static final int ITEM_LAYOUT_TYPE_DATE = 1;

    private QuoteDetails quoteDetails = null;

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            // Exactly these three rows fill dateText in onBindViewHolder; every other row binds an
            // empty date text.
            case ITEM_INDEX_52_WEEK_RANGE:
            case ITEM_INDEX_P_E:
            case ITEM_INDEX_YIELD:
                return ITEM_LAYOUT_TYPE_DATE;
            default:
                return ITEM_LAYOUT_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed count, so every row is shown even before a quote is loaded, holding placeholders
        // or empty values.
        return 8;
    }

    public KeyQuoteDataAdapter() {
    }

    @SuppressLint("NotifyDataSetChanged")
    public void load(@Nullable QuoteDetails quoteDetails) {
        this.quoteDetails = quoteDetails;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull KeyQuoteDataViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // Falls back to DisplayFormat.getDefault() so rows can still be formatted when no quote is
        // loaded or the quote carries no format.
        DisplayFormat displayFormat = quoteDetails == null || quoteDetails.displayFormat == null ? DisplayFormat.getDefault() : quoteDetails.displayFormat;
        KeyQuoteData keyQuoteData = quoteDetails == null || quoteDetails.keyQuoteData == null ? null : quoteDetails.keyQuoteData;
        // Every position from 0 to 7 sets labelId, so the initial -1 would only be bound for a
        // position outside the table.
        int labelId = -1;
        String valueText = "";
        String dateText = "";
        switch (position) {
            case ITEM_INDEX_VOLUME: {
                labelId = R.string.key_quote_data_item_volume;
                // Volume comes from the current price rather than from keyQuoteData; without a
                // current price the value text stays empty.
                if (quoteDetails != null && quoteDetails.currentPrice != null) {
                    valueText = displayFormat.formatVolume(context, quoteDetails.currentPrice.volume);
                }
                break;
            }
            case ITEM_INDEX_AVG_VOLUME_65_DAYS: {
                labelId = R.string.key_quote_data_item_average_volume_65_days;
                if (keyQuoteData != null && keyQuoteData.averageVolume65Day != null) {
                    valueText = displayFormat.formatVolume(context, keyQuoteData.averageVolume65Day);
                }
                break;
            }
            case ITEM_INDEX_1_DAY_RANGE: {
                labelId = R.string.key_quote_data_item_1_day_range;
                String startText;
                String endText;
                // Both ends fall back to placeholders if either end is missing, so a half-known
                // range is never shown. For example, a start of 10 with no end shows the
                // placeholder on both sides of " - ".
                if (keyQuoteData == null || keyQuoteData.oneDayValueRangeStart == null || keyQuoteData.oneDayValueRangeEnd == null) {
                    startText = context.getString(R.string.placeholder_value);
                    endText = startText;
                } else {
                    startText = displayFormat.formatValue(keyQuoteData.oneDayValueRangeStart).format(context);
                    endText = displayFormat.formatValue(keyQuoteData.oneDayValueRangeEnd).format(context);
                }
                valueText = String.format("%s - %s", startText, endText);
                break;
            }
            case ITEM_INDEX_52_WEEK_RANGE: {
                labelId = R.string.key_quote_data_item_52_week_range;
                DatedValue<Double> start = keyQuoteData == null ? null : keyQuoteData.fiftyTwoWeekRangeStart;
                DatedValue<Double> end = keyQuoteData == null ? null : keyQuoteData.fiftyTwoWeekRangeEnd;
                String startText;
                String startDateText;
                // Unlike the 1-day range, each end is checked on its own through
                // DatedValue.isValid. A valid start with a missing end shows the formatted start
                // and its date, followed by the placeholders for the end.
                if (start == null || !start.isValid()) {
                    startText = context.getString(R.string.placeholder_value);
                    startDateText = context.getString(R.string.placeholder_short_date);
                } else {
                    startText = displayFormat.formatValue(start.value).format(context);
                    startDateText = displayFormat.formatDateTime(context, start.date, DateDisplayType.SHORT_DATE);
                }
                String endText;
                String endDateText;
                if (end == null || !end.isValid()) {
                    endText = context.getString(R.string.placeholder_value);
                    endDateText = context.getString(R.string.placeholder_short_date);
                } else {
                    endText = displayFormat.formatValue(end.value).format(context);
                    endDateText = displayFormat.formatDateTime(context, end.date, DateDisplayType.SHORT_DATE);
                }
                valueText = String.format("%s - %s", startText, endText);
                dateText = String.format("%s - %s", startDateText, endDateText);
                break;
            }
            case ITEM_INDEX_P_E: {
                labelId = R.string.key_quote_data_item_p_e_ratio_ttm;
                // A ratio that fails isValid is treated as missing, giving placeholders for both
                // the value and the date.
                if (keyQuoteData == null || keyQuoteData.peRatioTtm == null || !keyQuoteData.peRatioTtm.isValid()) {
                    valueText = context.getString(R.string.placeholder_value);
                    dateText = context.getString(R.string.placeholder_short_date);
                } else {
                    // The currency symbol is set to an empty string before formatting, unlike the
                    // other value rows.
                    valueText = displayFormat.formatValue(keyQuoteData.peRatioTtm.value).setCurrencySymbol("").format(context);
                    dateText = displayFormat.formatDateTime(context, keyQuoteData.peRatioTtm.date, DateDisplayType.SHORT_DATE);
                }
                break;
            }
            case ITEM_INDEX_EPS_TTM: {
                labelId = R.string.key_quote_data_item_eps_ttm;
                // EPS and market cap have no placeholder, so missing data leaves the value text
                // empty.
                if (keyQuoteData != null && keyQuoteData.epsTtm != null) {
                    valueText = displayFormat.formatValue(keyQuoteData.epsTtm).format(context);
                }
                break;
            }
            case ITEM_INDEX_MARKET_CAP: {
                labelId = R.string.key_quote_data_item_market_cap;
                if (keyQuoteData != null && keyQuoteData.marketCap != null) {
                    valueText = displayFormat.formatValue(keyQuoteData.marketCap).format(context);
                }
                break;
            }
            case ITEM_INDEX_YIELD: {
                labelId = R.string.key_quote_data_item_yield;
                // Yield uses a percentage placeholder and formatPercentage, instead of the value
                // formatter used by the other figures.
                if (keyQuoteData == null || keyQuoteData.yieldPercentage == null || !keyQuoteData.yieldPercentage.isValid()) {
                    valueText = context.getString(R.string.placeholder_percentage);
                    dateText = context.getString(R.string.placeholder_short_date);
                } else {
                    valueText = displayFormat.formatPercentage(context, keyQuoteData.yieldPercentage.value);
                    dateText = displayFormat.formatDateTime(context, keyQuoteData.yieldPercentage.date, DateDisplayType.SHORT_DATE);
                }
                break;
            }
        }
        // Every row goes through the same bind call; rows with the normal layout receive an empty
        // date text.
        holder.bind(labelId, valueText, dateText);
    }

    @NonNull
    @Override
    public KeyQuoteDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            case ITEM_LAYOUT_TYPE_DATE:
                layoutId = R.layout.layout_key_quote_data_item_with_date;
                break;
            // Unknown view types fall back to the layout without a date line.
            default:
            case ITEM_LAYOUT_TYPE_NORMAL:
                layoutId = R.layout.layout_key_quote_data_item_normal;
                break;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutId, parent, false);
        return new KeyQuoteDataViewHolder(view);
    }
}
