/*
 * Draws a stock quote inline in text as a replacement span: ticker and percentage change followed
 * by an up, down or neutral icon, all inside a stroked box in the indicator color. The constructor
 * fixes the text, icon resource and color once from the quote details. getSize and draw both
 * measure the same text and icon, so the space reserved in the line matches what is painted. The
 * icon is built lazily and held only weakly, so it may be rebuilt on a later measure or draw.
 */
package com.evvidor.galdevia.cyriria.ui.ticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.Meta;
import com.evvidor.galdevia.cyriria.data.services.models.Price;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class TickerSpan extends ReplacementSpan {

    private final String text;
    private final Context context;
    private int indicatorDrawableRes;
    private int color;
    /**
     * Weak so the drawable can be reclaimed; getOrCreateDrawable rebuilds it from
     * indicatorDrawableRes when the reference has been cleared.
     */
    private WeakReference<Drawable> cachedDrawable;

    public TickerSpan(Context context, final QuoteDetails details) {
        this.context = context;

        // A null quote still yields a visible span: placeholder text, the neutral icon and the
        // gray color.
        if (details == null) {
            text = context.getResources().getString(R.string.placeholder_percentage);
            indicatorDrawableRes = R.drawable.ic_market_neutral;
            color = ContextCompat.getColor(context, R.color.marketDataGray);
            return;
        }

        Price price = details.currentPrice;
        Meta meta = details.meta;

        Double percentChange = null;
        if (price != null && meta != null) {
            percentChange = price.percentageChange;
            DisplayFormat displayFormat = details.displayFormat;

            if (displayFormat == null) {
                Timber.v("Falling back to use default display format in ticker span");
                displayFormat = DisplayFormat.getDefault();
            }

            // The leading space separates the box's left edge from the ticker; for example ticker
            // "ABC" gives " ABC " followed by the percentage string that formatPercentage builds
            // from the change and the argument 2.
            text = String.format(" %s %s", meta.ticker, displayFormat.formatPercentage(context, percentChange, 2));
            updateIndicator(percentChange, displayFormat);
        } else {
            Timber.w("Invalid quote details to be formatted in ticker span");
            // With empty text, indicatorDrawableRes and color keep their field defaults because
            // updateIndicator is not called.
            text = "";
        }
    }

    private Paint createStrokePaint() {
        Paint strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(color);
        return strokePaint;
    }

    private Drawable getOrCreateDrawable() {

        // A cleared weak reference returns null, which leads to the same rebuild as a first call.
        Drawable drawable = cachedDrawable != null ? cachedDrawable.get() : null;

        if (drawable == null) {
            drawable = getDrawable();
            cachedDrawable = new WeakReference<>(drawable);
        }

        return drawable;
    }

    private void updateIndicator(Double percentChange, DisplayFormat displayFormat) {
        // The icon and color both come from the display format, so they follow its rules for
        // positive, negative or missing change.
        indicatorDrawableRes = displayFormat.getIndicatorDrawable(percentChange);
        color = displayFormat.getIndicatorColor(context, percentChange);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence string = this.text;
        int startMargin = 8;
        Drawable drawable = getOrCreateDrawable();
        // Reserves an 8-pixel margin, the text width and twice the icon width (getDrawable sets
        // the bounds to the intrinsic size, so right equals that width); for example text 100 and
        // icon 12 gives 8 + 100 + 24 = 132.
        return startMargin + (int) paint.measureText(string, 0, string.length()) + (drawable != null ? drawable.getBounds().right * 2 : 0);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        CharSequence string = this.text;
        Drawable drawable = getOrCreateDrawable();
        canvas.save();
        // The passed-in paint is recolored so the text matches the box and icon.
        paint.setColor(color);

        Rect result = new Rect();
        paint.getTextBounds(string.toString(), 0, string.length(), result);
        // The box runs from x to the text width plus two icon widths plus 8, and from 8 pixels
        // above the text's height over the baseline down to 8 below the baseline.
        canvas.drawRect(x, y - result.height() - 8, x + result.width() + (drawable != null ? drawable.getIntrinsicWidth() * 2 : 0) + 8, y + 8, createStrokePaint());

        canvas.drawText(string, 0, string.length(), x, y, paint);
        if (drawable != null) {
            // Leaves a gap one icon wide after the text, then centers the icon vertically on the
            // middle of the text height; save and restore undo this translation for later drawing.
            canvas.translate(x + result.width() + drawable.getIntrinsicWidth(), y - result.height() / 2 - drawable.getIntrinsicHeight() / 2);
            drawable.draw(canvas);
        }

        canvas.restore();
    }

    public Drawable getDrawable() {
        Drawable drawable = null;
        try {
            // Any exception while building the vector drawable is logged and null is returned, in
            // which case getSize and draw leave out the icon.
            drawable = VectorDrawableCompat.create(context.getResources(), indicatorDrawableRes, context.getTheme());

            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        } catch (Exception e) {
            Timber.e("Unable to find resource: %d", indicatorDrawableRes);
        }
        return drawable;
    }
}
