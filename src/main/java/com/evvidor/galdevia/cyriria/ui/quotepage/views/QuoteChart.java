/*
 * Shows a price series in a line chart with duration tabs and a switch between absolute values and
 * percentages. On first attach to a window, initChart inflates the children, binds them and styles
 * them. After that, reset shows the progress bar and load builds one data set whose entries keep
 * their StockChartDataEntry as payload. Toggling the switch flips percentMode and rewrites the
 * entry Y values in place. Selecting a tab updates durationType and asks the ReloadListener for
 * new data. The static ...For methods expose the private label, switch and touch handlers,
 * onMeasure derives the height from the chart's dimension ratio, and SavedState carries the switch
 * state and duration code.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.models.ChartData;
import com.evvidor.galdevia.cyriria.data.services.models.DateDisplayType;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.DurationType;
import com.evvidor.galdevia.cyriria.data.services.models.StockChartDataEntry;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A ConstraintLayout holding a line chart, duration tabs and a currency/percent switch. Its
 * children are inflated in initChart when it is first attached to a window, and its height is
 * derived from the chart's dimension ratio in onMeasure.
 */
public class QuoteChart extends ConstraintLayout {
    /**
     * Matches only a plain digits:digits ratio such as "16:9". A ratio with a "W," or "H," side
     * prefix, or with decimals, does not match and leaves ratio null.
     */
    private static final Pattern DIMENSION_RATIO_PATTERN = Pattern.compile("([0-9]+):([0-9]+)");
    /**
     * Used by initChart when no duration was set beforehand, for example by restored state.
     */
    private static final DurationType DEFAULT_DURATION = DurationType.FIVE_DAYS;

    /**
     * Filled by ButterKnife.bind in initChart and null until then; onAttachedToWindow tests chart
     * for null to decide whether initialization is still needed.
     */
    @BindView(R.id.chart) LineChart chart;
    @BindView(R.id.chart_tab_layout) TabLayout tabLayout;
    @BindView(R.id.chart_switch) Switch unitSwitch;
    @BindView(R.id.chart_switch_currency_text) TextView unitText;
    @BindView(R.id.chart_switch_percent_text) TextView percentText;
    @BindView(R.id.chart_progress_bar) ProgressBar progressBar;

    /**
     * Data from the last load call; its displayFormat, values and step feed the axis labels.
     */
    ChartData chartData;
    DurationType durationType;
    /**
     * Mirrors the switch and is the value that gets saved, while percentMode is what the entries
     * currently show; updateUnitColors brings the two into line.
     */
    boolean unitSwitchOn = false;
    boolean percentMode;
    /**
     * Height divided by width from the chart's dimension ratio. It is null when the ratio is
     * absent or unparsed, and onMeasure then keeps the superclass measurement.
     */
    Double ratio;
    /**
     * True from a down event until the matching up or cancel, while highlights and markers are
     * drawn.
     */
    boolean pointerMoving;

    ReloadListener reloadListener;

    public QuoteChart(Context context) {
        super(context);
    }

    public QuoteChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuoteChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rewrites each entry's Y in the first data set from its payload, using valuePercentage in
     * percent mode and value otherwise, so switching units never rebuilds the data. Entries
     * without a StockChartDataEntry payload keep their Y. Does nothing before any data is loaded.
     */
    private void applyUnitToEntries() {
        com.github.mikephil.charting.data.ChartData chartData = chart.getLineData();
        if(chartData == null) {
            return;
        }

        LineDataSet dataSet = (LineDataSet) chartData.getDataSetByIndex(0);
        if(dataSet == null) {
            return;
        }

        for(Entry entry : dataSet.getValues()) {
            if(!(entry.getData() instanceof StockChartDataEntry)) {
                continue;
            }
            StockChartDataEntry stockChartDataEntry = (StockChartDataEntry) entry.getData();
            entry.setY((percentMode ? stockChartDataEntry.valuePercentage : stockChartDataEntry.value).floatValue());
        }

        IMarker chartMarker = chart.getMarker();
        if(chartMarker != null && chartMarker instanceof ChartMarkerView) {
            ((ChartMarkerView) chartMarker).setShowPercentage(percentMode);
        }

        // All three notifications are needed so the data set, the data and the chart recompute
        // their min/max and axis ranges for the new Y values; without them the axis keeps the old
        // range.
        dataSet.notifyDataSetChanged();
        chartData.notifyDataChanged();
        chart.notifyDataSetChanged();
        chart.invalidate();
        chart.animateX(300);
    }

    /**
     * Reads the switch and swaps the two label colours. It reapplies entry values only when the
     * mode really changes, so the call from initChart with an unchanged state leaves the data
     * alone.
     */
    private void updateUnitColors() {
        unitSwitchOn = unitSwitch.isChecked();
        if(unitSwitchOn) {
            percentText.setTextColor(ContextCompat.getColor(getContext(), R.color.darkQuoteBackground));
            unitText.setTextColor(ContextCompat.getColor(getContext(), R.color.chartText));
        } else {
            percentText.setTextColor(ContextCompat.getColor(getContext(), R.color.chartText));
            unitText.setTextColor(ContextCompat.getColor(getContext(), R.color.darkQuoteBackground));
        }
        if(unitSwitchOn != percentMode) {
            percentMode = unitSwitchOn;
            applyUnitToEntries();
        }
    }

    /**
     * Static forwarder that lets other classes reach the private label method.
     */
    static public String formatXLabelFor(QuoteChart quoteChart, Context context, float value, AxisBase axis) {
            return quoteChart.formatXLabel(context, value, axis);
    }

    /**
     * Maps an x position to the date of the entry at that index. Positions with no entry, such as
     * the slots past the last value when load extends the axis to maxDate, or entries without a
     * payload, fall back to formatDateLabel. The date style comes from the current duration.
     */
    private String formatXLabel(Context context, float value, AxisBase axis) {
        DisplayFormat displayFormat = chartData == null || chartData.displayFormat == null ? DisplayFormat.getDefault() : chartData.displayFormat;
        com.github.mikephil.charting.data.ChartData chartData = chart.getLineData();
        if(chartData == null) {
            return formatDateLabel(value);
        }

        LineDataSet dataSet = (LineDataSet) chartData.getDataSetByIndex(0);
        if(dataSet == null) {
            return formatDateLabel(value);
        }

        List<Entry> entries = dataSet.getValues();
        // The cast truncates toward zero, so 2.7 gives entry 2 and -0.5 gives entry 0.
        int pos = (int) value;
        if(pos < 0 || pos >= entries.size()) {
            return formatDateLabel(value);
        }

        Entry entry = entries.get(pos);
        if(entry == null || !(entry.getData() instanceof StockChartDataEntry)) {
            return formatDateLabel(value);
        }

        StockChartDataEntry chartDataEntry = (StockChartDataEntry) entry.getData();
        return displayFormat.formatDateTime(context, chartDataEntry.date, durationType.getDateDisplayType());
    }

    static public String formatYLabelFor(QuoteChart quoteChart, DisplayFormat displayFormat, Context context, float value, AxisBase axis) {
        return quoteChart.formatYLabel(displayFormat, context, value, axis);
    }

    /**
     * Each call also sets the currency symbol text as a side effect, then formats the value as a
     * percentage in percent mode or as a currency value otherwise.
     */
    private String formatYLabel(DisplayFormat displayFormat, Context context, float value, AxisBase axis) {
        unitText.setText(displayFormat.getCurrencySymbol(context));
        if(percentMode) {
            return displayFormat.formatPercentage(context, Double.valueOf(value));
        }

        return displayFormat.formatValue((double) value).format(context);
    }

    static public void onUnitSwitchChangedFor(QuoteChart quoteChart, CompoundButton buttonView, boolean isChecked) {
        quoteChart.handleUnitSwitch(buttonView, isChecked);
    }

    /**
     * Both arguments are ignored; updateUnitColors reads the switch state itself.
     */
    private void handleUnitSwitch(CompoundButton buttonView, boolean isChecked) {
        updateUnitColors();
    }

    static public boolean onChartTouchFor(QuoteChart quoteChart, View v, MotionEvent event) {
        return quoteChart.onChartTouch(v, event);
    }

    /**
     * Turns on highlighting and marker drawing while a finger is down and turns them off on
     * release, so the marker only shows during a touch. It returns true only when it changed that
     * state. A second down while already moving, or an up with no prior down, returns false.
     */
    private boolean onChartTouch(View v, MotionEvent event) {
        com.github.mikephil.charting.data.ChartData chartData = chart.getLineData();
        switch (event.getAction()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
                if(pointerMoving) {
                    return false;
                }
                if(chartData != null) {
                    chartData.setHighlightEnabled(true);
                }
                pointerMoving = true;
                chart.setDrawMarkers(true);
                chart.invalidate();
                return true;

            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if(pointerMoving) {
                    if(chartData != null) {
                        chartData.setHighlightEnabled(false);
                    }
                    pointerMoving = false;
                    chart.setDrawMarkers(false);
                    chart.invalidate();
                    return true;
                }
        }

        return false;
    }

    /**
     * Extrapolates a date for positions with no entry by offsetting the last entry's date by (pos
     * - lastPos) * step milliseconds. For example, with 10 values (lastPos 9), a step of 86400000
     * and pos 11, the label shows the last date plus two days. It relies on chartData having a
     * non-empty values list and a step.
     */
    private String formatDateLabel(float pos) {
        Context context = getContext();
        DisplayFormat displayFormat = chartData == null || chartData.displayFormat == null ? DisplayFormat.getDefault() : chartData.displayFormat;

        int lastPos = chartData.values.size() - 1;
        Calendar calendar = Calendar.getInstance(displayFormat.timeZone);
        calendar.setTime(chartData.values.get(lastPos).date);
        // The float difference is cast to long before multiplying, so a fractional position is
        // truncated toward zero first.
        long diff = (long) (pos - lastPos) * chartData.step;
        calendar.add(Calendar.MILLISECOND, (int) diff);
        return displayFormat.formatDateTime(context, calendar.getTime(), durationType.getDateDisplayType());
    }

    /**
     * Clears earlier limit lines, then for durations longer than five days adds a dashed vertical
     * line at each index where the calendar year differs from the last marked year. Each line is
     * labelled with that year. A series spanning one new year gets a single line at the first
     * entry of the new year. Years are read in the display format's time zone.
     */
    private void addYearLimitLines(ChartData chartData) {
        Context context = getContext();
        AxisBase xAxis = chart.getXAxis();
        xAxis.getLimitLines().clear();

        List<StockChartDataEntry> entries = chartData.values;
        if(entries == null || entries.isEmpty()) {
            return;
        }

        // This switch has no default, so only the one-day and five-day durations return early.
        switch (durationType) {
            case FIVE_DAYS:
            case ONE_DAY:
                return;
        }

        DisplayFormat displayFormat = chartData.displayFormat == null ? DisplayFormat.getDefault() : chartData.displayFormat;

        Calendar lastDateCal = Calendar.getInstance(displayFormat.timeZone);
        StockChartDataEntry firstEntry = entries.get(0);
        lastDateCal.setTime(firstEntry.date);
        int size = entries.size();
        for(int i = 0; i < size; i++) {
            StockChartDataEntry currentEntry = entries.get(i);
            Calendar currentDate = Calendar.getInstance(displayFormat.timeZone);
            currentDate.setTime(currentEntry.date);
            int currentYear = currentDate.get(Calendar.YEAR);
            int lastYear = lastDateCal.get(Calendar.YEAR);
            if(currentYear != lastYear) {
                int lineColor = ContextCompat.getColor(context, R.color.chartLimitLine);

                LimitLine limitLine = new LimitLine(i, displayFormat.formatDateTime(context, currentEntry.date, DateDisplayType.YEAR_ONLY));
                limitLine.setLineColor(lineColor);
                limitLine.setLineWidth(2f);
                limitLine.enableDashedLine(40f, 20f, 0f);
                limitLine.setTextColor(lineColor);
                limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                xAxis.addLimitLine(limitLine);
                // The reference moves only at a change, so later entries are compared against the
                // year of the last boundary.
                lastDateCal = currentDate;
            }
        }
    }

    /**
     * Must run before any method that touches the bound views. It inflates the layout into this
     * view, binds the fields and styles the chart and axes. It wires the marker, the touch
     * listener, the axis formatter and the switch listener, then builds one tab per DurationType.
     */
    private void initChart() {
        Context context = getContext();
        inflate(context, R.layout.layout_quote_chart, this);
        ButterKnife.bind(this);

        // Keeps a duration that was already set, for example by onRestoreInstanceState.
        if(durationType == null) {
            durationType = DEFAULT_DURATION;
        }

        pointerMoving = false;

        chart.getLegend().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.getDescription().setEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setDrawGridBackground(true);
        chart.setHighlightPerDragEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setNoDataText(context.getString(R.string.quote_page_chart_no_data_available));
        chart.getAxisRight().setEnabled(true);

        chart.setBackgroundColor(ContextCompat.getColor(context, R.color.darkQuoteBackground));
        chart.setGridBackgroundColor(ContextCompat.getColor(context, R.color.darkQuoteBackground));
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.white));
        chart.setBorderColor(ContextCompat.getColor(context, R.color.chartText));
        chart.setDrawingCacheBackgroundColor(ContextCompat.getColor(context, R.color.chartText));
        chart.setDrawBorders(true);

        chart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.chartText));
        chart.getXAxis().setGridColor(ContextCompat.getColor(context, R.color.chartText));
        chart.getXAxis().setAxisLineColor(ContextCompat.getColor(context, R.color.chartText));

        chart.getAxisRight().setTextColor(ContextCompat.getColor(context, R.color.chartText));
        chart.getAxisRight().setGridColor(ContextCompat.getColor(context, R.color.chartText));
        chart.getAxisRight().setAxisLineColor(ContextCompat.getColor(context, R.color.chartText));
        chart.getAxisRight().setZeroLineColor(ContextCompat.getColor(context, R.color.chartText));

        chart.getAxisLeft().setTextColor(ContextCompat.getColor(context, R.color.chartText));
        chart.getAxisLeft().setGridColor(ContextCompat.getColor(context, R.color.chartText));
        chart.getAxisLeft().setAxisLineColor(ContextCompat.getColor(context, R.color.chartText));
        chart.getAxisLeft().setZeroLineColor(ContextCompat.getColor(context, R.color.chartText));

        ChartMarkerView markerView = new ChartMarkerView(context);
        markerView.setChartView(chart);
        chart.setMarker(markerView);
        chart.setOnTouchListener(new QuoteChartTouchListener(this));

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLimitLinesBehindData(true);
        xAxis.setValueFormatter(new QuoteChartAxisFormatter(this, context));

        AxisBase axisRight = chart.getAxisRight();
        axisRight.setDrawGridLines(true);
        axisRight.setGranularityEnabled(true);

        // Only the right axis shows values; load ties the data set to it.
        chart.getAxisLeft().setEnabled(false);

        // The switch is set before its listener is registered, so restoring it does not fire the
        // listener; updateUnitColors then brings percentMode into line with it.
        unitSwitch.setChecked(unitSwitchOn);
        updateUnitColors();
        unitSwitch.setOnCheckedChangeListener(new QuoteChartCheckedListener(this));

        for(DurationType current : DurationType.values()) {
            View customTab = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_tab, null);
            TextView textViewCode = customTab.findViewById(R.id.text_view_code);
            textViewCode.setText(current.code);
            // Text and tag both hold the code; onTabSelected maps the text back to a DurationType
            // through fromCode.
            TabLayout.Tab tab = tabLayout.newTab()
                    .setText(current.code)
                    .setTag(current.code)
                    .setCustomView(customTab);
            tabLayout.addTab(tab);
            // The initial tab is selected before the selection listener is added below, so this
            // selection does not trigger a reload.
            if(current == durationType) {
                tab.select();
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab == null) {
                    return;
                }

                durationType = DurationType.fromCode((String)tab.getText());
                if(reloadListener != null) {
                    reloadListener.reload(durationType);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public DurationType getDurationType() {
        return durationType;
    }

    public boolean isPointerMoving() {
        return pointerMoving;
    }

    /**
     * Needs initChart to have run and throws on null data. It builds one entry per value, with x
     * equal to its index, Y in the current unit, and the StockChartDataEntry kept as payload for
     * the marker and later unit switches. It then configures the right axis and the marker and
     * replaces the chart data.
     */
    public void load(ChartData chartData) throws Exception {
        if(chartData == null) {
            throw new Exception("Empty chart data received");
        }

        Context context = getContext();
        this.chartData = chartData;
        progressBar.setVisibility(GONE);

        DisplayFormat displayFormat = chartData.displayFormat;
        if(displayFormat == null) {
            displayFormat = DisplayFormat.getDefault();
        }

        AxisBase axisRight = chart.getAxisRight();
        // Granularity is 10 to the power of minus the fraction digits; for example, 2 digits gives
        // steps of 0.01.
        axisRight.setGranularity((float)Math.pow(10, -1 * displayFormat.getFractionDigits(percentMode)));
        axisRight.setValueFormatter(new QuoteChartDisplayFormatter(this, displayFormat, context));
        axisRight.resetAxisMinimum();
        axisRight.resetAxisMaximum();

        IMarker chartMarker = chart.getMarker();
        String ticker = "";
        String fullName = "";
        // Ticker and full name come from groups 2 and 4 of the service's symbol pattern; both stay
        // empty when the symbol does not match.
        Matcher matcher = DylanService.CHARTING_SYMBOL_REGEX.matcher(chartData.symbol);
        if(matcher.matches()) {
            ticker = matcher.group(2);
            fullName = matcher.group(4);
        }
        if(chartMarker instanceof ChartMarkerView) {
            ((ChartMarkerView) chartMarker).setDisplayInfo(displayFormat, ticker, fullName, percentMode);
        }

        List<StockChartDataEntry> values = chartData.values;
        List<Entry> entries = new ArrayList<>(values.size());
        int pos = 0;
        for(StockChartDataEntry current : values) {
            float value = percentMode ? current.valuePercentage.floatValue() : current.value.floatValue();
            entries.add(new Entry(pos++, value, current));
        }

        int barsColor = ContextCompat.getColor(context, R.color.chartBlue);
        LineDataSet lineDataSet = new LineDataSet(entries, fullName);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setColor(barsColor);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setFillAlpha(0);
        lineDataSet.setFillColor(barsColor);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.chartBlue));

        // Extends the x axis past the last entry by the number of whole steps until maxDate,
        // leaving room for the rest of the period. For example, last index 9 with maxDate three
        // steps later gives an axis maximum of 12. If maxDate is not later, the maximum is the
        // last index. This needs a non-empty values list.
        if(chartData.maxDate != null && chartData.step != null) {
            int maxValueIndex = values.size() - 1;
            Date bottomDate = values.get(maxValueIndex).date;
            long maxDateDiff = chartData.maxDate.getTime() - bottomDate.getTime();
            if(bottomDate.before(chartData.maxDate)) {
                maxValueIndex += (int)maxDateDiff / chartData.step;
            }
            chart.getXAxis().setAxisMaximum(maxValueIndex);
        }

        // Limit lines are rebuilt before setData so the first draw of the new data already shows
        // them.
        addYearLimitLines(chartData);
        com.github.mikephil.charting.data.ChartData<ILineDataSet> lineData =  new LineData(Collections.singletonList(lineDataSet));
        lineData.setDrawValues(false);
        chart.setData(lineData);
        chart.notifyDataSetChanged();
        chart.invalidate();
        chart.animateX(300);
    }

    /**
     * Prepares for new data by clearing the chart and resetting the x range and granularity for
     * the current duration. The no-data text is set empty so only the progress bar is visible
     * until load or showEmpty.
     */
    public void reset() {
        XAxis xAxis = chart.getXAxis();
        xAxis.setGranularity(durationType.getChartGranularity());
        xAxis.resetAxisMaximum();
        xAxis.resetAxisMinimum();
        chart.setData(null);
        chart.setNoDataText("");
        chart.invalidate();
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Initialization runs once, because unbound fields mean the layout was never inflated,
        // while the ratio is read again on every attach.
        if(chart == null) {
            initChart();
        }
        ratio = null;
        ViewGroup.LayoutParams layoutParams = chart.getLayoutParams();
        if(!(layoutParams instanceof LayoutParams)) {
            return;
        }

        String ratioString = ((LayoutParams)layoutParams).dimensionRatio;
        if(ratioString == null) {
            return;
        }
        Matcher matcher = DIMENSION_RATIO_PATTERN.matcher(ratioString);
        if(!matcher.matches()) {
            return;
        }

        // Group 1 is the width and group 2 the height, so "16:9" gives 9 / 16 = 0.5625.
        String ratioY = matcher.group(2);
        String ratioX = matcher.group(1);
        ratio = Integer.valueOf(ratioY).doubleValue();
        ratio /= Integer.valueOf(ratioX);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(ratio == null) {
            return;
        }

        ViewParent parent = getParent();
        if(!(parent instanceof View)) {
            return;
        }
        View parentView = (View) parent;
        int contentWidth = parentView.getMeasuredWidth();
        int contentHeight = 0;
        List<View> views = Arrays.asList(tabLayout, unitSwitch, chart);
        for(View current : views) {
            ViewGroup.LayoutParams layoutParams = current.getLayoutParams();
            if(layoutParams instanceof LayoutParams) {
                LayoutParams marginParams = (LayoutParams) layoutParams;
                contentHeight += marginParams.topMargin + marginParams.bottomMargin;
            }
        }

        ViewGroup.LayoutParams layoutParams = chart.getLayoutParams();
        if(layoutParams instanceof LayoutParams) {
            LayoutParams marginParams = (LayoutParams) layoutParams;
            // Remove the margins of the chart
            int chartWidth = contentWidth - marginParams.leftMargin - marginParams.rightMargin;
            if(ratio != null) {
                contentHeight += (int) (chartWidth * ratio);
            }
        }
        contentHeight += tabLayout.getMeasuredHeight();
        contentHeight += unitSwitch.getMeasuredHeight();

        setMeasuredDimension(contentWidth, contentHeight);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Foreign state goes straight to the superclass.
        if(!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Only fields are updated here; the switch and tabs read them when initChart runs.
        unitSwitchOn = savedState.percentMode;
        durationType = DurationType.fromCode(savedState.durationCode.toString());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcelable);
        // The saved percentMode flag holds the switch state, not the current display mode.
        savedState.percentMode = unitSwitchOn;
        savedState.durationCode = durationType.code;
        return savedState;
    }

    /**
     * The parcel holds the base state, then the wrapped parent state, then the percent flag as 1
     * or 0, then the duration code. The Parcel constructor reads them back in the same order.
     */
    public static class SavedState extends BaseSavedState {
        Parcelable parentState;
        boolean percentMode;
        CharSequence durationCode;

        SavedState(Parcelable superState) {
            super(EMPTY_STATE);
            this.parentState = superState;
        }

        private SavedState(Parcel in) {
            super(in);
            this.parentState = in.readParcelable(SavedState.class.getClassLoader());
            this.percentMode = in.readInt() != 0;
            this.durationCode = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(parentState, flags);
            out.writeInt(percentMode ? 1 : 0);
            TextUtils.writeToParcel(durationCode, out, flags);
        }

        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
            public QuoteChart.SavedState createFromParcel(Parcel in) {
                return new QuoteChart.SavedState(in);
            }

            public QuoteChart.SavedState[] newArray(int size) {
                return new QuoteChart.SavedState[size];
            }
        };
    }

    /**
     * Called from tab selection with the newly chosen duration so the owner can fetch matching
     * data.
     */
    public interface ReloadListener {
        void reload(DurationType durationCode);
    }

    public void setReloadListener(ReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    /**
     * Used when no data is available: it clears the chart, restores the no-data message that reset
     * blanked and hides the progress bar.
     */
    public void showEmpty() {
        chart.setData(null);
        chart.setNoDataText(getContext().getString(R.string.quote_page_chart_no_data_available));
        progressBar.setVisibility(GONE);
        chart.notifyDataSetChanged();
        chart.invalidate();
    }
}
