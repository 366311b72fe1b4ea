/*
 * Fills the three @Inject fields of a FrameViewHolderInjected, which each frame view holder
 * creates and hands to the component's inject when its application context offers a ScreenKit
 * component; otherwise this path never runs and reading the fields throws. One provider is kept
 * per field and asked again on every injectMembers call, which sets colorStyleHelper,
 * textStyleHelper and versionChecker in that order.
 */
package com.news.screens.frames;

import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.versions.VersionChecker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class FrameViewHolderInjected_MembersInjector implements MembersInjector<FrameViewHolderInjected> {
  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<TextStyleHelper> textStyleHelperProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public FrameViewHolderInjected_MembersInjector(Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<TextStyleHelper> textStyleHelperProvider,
      Provider<VersionChecker> versionCheckerProvider) {
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.textStyleHelperProvider = textStyleHelperProvider;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  public static MembersInjector<FrameViewHolderInjected> create(Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<TextStyleHelper> textStyleHelperProvider,
      Provider<VersionChecker> versionCheckerProvider) {
    return new FrameViewHolderInjected_MembersInjector(colorStyleHelperProvider, textStyleHelperProvider, versionCheckerProvider);
  }

  /**
   * Each holder makes its own FrameViewHolderInjected and injects it once, so the providers are
   * asked once for every holder the list creates.
   */
  @Override
  public void injectMembers(FrameViewHolderInjected instance) {
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
    injectTextStyleHelper(instance, textStyleHelperProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
  }

  /**
   * Writes the lateinit field directly; a null argument is stored and reads back as uninitialized.
   */
  @InjectedFieldSignature("com.news.screens.frames.FrameViewHolderInjected.colorStyleHelper")
  public static void injectColorStyleHelper(FrameViewHolderInjected instance, ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameViewHolderInjected.textStyleHelper")
  public static void injectTextStyleHelper(FrameViewHolderInjected instance, TextStyleHelper textStyleHelper) {
    instance.textStyleHelper = textStyleHelper;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameViewHolderInjected.versionChecker")
  public static void injectVersionChecker(FrameViewHolderInjected instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }
}
