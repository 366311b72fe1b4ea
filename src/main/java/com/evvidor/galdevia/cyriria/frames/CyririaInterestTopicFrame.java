/*
 * Renders one interest topic as a colored, tappable text tile that leads to that topic's
 * collection screen. Factory creates the frame for params under the "cyriria_main_topic" key, and
 * ViewHolderFactory inflates the tile layout for the matching view type string. ViewHolder.bind
 * copies the text, inset, font size and colors onto the tile and attaches a
 * CyririaInterestTopicClickListener built from the holder, frame and params. The static
 * onTopicClick is the entry point that reaches the router through openTopicCollection.
 */
package com.evvidor.galdevia.cyriria.frames;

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
import com.evvidor.galdevia.cyriria.frames.params.CyririaInterestTopicFrameParams;
import com.evvidor.galdevia.cyriria.utils.Utils;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameLayout;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class CyririaInterestTopicFrame extends Frame<CyririaInterestTopicFrameParams> {

    private CyririaInterestTopicFrame(@NonNull Context context, @NonNull CyririaInterestTopicFrameParams params) {
        super(context, params);
    }

    @Nullable
    @Override
    public String getViewType() {
        return "CyririaInterestTopicFrame.VIEW_TYPE_INTEREST_TOPIC";
    }

    @Override
    public void setFrameTextStyle() {
        // Styles only the interest text; the background colors come straight from params in bind.
        applyTextStylesToText(getParams().getInterest(), getTextStyles());
    }

    @Override
    public void setLayouts(@NotNull Map<String, ? extends FrameLayout> layouts) {
        super.setLayouts(layouts);
    }

    public static final class Factory implements FrameFactory<CyririaInterestTopicFrameParams> {

        @Override
        public @NonNull String typeKey() {
            return "cyriria_main_topic";
        }

        @Override
        public @NonNull Frame make(@NonNull Context context, @NonNull CyririaInterestTopicFrameParams frameParams) {
            return new CyririaInterestTopicFrame(context, frameParams);
        }

        @Override
        public @NonNull Class<CyririaInterestTopicFrameParams> paramClass() {
            return CyririaInterestTopicFrameParams.class;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public @NonNull String[] getViewTypes() {
            return new String[] {
                    "CyririaInterestTopicFrame.VIEW_TYPE_INTEREST_TOPIC"
            };
        }

        @Override
        public @NonNull ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            View view = inflater.inflate(R.layout.layout_interest_topic_item, parent, false);
            return new ViewHolder(view);
        }
    }

    public static final class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<CyririaInterestTopicFrame> {

        private TextView interestTopicTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            interestTopicTextView = itemView.findViewById(R.id.interest_topic_textview);
        }

        /**
         * Static entry point, so code outside the holder, such as a click listener, can start
         * navigation without calling the private method directly.
         */
        public static void onTopicClick(ViewHolder viewHolder, CyririaInterestTopicFrame interestTopicFrame,
                                        CyririaInterestTopicFrameParams frameParams, View view) {
            viewHolder.openTopicCollection(interestTopicFrame, frameParams, view);
        }

        private void openTopicCollection(CyririaInterestTopicFrame interestTopicFrame,
                                         CyririaInterestTopicFrameParams frameParams, View view) {
            // The bundle tags the navigation with a "page_drive_type" of "interests_tiles".
            // goToScreen receives it as its last argument.
            Bundle bundle = new Bundle();
            bundle.putString("page_drive_type", "interests_tiles");
            // The screen id is passed both as a one-element list and as a single id, together with
            // the theater id, the literal "collection" and the interest's text.
            interestTopicFrame.getRouter().goToScreen(itemView.getContext(), Collections.singletonList(frameParams.getScreenId()), getColorStyles(), frameParams.getScreenId(), frameParams.getTheaterId(), "collection", frameParams.getInterest().getText(), bundle);
        }

        @Override
        public void bind(@NonNull CyririaInterestTopicFrame frame) {
            super.bind(frame);

            CyririaInterestTopicFrameParams frameParams = frame.getParams();

            // With null params the tile is left untouched: no text, colors or click listener are
            // set.
            if(frameParams == null) {
                return;
            }

            // getInterest() is dereferenced without a check, so the params must carry an interest.
            interestTopicTextView.setText(frameParams.getInterest().getText());

            if(frameParams.getInterest().getTextInset() != null) {
                // The inset values go to setPadding, which takes pixels, in left, top, right,
                // bottom order.
                interestTopicTextView.setPadding(frameParams.getInterest().getTextInset().getLeft(),
                        frameParams.getInterest().getTextInset().getTop(),
                        frameParams.getInterest().getTextInset().getRight(),
                        frameParams.getInterest().getTextInset().getBottom());
            }

            if(frameParams.getInterest().getTextStyle() != null) {
                // setTextSize with a bare float is read as sp. parseColor throws
                // IllegalArgumentException on a color string it cannot parse.
                interestTopicTextView.setTextSize(frameParams.getInterest().getTextStyle().getFontSize());
                interestTopicTextView.setTextColor(Color.parseColor(frameParams.getInterest().getTextStyle().getTextColor()));
            }

            getTextScale().subscribe(interestTopicTextView, getColorStyles());

            // Orientation is checked on each bind, so a tile bound in portrait uses
            // getPortraitBackgroundColor and one bound in landscape uses the landscape color.
            boolean isPortrait = Utils.isInPortraitOrientation(interestTopicTextView.getContext());
            String bgColor = isPortrait ? frameParams.getPortraitBackgroundColor() : frameParams.getLandscapeBackgroundColor();
            interestTopicTextView.setBackgroundColor(Color.parseColor(bgColor));

            // Each bind sets a new listener that replaces the previous one, so a reused holder
            // navigates for the frame it currently shows.
            interestTopicTextView.setOnClickListener(new CyririaInterestTopicClickListener(this, frame, frameParams));
        }
    }
}
