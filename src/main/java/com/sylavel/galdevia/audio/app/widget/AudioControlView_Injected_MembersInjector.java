/*
 * Acts as a Dagger members injector that sets the text style helper field on
 * AudioControlView.Injected. It draws the value from a provider each time injectMembers runs.
 */
package com.sylavel.galdevia.audio.app.widget;

import com.news.screens.util.styles.TextStyleHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AudioControlView_Injected_MembersInjector implements MembersInjector<AudioControlView.Injected> {
    /**
     * The provider is held unresolved, and get is called only inside injectMembers, so
     * constructing the injector does not build the helper.
     */
    private final Provider<TextStyleHelper> textStyleHelperProvider;

    public AudioControlView_Injected_MembersInjector(
            Provider<TextStyleHelper> textStyleHelperProvider) {
        this.textStyleHelperProvider = textStyleHelperProvider;
    }

    public static MembersInjector<AudioControlView.Injected> create(
            Provider<TextStyleHelper> textStyleHelperProvider) {
        return new AudioControlView_Injected_MembersInjector(textStyleHelperProvider);
    }

    @Override
    public void injectMembers(AudioControlView.Injected instance) {
        injectTextStyleHelper(instance, textStyleHelperProvider.get());
    }

    /**
     * This method can be used on its own to set the field on an existing instance. The annotation
     * names the field this assignment targets.
     */
    @InjectedFieldSignature("com.sylavel.galdevia.audio.app.widget.AudioControlView.Injected.textStyleHelper")
    public static void injectTextStyleHelper(AudioControlView.Injected instance,
                                              TextStyleHelper textStyleHelper) {
        instance.textStyleHelper = textStyleHelper;
    }
}
