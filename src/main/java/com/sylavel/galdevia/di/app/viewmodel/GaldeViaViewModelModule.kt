/*
 * Adds the article and collection entries to Dagger's set of ScreenViewModelEntry. These methods
 * are unscoped, so each injection of the set gets new entry instances.
 */
package com.sylavel.galdevia.di.app.viewmodel

import com.news.screens.di.app.viewmodel.ScreenViewModelEntry
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class GaldeViaViewModelModule {
    @IntoSet
    @Provides
    fun providesArticleScreenViewModelEntry(): ScreenViewModelEntry {
        return ArticleScreenViewModelEntry()
    }

    @IntoSet
    @Provides
    fun providesCollectionScreenViewModelEntry(): ScreenViewModelEntry {
        return CollectionScreenViewModelEntry()
    }
}
