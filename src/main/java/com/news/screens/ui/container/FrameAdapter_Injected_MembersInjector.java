/*
 * Fills the five dependency fields of FrameAdapter.Injected. The providers are stored once,
 * through the constructor or create. injectMembers then asks each provider for a value and writes
 * it through the matching static inject method. Until these writes happen, the lateinit fields of
 * FrameAdapter.Injected are unset, and reading them throws.
 */
package com.news.screens.ui.container;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.GradientStyleHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Keeps only providers, so one instance can serve every FrameAdapter.Injected.
 */
@DaggerGenerated
public final class FrameAdapter_Injected_MembersInjector implements MembersInjector<FrameAdapter.Injected> {
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<GradientStyleHelper> gradientStyleHelperProvider;

  private final Provider<TextScale> textScaleProvider;

  private final Provider<FrameViewHolderRegistry> viewHolderFactoryProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public FrameAdapter_Injected_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<GradientStyleHelper> gradientStyleHelperProvider,
      Provider<TextScale> textScaleProvider,
      Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.gradientStyleHelperProvider = gradientStyleHelperProvider;
    this.textScaleProvider = textScaleProvider;
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<FrameAdapter.Injected> create(Provider<SKAppConfig> appConfigProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<GradientStyleHelper> gradientStyleHelperProvider,
      Provider<TextScale> textScaleProvider,
      Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
    return new FrameAdapter_Injected_MembersInjector(appConfigProvider, colorStyleHelperProvider, gradientStyleHelperProvider, textScaleProvider, viewHolderFactoryProvider);
  }

  @Override
  public void injectMembers(FrameAdapter.Injected instance) {
    // Each provider is called once per instance; if one throws, the fields before it stay set and
    // the later lateinit fields stay unset.
    injectAppConfig(instance, appConfigProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
    injectGradientStyleHelper(instance, gradientStyleHelperProvider.get());
    injectTextScale(instance, textScaleProvider.get());
    injectViewHolderFactory(instance, viewHolderFactoryProvider.get());
  }

  /**
   * A plain assignment to the field named in the annotation; a null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("com.news.screens.ui.container.FrameAdapter.Injected.appConfig")
  public static void injectAppConfig(FrameAdapter.Injected instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.FrameAdapter.Injected.colorStyleHelper")
  public static void injectColorStyleHelper(FrameAdapter.Injected instance, ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.FrameAdapter.Injected.gradientStyleHelper")
  public static void injectGradientStyleHelper(FrameAdapter.Injected instance, GradientStyleHelper gradientStyleHelper) {
    instance.gradientStyleHelper = gradientStyleHelper;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.FrameAdapter.Injected.textScale")
  public static void injectTextScale(FrameAdapter.Injected instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  /**
   * FrameAdapter gets its view types and holders only from this field, so this write must happen
   * before the adapter's first getItemViewType or onCreateViewHolder.
   */
  @InjectedFieldSignature("com.news.screens.ui.container.FrameAdapter.Injected.viewHolderFactory")
  public static void injectViewHolderFactory(FrameAdapter.Injected instance, FrameViewHolderRegistry viewHolderFactory) {
    instance.viewHolderFactory = viewHolderFactory;
  }
}
