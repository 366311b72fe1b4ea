/*
 * Tracks where frames sit in one row of a grid of equal-width columns. setFrameRect records each
 * frame's rectangle and start column, raises the heights of the columns it spans and the row's
 * maximum height, and keeps the lowest-ending rectangle of each column. getAvailableSpots reports
 * the free space between each column's height and that maximum, both single and widened across
 * neighbours, sorted top first and then leftmost. levelBottomViews stretches each column's last
 * rectangle down to the maximum.
 */
package com.news.screens.ui.layoutmanager;

import android.graphics.Rect;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class Row {
    /**
     * Sorted by ascending frame index, so the first key is the lowest index and the last is the
     * highest. getFirstFrame and getLastFrame rely on this order.
     */
    private final @NonNull Map<Integer, FrameData> frameDataMap = new TreeMap<>(new IntegerComparator());
    /**
     * Maps a column index to the lowest frame bottom in that column; a column with no entry counts
     * as height 0.
     */
    private final @NonNull HashMap<Integer, Integer> heightsMap = new HashMap<>();
    /**
     * Maps a column index to the rectangle ending lowest in it. These Rect objects are the frames'
     * own, and padding and levelling mutate them.
     */
    private final @NonNull SparseArray<Rect> lastRecsInColumns = new SparseArray<>();
    private int maxHeight = 0;
    private int columnsCount;
    private int columnWidth;

    Row(int columnsCount, int columnWidth) {
        this.columnsCount = columnsCount;
        this.columnWidth = columnWidth;
    }

    public static int compareSpots(AvailableSpot spot, AvailableSpot otherSpot) {
        return compareAvailableSpots(spot, otherSpot);
    }

    /**
     * Orders by top ascending, then by start column. For example, tops 40 and 60 put the 40 spot
     * first, and two spots at top 40 starting in columns 2 and 0 put column 0 first.
     */
    private static int compareAvailableSpots(AvailableSpot spot, AvailableSpot otherSpot) {
        Rect availableSpace1 = spot.availableRect;
        Rect availableSpace2 = otherSpot.availableRect;
        if ((availableSpace1.top - availableSpace2.top) == 0) {
            // Same top: the spot starting in the leftmost column goes first
            return spot.startColumn - otherSpot.startColumn;
        }

        return availableSpace1.top - availableSpace2.top;
    }

    /**
     * Returns the column-wide strip from the column's height down to maxHeight, or null once the
     * column reaches it. For example, width 100, column 2 at height 40 and maxHeight 120 give
     * Rect(200, 40, 300, 120).
     */
    @Nullable private Rect getColumnAvailableSpace(int column) {
        int columnHeight = heightsMap.get(column) != null ? heightsMap.get(column) : 0;
        if (columnHeight < maxHeight) {
            int left = column * columnWidth;
            int top = columnHeight;
            int right = columnWidth + left;
            int bottom = maxHeight;
            return new Rect(left, top, right, bottom);
        }
        return null;
    }

    /**
     * Each spanned column keeps the larger of its old height and the frame's bottom, so placing a
     * frame never lowers a column.
     */
    private void setNewColumnHeights(@NonNull Rect newFrame, int startColumn, int columnSpan) {
        for (int column = startColumn; column < (startColumn + columnSpan); column++) {
            int currentColumnHeight = heightsMap.get(column) != null ? heightsMap.get(column) : 0;
            heightsMap.put(column, Math.max(newFrame.bottom, currentColumnHeight));
            updateLastFrameInColumn(newFrame, column);
        }
    }

    /**
     * Replaces the column's last rectangle only when the new frame ends lower. If the old
     * rectangle lies entirely above the new one with a gap, its bottom is moved in place down to
     * the new frame's top so the column has no hole. For example, old 0–50 and new 70–120 turn the
     * old one into 0–70.
     */
    private void updateLastFrameInColumn(@NonNull Rect newFrame, int column) {
        Rect lastFrameInColumn = lastRecsInColumns.get(column);
        if (lastFrameInColumn != null) {
            if (newFrame.bottom > lastFrameInColumn.bottom) {
                lastRecsInColumns.put(column, newFrame);

                // Pad columns with empty space to "level" out the row
                boolean columnsDontOverlap = !Rect.intersects(newFrame, lastFrameInColumn);
                boolean newFrameStartsBelowCurrentLastRect = newFrame.top > lastFrameInColumn.bottom;
                if (columnsDontOverlap && newFrameStartsBelowCurrentLastRect) {
                    lastFrameInColumn.bottom = newFrame.top;
                }
            }
        } else {
            lastRecsInColumns.put(column, newFrame);
        }
    }

    /**
     * Example: three 100-wide columns at heights 40, 60 and 120 with maxHeight 120. Column 0 gives
     * span 1 (top 40) and span 2 (top 60), stopping at the full column 2, and column 1 gives span
     * 1 (top 60). After sorting, column 0's two-column spot comes before column 1's spot. An empty
     * row has maxHeight 0 and yields no spots.
     */
    @NonNull List<AvailableSpot> getAvailableSpots() {
        List<AvailableSpot> availableSpotList = new ArrayList<>();
        for (int column = 0; column < columnsCount; column++) {
            Rect availableSpace = getColumnAvailableSpace(column);
            if (availableSpace == null) {
                // Column already filled up to the row's height
                continue;
            }

            // Register the single-column spot that's available within this column
            availableSpotList.add(new AvailableSpot(column, 1, availableSpace));

            // Expand the spot to the right across adjacent columns that still have space
            int expandingColumn = column + 1;
            int commonTop = availableSpace.top;
            while (expandingColumn < columnsCount) {
                Rect nextColumnAvailableSpace = getColumnAvailableSpace(expandingColumn);
                if (nextColumnAvailableSpace == null) {
                    break;
                } else {
                    // The wider spot's top is the largest top of all the columns it spans,
                    // and its bottom is the starting column's. For example, tops 40 and 60 give a
                    // spot from 60.
                    commonTop = Math.max(nextColumnAvailableSpace.top, commonTop);
                    Rect multiColumnAvailableSpace = new Rect(availableSpace.left, commonTop, nextColumnAvailableSpace.right, availableSpace.bottom);
                    availableSpotList.add(new AvailableSpot(column, expandingColumn - column + 1, multiColumnAvailableSpace));
                }
                expandingColumn++;
            }
        }
        Collections.sort(availableSpotList, new AvailableSpotComparator());
        return availableSpotList;
    }

    int getFirstFrame() {
        verifyRowIsNotEmpty();
        return frameDataMap.keySet().iterator().next();
    }

    int getFrameCount() {
        return frameDataMap.size();
    }

    /**
     * Returns the live map, so changes a caller makes alter the row.
     */
    @NonNull Map<Integer, FrameData> getFrameDataMap() {
        return frameDataMap;
    }

    @Nullable Integer getFrameStartColumn(int frameToLocate) {
        FrameData frameData = frameDataMap.get(frameToLocate);
        return frameData != null ? frameData.columnStart : null;
    }

    /**
     * Keeps the last key of the sorted walk, which is the highest index. Like getFirstFrame, it
     * throws IllegalStateException when the row has no frames.
     */
    int getLastFrame() {
        verifyRowIsNotEmpty();
        int lastFrame = 0;
        for (int frameIndex : frameDataMap.keySet()) {
            lastFrame = frameIndex;
        }
        return lastFrame;
    }

    int getMaxHeight() {
        return maxHeight;
    }

    /**
     * Highest column height across the span, with columns that have no entry counting as 0;
     * heights 40 and 60 give 60.
     */
    int getMaxHeightInRange(int columnStart, int columnSpan) {
        int maxHeightInRange = 0;
        for (int column = columnStart; column < columnStart + columnSpan; column++) {
            int columnHeight = heightsMap.get(column) != null ? heightsMap.get(column) : 0;
            maxHeightInRange = Math.max(columnHeight, maxHeightInRange);
        }
        return maxHeightInRange;
    }

    /**
     * Mutates the same Rect objects held in frameDataMap, so each column's last frame is stretched
     * to the row's bottom.
     */
    void levelBottomViews() {
        for (int i = 0; i < lastRecsInColumns.size(); i++) {
            Rect lastRect = lastRecsInColumns.get(lastRecsInColumns.keyAt(i));
            lastRect.bottom = maxHeight;
        }
    }

    /**
     * Rekeys every frame by the offset; for example, keys 3 and 4 with offset -3 become 0 and 1.
     * Copying the map first keeps keys from being overwritten mid-shift. Column heights and
     * rectangles are unchanged.
     */
    void offsetFrameIndexes(int offset) {
        Map<Integer, FrameData> oldMap = new HashMap<>(frameDataMap);
        frameDataMap.clear();
        for (Map.Entry<Integer, FrameData> entry : oldMap.entrySet()) {
            frameDataMap.put(entry.getKey() + offset, entry.getValue());
        }
    }

    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    /**
     * Setting an index again replaces its data, but column heights and maxHeight only ever grow,
     * since both keep the larger value.
     */
    void setFrameRect(Rect frameRect, int frameIndex, int columnStart, int columnSpan) {
        frameDataMap.put(frameIndex, new FrameData(frameRect, columnStart));
        setNewColumnHeights(frameRect, columnStart, columnSpan);
        int frameBottom = frameRect.bottom;
        if (frameBottom > maxHeight) {
            maxHeight = frameBottom;
        }
    }

    @Override
    public String toString() {
        // Calls getFirstFrame, so printing an empty row throws.
        return "Row{firstFrame=" + getFirstFrame() +
                ", lastFrame=" + getLastFrame() +
                ", maxHeight=" + maxHeight +
                ", columnsCount=" + columnsCount +
                "}";
    }

    private void verifyRowIsNotEmpty() {
        if (frameDataMap.isEmpty()) {
            throw new IllegalStateException("Row is empty");
        }
    }

    static class AvailableSpot {
        int startColumn;
        int columnSpan;
        @NonNull Rect availableRect;

        private AvailableSpot(int startColumn, int columnSpan, @NonNull Rect availableRect) {
            this.startColumn = startColumn;
            this.columnSpan = columnSpan;
            this.availableRect = availableRect;
        }
    }

    public static class FrameData {
        private final Rect rect;
        private final int columnStart;

        public FrameData(Rect rect, int columnStart) {
            this.rect = rect;
            this.columnStart = columnStart;
        }

        public int getColumnStart() {
            return columnStart;
        }

        public Rect getRect() {
            return rect;
        }
    }
}
