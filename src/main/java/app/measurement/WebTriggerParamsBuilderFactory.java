/*
 * Creates a new WebTriggerParams.Builder for the given URI; each call returns a fresh builder.
 */
package app.measurement;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public final class WebTriggerParamsBuilderFactory {
    public static WebTriggerParams.Builder createBuilder(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }
}
