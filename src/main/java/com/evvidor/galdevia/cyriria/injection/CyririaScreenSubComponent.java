/*
 * Screen-scoped Cyriria subcomponent that reuses GaldeViaScreenModule. CyririaTheaterSubcomponent
 * hands out its Builder, each build() yields a new instance, and ScreenScope bindings are cached
 * per instance.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.news.screens.di.screen.ScreenKitScreenDynamicProvider;
import com.news.screens.di.screen.ScreenScope;
import com.sylavel.galdevia.di.screen.GaldeViaScreenModule;
import com.sylavel.galdevia.di.screen.GaldeViaScreenSubcomponent;

import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

@Subcomponent(
        modules = {
                GaldeViaScreenModule.class
        }
)
@ScreenScope
public abstract class CyririaScreenSubComponent extends GaldeViaScreenSubcomponent {

    @Subcomponent.Builder
    public abstract static class Builder extends GaldeViaScreenSubcomponent.Builder<CyririaScreenSubComponent, Builder> {
    }

    @NotNull
    @Override
    protected ScreenKitScreenDynamicProvider dynamicProvider() {
        return super.dynamicProvider();
    }
}
