/*
 * Renders a block quote as a text view beside a vertical divider whose colour, width and stroke
 * pattern come from the params. Factory builds the frame for the "blockquote" type key, the frame
 * reports a single view type, and ViewHolderFactory inflates block_quote_frame for that type. On
 * bind, ViewHolder binds the text, configures a Paint from the Divider, and sets the divider's top
 * and bottom margins from the text inset. It then attaches that paint to the divider view through
 * a software layer.
 */
package com.sylavel.galdevia.frame;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.util.Util;
import com.news.screens.util.extensions.ContextExtension;
import com.sylavel.galdevia.R;
import com.sylavel.galdevia.data.api.model.BlockQuoteFrameParams;
import com.sylavel.galdevia.data.api.model.Divider;

import java.util.Map;

import timber.log.Timber;

public class BlockQuoteFrame extends Frame<BlockQuoteFrameParams> {

    /**
     * getViewType and ViewHolderFactory.getViewTypes both return this string, which is how the
     * frame is matched to its holder.
     */
    @NonNull
    private static final String VIEW_TYPE_BLOCK_QUOTE = "BlockQuoteFrame.VIEW_TYPE_BLOCK_QUOTE";

    public BlockQuoteFrame(@NonNull Context context, @NonNull BlockQuoteFrameParams params) {
        super(context, params);
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_BLOCK_QUOTE;
    }

    /**
     * Text styles reach only the quote text; the divider gets its look from the Divider params in
     * the view holder instead.
     */
    @Override
    public void setFrameTextStyle() {
        BlockQuoteFrameParams params = getParams();
        Map<String, FrameTextStyle> textStyles = getTextStyles();

        applyTextStylesToText(params.getBlockquote(), textStyles);
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BlockQuoteFrame> {

        @NonNull
        protected final TextView blockQuote;
        @NonNull
        protected final View divider;

        /**
         * One Paint serves each holder and is reused across binds. bind resets its colour, style
         * and path effect every time, but changes the stroke width only when the divider gives
         * one; otherwise the paint keeps its previous width.
         */
        @NonNull
        protected final Paint paint = new Paint();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            blockQuote = itemView.findViewById(R.id.blockQuoteText);
            divider = itemView.findViewById(R.id.verticalDivider);
        }

        @Override
        public void bind(@NonNull BlockQuoteFrame frame) {
            super.bind(frame);
            BlockQuoteFrameParams params = frame.getParams();
            Context ctx = itemView.getContext();

            if (params.getBlockquote() != null) {
                bindTextView(blockQuote, params.getBlockquote());
            }
            Divider divider = params.getDivider();
            paint.setColor(getColorFromDivider(divider, ctx));
            paint.setStyle(Paint.Style.STROKE);
            if (divider != null) {
                Integer width = divider.getWidth();
                if(width!=null) {
                    // A null divider or a null width leaves the paint's existing stroke width in
                    // place.
                    paint.setStrokeWidth(ContextExtension.dpToPx(ctx, width));
                }
            }

            // This call must follow the stroke width setup, because the dotted pattern sizes its
            // circles and spacing from paint.getStrokeWidth().
            applyStrokeStyle();

            Text blockQuoteText = params.getBlockquote();
            if (blockQuoteText != null) {
                // The inset's top and bottom, converted through Util.dpToPx, become the divider's
                // top and bottom margins, while its left and right margins are set to 0.
                Padding padding = blockQuoteText.getTextInset();
                if (padding != null) {
                    int paddingTop = Util.dpToPx(ctx, padding.getTop());
                    int paddingBottom = Util.dpToPx(ctx, padding.getBottom());

                    // The cast requires the divider's parent layout to give it MarginLayoutParams.
                    ViewGroup.MarginLayoutParams blockQuoteLayoutParams = (ViewGroup.MarginLayoutParams) this.divider.getLayoutParams();

                    blockQuoteLayoutParams.setMargins(0, paddingTop, 0, paddingBottom);
                }
            }

            // Hands the configured paint to the divider as its layer paint and draws the view
            // through a software layer.
            this.divider.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        }

        /**
         * Resolves the colour through the style helper from the divider's colour value, its colour
         * ID and the frame's colour styles. It falls back to block_quote_default_divider_color
         * when the divider is null or no colour resolves.
         */
        private int getColorFromDivider(@Nullable Divider divider, Context ctx) {
            if (divider == null) {
                return ContextCompat.getColor(ctx, R.color.block_quote_default_divider_color);
            }
            Integer c = getColorStyleHelper()
                    .obtainColor(divider.getColor(),
                            divider.getColorID(),
                            getColorStyles());

            return c != null ? c : ContextCompat.getColor(ctx, R.color.block_quote_default_divider_color);
        }

        /**
         * Clears the path effect first, so a divider with no type, or with a type other than
         * dashed or dotted, does not keep a pattern from an earlier bind. Without a bound frame it
         * logs a warning and returns, leaving the cleared effect untouched.
         */
        private void applyStrokeStyle() {
            BlockQuoteFrame frame = getFrame();
            if (frame == null) {
                Timber.w("applyStrokeStyle called without frame, skipping.");
                return;
            }
            BlockQuoteFrameParams params = frame.getParams();
            paint.setPathEffect(null);

            Divider divider = params.getDivider();

            if (divider != null) {
                Divider.Type style = divider.getType();

                if (style == Divider.Type.DASHED) {
                    // Dashes and gaps are 32 units each, with the pattern started 16 units in, so
                    // the line opens on the second half of a dash.
                    paint.setPathEffect(new DashPathEffect(new float[]{32, 32}, 16));
                } else if (style == Divider.Type.DOTTED) {
                    Path path = new Path();
                    // Each dot is a circle as wide as the stroke, stamped every two stroke widths
                    // and offset by one. For a 6 px stroke, that gives circles of 3 px radius
                    // whose centres are 12 px apart.
                    path.addCircle(0, 0, paint.getStrokeWidth() / 2, Path.Direction.CW);

                    PathDashPathEffect pathEffect = new PathDashPathEffect(
                            path, 2 * paint.getStrokeWidth(),
                            paint.getStrokeWidth(), PathDashPathEffect.Style.TRANSLATE);
                    paint.setPathEffect(pathEffect);
                }
            }
        }
    }

    /**
     * Claims only VIEW_TYPE_BLOCK_QUOTE and ignores the viewType argument. It inflates
     * block_quote_frame without attaching it to the parent.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_BLOCK_QUOTE};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.block_quote_frame, parent, false));
        }
    }

    /**
     * Builds a new BlockQuoteFrame on every make call for params registered under the "blockquote"
     * key and parsed as BlockQuoteFrameParams.
     */
    public static class Factory implements FrameFactory<BlockQuoteFrameParams> {

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull BlockQuoteFrameParams params) {
            return new BlockQuoteFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "blockquote";
        }

        @NonNull
        @Override
        public Class<BlockQuoteFrameParams> paramClass() {
            return BlockQuoteFrameParams.class;
        }
    }
}
