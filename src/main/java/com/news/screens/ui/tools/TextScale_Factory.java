/*
 * Creates TextScale objects for Dagger. get makes one with the no-argument constructor and then
 * sets its text scale preference and text style helper through TextScale_MembersInjector, so it
 * returns a filled object, and each call builds a new one.
 */
package com.news.screens.ui.tools;

import com.news.screens.preferences.Preference;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TextScale_Factory implements Factory<TextScale> {
  private final Provider<Preference<Float>> textScaleProvider;

  private final Provider<TextStyleHelper> textStyleHelperProvider;

  public TextScale_Factory(Provider<Preference<Float>> textScaleProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    this.textScaleProvider = textScaleProvider;
    this.textStyleHelperProvider = textStyleHelperProvider;
  }

  @Override
  public TextScale get() {
    // Fields are set after construction, so they are not usable in the constructor.
    TextScale instance = newInstance();
    TextScale_MembersInjector.injectTextScale(instance, textScaleProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(instance, textStyleHelperProvider.get());
    return instance;
  }

  public static TextScale_Factory create(Provider<Preference<Float>> textScaleProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    return new TextScale_Factory(textScaleProvider, textStyleHelperProvider);
  }

  /**
   * Gives a bare object with neither field set.
   */
  public static TextScale newInstance() {
    return new TextScale();
  }
}
