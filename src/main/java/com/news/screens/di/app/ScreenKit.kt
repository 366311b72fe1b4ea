package com.news.screens.di.app

import javax.inject.Qualifier

/**
 * Marks the ScreenKit defaults that the dynamic provider hands out unless the app overrides them.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenKit
