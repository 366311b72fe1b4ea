/*
 * Adapts an RxJava Consumer so each emitted item is cast to Event and handed to the helper's
 * activity-result handler.
 */
package com.sylavel.galdevia.util;

import com.news.screens.events.Event;

import io.reactivex.functions.Consumer;

public final class ActivityEventConsumer implements Consumer {
  public final TextToSpeechHelperImpl helper;

  public ActivityEventConsumer(TextToSpeechHelperImpl helper) {
    this.helper = helper;
  }

  @Override
  public final void accept(Object event) {
     // An item that is not an Event throws ClassCastException here.
     helper.handleActivityResult((Event) event);
  }
}
