package com.welredor.android.common.room.converters

import com.welredor.android.context.Platform

/** A platform is kept by its name; a name no longer known reads back as null. */
object PlatformConverter {
    fun fromPlatform(platform: Platform?): String? = platform?.name

    fun toPlatform(value: String?): Platform? = Platform.values().firstOrNull { it.name == value }
}
