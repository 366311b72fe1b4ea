/*
 * Copies a stream through one reusable buffer, reporting the running byte count to onProgress and
 * returning the total.
 */
package com.news.screens.util.extensions

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

@Throws(IOException::class)
inline fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE, onProgress: (bytesProcessed: Long) -> Unit = {}): Long {
    var bytesCopied: Long = 0
    // Reports 0 before any read, so an empty stream still gets exactly one progress call.
    onProgress(bytesCopied)
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
        onProgress(bytesCopied)
    }
    return bytesCopied
}
