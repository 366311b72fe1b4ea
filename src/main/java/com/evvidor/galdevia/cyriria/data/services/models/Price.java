/*
 * Immutable, serializable snapshot of a price with its change, percentage change, volume and
 * update time; any field may be null.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

import java.io.Serializable;
import java.util.Date;

public class Price implements Serializable {
    public final Date lastUpdated;
    public final Double price;
    public final Double change;
    public final Double percentageChange;
    public final Integer volume;

    public Price(Date lastUpdated, Double price, Double change, Double percentageChange, Integer volume) {
        this.lastUpdated = lastUpdated;
        this.price = price;
        this.change = change;
        this.percentageChange = percentageChange;
        this.volume = volume;
    }
}
