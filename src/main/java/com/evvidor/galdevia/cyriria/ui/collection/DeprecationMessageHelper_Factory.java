/*
 * Creates a new, unscoped DeprecationMessageHelper on each get(), while the stateless factory
 * itself is shared.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeprecationMessageHelper_Factory implements Factory<DeprecationMessageHelper> {
  @Override
  public DeprecationMessageHelper get() {
    return newInstance();
  }

  public static DeprecationMessageHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeprecationMessageHelper newInstance() {
    return new DeprecationMessageHelper();
  }

  /**
   * The holder class is initialized on the first use of create(), which the JVM does once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final DeprecationMessageHelper_Factory INSTANCE = new DeprecationMessageHelper_Factory();
  }
}
