/*
 * Dagger subcomponent for PDF dependencies that injects PDF frames, the PDF activity and the Glide
 * page renderer adapter. Its builder makes the PdfDynamicProviderModule first, builds the
 * subcomponent with it, and only then sets the module's provider to one taken from that
 * subcomponent.
 */
package com.sylavel.galdevia.di.pdf

import com.sylavel.galdevia.frame.PdfFrameInjected
import com.sylavel.galdevia.ui.pdf.PdfActivity
import com.sylavel.galdevia.ui.pdf.glide.GlidePdfPageRendererAdapter
import dagger.Subcomponent

/**
 * Subcomponent for PDF dependencies. Its [Builder] hands the subcomponent's own
 * [PdfDynamicProvider] to the [PdfDynamicProviderModule] after building.
 */
@PdfScope
@Subcomponent(modules = [PdfModule::class])
abstract class PdfSubcomponent {
    /**
     * Kept protected so that only the builder reads it, to close the module-to-provider loop.
     */
    protected abstract fun dynamicProvider(): PdfDynamicProvider

    abstract fun inject(target: PdfFrameInjected)

    abstract fun inject(target: PdfActivity)

    abstract fun inject(target: GlidePdfPageRendererAdapter.Injected)

    abstract class Builder<C : PdfSubcomponent, B : Builder<C, B>> {
        // The order matters: the module must exist before _build, but its provider comes from the
        // built subcomponent. Any PdfIntentHelper or PdfPageRenderer requested before
        // setDynamicProvider would not have a provider behind it.
        fun build(): C {
            val pdfDynamicProviderModule: PdfDynamicProviderModule = PdfDynamicProviderModule()
            val subcomponent: PdfSubcomponent = setPdfDynamicProviderModule(pdfDynamicProviderModule)._build()
            pdfDynamicProviderModule.setDynamicProvider(subcomponent.dynamicProvider())
            // This cast is unchecked. It holds because _build returns C.
            return subcomponent as C
        }

        protected abstract fun setPdfDynamicProviderModule(pdfDynamicProviderModule: PdfDynamicProviderModule): B
        abstract fun _build(): C
    }

    @Subcomponent.Builder
    abstract class DefaultBuilder : Builder<PdfSubcomponent, DefaultBuilder>()
}
