// Part of the host (test-side): the phone's storage has room, as a phone's does. Robolectric's StatFs
// reports no space at all, so a download (a PDF frame's) fails for lack of space; here StatFs reports
// the space left on the disk that holds the path.
// Use with @Config(shadows = ShadowDiskSpace.class).
package stubhost;

import android.os.StatFs;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStatFs;

@Implements(StatFs.class)
public class ShadowDiskSpace extends ShadowStatFs {

    private File path;

    @Implementation
    @Override
    protected void __constructor__(String path) {
        super.__constructor__(path);
        // the nearest folder that exists: a folder not made yet lies on its parent's disk
        File existing = new File(path).getAbsoluteFile();
        while (!existing.exists() && existing.getParentFile() != null) {
            existing = existing.getParentFile();
        }
        this.path = existing;
    }

    @Implementation
    @Override
    protected long getAvailableBytes() {
        return path.getUsableSpace();
    }
}
