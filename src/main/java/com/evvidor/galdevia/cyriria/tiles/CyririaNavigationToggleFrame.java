/*
 * Shows a row of text buttons, one per item in the params, that switch between screens like a
 * segmented toggle. Factory registers the frame under "cyriria_navigation_toggle", and
 * ViewHolderFactory inflates layout_navigation_toggle_frame for its view type. bind creates the
 * buttons fresh inside navigation_toggle_root and unbind removes them, so a recycled holder needs
 * the two to stay paired. An item with no screen id gets the selected color and no click handling.
 * Every other item opens its screen through the app router.
 */
package com.evvidor.galdevia.cyriria.tiles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.tiles.params.CyririaNavigationToggleFrameParams;
import com.evvidor.galdevia.cyriria.tiles.params.CyririaNavigationToggleItem;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;

import java.util.Collections;

public class CyririaNavigationToggleFrame extends Frame<CyririaNavigationToggleFrameParams> {

    public CyririaNavigationToggleFrame(@NonNull Context context, @NonNull CyririaNavigationToggleFrameParams params) {
        super(context, params);
    }

    @Nullable
    @Override
    public String getViewType() {
        return VIEW_TYPE_NAVIGATION_TOGGLE_FRAME;
    }

    /**
     * Takes a {@link Text} object from a single frame's content and applies all configured
     * {@link TextStyle}s to it.
     */
    @Override
    public void setFrameTextStyle() {
        // Every item's Text is styled, so each button picks up the frame's text styles.
        for (CyririaNavigationToggleItem item : getParams().getItems()) {
            applyTextStylesToText(item.getText(), getTextStyles());
        }
    }

    public final static class Factory implements FrameFactory<CyririaNavigationToggleFrameParams> {
        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull CyririaNavigationToggleFrameParams params) {
            return new CyririaNavigationToggleFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "cyriria_navigation_toggle";
        }

        @NonNull
        @Override
        public Class<CyririaNavigationToggleFrameParams> paramClass() {
            return CyririaNavigationToggleFrameParams.class;
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<CyririaNavigationToggleFrame> {

        private ViewGroup navigationRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            navigationRoot = itemView.findViewById(R.id.navigation_toggle_root);
        }

        /**
         * Reads navigation_toggle_weight through a TypedValue, following references. getFloat
         * gives a meaningful weight only if the resource is declared as a float.
         */
        private float readToggleWeight(Context context) {
            final float weight;
            TypedValue typedValue = new TypedValue();
            context.getResources().getValue(R.dimen.navigation_toggle_weight, typedValue, true);
            weight = typedValue.getFloat();
            return weight;
        }

        private void applyButtonColor(TextView textView, String buttonColor) {
            // The cast requires the button background to be a GradientDrawable. mutate gives this
            // button its own drawable state, so recoloring it does not change other buttons built
            // from the same background resource.
            GradientDrawable drawable = (GradientDrawable) textView.getBackground().mutate();
            drawable.setColor(Color.parseColor(buttonColor));
        }

        @Override
        public void bind(@NonNull CyririaNavigationToggleFrame frame) {
            super.bind(frame);
            CyririaNavigationToggleFrameParams params = frame.getParams();

            // All buttons share this one LayoutParams instance, so each gets the same weight when
            // the row's space is shared out.
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            viewParams.gravity = Gravity.CENTER_HORIZONTAL;
            viewParams.weight = readToggleWeight(navigationRoot.getContext());

            for (int index = 0; index < params.getItems().size(); index++) {
                CyririaNavigationToggleItem item = params.getItems().get(index);
                TextView button = new TextView(itemView.getContext());
                button.setLayoutParams(viewParams);
                button.setText(item.getText().getText());
                button.setGravity(Gravity.CENTER);

                // the first item gets the left background, the others the right one
                final int background = index == 0
                        ? R.drawable.navigation_toggle_left_background
                        : R.drawable.navigation_toggle_right_background;
                // The background must be set before applyButtonColor, which mutates and recolors
                // it.
                button.setBackgroundResource(background);

                // Apply TextScale listener so it may update its text when values change.
                getTextScale().subscribe(button, item.getText());

                // A null or empty screen id marks the item as selected: it gets the selected color
                // and no click listener.
                if (TextUtils.isEmpty(item.getScreenId())) {
                    applyButtonColor(button, params.getSelectedButtonColor());
                } else {
                    applyButtonColor(button, params.getButtonColor());
                    // Opens the item's screen, passing its id both as a one-element screen list
                    // and as the screen to show.
                    button.setOnClickListener(v -> frame.appConfig().getRouter().goToScreen(itemView.getContext(), Collections.singletonList(item.getScreenId()), item.getScreenId(), "collections", "collection", null, null));
                }
                navigationRoot.addView(button);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // bind adds buttons without clearing first, so without this step a rebound holder
            // would also show the previous frame's buttons.
            navigationRoot.removeAllViews();
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_NAVIGATION_TOGGLE_FRAME};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            View view = inflater.inflate(R.layout.layout_navigation_toggle_frame, parent, false);
            return new ViewHolder(view);
        }
    }

    public static final String VIEW_TYPE_NAVIGATION_TOGGLE_FRAME = "CyririaNavigationToggleFrame.VIEW_TYPE_NAVIGATION_TOGGLE_FRAME";
}
