/*
 * Each constant carries a unique request name, built once in its constructor by formatting the
 * worker tag, optionally followed by an auth scope and a suffix. The name is kept in a public
 * final field.
 */
package com.evvidor.authlib.workers;

import com.evvidor.authlib.service.AuthScope;

import java.util.Locale;

// Uniquely identify PeriodicRequests
public enum PeriodicRequestName {

    // Worker request names with a five day interval
    AUTH_FIVE_DAY(RefreshIdTokenWorker.TAG, AuthScope.AUTH, "FiveDayInterval"),
    /**
     * This name is built with the three-argument constructor, so it differs from the limited
     * one-day name below.
     */
    DEPRECATED_LIMITED_FIVE_DAY(RefreshIdTokenWorker.TAG, AuthScope.LIMITED, "FiveDayInterval"),

    // Worker request names built with the deprecated constructors
    DEPRECATED_AUTH_ONE_DAY(RefreshIdTokenWorker.TAG),
    DEPRECATED_LIMITED_ONE_DAY(RefreshIdTokenWorker.TAG, AuthScope.LIMITED)
    ;

    public final String uniqueWorkName;

    @Deprecated
    PeriodicRequestName(String tag) {
        // With only the tag, the name is exactly "RefreshIdTokenWorker". Locale.ROOT keeps the
        // result the same on every device locale.
        uniqueWorkName = String.format(Locale.ROOT, "%1$s", tag);
    }

    @Deprecated
    PeriodicRequestName(String tag, AuthScope authScope) {
        // The scope is formatted through its toString(), while the three-argument form uses
        // name().
        uniqueWorkName = String.format(Locale.ROOT, "%1$s%2$s", tag, authScope);
    }

    PeriodicRequestName(String tag, AuthScope authScope, String suffix){
        // For AUTH_FIVE_DAY this gives "RefreshIdTokenWorker" + "AUTH" + "FiveDayInterval" =
        // "RefreshIdTokenWorkerAUTHFiveDayInterval".
        uniqueWorkName = String.format(Locale.ROOT, "%1$s%2$s%3$s", tag, authScope.name(), suffix);
    }
}
