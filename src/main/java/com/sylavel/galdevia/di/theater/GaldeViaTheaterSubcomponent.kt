/*
 * Builds the theater-level Dagger subcomponent that injects the article and collection theater
 * activities and hands out builders for child screen subcomponents. It mirrors the screen
 * subcomponent: its builder creates a dynamic provider module, registers it before the parent
 * build, then passes the built subcomponent's dynamic provider into that module.
 */
package com.sylavel.galdevia.di.theater

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent
import com.news.screens.di.theater.TheaterScope
import com.sylavel.galdevia.di.screen.GaldeViaScreenSubcomponent
import com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity
import com.sylavel.galdevia.ui.collection.theater.CollectionTheaterActivity
import dagger.Subcomponent

/**
 * Theater subcomponent, that provides theater level dependencies to screen subcomponent(s).
 */
@Subcomponent(modules = [GaldeViaTheaterModule::class])
@TheaterScope
abstract class GaldeViaTheaterSubcomponent : ScreenKitTheaterSubcomponent() {
    abstract fun inject(injected: ArticleTheaterActivity.Injected)
    abstract fun inject(injected: CollectionTheaterActivity.Injected)

    /**
     * Exposes the screen subcomponent builder.
     */
    abstract override fun screenSubcomponentBuilder():
        GaldeViaScreenSubcomponent.Builder<*, *>

    abstract class Builder<
        C : GaldeViaTheaterSubcomponent,
        B : Builder<C, B>
        > :  ScreenKitTheaterSubcomponent.Builder<C, B>() {

        // super.build() must run after the module is set so that this instance is part of the
        // graph; only then can the subcomponent's provider be read and stored in the module.
        override fun build(): C {
            val module = GaldeViaTheaterDynamicProviderModule()
            setGaldeViaTheaterDynamicProviderModule(module)
            val subcomponent = super.build()
            module.setDynamicProvider(subcomponent.getDynamicProvider())
            return subcomponent as C
        }

        protected abstract fun setGaldeViaTheaterDynamicProviderModule(
            module: GaldeViaTheaterDynamicProviderModule
        ): B
    }

    @Subcomponent.Builder
    abstract class DefaultBuilder : Builder<GaldeViaTheaterSubcomponent, DefaultBuilder>()
    protected abstract fun getDynamicProvider(): GaldeViaTheaterDynamicProvider
}
