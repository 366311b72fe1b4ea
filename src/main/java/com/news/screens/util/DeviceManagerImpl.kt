/*
 * Works out the device type once, in the constructor, and returns that stored value afterwards, so
 * later configuration changes are not reflected.
 */
package com.news.screens.util

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import com.news.screens.R

open class DeviceManagerImpl(application: Application): DeviceManager {
    private val deviceType: DeviceManager.DeviceType = getDeviceType(application)

    override fun getDeviceType(): DeviceManager.DeviceType {
        return deviceType
    }

    open fun checkIsTablet(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.isTablet)
    }

    /**
     * TV and watch UI modes are checked before the tablet resource, so a TV whose resources flag
     * tablet still reports TV. Unknown is returned only when the UI mode service is not a
     * UiModeManager.
     */
    open fun getDeviceType(context: Context): DeviceManager.DeviceType {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager ?: return DeviceManager.DeviceType.DEVICE_TYPE_UNKNOWN

        return when {
            uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION -> DeviceManager.DeviceType.DEVICE_TYPE_TV
            uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_WATCH -> DeviceManager.DeviceType.DEVICE_TYPE_WATCH
            checkIsTablet(context) -> DeviceManager.DeviceType.DEVICE_TYPE_TABLET
            else -> DeviceManager.DeviceType.DEVICE_TYPE_PHONE
        }
    }
}
