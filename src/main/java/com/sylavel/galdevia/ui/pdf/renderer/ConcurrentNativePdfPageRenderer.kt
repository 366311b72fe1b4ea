package com.sylavel.galdevia.ui.pdf.renderer

import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi

/**
 * Implementation of [BaseNativePdfPageRenderer] that lets calls to [getPdfInfo] and
 * [renderPage] run concurrently. Requires Android API 25 or higher.
 */
@RequiresApi(Build.VERSION_CODES.N_MR1)
open class ConcurrentNativePdfPageRenderer(ctx: Context) : BaseNativePdfPageRenderer(ctx)
