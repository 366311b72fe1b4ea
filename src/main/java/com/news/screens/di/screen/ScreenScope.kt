package com.news.screens.di.screen

import javax.inject.Scope

/** One instance per screen subcomponent, that is per screen view. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope
