package com.evvidor.common.di;

import com.evvidor.common.di.module.DJAbstractModule;
import com.news.screens.di.app.ScreenKitDynamicProvider;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.sylavel.galdevia.di.app.GaldeViaComponent;
import com.sylavel.galdevia.di.app.GaldeViaModule;

import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
@Component(modules = {
        GaldeViaModule.class,
        DJAbstractModule.class
})
public abstract class DJComponent extends GaldeViaComponent {

    // Only delegates to the inherited provider and adds no behaviour.
    @NotNull
    @Override
    protected ScreenKitDynamicProvider dynamicProvider() {
        return super.dynamicProvider();
    }

    // Returns the inherited builder unchanged.
    @NotNull
    @Override
    public ScreenKitTheaterSubcomponent.Builder theaterSubcomponentBuilder() {
        return super.theaterSubcomponentBuilder();
    }
}
