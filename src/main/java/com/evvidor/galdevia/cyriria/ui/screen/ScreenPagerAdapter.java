/*
 * Supplies ViewPager pages, one CollectionScreenView per screen name, created on demand and
 * removed when the pager discards them. Each live page is kept in a weakly keyed set, so the
 * activity's pause, resume and destroy calls reach every page still in memory. Load results and
 * errors from each page arrive through the consumer classes at the static onScreenLoaded and
 * onError methods.
 */
package com.evvidor.galdevia.cyriria.ui.screen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.viewpager.widget.PagerAdapter;

import com.evvidor.galdevia.cyriria.R;
import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen;
import com.sylavel.galdevia.ui.collection.CollectionScreenView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

class ScreenPagerAdapter extends PagerAdapter {

    @ColorInt
    private int textColor;

    /**
     * Weak keys: a page view no longer referenced elsewhere can be garbage collected and drop out
     * of the set without passing through destroyItem.
     */
    private final Set<CollectionScreenView> screenViews = Collections.newSetFromMap(new WeakHashMap<>());

    private List<String> titles;
    private final String theaterId;
    private final String brandId;

    /**
     * The names list gives both the page count and each page's screen name and title; it is held
     * as passed, not copied.
     */
    ScreenPagerAdapter(List<String> titles, String theaterId, String brandId) {
        new ArrayList<>();
        this.titles = titles;
        this.theaterId = theaterId;
        this.brandId = brandId;
    }

    /**
     * Passes the error to reportError and rethrows anything it throws unchecked, so the checked
     * Exception in its signature need not be declared here.
     */
    public static void onError(Throwable throwable) {
        try {
            reportError(throwable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same pattern for a loaded screen, through refreshScreen.
     */
    public static void onScreenLoaded(CollectionScreen screen) {
        try {
            refreshScreen(screen);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view from the container and from the tracked set before destroying it, so
        // the activity's later willDestroy pass does not reach it a second time.
        container.removeView((View) object);
        screenViews.remove(object);
        ((CollectionScreenView) object).willDestroy();
    }

    void setErrorTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    void resumeViews() {
        screenViews.forEach(new WillAppearConsumer());
    }

    void pauseViews() {
        screenViews.forEach(new WillDisappearConsumer());
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        final Context context = container.getContext();
        final String screenName = titles.get(position);
        final CollectionScreenView value = new CollectionScreenView(
                context,
                screenName,
                theaterId,
                null,
                null,
                false,
                new ScreenLoadConsumer(),
                new ErrorConsumer(),
                brandId,
                null);

        final TextView textView = value.findViewById(R.id.error_text);
        textView.setTextColor(textColor);
        container.addView(value);
        screenViews.add(value);
        return value;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    void willDestroy() {
        screenViews.forEach(new WillDestroyConsumer());
    }

    private static void refreshScreen(CollectionScreen screen) throws Exception {
    }

    private static void reportError(Throwable throwable) throws Exception {
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
