/*
 * Supplies the subscribe step of a Completable built from a LiveData and a predicate;
 * LiveDataKt.observeForCompletable does the observing.
 */
package com.sylavel.galdevia.util.extensions.livedata;

import androidx.lifecycle.LiveData;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import kotlin.jvm.functions.Function1;

public final class CompletableLiveDataSubscriber implements CompletableOnSubscribe {
  public final LiveData liveData;
  public final Function1 transform;

  public CompletableLiveDataSubscriber(LiveData liveData, Function1 transform) {
    this.liveData = liveData;
    this.transform = transform;
  }

  @Override
  public final void subscribe(CompletableEmitter emitter) {
    // Runs once per subscriber, so each subscription forwards its own emitter.
    LiveDataKt.observeForCompletable(liveData, transform, emitter);
  }
}
