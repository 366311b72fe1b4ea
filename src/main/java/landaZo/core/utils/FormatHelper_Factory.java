/*
 * Dagger factory for FormatHelper, which takes no dependencies: create() returns one shared
 * factory that the nested holder class initialises lazily, while each get() constructs a new
 * FormatHelper.
 */
package landaZo.core.utils;

import dagger.internal.Factory;

public final class FormatHelper_Factory implements Factory<FormatHelper> {
  @Override
  public FormatHelper get() {
    return newInstance();
  }

  public static FormatHelper_Factory create() {
    return FormatHelperFactoryHolder.INSTANCE;
  }

  public static FormatHelper newInstance() {
    return new FormatHelper();
  }

  private static final class FormatHelperFactoryHolder {
    private static final FormatHelper_Factory INSTANCE = new FormatHelper_Factory();
  }
}
