/*
 * Detaches a given observer from a given LiveData when cancel is called, the hook RxJava emitters
 * run on dispose.
 */
package com.sylavel.galdevia.util.extensions.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.functions.Cancellable;

public final class CompletableObserverRemover implements Cancellable {
  public final LiveData liveData;
  public final Observer observer;

  public CompletableObserverRemover(LiveData liveData, Observer observer) {
    this.liveData = liveData;
    this.observer = observer;
  }

  @Override
  public final void cancel() {
    liveData.removeObserver(observer);
  }
}
