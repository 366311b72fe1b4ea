package com.sylavel.galdevia.audio.api

/**
 * Same string as the default session tag.
 */
private const val TAG = "com.sylavel.galdevia.audio"
