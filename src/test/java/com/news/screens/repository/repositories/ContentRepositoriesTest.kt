/*
 * Starts an HTTP server on a free port with the content routes registered, and points every
 * endpoint of the config at its /content/ path. It builds Gson, a disk PersistenceManager in a
 * temp directory, an LRUMemoryCache and an OkHttp network the way the app does. The app and
 * theater repositories share that cache, disk, network, clock and config provider, and the theater
 * repository also takes the app repository and the follow manager. Each request's method and
 * status code is recorded in order, so tests can tell cache hits, fresh fetches and 304
 * revalidations apart.
 */
package com.news.screens.repository.repositories

import com.google.gson.GsonBuilder
import com.news.screens.SKAppConfig
import com.news.screens.di.app.GsonModule
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.App
import com.news.screens.models.base.Background
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.cache.LRUMemoryCache
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.local.metadata.FollowMetadata
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.models.base.ScreenInfo
import com.news.screens.repository.network.OkHttpNetwork
import com.news.screens.repository.network.RequestBuilderImpl
import com.news.screens.repository.network.RequestParamsBuilderImpl
import com.news.screens.repository.parse.AppParser
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.DiskCacheImpl
import com.news.screens.repository.persistence.DiskLruStorageProvider
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.persistence.StatFsProvider
import com.news.screens.repository.persistence.domain.DomainKeyProviderImpl
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.user.UserManager
import com.news.screens.util.TypeRegistry
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.time.TimeProvider
import com.sun.net.httpserver.HttpServer
import com.sylavel.galdevia.data.api.model.BlockQuoteFrameParams
import com.sylavel.galdevia.data.screens.galdevia.theater.BaseArticleTheater
import com.sylavel.galdevia.data.screens.galdevia.theater.BaseCollectionTheater
import com.sylavel.galdevia.frame.BlockQuoteFrame
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.content.ContentServer

/**
 * The App and Theater documents loaded from the content server stand-in through the repositories,
 * with the Gson, network, caches and request params the app builds them with.
 */
@RunWith(RobolectricTestRunner::class)
class ContentRepositoriesTest {
    /**
     * Port 0 lets the system pick a free port; baseUrl reads the bound address back, so every
     * endpoint below targets this server. stop() shuts it after each test.
     */
    private val server: HttpServer = StubServer.start(0).also { ContentServer.register(it) }
    private val base = StubServer.baseUrl(server) + "/content/"
    /**
     * One settable clock for the memory cache, the disk storage and both repositories, so
     * advancing it ages every cached copy at once.
     */
    private val clock = object : TimeProvider {
        override var currentTimeMillis: Long = 1_000_000L
    }
    /**
     * Filled by the OkHttp interceptor with method and response code in call order; assertions on
     * it count real network hits.
     */
    private val requests = mutableListOf<Pair<String, Int>>()

    /**
     * A concrete subclass so the self-typed SKAppConfig.Builder can be instantiated and chained
     * here.
     */
    private class ConfigBuilder : SKAppConfig.Builder<ConfigBuilder>()

    private val config = ConfigBuilder()
        .applicationId("cyriria")
        .appEndpoint(EndpointConfig(EndpointType.APP, base + "apps"))
        .theaterEndpoint(EndpointConfig(EndpointType.THEATER, base + "theaters"))
        .manifestEndpoint(EndpointConfig(EndpointType.MANIFEST, base + "manifests"))
        .searchEndpoint(EndpointConfig(EndpointType.SEARCH, base + "search"))
        .build()
    /**
     * The same defaults module supplies the config provider, the parsers and both repositories, so
     * they all share one configProvider.
     */
    private val defaults = ScreenKitDynamicProviderDefaultsModule()
    private val configProvider = defaults.provideConfigProvider()
    private val paramsBuilder = RequestParamsBuilderImpl(config, configProvider)

    /**
     * Only the block-quote frame and two theater entry types are registered; the first test
     * expects theaters of exactly these classes and every screen frame as BlockQuoteFrameParams.
     */
    private val gson = GsonModule().run {
        provideGson(
            config, GsonBuilder(),
            provideFramesRuntimeTypeAdapterFactory(FrameRegistry().apply {
                registerFrame(BlockQuoteFrame.Factory(), BlockQuoteFrame.ViewHolderFactory())
            }),
            provideContentEntryRuntimeTypeAdapterFactory(),
            provideVendorExtensionsTypeAdapter(VendorExtensions::class.java),
            providesTheaterRuntimeTypeAdapterFactory(TypeRegistry<Theater<*, *>>().apply {
                register(BaseArticleTheater.Entry())
                register(BaseCollectionTheater.Entry())
            }),
            provideAdditionsRuntimeTypeAdapterFactory(TypeRegistry<Addition>()),
            provideActionsRuntimeTypeAdapterFactory(TypeRegistry<Action>()),
            provideBackgroundsRuntimeTypeAdapterFactory(TypeRegistry<Background>()),
            provideVerifyTypeAdapterFactory(mapOf(ColorString::class.java to provideColorStringValidator(ColorParserImpl)))
        )
    }

    /**
     * Disk persistence over a 4 MB DiskCacheImpl in dir, using the shared clock so disk expiry
     * follows the time the tests advance.
     */
    private fun persistence(dir: File): PersistenceManager {
        val keys = DomainKeyProviderImpl()
        return PersistenceManager(DiskLruStorageProvider(DiskCacheImpl(dir, 4L * 1024 * 1024), clock, keys), dir, StatFsProvider(), keys)
    }

    /**
     * Shared by both repositories; the memory test also writes to it directly.
     */
    private val memory = LRUMemoryCache(4, clock)
    private val disk = persistence(Files.createTempDirectory("content").toFile())
    /**
     * The interceptor records after proceed returns, so it captures the code the server actually
     * sent, 304 included.
     */
    private val network = OkHttpNetwork(OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request()).also { requests += chain.request().method to it.code }
    }.build(), RequestBuilderImpl())

    private val apps = defaults.providesAppRepository(config, memory, network,
        defaults.provideAppParser(gson), disk, clock, configProvider)

    /**
     * Follow state lives in the app's shared preferences through a logged-out user; the last test
     * adds follows here that the theater repository uses when building POST bodies.
     */
    private val follows = FollowManager(FollowMetadata::class.java, gson,
        object : UserManager {
            override val userPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("user", 0)
            override fun isLoggedIn() = false
        }, config)

    /**
     * Cast to TheaterRepositoryImpl so the last test can call createPostBodyScreens.
     */
    private val theaters = defaults.providesTheaterRepository(config, memory, network,
        defaults.provideTheaterParser(gson), disk, clock, configProvider,
        follows,
        apps, paramsBuilder) as TheaterRepositoryImpl

    /**
     * Frees the port after each test; JUnit builds a new instance, and so a new server, for every
     * test.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun theAppAndTheScreensOfATheaterAreLoadedWithTheirTypes() {
        val app = apps.get("cyriria").blockingFirst()
        assertEquals(listOf("collections", "interests", "topics", "default-article", "podcasts"), app.theaters!!.map { it.id })
        assertTrue(app.getTheater("default-article") is BaseArticleTheater)
        assertTrue(app.getTheater("collections") is BaseCollectionTheater)

        // Params asking the default-article theater for one screen; the response must hold exactly
        // that screen.
        val params = paramsBuilder.buildParams("default-article", listOf("northwind-results"))
        val theater = theaters.get("default-article", params).blockingFirst()
        val screen = theater.screens!!.single()
        assertEquals("northwind-results", screen.id)
        assertTrue(screen.frames.size > 3)
        assertTrue(screen.frames.all { it is BlockQuoteFrameParams })
        // Exactly two network calls, the app document and the theater; any other app lookup during
        // the theater load must not reach the server.
        assertEquals(listOf("GET" to 200, "GET" to 200), requests)
    }

    @Test
    fun anExpiredCopyIsRevalidatedWithItsEtagAndAnUnknownAppFails() {
        // obtain is the suspending way to load; runBlocking waits for its result.
        val first = runBlocking { apps.obtain("cyriria") }
        // assertSame: the second call returns the very same instance, not a newly parsed copy.
        assertSame(first, runBlocking { apps.obtain("cyriria") })

        // Advances the shared clock by one day so the cached app counts as expired and the next
        // obtain goes to the server.
        clock.currentTimeMillis += 24 * 3600 * 1000L
        val again = runBlocking { apps.obtain("cyriria") }
        assertEquals(first!!.id, again!!.id)
        // The second request got 304: the server accepted the stored etag, and the repository
        // still returned the app.
        assertEquals(listOf("GET" to 200, "GET" to 304), requests)

        // An unknown id fails the get stream; through obtain with only local data, either a null
        // result or a failure passes.
        assertTrue(runCatching { apps.get("nobody").blockingFirst() }.isFailure)
        assertNull(runCatching { runBlocking { apps.obtain("nobody", source = com.news.screens.repository.RepositorySource.OnlyLocalData) } }.getOrNull())
    }

    @Test
    fun theMemoryCacheDropsTheOldestDocumentsBeyondItsMegabytes() {
        // 100,000 characters each; after 50 writes the first document must have been dropped and
        // the last kept.
        val document = "x".repeat(100_000)
        repeat(50) { memory.write("cyriria", "document-$it", document, clock.currentTimeMillis) }
        assertNull(memory.read<String>("cyriria", "document-0", true)?.length)
        assertEquals(document.length, memory.read<String>("cyriria", "document-49", true)?.length)
    }

    @Test
    fun aPostedTheaterRequestFiltersEachScreenByTheCategoriesFollowedInItsDomains() {
        follows.add(FollowMetadata().apply { id = "energy"; topic = "markets" })
        follows.add(FollowMetadata().apply { id = "rates"; topic = "economy" })
        val info = listOf(ScreenInfo().apply { id = "topic-markets"; followingDomains = listOf("markets") })

        // Only topic-markets has ScreenInfo, with domain markets, whose follow is energy, giving
        // one filter property markets value energy. The economy follow is outside its domains, and
        // topic-energy is sent with its id alone.
        assertEquals(
            "{\"screens\":[{\"modifier\":{\"filters\":[{\"property\":\"markets\",\"value\":\"energy\"}]},\"id\":\"topic-markets\"},{\"id\":\"topic-energy\"}]}",
            theaters.createPostBodyScreens(listOf("topic-markets", "topic-energy"), info)
        )
    }
}
