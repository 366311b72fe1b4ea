/*
 * Dagger members injector for PodcastHalfScreenPlayer. It keeps a Provider of Router, and
 * injectMembers takes a Router from it and writes it into the player's router field through
 * injectRouter. create wraps a provider in a new injector. injectRouter performs the single field
 * assignment and can also be called directly with a ready Router.
 */
package com.evvidor.common.podcast;

import com.news.screens.ui.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PodcastHalfScreenPlayer_MembersInjector implements MembersInjector<PodcastHalfScreenPlayer>
{
    private final Provider<Router> routerProvider;
    
    public PodcastHalfScreenPlayer_MembersInjector(final Provider<Router> providerArg) {
        super();
        this.routerProvider = providerArg;
    }
    
    public static MembersInjector<PodcastHalfScreenPlayer> create(final Provider<Router> provider) {
        return new PodcastHalfScreenPlayer_MembersInjector(provider);
    }
    
    @InjectedFieldSignature("com.evvidor.common.podcast.PodcastHalfScreenPlayer.router")
    public static void injectRouter(final PodcastHalfScreenPlayer podcastHalfScreenPlayer, final Router router) {
        podcastHalfScreenPlayer.router = router;
    }
    
    @Override
    public void injectMembers(final PodcastHalfScreenPlayer instance) {
        // get() runs again on every injection, so the provider's scoping decides whether separate
        // players share one Router.
        injectRouter(instance, this.routerProvider.get());
    }
}
