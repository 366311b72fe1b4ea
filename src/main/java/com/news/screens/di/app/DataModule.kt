/*
 * Lays out the app's storage under Application.cacheDir: a path for OkHttp's HTTP cache, a 50 MiB
 * Cache on that path, a files directory nested inside it for PersistenceManager, a separate
 * repository path, and an LRU memory cache sized by SKAppConfig. The HTTP cache and the files
 * directory both derive from the httpCacheDir binding, so moving that path moves both.
 */
package com.news.screens.di.app

import android.app.Application
import com.news.screens.SKAppConfig
import com.news.screens.repository.cache.LRUMemoryCache
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.persistence.StatFsProvider
import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.time.TimeProvider
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache

/**
 * Where the app keeps what it loaded: the HTTP cache, the memory cache and the documents on disk.
 */
@Module
open class DataModule {
    /**
     * Only a path is built here; nothing is created on disk.
     */
    @Provides
    @Named("httpCacheDir")
    open fun provideHttpCacheDir(application: Application): File = File(application.cacheDir, HTTP_CACHE_DIR)

    @Provides
    @Singleton
    open fun provideHttpCache(@Named("httpCacheDir") cacheDir: File): Cache = Cache(cacheDir, HTTP_CACHE_SIZE)

    @Provides
    @Singleton
    open fun provideMemoryCache(appConfig: SKAppConfig, timeProvider: TimeProvider): MemoryCache =
        LRUMemoryCache(appConfig.memoryCacheSize, timeProvider)

    @Provides
    @Singleton
    open fun providePersistenceManager(
        storageProvider: StorageProvider,
        @Named("fileCacheDir") fileCacheDir: File,
        statFsProvider: StatFsProvider,
        domainKeyProvider: DomainKeyProvider
    ): PersistenceManager = PersistenceManager(storageProvider, fileCacheDir, statFsProvider, domainKeyProvider)

    @Provides
    @Named("repositoryCacheDir")
    open fun provideRepositoryCacheDir(application: Application): File = File(application.cacheDir, REPOSITORY_CACHE_DIR)

    @Provides
    open fun provideStatFsProvider(): StatFsProvider = StatFsProvider()

    /**
     * Resolves to <cacheDir>/http/files, and mkdirs creates both levels if they are absent while
     * leaving an existing directory as it is. The method is not scoped, so this runs on every
     * request.
     */
    @Provides
    @Named("fileCacheDir")
    open fun providesFileCacheDir(@Named("httpCacheDir") cacheDir: File): File = File(cacheDir, FILES_DIR).apply { mkdirs() }

    companion object {
        const val HTTP_CACHE_DIR = "http"
        const val REPOSITORY_CACHE_DIR = "repository"
        const val FILES_DIR = "files"
        /**
         * 50 × 1024 × 1024 = 52,428,800 bytes, the maximum size handed to OkHttp's Cache.
         */
        const val HTTP_CACHE_SIZE = 50L * 1024 * 1024
    }
}
