/*
 * Sets the EventBus on a ScrollingGalleryFrame.ScrollingGalleryFrameInjected for Dagger. create
 * wraps the provider, and injectMembers takes one bus from it and writes the lateinit field
 * through injectEventBus.
 */
package com.sylavel.galdevia.frame;

import com.news.screens.events.EventBus;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector implements MembersInjector<ScrollingGalleryFrame.ScrollingGalleryFrameInjected> {
  // The provider is resolved only inside injectMembers, once per call.
  private final Provider<EventBus> eventBusProvider;

  public ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ScrollingGalleryFrame.ScrollingGalleryFrameInjected> create(Provider<EventBus> eventBusProvider) {
    return new ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance) {
    // Until this runs, reading eventBus on the instance throws, because the property is lateinit.
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.ScrollingGalleryFrame.ScrollingGalleryFrameInjected.eventBus")
  public static void injectEventBus(ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
