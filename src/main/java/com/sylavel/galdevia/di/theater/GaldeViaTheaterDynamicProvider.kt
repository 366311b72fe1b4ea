package com.sylavel.galdevia.di.theater

import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider

/**
 * Theater-level provider of the GaldeVia theaters; an app overrides it to replace a theater-scoped
 * binding.
 */
open class GaldeViaTheaterDynamicProvider : ScreenKitTheaterDynamicProvider()
