/*
 * Immutable holder for one symbol's chart: its points, the date bounds, a numeric step and the
 * DisplayFormat used to render them.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

import java.util.Date;
import java.util.List;

public class ChartData  {
    public final DisplayFormat displayFormat;
    public final String symbol;
    public final Date minDate;
    public final Date maxDate;
    public final Long step;
    public final List<StockChartDataEntry> values;

    public ChartData(DisplayFormat displayFormat, String symbol, Date minDate, Date maxDate, Long step, List<StockChartDataEntry> values) {
        this.displayFormat = displayFormat;
        this.symbol = symbol;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.step = step;
        this.values = values;
    }
}
