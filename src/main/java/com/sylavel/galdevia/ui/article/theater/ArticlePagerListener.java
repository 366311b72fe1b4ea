/*
 * Pager listener for article theaters that passes every constructor argument except the theater id
 * straight to TheaterPagerListener and keeps that id for bar-style lookups. Because
 * getBarStyleForScreen ignores the screen id it receives and asks the superclass about the theater
 * id instead, every page in the pager gets the same bar style.
 */
package com.sylavel.galdevia.ui.article.theater;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.galdevia.NKAppConfig;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class ArticlePagerListener extends TheaterPagerListener {
    /**
     * Set once in the constructor and used in place of each page's screen id when the superclass
     * looks up a bar style.
     */
    @NonNull
    private String theater;

    public ArticlePagerListener(
            @NonNull Activity context,
            @NonNull Toolbar toolbar,
            @NonNull BarStyleManager barStyleManager,
            @NonNull List<String> screenIds,
            @NonNull List<String> screenTypes,
            @NonNull Map<String, ColorStyle> themeColorStyles,
            @NonNull ImageLoader imageLoader,
            @NonNull NKAppConfig navigationAppConfig,
            @NonNull ColorStyleHelper colorStyleHelper,
            @NonNull BarStyleApplier barStyleApplier,
            @Nullable Consumer<Integer> synchronizeAction,
            @NonNull String theater
    ) {
        super(context, toolbar, barStyleManager, screenIds, screenTypes, themeColorStyles, imageLoader, navigationAppConfig, colorStyleHelper, barStyleApplier, synchronizeAction);
        this.theater = theater;
    }

    @Nullable
    @Override
    protected BarStyle getBarStyleForScreen(@NonNull String screenId) {
        // The screenId argument is not used, so moving between pages does not change the bar
        // style.
        return super.getBarStyleForScreen(theater);
    }
}
