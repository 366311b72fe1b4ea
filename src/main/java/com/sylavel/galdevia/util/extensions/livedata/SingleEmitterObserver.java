package com.sylavel.galdevia.util.extensions.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.SingleEmitter;

import kotlin.jvm.functions.Function1;

/**
 * Holds the transform, the source LiveData and the emitter, so the success check on each value
 * can use all three.
 */
public final class SingleEmitterObserver implements Observer {
  public final Function1 transform;
  public final LiveData liveData;
  public final SingleEmitter emitter;

  public SingleEmitterObserver(Function1 transform, LiveData liveData, SingleEmitter emitter) {
    this.transform = transform;
    this.liveData = liveData;
    this.emitter = emitter;
  }

  @Override
  public final void onChanged(Object t) {
    if (Boolean.TRUE.equals(transform.invoke(liveData.getValue()))) {
      emitter.onSuccess(t);
    }
  }
}
