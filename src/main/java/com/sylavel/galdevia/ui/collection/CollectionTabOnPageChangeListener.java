/*
 * Restyles the toolbar, tab strip, tab background and status bar as the user moves between pager
 * pages. Per-page colours, background image URLs, bar styles and titles arrive as parallel arrays
 * indexed by page position. While a page is scrolling, the toolbar and status-bar colours are
 * blended between the current page and the next. On selection, or in setInitialPage, the page's
 * tab text style, indicator colour, background image, logo or title, and window colours are
 * applied. updateToolbarLogo shows a logo when a URL is available and a text title otherwise, then
 * posts an accent-colour tint onto the toolbar, which reads the appConfig injected in the
 * constructor.
 */
package com.sylavel.galdevia.ui.collection;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.google.android.material.tabs.TabLayout;
import com.news.screens.AppConfig;
import com.news.screens.models.Image;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.color.ColorParserImpl;
import com.sylavel.galdevia.NKApp;
import com.sylavel.galdevia.R;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import timber.log.Timber;

@Deprecated
public class CollectionTabOnPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener {

    /**
     * Minimum change in pixel offset between scroll callbacks before colours are blended again.
     * For example, offsets of 100 then 102 differ by 2 and are skipped, while 100 then 103 cause a
     * repaint.
     */
    public static final int TRANSITION_OFFSET = 2;

    @Inject
    @NonNull
    protected AppConfig appConfig;

    @NonNull
    private final Activity context;
    @NonNull
    private final Toolbar toolbar;
    @NonNull
    private final View tabBarColorBackground;
    @NonNull
    private final ImageView tabBarImageBackground;
    @NonNull
    private final TabLayoutStyleableText tabs;
    @NonNull
    private final ViewPager viewPager;
    /**
     * statusBars, indicators, backgroundColors, backgroundImages, titles and barStyles are all
     * indexed by page position, so each needs an entry for every position the pager can report. An
     * entry in backgroundImages may be null.
     */
    @NonNull
    private final int[] statusBars;
    @NonNull
    private final int[] indicators;
    @NonNull
    private final int[] backgroundColors;
    @NonNull
    private final String[] backgroundImages;
    @NonNull
    private final String[] titles;
    /**
     * Pixel offset seen by the previous scroll callback; it is reset to 0 whenever a page is
     * selected.
     */
    private int lastPageScrollOffset;
    @NonNull
    private final BarStyle[] barStyles;
    @NonNull
    private final Optional<String> defaultLogo;
    @NonNull
    private final ImageLoader imageLoader;

    /**
     * Holds at most one callback; addOnPageSelectedCallback replaces any earlier one.
     */
    @Nullable
    private Consumer<Integer> onPageSelectedCallback;

    @NonNull
    private TheaterPagerListener.TitleTransformer transformer;

    /**
     * The running background animation, if any; it is cancelled before a new one starts.
     */
    @Nullable
    private TabImageBackgroundAnimator tabImageBackgroundAnimator;

    public CollectionTabOnPageChangeListener(@NonNull final Activity context,
                                             @NonNull final Toolbar toolbar,
                                             @NonNull final View tabBarColorBackground,
                                             @NonNull final ImageView tabBarImageBackground,
                                             @NonNull final TabLayoutStyleableText tabLayout,
                                             @NonNull final ViewPager viewPager,
                                             @NonNull final int[] statusBarsColours,
                                             @NonNull final int[] indicatorColours,
                                             @NonNull final int[] backgroundImageColours,
                                             @NonNull final String[] backgroundImageUrls,
                                             @NonNull final BarStyle[] barStyles,
                                             @NonNull final String[] menuItemTitles,
                                             @NonNull final Optional<String> defaultLogo,
                                             @NonNull final ImageLoader imageLoader) {
        super(tabLayout);
        this.context = context;
        ((NKApp) context.getApplication()).component().inject(this);
        this.toolbar = toolbar;
        this.tabBarColorBackground = tabBarColorBackground;
        this.tabBarImageBackground = tabBarImageBackground;
        this.tabs = tabLayout;
        this.viewPager = viewPager;
        this.statusBars = statusBarsColours;
        this.indicators = indicatorColours;
        this.backgroundColors = backgroundImageColours;
        this.backgroundImages = backgroundImageUrls;
        this.titles = menuItemTitles;
        this.lastPageScrollOffset = 0;
        this.barStyles = barStyles;
        this.defaultLogo = defaultLogo;
        this.imageLoader = imageLoader;
        // The default transformer returns the title unchanged until setTitleTransformer replaces
        // it.
        this.transformer = (title) -> title;
    }

    private Optional<String> getDefaultLogo() {
        return defaultLogo;
    }

    /**
     * Mixes each RGB channel linearly, weighting c0 by offset and c1 by 1 - offset. Alpha is
     * dropped, so Color.rgb always returns an opaque colour. For red values of 200 and 100 at
     * offset 0.25, the result is 200*0.25 + 100*0.75 = 125.
     */
    private int blendColors(final int c0, final int c1, final float offset) {
        final float opposite = 1 - offset;
        return Color.rgb((int) (Color.red(c0) * offset + Color.red(c1) * opposite),
                (int) (Color.green(c0) * offset + Color.green(c1) * opposite),
                (int) (Color.blue(c0) * offset + Color.blue(c1) * opposite));
    }

    /**
     * Applies a MULTIPLY colour filter to the icons of every direct child of the toolbar, walking
     * nested groups, and then sets the title and subtitle text colours.
     */
    public static void colorizeToolbar(@NonNull Toolbar toolbar, int color) {
        final PorterDuffColorFilter colorFilter
                = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View v = toolbar.getChildAt(i);
            colorizeToolbarView(v, colorFilter);
        }

        // update title and subtitle TextViews
        toolbar.setTitleTextColor(color);
        toolbar.setSubtitleTextColor(color);
    }

    private static void colorizeToolbarView(@NonNull View v,
                                            @NonNull PorterDuffColorFilter colorFilter) {
        // Image buttons have their drawable tinted, text views have each non-null compound
        // drawable tinted, and view groups are walked recursively. Any other view is left
        // unchanged.
        if (v instanceof ImageButton) {
            ImageButton imageButton = (ImageButton) v;
            imageButton.getDrawable().setColorFilter(colorFilter);
        } else if (v instanceof TextView) {
            final TextView tv = (TextView) v;
            final Drawable[] drawables = tv.getCompoundDrawables();
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    drawable.setColorFilter(colorFilter);
                }
            }
        } else if (v instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                colorizeToolbarView(vg.getChildAt(i), colorFilter);
            }
        }
    }

    /**
     * Clears the toolbar title so that only the logo image is shown.
     */
    private void showLogoImage(ImageView logo, String logoUrl) {
        logo.setVisibility(View.VISIBLE);
        imageLoader.loadInto(new Image(logoUrl), logo);
        toolbar.setTitle(null);
    }

    /**
     * Hides the logo and releases its image, then shows the title after it passes through the
     * current transformer.
     */
    private void showTextTitle(ImageView logo, String title) {
        logo.setImageDrawable(null);
        logo.setVisibility(View.GONE);
        toolbar.setTitle(transformer.apply(title));
    }

    private void applyBarStyle(BarStyle barStyle) {

        // Set the accent color.
        int accentColor = Optional.ofNullable(barStyle)
                .map(BarStyle::getAccentColor)
                .map(ColorParserImpl.INSTANCE::parse)
                .orElse(appConfig.getDefaultAccentColor());
        colorizeToolbar(toolbar, accentColor);
    }

    private void updateImageBackground(int position) {
        // Cancelling first ensures that only the newest page's image animation runs. A null URL
        // leaves no animator running.
        if (tabImageBackgroundAnimator != null) {
            tabImageBackgroundAnimator.cancel();
            tabImageBackgroundAnimator = null;
        }
        String imageUrl = backgroundImages[position];
        if (imageUrl != null) {
            tabImageBackgroundAnimator = new TabImageBackgroundAnimator(tabBarImageBackground);
            tabImageBackgroundAnimator.start(imageUrl);
        }
    }

    public void addOnPageSelectedCallback(@NonNull Consumer<Integer> onPageSelectedCallback) {
        this.onPageSelectedCallback = onPageSelectedCallback;
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset,
                               final int positionOffsetPixels) {
        // Blending needs a next page, so nothing is blended while scrolling from the last page,
        // where position equals length - 1. c0 is the next page's colour and is weighted by
        // positionOffset. For example, at position 0 with offset 0.5, both colours are mixed half
        // and half.
        if (position < (backgroundColors.length - 1)) {
            final int c0 = backgroundColors[position + 1];
            final int c1 = backgroundColors[position];

            final int sc0 = statusBars[position + 1];
            final int sc1 = statusBars[position];

            if (Math.abs(lastPageScrollOffset - positionOffsetPixels) > TRANSITION_OFFSET) {
                setWindowColor(blendColors(c0, c1, positionOffset),
                        blendColors(sc0, sc1, positionOffset));
            }
        }
        // The offset is recorded even when no repaint happened, so the threshold compares
        // consecutive callbacks rather than the distance since the last repaint.
        lastPageScrollOffset = positionOffsetPixels;

    }

    @Override
    public void onPageSelected(final int position) {
        lastPageScrollOffset = 0;

        if (onPageSelectedCallback != null) {
            // A failing callback is logged and swallowed, so styling for the new page still runs.
            try {
                onPageSelectedCallback.accept(position);
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        tabs.setupTabTextStyle(barStyles, position);
        tabs.setSelectedTabIndicatorColor(indicators[position]);

        updateImageBackground(position);

        updateToolbarLogo(this.barStyles[position], titles[position]);
        setWindowColor(backgroundColors[position], statusBars[position]);
    }

    /**
     * Applies the same styling as onPageSelected directly, but never invokes
     * onPageSelectedCallback and does not reset lastPageScrollOffset.
     */
    public void setInitialPage(int position) {
        viewPager.setCurrentItem(position);
        setWindowColor(backgroundColors[position], statusBars[position]);
        tabs.setupTabTextStyle(barStyles, position);
        tabs.setSelectedTabIndicatorColor(indicators[position]);

        updateImageBackground(position);
        updateToolbarLogo(this.barStyles[position], titles[position]);
    }

    public void setTitleTransformer(@NonNull TheaterPagerListener.TitleTransformer transformer) {
        this.transformer = transformer;
    }

    /**
     * The toolbar and the tab colour strip get the same colour. The status bar is coloured only on
     * Lollipop and later, since Window.setStatusBarColor exists only from that API level.
     */
    public void setWindowColor(final int toolBarColour, final int statusBarColour) {
        toolbar.setBackgroundColor(toolBarColour);

        tabBarColorBackground.setBackgroundColor(toolBarColour);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.getWindow().setStatusBarColor(statusBarColour);
        }
    }

    public void updateToolbarLogo(@NonNull final BarStyle barStyle, @NonNull final String title) {
        // The logo view is looked up in the activity on every call. The chain uses barStyle's
        // image URL, falls back to the default logo, and shows the text title only when neither
        // URL is present.
        ImageView logo = (ImageView) context.findViewById(R.id.logo_header);
        Optional.ofNullable(barStyle)
                .map(BarStyle::getImageUrl)
                .or(this::getDefaultLogo)
                .executeIfPresent(logoUrl -> showLogoImage(logo, logoUrl))
                .executeIfAbsent(() -> showTextTitle(logo, title));

        // Apply the accent colour once pending toolbar updates have run
        toolbar.post(() -> applyBarStyle(barStyle));
    }

}
