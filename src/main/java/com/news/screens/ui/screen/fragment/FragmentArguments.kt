package com.news.screens.ui.screen.fragment

import androidx.core.os.bundleOf

/**
 * Gives the screen fragment its params.
 */
fun <F : BaseContainerScreenFragment> F.withArguments(params: ScreenFragmentParams): F = apply {
    arguments = bundleOf(BaseContainerScreenFragment.ARG_SCREEN_FRAGMENT_PARAMS to params)
}
