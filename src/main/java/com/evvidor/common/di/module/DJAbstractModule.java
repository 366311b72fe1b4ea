package com.evvidor.common.di.module;

import dagger.Module;

/**
 * The shared library's module in DJComponent. Its objects are built by constructor injection or
 * by the app's own modules, so it binds nothing of its own.
 */
@Module
public abstract class DJAbstractModule {
}
