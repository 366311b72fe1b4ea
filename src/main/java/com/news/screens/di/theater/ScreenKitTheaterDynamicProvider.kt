package com.news.screens.di.theater

import javax.inject.Inject

/**
 * The bindings of a theater that an app may replace, by subclassing this provider.
 */
open class ScreenKitTheaterDynamicProvider @Inject constructor()
