/*
 * Binds IDebugProvider to a new ReleaseDebugProvider on every request, because the provides method
 * has no scope.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.evvidor.galdevia.cyriria.debug.IDebugProvider;
import com.evvidor.galdevia.cyriria.debug.ReleaseDebugProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class CyririaDebugModule {

    @Provides
    public IDebugProvider provideDebugActivity() {
        return new ReleaseDebugProvider();
    }
}
