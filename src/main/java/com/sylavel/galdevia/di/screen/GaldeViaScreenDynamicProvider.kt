package com.sylavel.galdevia.di.screen

import com.news.screens.di.screen.ScreenKitScreenDynamicProvider

/**
 * Screen-level provider of the GaldeVia screens; an app overrides it to replace a screen-scoped
 * binding.
 */
open class GaldeViaScreenDynamicProvider : ScreenKitScreenDynamicProvider()
