/*
 * Sets the NKAppConfig and the cache directory on a VimeoFrame.ViewHolder for Dagger. create
 * stores both providers, and injectMembers resolves each one and writes it in turn.
 */
package com.sylavel.galdevia.frame;

import com.sylavel.galdevia.NKAppConfig;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import java.io.File;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VimeoFrame_ViewHolder_MembersInjector implements MembersInjector<VimeoFrame.ViewHolder> {
  private final Provider<NKAppConfig> appConfigProvider;

  // This is a plain File provider. The @Named("httpCacheDir") qualifier on the field is resolved
  // by whoever builds this injector, who must pass the provider bound under that name and not some
  // other File binding.
  private final Provider<File> cacheDirProvider;

  public VimeoFrame_ViewHolder_MembersInjector(Provider<NKAppConfig> appConfigProvider, Provider<File> cacheDirProvider) {
    this.appConfigProvider = appConfigProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  public static MembersInjector<VimeoFrame.ViewHolder> create(Provider<NKAppConfig> appConfigProvider, Provider<File> cacheDirProvider) {
    return new VimeoFrame_ViewHolder_MembersInjector(appConfigProvider, cacheDirProvider);
  }

  @Override
  public void injectMembers(VimeoFrame.ViewHolder instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectCacheDir(instance, cacheDirProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.VimeoFrame.ViewHolder.appConfig")
  public static void injectAppConfig(VimeoFrame.ViewHolder instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.VimeoFrame.ViewHolder.cacheDir")
  public static void injectCacheDir(VimeoFrame.ViewHolder instance, File cacheDir) {
    // This writes whatever File it is given and does not check that the directory exists.
    instance.cacheDir = cacheDir;
  }
}
