package com.sylavel.galdevia.di.pdf

import com.sylavel.galdevia.ui.pdf.PdfIntentHelper
import com.sylavel.galdevia.ui.pdf.renderer.PdfPageRenderer
import javax.inject.Inject
import javax.inject.Provider

/**
 * Injectable holder of the [GaldeVia] default PDF providers, exposed through [PdfDynamicProviderModule].
 */
open class PdfDynamicProvider
@Inject
protected constructor() {

    var defaultPdfIntentHelperProvider: Provider<PdfIntentHelper>? = null
        // @GaldeVia selects the qualified defaults from PdfDynamicProviderDefaultsModule. Without
        // the qualifier, the unqualified binding would be chosen instead.
        @Inject set(@GaldeVia value) {
            field = value
        }

    var defaultPdfPageRendererProvider: Provider<PdfPageRenderer>? = null
        @Inject set(@GaldeVia value) {
            field = value
        }

    /**
     * Provides the [PdfIntentHelper] from the default provider.
     */
    open fun providesPdfIntentHelper(): PdfIntentHelper = defaultPdfIntentHelperProvider!!.get()

    // The `!!` throws NullPointerException if setter injection has not run yet.
    open fun providesPdfPageRenderer(): PdfPageRenderer = defaultPdfPageRendererProvider!!.get()

}
