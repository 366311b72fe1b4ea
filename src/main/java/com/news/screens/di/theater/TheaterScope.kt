package com.news.screens.di.theater

import javax.inject.Scope

/** One instance per theater subcomponent, that is per theater activity. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class TheaterScope
