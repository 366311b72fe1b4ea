package com.sylavel.galdevia.util.extensions.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Converts a [LiveData] to a Completable. The conversion will complete if the predicate [isCompleted]
 * returns true, otherwise will continue waiting for [LiveData] value updates.
 * @param isCompleted a predicate to test the value inside the [LiveData] against.
 * @return a Completable that will complete when [isCompleted] returns true.
 */
fun <T> LiveData<T>.toCompletable(isCompleted: (data: T?) -> Boolean = { true }): Completable {
  return Completable.create { emitter ->
    val observer = Observer<T> {
      // The predicate tests the LiveData's current value, not the observer's argument.
      if (isCompleted(this.value)) {
        emitter.onComplete()
      }
    }
    // The cancellable is registered before observing because observeForever delivers any existing
    // value at once and may complete the emitter. Completion or disposal then removes the
    // observer.
    emitter.setCancellable { this.removeObserver(observer) }
    this.observeForever(observer)
  }
}

/**
 * Converts a [LiveData] to a [Observable]. The conversion will emit all values from
 * [LiveData] until the subscription is disposed.
 * @return a Observable that will emit all values over the life of the [LiveData].
 */
fun <T : Any> LiveData<T>.toObservable(): Observable<T> {
  // This never completes on its own. Only disposal removes the observer.
  return Observable.create<T> { emitter ->
    val observer = Observer<T> { data ->
      emitter.onNext(data)
    }
    emitter.setCancellable { this.removeObserver(observer) }
    // observeForever must be called on the main thread, so subscribe there.
    this.observeForever(observer)
  }
}

/**
 * Converts a [LiveData] to a Single. The conversion will succeed with the emitted value if the predicate
 * [isSuccess] returns true, otherwise will continue waiting for [LiveData] value updates.
 * @param isSuccess a predicate to test the value inside the [LiveData] against.
 */
fun <T : Any> LiveData<T>.toSingle(isSuccess: (data: T?) -> Boolean = { true }): Single<T> {
  return Single.create<T> { emitter ->
    val observer = Observer<T> { data ->
      if (isSuccess(this.value)) {
        emitter.onSuccess(data)
      }
    }
    emitter.setCancellable { this.removeObserver(observer) }
    this.observeForever(observer)
  }
}
