/*
 * Declares a documented, runtime-retained dependency-injection qualifier annotation.
 */
package com.evvidor.galdevia.cyriria.di

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InternalDependency
