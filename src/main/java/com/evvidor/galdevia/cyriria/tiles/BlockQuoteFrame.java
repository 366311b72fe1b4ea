/*
 * Renders a block quote: a text body beside a vertical divider whose color, width, stroke pattern
 * and vertical margins come from the frame params. Factory builds the frame from
 * BlockQuoteFrameParams under the "blockquote" type key. The frame reports VIEW_TYPE_BLOCK_QUOTE,
 * which ViewHolderFactory maps to the blockquote_frame layout. ViewHolder.bind fills the text and
 * subscribes it to text scaling, then builds a fresh Paint for the divider before applyStrokeStyle
 * reads it.
 */
package com.evvidor.galdevia.cyriria.tiles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.tiles.params.BlockQuoteFrameParams;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.util.Util;

public class BlockQuoteFrame extends Frame<BlockQuoteFrameParams> {

    /* Constructor */
    private BlockQuoteFrame(Context context, BlockQuoteFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_BLOCK_QUOTE;
    }

    @Override
    public void setFrameTextStyle() {
        // Only the blockquote Text is styled, because the divider carries no text.
        applyTextStylesToText(getParams().blockquote, getTextStyles());
    }

    /* Factories */
    static public class Factory implements FrameFactory<BlockQuoteFrameParams> {
        @Override
        public Frame make(Context context, BlockQuoteFrameParams params) {
            return new BlockQuoteFrame(context, params);
        }

        @Override
        public Class<BlockQuoteFrameParams> paramClass() {
            return BlockQuoteFrameParams.class;
        }

        @Override
        public String typeKey() {
            return FRAME_TYPE_BLOCKQUOTE;
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BlockQuoteFrame> {
        private TextView blockQuoteText;
        private View verticalDivider;
        /**
         * Rebuilt on every bind and read by applyStrokeStyle, so it stays null until the first
         * bind.
         */
        private Paint dividerPaint;

        public ViewHolder(View view) {
            super(view);
            blockQuoteText = view.findViewById(R.id.blockQuoteText);
            verticalDivider = view.findViewById(R.id.verticalDivider);
        }

        /**
         * Picks a path effect from the divider type, and a null type leaves the paint solid. It
         * reads the stroke width, so bind must set the width before calling it.
         */
        private void applyStrokeStyle() {
            if (getFrame().getParams().divider.getType() != null) {
                switch (getFrame().getParams().divider.getType()) {
                    case DOTTED:
                        Path path = new Path();
                        // The dot radius is half the stroke width, so each dot is as wide as the
                        // line.
                        path.addCircle(0, 0, dividerPaint.getStrokeWidth() / 2, Path.Direction.CW);
                        // Stamps one dot every two stroke widths, starting one stroke width in.
                        // For example, a 4 px stroke gives dots of radius 2 px set 8 px apart with
                        // a 4 px phase.
                        PathEffect effect = new PathDashPathEffect(
                                path, dividerPaint.getStrokeWidth() * 2, dividerPaint.getStrokeWidth(),
                                PathDashPathEffect.Style.TRANSLATE);
                        dividerPaint.setPathEffect(effect);
                        break;
                    case DASHED:
                        // This pattern is in fixed pixels whatever the stroke width: 32 px on, 32
                        // px off, starting 16 px into the first dash.
                        PathEffect dashed = new DashPathEffect(new float[]{32, 32}, 16.0f);
                        dividerPaint.setPathEffect(dashed);

                    default:
                        // no path effect for other types
                }
            }
        }

        @Override
        public void bind(BlockQuoteFrame frame) {
            super.bind(frame);
            blockQuoteText.setText(frame.getParams().blockquote.getText());
            getTextScale().subscribe(blockQuoteText, frame.getParams().blockquote);

            // Set default divider color in case server doesn't send one
            if (frame.getParams().divider.getColor() == null) {
                // The default is written into the params object, so later binds of the same frame
                // also see it.
                frame.getParams().divider.setColor("#000");
            }

            dividerPaint = new Paint();
            // The color string goes through Util.shortColorTransform before Color.parseColor,
            // which throws IllegalArgumentException on a string it cannot parse.
            dividerPaint.setColor(Color.parseColor(Util.shortColorTransform(frame.getParams().divider.getColor())));
            dividerPaint.setStyle(Paint.Style.STROKE);
            // intValue truncates the width to whole dp before conversion, so 1.5 becomes 1.
            dividerPaint.setStrokeWidth(Util.dpToPx(itemView.getContext(), frame.getParams().divider.getWidth().intValue()));
            applyStrokeStyle();

            // Without a text inset, the divider keeps whatever margins its layout params already
            // have.
            if (frame.getParams().blockquote.getTextInset() != null) {
                // Set margins at the top and bottom of the divider based on the corresponding text inset
                int top = Util.dpToPx(itemView.getContext(), frame.getParams().blockquote.getTextInset().top);
                int bottom = Util.dpToPx(itemView.getContext(), frame.getParams().blockquote.getTextInset().bottom);
                // The cast requires the divider's layout params to support margins, and the
                // margins are changed on that existing object.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) verticalDivider.getLayoutParams();
                lp.setMargins(0, top, 0, bottom);
            }

            // The paint is handed to the divider view as the layer paint of a software layer.
            verticalDivider.setLayerType(View.LAYER_TYPE_SOFTWARE, dividerPaint);
        }
    }

    static public class ViewHolderFactory implements FrameViewHolderFactory<BlockQuoteFrame.ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_BLOCK_QUOTE};
        }

        @Override
        public BlockQuoteFrame.ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // Passing false returns the view unattached, and parent is used only to build its
            // layout params.
            View view = inflater.inflate(R.layout.blockquote_frame, parent, false);
            return new BlockQuoteFrame.ViewHolder(view);
        }
    }

    public static final String FRAME_TYPE_BLOCKQUOTE = "blockquote";
    /**
     * The value differs from CyririaPullQuoteFrame's constant of the same name, so each frame
     * keeps its own view holder.
     */
    public static final String VIEW_TYPE_BLOCK_QUOTE = "BlockQuoteFrame.VIEW_TYPE_BLOCK_QUOTE";

}
