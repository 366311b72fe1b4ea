/*
 * One chart point: a date with a value and a percentage value, all public and mutable.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

import java.util.Date;

public class StockChartDataEntry {
    public Date date;
    public Double value;
    public Double valuePercentage;

    public StockChartDataEntry(Date date, Double value, Double valuePercentage) {
        this.date = date;
        this.value = value;
        this.valuePercentage = valuePercentage;
    }
}
