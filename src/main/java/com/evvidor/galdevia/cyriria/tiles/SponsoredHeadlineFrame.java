/*
 * Shows a sponsored headline, made of an optional image and a body text, for params of type
 * "sponsoredHeadline". Factory builds the frame, and ViewHolderFactory inflates the
 * sponsored_headline_frame layout under VIEW_TYPE. ViewHolder.bind loads the image through the
 * frame's image loader and keeps the request, so that unbind can clear the image and cancel a load
 * still in flight.
 */
package com.evvidor.galdevia.cyriria.tiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.tiles.params.SponsoredHeadlineFrameParams;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.ui.tools.ImageLoader;

import java.util.Map;

public class SponsoredHeadlineFrame extends Frame<SponsoredHeadlineFrameParams> {

    public SponsoredHeadlineFrame(Context context, SponsoredHeadlineFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE;
    }

    @Override
    public void setFrameTextStyle() {
        Map<String, FrameTextStyle> textStyleMap = getTextStyles();
        applyTextStylesToText(getParams().body, textStyleMap);
    }

    /**
     * Returned both by getViewType and by ViewHolderFactory.getViewTypes, which is how frames of
     * this class are matched with this holder.
     */
    private static final String VIEW_TYPE = "sponsoredHeadline.VIEW_TYPE";

    public static class Factory implements FrameFactory<SponsoredHeadlineFrameParams> {
        @Override
        public Class<SponsoredHeadlineFrameParams> paramClass() {
            return SponsoredHeadlineFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "sponsoredHeadline";
        }

        @Override
        public Frame make(Context context, SponsoredHeadlineFrameParams params) {
            return new SponsoredHeadlineFrame(context, params);
        }
    }


    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.sponsored_headline_frame, parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<SponsoredHeadlineFrame> {

        ImageView imageView;

        TextView bodyView;
        /**
         * Held from bind until unbind so a pending load can be cancelled when the holder is
         * reused.
         */
        private ImageLoader.ImageRequest imageRequest;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.sponsor_image_view);
            bodyView = itemView.findViewById(R.id.sponsor_text_view);

        }

        @Override
        public void bind(SponsoredHeadlineFrame frame) {
            super.bind(frame);

            // Each view is null-checked, so a layout without an image or body view still binds. A
            // missing image hides the image view with GONE.
            if(frame.getParams().image != null  && imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                imageRequest = getFrame().imageLoader().loadInto(frame.getParams().image, imageView);
            } else if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }

            if(frame.getParams().body != null && bodyView != null) {
                bodyView.setText(frame.getParams().body.getText());
                getTextScale().subscribe(bodyView, frame.getParams().body);
            } else if (bodyView != null) {
                // The body is cleared when absent, so a reused holder does not keep the previous
                // item's text.
                bodyView.setText(null);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // The drawable is cleared and the pending request cancelled, so a late load cannot
            // fill a view now bound to another item.
            imageView.setImageDrawable(null);
            if (imageRequest != null) {
                imageRequest.cancel();
            }
        }
    }
}
