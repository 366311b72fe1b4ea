/*
 * Turns a LiveData into an RxJava Observable: each subscription registers a forever-observer that
 * passes every value to its emitter, and disposal removes that observer.
 */
package com.sylavel.galdevia.util.extensions.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each subscription observes the LiveData separately, with its own emitter.
 */
public final class LiveDataObservableSubscriber implements ObservableOnSubscribe {
  public final LiveData liveData;

  public LiveDataObservableSubscriber(LiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    Observer observer = new EmitterObserver(emitter);
    // Set before observeForever, which may deliver the current value at once, so removal is
    // already in place.
    emitter.setCancellable(new LiveDataObserverRemover(liveData, observer));
    liveData.observeForever(observer);
  }
}
