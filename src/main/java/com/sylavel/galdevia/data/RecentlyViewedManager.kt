package com.sylavel.galdevia.data

import com.google.gson.Gson
import com.news.screens.repository.local.storage.StoredDataManager
import com.news.screens.user.UserManager
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.ui.article.StoredArticleMetadata

/**
 * The articles the reader opened last, newest first. Opening an article again moves it to the top;
 * only the last [MAX_ITEMS] are kept.
 */
open class RecentlyViewedManager(
    gson: Gson,
    userManager: UserManager,
    appConfig: NKAppConfig
) : StoredDataManager<StoredArticleMetadata>(StoredArticleMetadata::class.java, gson, userManager, appConfig) {

    override val preferenceKey: String = PREFS_KEY

    open fun getItems(): List<StoredArticleMetadata> = readDataFromList()

    override fun add(metadata: StoredArticleMetadata) {
        val id = metadata.id ?: return
        if (isStored(id)) {
            delete(id)
        }
        super.add(metadata)
        readDataFromList().drop(MAX_ITEMS).forEach { old -> old.id?.let { delete(it) } }
    }

    override fun sendLocalDataEvent(dataId: String, isSaved: Boolean) {}

    companion object {
        const val PREFS_KEY = "RecentlyViewedManager_items"
        const val MAX_ITEMS = 20
    }
}
