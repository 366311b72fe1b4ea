/*
 * Casts an untyped value to an app set id, throwing ClassCastException on other types.
 */
package app.appsetid;

import android.adservices.appsetid.AppSetId;

public final class AppSetIdCast {
    public static AppSetId toAppSetId(final Object value) {
        return (AppSetId) value;
    }
}
