/*
 * Theater-scoped subcomponent that CyririaComponent creates through theaterSubcomponentBuilder();
 * it adds GaldeViaTheaterModule and TheaterScope bindings on top of what the root component
 * provides. Activities injected here get both root singletons and bindings cached per theater
 * instance. The screen builder nests CyririaScreenSubComponent beneath it.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider;
import com.news.screens.di.theater.TheaterScope;
import com.sylavel.galdevia.di.theater.GaldeViaTheaterModule;
import com.sylavel.galdevia.di.theater.GaldeViaTheaterSubcomponent;

import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

@Subcomponent(
        modules = {
                GaldeViaTheaterModule.class
        }
)
@TheaterScope
public abstract class CyririaTheaterSubcomponent extends GaldeViaTheaterSubcomponent {

    @Subcomponent.Builder
    public static abstract class Builder extends GaldeViaTheaterSubcomponent.Builder<CyririaTheaterSubcomponent, Builder> {
    }

    // Injections
    public abstract void inject(CyririaArticleActivity instance);
    // These activities can also be injected from CyririaComponent; only this overload gives them
    // theater-scoped bindings.
    public abstract void inject(CyririaCollectionActivity instance);
    public abstract void inject(SavedArticlesActivity instance);
    // ScreenActivity has no overload on CyririaComponent, so it can only be injected from a
    // theater, which must be built first.
    public abstract void inject(ScreenActivity instance);

    @NotNull
    @Override
    protected ScreenKitTheaterDynamicProvider dynamicProvider() {
        return super.dynamicProvider();
    }

    // Narrowed to the Cyriria screen builder, so screens opened inside a theater get
    // CyririaScreenSubComponent.
    @Override
    public abstract CyririaScreenSubComponent.Builder screenSubcomponentBuilder();

}
