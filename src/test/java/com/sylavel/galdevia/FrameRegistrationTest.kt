package com.sylavel.galdevia

import com.news.screens.di.ScreenKitComponent
import com.news.screens.frames.FrameRegistry
import com.news.screens.frames.FrameViewHolderRegistryImpl
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Background
import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry
import com.sylavel.galdevia.audio.GaldeviaAudioExtension
import com.sylavel.galdevia.audio.frame.AudioTextToSpeechFrame
import com.sylavel.galdevia.di.app.GaldeViaComponent
import com.sylavel.galdevia.video.GaldeviaVideoExtension
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The frame families the application registers, with the audio and video extensions over them, as
 * the frame adapter's view holder registry numbers them: every view type once, the extensions'
 * frames in place of the core ones under the same type key.
 */
@RunWith(RobolectricTestRunner::class)
class FrameRegistrationTest {
    private val application = object : GaldeViaApplication() {
        override fun createAppConfigBuilder(): NKAppConfig.Builder<*> = TODO()
        override fun createGaldeViaComponent(
            appConfig: NKAppConfig, frameRegistry: FrameRegistry, theaterRegistry: TypeRegistry<Theater<*, *>>,
            additionRegistry: TypeRegistry<Addition>, actionRegistry: TypeRegistry<Action>,
            backgroundRegistry: TypeRegistry<Background>
        ): GaldeViaComponent = TODO()
        override val screenKitComponent: ScreenKitComponent get() = TODO()
    }

    @Test
    fun everyRegisteredFrameFamilyHasItsOwnViewTypes() {
        val frames = FrameRegistry()
        application.registerFrames(frames)
        // The extensions register after the application, so a factory under an existing key, such
        // as ttsframe, replaces the core one.
        listOf(GaldeviaAudioExtension(), GaldeviaVideoExtension()).forEach { it.registerFrames(frames) }

        val holders = FrameViewHolderRegistryImpl(frames)

        // Each factories value is a pair whose second part lists its view type ids; flattened,
        // these cover every registered family.
        val viewTypeIds = frames.factories.values.flatMap { it.second.getViewTypes().toList() }
        // A round trip that yields a different id means two ids were given the same view type.
        viewTypeIds.forEach { id -> assertEquals(id, holders.getViewTypeId(holders.getViewType(id))) }
        assertTrue(frames.factories["ttsframe"]!!.first is AudioTextToSpeechFrame.Factory)
        // The registry must still hold the core and extension families under these keys.
        assertTrue(frames.factories.keys.containsAll(listOf("article", "blockquote", "audio", "video", "sleepTimerFrame")))
    }
}
