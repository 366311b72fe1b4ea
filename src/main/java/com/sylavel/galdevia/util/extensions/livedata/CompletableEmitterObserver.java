/*
 * Watches a LiveData until a predicate accepts a value, then detaches itself and completes an
 * RxJava Completable.
 */
package com.sylavel.galdevia.util.extensions.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.CompletableEmitter;

import kotlin.jvm.functions.Function1;

public final class CompletableEmitterObserver implements Observer {
  public final Function1 transform;
  public final LiveData liveData;
  public final CompletableEmitter emitter;

  public CompletableEmitterObserver(Function1 transform, LiveData liveData, CompletableEmitter emitter) {
    this.transform = transform;
    this.liveData = liveData;
    this.emitter = emitter;
  }

  @Override
  public final void onChanged(Object it) {
    // Only an exact Boolean.TRUE counts; false, null or any non-Boolean result leaves the observer
    // attached.
    if (Boolean.TRUE.equals(transform.invoke(it))) {
      // Detaching first keeps later changes from running the transform again.
      liveData.removeObserver(this);
      emitter.onComplete();
    }
  }
}
