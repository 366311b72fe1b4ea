package com.sylavel.galdevia.data.repository.repositories

import com.news.screens.util.Util
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A downloaded file is named by the MD5 of its URL plus the extension of the URL's last path
 * segment, so that the file opens with the right viewer and two URLs never share a name.
 */
class FileRepositoryImplTest {

    @Test
    fun theExtensionComesFromTheLastPathSegmentOnly() {
        assertEquals(".pdf", FileRepositoryImpl.extensionOf("https://example.com/issues/2024/paper.pdf"))
        assertEquals(".pdf", FileRepositoryImpl.extensionOf("https://example.com/paper.pdf?token=a.b#page=2"))
        assertEquals("", FileRepositoryImpl.extensionOf("https://example.com/v1.2/paper"))
        assertEquals("", FileRepositoryImpl.extensionOf("https://example.com/.hidden"))
        assertEquals("", FileRepositoryImpl.extensionOf("https://example.com/paper."))
    }

    @Test
    fun md5IsTheHexDigestOfTheText() {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Util.md5(""))
        assertEquals("9e107d9d372bb6826bd81d3542a419d6", Util.md5("The quick brown fox jumps over the lazy dog"))
    }
}
