/*
 * Sets the render Uri on an AdData.Builder and returns what the builder's setter returns, so calls
 * can chain.
 */
package adservices.audience;

import android.adservices.common.AdData;
import android.net.Uri;

public final class AdDataRenderUriSetter {
    public static AdData.Builder setRenderUri(AdData.Builder builder, Uri uri) {
        return builder.setRenderUri(uri);
    }
}
