package com.sylavel.galdevia.di.pdf

import dagger.Module

/**
 * Wrapper [Module] that includes the [PdfDynamicProviderModule] and its defaults.
 */
@Module(includes = [
    PdfDynamicProviderModule::class,
    PdfDynamicProviderDefaultsModule::class
])
interface PdfModule
