package com.news.screens.di.screen

import javax.inject.Inject

/**
 * The bindings of a screen that an app may replace, by subclassing this provider.
 */
open class ScreenKitScreenDynamicProvider @Inject constructor()
