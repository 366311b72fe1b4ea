package com.news.screens.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Passes [Event]s from those who send them to every current subscriber of [observable]. Events
 * are not kept: a subscriber gets only those sent after it subscribed.
 */
@Singleton
open class EventBus @Inject constructor() {
    private val subject: Subject<Event> = PublishSubject.create<Event>().toSerialized()

    open fun send(event: Event) {
        subject.onNext(event)
    }

    open fun observable(): Observable<Event> = subject.hide()
}
