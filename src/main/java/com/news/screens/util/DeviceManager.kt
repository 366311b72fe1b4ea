/*
 * Contract for reporting the device form factor as one of five types, whose toString gives a label
 * such as "phone".
 */
package com.news.screens.util

interface DeviceManager {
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

    fun getDeviceType(): DeviceType
}
