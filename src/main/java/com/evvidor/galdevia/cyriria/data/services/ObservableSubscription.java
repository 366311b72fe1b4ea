/*
 * Holds an Observable and its three callbacks so that a subscription can be started and stopped
 * later. subscribe delivers every event on the Android main thread and keeps the returned
 * Disposable; cancel disposes it if it is still active and then clears the field.
 */
package com.evvidor.galdevia.cyriria.data.services;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

class ObservableSubscription<T> {
    private final Observable<T> source;
    private final Consumer<T> onNext;
    private final Consumer<Throwable> onError;
    private final Action onComplete;

    /**
     * Null until subscribe runs; cancel sets it back to null after disposing it.
     */
    private Disposable subscription;

    ObservableSubscription(Observable<T> source,
                           Consumer<T> onNext,
                           Consumer<Throwable> onError,
                           Action onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    void cancel() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    void subscribe() {
        subscription = source
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError, onComplete);
    }
}
