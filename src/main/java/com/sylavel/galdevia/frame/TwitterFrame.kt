package com.sylavel.galdevia.frame

import com.news.screens.repository.network.twitter.TwitterNetwork
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.util.styles.UiModeHelper
import javax.inject.Inject

/**
 * The Twitter frame, as far as the component injects it: the Twitter network, the dark-mode helper
 * and the intent helper.
 */
abstract class TwitterFrame {
    open class Injected {
        @Inject
        lateinit var uiModeHelper: UiModeHelper

        @Inject
        lateinit var twitterNetwork: TwitterNetwork

        @Inject
        lateinit var intentHelper: IntentHelper
    }
}
