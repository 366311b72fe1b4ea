/*
 * Shows a coloured button on interest topic screens that routes to an article screen. The frame's
 * constructor checks whether it was created inside InterestTopicsActivity, and if that activity
 * asks to bypass the paywall, it stores a bundle flag. The ViewHolder passes that bundle as extras
 * when the button is clicked. Factory builds frames for the "cyriria_article_button" key, and
 * ViewHolderFactory inflates the button layout for a view type defined in
 * CyririaInterestTopicFrame.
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

import com.annimon.stream.Optional;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.tiles.params.CyririaInterestTopicArticleButtonFrameParams;
import com.evvidor.galdevia.cyriria.ui.interests.InterestTopicsActivity;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;

import java.util.Collections;

public class CyririaInterestTopicArticleButtonFrame extends Frame<CyririaInterestTopicArticleButtonFrameParams> {

    /**
     * Stays null unless the bypass applies, in which case it holds bypass_pay_wall set to true.
     */
    private Bundle bundle;

    public CyririaInterestTopicArticleButtonFrame(@NonNull Context context, @NonNull CyririaInterestTopicArticleButtonFrameParams params) {
        super(context, params);

        // Any other context, such as an application context, leaves the bundle null.
        if (!(context instanceof InterestTopicsActivity))
            return;

        // ofNullable skips a null answer, and false also creates no bundle, so the extras never
        // carry a false flag.
        Optional.ofNullable(((InterestTopicsActivity)context).shouldByPassPayWall())
                .ifPresent(bypassPayWall -> {
                    if (bypassPayWall) {
                        this.bundle = new Bundle();
                        this.bundle.putBoolean("bypass_pay_wall", bypassPayWall);
                    }
                });
    }

    /**
     * Private, but the nested ViewHolder can still call it and reads it at click time.
     */
    private Bundle getExtras() {
        return bundle;
    }

    @Nullable
    @Override
    public String getViewType() {
        // The view type constant is owned by CyririaInterestTopicFrame and must match the one
        // returned by ViewHolderFactory.getViewTypes below.
        return CyririaInterestTopicFrame.VIEW_TYPE_INTEREST_TOPIC_ARTICLE_BUTTON;
    }

    @Override
    public void setFrameTextStyle() {
        // Styles go on the button's Text params, the same object bind displays and scales.
        applyTextStylesToText(getParams().getText(), getTextStyles());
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
        public Frame make(@NonNull Context context, @NonNull CyririaInterestTopicArticleButtonFrameParams cyririaInterestTopicArticleButtonFrameParams) {
            return new CyririaInterestTopicArticleButtonFrame(context, cyririaInterestTopicArticleButtonFrameParams);
        }

    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{CyririaInterestTopicFrame.VIEW_TYPE_INTEREST_TOPIC_ARTICLE_BUTTON};
        }

        @NonNull
        @Override
        public CyririaInterestTopicArticleButtonFrame.ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            View view = inflater.inflate(R.layout.layout_interest_topic_article_button, parent, false);
            return new CyririaInterestTopicArticleButtonFrame.ViewHolder((view));
        }
    }

    public static final class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<CyririaInterestTopicArticleButtonFrame> {

        private TextView buttonView;
        private Context context;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            buttonView = itemView.findViewById(R.id.interest_topic_article_button);
            context = itemView.getContext();
        }

        @Override
        public void bind(@NonNull final CyririaInterestTopicArticleButtonFrame cyririaFrame) {
            super.bind(cyririaFrame);

            CyririaInterestTopicArticleButtonFrameParams params = cyririaFrame.getParams();
            // Without params nothing is set, so text, colour and listener from any earlier bind
            // stay in place.
            if (params == null) {
                return;
            }

            buttonView.setText(params.getText().getText());
            // The colour string must be a form Color.parseColor accepts, such as "#RRGGBB";
            // anything else throws IllegalArgumentException during bind.
            buttonView.setBackgroundColor(Color.parseColor(params.getButtonBackgroundColor()));

            getTextScale().subscribe(buttonView, params.getText());
            // The screen id is both the only entry in the screen list and the screen to open.
            // Extras are read at click time and are null when no bypass applies.
            buttonView.setOnClickListener((v) -> cyririaFrame.appConfig().getRouter()
                    .goToScreen(context, Collections.singletonList(params.getScreenId()), params.getScreenId(),
                            params.getTheaterId(), "article", null, cyririaFrame.getExtras()));
        }
    }
}
