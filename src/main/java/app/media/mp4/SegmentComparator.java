/*
 * Comparator that casts both arguments to SlowMotionData.Segment and leaves the ordering to a
 * static Segment helper; arguments of any other type throw ClassCastException.
 */
package app.media.mp4;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;

import java.util.Comparator;

public final class SegmentComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return SlowMotionData.Segment.a((SlowMotionData.Segment) left, (SlowMotionData.Segment) right);
    }
}
