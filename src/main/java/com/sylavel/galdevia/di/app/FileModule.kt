/*
 * A Dagger module whose media chain runs from a directory under filesDir, to a disk LRU storage
 * provider, to a persistence manager, all qualified @Named(MEDIA), and that chain feeds the
 * FileRepositoryImpl that saves downloads. The file manager and the download worker provider
 * request a FileRepository under @Named("media_repository"), while the repository built here is
 * qualified @GaldeVia. The offline manager takes the unqualified PersistenceManager, not the media
 * one, together with the content repositories.
 */
package com.sylavel.galdevia.di.app

import android.app.Application
import android.content.SharedPreferences
import androidx.work.WorkManager
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.repository.persistence.DiskCacheImpl
import com.news.screens.repository.persistence.DiskLruStorageProvider
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.persistence.StatFsProvider
import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.preferences.RxSharedPreferences
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.config.ConfigProvider
import com.news.screens.util.time.TimeProvider
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.data.OfflineManagerImpl
import com.sylavel.galdevia.data.SyncPreferences
import com.sylavel.galdevia.data.repository.parse.parsers.SavedFileParser
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository
import com.sylavel.galdevia.data.repository.repositories.EditionRepository
import com.sylavel.galdevia.data.repository.repositories.FileRepository
import com.sylavel.galdevia.data.repository.repositories.FileRepositoryImpl
import com.sylavel.galdevia.data.repository.repositories.ManifestRepository
import com.sylavel.galdevia.downloads.backoff.WorkBackOffProvider
import com.sylavel.galdevia.downloads.backoff.WorkBackOffProviderImpl
import com.sylavel.galdevia.downloads.constraints.WorkConstraintsProvider
import com.sylavel.galdevia.downloads.constraints.WorkConstraintsProviderImpl
import com.sylavel.galdevia.downloads.provider.WorkerProvider
import com.sylavel.galdevia.downloads.scheduling.DownloadsHelper
import com.sylavel.galdevia.downloads.scheduling.DownloadsHelperImpl
import com.sylavel.galdevia.downloads.scheduling.DownloadsScheduler
import com.sylavel.galdevia.downloads.scheduling.DownloadsSchedulerImpl
import com.sylavel.galdevia.downloads.work.DownloadWorkerProvider
import com.sylavel.galdevia.file.FileManager
import com.sylavel.galdevia.file.FileManagerImpl
import com.sylavel.galdevia.util.identifier.IdentifierProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache

/**
 * Downloads and offline files: the media file store, the WorkManager scheduling of downloads and
 * the GaldeVia offline manager.
 */
@Module
open class FileModule {

    /**
     * mkdirs runs once, when the singleton is first created, so the folder exists before the
     * storage provider and persistence manager use it.
     */
    @Provides
    @Singleton
    @Named(MEDIA)
    open fun provideMediaDir(application: Application): File =
        File(application.filesDir, MEDIA_DIR).apply { mkdirs() }

    /**
     * DiskCacheImpl receives the media directory and MEDIA_CACHE_SIZE as its size. The time
     * provider here reads the system clock directly instead of using the injected TimeProvider.
     */
    @Provides
    @Singleton
    @Named(MEDIA)
    open fun provideMediaStorageProvider(
        @Named(MEDIA) mediaDir: File,
        domainKeyProvider: DomainKeyProvider
    ): StorageProvider = DiskLruStorageProvider(
        DiskCacheImpl(mediaDir, MEDIA_CACHE_SIZE),
        object : TimeProvider {
            // Wall-clock milliseconds, read again on each access.
            override val currentTimeMillis: Long
                get() = System.currentTimeMillis()
        },
        domainKeyProvider
    )

    /**
     * Pairs the media storage provider with the media directory. The StatFsProvider and
     * DomainKeyProvider are the unqualified ones shared with the rest of the graph.
     */
    @Provides
    @Singleton
    @Named(MEDIA)
    open fun provideMediaPersistenceManager(
        @Named(MEDIA) storageProvider: StorageProvider,
        @Named(MEDIA) mediaDir: File,
        statFsProvider: StatFsProvider,
        domainKeyProvider: DomainKeyProvider
    ): PersistenceManager = PersistenceManager(storageProvider, mediaDir, statFsProvider, domainKeyProvider)

    @Provides
    @Singleton
    @GaldeVia
    open fun provideMediaFileRepository(
        appConfig: NKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        parser: SavedFileParser,
        @Named(MEDIA) persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        configProvider: ConfigProvider
    ): FileRepository = FileRepositoryImpl(
        appConfig, memoryCache, network, parser, persistenceManager, timeProvider, appConfig.applicationId
    )

    @Provides
    @Singleton
    @GaldeVia
    open fun providesMediaFileManager(
        @Named("media_repository") fileRepository: FileRepository,
        downloadsScheduler: DownloadsScheduler,
        downloadsHelper: DownloadsHelper
    ): FileManager = FileManagerImpl(fileRepository, downloadsScheduler, downloadsHelper)

    @Provides
    @Singleton
    @GaldeVia
    open fun provideWorkConstraintsProvider(): WorkConstraintsProvider = WorkConstraintsProviderImpl()

    @Provides
    @Singleton
    @GaldeVia
    open fun provideWorkBackOffProvider(): WorkBackOffProvider = WorkBackOffProviderImpl()

    /**
     * WorkManager.getInstance returns the process-wide instance for this application.
     */
    @Provides
    @Singleton
    open fun providesWorkManager(application: Application): WorkManager = WorkManager.getInstance(application)

    /**
     * Schedules download work on WorkManager, with the constraints and back-off settings taken
     * from the two injected providers.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun providesDownloadsScheduler(
        workManager: WorkManager,
        workConstraintsProvider: WorkConstraintsProvider,
        workBackOffProvider: WorkBackOffProvider
    ): DownloadsScheduler = DownloadsSchedulerImpl(workManager, workConstraintsProvider, workBackOffProvider)

    /**
     * Built from the reactive shared preferences and the identifier provider.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun providesDownloadsHelper(
        rxSharedPreferences: RxSharedPreferences,
        identifierProvider: IdentifierProvider
    ): DownloadsHelper = DownloadsHelperImpl(rxSharedPreferences, identifierProvider)

    @Provides
    @IntoSet
    open fun provideDownloadWorkerProvider(@Named("media_repository") fileRepository: FileRepository): WorkerProvider =
        DownloadWorkerProvider(fileRepository)

    /**
     * SyncPreferences is built here from the shared preferences and the time provider rather than
     * injected. The manager also receives the OkHttp Cache and the app, theater, article, edition,
     * manifest and collection repositories.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideNkOfflineManager(
        application: Application,
        appConfig: NKAppConfig,
        networkReceiver: NetworkReceiver,
        persistenceManager: PersistenceManager,
        sharedPreferences: SharedPreferences,
        timeProvider: TimeProvider,
        appRepository: AppRepository,
        theaterRepository: TheaterRepository,
        articleRepository: ArticleRepository,
        editionRepository: EditionRepository,
        manifestRepository: ManifestRepository,
        collectionRepository: CollectionRepository,
        requestParamsBuilder: RequestParamsBuilder,
        imageLoader: ImageLoader,
        cache: Cache
    ): OfflineManager = OfflineManagerImpl(
        application,
        appConfig,
        networkReceiver,
        persistenceManager,
        SyncPreferences(sharedPreferences, timeProvider),
        appRepository,
        theaterRepository,
        articleRepository,
        editionRepository,
        manifestRepository,
        collectionRepository,
        requestParamsBuilder,
        imageLoader,
        cache
    )

    companion object {
        // This is the qualifier name for the media directory, storage provider and persistence
        // manager. It is separate from MEDIA_DIR, so changing one leaves the other as it is.
        const val MEDIA = "media"
        // This is the folder name under Application.filesDir, which gives filesDir/media.
        const val MEDIA_DIR = "media"

        /** Downloaded files are kept up to this size (1 GiB) before the oldest go. */
        const val MEDIA_CACHE_SIZE = 1024L * 1024L * 1024L
    }
}
