/*
 * Fills the textStyleHelper field of a TooltipView.Injected instance. The constructor and create
 * only store the provider. Each injectMembers call takes a TextStyleHelper from the provider and
 * passes it to the static injectTextStyleHelper, which assigns the field and can also be called
 * directly.
 */
package com.news.screens.tooltips.widget;

import com.news.screens.util.styles.TextStyleHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TooltipView_Injected_MembersInjector implements MembersInjector<TooltipView.Injected> {
  private final Provider<TextStyleHelper> textStyleHelperProvider;

  public TooltipView_Injected_MembersInjector(
      Provider<TextStyleHelper> textStyleHelperProvider) {
    this.textStyleHelperProvider = textStyleHelperProvider;
  }

  public static MembersInjector<TooltipView.Injected> create(
      Provider<TextStyleHelper> textStyleHelperProvider) {
    return new TooltipView_Injected_MembersInjector(textStyleHelperProvider);
  }

  @Override
  public void injectMembers(TooltipView.Injected instance) {
    // A fresh get per injection means sharing across instances depends on the binding's scope.
    injectTextStyleHelper(instance, textStyleHelperProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.tooltips.widget.TooltipView.Injected.textStyleHelper")
  public static void injectTextStyleHelper(TooltipView.Injected instance,
      TextStyleHelper textStyleHelper) {
    instance.textStyleHelper = textStyleHelper;
  }
}
