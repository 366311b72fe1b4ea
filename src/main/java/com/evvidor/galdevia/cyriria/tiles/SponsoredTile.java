/*
 * Shows a sponsored article tile with the sponsor name, sponsor image, headline and summary, for
 * params of type "sponsored". Factory builds the frame, and ViewHolderFactory inflates the
 * sponsored_frame layout under VIEW_TYPE_SPONSORED. ViewHolder.bind fills each view present in the
 * layout, loads the image by URL with Picasso, and makes the whole item open the article through
 * CyririaRouter. On unbind the image is cleared and its Picasso request cancelled.
 */
package com.evvidor.galdevia.cyriria.tiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.tiles.params.SponsoredTileParams;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.squareup.picasso.Picasso;

import java.util.Map;

public class SponsoredTile extends Frame<SponsoredTileParams> {

    @Override
    public String getViewType() {
        return VIEW_TYPE_SPONSORED;
    }

    public SponsoredTile(Context context, SponsoredTileParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        Map<String, FrameTextStyle> textStyleMap = getTextStyles();
        applyTextStylesToText(getParams().sponsor, textStyleMap);
        applyTextStylesToText(getParams().headline, textStyleMap);
        applyTextStylesToText(getParams().summary, textStyleMap);
    }

    /**
     * Used by both getViewType and ViewHolderFactory.getViewTypes to tie this frame to its holder.
     */
    private static final String VIEW_TYPE_SPONSORED = "SponsoredTile.VIEW_TYPE_SPONSORED";


    public static class Factory implements FrameFactory<SponsoredTileParams> {
        @Override
        public Class<SponsoredTileParams> paramClass() {
            return SponsoredTileParams.class;
        }

        @Override
        public String typeKey() {
            return "sponsored";
        }

        @Override
        public Frame make(Context context, SponsoredTileParams params) {
            return new SponsoredTile(context, params);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_SPONSORED};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.sponsored_frame, parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<SponsoredTile> {

        TextView headlineView;
        ImageView sponsorImageView;
        TextView sponsorView;
        TextView summaryView;

        public ViewHolder(View itemView) {
            super(itemView);

            headlineView = itemView.findViewById(R.id.headline_text_view);
            sponsorImageView = itemView.findViewById(R.id.sponsor_image_view);
            sponsorView = itemView.findViewById(R.id.sponsor_text_view);
            summaryView = itemView.findViewById(R.id.summary);

        }

        @Override
        public void bind(SponsoredTile frame) {
            super.bind(frame);

            // Each field is set only when both the param and its view exist. A missing param
            // leaves that view as it already was, with no clearing or hiding.
            if(frame.getParams().sponsor != null && sponsorView != null) {
                sponsorView.setText(frame.getParams().sponsor.getText());
                getTextScale().subscribe(sponsorView, frame.getParams().sponsor);
            }

            if(frame.getParams().image != null && sponsorImageView != null) {
                sponsorImageView.setVisibility(View.VISIBLE);
                // Picasso loads the image URL straight into the view; the view is made visible
                // here but never hidden on this path.
                Picasso.with(itemView.getContext()).load(frame.getParams().image.getUrl()).into(sponsorImageView);
            }

            if(frame.getParams().headline != null && headlineView != null) {
                headlineView.setText(frame.getParams().headline.getText());
                getTextScale().subscribe(headlineView, frame.getParams().headline);
            }

            if(frame.getParams().summary != null && summaryView != null) {
                summaryView.setText(frame.getParams().summary.getText());
                getTextScale().subscribe(summaryView, frame.getParams().summary);
            }

            // The listener is replaced on every bind, so it always refers to the current frame.
            // With no container info, the title, theater name and domain sent to goToArticle are
            // null.
            itemView.setOnClickListener(view -> {

                String theaterName = null;
                if (frame.containerInfo() != null) {
                    theaterName = frame.containerInfo().theater;
                }

                ((CyririaRouter)frame.appConfig().getRouter())
                        .goToArticle(frame.getParams().articleId, itemView.getContext(),
                                frame.getContainer().getScreenIds(),
                                frame.containerInfo() != null ? frame.containerInfo().title : null, theaterName,
                                frame.containerInfo() != null ? frame.containerInfo().domain : null);

            });

        }

        @Override
        public void unbind() {
            super.unbind();

            // The null check matches bind, so a layout without a sponsor image view is left alone.
            if(sponsorImageView != null) {
                sponsorImageView.setImageDrawable(null);
                // Cancelling stops a load that finishes late from drawing into a view that has
                // been rebound to another item.
                Picasso.with(itemView.getContext()).cancelRequest(sponsorImageView);
            }
        }
    }
}
