/*
 * A compound view that inflates its own layout, binds seven child views through ButterKnife, and
 * fills them from a QuoteDetails in one of two modes. setDisplayType records the mode and sets
 * which of the currency and volume views are visible. display then reads that mode to choose
 * between the current and after-hours price, the date-time prefix string, and whether a volume
 * line is written. Every value is formatted through the quote's DisplayFormat, or through
 * DisplayFormat.getDefault() when the quote carries none. Construction applies NORMAL, so display
 * has a mode to switch on from the start.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.DateDisplayType;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.Meta;
import com.evvidor.galdevia.cyriria.data.services.models.Price;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;

import timber.log.Timber;

public class QuotePriceDisplay extends ConstraintLayout {
    /**
     * Mode applied during construction, so display can switch on a mode even if the owner never
     * calls setDisplayType.
     */
    private static final DisplayType DEFAULT_DISPLAY_TYPE = DisplayType.NORMAL;

    @BindView(R.id.quote_price_display_date_time_text)
    TextView dateTimeText;
    @BindView(R.id.quote_price_display_price_text)
    TextView priceText;
    @BindView(R.id.quote_price_display_currency_text)
    TextView currencyText;
    @BindView(R.id.quote_price_display_change_text)
    TextView changeText;
    @BindView(R.id.quote_price_display_change_percent_text)
    TextView changePercentText;
    @BindView(R.id.quote_price_display_change_indicator_image)
    ImageView changeIndicatorImage;
    @BindView(R.id.quote_price_display_volume_text)
    TextView volumeText;

    /**
     * Current mode, written by setDisplayType and read by display on every call.
     */
    DisplayType displayType;

    public QuotePriceDisplay(Context context) {
        super(context);
        initView();
    }

    public QuotePriceDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public QuotePriceDisplay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by all three constructors. The order is needed: setDisplayType touches volumeText and
     * currencyText, which stay null until the layout is inflated into this view and
     * ButterKnife.bind has assigned them.
     */
    private void initView() {
        inflate(getContext(), R.layout.layout_quote_price_display, this);
        ButterKnife.bind(this);

        setDisplayType(DEFAULT_DISPLAY_TYPE);
    }

    /**
     * Needs a non-null quoteDetails and a non-null Price for the active mode; a missing
     * currentPrice or afterHoursPrice throws when price.lastUpdated is read below.
     */
    public void display(QuoteDetails quoteDetails) {
        Context context = getContext();
        DisplayFormat displayFormat = quoteDetails.displayFormat != null ? quoteDetails.displayFormat : DisplayFormat.getDefault();
        Meta meta = quoteDetails.meta;

        Price price;
        Integer dateTimeFormatResId;

        // Stays null in NORMAL mode, which later skips writing the volume text.
        Integer volumeFormatResId = null;

        switch (displayType) {
            case NORMAL:
                price = quoteDetails.currentPrice;
                // Without market metadata the neutral prefix is used; otherwise an open market
                // gives the delayed prefix and a closed one the at-close prefix.
                if (meta == null) {
                    dateTimeFormatResId = R.string.quote_page_date_time_prefix_empty;
                } else {
                    dateTimeFormatResId = meta.isMarketOpen ?
                            R.string.quote_page_date_time_prefix_delayed :
                            R.string.quote_page_date_time_prefix_at_close;
                }
                break;
            case AFTER_HOURS:
                price = quoteDetails.afterHoursPrice;
                dateTimeFormatResId = R.string.quote_page_date_time_prefix_after_hours;
                volumeFormatResId = R.string.quote_page_after_hours_volume;
                // Volume is shown only while this view itself is VISIBLE; if this view is
                // INVISIBLE or GONE, the volume line is set to GONE.
                volumeText.setVisibility(getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            // Reached only by a DisplayType value not handled above; it logs a warning and returns
            // before any view is changed.
            default:
                Timber.w("Unable to display price for unknown type: %s", displayType.toString());
                return;
        }

        // A null or empty ISO code leaves currencyText showing whatever it held before, rather
        // than clearing it.
        String currency = displayFormat.currencyIso;
        if (currency != null && !currency.isEmpty()) {
            currencyText.setText(displayFormat.currencyIso);
        }

        // The chosen prefix resource is used as a format string, and its one argument is the full
        // date-time of the price's last update.
        dateTimeText.setText(context.getString(dateTimeFormatResId, displayFormat.formatDateTime(context, price.lastUpdated, DateDisplayType.FULL)));
        priceText.setText(displayFormat.formatValue(price.price).format(context));
        // The change amount is shown with an empty currency symbol, while the price line above
        // keeps the symbol.
        changeText.setText(displayFormat.formatValue(price.change).setCurrencySymbol("").format(context));
        changePercentText.setText(displayFormat.formatPercentage(context, price.percentageChange));

        // Only AFTER_HOURS sets a volume resource, so in NORMAL mode volumeText keeps its earlier
        // text.
        if (volumeFormatResId != null) {
            volumeText.setText(context.getString(volumeFormatResId, displayFormat.formatVolume(context, price.volume)));
        }

        // The arrow appears only for a non-null, non-zero change. Otherwise the image becomes
        // INVISIBLE, which keeps its space in the layout, unlike GONE.
        if (price.change != null && (price.change != 0 || price.change != 0)) {
            // DisplayFormat picks the drawable resource from the change value; it is created as a
            // vector with the current theme so themed attributes resolve.
            int changeIndicatorImageResId = displayFormat.getIndicatorDrawable(price.change);

            Resources.Theme theme = getContext().getTheme();

            changeIndicatorImage.setVisibility(View.VISIBLE);
            changeIndicatorImage.setImageDrawable(VectorDrawableCompat.create(getResources(), changeIndicatorImageResId, theme));
        } else {
            changeIndicatorImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Changes only the visibility of the currency and volume views; their texts stay as last set
     * until display runs again. NORMAL hides volume and shows currency, while AFTER_HOURS hides
     * currency and lets volume follow this view's own visibility.
     */
    public void setDisplayType(DisplayType type) {
        this.displayType = type;
        switch (type) {
            case NORMAL:
                volumeText.setVisibility(View.GONE);
                currencyText.setVisibility(View.VISIBLE);
                break;
            case AFTER_HOURS:
                volumeText.setVisibility(getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
                currencyText.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The two modes the view can render; display and setDisplayType both switch on this value.
     */
    public enum DisplayType {
        NORMAL,
        AFTER_HOURS;
    }
}
