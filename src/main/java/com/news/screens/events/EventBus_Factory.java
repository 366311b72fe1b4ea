/*
 * Supplies EventBus objects to Dagger; get() makes a new bus on every call, so a single bus per
 * component comes only from the Singleton scoping of the binding, not from this factory.
 */
package com.news.screens.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventBus_Factory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return newInstance();
  }

  public static EventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus newInstance() {
    return new EventBus();
  }

  private static final class InstanceHolder {
    private static final EventBus_Factory INSTANCE = new EventBus_Factory();
  }
}
