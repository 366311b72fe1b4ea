/*
 * Keeps an article pager's toolbar and window colors in step with the page being shown. On a
 * selection or the initial page, it maps the position to a screen id and looks up that screen's
 * bar style. When a style exists, it sets the toolbar logo and title and the window colors. Colors
 * come from ColorStyleHelper, which resolves a style's direct color or color id against the shared
 * colorStyles map.
 */
package com.evvidor.galdevia.cyriria.utils;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.evvidor.galdevia.cyriria.R;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.ui.article.theater.ArticlePagerListener;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class CyririaTheaterPageListener extends ArticlePagerListener {
    public CyririaTheaterPageListener(@NonNull Activity activity, @NonNull Toolbar toolbar, @NonNull BarStyleManager barStyleManager, @NonNull List<String> screenIds, @NonNull List<String> titles, @NonNull Map<String, ColorStyle> colorStyles, @NonNull ImageLoader imageLoader, @NonNull NKAppConfig appConfig, @NonNull ColorStyleHelper colorStyleHelper, @NonNull BarStyleApplier barStyleApplier, @Nullable Consumer<Integer> onPageSelectedCallback, @NonNull String theater) {
        super(activity, toolbar, barStyleManager, screenIds, titles, colorStyles, imageLoader, appConfig, colorStyleHelper, barStyleApplier, onPageSelectedCallback, theater);
    }

    /**
     * A null style falls back to the primary and dark colors from the app config; the shown
     * callers only pass non-null styles.
     */
    private void updateWindowColor(BarStyle barStyle) {
        if (barStyle != null) {
            Integer primaryColor = colorStyleHelper.obtainColor(barStyle.getPrimaryColor(), barStyle.getPrimaryColorID(), colorStyles);
            Integer primaryDarkColor = colorStyleHelper.obtainColor(barStyle.getPrimaryColorDark(), barStyle.getPrimaryColorDarkID(), colorStyles);
            // A style without a dark color keeps the primary color for the status bar.
            setWindowColor(primaryColor, primaryDarkColor != null ? primaryDarkColor : primaryColor);
        } else {
            setWindowColor(getAppConfig().getDefaultPrimaryColor(), getAppConfig().getDefaultPrimaryDarkColor());
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The parent's handling runs first, and then the stored scroll offset is reset to 0 for
        // the newly selected page.
        super.onPageSelected(position);
        setLastPageScrollOffset(0);

        if (getScreenIds().size() < position) {
            return;
        }

        String screenId = getScreenIds().get(position);
        BarStyle barStyle = getBarStyleForScreen(screenId);
        // A failing callback is logged and swallowed, so the toolbar and window updates below
        // still run.
        if (getOnPageSelectedCallback() != null) {
            try {
                getOnPageSelectedCallback().accept(position);
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        if (barStyle != null) {
            // When the titles list is shorter than the screen list, the app name is used instead;
            // with two titles, position 2 shows the app name.
            String title = (getTitles().size() > position) ? getTitles().get(position) : getToolbar().getContext().getString(R.string.app_name);
            updateToolbarLogo(barStyle, title);
            updateWindowColor(barStyle);
        }
    }

    /**
     * Does the same style lookup as onPageSelected, but without the callback or the offset reset,
     * and sets the window color before the toolbar logo.
     */
    @Override
    public void setInitialPage(int position) {

        String screenId = getScreenIds().get(position);
        BarStyle barStyle = getBarStyleForScreen(screenId);

        if (barStyle != null) {
            updateWindowColor(barStyle);
            String title = (getTitles().size() > position) ? getTitles().get(position) : getToolbar().getContext().getString(R.string.app_name);
            updateToolbarLogo(barStyle, title);
        }
    }
}
