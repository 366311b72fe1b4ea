/*
 * Adds tab-bar styling to the theater pager listener. Whenever a page is selected or set as the
 * initial page, the base class handles it first, and then setupPage restyles the optional tabs and
 * restarts the optional background image animation for that screen. Window color changes are also
 * copied onto the optional tab bar color view. Each step is skipped when its view is null.
 */
package com.sylavel.galdevia.ui.collection.theater;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.news.screens.models.Image;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.ui.collection.TabImageBackgroundAnimator;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TheaterWithTabsListener extends TheaterPagerListener {

    @Nullable
    private final TabLayoutStyleableText tabs;
    @Nullable
    private final View tabBarColor;
    @Nullable
    private final ImageView tabBarImage;

    /**
     * Animator for the image currently animating, kept so the next page change can cancel it; it
     * is null when no image is animating.
     */
    @Nullable
    private TabImageBackgroundAnimator tabImageBackgroundAnimator;

    public TheaterWithTabsListener(@NonNull Activity activity,
                               @NonNull Toolbar toolbar,
                               @NonNull BarStyleManager barStyleManager,
                               @NonNull List<String> screenIds,
                               @NonNull List<String> screenTitles,
                               @NonNull Map<String, ColorStyle> colorStyles,
                               @NonNull ImageLoader imageLoader,
                               @NonNull NKAppConfig appConfig,
                               @NonNull ColorStyleHelper colorStyleHelper,
                               @NonNull BarStyleApplier fragmentBarStyleApplier,
                               @NonNull Consumer<Integer> pageChangeConsumer,
                               @Nullable TabLayoutStyleableText tabs,
                               @Nullable View tabBarColor,
                               @Nullable ImageView tabBarImage) {
        super(activity, toolbar, barStyleManager, screenIds, screenTitles, colorStyles, imageLoader, appConfig, colorStyleHelper, fragmentBarStyleApplier, pageChangeConsumer);
        this.tabs = tabs;
        this.tabBarColor = tabBarColor;
        this.tabBarImage = tabBarImage;
    }

    private void setupPage(int position) {
        if (tabs != null) updateTabs(position);
        if (tabBarImage != null) updateToolbarImageBackground(position);
    }

    private void updateTabs(int position) {
        // Repeats the check already made in setupPage, so a direct call with no tabs logs a
        // warning instead of throwing.
        if (tabs == null) {
            Timber.w("updateTabs called with a null tabs, skipping.");
            return;
        }
        tabs.setupTabTextStyle(getBarStyleManager(), colorStyleHelper, getScreenIds(), colorStyles, position);

        // The position indexes getScreenIds, so it must lie within that list; an out-of-range
        // position throws after the text style step but before any indicator color is set.
        BarStyle barStyle = getBarStyleForScreen(getScreenIds().get(position));
        if (barStyle != null) {
            // A bar style whose accent cannot be resolved and a screen with no bar style both fall
            // back to the app config's default accent color.
            Integer color = colorStyleHelper.obtainColor(barStyle.getAccentColor(), barStyle.getAccentColorID(), colorStyles);
            if (color != null) {
                tabs.setSelectedTabIndicatorColor(color);
            } else {
                tabs.setSelectedTabIndicatorColor(getAppConfig().getDefaultAccentColor());
            }
        } else {
            tabs.setSelectedTabIndicatorColor(getAppConfig().getDefaultAccentColor());
        }
    }

    private void updateToolbarImageBackground(int position) {
        // The previous page's animation is cancelled and dropped first, so switching from a page
        // with an image to one without leaves nothing running.
        if (tabImageBackgroundAnimator != null) {
            tabImageBackgroundAnimator.cancel();
            tabImageBackgroundAnimator = null;
        }

        final BarStyle barStyle = getBarStyleForScreen(getScreenIds().get(position));
        final Image image = barStyle != null ? barStyle.getBackgroundImage() : null;
        // A fresh animator is created on each page change and started with the image URL.
        // tabBarImage is checked again here because this method does not rely on setupPage's
        // guard.
        if (image != null && tabBarImage != null) {
            tabImageBackgroundAnimator = new TabImageBackgroundAnimator(tabBarImage);
            tabImageBackgroundAnimator.start(image.getUrl());
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        setupPage(position);
    }

    @Override
    public void setInitialPage(int initialPage) {
        super.setInitialPage(initialPage);
        setupPage(initialPage);
    }

    @Override
    protected void setWindowColor(@ColorInt int hex, @ColorInt int darkerHex) {
        super.setWindowColor(hex, darkerHex);
        // Only the main color reaches the tab bar color view; darkerHex is used by the base class
        // alone.
        if (tabBarColor != null) {
            tabBarColor.setBackgroundColor(hex);
        }
    }
}
