/*
 * Downloads a URL into the persistence manager's file cache directory, using a name made from
 * Util.md5 of the URL plus its extension, then records a SavedFile keyed by the URL under the FILE
 * endpoint type. networkFetch returns the recorded file while it still exists unless ignoreCached
 * is set; otherwise it calls download. download checks the body and free space, then copies with
 * cancel checks and progress reports. obtain, isSaved and removeAndDeleteFile all work from the
 * same URL-keyed record.
 */
package com.sylavel.galdevia.data.repository.repositories

import com.news.screens.errors.filesystem.NotEnoughSpaceException
import com.news.screens.errors.network.ResponseWithoutBodyException
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.Util
import com.news.screens.util.time.TimeProvider
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.data.api.model.SavedFile
import com.sylavel.galdevia.data.repository.parse.parsers.SavedFileParser
import io.reactivex.Observable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import kotlinx.coroutines.rx2.rxObservable

/**
 * Downloads files into the directory of its persistence manager. A file is saved under a name made
 * from its URL, and its record is kept so that it is found again without the network.
 */
open class FileRepositoryImpl(
    nkAppConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: SavedFileParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : EndpointRepository<SavedFile>(nkAppConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain),
    FileRepository {

    /**
     * endpointType and createUrl are overridden below, so EndpointRepository never reaches its
     * required-config check through them.
     */
    override val endpointConfig: com.news.screens.repository.config.EndpointConfig? = null

    override val endpointType: EndpointType
        get() = EndpointType.FILE

    /**
     * Records are keyed by the file's own URL, which is the same key that savedFile and
     * removeAndDeleteFile read.
     */
    override fun idOf(obj: SavedFile, params: Map<String, String>?): String = obj.url

    /**
     * The id already is the URL to fetch.
     */
    override fun createUrl(id: String, params: Map<String, String>?): String = id

    /**
     * Files are read from the device only; they reach it through [networkFetch].
     */
    override suspend fun obtain(
        id: String,
        params: Map<String, String>?,
        domain: String?,
        source: com.news.screens.repository.RepositorySource
    ): SavedFile? = savedFile(id)

    override fun isSaved(url: String): Boolean = savedFile(url) != null

    /**
     * The record of [url], when its file is still there.
     */
    protected open fun savedFile(url: String): SavedFile? =
        persistenceManager.readSerializable<SavedFile>(domain, endpointType, url, true)
            ?.takeIf { it.localFile?.exists() == true }

    /**
     * Where the file of [url] is saved.
     */
    open fun fileFor(url: String): File =
        File(persistenceManager.fileCacheDirectory, Util.md5(url) + extensionOf(url))

    override fun networkFetch(
        url: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        isCanceled: () -> Boolean,
        onProgress: (size: Long, loaded: Long) -> Unit
    ): Observable<SavedFile> = rxObservable {
        // With ignoreCached the record is not read at all, so an existing file is downloaded again
        // to the same path.
        val saved = if (ignoreCached) null else savedFile(url)
        // Exactly one SavedFile is emitted. An exception from download ends the Observable with
        // that error instead.
        send(saved ?: download(url, isCanceled, onProgress))
    }

    protected open suspend fun download(
        url: String,
        isCanceled: () -> Boolean,
        onProgress: (size: Long, loaded: Long) -> Unit
    ): SavedFile {
        val response = network.getHttpResponse(url, null)
        val body = response.body ?: throw ResponseWithoutBodyException("No body for $url")
        val size = response.contentLength
        // A content length of zero or less, such as -1 when the server sends none, skips the space
        // check, so the download goes ahead.
        if (size > 0 && !persistenceManager.isEnoughSpace(size)) {
            // The body is closed before throwing, because body.use below is never reached on this
            // path.
            body.close()
            throw NotEnoughSpaceException("Not enough space for $size bytes of $url")
        }
        // Each URL maps to the same path every time, so a repeated download writes over the
        // earlier file.
        val file = fileFor(url)
        // A cancel throws InterruptedIOException, a subclass of IOException, so it also lands in
        // this catch and removes the partial file before rethrowing.
        try {
            body.use { copy(it, file, size, isCanceled, onProgress) }
        } catch (e: IOException) {
            file.delete()
            throw e
        }
        // The recorded size is the length actually written, not the Content-Length header. The
        // record is cached only after a complete copy.
        return SavedFile(url, file, file.length()).also {
            persistenceManager.cache(domain, endpointType, url, it)
        }
    }

    /**
     * Copies [input] to [file]. The last progress reported has the loaded count -1, meaning done.
     */
    protected open fun copy(
        input: InputStream,
        file: File,
        size: Long,
        isCanceled: () -> Boolean,
        onProgress: (size: Long, loaded: Long) -> Unit
    ) {
        // Opening the output stream truncates any earlier file with this name.
        file.outputStream().use { output ->
            val buffer = ByteArray(BUFFER_SIZE)
            var loaded = 0L
            while (true) {
                // The cancel check runs before each read, so a cancel takes effect between chunks
                // of at most BUFFER_SIZE bytes.
                if (isCanceled()) throw InterruptedIOException("Download of ${file.name} canceled")
                val read = input.read(buffer)
                if (read < 0) break
                output.write(buffer, 0, read)
                loaded += read
                // For example, with size 20000 and full 8192-byte reads, this reports loaded
                // values of 8192, 16384 and then 20000.
                onProgress(size, loaded)
            }
        }
        // When the size is unknown (zero or less), the file's written length is reported instead.
        // For example, size -1 with 5000 bytes written gives onProgress(5000, -1).
        onProgress(if (size > 0) size else file.length(), -1)
    }

    /**
     * The record is read before it is removed so that its stored path is still known; without a
     * record the path from fileFor is used. The result is false when no file exists or the delete
     * fails, even if a record was removed.
     */
    override fun removeAndDeleteFile(url: String): Boolean {
        val saved = persistenceManager.readSerializable<SavedFile>(domain, endpointType, url, true)
        persistenceManager.remove(domain, endpointType, url)
        val file = saved?.localFile ?: fileFor(url)
        return file.exists() && file.delete()
    }

    companion object {
        private const val BUFFER_SIZE = 8 * 1024

        /**
         * The extension of the last path segment of [url], with its dot, or "" when it has none.
         */
        fun extensionOf(url: String): String {
            // For example, "a/b.mp3?v=1#t" loses its query and fragment and then keeps only
            // "b.mp3".
            val path = url.substringBefore('?').substringBefore('#').substringAfterLast('/')
            val dot = path.lastIndexOf('.')
            // Requiring dot > 0 rejects names such as ".mp3", and requiring dot < length-1 rejects
            // "file.". So "b.mp3" gives ".mp3" and "b" gives "".
            return if (dot > 0 && dot < path.length - 1) path.substring(dot) else ""
        }
    }
}
