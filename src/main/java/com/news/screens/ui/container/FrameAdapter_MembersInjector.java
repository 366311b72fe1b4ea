/*
 * Sets the text scale and view holder registry fields of FrameAdapter from Dagger providers. The
 * providers are stored at creation and queried only when injectMembers runs, and each value is
 * written directly to the package-visible field.
 */
package com.news.screens.ui.container;

import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.ui.tools.TextScale;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FrameAdapter_MembersInjector implements MembersInjector<FrameAdapter> {
  private final Provider<TextScale> textScaleProvider;

  private final Provider<FrameViewHolderRegistry> viewHolderFactoryProvider;

  public FrameAdapter_MembersInjector(Provider<TextScale> textScaleProvider,
      Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
    this.textScaleProvider = textScaleProvider;
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
  }

  public static MembersInjector<FrameAdapter> create(Provider<TextScale> textScaleProvider,
      Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
    return new FrameAdapter_MembersInjector(textScaleProvider, viewHolderFactoryProvider);
  }

  @Override
  public void injectMembers(FrameAdapter instance) {
    // Each call to injectMembers takes fresh values from both providers.
    injectTextScale(instance, textScaleProvider.get());
    injectViewHolderFactory(instance, viewHolderFactoryProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.container.FrameAdapter.textScale")
  public static void injectTextScale(FrameAdapter instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  /**
   * The registry is stored in a field named viewHolderFactory; this setter is named after the
   * field, not the type.
   */
  @InjectedFieldSignature("com.news.screens.ui.container.FrameAdapter.viewHolderFactory")
  public static void injectViewHolderFactory(FrameAdapter instance,
      FrameViewHolderRegistry viewHolderFactory) {
    instance.viewHolderFactory = viewHolderFactory;
  }
}
