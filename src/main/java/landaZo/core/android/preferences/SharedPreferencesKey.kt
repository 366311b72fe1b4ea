/*
 * Lists the stored preference entries, marking each as encrypted or not and mapping each to the
 * string key written to SharedPreferences.
 */
package landaZo.core.android.preferences

import java.util.Locale

enum class SharedPreferencesKey(val isEncrypted: Boolean = false) {
    IS_MIGRATED(true),
    AUTH_TOKEN(true),
    OPENWEB_TOKEN(true),
    SPOT_ID(true),
    USER_ID(true),
    IS_USER_REGISTERED(true),
    UNIQUE_PAGE_VIEW_ID(true),
    GUID(true),
    CASHED_COMMENT_MESSAGE,
    START_CONVERSATION_READING_TIME,
    CONVERSATION_READING_TIME,
    NICKNAME,
    CONFIG,
    AD_CONFIG,
    AB_TEST_GROUPS,
    AB_TEST_VERSIONS,
    USE_WHITE_NAVIGATION_COLOR,
    REPORTED_COMMENTS,
    CONFIG_LANGUAGE;

    val keyName: String
        get() {
            // Two entries keep custom names. Every other key is its name lower-cased with the
            // English locale, so AUTH_TOKEN becomes "auth_token" whatever the device locale.
            return when (this) {
                CASHED_COMMENT_MESSAGE -> "cashed_message"
                REPORTED_COMMENTS -> "reportedComments"
                else -> this.name.lowercase(Locale.ENGLISH)
            }
        }

    companion object {

        /**
         * Recomputed on each access; it yields the eight entries declared with true.
         */
        val encryptedKeys: List<SharedPreferencesKey>
            get() = values().filter {
                it.isEncrypted
            }

        /**
         * Reverse of keyName: it returns null when no entry maps to the string. It matches stored
         * names, so "cashed_message" finds CASHED_COMMENT_MESSAGE.
         */
        fun getKeyByValue(value: String) =
            values().find {
                it.keyName == value
            }
    }
}
