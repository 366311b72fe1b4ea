package com.sylavel.galdevia.di.theater

import dagger.Module

/**
 * The GaldeVia default theater bindings; the theaters use the ScreenKit ones as they are.
 */
@Module
interface GaldeViaTheaterDynamicProviderDefaultsModule
