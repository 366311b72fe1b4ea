package com.evvidor.galdevia.cyriria.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

/**
 * The set contribution of the access-token interceptor. It holds no state, so one shared factory
 * is enough; get() still builds a new interceptor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CyririaAbstractModule_ProvideCyririaInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideCyririaInterceptor();
  }

  public static CyririaAbstractModule_ProvideCyririaInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideCyririaInterceptor() {
    return Preconditions.checkNotNullFromProvides(CyririaAbstractModule.provideCyririaInterceptor());
  }

  private static final class InstanceHolder {
    private static final CyririaAbstractModule_ProvideCyririaInterceptorFactory INSTANCE =
        new CyririaAbstractModule_ProvideCyririaInterceptorFactory();
  }
}
