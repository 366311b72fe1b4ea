/*
 * Draws its drawable through a scale-and-translate image matrix, computed from a fill mode and two
 * alignments that Gson can read from an Image. Each setter, applyImageParams, a new frame and a
 * new drawable all recompute the matrix, so it follows every change of size, image or settings.
 * COVER scales the image until it fills the whole content box and crops the rest. FIT scales it
 * until it fits inside the box and leaves empty bands. The alignments decide where the leftover
 * space or the overflow goes.
 */
package com.news.screens.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.annotations.SerializedName;
import com.news.screens.models.Image;

/**
 * An ImageView that fills its bounds the way an {@link Image} asks: covering them (cropping what
 * sticks out) or fitting in them, aligned to a side or centred.
 */
public class NCImageView extends AppCompatImageView {
    /** How the image fills the view. */
    public enum FillMode {
        /**
         * Gson maps the JSON strings cover and fit to these constants through SerializedName.
         */
        @SerializedName("cover") COVER,
        @SerializedName("fit") FIT
    }

    public enum VerticalAlignment {
        @SerializedName("top") TOP,
        @SerializedName("center") CENTER,
        @SerializedName("bottom") BOTTOM
    }

    public enum HorizontalAlignment {
        @SerializedName("left") LEFT,
        @SerializedName("center") CENTER,
        @SerializedName("right") RIGHT
    }

    /**
     * These defaults apply until an Image or a setter changes them: cover, centred on both axes.
     */
    @NonNull private FillMode fillMode = FillMode.COVER;
    @NonNull private VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;
    @NonNull private HorizontalAlignment horizontalAlignment = HorizontalAlignment.CENTER;

    public NCImageView(@NonNull Context context) {
        this(context, null);
    }

    public NCImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The image matrix only takes effect with ScaleType.MATRIX; with any other scale type the
        // matrix built in applyMatrix would be ignored.
        setScaleType(ScaleType.MATRIX);
    }

    /** Takes the fill mode and the alignments of the image; those it leaves unset stay. */
    public void applyImageParams(@Nullable Image image) {
        // A null image changes nothing and skips the recompute; any null field of the image keeps
        // the current value.
        if (image == null) {
            return;
        }
        if (image.getFillMode() != null) {
            fillMode = image.getFillMode();
        }
        if (image.getVerticalAlignment() != null) {
            verticalAlignment = image.getVerticalAlignment();
        }
        if (image.getHorizontalAlignment() != null) {
            horizontalAlignment = image.getHorizontalAlignment();
        }
        applyMatrix();
    }

    public void setFillMode(@NonNull FillMode fillMode) {
        this.fillMode = fillMode;
        applyMatrix();
    }

    public void setVerticalAlignment(@NonNull VerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
        applyMatrix();
    }

    public void setHorizontalAlignment(@NonNull HorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
        applyMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Runs on each layout pass; the new bounds are set first, so applyMatrix reads the new
        // width and height.
        boolean changed = super.setFrame(l, t, r, b);
        applyMatrix();
        return changed;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        applyMatrix();
    }

    /** Scales and moves the drawable so it fills the view as the fill mode and alignments say. */
    protected void applyMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The old matrix stays when there is no drawable, when the content box has no size, or
        // when the drawable reports no intrinsic size; this also keeps the divisions below away
        // from zero.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float widthScale = (float) viewWidth / drawable.getIntrinsicWidth();
        float heightScale = (float) viewHeight / drawable.getIntrinsicHeight();
        // Example: a 200x100 content box and a 100x100 drawable give widthScale 2 and heightScale
        // 1. COVER takes 2, so the image is 200x200 and extraY is -100; centred, dy is -50 and 50
        // pixels are cut at the top and at the bottom. FIT takes 1, leaving extraX 100, so centred
        // dx is 50.
        float scale = fillMode == FillMode.COVER ? Math.max(widthScale, heightScale) : Math.min(widthScale, heightScale);
        float extraX = viewWidth - drawable.getIntrinsicWidth() * scale;
        float extraY = viewHeight - drawable.getIntrinsicHeight() * scale;
        float dx = horizontalAlignment == HorizontalAlignment.LEFT ? 0
                : horizontalAlignment == HorizontalAlignment.RIGHT ? extraX : extraX / 2;
        float dy = verticalAlignment == VerticalAlignment.TOP ? 0
                : verticalAlignment == VerticalAlignment.BOTTOM ? extraY : extraY / 2;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The translation is rounded to whole pixels; the scale is not.
        matrix.postTranslate(Math.round(dx), Math.round(dy));
        setImageMatrix(matrix);
    }
}
