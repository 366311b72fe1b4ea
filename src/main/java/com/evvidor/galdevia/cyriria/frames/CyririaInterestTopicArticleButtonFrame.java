/*
 * Shows a coloured button that opens a screen named in the frame params. When the frame is created
 * inside an InterestTopicsActivity, the constructor stores that activity's shouldByPassPayWall
 * result in a Bundle. bind sets the button's text, background colour and text scaling from the
 * params. The click handler passes the screen id, theater id and that Bundle to the router's
 * goToScreen. Factory, keyed by cyriria_article_button, builds the frame, and ViewHolderFactory
 * inflates layout_interest_topic_article_button for the matching view type string.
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
import com.evvidor.galdevia.cyriria.frames.params.CyririaInterestTopicArticleButtonFrameParams;
import com.evvidor.galdevia.cyriria.ui.interests.InterestTopicsActivity;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;

import java.util.Collections;

public class CyririaInterestTopicArticleButtonFrame extends Frame<CyririaInterestTopicArticleButtonFrameParams> {
    private Bundle bundle;

    public CyririaInterestTopicArticleButtonFrame(@NonNull Context context, @NonNull CyririaInterestTopicArticleButtonFrameParams params) {
        super(context, params);
        // For any other Context bundle stays null, and goToScreen then receives a null bundle.
        if (context instanceof InterestTopicsActivity) {
            InterestTopicsActivity interestTopicsActivity= (InterestTopicsActivity) context;
            boolean bypassPayWall= interestTopicsActivity.shouldByPassPayWall();
            bundle = new Bundle();
            // The flag is read once here at construction; later changes in the activity are not
            // reflected in this frame.
            bundle.putBoolean("bypass_pay_wall", bypassPayWall);
        }
    }

    /**
     * Used by ViewHolder when navigating; the result may be null (see the constructor).
     */
    static Bundle getFrameBundle(CyririaInterestTopicArticleButtonFrame t) {
        return t.getBundle();
    }
    private Bundle getBundle() {
        return bundle;
    }

    @Nullable
    @Override
    public String getViewType() {
        // The frame only pairs with this holder if this literal matches the one repeated in
        // ViewHolderFactory.getViewTypes, so change both together.
        return "CyririaInterestTopicFrame.VIEW_TYPE_INTEREST_TOPIC_ARTICLE_BUTTON";
    }

    @Override
    public void setFrameTextStyle() {
        applyTextStylesToText(getParams().getText(), getTextStyles());
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[] {"CyririaInterestTopicFrame.VIEW_TYPE_INTEREST_TOPIC_ARTICLE_BUTTON"};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            View view = inflater.inflate(R.layout.layout_interest_topic_article_button, parent, false);
            return new ViewHolder(view);
        }
    }

    public static final class Factory implements FrameFactory<CyririaInterestTopicArticleButtonFrameParams> {
        @NonNull
        @Override
        public String typeKey() {
            return "cyriria_article_button";
        }

        @NonNull
        @Override
        public Class<CyririaInterestTopicArticleButtonFrameParams> paramClass() {
            return CyririaInterestTopicArticleButtonFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull CyririaInterestTopicArticleButtonFrameParams params) {
            return new CyririaInterestTopicArticleButtonFrame(context, params);
        }
    }

    public static final class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<CyririaInterestTopicArticleButtonFrame> {
        private TextView buttonView;
        private Context context;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            buttonView = itemView.findViewById(R.id.interest_topic_article_button);
            // The inflating context is kept for navigation, separate from the Context the frame
            // was built with.
            context = itemView.getContext();
        }

        @Override
        public void bind(@NonNull CyririaInterestTopicArticleButtonFrame frame) {
            super.bind(frame);

            final CyririaInterestTopicArticleButtonFrameParams params = frame.getParams();
            // With null params the holder returns early, keeping whatever text, colour and
            // listener it had from an earlier bind.
            if (params == null) {
                return;
            }

            buttonView.setText(params.getText().getText());
            // parseColor takes strings such as #FF0000, which gives opaque red, and throws
            // IllegalArgumentException for an unknown colour string.
            buttonView.setBackgroundColor(Color.parseColor(params.getButtonBackgroundColor()));

            this.getTextScale().subscribe(buttonView, params.getText(), this.getColorStyles());

            // The lambda captures this frame and these params, so a rebind replaces it with one
            // for the new frame.
            buttonView.setOnClickListener(view -> handleClick(this, frame, params, view));
        }

        /**
         * Only forwards to the holder's navigateToArticle.
         */
        public static void handleClick(ViewHolder holder, CyririaInterestTopicArticleButtonFrame frame, CyririaInterestTopicArticleButtonFrameParams params, View view) {
            holder.navigateToArticle(frame, params, view);
        }

        private void navigateToArticle(CyririaInterestTopicArticleButtonFrame frame, CyririaInterestTopicArticleButtonFrameParams params, View view) {
            // The screen id is used both as the single-entry screen list and as the target screen,
            // with the literal article and the frame's possibly null bundle.
            frame.getRouter().goToScreen(context, Collections.singletonList(params.getScreenId()), this.getColorStyles(),
                    params.getScreenId(), params.getTheaterId() , "article", null, getFrameBundle(frame));
        }
    }
}
