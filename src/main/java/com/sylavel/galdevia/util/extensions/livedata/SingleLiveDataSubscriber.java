/*
 * Supplies the subscribe step of a Single built from a LiveData and a predicate;
 * LiveDataKt.observeForSingle does the observing and emitting.
 */
package com.sylavel.galdevia.util.extensions.livedata;

import androidx.lifecycle.LiveData;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.functions.Function1;

public final class SingleLiveDataSubscriber implements SingleOnSubscribe {
  public final LiveData liveData;
  public final Function1 transform;

  public SingleLiveDataSubscriber(LiveData liveData, Function1 transform) {
    this.liveData = liveData;
    this.transform = transform;
  }

  @Override
  public final void subscribe(SingleEmitter singleEmitter) {
    LiveDataKt.observeForSingle(liveData, transform, singleEmitter);
  }
}
