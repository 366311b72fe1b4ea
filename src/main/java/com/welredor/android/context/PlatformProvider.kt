/*
 * Decides once, at construction, whether the device is in television UI mode; a missing UI mode
 * service counts as ANDROID.
 */
package com.welredor.android.context

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

internal class PlatformProvider(context: Context) {
    val platform: Platform =
        if ((context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION
        ) {
            Platform.ANDROID_TV
        } else {
            Platform.ANDROID
        }
}
