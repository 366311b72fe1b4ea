/*
 * ImageCache whose lookup hands the requested url to DefaultViewEnvironment.c and returns its
 * string result unchanged.
 */
package urbanairship.layout.bridge;

import com.urbanairship.android.layout.environment.DefaultViewEnvironment;
import com.urbanairship.android.layout.util.ImageCache;

public final class DefaultImageCache implements ImageCache {
    @Override // com.urbanairship.android.layout.util.ImageCache
    public final String get(String url) {
        return DefaultViewEnvironment.c(url);
    }
}
