/*
 * Runnable that, when run, applies a stored Matrix to a stored NCImageView through
 * NCImageView.applyMatrix$lambda$2. Only references are kept, so the Matrix contents are read at
 * run time.
 */
package com.news.screens.ui;

import android.graphics.Matrix;

public final class ImageMatrixRunnable implements Runnable {
    public final NCImageView imageView;
    public final Matrix matrix;

    public ImageMatrixRunnable(NCImageView imageView, Matrix matrix) {
        this.imageView = imageView;
        this.matrix = matrix;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NCImageView.applyMatrix$lambda$2(this.imageView, this.matrix);
    }
}
