/*
 * Forwards ViewPager adapter swaps to CollectionTheaterActivity.setupTabTitles. It passes along
 * the activity and tab layout captured at construction together with the pager, the old adapter
 * and the new adapter, unchanged.
 */
package com.sylavel.galdevia.ui.collection.theater;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;

public final class TabAdapterChangeListener implements ViewPager.OnAdapterChangeListener {
    public final CollectionTheaterActivity activity;
    public final TabLayoutStyleableText tabs;

    public TabAdapterChangeListener(CollectionTheaterActivity activity, TabLayoutStyleableText tabs) {
        this.activity = activity;
        this.tabs = tabs;
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        CollectionTheaterActivity.setupTabTitles(this.activity, this.tabs, viewPager, oldAdapter, newAdapter);
    }
}
