/*
 * Pairs a Date with a Serializable value in public, mutable fields.
 */
package com.evvidor.galdevia.cyriria.model;

import java.io.Serializable;
import java.util.Date;

public class DatedValue< T extends Serializable> implements Serializable {
    public DatedValue(Date date, T value) {
        this.date = date;
        this.value = value;
    }

    public Date date;
    public T value;

    /**
     * Both fields must be non-null; for example, new DatedValue<>(null, "x") is not valid.
     */
    public boolean isValid() {
        return date != null && value != null;
    }
}
