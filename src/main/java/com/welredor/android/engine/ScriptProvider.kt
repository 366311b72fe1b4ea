package com.welredor.android.engine

import io.reactivex.Observable

/**
 * The segment script the engine runs. Each subscription emits the script known now and then each
 * newer one.
 */
internal interface ScriptProvider {
    val script: Observable<String>
}
