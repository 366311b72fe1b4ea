/*
 * Deprecated static version of the DeviceManager logic. It recomputes the device type from the UI
 * mode and the isTablet resource on every call instead of storing it. Its portrait check forwards
 * to a Context extension.
 */
package com.news.screens.util

import android.content.Context
import android.app.UiModeManager
import android.content.res.Configuration
import com.news.screens.R
import com.news.screens.util.extensions.isInPortraitOrientation

@Deprecated(
  "Use com.news.screens.util.DeviceManager instead, available in ScreenKitComponent for injection."
)
object DeviceUtils {

    /**
     * Has the same labels as DeviceManager.DeviceType but is a separate enum, so values of the two
     * types cannot be used in place of each other.
     */
    enum class DeviceType(private val deviceName: String) {
        DEVICE_TYPE_UNKNOWN("Unknown"),
        DEVICE_TYPE_PHONE("phone"),
        DEVICE_TYPE_TABLET("tablet"),
        DEVICE_TYPE_TV("tv"),
        DEVICE_TYPE_WATCH("watch");

        override fun toString(): String {
            return deviceName
        }
    }

    fun checkIsTablet(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.isTablet)
    }

    /**
     * Checks TV and watch UI modes before the tablet resource, so a TV flagged as tablet still
     * reports TV. Unknown is returned only when the UI mode service is not a UiModeManager.
     */
    fun getDeviceType(context: Context): DeviceType {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager ?: return DeviceType.DEVICE_TYPE_UNKNOWN

        return when {
            uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION -> DeviceType.DEVICE_TYPE_TV
            uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_WATCH -> DeviceType.DEVICE_TYPE_WATCH
            checkIsTablet(context) -> DeviceType.DEVICE_TYPE_TABLET
            else -> DeviceType.DEVICE_TYPE_PHONE
        }
    }

  @Deprecated(
    "Use extension Context.isInPortraitOrientation instead",
    replaceWith = ReplaceWith(
      "Context.isInPortraitOrientation()",
      "com.news.screens.util.extensions.isInPortraitOrientation"
    )
  )
  /**
   * Only delegates, so its result always matches the extension's.
   */
  fun isInPortraitOrientation(context: Context) = context.isInPortraitOrientation()
}
