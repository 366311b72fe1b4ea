/*
 * Supplies GetUserIdUseCase to Dagger, building each instance around the UserRepository that the
 * stored provider returns at get() time.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.UserRepository;

public final class GetUserIdUseCase_Factory implements Factory<GetUserIdUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserIdUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserIdUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * This is the static counterpart of the constructor and does no validation, so a null provider
   * only shows up when get() first dereferences it.
   */
  public static GetUserIdUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUserIdUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserIdUseCase newInstance(UserRepository userRepository) {
    return new GetUserIdUseCase(userRepository);
  }
}
