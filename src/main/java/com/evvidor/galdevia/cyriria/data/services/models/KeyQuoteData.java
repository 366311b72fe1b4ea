/*
 * Immutable, serializable set of headline figures for one quote: average volume, day and 52-week
 * ranges, valuation figures, market cap and yield. Several figures are wrapped in DatedValue
 * rather than stored bare.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

import com.evvidor.galdevia.cyriria.model.DatedValue;

import java.io.Serializable;

public class KeyQuoteData implements Serializable {
    /**
     * Any field may be null, since the constructor stores its arguments without checks.
     */
    public final Double averageVolume65Day;
    public final Double oneDayValueRangeStart;
    public final Double oneDayValueRangeEnd;
    public final DatedValue<Double> fiftyTwoWeekRangeStart;
    public final DatedValue<Double> fiftyTwoWeekRangeEnd;
    public final DatedValue<Double> peRatioTtm;
    public final Double epsTtm;
    public final Double marketCap;
    public final DatedValue<Double> yieldPercentage;

    public KeyQuoteData(Double averageVolume65Day, Double oneDayValueRangeStart, Double oneDayValueRangeEnd, DatedValue<Double> fiftyTwoWeekRangeStart, DatedValue<Double> fiftyTwoWeekRangeEnd, DatedValue<Double> peRatioTtm, Double epsTtm, Double marketCap, DatedValue<Double> yieldPercentage) {
        this.averageVolume65Day = averageVolume65Day;
        this.oneDayValueRangeStart = oneDayValueRangeStart;
        this.oneDayValueRangeEnd = oneDayValueRangeEnd;
        this.fiftyTwoWeekRangeStart = fiftyTwoWeekRangeStart;
        this.fiftyTwoWeekRangeEnd = fiftyTwoWeekRangeEnd;
        this.peRatioTtm = peRatioTtm;
        this.epsTtm = epsTtm;
        this.marketCap = marketCap;
        this.yieldPercentage = yieldPercentage;
    }
}
