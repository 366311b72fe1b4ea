/*
 * Supplies the RecyclerViewStrategy from CyririaAbstractModule.provideRecyclerViewStrategy, which
 * takes no arguments. With no state to hold, create() returns one shared factory, and get()
 * rejects a null strategy with NullPointerException.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CyririaAbstractModule_ProvideRecyclerViewStrategyFactory
    implements Factory<RecyclerViewStrategy> {
  @Override
  public RecyclerViewStrategy get() {
    return provideRecyclerViewStrategy();
  }

  public static CyririaAbstractModule_ProvideRecyclerViewStrategyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerViewStrategy provideRecyclerViewStrategy() {
    return Preconditions.checkNotNullFromProvides(
        CyririaAbstractModule.provideRecyclerViewStrategy());
  }

  /**
   * Lazy holder: INSTANCE is built the first time create() touches this class. JVM class
   * initialization makes that happen exactly once across threads.
   */
  private static final class InstanceHolder {
    private static final CyririaAbstractModule_ProvideRecyclerViewStrategyFactory INSTANCE =
        new CyririaAbstractModule_ProvideRecyclerViewStrategyFactory();
  }
}
