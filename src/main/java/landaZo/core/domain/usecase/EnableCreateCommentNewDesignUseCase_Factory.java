/*
 * Supplies EnableCreateCommentNewDesignUseCase objects built on a LandaZoSdkManager. get() asks
 * the stored provider for the manager on every call and passes it to newInstance, so the factory
 * keeps no use case between calls.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

public final class EnableCreateCommentNewDesignUseCase_Factory implements Factory<EnableCreateCommentNewDesignUseCase> {
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public EnableCreateCommentNewDesignUseCase_Factory(Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public EnableCreateCommentNewDesignUseCase get() {
    return newInstance(sdkManagerProvider.get());
  }

  /**
   * Has the same effect as the constructor and adds no extra checks.
   */
  public static EnableCreateCommentNewDesignUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new EnableCreateCommentNewDesignUseCase_Factory(sdkManagerProvider);
  }

  public static EnableCreateCommentNewDesignUseCase newInstance(LandaZoSdkManager sdkManager) {
    return new EnableCreateCommentNewDesignUseCase(sdkManager);
  }
}
