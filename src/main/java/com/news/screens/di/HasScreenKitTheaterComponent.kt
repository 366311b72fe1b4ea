package com.news.screens.di

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent

/**
 * The activity that holds a theater subcomponent; the screens of the theater inject themselves
 * from it.
 */
interface HasScreenKitTheaterComponent {
    val theaterSubcomponent: ScreenKitTheaterSubcomponent
}
