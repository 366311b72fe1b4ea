/*
 * Hands out the current user and session ids, and starts a new session with a fresh random id when
 * activity comes after a gap longer than timeoutMs. Subscribers see each new session.
 */
package com.welredor.android.event

import com.welredor.android.identify.UserIdProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID

/**
 * A session lasts while the user is active: activity after more than timeoutMs without any starts
 * a new one.
 */
internal class SessionIdProviderImpl(
    private val userIdProvider: UserIdProvider,
    private val currentTimeFunc: () -> Long,
    private val timeoutMs: Long = 30 * 60 * 1000L
) : SessionIdProvider {
    private var lastActivity = currentTimeFunc()
    private val session = BehaviorSubject.createDefault(newSession())

    override fun sessionIdObservable(): Observable<UserIdAndSessionId> = session.hide()

    @Synchronized
    override fun trackActivity(): UserIdAndSessionId {
        val now = currentTimeFunc()
        // The test is strictly greater: with the 30-minute default, a gap of exactly 1,800,000 ms
        // keeps the session. lastActivity moves on every call, so the window slides.
        if (now - lastActivity > timeoutMs) {
            session.onNext(newSession())
        }
        lastActivity = now
        // Never null, since the subject starts with a session.
        return requireNotNull(session.value)
    }

    private fun newSession() = UserIdAndSessionId(userIdProvider.userId(), UUID.randomUUID().toString())
}
