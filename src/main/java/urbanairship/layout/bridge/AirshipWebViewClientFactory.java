/*
 * Factory producing a new AirshipWebViewClient on each create call, so no two callers receive the
 * same client.
 */
package urbanairship.layout.bridge;

import com.urbanairship.android.layout.util.Factory;
import com.urbanairship.webkit.AirshipWebViewClient;

public final class AirshipWebViewClientFactory implements Factory {
    @Override // com.urbanairship.android.layout.util.Factory
    public final Object create() {
        return new AirshipWebViewClient();
    }
}
