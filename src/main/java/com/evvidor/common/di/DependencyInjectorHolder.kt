/*
 * Holds one shared injector, which must be assigned before anything reads it.
 */
package com.evvidor.common.di

object DependencyInjectorHolder {

    lateinit var injector: LibraryInjector
}
