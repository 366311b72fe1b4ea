/*
 * Holds a value as a stream. A serialized replay subject of size one keeps only the latest value,
 * so each subscriber first gets the current value and then each later one set.
 */
package com.news.screens.ui.common;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

public class ObservableValue<T> {
  @NonNull
  private final Subject<T> subject;

  public ObservableValue(@NonNull T t) {
    subject = ReplaySubject.<T>createWithSize(1).toSerialized();
    subject.onNext(t);
  }

  @CheckResult @NonNull
  public Observable<T> getObservable() {
    return subject;
  }

  public void setNewValue(@NonNull T t) {
    subject.onNext(t);
  }
}
