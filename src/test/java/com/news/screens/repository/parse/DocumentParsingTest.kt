/*
 * Reads small App documents with the Gson that GsonModule assembles. The module is given a config,
 * a frame registry that knows only the "text" type, runtime type adapters for theaters,
 * backgrounds, additions and actions, and a verifying factory that checks ColorString fields.
 * app() builds one theater with one screen and splices in the frames under test. The tests cover a
 * normal read, invalid frames with skipping on and off, and a document without its id.
 */
package com.news.screens.repository.parse

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.news.screens.SKAppConfig
import com.news.screens.di.app.GsonModule
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameRegistry
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.App
import com.news.screens.models.base.Background
import com.news.screens.models.base.ColorBackground
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.news.screens.util.TypeRegistry
import com.news.screens.util.color.ColorParserImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An App document read with the Gson that GsonModule builds: polymorphic members by their "type",
 * every model checked by its verifier, invalid frames skipped only when the config says so.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentParsingTest {

    /**
     * A concrete subclass of the self-typed builder, so that a config can be built here.
     */
    private class ConfigBuilder : SKAppConfig.Builder<ConfigBuilder>()

    /**
     * Registers the "text" type key with FrameParams as its parameter class. Parsing only needs
     * that class, so make returns null.
     */
    private object TextFrames : FrameFactory<FrameParams> {
        override fun make(context: Context, params: FrameParams): Frame<*>? = null
        override fun paramClass(): Class<FrameParams> = FrameParams::class.java
        override fun typeKey(): String = "text"
    }

    /**
     * Provides no view types, and building a view holder throws.
     */
    private object NoViewHolders : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {
        override fun getViewTypes(): Array<String> = emptyArray()
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?) =
            throw UnsupportedOperationException()
    }

    private fun parser(skipInvalidFrames: Boolean): AppParser<App<*>> {
        val module = GsonModule()
        val config = ConfigBuilder()
            .appEndpoint(EndpointConfig(EndpointType.APP, "https://example.test/app"))
            .theaterEndpoint(EndpointConfig(EndpointType.THEATER, "https://example.test/theater"))
            .manifestEndpoint(EndpointConfig(EndpointType.MANIFEST, "https://example.test/manifest"))
            .searchEndpoint(EndpointConfig(EndpointType.SEARCH, "https://example.test/search"))
            .skipInvalidFrames(skipInvalidFrames)
            .build()
        // With only "text" registered, frames whose "type" is "text" are read as FrameParams.
        val frames = FrameRegistry().apply { registerFrame(TextFrames, NoViewHolders) }
        // The adapters are passed in the order provideGson declares them.
        val gson = module.provideGson(
            config,
            GsonBuilder(),
            module.provideFramesRuntimeTypeAdapterFactory(frames),
            module.provideContentEntryRuntimeTypeAdapterFactory(),
            module.provideVendorExtensionsTypeAdapter(VendorExtensions::class.java),
            module.providesTheaterRuntimeTypeAdapterFactory(TypeRegistry()),
            module.provideAdditionsRuntimeTypeAdapterFactory(TypeRegistry<Addition>()),
            module.provideActionsRuntimeTypeAdapterFactory(TypeRegistry<Action>()),
            module.provideBackgroundsRuntimeTypeAdapterFactory(TypeRegistry<Background>()),
            module.provideVerifyTypeAdapterFactory(
                mapOf(com.news.screens.repository.typeadapter.annotations.ColorString::class.java to
                    module.provideColorStringValidator(ColorParserImpl))
            )
        )
        @Suppress("UNCHECKED_CAST")
        return AppParser(gson, App::class.java as Class<App<*>>)
    }

    /**
     * appId includes its trailing comma, so passing an empty string drops the id member and still
     * leaves valid JSON. The one colour style defines "paper", the colour the screen's background
     * names.
     */
    private fun app(frames: String, appId: String = "\"id\": \"p1\",") = """
        {
          $appId
          "theaters": [{
            "id": "home", "type": "home",
            "screens": [{
              "id": "front",
              "background": {"type": "color", "backgroundColorID": "paper"},
              "frames": [$frames]
            }]
          }],
          "styles": {"colorStyles": [{"identifier": "paper", "default": "#fafafa"}]}
        }
    """.trimIndent().byteInputStream()

    /**
     * A frame with a layout id and a valid colour, which every test expects to survive.
     */
    private val goodFrame = """{"type": "text", "portraitLayoutID": "wide", "backgroundColor": "#ff0000"}"""
    /**
     * A frame without portraitLayoutID. With skipping on, it is removed like the bad colour.
     */
    private val frameWithoutLayout = """{"type": "text"}"""
    /**
     * The only fault in this frame is the colour string, which the ColorString validator rejects.
     */
    private val frameWithBadColour = """{"type": "text", "portraitLayoutID": "wide", "backgroundColor": "red-ish"}"""

    @Test
    fun readsTheatersScreensBackgroundsAndFramesByTheirType() {
        val app = parser(skipInvalidFrames = false).parse(app(goodFrame))

        assertEquals("p1", app.id)
        // single() also checks that exactly one theater and one screen were read.
        val theater = app.theaters!!.single()
        assertTrue(theater is Theater<*, *>)
        val screen = theater.screens!!.single()
        assertTrue(screen.background is ColorBackground)
        assertEquals("paper", (screen.background as ColorBackground).backgroundColorID)
        assertEquals("wide", screen.frames.single().portraitLayoutID)
        assertEquals("#fafafa", app.styles!!.colorStyles!!.single().default)
    }

    @Test
    fun invalidFramesAreSkippedOnlyWhenTheConfigSaysSo() {
        val frames = "$goodFrame, $frameWithoutLayout, $frameWithBadColour"

        // With skipping on, three frames go in and only the good one comes out.
        val app = parser(skipInvalidFrames = true).parse(app(frames))
        assertEquals(1, app.theaters!!.single().screens!!.single().frames.size)

        // With skipping off, the whole document fails to parse, not just the bad frames.
        assertThrows(JsonSyntaxException::class.java) { parser(skipInvalidFrames = false).parse(app(frames)) }
    }

    @Test
    fun aDocumentWithoutItsRequiredIdIsRejected() {
        // Skipping applies only to frames: a document without its id is rejected even with
        // skipping on.
        assertThrows(JsonSyntaxException::class.java) { parser(skipInvalidFrames = true).parse(app(goodFrame, appId = "")) }
    }
}
