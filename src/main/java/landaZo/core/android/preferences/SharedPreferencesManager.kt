/*
 * Stores app settings in two Android preference files: a plain private file and an encrypted file
 * whose master key is created or fetched on first use. Every read, write and removal goes through
 * a SharedPreferencesKey, whose isEncrypted flag picks the file. When the single instance is
 * built, it first moves any sensitive values still in the plain file into the encrypted file, then
 * marks the move as done. Structured data, such as the reported-comments map, is kept as a JSON
 * string through Gson.
 */
package landaZo.core.android.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.google.gson.Gson

import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.utils.logger.OWLogLevel
import landaZo.core.utils.logger.OWLogger

/**
 * Callers get the single instance through getInstance. The constructor is private.
 */
class SharedPreferencesManager private constructor(context: Context) :
    SharedPreferencesProvider {

    private val plainPreferences: SharedPreferences =
        context.getSharedPreferences("LandaZoSharedPrefs", Context.MODE_PRIVATE)

    /**
     * Key names use AES256-SIV, which always gives the same ciphertext for the same name, so
     * stored names can be looked up. Values use AES256-GCM.
     */
    private val lazyEncryptedPreferences: Lazy<SharedPreferences> = lazy {
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        EncryptedSharedPreferences.create(
            "LandaZoEncryptedSharedPrefs",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * This is delegated so the encrypted file is built at most once. migratePreferences reads it
     * in init, so in practice it is built during construction.
     */
    private val encryptedPreferences by lazyEncryptedPreferences

    /**
     * Compares the incoming id with userId as it stands when called.
     */
    private fun isDifferentUser(currentUserId: String) = userId != currentUserId

    init {
        migratePreferences()
    }

    /**
     * The done flag lives in the encrypted file itself. Once set, later constructions return at
     * once and leave the plain file alone.
     */
    private fun migratePreferences() {
        if (encryptedPreferences.getBoolean(
                SharedPreferencesKey.IS_MIGRATED, false
            )
        ) {
            return
        }

        OWLogger.log(
            level = OWLogLevel.DEBUG,
            message = "Migrate SharedPrefs to EncryptedSharedPrefs"
        )

        // retrieve all encrypted keys
        val encryptedKeys = SharedPreferencesKey.encryptedKeys.map {
            // These are the names of the keys flagged as encrypted. The plain file's entries are
            // matched against them by string.
            it.keyName
        }

        // filter just the sensitive ones
        val encryptedEntries: List<Map.Entry<String, *>> = plainPreferences
            .all.entries
            .filter {
                encryptedKeys.contains(it.key)
            }

        // Each matching entry is written to the encrypted file before it is removed from the plain
        // one. Names that getKeyByValue cannot map back to a key are skipped and stay in the plain
        // file.
        encryptedEntries.forEach { entry ->
            SharedPreferencesKey.getKeyByValue(entry.key)?.let {
                encryptedPreferences.set(it, entry.value)
                plainPreferences.remove(it)
            }
        }

        // Only set after the loop, so a failure partway through leaves the flag unset and the move
        // runs again on the next construction.
        encryptedPreferences.set(SharedPreferencesKey.IS_MIGRATED, true)
    }

    /**
     * Every get, put and remove in this class goes through this, so changing a key's isEncrypted
     * flag moves where it is read and written.
     */
    private fun SharedPreferencesKey.selectPreferenceFile(): SharedPreferences {
        return if (this.isEncrypted)
            encryptedPreferences
        else
            plainPreferences
    }

    // Reads a value of type T from the preference file that holds the key
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> get(key: SharedPreferencesKey, defaultValue: T? = null): T? {
        // The stored type is picked from the reified T. A String default may be null. The Int,
        // Boolean, Float and Long branches cast the default to a non-null type, so callers pass a
        // default for those. A T outside these five types returns null without reading the file.
        val preferences = key.selectPreferenceFile()
        val keyName = key.keyName
        return when (T::class) {
            String::class -> preferences.getString(keyName, defaultValue as String?)
            Int::class -> preferences.getInt(keyName, defaultValue as Int)
            Boolean::class -> preferences.getBoolean(keyName, defaultValue as Boolean)
            Float::class -> preferences.getFloat(keyName, defaultValue as Float)
            Long::class -> preferences.getLong(keyName, defaultValue as Long)
            else -> null
        } as T?
    }

    private fun removeValue(key: SharedPreferencesKey) =
        key.selectPreferenceFile().remove(key)

    /**
     * Keys saved with shouldCommit true include the nickname, the spot id, the page view id, the
     * reported comments, both reading times and the navigation colour flag. The other keys take
     * the set path.
     */
    private fun putValue(key: SharedPreferencesKey, value: Any?, shouldCommit: Boolean = false) {
        with(key) {
            if (shouldCommit) {
                this.selectPreferenceFile().setAndCommit(this, value)
            } else {
                this.selectPreferenceFile().set(this, value)
            }
        }
    }

    override fun cashedCommentMessage(message: String?) = putValue(
        SharedPreferencesKey.CASHED_COMMENT_MESSAGE,
        message
    )

    /**
     * Acts only on the plain file. Encrypted values and the migration flag are left in place.
     */
    override fun clear() = plainPreferences.clear()

    override fun getAbTestGroups(): String? =
        get(SharedPreferencesKey.AB_TEST_GROUPS)

    override fun getAbTestVersions(): String? =
        get(SharedPreferencesKey.AB_TEST_VERSIONS)

    override fun getAdConfig(): String? =
        get(SharedPreferencesKey.AD_CONFIG)

    /**
     * The default "en" is returned when no language has been saved.
     */
    override fun getAppLanguage(): String =
        get(SharedPreferencesKey.CONFIG_LANGUAGE, "en") as String

    /**
     * The elvis operator turns a null result into an empty string, so callers never see null.
     */
    override fun getAuthToken(): String =
        get(SharedPreferencesKey.AUTH_TOKEN, "") ?: ""

    override fun getCashedCommentMessage(): String? =
        get(SharedPreferencesKey.CASHED_COMMENT_MESSAGE)

    override fun getConfig(): String? =
        get(SharedPreferencesKey.CONFIG)

    /**
     * getConversationId - @param postId will return the ConvId as SpotId + "_" + postId
     */
    override fun getConversationId(postId: String): String = "${spotId}_$postId"

    override fun getConversationReadingTime(): Long =
        get(SharedPreferencesKey.CONVERSATION_READING_TIME, 0L) as Long

    override fun getGuid(): String =
        get(SharedPreferencesKey.GUID, "") ?: ""

    override fun getIsUserRegistered(): Boolean =
        get(SharedPreferencesKey.IS_USER_REGISTERED, false) as Boolean

    override fun getNickname(): String =
        get(SharedPreferencesKey.NICKNAME, "") ?: ""

    override fun getOpenwebToken(): String? =
        get(SharedPreferencesKey.OPENWEB_TOKEN)

    override fun getPageViewId(): String =
        get(SharedPreferencesKey.UNIQUE_PAGE_VIEW_ID, "") ?: ""

    /**
     * A missing value reads as "". Gson returns null for empty input, and the cast to a non-null
     * map then throws. The catch turns that, and any malformed JSON, into an empty map.
     */
    override fun getReportedComments(): HashMap<String, Boolean> {
        val jsonString = get(SharedPreferencesKey.REPORTED_COMMENTS, "") as String
        return try {
            Gson().fromJson(jsonString, HashMap::class.java) as HashMap<String, Boolean>
        } catch (e: Exception) {
            HashMap()
        }
    }

    override fun getSpotId(): String =
        get(SharedPreferencesKey.SPOT_ID, "") ?: ""

    override fun getStartReadingTime(): Long =
        get(SharedPreferencesKey.START_CONVERSATION_READING_TIME, 0L) as Long

    override fun getUseWhiteNavigationColor(): Boolean =
        get(SharedPreferencesKey.USE_WHITE_NAVIGATION_COLOR, false) as Boolean

    override fun getUserId(): String =
        get(SharedPreferencesKey.USER_ID, "") ?: ""

    override fun removeAbTestGroups() = removeValue(SharedPreferencesKey.AB_TEST_GROUPS)

    override fun removeAdConfig() = removeValue(SharedPreferencesKey.AD_CONFIG)

    override fun removeAuthToken() = removeValue(SharedPreferencesKey.AUTH_TOKEN)

    override fun removeConfig() = removeValue(SharedPreferencesKey.CONFIG)

    override fun removeConversationReadingTime() =
        removeValue(SharedPreferencesKey.CONVERSATION_READING_TIME)

    override fun removeNickname() = removeValue(SharedPreferencesKey.NICKNAME)

    override fun removePageViewId() = removeValue(SharedPreferencesKey.UNIQUE_PAGE_VIEW_ID)

    override fun removeReportedComments() = removeValue(SharedPreferencesKey.REPORTED_COMMENTS)

    override fun saveAbTestGroups(abTestGroups: String) =
        putValue(SharedPreferencesKey.AB_TEST_GROUPS, abTestGroups)

    override fun saveAbTestVersions(abTestVersions: String) =
        putValue(SharedPreferencesKey.AB_TEST_VERSIONS, abTestVersions)

    override fun saveAdConfig(adConfig: String) =
        putValue(SharedPreferencesKey.AD_CONFIG, adConfig)

    override fun saveAppLanguage(lang: String) =
        putValue(SharedPreferencesKey.CONFIG_LANGUAGE, lang)

    override fun saveAuthToken(token: String) = putValue(SharedPreferencesKey.AUTH_TOKEN, token)

    override fun saveConfig(config: String) = putValue(SharedPreferencesKey.CONFIG, config)

    override fun saveConversationReadingTime(timeInSec: Long) {
        putValue(SharedPreferencesKey.CONVERSATION_READING_TIME, timeInSec, true)
    }

    override fun saveGuid(guid: String) = putValue(SharedPreferencesKey.GUID, guid)

    override fun saveIsUserRegistered(isRegistered: Boolean) =
        putValue(SharedPreferencesKey.IS_USER_REGISTERED, isRegistered)

    override fun saveNickname(nickname: String) {
        putValue(SharedPreferencesKey.NICKNAME, nickname, shouldCommit = true)
    }

    override fun saveOpenwebToken(token: String) =
        putValue(SharedPreferencesKey.OPENWEB_TOKEN, token)

    override fun savePageViewId(pageViewId: String) =
        putValue(SharedPreferencesKey.UNIQUE_PAGE_VIEW_ID, pageViewId, shouldCommit = true)

    /**
     * If serialization throws, the stack trace is printed and nothing is saved.
     */
    override fun saveReportedComments(reportedComments: HashMap<String, Boolean>) {
        try {
            val jsonString = Gson().toJson(reportedComments)
            putValue(SharedPreferencesKey.REPORTED_COMMENTS, jsonString, shouldCommit = true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("ApplySharedPref")
    override fun saveSpotId(spotId: String) {
        putValue(SharedPreferencesKey.SPOT_ID, spotId, shouldCommit = true)
    }

    override fun saveStartReadingTime(startTime: Long) {
        putValue(SharedPreferencesKey.START_CONVERSATION_READING_TIME, startTime, true)
    }

    override fun saveUseWhiteNavigationColor(useWhiteNavigationColor: Boolean) =
        putValue(
            SharedPreferencesKey.USE_WHITE_NAVIGATION_COLOR, useWhiteNavigationColor, true
        )

    /**
     * The nickname is removed before the new id is written, while userId still holds its earlier
     * value. Writing first would make the check compare the id with itself.
     */
    override fun saveUserId(userId: String) {
        if (isDifferentUser(userId)) removeNickname()
        putValue(SharedPreferencesKey.USER_ID, userId)
    }

    companion object {
        @Volatile
        private var instance: SharedPreferencesManager? = null

        @JvmStatic
        fun getInstance(context: Context): SharedPreferencesManager? {
            // Locks on the companion, so concurrent first calls build only one instance. Only the
            // context from the first call is used. Contexts passed to later calls are ignored.
            synchronized(this) {
                if (instance == null) {
                    instance = SharedPreferencesManager(context)
                }
                return instance
            }
        }
    }
}
