/*
 * Declares the singleton-scoped Dagger root component built from GaldeViaModule and
 * DJAbstractModule, taking its graph entry points from GaldeViaComponent. Dagger generates the
 * concrete subclass, and its @Singleton scope lets singleton-scoped bindings from both modules be
 * created once per component instance.
 */
package com.evvidor.common.di;

import com.evvidor.common.di.module.DJAbstractModule;
import com.sylavel.galdevia.di.app.GaldeViaComponent;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProvider;
import com.sylavel.galdevia.di.app.GaldeViaModule;
import com.sylavel.galdevia.di.theater.GaldeViaTheaterSubcomponent;

import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Both modules feed one graph, so a type bound in both of them is a duplicate binding and fails at
 * compile time.
 */
@Singleton
@Component(modules = {
        GaldeViaModule.class,
        DJAbstractModule.class
})
public abstract class DJComponent extends GaldeViaComponent {

    // Only redeclares the inherited provider and adds no behaviour.
    @NotNull
    @Override
    protected abstract GaldeViaDynamicProvider dynamicProvider();

    // Redeclares the inherited builder unchanged.
    @NotNull
    @Override
    public abstract GaldeViaTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder();
}
