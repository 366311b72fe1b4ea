package com.sylavel.galdevia.util.extensions.livedata;

import androidx.lifecycle.LiveData;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each subscription calls observeForObservable separately, with its own emitter.
 */
public final class LiveDataObservableSubscriber implements ObservableOnSubscribe {
  public final LiveData liveData;

  public LiveDataObservableSubscriber(LiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    LiveDataKt.observeForObservable(liveData, emitter);
  }
}
