/*
 * Holds the app's settings, gathered through a chained builder and then frozen into an SKAppConfig
 * whose constructor applies defaults and rejects missing required endpoints. Settings split into
 * two kinds: fixed ones, read once from the builder, and ones delegated through getWithFallback,
 * which gets the builder value (or a constant default) plus a lambda that reads a remote config
 * key. The remote config is attached after construction via setRemoteConfigInternal. Until then
 * every remote lookup lambda yields null. SKRemoteConfigKeys supplies the key names, and a
 * subclass can rename them before build.
 */
package com.news.screens

import com.news.screens.annotation.Experimental
import com.news.screens.frames.Paginator
import com.news.screens.network.CertificatePin
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.ui.container.DiffUtilFramesCallback
import com.news.screens.util.extensions.getWithFallback
import com.news.screens.util.remoteconfig.RemoteConfig
import java.util.Locale

open class SKAppConfig(builder: Builder<*>) {

    companion object {
        /**
         * Used when the builder leaves memoryCacheSize unset, and passed as the local value to
         * getWithFallback; the unit is not given here.
         */
        const val DEFAULT_MEMORY_CACHE_SIZE = 10
        const val DEFAULT_DISK_CACHE_SIZE = 10
        const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        /**
         * 10 * 1000 = 10000, applied separately to each of the connect, read and write timeouts
         * that the builder leaves null.
         */
        const val DEFAULT_TIMEOUT: Long = 10 * 1000
        /**
         * Default for readStateIntervalMillis, in milliseconds as the name states: 5000 means five
         * seconds.
         */
        const val DEFAULT_READ_STATE_INTERVAL_MILLIS: Long = 5000

        // Allows a cached copy to be served for up to 3 days after it went stale.
        const val STALE_CACHE_HEADER_VALUE = "only-if-cached,max-stale=259200"
        /**
         * HTTP header name for the value above; under the Cache-Control standard, only-if-cached
         * asks for a response from the cache alone, without going to the network.
         */
        const val STALE_CACHE_HEADER_KEY = "Cache-Control"
        /**
         * Fallback for applicationId when the builder never calls applicationId().
         */
        const val DEFAULT_APPLICATION_ID = "p1"
    }

    /**
     * Names of the remote config keys that the delegated properties below look up; every key is
     * open so a subclass can rename any one of them and pass it via Builder.remoteConfigKeys.
     */
    open class SKRemoteConfigKeys {
        /**
         * Prefixed to every key below, so memoryCacheSizeKey becomes
         * "sk_android_memory_cache_size"; a subclass overriding keyPrefix-based keys can reuse it
         * since it is protected.
         */
        protected val keyPrefix = "sk_android_"
        open val memoryCacheSizeKey = keyPrefix + "memory_cache_size"
        open val diskCacheSizeKey = keyPrefix + "disk_cache_size"
        open val dateFormatKey = keyPrefix + "date_format"
        open val promptForRefreshKey = keyPrefix + "prompt_for_refresh"
        open val injectFramesOnSwipeKey = keyPrefix + "inject_frames_on_swipe"
        open val persistedScreensEnabledKey = keyPrefix + "persisted_screens_enabled"
        open val navigationDrawerEnabledKey = keyPrefix + "navigation_drawer_enabled"
        open val orientationChangeSupportedKey = keyPrefix + "orientation_change_supported"
        open val orientationFrameStylesEnabledKey = keyPrefix + "orientation_frame_styles_enabled"
        open val saveStateThroughBridgeEnabledKey = keyPrefix + "save_state_through_bridge_enabled"
        open val updateContainerOnAutoRefreshKey = keyPrefix + "update_container_on_auto_refresh"
        /**
         * The remote value here is a string, not an enum; only "frameReference" and "structural"
         * are recognised when diffUtilFramesCallback is read.
         */
        open val diffUtilFramesCallbackKey = keyPrefix + "diff_util_frames_callback"
        open val sharedViewPoolKey = keyPrefix + "shared_view_pool"
        open val forceEllipsizeKey = keyPrefix + "force_ellipsize"
        open val skipInvalidFramesKey = keyPrefix + "skip_invalid_frames"
        /**
         * The remote value is upper-cased and matched against Paginator.Method names, so "frames"
         * selects FRAMES.
         */
        open val pagingMethodKey = keyPrefix + "paging_method"
        open val readStateIntervalMillisKey = keyPrefix + "read_state_interval_millis"

        open val clearCacheAfterUpdateKey = keyPrefix + "clear_cache_after_update"
        open val currentVersionKey = keyPrefix + "current_version_value"
    }

    /**
     * Self-typed builder: T is the concrete subclass, and every setter returns this cast to T so
     * chained calls keep the subclass's own methods; a subclass must pass itself as T for the
     * casts to hold.
     */
    open class Builder<T : Builder<T>> {
        /**
         * Every setting starts null so SKAppConfig can tell "never set" from a chosen value and
         * substitute its own default.
         */
        internal var searchEndpointConfig: EndpointConfig? = null
        internal var theaterEndpointConfig: EndpointConfig? = null
        internal var manifestEndpointConfig: EndpointConfig? = null
        internal var applicationEndpointConfig: EndpointConfig? = null
        internal var googleRemoteMediaEndpointConfig: EndpointConfig? = null
        internal var applicationId: String? = null
        internal var devMode: Boolean? = null
        internal var readTimeout: Long? = null
        internal var writeTimeout: Long? = null
        internal var connectTimeout: Long? = null
        internal var memoryCacheSize: Int? = null
        internal var diskCacheSize: Int? = null
        internal var dateFormat: String? = null
        internal var rateDialogInterval: Int? = null
        internal var currentVersionCode: Int? = null
        internal var promptForRefresh: Boolean? = null
        internal var injectFramesOnSwipe: Boolean? = null
        internal var persistedScreensEnabled: Boolean? = null
        internal var navigationDrawerEnabled: Boolean? = null
        internal var orientationChangeSupported: Boolean? = null
        internal var orientationFrameStylesEnabled: Boolean? = null
        internal var saveStateThroughBridgeEnabled: Boolean? = null
        internal var updateContainerOnAutoRefresh: Boolean? = null
        internal var diffUtilFramesCallback: DiffUtilFramesCallback? = null
        internal var sharedViewPool: Boolean? = null
        internal var clearCacheAfterUpdate: Boolean? = null
        internal var defaultPrimaryColor: Int? = null
        internal var defaultPrimaryDarkColor: Int? = null
        internal var defaultAccentColor: Int? = null
        internal var defaultShadowColor: Int? = null
        internal var forceEllipsize: Boolean? = null
        internal var skipInvalidFrames: Boolean? = null
        internal var pagingMethod: Paginator.Method? = null
        internal var showSKDeveloperSettings: Boolean? = null
        internal var readStateEnabled: Boolean? = null
        internal var readStateIntervalMillis: Long? = null


        /**
         * Unlike the other fields this starts as an empty list rather than null, so a config with
         * no pins simply gets an empty list.
         */
        internal var certificatePins: MutableList<CertificatePin> = mutableListOf()
        /**
         * Default key names; replaced only through remoteConfigKeys(), which must happen before
         * build for the new names to take effect.
         */
        internal var remoteConfigKeys = SKRemoteConfigKeys()

        /**
         * Appends rather than replaces, so calling it several times accumulates pins in call
         * order, duplicates included.
         */
        open fun addCertificatePin(certificatePin: CertificatePin): T {
            certificatePins.add(certificatePin)
            return this as T
        }

        /**
         * One of the four endpoints the SKAppConfig constructor requires; leaving it unset makes
         * build throw.
         */
        open fun searchEndpoint(endpointConfig: EndpointConfig): T = apply {
            searchEndpointConfig = endpointConfig
        } as T

        open fun theaterEndpoint(endpointConfig: EndpointConfig): T = apply {
            theaterEndpointConfig = endpointConfig
        } as T

        open fun manifestEndpoint(endpointConfig: EndpointConfig): T = apply {
            manifestEndpointConfig = endpointConfig
        } as T

        open fun appEndpoint(endpointConfig: EndpointConfig): T = apply {
            applicationEndpointConfig = endpointConfig
        } as T

        /**
         * The only endpoint the config treats as optional; it stays null if never set.
         */
        open fun googleRemoteMediaEndpoint(endpointConfig: EndpointConfig): T = apply {
            googleRemoteMediaEndpointConfig = endpointConfig
        } as T

        open fun applicationId(applicationId: String): T = apply {
            this.applicationId = applicationId
        } as T

        open fun devMode(devMode: Boolean): T = apply {
            this.devMode = devMode
        } as T

        /**
         * Sets all three timeouts to the same value; whichever of timeouts() or timeout() is
         * called last wins for each field.
         */
        open fun timeouts(timeout: Long): T = apply {
            connectTimeout = timeout
            readTimeout = timeout
            writeTimeout = timeout
        } as T

        open fun timeout(connectTimeout: Long, readTimeout: Long, writeTimeout: Long): T = apply {
            this.connectTimeout = connectTimeout
            this.readTimeout = readTimeout
            this.writeTimeout = writeTimeout
        } as T

        open fun memoryCacheSize(size: Int): T = apply {
            memoryCacheSize = size
        } as T

        open fun diskCacheSize(size: Int): T = apply {
            diskCacheSize = size
        } as T

        open fun dateFormat(dateFormat: String): T = apply {
            this.dateFormat = dateFormat
        } as T

        open fun rateDialogInterval(rateDialogInterval: Int): T = apply {
            this.rateDialogInterval = rateDialogInterval
        } as T

        open fun currentVersionCode(currentVersion: Int): T = apply {
            this.currentVersionCode = currentVersion
        } as T

        open fun promptForRefresh(enabled: Boolean): T = apply {
            this.promptForRefresh = enabled
        } as T

        open fun injectFramesOnSwipe(enabled: Boolean): T = apply {
            this.injectFramesOnSwipe = enabled
        } as T

        open fun persistedScreensEnabled(enabled: Boolean): T = apply {
            this.persistedScreensEnabled = enabled
        } as T

        @Deprecated("navigationDrawer is no longer supported.")
        open fun navigationDrawerEnabled(enabled: Boolean): T = apply {
            // The value is still stored and still read by navigationDrawerEnabled, with remote
            // config able to supply it.
            this.navigationDrawerEnabled = enabled
        } as T

        open fun orientationChangeSupported(enabled: Boolean): T = apply {
            this.orientationChangeSupported = enabled
        } as T

        open fun orientationFrameStylesEnabled(enabled: Boolean): T = apply {
            this.orientationFrameStylesEnabled = enabled
        } as T

        open fun saveStateThroughBridgeEnabled(enabled: Boolean): T = apply {
            this.saveStateThroughBridgeEnabled = enabled
        } as T

        open fun updateContainerOnAutoRefresh(enabled: Boolean): T = apply {
            this.updateContainerOnAutoRefresh = enabled
        } as T

        open fun diffUtilFramesCallback(diffUtilFramesCallback: DiffUtilFramesCallback): T = apply {
            this.diffUtilFramesCallback = diffUtilFramesCallback
        } as T

        open fun sharedViewPool(useSharedViewPool: Boolean): T = apply {
            this.sharedViewPool = useSharedViewPool
        } as T

        open fun clearCacheAfterUpdate(value: Boolean): T = apply {
            this.clearCacheAfterUpdate = value
        } as T

        /**
         * Sets all four colors in one call, so the config either takes all of them from the
         * builder or falls back for all four.
         */
        open fun defaultColors(primaryColor: Int, primaryDarkColor: Int, accentColor: Int, shadowColor: Int): T = apply {
            this.defaultPrimaryColor = primaryColor
            this.defaultPrimaryDarkColor = primaryDarkColor
            this.defaultAccentColor = accentColor
            this.defaultShadowColor = shadowColor
        } as T

        open fun forceEllipsize(force: Boolean): T = apply {
            this.forceEllipsize = force
        } as T

        /**
         * Enable frame skipping for invalid frames.
         */
        @Experimental
        open fun skipInvalidFrames(skip: Boolean): T = apply {
            this.skipInvalidFrames = skip
        } as T

        open fun pagingMethod(method: Paginator.Method): T = apply {
            this.pagingMethod = method
        } as T

        open fun showSKDeveloperSettings(showSKDeveloperSettings: Boolean): T = apply {
            this.showSKDeveloperSettings = showSKDeveloperSettings
        } as T

        open fun readStateEnabled(readStateEnabled: Boolean): T = apply {
            this.readStateEnabled = readStateEnabled
        } as T

        open fun readStateIntervalMillis(readStateIntervalMillis: Long): T = apply {
            this.readStateIntervalMillis = readStateIntervalMillis
        } as T

        /**
         * Replaces the whole key set used by every remote lookup in the built config.
         */
        open fun remoteConfigKeys(remoteConfigKeys: SKRemoteConfigKeys): T = apply {
            this.remoteConfigKeys = remoteConfigKeys
        } as T

        /**
         * Construction happens in the SKAppConfig initializer, which throws
         * UninitializedPropertyException for whichever of the search, theater, manifest or
         * application endpoint is still null.
         */
        open fun build(): SKAppConfig = SKAppConfig(this)
    }

    /**
     * Null from construction until setRemoteConfigInternal runs; subclasses may read it but only
     * this class can assign it.
     */
    protected var remoteConfig: RemoteConfig? = null
        private set


    /**
     * Must be called after build for remote values to reach the delegated properties; before that
     * each lookup lambda sees null and returns null.
     */
    internal fun setRemoteConfigInternal(remoteConfig: RemoteConfig) {
        this.remoteConfig = remoteConfig
    }

    /**
     * Copied from the builder once, so replacing the builder's keys after build has no effect on
     * this config.
     */
    private val remoteConfigKeys: SKRemoteConfigKeys = builder.remoteConfigKeys

    /**
     * Required endpoints are checked in declaration order, so with several missing the exception
     * names searchEndpointConfig first.
     */
    val searchEndpointConfig: EndpointConfig = builder.searchEndpointConfig
            ?: throw UninitializedPropertyException("searchEndpointConfig")
    val theaterEndpointConfig: EndpointConfig = builder.theaterEndpointConfig
            ?: throw UninitializedPropertyException("theaterEndpointConfig")
    val manifestEndpointConfig: EndpointConfig = builder.manifestEndpointConfig
            ?: throw UninitializedPropertyException("manifestEndpointConfig")
    val applicationEndpointConfig: EndpointConfig = builder.applicationEndpointConfig
            ?: throw UninitializedPropertyException("applicationEndpointConfig")
    val googleRemoteMediaEndpointConfig: EndpointConfig? = builder.googleRemoteMediaEndpointConfig

    /**
     * Holds the builder's own list object, not a copy, so a pin added to the builder after build
     * also shows up here.
     */
    val certificatePins: List<CertificatePin> = builder.certificatePins
    val applicationId: String = builder.applicationId ?: DEFAULT_APPLICATION_ID
    val devMode: Boolean = builder.devMode ?: false

    /**
     * Fixed at construction from the builder or DEFAULT_TIMEOUT; remote config is never consulted
     * for timeouts.
     */
    val readTimeout: Long = builder.readTimeout ?: DEFAULT_TIMEOUT
    val writeTimeout: Long = builder.writeTimeout ?: DEFAULT_TIMEOUT
    val connectTimeout: Long = builder.connectTimeout ?: DEFAULT_TIMEOUT
    /**
     * The first argument is the local value (builder setting, else default); the lambda is the
     * remote lookup, which returns null while remoteConfig is unset.
     */
    val memoryCacheSize: Int by getWithFallback(builder.memoryCacheSize
            ?: DEFAULT_MEMORY_CACHE_SIZE) { remoteConfig?.getInt(remoteConfigKeys.memoryCacheSizeKey) }
    val diskCacheSize: Int by getWithFallback(builder.diskCacheSize
            ?: DEFAULT_DISK_CACHE_SIZE) { remoteConfig?.getInt(remoteConfigKeys.diskCacheSizeKey) }
    val dateFormat: String by getWithFallback(builder.dateFormat
            ?: DEFAULT_DATE_FORMAT) { remoteConfig?.getString(remoteConfigKeys.dateFormatKey) }
    /**
     * Both this and currentVersionCode default to 0 and are never looked up remotely.
     */
    val rateDialogInterval: Int = builder.rateDialogInterval ?: 0
    val currentVersionCode: Int = builder.currentVersionCode ?: 0
    val promptForRefresh: Boolean by getWithFallback(builder.promptForRefresh
            ?: false) { remoteConfig?.getBoolean(remoteConfigKeys.promptForRefreshKey) }
    val injectFramesOnSwipe: Boolean by getWithFallback(builder.injectFramesOnSwipe
            ?: false) { remoteConfig?.getBoolean(remoteConfigKeys.injectFramesOnSwipeKey) }
    val persistedScreensEnabled: Boolean by getWithFallback(builder.persistedScreensEnabled
            ?: false) { remoteConfig?.getBoolean(remoteConfigKeys.persistedScreensEnabledKey) }
    val navigationDrawerEnabled: Boolean by getWithFallback(builder.navigationDrawerEnabled
            ?: false) { remoteConfig?.getBoolean(remoteConfigKeys.navigationDrawerEnabledKey) }
    val orientationChangeSupported: Boolean by getWithFallback(builder.orientationChangeSupported
            ?: false) { remoteConfig?.getBoolean(remoteConfigKeys.orientationChangeSupportedKey) }
    val orientationFrameStylesEnabled: Boolean by getWithFallback(builder.orientationFrameStylesEnabled
            ?: false) { remoteConfig?.getBoolean(remoteConfigKeys.orientationFrameStylesEnabledKey) }
    val saveStateThroughBridgeEnabled: Boolean by getWithFallback(builder.saveStateThroughBridgeEnabled
            ?: false) { remoteConfig?.getBoolean(remoteConfigKeys.saveStateThroughBridgeEnabledKey) }
    /**
     * The only delegated boolean whose local default is true rather than false.
     */
    val sharedViewPool: Boolean by getWithFallback(builder.sharedViewPool
            ?: true) { remoteConfig?.getBoolean(remoteConfigKeys.sharedViewPoolKey) }
    val updateContainerOnAutoRefresh: Boolean by getWithFallback(builder.updateContainerOnAutoRefresh
            ?: false) { remoteConfig?.getBoolean(remoteConfigKeys.updateContainerOnAutoRefreshKey) }
    val diffUtilFramesCallback: DiffUtilFramesCallback by getWithFallback(builder.diffUtilFramesCallback
            ?: DiffUtilFramesCallback.FrameReference) {
        // Exact, case-sensitive match: "structural" gives FrameParamsStructural, while any other
        // string, or null from a missing remoteConfig, gives null.
        when (remoteConfig?.getString(remoteConfigKeys.diffUtilFramesCallbackKey)) {
            "frameReference" -> DiffUtilFramesCallback.FrameReference
            "structural" -> DiffUtilFramesCallback.FrameParamsStructural
            else -> null
        }
    }
    val clearCacheAfterUpdate: Boolean by getWithFallback(builder.clearCacheAfterUpdate
            ?: false) { remoteConfig?.getBoolean(remoteConfigKeys.clearCacheAfterUpdateKey) }
    /**
     * Fixed fallbacks used when defaultColors was never called; none of these four colors is
     * looked up remotely.
     */
    val defaultAccentColor = builder.defaultAccentColor ?: -1
    val defaultShadowColor = builder.defaultShadowColor ?: -1
    val defaultPrimaryColor = builder.defaultPrimaryColor ?: -1
    val defaultPrimaryDarkColor = builder.defaultPrimaryDarkColor ?: -16777216
    val forceEllipsize: Boolean by getWithFallback(builder.forceEllipsize
            ?: false) { remoteConfig?.getBoolean(remoteConfigKeys.forceEllipsizeKey) }
    val skipInvalidFrames: Boolean by getWithFallback(builder.skipInvalidFrames
            ?: false) { remoteConfig?.getBoolean(remoteConfigKeys.skipInvalidFramesKey) }
    val pagingMethod: Paginator.Method by getWithFallback(
            builder.pagingMethod ?: Paginator.Method.FRAMES) {
        // A remote string that names no Paginator.Method makes valueOf throw; the catch turns that
        // into null instead of a crash.
        try {
            remoteConfig?.getString(remoteConfigKeys.pagingMethodKey)
                    ?.uppercase(Locale.getDefault())
                    ?.let(Paginator.Method::valueOf)
        } catch (e: Exception) {
            // Also covers any exception thrown by the remote lookup itself, since the whole chain
            // sits inside the try.
            null
        }
    }
    /**
     * Both this and readStateEnabled are fixed at construction with a default of false.
     */
    val showSKDeveloperSettings = builder.showSKDeveloperSettings ?: false
    val readStateEnabled = builder.readStateEnabled ?: false
    /**
     * Remote value is read as a Long; with no remoteConfig the lambda yields null, and the local
     * value is the builder setting or 5000.
     */
    val readStateIntervalMillis: Long by getWithFallback(
        builder.readStateIntervalMillis ?: DEFAULT_READ_STATE_INTERVAL_MILLIS) {
        remoteConfig?.getLong(remoteConfigKeys.readStateIntervalMillisKey)
    }
}
