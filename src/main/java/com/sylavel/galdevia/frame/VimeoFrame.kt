package com.sylavel.galdevia.frame

import com.sylavel.galdevia.NKAppConfig
import java.io.File
import javax.inject.Inject
import javax.inject.Named

/**
 * The Vimeo frame, as far as the component injects it: the config and the cache directory of its
 * view holder.
 */
abstract class VimeoFrame {
    open class ViewHolder {
        @Inject
        lateinit var appConfig: NKAppConfig

        @Inject
        @field:Named("httpCacheDir")
        lateinit var cacheDir: File
    }
}
