/*
 * Dagger factory for WebSDKProvider with no dependencies: the nested holder creates one factory
 * lazily on the first create() call, and each get() returns a newly constructed WebSDKProvider.
 */
package landaZo.core.utils;

import dagger.internal.Factory;

public final class WebSDKProvider_Factory implements Factory<WebSDKProvider> {
  @Override
  public WebSDKProvider get() {
    return newInstance();
  }

  public static WebSDKProvider_Factory create() {
    return WebSDKProviderFactoryHolder.INSTANCE;
  }

  public static WebSDKProvider newInstance() {
    return new WebSDKProvider();
  }

  private static final class WebSDKProviderFactoryHolder {
    private static final WebSDKProvider_Factory INSTANCE = new WebSDKProvider_Factory();
  }
}
