package com.welredor.android.lookalike

import com.welredor.android.engine.model.LookalikeData
import io.reactivex.Observable

internal interface LookalikeDataProvider {
    /** Emits the models known now and each newer set. */
    fun lookalikeData(): Observable<LookalikeData>
}
