/*
 * Exposes the PDF intent helper and page renderer as unqualified bindings. Each request is passed
 * on to the PdfDynamicProvider that was set on this module at runtime.
 */
package com.sylavel.galdevia.di.pdf

import com.news.screens.di.app.DynamicProviderModule
import com.sylavel.galdevia.ui.pdf.PdfIntentHelper
import com.sylavel.galdevia.ui.pdf.renderer.PdfPageRenderer
import dagger.Module
import dagger.Provides

/**
 * [Module] that provides the classes held by the [PdfDynamicProvider] set at runtime.
 */
@Module
class PdfDynamicProviderModule : DynamicProviderModule<PdfDynamicProvider>() {

    @Provides
    fun providesPdfIntentHelper(): PdfIntentHelper {
        // Both methods depend on setDynamicProvider having run first.
        // PdfSubcomponent.Builder.build does this right after the subcomponent is built.
        return dynamicProviderOrThrow.providesPdfIntentHelper()
    }

    @Provides
    fun providesPdfPageRenderer(): PdfPageRenderer {
        return dynamicProviderOrThrow.providesPdfPageRenderer()
    }

}
