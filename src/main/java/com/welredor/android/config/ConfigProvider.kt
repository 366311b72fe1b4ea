package com.welredor.android.config

import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.Observable

internal interface ConfigProvider {
    /** Emits the configuration in force; subscribers take the first. */
    val configuration: Observable<SdkConfiguration>
}
