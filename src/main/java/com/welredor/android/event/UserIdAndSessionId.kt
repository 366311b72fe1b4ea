/*
 * Pairs a user id with one of that user's sessions.
 */
package com.welredor.android.event

data class UserIdAndSessionId(val userId: String, val sessionId: String)
