/*
 * Fills the fileRepository field of a BannerFrame.Injected with the FileRepository taken from a
 * Provider. injectMembers asks the Provider once per call, and injectFileRepository sets the field
 * from whatever repository it is given, so a test can pass its own.
 */
package com.sylavel.galdevia.frame;

import com.sylavel.galdevia.data.repository.repositories.FileRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerFrame_Injected_MembersInjector implements MembersInjector<BannerFrame.Injected> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public BannerFrame_Injected_MembersInjector(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<BannerFrame.Injected> create(Provider<FileRepository> fileRepositoryProvider) {
    return new BannerFrame_Injected_MembersInjector(fileRepositoryProvider);
  }

  @Override
  public void injectMembers(BannerFrame.Injected instance) {
    // Each instance gets whatever the Provider returns at that call. Whether that is one shared
    // repository depends on how the binding is scoped.
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.BannerFrame.Injected.fileRepository")
  public static void injectFileRepository(BannerFrame.Injected instance, FileRepository fileRepository) {
    // Sets the field directly, with no check of the value passed.
    instance.fileRepository = fileRepository;
  }
}
