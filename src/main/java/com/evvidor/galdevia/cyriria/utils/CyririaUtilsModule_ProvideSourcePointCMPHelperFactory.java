/*
 * Dagger factory for the unscoped SourcePointCMPHelper binding declared in CyririaUtilsModule.
 * get() resolves a CyririaPreferenceManager from its provider and passes it with the module
 * instance to the static helper. That helper calls the module's method and rejects a null result.
 * With no scope or qualifier metadata, every get() call builds a fresh helper.
 */
package com.evvidor.galdevia.cyriria.utils;

import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CyririaUtilsModule_ProvideSourcePointCMPHelperFactory implements Factory<SourcePointCMPHelper> {
    private final CyririaUtilsModule module;

    private final Provider<CyririaPreferenceManager> managerProvider;

    public CyririaUtilsModule_ProvideSourcePointCMPHelperFactory(CyririaUtilsModule module,
                                                                 Provider<CyririaPreferenceManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public SourcePointCMPHelper get() {
        // The preference manager is resolved here on each call, so its own scoping decides whether
        // helpers share one manager.
        return provideSourcePointCMPHelper(module, managerProvider.get());
    }

    public static CyririaUtilsModule_ProvideSourcePointCMPHelperFactory create(CyririaUtilsModule module,
                                                                               Provider<CyririaPreferenceManager> managerProvider) {
        // Lets the component build the factory once with its providers and defer every
        // construction to get().
        return new CyririaUtilsModule_ProvideSourcePointCMPHelperFactory(module, managerProvider);
    }

    public static SourcePointCMPHelper provideSourcePointCMPHelper(CyririaUtilsModule instance,
                                                                   CyririaPreferenceManager preferenceManager) {
        // The module method creates the helper with new, and the check throws NullPointerException
        // if it ever returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideSourcePointCMPHelper(preferenceManager));
    }
}
