/*
 * Renders a block quote frame: quote text beside a vertical divider whose color, width and dotted
 * or dashed stroke come from the frame's params. Factory builds the frame from params registered
 * under the "blockquote" key. ViewHolderFactory inflates the layout for the view type string that
 * getViewType returns, and the two strings must match exactly for the registry to pair a frame
 * with its holder. ViewHolder.bind pushes params into the views, and setFrameTextStyle applies the
 * screen's text styles to the quote text.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.frames.params.BlockQuoteFrameParams;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.misc.AsyncTextView;
import com.news.screens.util.Util;

public class BlockQuoteFrame extends Frame<BlockQuoteFrameParams> {

    private BlockQuoteFrame(Context context, BlockQuoteFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return "BlockQuoteFrame.VIEW_TYPE_BLOCK_QUOTE";
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BlockQuoteFrame> {
        private AsyncTextView quoteTextView;
        private View dividerView;
        /**
         * Built anew on each bind. applyStrokeStyle reads its stroke width, so the width must be
         * set before that call.
         */
        private Paint dividerPaint;

        public ViewHolder(View itemView) {
            super(itemView);

            quoteTextView = itemView.findViewById(R.id.blockQuoteText);
            dividerView = itemView.findViewById(R.id.verticalDivider);
        }

        /**
         * Adds a path effect to dividerPaint according to the divider type; a null type or any
         * other value leaves a solid stroke. It reads divider from params without a null check, so
         * it is called only inside bind's divider branch.
         */
        private void applyStrokeStyle() {
            if (getFrame().getParams().divider.getType() != null) {
                switch (getFrame().getParams().divider.getType()) {
                    case DOTTED: {
                        Path archIconShape = new Path();
                        // Each dot is a circle whose diameter equals the stroke width, stamped
                        // every two widths. With a 4px stroke, 4px dots start 8px apart, shifted
                        // by a 4px phase.
                        archIconShape.addCircle(0.0f, 0.0f, dividerPaint.getStrokeWidth() / 2, Path.Direction.CW);
                        dividerPaint.setPathEffect(new PathDashPathEffect(archIconShape, dividerPaint.getStrokeWidth() * 2, dividerPaint.getStrokeWidth(), PathDashPathEffect.Style.TRANSLATE));
                    }
                    break;
                    case DASHED:
                        // This pattern is fixed in pixels and does not scale with the stroke
                        // width: 32px drawn, then a 32px gap, starting 16px into the pattern, so
                        // the line opens with a 16px half dash.
                        dividerPaint.setPathEffect(new DashPathEffect(new float[]{32, 32}, 16));
                        break;
                }
            }
        }

        @Override public void bind(BlockQuoteFrame frame) {
            super.bind(frame);
            if (frame.getParams().blockquote != null) {
                quoteTextView.setText(frame.getParams().blockquote.getText());
            }
            getTextScale().subscribe(quoteTextView, getColorStyles());
            if (frame.getParams().divider != null) {
                // A missing color falls back to black. The default is written into the params, so
                // later binds of the same frame see the color as set.
                if (frame.getParams().divider.getColor() == null) {
                    frame.getParams().divider.setColor("#000");
                }
                dividerPaint = new Paint();
                dividerPaint.setColor(Color.parseColor(Util.shortColorTransform(frame.getParams().divider.getColor())));
                dividerPaint.setStyle(Paint.Style.STROKE);
                // The width is given in dp and truncated to an int before conversion, so 1.5
                // becomes 1.
                dividerPaint.setStrokeWidth(Util.dpToPx(itemView.getContext(), frame.getParams().divider.getWidth().intValue()));
                applyStrokeStyle();
                // Sets the divider's top and bottom margins from the quote's text inset so the
                // divider lines up vertically with the inset text. The left and right margins are
                // set to zero.
                if(frame.getParams().blockquote != null && frame.getParams().blockquote.getTextInset() != null) {
                    int top = Util.dpToPx(itemView.getContext(), frame.getParams().blockquote.getTextInset().getTop());
                    int bottom = Util.dpToPx(itemView.getContext(), frame.getParams().blockquote.getTextInset().getBottom());
                    ((ViewGroup.MarginLayoutParams) dividerView.getLayoutParams()).setMargins(0, top, 0, bottom);
                }
                // dividerPaint reaches the view only here, as the paint of a software layer. This
                // call comes after the color, width and effect are set on the paint.
                dividerView.setLayerType(View.LAYER_TYPE_SOFTWARE, dividerPaint);
            }

            Text quote = frame.getParams().blockquote;
            if (quote != null) {
                bindTextView(quoteTextView, quote);
            }
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override public String[] getViewTypes() {
            return new String[] { "BlockQuoteFrame.VIEW_TYPE_BLOCK_QUOTE" };
        }

        @Override public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View view = inflater.inflate(R.layout.blockquote_frame, parent, false);
            return new ViewHolder(view);
        }
    }

    public static class Factory implements FrameFactory<BlockQuoteFrameParams> {

        @Override public Frame make(Context context, BlockQuoteFrameParams frameParams) {
            return new BlockQuoteFrame(context, frameParams);
        }

        @Override public String typeKey() {
            return "blockquote";
        }

        @Override public Class<BlockQuoteFrameParams> paramClass() {
            return BlockQuoteFrameParams.class;
        }
    }

    @Override
    public void setFrameTextStyle() {
        applyTextStylesToText(getParams().blockquote, getTextStyles());
    }

}
