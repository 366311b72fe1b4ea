package com.news.screens.util.styles

import android.app.Application
import android.content.res.Configuration

/**
 * This implementation uses current android ui mode to determine if the device ui mode is night.
 */
open class UiModeHelperImpl(val app: Application) : UiModeHelper {
    /**
     * Only the night bits of uiMode are compared, so an undefined night mode counts as not dark.
     */
    override fun isDarkModeOn() =
        app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
