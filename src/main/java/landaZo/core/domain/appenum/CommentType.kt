/*
 * Derives a comment's kind from the content types the server sends. A text part paired with an
 * image, animation or link yields a combined kind.
 */
package landaZo.core.domain.appenum

import java.io.Serializable

import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.domain.exceptions.CommentTypeNotSupprotedException

enum class CommentType : Serializable {
    TEXT,
    TEXT_AND_IMAGE,
    TEXT_AND_ANIMATION,
    IMAGE,
    ANIMATION,
    LINK_PREVIEW,
    TEXT_AND_LINK_PREVIEW;

    companion object {
        /**
         * Null or any string not listed here throws CommentTypeNotSupprotedException.
         */
        private fun parseServerType(serverContentType: String?): CommentType =
            when (serverContentType) {
                "text" -> TEXT
                "image" -> IMAGE
                "animation" -> ANIMATION
                "link" -> LINK_PREVIEW
                else -> throw CommentTypeNotSupprotedException(serverContentType)
            }

        /**
         * Tries the first type and falls back to the second, which throws if it is also
         * unsupported; for example ["video", "image"] gives IMAGE.
         */
        private fun parseWithFallback(type1: String?, type2: String?): CommentType = try {
            parseServerType(type1)
        } catch (e: CommentTypeNotSupprotedException) {
            parseServerType(type2)
        }

        private fun isTextAnimationPair(type1: String?, type2: String?) =
            type1 == "text" && type2 == "animation" ||
                type1 == "animation" && type2 == "text"

        private fun isTextImagePair(type1: String?, type2: String?) =
            type1 == "text" && type2 == "image" ||
                type1 == "image" && type2 == "text"

        private fun isTextLinkPair(type1: String?, type2: String?) =
            type1 == "text" && type2 == "link" ||
                type1 == "link" && type2 == "text"

        /**
         * Only the first text item is checked, so its text must be non-empty.
         */
        private fun hasTextContent(content: List<ContentRemote>): Boolean =
            !content.firstOrNull { it.type == "text" }?.text.isNullOrEmpty()

        internal fun from(content: List<ContentRemote>): CommentType {
            // toSet keeps first-seen order, so with three or more distinct types only the first
            // two are weighed.
            val uniqueTypes = content.map { it.type }.toSet()
            if (uniqueTypes.size == 1) {
                return parseServerType(uniqueTypes.first())
            }

            val (type1, type2) = uniqueTypes.take(2)
            return when {
                // A combined kind needs real text; for example [text with empty text, image] gives
                // IMAGE.
                isTextImagePair(type1, type2) ->
                    if (hasTextContent(content)) TEXT_AND_IMAGE else IMAGE
                isTextAnimationPair(type1, type2) ->
                    if (hasTextContent(content)) TEXT_AND_ANIMATION else ANIMATION
                isTextLinkPair(type1, type2) ->
                    if (hasTextContent(content)) TEXT_AND_LINK_PREVIEW else LINK_PREVIEW
                else ->
                    parseWithFallback(type1, type2)
            }
        }
    }
}
