/*
 * Builds AuthenticationInterceptor instances for Dagger. Each interceptor gets a lazy handle on
 * the AuthenticationRenewer rather than a renewer that is already resolved.
 */
package landaZo.core.data.api.interceptor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.utils.AuthenticationRenewer;

public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  private final Provider<AuthenticationRenewer> authenticationRenewerProvider;

  public AuthenticationInterceptor_Factory(
      Provider<AuthenticationRenewer> authenticationRenewerProvider) {
    this.authenticationRenewerProvider = authenticationRenewerProvider;
  }

  public static AuthenticationInterceptor_Factory create(
      Provider<AuthenticationRenewer> authenticationRenewerProvider) {
    return new AuthenticationInterceptor_Factory(authenticationRenewerProvider);
  }

  public static AuthenticationInterceptor newInstance(
      Lazy<AuthenticationRenewer> authenticationRenewer) {
    return new AuthenticationInterceptor(authenticationRenewer);
  }

  @Override
  public AuthenticationInterceptor get() {
    // DoubleCheck.lazy wraps the provider so the renewer is fetched on the first Lazy.get() and
    // that same instance is reused afterwards. Each call here still creates a new interceptor with
    // its own lazy wrapper.
    return newInstance(DoubleCheck.lazy(authenticationRenewerProvider));
  }
}
