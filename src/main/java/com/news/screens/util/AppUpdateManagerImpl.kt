/*
 * On app update, deletes both cached files and persisted content through the persistence manager,
 * but only when the app config enables clearing.
 */
package com.news.screens.util

import com.news.screens.SKAppConfig
import com.news.screens.repository.persistence.PersistenceManager

open class AppUpdateManagerImpl(
  val appConfig: SKAppConfig,
  val persistenceManager: PersistenceManager
) : AppUpdateManager {

  override fun onAppUpdate() {
    if (appConfig.clearCacheAfterUpdate) {
      persistenceManager.removeAllCachedFiles()
      persistenceManager.removeAllPersistedContent()
    }
  }
}
