package com.welredor.android.context

/** The kind of device the SDK runs on, as recorded with each error. */
enum class Platform {
    ANDROID,
    ANDROID_TV
}
