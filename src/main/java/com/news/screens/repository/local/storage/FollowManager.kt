package com.news.screens.repository.local.storage

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.local.metadata.FollowMetadata
import com.news.screens.user.UserManager

/**
 * A class to store and get list of saved local data in form of a util class FollowMetadata.
 * The list is stored in the user preferences.
 *
 * @param F    user defined subtype of FollowMetadata
 */
open class FollowManager<F : FollowMetadata>(
    metadataClass: Class<F>,
    gson: Gson,
    userManager: UserManager,
    appConfig: SKAppConfig
) : StoredDataManager<F>(metadataClass, gson, userManager, appConfig) {

    companion object {
        const val FOLLOW_SCREEN_ID = "my-news"
        protected const val PREFERENCE_KEY = "FollowManager_categories"
    }

    override val preferenceKey: String
        get() = PREFERENCE_KEY

    /**
     * Left empty, so follow changes reach other code only through updateEvents().
     */
    override fun sendLocalDataEvent(dataId: String, isSaved: Boolean) {
        // no call to local data callback
    }

    open fun getFollowingCategoryByDomain(domain: String): List<String> {
        return readDataFromList().filter {
            // An empty domain matches every stored item, so all followed ids are returned.
            it.topic == domain || domain.isEmpty()
        }.mapNotNull { it.id }
    }
}
