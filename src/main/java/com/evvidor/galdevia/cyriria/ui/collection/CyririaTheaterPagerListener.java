/*
 * Pager listener for the theater screen. It behaves like the base TheaterPagerListener except for
 * the toolbar logo. All constructor arguments are passed through unchanged, and the activity is
 * also kept here so that the logo view can be looked up.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.evvidor.galdevia.cyriria.R;
import com.news.screens.SKAppConfig;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class CyririaTheaterPagerListener extends TheaterPagerListener {

    @NonNull
    private final Activity activity;

    public CyririaTheaterPagerListener(@NonNull Activity activity, @NonNull Toolbar toolbar,
            @NonNull BarStyleManager barStyleManager, @NonNull  List<String> identityKeys,
            @NonNull List<String> titles, @NonNull Map<String, ColorStyle> colorStyleMap,
            @NonNull ImageLoader imageLoader, @NonNull SKAppConfig appConfig,
            @NonNull ColorStyleHelper colorStyleHelper, @NonNull BarStyleApplier barStyleApplier,
            @Nullable Consumer<Integer> pageChangedCallback) {
        // The page-change callback may be null, as its annotation allows, and it is forwarded
        // without a check.
        super(activity, toolbar, barStyleManager, identityKeys, titles, colorStyleMap, imageLoader,
                appConfig, colorStyleHelper, barStyleApplier, pageChangedCallback);
        this.activity = activity;
    }

    /**
     * Ignores both the bar style and the page title: every page change shows the same white logo
     * in the logo_header view. A missing view throws NullPointerException, and a view that is not
     * an ImageView throws ClassCastException.
     */
    @Override
    protected void updateToolbarLogo(@Nullable BarStyle barStyle, @NonNull String toolbarTitle) {
        ((ImageView)activity.findViewById(R.id.logo_header)).setImageResource(R.drawable.ic_cyriria_logo_white);
    }
}
