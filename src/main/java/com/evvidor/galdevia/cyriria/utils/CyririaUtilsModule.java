/*
 * Dagger module that builds a SourcePointCMPHelper from the injected CyririaPreferenceManager,
 * with no scope, so each request gets a new helper.
 */
package com.evvidor.galdevia.cyriria.utils;

import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;

import dagger.Provides;

@dagger.Module
public class CyririaUtilsModule {
    @Provides
    SourcePointCMPHelper provideSourcePointCMPHelper(CyririaPreferenceManager preferenceManager) {
        return new SourcePointCMPHelper(preferenceManager);
    }
}
