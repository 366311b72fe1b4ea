/*
 * Shows a compact sponsored headline made of an optional image and one body text. The frame styles
 * only the body. Its holder loads the image through the frame's image loader and keeps the request
 * so unbind can cancel it. Factory builds the frame for the sponsoredHeadline key, and
 * ViewHolderFactory inflates the matching layout for the view type the frame returns.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.frames.params.SponsoredHeadlineFrameParams;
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
        // Matches the single value in ViewHolderFactory.getViewTypes.
        return "sponsoredHeadline.VIEW_TYPE";
    }

    @Override
    public void setFrameTextStyle() {
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        applyTextStylesToText(getParams().body, textStyles);
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[] {"sponsoredHeadline.VIEW_TYPE"};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater layoutInflater, ViewGroup parent, String viewType) {
            View itemView = layoutInflater.inflate(R.layout.sponsored_headline_frame, parent, false);
            return new ViewHolder(itemView);
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<SponsoredHeadlineFrame> {

        /**
         * Request from the latest bind that loaded an image; null until the first such bind, and
         * cancelled in unbind.
         */
        private ImageLoader.ImageRequest imageRequest;

        TextView sponsorTextView;
        ImageView sponsorImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            sponsorImageView = itemView.findViewById(R.id.sponsor_image_view);
             sponsorTextView = itemView.findViewById(R.id.sponsor_text_view);
        }

        @Override
        public void bind(SponsoredHeadlineFrame frame) {
            super.bind(frame);

            // Each part is reset when its param is missing: no image hides the view with GONE so
            // it takes no space, and no body clears the text. A reused holder therefore shows
            // nothing left over from its previous frame.
            if (frame.getParams().image != null) {
                if (sponsorImageView != null) {
                    sponsorImageView.setVisibility(View.VISIBLE);

                    // Loads through the frame's image loader, passing the image param itself
                    // rather than a URL string.
                    imageRequest = getFrame().getImageLoader().loadInto(frame.getParams().image, sponsorImageView);
                }
            } else if (sponsorImageView != null) {
                sponsorImageView.setVisibility(View.GONE);
            }

            if (frame.getParams().body != null) {
                if (sponsorTextView != null) {
                    sponsorTextView.setText(frame.getParams().body.getText());
                    getTextScale().subscribe(sponsorTextView, getColorStyles());
                }
            } else if (sponsorTextView != null) {
                sponsorTextView.setText(null);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // The drawable is cleared before the request is cancelled, so the recycled view shows
            // no stale image.
            sponsorImageView.setImageDrawable(null);
            if (imageRequest != null) {
                imageRequest.cancel();
            }
        }
    }

    public static class Factory implements FrameFactory<SponsoredHeadlineFrameParams> {

        @Override
        public String typeKey() {
            // Type key this factory reports; make builds a SponsoredHeadlineFrame from params of
            // the class paramClass names.
            return "sponsoredHeadline";
        }

        @Override
        public Class<SponsoredHeadlineFrameParams> paramClass() {
            return SponsoredHeadlineFrameParams.class;
        }

        @Override
        public Frame make(Context context, SponsoredHeadlineFrameParams
                sponsoredHeadlineFrameParams) {
            return new SponsoredHeadlineFrame(context, sponsoredHeadlineFrameParams);
        }
    }

}
