package com.news.screens.di;

import androidx.annotation.NonNull;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;

/**
 * The activity that holds a theater subcomponent; the screens of the theater inject themselves
 * from it.
 */
public interface HasScreenKitTheaterComponent {
    @NonNull
    ScreenKitTheaterSubcomponent getTheaterSubcomponent();
}
