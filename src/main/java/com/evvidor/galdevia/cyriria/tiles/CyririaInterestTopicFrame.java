/*
 * Shows an interest topic as a coloured tile that opens that topic's collection screen. The
 * constructor is private, so frames are created only through the nested Factory for the
 * "cyriria_main_topic" key. ViewHolderFactory inflates the tile layout for
 * VIEW_TYPE_INTEREST_TOPIC, and bind sets the text, text scaling, an orientation-dependent
 * background and a click handler. This class also defines the view type that the article button
 * frame uses.
 */
package com.evvidor.galdevia.cyriria.tiles;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.tiles.params.CyririaInterestTopicFrameParams;
import com.evvidor.galdevia.cyriria.utils.Utils;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameLayout;

import java.util.Collections;
import java.util.Map;

public class CyririaInterestTopicFrame extends Frame<CyririaInterestTopicFrameParams> {

    public static final String VIEW_TYPE_INTEREST_TOPIC = "CyririaInterestTopicFrame.VIEW_TYPE_INTEREST_TOPIC";
    /**
     * Returned by CyririaInterestTopicArticleButtonFrame's getViewType and listed by its
     * ViewHolderFactory; nothing in this class uses it.
     */
    public static final String VIEW_TYPE_INTEREST_TOPIC_ARTICLE_BUTTON = "CyririaInterestTopicFrame.VIEW_TYPE_INTEREST_TOPIC_ARTICLE_BUTTON";

    /**
     * Private, so Factory.make, which as a nested class has access, is the only way to build this
     * frame.
     */
    private CyririaInterestTopicFrame(@NonNull Context context, @NonNull CyririaInterestTopicFrameParams params) {
        super(context, params);
    }

    @Nullable
    @Override
    public String getViewType() {
        return VIEW_TYPE_INTEREST_TOPIC;
    }

    @Override
    public void setFrameTextStyle() {
        applyTextStylesToText(getParams().getInterest(), getTextStyles());
    }

    @Override
    public void setLayouts(@NonNull Map<String, FrameLayout> layouts) {
        // Only delegates to the base implementation.
        super.setLayouts(layouts);
    }

    public static final class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<CyririaInterestTopicFrame> {

        private TextView interestView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            interestView = itemView.findViewById(R.id.interest_topic_textview);
        }

        @Override
        public void bind(@NonNull final CyririaInterestTopicFrame cyririaFrame) {
            super.bind(cyririaFrame);

            CyririaInterestTopicFrameParams params = cyririaFrame.getParams();
            // Missing params leave the view as it was last bound.
            if (params == null) {
                return;
            }

            interestView.setText(params.getInterest().getText());
            getTextScale().subscribe(interestView, params.getInterest());
            // Orientation is read only at bind time, so the colour changes only when the row is
            // bound again. Both colour strings must parse with Color.parseColor, or bind throws
            // IllegalArgumentException.
            interestView.setBackgroundColor(Color.parseColor(Utils.isInPortraitOrientation(interestView.getContext()) ? params.getPortraitBackgroundColor() : params.getLandscapeBackgroundColor()));

            interestView.setOnClickListener((v) -> {
                // Each click builds a fresh bundle marking the navigation source as
                // interests_tiles, sent along with the "collection" type and the interest text.
                Bundle bundle = new Bundle();
                bundle.putString("page_drive_type", "interests_tiles");
                cyririaFrame.appConfig().getRouter()
                            .goToScreen(itemView.getContext(), Collections.singletonList(params.getScreenId()),
                                    params.getScreenId(), params.getTheaterId(),
                                    "collection", params.getInterest().getText(), bundle);
            });
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_INTEREST_TOPIC};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            View view = inflater.inflate(R.layout.layout_interest_topic_item, parent, false);
            return new CyririaInterestTopicFrame.ViewHolder(view);
        }
    }

    public static final class Factory implements FrameFactory<CyririaInterestTopicFrameParams> {

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull CyririaInterestTopicFrameParams cyririaInterestTopicFrameParams) {
            return new CyririaInterestTopicFrame(context, cyririaInterestTopicFrameParams);
        }

        @NonNull
        @Override
        public Class<CyririaInterestTopicFrameParams> paramClass() {
            return CyririaInterestTopicFrameParams.class;
        }

        @NonNull
        @Override
        public String typeKey() {
            // Frame JSON with this key is parsed into CyririaInterestTopicFrameParams and built by
            // make.
            return "cyriria_main_topic";
        }
    }
}
