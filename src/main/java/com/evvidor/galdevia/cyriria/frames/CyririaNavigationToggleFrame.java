/*
 * Renders a row of toggle buttons, one per item in the params. An item without a screen id is
 * shown as selected, and every other item leads to its own collection screen. Factory builds the
 * frame under the "cyriria_navigation_toggle" key, and ViewHolderFactory inflates the row layout
 * for the matching view type string. ViewHolder creates the buttons in bind and removes them in
 * unbind; these calls must alternate, because bind only appends buttons to the row.
 */
package com.evvidor.galdevia.cyriria.frames;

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
import com.evvidor.galdevia.cyriria.frames.params.CyririaNavigationToggleFrameParams;
import com.evvidor.galdevia.cyriria.frames.params.CyririaNavigationToggleItem;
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
        return "CyririaNavigationToggleFrame.VIEW_TYPE_NAVIGATION_TOGGLE_FRAME";
    }

    @Override
    public void setFrameTextStyle() {
        // Styles every item's text in list order; an empty list styles nothing.
        for (CyririaNavigationToggleItem item: getParams().getItems()) {
            applyTextStylesToText(item.getText(), getTextStyles());
        }
    }

    public static final class Factory implements FrameFactory<CyririaNavigationToggleFrameParams> {

        @Override
        public @NonNull Frame make(@NonNull Context context, @NonNull CyririaNavigationToggleFrameParams params) {
            return new CyririaNavigationToggleFrame(context, params);
        }

        @Override
        public @NonNull String typeKey() {
            return "cyriria_navigation_toggle";
        }

        @Override
        public @NonNull Class<CyririaNavigationToggleFrameParams> paramClass() {
            return CyririaNavigationToggleFrameParams.class;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public @NonNull String[] getViewTypes() {
            return new String[] {
                    "CyririaNavigationToggleFrame.VIEW_TYPE_NAVIGATION_TOGGLE_FRAME"
            };
        }

        @Override
        public @NonNull ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            View view = inflater.inflate(R.layout.layout_navigation_toggle_frame, parent, false);
            return new ViewHolder(view);
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<CyririaNavigationToggleFrame> {

        private ViewGroup toggleRootLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            toggleRootLayout = itemView.findViewById(R.id.navigation_toggle_root);
        }

        /**
         * Static entry point that lets code outside the holder, such as the click listener built
         * in bind, trigger openItemScreen.
         */
        public static void onItemClick(ViewHolder viewHolder, CyririaNavigationToggleFrame cyririaNavigationToggleFrame,
                                       CyririaNavigationToggleItem item, View view) {
            viewHolder.openItemScreen(cyririaNavigationToggleFrame, item, view);
        }

        /**
         * Reads R.dimen.navigation_toggle_weight as a plain float through TypedValue, following
         * references, for use as a layout weight.
         */
        private float readToggleWeight(Context context) {
            TypedValue value = new TypedValue();
            context.getResources().getValue(R.dimen.navigation_toggle_weight, value, true);
            return value.getFloat();
        }

        private void openItemScreen(CyririaNavigationToggleFrame navigationToggleFrame, CyririaNavigationToggleItem item, View view) {
            // Navigates with the item's screen id, passed both as a one-element list and on its
            // own, plus the literals "collections" and "collection", and null for the last two
            // arguments.
            navigationToggleFrame.getRouter().goToScreen(itemView.getContext(), Collections.singletonList(item.getScreenId()),
                    getColorStyles(), item.getScreenId(), "collections", "collection", null, null);
        }

        private void setButtonColor(TextView button, String selectedColor) {
            // mutate() gives this button its own drawable state, so recoloring one button does not
            // recolor others inflated from the same drawable resource. The cast requires the
            // background to be a GradientDrawable.
            final GradientDrawable gradientDrawable = (GradientDrawable) button.getBackground().mutate();
            gradientDrawable.setColor(Color.parseColor(selectedColor));
        }

        @Override
        public void bind(@NonNull CyririaNavigationToggleFrame frame) {
            super.bind(frame);

            CyririaNavigationToggleFrameParams frameParams = frame.getParams();

            // All buttons share this one LayoutParams object, so each gets the same wrap-content
            // width, full height, centered gravity and weight.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            lp.weight = readToggleWeight(toggleRootLayout.getContext());

            for(int i = 0; i < frameParams.getItems().size(); i++) {
                TextView itemButton = new TextView(itemView.getContext());
                itemButton.setLayoutParams(lp);

                CyririaNavigationToggleItem item = frameParams.getItems().get(i);
                itemButton.setText(item.getText().getText());
                itemButton.setGravity(Gravity.CENTER);
                // Only the first item uses the left background and every later item uses the right
                // one. With three items, the second and third buttons look alike.
                itemButton.setBackgroundResource(i == 0 ? R.drawable.navigation_toggle_left_background : R.drawable.navigation_toggle_right_background);

                getTextScale().subscribe(itemButton, getColorStyles());

                // An empty or null screen id marks the item as selected: it gets the selected
                // color and no click listener, so tapping it does nothing.
                if(TextUtils.isEmpty(item.getScreenId())) {
                    //Selected item
                    setButtonColor(itemButton, frameParams.getSelectedButtonColor());
                } else {
                    setButtonColor(itemButton, frameParams.getButtonColor());
                    // Each non-selected button gets its own listener tied to its item, so a tap
                    // routes to that item's screen.
                    itemButton.setOnClickListener(new CyririaNavigationToggleClickListener(this, frame, item));
                }

                toggleRootLayout.addView(itemButton);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // Removes the buttons added in bind. Without this, a reused holder would append a
            // second set of buttons on the next bind.
            toggleRootLayout.removeAllViews();
        }
    }
}
