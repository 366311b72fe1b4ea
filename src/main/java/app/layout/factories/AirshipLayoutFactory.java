/*
 * Factory bound to one layout display adapter. Each create call passes that same adapter to
 * AirshipLayoutDisplayAdapter.a and returns whatever it produces.
 */
package app.layout.factories;

import com.urbanairship.android.layout.util.Factory;
import com.urbanairship.iam.layout.AirshipLayoutDisplayAdapter;

public final class AirshipLayoutFactory implements Factory {
    public final AirshipLayoutDisplayAdapter adapter;

    public AirshipLayoutFactory(final AirshipLayoutDisplayAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object create() {
        return AirshipLayoutDisplayAdapter.a(adapter);
    }
}
