/*
 * Keeps every registered text view in step with the user's text scale preference. Views are
 * recorded in one of three maps, by how they are styled: a Text model, an optional TextStyle, or
 * an AsyncTextView with its executor. Each view is styled at once when it is registered. initView
 * must run first: it clears the destroyed flag, without which every view subscribe call returns
 * early, and it subscribes a TextScaleConsumer so each value the preference emits re-styles all
 * recorded views. onDestroyView empties the maps, disposes the subscriptions and sets the flag
 * back.
 */
package com.news.screens.ui.tools;

import android.util.Pair;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.preferences.Preference;
import com.news.screens.ui.misc.AsyncTextView;
import com.news.screens.util.styles.TextStyleHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * This class manages text scaling across the subscribed views.
 */

public class TextScale {

    @Inject
    @NonNull Preference<Float> textScale;

    @Inject
    @NonNull TextStyleHelper textStyleHelper;

    /**
     * Pixel text size each plain view had before any scaling, captured on first use so the scale
     * is always applied to that base rather than to an already scaled size; this is a strong map,
     * emptied only by onDestroyView.
     */
    @NonNull private final Map<TextView, Float> originalSizes = new HashMap<>();

    /**
     * Weak keys let a view that is no longer referenced elsewhere drop out of these maps without
     * an unsubscribe call.
     */
    @NonNull private final Map<TextView, Text> textMap = new WeakHashMap<TextView, Text>();
    @NonNull private final Map<TextView, TextStyle> textStyleMap = new WeakHashMap<TextView, TextStyle>();
    @NonNull private final Map<AsyncTextView, Pair<Text, Executor>> asyncTextViewMap = new WeakHashMap<AsyncTextView, Pair<Text, Executor>>();

    @NonNull private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Starts TRUE, so registrations made before initView are ignored.
     */
    @NonNull private Boolean destroyed = Boolean.TRUE;

    @Inject
    public TextScale() {
    }

    /**
     * Re-applies the given text scale to all subscribed views.
     */
    public static void applyScale(TextScale scale, Map colorStyles, Float textScale) {
        scale.applyToViews(colorStyles, textScale);
    }

    /**
     * With no style, scales the captured original pixel size: a view first seen at 40px gets 60px
     * at scale 1.5, and 40px again at 1.0, instead of compounding from 60px.
     */
    private void applyTextStyle(@NonNull TextView view, @Nullable TextStyle textStyle, float textScale, @NonNull Map<String, ColorStyle> colorStyles) {
        if (textStyle != null) {
            textStyleHelper.applyToTextView(view, textStyle, textScale, colorStyles);
        } else {
            Float originalSize = originalSizes.get(view);
            if (originalSize == null) {
                originalSize = view.getTextSize();
                originalSizes.put(view, originalSize);
            }

            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * textScale);
        }
    }

    private void applyTextStyles(float textScale, @NonNull Map<String, ColorStyle> colorStyles) {
        // Values may be null (from the style-less subscribe), which applyTextStyle handles as
        // plain size scaling.
        for (TextView textView : textStyleMap.keySet()) {
            if (textStyleMap.containsKey(textView)) {
                TextStyle textStyle = textStyleMap.get(textView);
                applyTextStyle(textView, textStyle, textScale, colorStyles);
            }
        }
    }

    private void applyTexts(float textScale, @NonNull Map<String, ColorStyle> colorStyles) {
        for (TextView textView : textMap.keySet()) {
            Text text = textMap.get(textView);

            if(text != null) {
                // Text is re-set before restyling, and custom TextViews are then re-ellipsized at
                // the new scale.
                textView.setText(text.text);
                textStyleHelper.applyToTextView(textView, text, textScale, colorStyles);
                if(textView instanceof com.news.screens.ui.misc.TextView) {
                    ((com.news.screens.ui.misc.TextView) textView).forceEllipsize(text, textStyleHelper, textScale, colorStyles);
                }
            }
        }

        for (Map.Entry<AsyncTextView, Pair<Text, Executor>> entry : asyncTextViewMap.entrySet()) {
            Text text = entry.getValue().first;
            if (text != null) {
                entry.getKey().setTextAsync(text, textStyleHelper, textScale, entry.getValue().second, colorStyles);
            }
        }
    }

    private void applyToViews(Map colorStyles, Float textScale) {
        applyTexts(textScale, colorStyles);
        applyTextStyles(textScale, colorStyles);
    }

    /**
     * Uses the preference value if set, else its default, else 1.0 when both are null.
     */
    public float getCurrentTextScale() {
        Float textScaleValue = null;
        if (textScale.isSet()) {
            textScaleValue = textScale.get();
        } else {
            textScaleValue = textScale.defaultValue();
        }

        return textScaleValue != null ? textScaleValue : 1.0f;
    }

    @NonNull public Map<TextView, Float> getOriginalSizes() {
        return originalSizes;
    }

    @NonNull public Preference<Float> getTextScalePreference() {
        return this.textScale;
    }

    public void initView(@NonNull Map<String, ColorStyle> colorStyles) {
        destroyed = Boolean.FALSE;

        subscribe(new TextScaleConsumer(this, colorStyles));
    }

    public void onDestroyView() {
        textMap.clear();
        textStyleMap.clear();
        asyncTextViewMap.clear();
        // CompositeDisposable.clear disposes the scale subscriptions but leaves the container
        // usable, so a later initView can subscribe again.
        disposable.clear();

        originalSizes.clear();

        destroyed = Boolean.TRUE;
    }

    public void subscribe(@NonNull TextView view, @NonNull Text text, @NonNull Map<String, ColorStyle> colorStyles) {
        if(destroyed) {
            return;
        }

        // Dropping any TextStyle entry keeps a scale change from styling this view through both
        // maps.
        textStyleMap.remove(view);
        textMap.put(view, text);

        textStyleHelper.applyToTextView(view, text, getCurrentTextScale(), colorStyles);
        if(view instanceof com.news.screens.ui.misc.TextView) {
            ((com.news.screens.ui.misc.TextView) view).forceEllipsize(text, textStyleHelper, getCurrentTextScale(), colorStyles);
        }
    }

    public void subscribe(@NonNull final TextView textView, @Nullable TextStyle textStyle, @NonNull Map<String, ColorStyle> colorStyles) {
        if(destroyed) {
            return;
        }

        // Likewise keeps only the TextStyle entry for this view.
        textMap.remove(textView);
        textStyleMap.put(textView, textStyle);

        applyTextStyle(textView, textStyle, getCurrentTextScale(), colorStyles);
    }

    public void subscribe(@NonNull final TextView textView, @NonNull Map<String, ColorStyle> colorStyles) {
        // The cast selects the TextStyle overload; the view then scales from its original size.
        subscribe(textView, (TextStyle) null, colorStyles);
    }

    public void subscribe(@NonNull AsyncTextView asyncTextView, @NonNull Text text, @NonNull  Executor executor, @NonNull Map<String, ColorStyle> colorStyles) {
        if(destroyed) {
            return;
        }

        // Removed from both other maps so only the async path re-renders it.
        textStyleMap.remove(asyncTextView);
        textMap.remove(asyncTextView);
        asyncTextViewMap.put(asyncTextView, new Pair<Text, Executor>(text, executor));

        asyncTextView.setTextAsync(text, textStyleHelper, getCurrentTextScale(), executor, colorStyles);
    }

    /**
     * Ignored while destroyed; the subscription is disposed by onDestroyView.
     */
    public void subscribe(@NonNull Consumer<Float> onScaleChanged) {
        if(!destroyed) {
            disposable.add(textScale.asObservable().subscribe(onScaleChanged));
        }
    }

}
