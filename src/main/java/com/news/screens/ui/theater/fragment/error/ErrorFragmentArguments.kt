package com.news.screens.ui.theater.fragment.error

import androidx.core.os.bundleOf

/**
 * Gives the error fragment its params.
 */
fun <F : DefaultTheaterErrorFragment> F.withArguments(params: TheaterErrorFragmentParams): F = apply {
    arguments = bundleOf(DefaultTheaterErrorFragment.ARG_FRAGMENT_PARAMS to params)
}
