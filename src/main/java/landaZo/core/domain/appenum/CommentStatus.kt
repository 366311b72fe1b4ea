/*
 * Matches a status name against a server string, ignoring case; a null string never matches.
 */
package landaZo.core.domain.appenum

import java.util.Locale

enum class CommentStatus {
    BLOCKED,
    PENDING,
    DELETED;

    fun isEquals(statusString: String?): Boolean {
        return this.name.lowercase(Locale.ROOT)
            .equals(statusString?.lowercase(Locale.ROOT))
    }
}
