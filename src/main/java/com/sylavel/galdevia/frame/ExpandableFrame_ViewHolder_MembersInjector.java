/*
 * Fills the viewHolderFactory field of ExpandableFrame.ViewHolder with the FrameViewHolderRegistry
 * taken from a Provider. The constructor and create keep the Provider, injectMembers asks it for a
 * registry on each call, and injectViewHolderFactory assigns the result.
 */
package com.sylavel.galdevia.frame;

import com.news.screens.frames.FrameViewHolderRegistry;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpandableFrame_ViewHolder_MembersInjector implements MembersInjector<ExpandableFrame.ViewHolder> {
  private final Provider<FrameViewHolderRegistry> viewHolderFactoryProvider;

  public ExpandableFrame_ViewHolder_MembersInjector(Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
  }

  public static MembersInjector<ExpandableFrame.ViewHolder> create(Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
    return new ExpandableFrame_ViewHolder_MembersInjector(viewHolderFactoryProvider);
  }

  @Override
  public void injectMembers(ExpandableFrame.ViewHolder instance) {
    // Until a holder passes through here, its lateinit viewHolderFactory is unset, and reading it
    // throws.
    injectViewHolderFactory(instance, viewHolderFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.ExpandableFrame.ViewHolder.viewHolderFactory")
  public static void injectViewHolderFactory(ExpandableFrame.ViewHolder instance, FrameViewHolderRegistry viewHolderFactory) {
    // Plain assignment, so injecting the holder again replaces the registry set before.
    instance.viewHolderFactory = viewHolderFactory;
  }
}
