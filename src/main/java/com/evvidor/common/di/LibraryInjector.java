package com.evvidor.common.di;

import com.evvidor.common.comment.ui.LandaZoCommentActivity;
import com.evvidor.common.consent.SourcePointConsentManager;
import com.evvidor.common.podcast.ReadToMeFeedBackFrame;
import com.evvidor.common.storage.DJPreferenceManager;

/**
 * What the app's component injects into the shared library's objects that it does not create
 * itself. The app hands it over through DependencyInjectorHolder.
 */
public interface LibraryInjector {

    void inject(SourcePointConsentManager sourcePointConsentManager);

    void inject(ReadToMeFeedBackFrame.ViewHolder viewHolder);

    void inject(DJPreferenceManager djPreferenceManager);

    void inject(LandaZoCommentActivity landaZoCommentActivity);
}
