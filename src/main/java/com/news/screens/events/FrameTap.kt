package com.news.screens.events

/**
 * A frame of [frameType] showing [contentId] was tapped.
 */
open class FrameTap(@JvmField val frameType: String, @JvmField val contentId: String?) : Event()
