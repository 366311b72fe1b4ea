/*
 * Builds the screen-level Dagger subcomponent that injects the article, collection and bookmark
 * screen views, extending the shared screen kit subcomponent. Its builder creates a fresh dynamic
 * provider module, registers it, delegates to the parent build, and then feeds the finished
 * subcomponent's own dynamic provider back into that module.
 */
package com.sylavel.galdevia.di.screen

import com.news.screens.di.screen.ScreenKitScreenSubcomponent
import com.news.screens.di.screen.ScreenScope
import com.sylavel.galdevia.ui.article.ArticleScreenView
import com.sylavel.galdevia.ui.collection.BookmarkScreenView
import com.sylavel.galdevia.ui.collection.CollectionScreenView
import dagger.Subcomponent

/**
 * Subclass of screen sub-component that is associated with theater sub component.
 */
@Subcomponent(modules = [GaldeViaScreenModule::class])
@ScreenScope
abstract class GaldeViaScreenSubcomponent : ScreenKitScreenSubcomponent() {
    abstract class Builder<
        C : GaldeViaScreenSubcomponent,
        B : Builder<C, B>
        > :  ScreenKitScreenSubcomponent.Builder<C, B>() {

        /**
         * The order matters: the module must be set before super.build() so that this instance
         * ends up in the graph, and the provider can only be read once the subcomponent exists.
         */
        override fun build(): C {
            val module = GaldeViaScreenDynamicProviderModule()
            setGaldeViaScreenDynamicProviderModule(module)
            val subcomponent = super.build()
            module.setDynamicProvider(subcomponent.getDynamicProvider())
            return subcomponent as C
        }

        protected abstract fun setGaldeViaScreenDynamicProviderModule(
            module: GaldeViaScreenDynamicProviderModule
        ): B
    }

    @Subcomponent.Builder
    abstract class DefaultBuilder : Builder<GaldeViaScreenSubcomponent, DefaultBuilder>()
    protected abstract fun getDynamicProvider(): GaldeViaScreenDynamicProvider

    abstract fun inject(injected: ArticleScreenView.Injected)
    abstract fun inject(injected: CollectionScreenView.Injected)
    abstract fun inject(injected: BookmarkScreenView.Injected)
}
