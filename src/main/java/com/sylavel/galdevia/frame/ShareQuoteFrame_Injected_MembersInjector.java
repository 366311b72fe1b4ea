/*
 * Sets the BitmapSaver on a ShareQuoteFrame.Injected for Dagger. create stores the provider, and
 * injectMembers takes one saver from it and passes it to injectBitmapSaver, which writes the field
 * directly.
 */
package com.sylavel.galdevia.frame;

import com.news.screens.util.bitmaps.BitmapSaver;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareQuoteFrame_Injected_MembersInjector implements MembersInjector<ShareQuoteFrame.Injected> {
  private final Provider<BitmapSaver> bitmapSaverProvider;

  public ShareQuoteFrame_Injected_MembersInjector(Provider<BitmapSaver> bitmapSaverProvider) {
    this.bitmapSaverProvider = bitmapSaverProvider;
  }

  public static MembersInjector<ShareQuoteFrame.Injected> create(Provider<BitmapSaver> bitmapSaverProvider) {
    return new ShareQuoteFrame_Injected_MembersInjector(bitmapSaverProvider);
  }

  @Override
  public void injectMembers(ShareQuoteFrame.Injected instance) {
    // The saver is fetched at injection time, not when the injector is built, so one injector can
    // serve many instances.
    injectBitmapSaver(instance, bitmapSaverProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.ShareQuoteFrame.Injected.bitmapSaver")
  public static void injectBitmapSaver(ShareQuoteFrame.Injected instance, BitmapSaver bitmapSaver) {
    instance.bitmapSaver = bitmapSaver;
  }
}
