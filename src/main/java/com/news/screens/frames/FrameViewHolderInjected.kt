package com.news.screens.frames

import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import com.news.screens.util.versions.VersionChecker
import javax.inject.Inject

/**
 * What a frame view holder gets from the ScreenKit component.
 */
class FrameViewHolderInjected {
    @Inject lateinit var colorStyleHelper: ColorStyleHelper
    @Inject lateinit var textStyleHelper: TextStyleHelper
    @Inject lateinit var versionChecker: VersionChecker
}
