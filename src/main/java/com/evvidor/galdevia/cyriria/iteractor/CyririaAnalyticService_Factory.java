/*
 * Dagger factory for CyririaAnalyticService, which has no injected dependencies, so one shared
 * factory object serves all requests. get and newInstance build a new service on every call.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CyririaAnalyticService_Factory implements Factory<CyririaAnalyticService> {
  @Override
  public CyririaAnalyticService get() {
    return newInstance();
  }

  public static CyririaAnalyticService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CyririaAnalyticService newInstance() {
    return new CyririaAnalyticService();
  }

  /**
   * The holder defers creating the shared factory until create is first called, with JVM class
   * initialization making that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CyririaAnalyticService_Factory INSTANCE = new CyririaAnalyticService_Factory();
  }
}
