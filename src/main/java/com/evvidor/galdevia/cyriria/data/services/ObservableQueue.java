package com.evvidor.galdevia.cyriria.data.services;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.ConcurrentLinkedQueue;

import timber.log.Timber;

/**
 * Holds pending subscriptions, starting the head of the queue and moving to the next when a
 * subscription's completion or error callback runs.
 */
public class ObservableQueue {
    private final ConcurrentLinkedQueue<ObservableSubscription> queue = new ConcurrentLinkedQueue<>();
    private ObservableSubscription current;

    public <T> void add(Observable<T> observable) {
        add(observable, new Consumer<T>() {
            @Override
            public void accept(T o) throws Exception {
                // Ignore
            }
        });
    }

    public <T> void add(Observable<T> observable, Consumer<T> onNext) {
        // The default error handler only logs the message.
        add(observable, onNext, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.w("Error occurred while running observable: %s", throwable.getMessage());
            }
        });
    }

    public <T> void add(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError) {
        add(observable, onNext,onError,null);
    }

    public <T> void add(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError, Action onComplete) {
        // True when nothing is running or waiting before this add. Only then is startNext called
        // here.
        boolean noEarlierSubscription = current == null && queue.peek() == null;
        // Completion and errors are routed through completeCurrent, which is what advances the queue.
        queue.add(new ObservableSubscription<>(observable, onNext,
                error -> { onError.accept(error); completeCurrent(null); }, () -> completeCurrent(onComplete)));
        if (noEarlierSubscription) {
            startNext();
        }
    }

    /**
     * Cancels the running subscription and drops all pending ones.
     */
    public void clear() {
        if (current != null) {
            current.cancel();
            current = null;
        }
        queue.clear();
    }

    private void startNext() {
        current = queue.poll();
        if (current != null) {
            current.subscribe();
        }
    }

    /**
     * onComplete is null when added through the shorter overloads, and after an error.
     */
    private void completeCurrent(Action onComplete) throws Exception {
        current = null;
        if (onComplete != null) {
            try {
                onComplete.run();
            } catch (Exception e) {
                // A failing onComplete is logged, not rethrown, so startNext still runs.
                Timber.w("Error occurred while running onComplete: %s", e.getMessage());
            }
        }
        startNext();
    }
}
