package com.welredor.android.event

import io.reactivex.Observable

internal interface SessionIdProvider {
    /** Emits the current user and session on subscription and each new session after it. */
    fun sessionIdObservable(): Observable<UserIdAndSessionId>

    /** Marks the user active now and returns the session that the activity belongs to. */
    fun trackActivity(): UserIdAndSessionId
}
