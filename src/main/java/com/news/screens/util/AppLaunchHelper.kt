/*
 * Keeps launch bookkeeping in SharedPreferences: a launch counter, and the last seen version code,
 * which triggers the update manager when it rises.
 */
package com.news.screens.util

import android.content.SharedPreferences

open class AppLaunchHelper(
  private val sharedPreferences: SharedPreferences,
  val appUpdateManager: AppUpdateManager
) {
  /**
   * Saves the new version only after onAppUpdate returns, so a throw there leaves the old value in
   * place; with nothing stored, any version above 0 counts as an update.
   */
  fun appVersionCode(currentVersion: Int) {
    val lastVersionCode = sharedPreferences.getInt(LAST_VERSION_CODE_KEY, 0)

    if (currentVersion > lastVersionCode) {
      appUpdateManager.onAppUpdate()
      sharedPreferences.edit().apply {
        putInt(LAST_VERSION_CODE_KEY, currentVersion)
        apply()
      }
    }
  }

  open fun getCounter(): Int {
    return sharedPreferences.getInt(APP_LAUNCH_COUNT, 0)
  }

  fun increment() {
    val currentCount = sharedPreferences.getInt(APP_LAUNCH_COUNT, 0)
    sharedPreferences.edit().apply {
      putInt(APP_LAUNCH_COUNT, currentCount + 1)
      apply()
    }
  }

  companion object {
    const val APP_LAUNCH_COUNT = "launchCount"
    const val LAST_VERSION_CODE_KEY = "LAST_VERSION_CODE_KEY"
  }
}
