/*
 * Keeps an activity's toolbar, status bar and header logo in step with the pages of a ViewPager.
 * Each page position indexes screenIds, and BarStyleManager supplies a bar style for that id. Its
 * primary, dark and accent colours are resolved through ColorStyleHelper against the shared
 * colorStyles map, with SKAppConfig defaults as the fallback. onPageSelected and setInitialPage
 * notify an optional callback and then call setupBarStyle, which paints the toolbar and status bar
 * and updates the logo. While the user drags, onPageScrolled blends the colours of the two
 * neighbouring pages. Logo updates post a BarStyleRunnable so the accent tint runs after the
 * toolbar's pending work.
 */
package com.news.screens.ui.theater;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.models.Image;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TheaterPagerListener extends ViewPager.SimpleOnPageChangeListener {

    /**
     * Minimum change in pixels between consecutive onPageScrolled offsets before colours are
     * blended again; a change of 2 pixels or fewer is skipped.
     */
    @NonNull
    public static final int TRANSITION_OFFSET = 2;
    /**
     * Indexed by page position; its size bounds which positions get a bar style and which ones may
     * blend with a right-hand neighbour.
     */
    @NonNull
    private final List<String> screenIds;
    @NonNull
    private final Activity activity;
    /**
     * Parallel to screenIds by position; setupBarStyle uses "" for a position past its end.
     */
    @NonNull
    private final List<String> titles;
    @NonNull
    private final SKAppConfig appConfig;
    @NonNull
    private final BarStyleManager barStyleManager;
    @NonNull
    private final ImageLoader imageLoader;
    @NonNull
    private final Toolbar toolbar;
    @Nullable
    private final Consumer<Integer> onPageSelectedCallback;
    @NonNull
    private final BarStyleApplier barStyleApplier;
    @NonNull
    protected final ColorStyleHelper colorStyleHelper;
    /**
     * Map from identifier to ColorStyle used to resolve colour ids; setColorStylesList clears and
     * refills this same instance, so the map passed to the constructor is changed in place.
     */
    @NonNull
    protected Map<String, ColorStyle> colorStyles;
    /**
     * Applied to the page title only when no logo is shown, in handleAbsentToolbarLogo.
     */
    @NonNull
    private TitleTransformer transformer;
    /**
     * Pixel offset from the previous onPageScrolled call, compared against TRANSITION_OFFSET;
     * onPageSelected resets it to 0.
     */
    private int lastPageScrollOffset;

    public TheaterPagerListener(@NonNull final Activity activity,
                                @NonNull final Toolbar toolbar,
                                @NonNull final BarStyleManager barStyleManager,
                                @NonNull final List<String> screenIds,
                                @NonNull final List<String> titles,
                                @NonNull final Map<String, ColorStyle> colorStyles,
                                @NonNull final ImageLoader imageLoader,
                                @NonNull final SKAppConfig appConfig,
                                @NonNull final ColorStyleHelper colorStyleHelper,
                                @NonNull final BarStyleApplier barStyleApplier,
                                @Nullable final Consumer<Integer> onPageSelectedCallback) {

        this.activity = activity;
        this.toolbar = toolbar;
        this.screenIds = screenIds;
        this.imageLoader = imageLoader;
        this.appConfig = appConfig;
        this.barStyleManager = barStyleManager;
        this.titles = titles;
        this.colorStyles = colorStyles;
        this.colorStyleHelper = colorStyleHelper;
        this.barStyleApplier = barStyleApplier;
        this.onPageSelectedCallback = onPageSelectedCallback;
        // Titles pass through unchanged until setTitleTransformer or setTransformer replaces this.
        this.transformer = new IdentityTitleTransformer();
    }

    /**
     * Tints one toolbar child. An ImageButton gets its drawable tinted, a TextView gets each
     * non-null compound drawable tinted, and a ViewGroup recurses into its children. Any other
     * view is left alone.
     */
    private static void colorizeToolbarView(@NonNull View toolbarView, @NonNull PorterDuffColorFilter filter) {
        if (toolbarView instanceof ImageButton) {
            ImageButton button = (ImageButton) toolbarView;
            button.getDrawable().setColorFilter(filter);
        } else if (toolbarView instanceof TextView) {
            TextView textView = (TextView) toolbarView;

            for (Drawable drawable : textView.getCompoundDrawables()) {
                if (null != drawable) {
                    drawable.setColorFilter(filter);
                }
            }
        } else if (toolbarView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) toolbarView;

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                colorizeToolbarView(childView, filter);
            }
        }
    }

    /**
     * Static entry used by BarStyleRunnable; it only applies the accent tint through
     * applyAccentColor.
     */
    public static void invokeUpdateToolbarLogo(TheaterPagerListener listener, BarStyle barStyle) {
        listener.applyAccentColor(barStyle);
    }

    /**
     * Returns its argument unchanged; IdentityTitleTransformer delegates here.
     */
    public static String identityTitle(String title) {
        return title;
    }

    /**
     * SRC_ATOP keeps each drawable's alpha shape but paints its visible pixels in accentColor.
     * Direct children and their descendants are tinted, then the title and subtitle text get the
     * same colour.
     */
    public static void colorizeToolbar(@NonNull final Toolbar toolbar, @ColorInt int accentColor) {
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View toolbarView = toolbar.getChildAt(i);
            colorizeToolbarView(toolbarView, colorFilter);
        }

        toolbar.setTitleTextColor(accentColor);
        toolbar.setSubtitleTextColor(accentColor);
    }

    /**
     * Resolves the accent colour from the style's literal value and colour id against colorStyles;
     * a null style or an unresolved colour gives defaultValue, so the result is never null.
     */
    private Integer getAccentColorOrDefaultValue(final @Nullable BarStyle barStyle, final int defaultValue) {
        if (barStyle == null) {
            return defaultValue;
        } else {
            Integer color = colorStyleHelper.obtainColor(barStyle.getAccentColor(), barStyle.getAccentColorID(), colorStyles);
            return color != null ? color : defaultValue;
        }
    }

    /**
     * Same fallback rule for the primary colour, which setWindowColor uses for the toolbar
     * background.
     */
    private Integer getPrimaryColorOrDefaultValue(final @Nullable BarStyle barStyle, final int defaultValue) {
        if (barStyle == null) {
            return defaultValue;
        } else {
            Integer color = colorStyleHelper.obtainColor(barStyle.getPrimaryColor(), barStyle.getPrimaryColorID(), colorStyles);
            return color != null ? color : defaultValue;
        }
    }

    /**
     * Same fallback rule for the dark primary colour, which setWindowColor uses for the status
     * bar.
     */
    private Integer getPrimaryDarkColorOrDefaultValue(final @Nullable BarStyle barStyle, final int defaultValue) {
        if (barStyle == null) {
            return defaultValue;
        } else {
            Integer color = colorStyleHelper.obtainColor(barStyle.getPrimaryColorDark(), barStyle.getPrimaryColorDarkID(), colorStyles);
            return color != null ? color : defaultValue;
        }
    }

    /**
     * The new style's image URL wins; otherwise the manager's default style URL is used. The
     * result is null when neither exists.
     */
    @Nullable
    private String getToolbarLogoUrl(final @Nullable BarStyle newBarStyle) {
        String newLogoUrl = newBarStyle != null ? newBarStyle.getImageUrl() : null;

        String defaultLogoUrl = barStyleManager.getDefault() != null ? barStyleManager.getDefault().getImageUrl() : null;

        return newLogoUrl != null ? newLogoUrl : defaultLogoUrl;
    }

    /**
     * A null style leaves the current tint alone; otherwise the accent colour is used, falling
     * back to the app config default.
     */
    private void applyAccentColor(final BarStyle barStyle) {

        if (barStyle != null) {

            Integer colorInteger = getAccentColorOrDefaultValue(barStyle, appConfig.getDefaultAccentColor());
            colorizeToolbar(toolbar, colorInteger);

        }
    }

    /**
     * The logo view is made visible and the toolbar title cleared right after the load starts. If
     * the load fails, handleAbsentToolbarLogo hides the view and restores the transformed title.
     * On success the hook does nothing by default.
     */
    private void loadToolbarLogo(@NonNull final String title, final ImageView logoView, final String logoUrl) {
            imageLoader.loadInto(new Image(logoUrl), logoView, new ImageLoader.CallBack() {
                @Override
                public void onFailure() {
                    handleAbsentToolbarLogo(title, logoView);
                }

                @Override
                public void onSuccess() {
                    handleLoadSuccessfullyToolbarLogo(title, logoView);
                }
            });
            logoView.setVisibility(View.VISIBLE);
            toolbar.setTitle(null);
    }

    /**
     * Positions at or past the end of screenIds are ignored. Colours are always applied, using
     * defaults when no style exists. Status bar, navigation bar and logo changes happen only for a
     * non-null style, so a page without a style keeps the previous logo.
     */
    private void setupBarStyle(final int position) {

        if (position >= screenIds.size()) {
            return;
        }

        final BarStyle barStyle = getBarStyleForScreen(screenIds.get(position));

        // Tool bar colour
        final Integer primaryColor = getPrimaryColorOrDefaultValue(barStyle, appConfig.getDefaultPrimaryColor());

        // Status bar colour
        final Integer primaryDarkColor = getPrimaryDarkColorOrDefaultValue(barStyle, appConfig.getDefaultPrimaryDarkColor());

        setWindowColor(primaryColor, primaryDarkColor);

        if (barStyle != null) {
            barStyleApplier.applyBarStyleForStatusBar(activity.getWindow(), barStyle, colorStyles);
            barStyleApplier.applyBarStyleForNavigationBar(activity.getWindow(), barStyle, colorStyles);
            // Falls back to "" when titles is shorter than screenIds at this position.
            updateToolbarLogo(barStyle, titles.size() > position ? titles.get(position) : "");
        }
    }

    /**
     * Public path for an explicit style and title: the logo and the deferred accent tint are set
     * up first, then barStyleApplier styles the toolbar and window.
     */
    public void applyBarStyle(@NonNull final BarStyle barStyle, @NonNull final String title) {
        updateToolbarLogo(barStyle, title);
        barStyleApplier.applyBarStyle(toolbar, activity.getWindow(), barStyle, colorStyles);
    }

    /**
     * Per-channel linear mix: ratio 1 gives color1 and 0 gives color2, with fractions truncated.
     * For example, red channels of 200 and 100 at ratio 0.25 give 200*0.25 + 100*0.75 = 125.
     * Color.rgb drops the inputs' alpha and returns an opaque colour.
     */
    protected int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        final float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        final float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        final float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    @NonNull
    public SKAppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Overridable lookup that may return null, in which case callers fall back to app config
     * defaults.
     */
    @Nullable
    protected BarStyle getBarStyleForScreen(@NonNull final String screenId) {
        return barStyleManager.getBarStyle(screenId);
    }

    @NonNull
    public BarStyleManager getBarStyleManager() {
        return barStyleManager;
    }

    @NonNull
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public int getLastPageScrollOffset() {
        return lastPageScrollOffset;
    }

    @Nullable
    public Consumer<Integer> getOnPageSelectedCallback() {
        return onPageSelectedCallback;
    }

    @NonNull
    public List<String> getScreenIds() {
        return screenIds;
    }

    @NonNull
    public List<String> getTitles() {
        return titles;
    }

    @NonNull
    public Toolbar getToolbar() {
        return toolbar;
    }

    @NonNull
    public TitleTransformer getTransformer() {
        return transformer;
    }

    /**
     * Hides the logo and drops its drawable, then shows the transformed title in its place.
     */
    protected void handleAbsentToolbarLogo(@NonNull final String title, ImageView logoView) {
        logoView.setVisibility(View.GONE);
        logoView.setImageDrawable(null);
        toolbar.setTitle(transformer.apply(title));
    }

    /**
     * Hook for subclasses; by this point the logo is already visible and the title cleared.
     */
    protected void handleLoadSuccessfullyToolbarLogo(@NonNull final String title, ImageView logoView) {
        // Do nothing.
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        // Only blend the bar colours when the scroll moved by more than TRANSITION_OFFSET pixels
        if (position < screenIds.size() - 1 && Math.abs(lastPageScrollOffset - positionOffsetPixels) > TRANSITION_OFFSET) {
            // ViewPager reports position as the left page and positionOffset as the fraction moved
            // towards position + 1, so the position + 1 colours get weight positionOffset. At
            // offset 0 the colours are page position's; at 0.5 they are the midpoint of the two
            // pages.
            final BarStyle currentBarStyle = getBarStyleForScreen(screenIds.get(position + 1));
            final BarStyle nextBarStyle = getBarStyleForScreen(screenIds.get(position));
            final int defaultPrimaryColor = appConfig.getDefaultPrimaryColor();
            final int defaultPrimaryDarkColor = appConfig.getDefaultPrimaryDarkColor();
            final Integer currPrimaryColor = getPrimaryColorOrDefaultValue(currentBarStyle, defaultPrimaryColor);
            final Integer nextPrimaryColor = getPrimaryColorOrDefaultValue(nextBarStyle, defaultPrimaryColor);
            final Integer currPrimaryDarkColor = getPrimaryDarkColorOrDefaultValue(currentBarStyle, defaultPrimaryDarkColor);
            final Integer nextPrimaryDarkColor = getPrimaryDarkColorOrDefaultValue(nextBarStyle, defaultPrimaryDarkColor);
            setWindowColor(blendColors(currPrimaryColor, nextPrimaryColor, positionOffset),
                           blendColors(currPrimaryDarkColor, nextPrimaryDarkColor, positionOffset));
        }
        // Updated on every call, including skipped ones, so the threshold compares consecutive
        // callbacks rather than the last blend.
        lastPageScrollOffset = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(final int position) {
        super.onPageSelected(position);

        // reset the last page scroll offset
        lastPageScrollOffset = 0;

        // A position equal to the size still passes here and the callback receives it;
        // setupBarStyle then ignores that position.
        if (screenIds.size() < position) {
            return;
        }

        // Callback exceptions are logged through Timber and swallowed, so bar styling still runs.
        if (onPageSelectedCallback != null) {
            try {
                onPageSelectedCallback.accept(position);
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }

        setupBarStyle(position);
    }

    /**
     * Keys each style by its identifier, so with duplicate identifiers the later entry wins.
     * Nothing is repainted here; the new colours take effect the next time a style is applied.
     */
    public void setColorStylesList(@NonNull final List<ColorStyle> colorStyles) {
        this.colorStyles.clear();
        for (ColorStyle colorStyle : colorStyles) {
            this.colorStyles.put(colorStyle.identifier, colorStyle);
        }
    }

    /**
     * Like onPageSelected but with no size check and no reset of lastPageScrollOffset;
     * setupBarStyle still ignores out-of-range positions.
     */
    public void setInitialPage(final int position) {
        if (onPageSelectedCallback != null) {
            try {
                onPageSelectedCallback.accept(position);
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }

        setupBarStyle(position);
    }

    public void setLastPageScrollOffset(int lastPageScrollOffset) {
        this.lastPageScrollOffset = lastPageScrollOffset;
    }

    /**
     * Same effect as setTransformer; both replace the transformer used for titles when no logo is
     * shown.
     */
    public void setTitleTransformer(@NonNull final TitleTransformer transformer) {
        this.transformer = transformer;
    }

    public void setTransformer(@NonNull final TitleTransformer transformer) {
        this.transformer = transformer;
    }

    /**
     * Toolbar background takes the primary colour and the status bar takes the dark colour.
     */
    protected void setWindowColor(@ColorInt final int primaryColor,
                                  @ColorInt final int primaryDarkColor) {
        toolbar.setBackgroundColor(primaryColor);
        activity.getWindow().setStatusBarColor(primaryDarkColor);
    }

    /**
     * Looks up the header logo view by id on each call; a null, empty or whitespace-only URL takes
     * the no-logo path, and the accent tint for newBarStyle is then posted to the toolbar.
     */
    protected void updateToolbarLogo(final @Nullable BarStyle newBarStyle, @NonNull final String title) {
        // Setup logo
        final ImageView headerLogo = activity.findViewById(R.id.logo_header);
        final String logoUrl = getToolbarLogoUrl(newBarStyle);

        if (logoUrl == null || TextUtils.isEmpty(logoUrl.trim())) {
            handleAbsentToolbarLogo(title, headerLogo);
        } else {
            loadToolbarLogo(title, headerLogo, logoUrl);
        }

        // Colorize the toolbar once the pending toolbar updates have run
        toolbar.post(new BarStyleRunnable(this, newBarStyle));
    }

    /**
     * Maps a page title to the text shown in the toolbar when no logo is displayed.
     */
    public interface TitleTransformer {
        @NonNull
        String apply(@NonNull final String title);
    }
}
