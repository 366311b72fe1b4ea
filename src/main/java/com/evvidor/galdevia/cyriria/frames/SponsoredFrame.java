/*
 * Shows a sponsored item. The frame carries sponsor, headline, summary and image params plus an
 * article id, and its holder fills whichever views the layout provides, loads the image with
 * Picasso and opens the article on tap. Factory creates the frame for the sponsored type key, and
 * ViewHolderFactory inflates the sponsored layout for the view type the frame reports. bind and
 * unbind run in pairs on a reused holder, with unbind cancelling the image load that bind started.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.frames.params.SponsoredFrameParams;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.squareup.picasso.Picasso;

import java.util.Map;

public class SponsoredFrame extends Frame<SponsoredFrameParams> {

    public SponsoredFrame(Context context, SponsoredFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        // Matches the single value in ViewHolderFactory.getViewTypes.
        return "SponsoredFrame.VIEW_TYPE_SPONSORED";
    }

    @Override
    public void setFrameTextStyle() {
        // Applies the screen's text styles to the three text params; the image and article id
        // carry no text style.
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        applyTextStylesToText(getParams().sponsor, textStyles);
        applyTextStylesToText(getParams().headline, textStyles);
        applyTextStylesToText(getParams().summary, textStyles);
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[] {"SponsoredFrame.VIEW_TYPE_SPONSORED"};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater layoutInflater, ViewGroup parent, String viewType) {
            View itemView = layoutInflater.inflate(R.layout.sponsored_frame, parent, false);
            return new ViewHolder(itemView);
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<SponsoredFrame> {

        /**
         * Looked up once per row; each may be null when the layout lacks that id, which is why
         * bind and unbind check before use.
         */
        TextView sponsorTextView;
        TextView headlineView;
        TextView summaryView;
        ImageView sponsorImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            headlineView = itemView.findViewById(R.id.headline_text_view);
            sponsorImageView = itemView.findViewById(R.id.sponsor_image_view);
            sponsorTextView = itemView.findViewById(R.id.sponsor_text_view);
            summaryView = itemView.findViewById(R.id.summary);
        }

        @Override
        public void bind(SponsoredFrame frame) {
            super.bind(frame);

            // Each part is set only when both its param and its view exist, so a layout may omit
            // views. A missing param leaves that view's existing content unchanged, except the
            // headline, which is cleared.
            if (frame.getParams().sponsor != null) {
                if (sponsorTextView != null) {
                    sponsorTextView.setText(frame.getParams().sponsor.getText());
                    getTextScale().subscribe(sponsorTextView, getColorStyles());
                }
            }

            if (frame.getParams().image != null) {
                if (sponsorImageView != null) {
                    // Shown whenever an image param exists, then Picasso loads the URL into the
                    // view asynchronously.
                    sponsorImageView.setVisibility(View.VISIBLE);
                    Picasso.with(itemView.getContext())
                            .load(frame.getParams().image.getUrl())
                            .into(sponsorImageView);
                }
            }

            if (frame.getParams().headline != null) {
                if (headlineView != null) {
                    headlineView.setText(frame.getParams().headline.getText());
                    // Each text view is registered with the text scale and the screen's colour
                    // styles only after its text is set.
                    getTextScale().subscribe(headlineView,getColorStyles());
                }
            } else if (headlineView != null) {
                headlineView.setText(null);
            }

            if (frame.getParams().summary != null) {
                if (summaryView != null) {
                    summaryView.setText(frame.getParams().summary.getText());
                    getTextScale().subscribe(summaryView,getColorStyles());
                }
            }

            // Set again on every bind, so the listener refers to the frame currently bound rather
            // than an earlier one.
            itemView.setOnClickListener(v -> openArticle(frame, v));

        }

        @Override
        public void unbind() {
            // Clearing the drawable and cancelling the pending Picasso load keep an old download
            // from landing in the view after it is rebound to another frame.
            super.unbind();

            if (sponsorImageView != null) {
                sponsorImageView.setImageDrawable(null);
                Picasso.with(itemView.getContext()).cancelRequest(sponsorImageView);
            }
        }

        /**
         * Routes with the article id, the container's screen ids and the colour styles. The title,
         * domain and theater (the container info's theater field) are null when container info is
         * missing.
         */
        private void openArticle(SponsoredFrame frame, View v) {
            String theater = null;
            if (frame.getContainerInfo() != null) {
                theater = frame.getContainerInfo().theater;
            }
            ((CyririaRouter) frame.getRouter()).goToArticle(frame.getParams().articleId,
                    itemView.getContext(),
                    frame.getContainer().getScreenIds(),
                    getColorStyles(),
                    frame.getContainerInfo() == null ? null : frame.getContainerInfo().title,
                    theater,
                    frame.getContainerInfo() == null ? null : frame.getContainerInfo().domain);

        }
    }

    public static class Factory implements FrameFactory<SponsoredFrameParams> {

        @Override
        public String typeKey() {
            // Type key this factory reports; make builds a SponsoredFrame from params of the class
            // paramClass names.
            return "sponsored";
        }

        @Override
        public Class<SponsoredFrameParams> paramClass() {
            return SponsoredFrameParams.class;
        }

        @Override
        public Frame make(Context context, SponsoredFrameParams sponsoredFrameParams) {
            return new SponsoredFrame(context, sponsoredFrameParams);
        }
    }

}
