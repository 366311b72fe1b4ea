package com.news.screens.models.styles;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.models.base.Addition;
import com.news.screens.repository.typeadapter.Verifiable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A text with its style, the styles of ranges of it and its additions (links).
 *
 * <p>A style can be named through {@code textStyleID} (and {@code linkTextStyleID} for the links);
 * the frame's text styles fill in the style from that name, see {@link #setFrameTextStyleFromMap}.
 */
public class Text implements Serializable, Verifiable {
    @NonNull public String text = "";
    @Nullable private TextStyle textStyle;
    @Nullable private String textStyleID;
    @Nullable private TextStyle linkTextStyle;
    @Nullable private String linkTextStyleID;
    @Nullable private List<InlineTextStyle> inlineTextStyles;
    @Nullable private List<Addition> additions;
    @Nullable private TextAlignment textAlignment;
    @Nullable private Padding textInset;
    private int maxNumberOfLines;
    private boolean selectable;

    /**
     * A style applied to rangeLength characters from rangeStart, or named by textStyleID.
     */
    public static class InlineTextStyle implements Serializable {
        private int rangeStart;
        private int rangeLength;
        @Nullable private TextStyle textStyle;
        @Nullable private String textStyleID;

        public int getRangeStart() {
            return rangeStart;
        }

        public int getRangeLength() {
            return rangeLength;
        }

        @Nullable
        public TextStyle getTextStyle() {
            return textStyle;
        }
    }

    public Text() {
    }

    public Text(@NonNull String text) {
        this.text = text;
    }

    /**
     * The styles get copies of their own; the additions and inline styles are shared.
     */
    public Text(@NonNull Text from) {
        text = from.text;
        textStyle = from.textStyle != null ? new TextStyle(from.textStyle) : null;
        textStyleID = from.textStyleID;
        linkTextStyle = from.linkTextStyle != null ? new TextStyle(from.linkTextStyle) : null;
        linkTextStyleID = from.linkTextStyleID;
        inlineTextStyles = from.inlineTextStyles != null ? new ArrayList<>(from.inlineTextStyles) : null;
        additions = from.additions;
        textAlignment = from.textAlignment;
        textInset = from.textInset != null ? new Padding(from.textInset) : null;
        maxNumberOfLines = from.maxNumberOfLines;
        selectable = from.selectable;
    }

    /**
     * Resolves the named styles against the given styles. A name missing from the map leaves the
     * style as it was.
     */
    public void setFrameTextStyleFromMap(@NonNull Map<String, ? extends FrameTextStyle> styles) {
        FrameTextStyle style = textStyleID != null ? styles.get(textStyleID) : null;
        if (style != null) {
            textStyle = new TextStyle(style);
        }
        FrameTextStyle linkStyle = linkTextStyleID != null ? styles.get(linkTextStyleID) : null;
        if (linkStyle != null) {
            linkTextStyle = new TextStyle(linkStyle);
        }
        if (inlineTextStyles != null) {
            for (InlineTextStyle inline : inlineTextStyles) {
                FrameTextStyle inlineStyle = inline.textStyleID != null ? styles.get(inline.textStyleID) : null;
                if (inlineStyle != null) {
                    inline.textStyle = new TextStyle(inlineStyle);
                }
            }
        }
    }

    @NonNull
    public String getText() {
        return text;
    }

    public void setText(@NonNull String text) {
        this.text = text;
    }

    @Nullable
    public TextStyle getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(@Nullable TextStyle textStyle) {
        this.textStyle = textStyle;
    }

    @Nullable
    public TextStyle getLinkTextStyle() {
        return linkTextStyle;
    }

    @Nullable
    public List<InlineTextStyle> getInlineTextStyles() {
        return inlineTextStyles;
    }

    @Nullable
    public List<Addition> getAdditions() {
        return additions;
    }

    @Nullable
    public TextAlignment getTextAlignment() {
        return textAlignment;
    }

    public void setTextAlignment(@Nullable TextAlignment textAlignment) {
        this.textAlignment = textAlignment;
    }

    @Nullable
    public Padding getTextInset() {
        return textInset;
    }

    public void setTextInset(@Nullable Padding textInset) {
        this.textInset = textInset;
    }

    public int getMaxNumberOfLines() {
        return maxNumberOfLines;
    }

    public boolean getSelectable() {
        return selectable;
    }
}
