/*
 * Maps a server content type string to a content kind.
 */
package landaZo.core.domain.appenum

import java.io.Serializable

import landaZo.core.domain.exceptions.ContentTypeNotSupportedException

enum class ContentType : Serializable {
    TEXT,
    IMAGE,
    ANIMATION,
    PREVIEW_LINK;

    companion object {
        @Throws(ContentTypeNotSupportedException::class)
        fun getContentType(serverContentType: String?): ContentType {
            // The match is exact and case-sensitive; null or any other string throws
            // ContentTypeNotSupportedException.
            return when (serverContentType) {
                "text" -> TEXT
                "image" -> IMAGE
                "animation" -> ANIMATION
                "link" -> PREVIEW_LINK
                else -> throw ContentTypeNotSupportedException(serverContentType)
            }
        }
    }
}
