/*
 * Builds a row of toggle buttons for collection navigation inside an activity's toggle container,
 * and routes taps to screen changes. The Builder collects the activity, the theater metadata and
 * the bar style. build() then looks up the container and makes it visible, so the activity's
 * content view must already hold that layout. setToggleSelection clears the container and refills
 * it from the metadata's toggle items, styling the item whose screen id matches the selection as
 * active. Inactive items get a click listener holding this helper and the item, and onToggleClick
 * forwards such an item to navigateToItem, which asks the activity to show its screen.
 */
package com.evvidor.galdevia.cyriria.ui.navigation.toggle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.model.CyririaCollectionTheaterMetadata;
import com.evvidor.galdevia.cyriria.model.CyririaNavigationToggle;
import com.evvidor.galdevia.cyriria.model.CollectionNavigation;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.util.Util;
import com.sylavel.galdevia.ui.collection.theater.CollectionTheaterActivity;

import listeners.InterestTopicClickListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CyririaNavigationToggleHelper {

    private Activity activity;
    private CyririaCollectionTheaterMetadata metadata;
    private BarStyle style;
    /**
     * Rebuilt from scratch on each setToggleSelection call, so calling it again replaces the
     * buttons rather than appending to them.
     */
    private ViewGroup container;

    private CyririaNavigationToggleHelper() {
    }

    private CyririaNavigationToggleHelper(final Activity context,
                                          final CyririaCollectionTheaterMetadata metadata,
                                          final BarStyle style) {

        this.activity = context;
        this.metadata = metadata;
        this.style = style;

        // findViewById only finds this layout once setContentView has run; if it returns null, the
        // next line throws NullPointerException.
        this.container = context.findViewById(R.id.navigation_toggle_container_layout);

        container.setVisibility(View.VISIBLE);
    }

    public void setToggleSelection(@NotNull final String selectionId) {
        final CollectionNavigation collectionNavigation = metadata.getCollectionNavigation();

        container.removeAllViews();
        // Color.parseColor throws IllegalArgumentException when the metadata color is not a
        // parseable color string such as "#RRGGBB".
        container.setBackgroundColor(Color.parseColor(metadata.getBackgroundColor()));

        // One LayoutParams instance is shared by every button: zero width plus the loaded weight
        // lets the LinearLayout split its width by weight, so two items with equal weights each
        // get half.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.weight = loadToggleWeight(activity);

        final List<CyririaNavigationToggle.NavigationToggleItems> navigationToggleItems = collectionNavigation.getNavigationToggle().getToggleItems();
        for (int i = 0; i < navigationToggleItems.size(); i++) {
            final CyririaNavigationToggle.NavigationToggleItems navigationToggleItem = navigationToggleItems.get(i);

            final TextView toggleButton = new TextView(activity);
            toggleButton.setLayoutParams(layoutParams);
            toggleButton.setText(navigationToggleItem.getText());
            toggleButton.setGravity(Gravity.CENTER);
            // Only the first item gets the left background; every later item, including a third or
            // fourth, gets the right one.
            int resourceId = i == 0 ? R.drawable.navigation_toggle_left_background : R.drawable.navigation_toggle_right_background;
            toggleButton.setBackgroundResource(resourceId);
            toggleButton.setTextSize(14.0F);
            // 8dp of vertical padding is converted to pixels for this screen's density;
            // setTextSize(float) above takes scaled-pixel units.
            toggleButton.setPadding(0, Util.dpToPx(activity, 8), 0, Util.dpToPx(activity, 8));

            // The selected item uses primary text on a dark-primary background and gets no click
            // listener, so tapping the current screen does nothing; the other items use the
            // reverse colors.
            if (selectionId.equals(navigationToggleItem.getScreenId())) {
                toggleButton.setTextColor(Color.parseColor(style.getPrimaryColor()));
                setButtonColor(toggleButton, style.getPrimaryColorDark());
            } else {
                toggleButton.setTextColor(Color.parseColor(style.getPrimaryColorDark()));
                setButtonColor(toggleButton, style.getPrimaryColor());
                toggleButton.setOnClickListener(new InterestTopicClickListener(this, navigationToggleItem));
            }

            container.addView(toggleButton);
        }
    }

    /**
     * Static entry point that forwards a tapped item and its view to the private navigateToItem;
     * the view is passed along but not used there.
     */
    public static void onToggleClick(final CyririaNavigationToggleHelper toggleHelper,
                                     final CyririaNavigationToggle.NavigationToggleItems navigationToggleItem,
                                     final View v) {
        toggleHelper.navigateToItem(navigationToggleItem, v);
    }

    /**
     * loadToggleWeight
     * return a float which represents the layout weight of a navigation toggle, loaded using dimension value
     */
    private float loadToggleWeight(@NotNull Context context) {
        TypedValue typedValue = new TypedValue();
        // Reads the dimen resource as a raw TypedValue; getFloat only yields a meaningful weight
        // when that resource is declared as a float rather than as a dimension with units.
        context.getResources().getValue(R.dimen.navigation_toggle_weight, typedValue, true);

        return typedValue.getFloat();
    }

    private void navigateToItem(@NotNull final CyririaNavigationToggle.NavigationToggleItems item, @NotNull View v) {
        // This cast needs the activity given to the Builder to be a CyririaCollectionActivity; any
        // other activity throws ClassCastException.
        CyririaCollectionActivity activity = (CyririaCollectionActivity) this.activity;
        activity.navigateToScreen(item.getScreenId());
    }

    private void setButtonColor(@NotNull TextView toggleButton, @NotNull String color) {
        // mutate() gives this button its own drawable state, so changing its color does not
        // recolor other views loaded from the same resource; the cast requires both toggle
        // backgrounds to be shape (GradientDrawable) resources.
        GradientDrawable drawable = (GradientDrawable) toggleButton.getBackground().mutate();
        drawable.setColor(Color.parseColor(color));
    }

    /**
     * Fluent setters that each return the builder. build() does no checks: a missing activity
     * fails in the constructor, and a missing metadata or style fails later in setToggleSelection.
     */
    public static class Builder {
        private Activity activity;
        private CyririaCollectionTheaterMetadata metadata;
        private BarStyle style;

        public Builder setContext(@NotNull CollectionTheaterActivity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setMetadata(@NotNull CyririaCollectionTheaterMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setStyle(@NotNull BarStyle style) {
            this.style = style;
            return this;
        }

        public CyririaNavigationToggleHelper build() {
            return new CyririaNavigationToggleHelper(activity, metadata, style);
        }
    }
}
