/*
 * A chart marker that shows the highlighted entry's date, a symbol and name label and its value,
 * with a pointer aimed at the point. setDisplayInfo must be called before the first
 * refreshContent, because refreshContent reads the displayFormat reference it sets. refreshContent
 * fills the texts, places the pointer and background inside the marker, and sets markerAtTop,
 * which getOffset then reads to place the marker above or below the point.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.DateDisplayType;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.StockChartDataEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Locale;

public class ChartMarkerView extends MarkerView {

    @BindView(R.id.chart_marker_background)
    RelativeLayout background;
    @BindView(R.id.chart_marker_pointer)
    View pointer;

    @BindView(R.id.chart_marker_date)
    TextView dateText;
    @BindView(R.id.chart_marker_full_code)
    TextView codeText;
    @BindView(R.id.chart_marker_value)
    TextView valueText;

    /**
     * Held weakly, so the marker does not keep the format alive; refreshContent falls back to the
     * default format once it is cleared.
     */
    WeakReference<DisplayFormat> displayFormat;
    String symbol;
    String name;

    /**
     * Set by each refreshContent; true means the marker hangs below the point with the pointer on
     * its top edge.
     */
    boolean markerAtTop;
    // If true the value formatted as % value else formatted value is displayed.
    boolean showPercentage;

    public ChartMarkerView(Context context) {
        super(context, R.layout.layout_quote_page_chart_marker_view);
        ButterKnife.bind(this);
        markerAtTop = false;
    }

    @Override
    public MPPointF getOffset() {
        float pointerYOffset = pointer.getHeight() / 2.f;
        // Example: with a 20 px pointer and a 100 px marker, the top case gives -10 and the other
        // gives 10 - 100 = -90, so the marker sits above the point with the pointer's middle on
        // it.
        pointerYOffset = markerAtTop ? -pointerYOffset : pointerYOffset - getHeight();
        return new MPPointF(-(getWidth() / 2.f), pointerYOffset);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Context c = getContext();

        DisplayFormat format = displayFormat.get();
        // A cleared reference drops the time zone from the label and formats with the default.
        if (format == null) {
            codeText.setText(String.format(Locale.getDefault(),
                    "%s:%s", symbol, name));
            format = DisplayFormat.getDefault();
        } else {
            codeText.setText(String.format(Locale.getDefault(),
                    "%s(%s):%s", symbol, format.timeZoneAbbreviation, name));
        }

        if (e.getData() instanceof StockChartDataEntry) {
            StockChartDataEntry chartData = (StockChartDataEntry) e.getData();
            Date date = chartData.date;
            dateText.setText(format.formatDateTime(c, date, DateDisplayType.FULL));
        }

        // Candle entries show their high rather than their y value.
        float value = e instanceof CandleEntry ? ((CandleEntry) e).getHigh() : e.getY();
        String valueString = showPercentage ?
                format.formatPercentage(c, Double.valueOf(value)) : format.formatValue(Double.valueOf(value)).format(c);
        valueText.setText(valueString);

        float chartWidth = getChartView().getWidth();
        float offsetX = getWidth() / 2.f;
        float halfPointerHeight = pointer.getHeight() / 2.f;
        float highlightX = highlight.getDrawX();

        // Keep the pointer under the highlighted point when the marker is pushed against a chart edge
        if (highlightX < offsetX) {
            offsetX = highlightX;
        } else if (highlightX + offsetX > chartWidth) {
            offsetX += highlightX + offsetX - chartWidth;
        }

        // Flips the marker below the point when there is not enough room above it for the marker's
        // height.
        markerAtTop = highlight.getDrawY() < getHeight();
        if (markerAtTop) {
            pointer.setY(0.f);
            background.setY(halfPointerHeight);
        } else {
            background.setY(0.f);
            pointer.setY(background.getHeight() - halfPointerHeight);
        }
        pointer.setX(offsetX - (pointer.getWidth() / 2.f));
        super.refreshContent(e, highlight);
    }

    public void setDisplayInfo(DisplayFormat format, String symbol, String name,
                               boolean showPercentage) {
        displayFormat = new WeakReference<>(format);
        this.symbol = symbol;
        this.name = name;
        this.showPercentage = showPercentage;
    }

    public void setShowPercentage(boolean showPercentage) {
        this.showPercentage = showPercentage;
    }
}
