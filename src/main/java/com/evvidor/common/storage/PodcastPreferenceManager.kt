/*
 * Remembers the media item that was last playing, plus whether the mini player should be shown, so
 * they can be read back later. Most fields are plain strings written and read through the
 * inherited getString, putString and putBoolean helpers; only the subscription links map is
 * written directly to the preferences as Gson JSON. updateMediaPlayerPreference is the single
 * writer for all media fields, and each getter reads one of the keys it sets.
 */
package com.evvidor.common.storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PodcastPreferenceManager @Inject constructor(application: Application): DJPreferenceManager(application) {

    private val context: Context = application

    private val sharedPreferences: SharedPreferences = preferences()

    fun getLastPlayingContentSource() = super.getString(KEY_LAST_PLAYING_CONTENT_SOURCE)

    fun getLastPlayingMediaDate() = super.getString(KEY_LAST_PLAYING_MEDIA_DATE)

    fun getLastPlayingMediaDescription() = super.getString(KEY_LAST_PLAYING_MEDIA_DESCRIPTION)

    fun getLastPlayingMediaImageUrl() = super.getString(KEY_LAST_PLAYING_MEDIA_IMAGE_URL)

    /**
     * The default is the JSON of an empty map, so before any save this returns an empty map
     * instead of null. The TypeToken here is Guava's, whose type carries the Map<String, String>
     * generic signature that Gson needs.
     */
    fun getLastPlayingMediaSubscriptionLinks(): Map<String, String>? {
        val emptyMap = Gson().toJson(mapOf<String, String>())
        val linksJson = sharedPreferences.getString(KEY_LAST_PLAYING_SUBSCRIPTION_LINKS, emptyMap)
        val token = object : TypeToken<Map<String, String>>() {}
        return Gson().fromJson(linksJson, token.type)
    }

    fun getLastPlayingMediaTitle() = super.getString(KEY_LAST_PLAYING_MEDIA_TITLE)

    fun getLastPlayingMediaUrl() = super.getString(KEY_LAST_PLAYING_MEDIA_URL)

    fun getLastPlayingShareUrl() = super.getString(KEY_LAST_PLAYING_SHARE_URL)

    fun getNeedShowMiniPlayer() = super.getBoolean(KEY_NEED_SHOW_MINIPLAYER)

    /**
     * Each call passes all eight fields, so a caller must supply every value, including ones that
     * have not changed; the links map is stored as JSON under its own key.
     */
    fun updateMediaPlayerPreference(
        title: String?, description: String?, contentSource: String?, date: String?,
        imageUrl: String?, mediaUrl: String?, shareUrl: String?, subscriptionLinks: Map<String, String>
    ) {
        super.putString(KEY_LAST_PLAYING_MEDIA_TITLE, title)
        super.putString(KEY_LAST_PLAYING_MEDIA_DESCRIPTION, description)
        super.putString(KEY_LAST_PLAYING_CONTENT_SOURCE, contentSource)
        super.putString(KEY_LAST_PLAYING_MEDIA_DATE, date)
        super.putString(KEY_LAST_PLAYING_MEDIA_IMAGE_URL, imageUrl)
        super.putString(KEY_LAST_PLAYING_MEDIA_URL, mediaUrl)
        super.putString(KEY_LAST_PLAYING_SHARE_URL, shareUrl)
        sharedPreferences.edit()
            .putString(
                KEY_LAST_PLAYING_SUBSCRIPTION_LINKS,
                Gson().toJson(subscriptionLinks)
            )
            .apply()
    }

    fun updateNeedShowMiniPlayer(show: Boolean) {
        super.putBoolean(KEY_NEED_SHOW_MINIPLAYER, show)
    }

    companion object {
        private const val KEY_LAST_PLAYING_MEDIA_TITLE = "LAST_PLAYING_MEDIA_TITLE"
        private const val KEY_LAST_PLAYING_MEDIA_DESCRIPTION = "LAST_PLAYING_MEDIA_DESCRIPTION"
        private const val KEY_LAST_PLAYING_CONTENT_SOURCE = "LAST_PLAYING_CONTENT_SOURCE"
        private const val KEY_LAST_PLAYING_MEDIA_DATE = "LAST_PLAYING_MEDIA_DATE"
        private const val KEY_LAST_PLAYING_MEDIA_IMAGE_URL = "LAST_PLAYING_MEDIA_IMAGE_URL"
        private const val KEY_LAST_PLAYING_MEDIA_URL = "LAST_PLAYING_MEDIA_URL"
        private const val KEY_LAST_PLAYING_SHARE_URL = "LAST_PLAYING_SHARE_URL"
        private const val KEY_LAST_PLAYING_SUBSCRIPTION_LINKS = "LAST_PLAYING_MEDIA_SUBSCRIPTION_LINKS"
        private const val KEY_NEED_SHOW_MINIPLAYER = "NEED_SHOW_MINIPLAYER"
    }
}
