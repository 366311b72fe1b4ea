/*
 * Stores the application context before the lazy injection runs, because that lazy block casts the
 * context to HasScreenKitComponent to obtain the EventBus.
 */
package com.news.screens.events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.news.screens.di.HasScreenKitComponent

import javax.inject.Inject

/**
 * BroadcastReceiver that receives the system's intents when a [ScheduledEvent] has been triggered
 * and sends the event to the [EventBus]
 */
@Keep
open class ScheduledEventBroadcastReceiver : BroadcastReceiver() {

    private lateinit var context: Context

    /**
     * Evaluated on first access only, which must come after onReceive assigns context; reading it
     * earlier throws because context is lateinit.
     */
    protected val injected by lazy { Injected().also { (context as HasScreenKitComponent).screenKitComponent.inject(it) } }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == EventSchedulerImpl.INTENT_ACTION) {
            val ctx = context.applicationContext
            this.context = ctx
            // Intents without the bundle, such as the lightweight ones built for cancellation, are
            // skipped with no event sent.
            val bundle = intent.getBundleExtra(EventSchedulerImpl.EXTRA_BUNDLE)

            if (bundle != null) {
                @Suppress("DEPRECATION")
                val evt = bundle.getSerializable(EventSchedulerImpl.EXTRA_EVENT) as Event
                injected.eventBus.send(evt)
            }
        }
    }

    class Injected {
        @Inject
        lateinit var eventBus: EventBus
    }
}
