/*
 * Sets the two fields of a TextScale from Dagger providers. injectMembers resolves both providers
 * in order and passes each value to its static setter; TextScale_Factory calls those setters
 * directly, with values from its own providers, after building an object.
 */
package com.news.screens.ui.tools;

import com.news.screens.preferences.Preference;
import com.news.screens.util.styles.TextStyleHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class TextScale_MembersInjector implements MembersInjector<TextScale> {
  private final Provider<Preference<Float>> textScaleProvider;

  private final Provider<TextStyleHelper> textStyleHelperProvider;

  public TextScale_MembersInjector(Provider<Preference<Float>> textScaleProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    // Providers are kept unresolved until injectMembers runs.
    this.textScaleProvider = textScaleProvider;
    this.textStyleHelperProvider = textStyleHelperProvider;
  }

  public static MembersInjector<TextScale> create(Provider<Preference<Float>> textScaleProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    return new TextScale_MembersInjector(textScaleProvider, textStyleHelperProvider);
  }

  @Override
  public void injectMembers(TextScale instance) {
    // Each call resolves both providers again; the order is text scale, then helper.
    injectTextScale(instance, textScaleProvider.get());
    injectTextStyleHelper(instance, textStyleHelperProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.tools.TextScale.textScale")
  public static void injectTextScale(TextScale instance, Preference<Float> textScale) {
    // Writes the field directly; the annotation names the field it fills.
    instance.textScale = textScale;
  }

  @InjectedFieldSignature("com.news.screens.ui.tools.TextScale.textStyleHelper")
  public static void injectTextStyleHelper(TextScale instance, TextStyleHelper textStyleHelper) {
    instance.textStyleHelper = textStyleHelper;
  }
}
