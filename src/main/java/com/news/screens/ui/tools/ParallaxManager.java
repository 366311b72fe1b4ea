package com.news.screens.ui.tools;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.Effect;
import com.news.screens.models.styles.EffectType;

import java.util.HashMap;
import java.util.Map;

/**
 * Parallax (i.e. scroll at lower speed) and fixed effect view manager.
 *
 * <p>Use {@link #isParallax(Frame)} to find out whether to apply parallax effect to the view.</p>
 *
 * <p>Use {@link #register(FrameViewHolderRegistry.FrameViewHolder, Frame) register} to register the view for the
 * parallax effect and {@link #unregister(FrameViewHolderRegistry.FrameViewHolder) unregister} when the view is
 * no longer used.</p>
 *
 * <p>Major parameter here is parallax coefficient: a coefficient of 2.0 means that the scroll offset applied
 * to the view is halved.</p>
 */
public class ParallaxManager {

    //region Enums

    public enum Behavior {
        @SerializedName("NONE")            NONE,
        @SerializedName("FIXED_DELAYED")   FIXED_DELAYED,
        @SerializedName("FIXED")           FIXED,
        @SerializedName("CONTINUOUS")      CONTINUOUS,
        @SerializedName("DELAYED")         DELAYED
    }

    /**
     * Defines what type of decoration should be set
     */
    @NonNull
    private Behavior getParallaxBehavior(@Nullable Effect style) {
        if (style == null) {
            return Behavior.NONE;
        }

        // Effect types other than FIXED and PARALLAX fall through to NONE; the delay flag picks
        // the clamped variant.
        switch (style.getType()) {

            case FIXED:
                return style.getDelay() ? Behavior.FIXED_DELAYED : Behavior.FIXED;

            case PARALLAX:
                return style.getDelay() ? Behavior.DELAYED : Behavior.CONTINUOUS;
        }

        return Behavior.NONE;
    }

    //endregion

    //region Variables

    /**
     * Divisor for the scroll offset of continuous and delayed parallax views. 2.0 = move twice as slow, etc.
     */
    private float parallaxCoefficient = 2.0f;

    /**
     * Keyed by holder, so registering the same holder again replaces its behavior.
     */
    @NonNull
    private final Map<FrameViewHolderRegistry.FrameViewHolder, Behavior> parallaxViews = new HashMap<>();

    //endregion

    /**
     * Calculate with what speed view should be moving
     */
    public float calculateTranslationY(@NonNull Behavior behavior,
                                int scrollY, int itemTop) {
        // Example with coefficient 2: scrollY 300, itemTop 100 gives FIXED 200, CONTINUOUS 100;
        // scrollY 50 gives FIXED -50, CONTINUOUS -25, FIXED_DELAYED and DELAYED 0.
        switch (behavior) {
            case NONE:
            default:
                return 0;

            case FIXED:
                return scrollY - itemTop;

            case FIXED_DELAYED:
                // Clamped at 0, so the view moves only once scrolling passes the item's top.
                return Math.max(0, scrollY - itemTop);

            case CONTINUOUS:
                // A coefficient of 0 gives an infinite or NaN translation; negative values move
                // the view against the scroll.
                return (scrollY - itemTop) / parallaxCoefficient;

            case DELAYED:
                return Math.max(0, (scrollY - itemTop) / parallaxCoefficient);
        }
    }

    /**
     * Unregister all views.
     */
    public void clear() {
        // Unlike unregister, this leaves each view's current translation in place.
        parallaxViews.clear();
    }

    public float getParallaxCoefficient() {
        return parallaxCoefficient;
    }

    @NonNull
    public Map<FrameViewHolderRegistry.FrameViewHolder, Behavior> getParallaxViews() {
        return parallaxViews;
    }

    /**
     * Should parallax effect apply to the view represented by the given {@link Frame}?
     */
    public boolean isParallax(@NonNull Frame frame) {
        Effect style = frame.getParams().getEffect();
        if (style == null) {
            return false;
        }

        EffectType type = style.getType();
        // The delay flag is ignored here; any FIXED or PARALLAX effect counts.
        return type == EffectType.PARALLAX || type == EffectType.FIXED;
    }

    /**
     * Updates the translation of all registered views for the given scroll position.
     */
    public void onScrollChanged(int scrollY) {
        for (Map.Entry<FrameViewHolderRegistry.FrameViewHolder, Behavior> entry : parallaxViews.entrySet()) {
            FrameViewHolderRegistry.FrameViewHolder holder = entry.getKey();

            Behavior behavior = entry.getValue();
            // Throws rather than skipping, so one holder without a parallax view aborts the update
            // for all remaining holders.
            View target = holder.getParallaxView();
            if (target == null) {
                throw new IllegalStateException("parallaxView was null. Did you try to enable parallax after " +
                        "registerViewAndWrapIfNeeded() was called?");
            }

            // Uses the item's current layout top, so results follow the holder's position at the
            // moment of the scroll event.
            float translationY = calculateTranslationY(behavior, scrollY, holder.itemView.getTop());
            target.setTranslationY(translationY);
        }
    }

    /**
     * Enable parallax effect on the {@link FrameViewHolderRegistry.FrameViewHolder}.
     */
    public void register(@NonNull FrameViewHolderRegistry.FrameViewHolder viewHolder, @NonNull Frame frame) {
        // A frame without an effect is still registered, with NONE, whose translation is always 0.
        Behavior behavior = getParallaxBehavior(frame.getParams().getEffect());

        register(viewHolder, behavior);
    }

    /**
     * Enable parallax effect for behaviour.
     */
    public void register(@NonNull FrameViewHolderRegistry.FrameViewHolder viewHolder, @NonNull Behavior behavior) {
        parallaxViews.put(viewHolder, behavior);
    }

    public void setParallaxCoefficient(float parallaxCoefficient) {
        this.parallaxCoefficient = parallaxCoefficient;
    }

    /**
     * Disable parallax effect on the {@link FrameViewHolderRegistry.FrameViewHolder}. No effect if
     * it is not parallax.
     */
    public void unregister(@NonNull FrameViewHolderRegistry.FrameViewHolder viewHolder) {
        // Resets translation only for holders that were registered, so the view does not keep its
        // last offset.
        if (parallaxViews.remove(viewHolder) != null) {
            View target = viewHolder.getParallaxView();
            if (target != null) {
                target.setTranslationY(0);
            }
        }
    }
}
