package com.sylavel.galdevia.util.extensions.livedata;

import androidx.lifecycle.Observer;

import io.reactivex.ObservableEmitter;

/**
 * Hands every LiveData change, untouched, to this emitter's onNext.
 */
public final class EmitterObserver implements Observer {
  public final ObservableEmitter emitter;

  public EmitterObserver(ObservableEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onChanged(Object t) {
    emitter.onNext(t);
  }
}
