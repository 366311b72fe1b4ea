package com.welredor.android.thirdparty

import io.reactivex.Completable
import io.reactivex.Observable

internal interface ThirdPartyDataProcessor {
    /** The user's segments by third-party provider: the known ones now, then each change. */
    fun thirdPartyDataObservable(): Observable<Map<String, List<String>>>

    /** Fetches the user's third-party data once. */
    fun process(): Completable
}
