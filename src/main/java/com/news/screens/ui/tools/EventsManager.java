package com.news.screens.ui.tools;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.events.Event;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameViewHolderRegistry;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link EventBus} manager that routes events to the registered view holders.
 *
 * <p>{@link #create()} subscribes to the {@link EventBus}, {@link #destroy()} unsubscribes. All the view holders
 * should be registered/unregistered through {@link #subscribe(FrameViewHolderRegistry.FrameViewHolder)} and
 * {@link #unsubscribe(FrameViewHolderRegistry.FrameViewHolder)}.</p>
 */
public class EventsManager {

    /**
     * Used to subscribe to events from the {@link EventBus}
     */
    @NonNull private final EventBus eventBus;

    /**
     * Disposable created from {@link #create()}
     */
    @Nullable private Disposable disposable;

    /**
     * {@link List} of {@link FrameViewHolderRegistry.FrameViewHolder}s to receive events.
     */
    @NonNull private final List<FrameViewHolderRegistry.FrameViewHolder> viewHolders = new ArrayList<>();


    public EventsManager(@NonNull EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Delivers an event from the {@link EventBus} to the registered view holders.
     */
    public static void dispatchEvent(EventsManager manager, Event event) {
        manager.notifyViewHolders(event);
    }

    /**
     * Subscribe to the {@link EventBus} to receive events
     */
    public void create() {
        // The disposable is kept so destroy() can end this subscription.
        disposable = eventBus.observable().subscribe(new EventsConsumer(this));
    }

    /**
     * Unsubscribe to the {@link EventBus} to stop receiving events
     */
    public void destroy() {
        // Holders are dropped first, so after destroy they must be subscribed again, and create()
        // called, to receive events.
        viewHolders.clear();

        // Null before create() or after an earlier destroy(), so repeated destroy calls do nothing
        // extra.
        if (disposable != null) {
          disposable.dispose();
        }
        disposable = null;
    }

    private void notifyViewHolders(Event event) {
        // Iterates the live list, so subscribing or unsubscribing from inside onEvent throws
        // ConcurrentModificationException.
        for (FrameViewHolderRegistry.FrameViewHolder viewHolder : viewHolders) {
            viewHolder.onEvent(event);
        }
    }

    public void subscribe(@NonNull FrameViewHolderRegistry.FrameViewHolder viewHolder) {
        // No duplicate check: a holder added twice gets each event twice, and one unsubscribe
        // removes only one copy.
        viewHolders.add(viewHolder);
    }

    public void unsubscribe(@NonNull FrameViewHolderRegistry.FrameViewHolder viewHolder) {
        viewHolders.remove(viewHolder);
    }
}
