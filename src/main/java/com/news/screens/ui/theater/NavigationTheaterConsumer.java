/*
 * Forwards each emitted value, cast to Theater, to TheaterActivity.handleNavigationTheater with
 * the captured activity, identifier and navigation item. The loaded theater is therefore tied to
 * the navigation entry that requested it. A non-Theater value fails the cast.
 */
package com.news.screens.ui.theater;

import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.Theater;

import io.reactivex.functions.Consumer;

public final class NavigationTheaterConsumer implements Consumer {
    public final Navigation.NavigationItem navigationItem;
    public final String identifier;
    public final TheaterActivity activity;

    public NavigationTheaterConsumer(TheaterActivity activity,
                                     String identifier,
                                     Navigation.NavigationItem navigationItem) {

        this.activity = activity;
        this.identifier = identifier;
        this.navigationItem = navigationItem;
    }

    @Override
    public final void accept(Object theater) {

        TheaterActivity.handleNavigationTheater(activity, identifier, navigationItem, (Theater) theater);
    }
}
