/*
 * Reuses a fixed ring of same-sized bitmaps for rendered pages, creating each slot lazily and
 * clearing it before handing it out; recycleAll frees every slot.
 */
package com.evvidor.galdevia.cyriria.ui.pdfRenderer;

import android.graphics.Bitmap;

public class BitmapPool {

    Bitmap[] bitmaps;
    private int poolSize;
    private int width;
    private int height;
    private Bitmap.Config config;

    public BitmapPool(int offScreenSize, int width, int height, Bitmap.Config configuration) {
        this.poolSize = computePoolSize(offScreenSize);
        this.width = width;
        this.height = height;
        this.config = configuration;
        bitmaps = new Bitmap[this.poolSize];
    }

    private void createBitmapAt(int index) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        bitmaps[index] = bitmap;
    }

    /**
     * Restrict index to our pool length
     */
    private int wrapIndex(int index) {
        return index % poolSize;
    }

    /**
     * Pool must have at least 1 + (2 * OffScreenSize) bitmap
     */
    private int computePoolSize(int offScreenSize) {
        // 2n+1 slots give any 2n+1 consecutive positions distinct slots: offScreenSize 1 gives 3
        // slots, positions 0, 1 and 2 use slots 0, 1 and 2, and position 3 reuses slot 0.
        return 1 + (2 * offScreenSize);
    }

    public Bitmap getBitmap(int position) {
        int index = wrapIndex(position);
        if (bitmaps[index] == null) {
            createBitmapAt(index);
        }
        // A reused slot still holds the earlier page's pixels, so it is cleared to transparent
        // before being returned.
        bitmaps[index].eraseColor(0);
        return bitmaps[index];
    }

    public void recycleAll() {
        for (int i = 0; i < poolSize; i++) {
            if (bitmaps[i] != null) {
                bitmaps[i].recycle();
                // Nulling the slot makes a later getBitmap create a fresh bitmap instead of
                // handing back a recycled one.
                bitmaps[i] = null;
            }
        }
    }
}
