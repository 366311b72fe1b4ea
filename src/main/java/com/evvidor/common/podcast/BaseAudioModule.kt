package com.evvidor.common.podcast

import com.sylavel.galdevia.audio.di.AudioSubcomponent
import com.sylavel.galdevia.di.app.GaldeViaModule
import dagger.Module

/**
 * Dagger [Module] that includes [GaldeViaModule] and declares the [AudioSubcomponent].
 */
@Module(includes = [GaldeViaModule::class], subcomponents = [AudioSubcomponent::class])
class BaseAudioModule
