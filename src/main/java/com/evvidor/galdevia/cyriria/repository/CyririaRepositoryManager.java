/*
 * Singleton that loads the App model and the "collections" theater through injected repositories,
 * returning each as an RxJava Observable. Both subscribe on the io scheduler, cast to the expected
 * type and log errors through TimberErrorConsumer. The three fields are filled by injection after
 * construction, so both methods need injection to have finished first.
 */
package com.evvidor.galdevia.cyriria.repository;

import com.evvidor.galdevia.cyriria.TimberErrorConsumer;
import com.news.screens.models.base.App;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.screens.galdevia.theater.BaseCollectionTheater;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CyririaRepositoryManager {

    @Inject
    AppRepository appRepository;

    @Inject
    NKAppConfig appConfig;

    @Inject
    TheaterRepository theaterRepository;

    @Inject
    public CyririaRepositoryManager() {

    }

    public Observable<App> getAppRepository() {
        // Passes a null replacement map and also observes on io, so callers updating UI must
        // switch threads themselves. Because doOnError comes after cast, a non-App emission fails
        // the stream with ClassCastException and is logged too.
        return appRepository.get(appConfig.getApplicationId(), null)
            .cast(App.class)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnError(new TimberErrorConsumer());
    }


    public Observable<BaseCollectionTheater> getTheaterMetadata() {
        // The keys are literal brace-wrapped tokens. The theater name is fixed to "collections"
        // while the app id comes from config.
        Map<String, String> replacementMap = new HashMap<>();
        replacementMap.put("{app}", appConfig.getApplicationId());
        replacementMap.put("{theater}", "collections");

        // Unlike getAppRepository, results arrive on the Android main thread. The cast runs after
        // observeOn, so a result that is not a BaseCollectionTheater raises ClassCastException
        // there, and doOnError logs it.
        return theaterRepository.get(appConfig.getApplicationId(), replacementMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .cast(BaseCollectionTheater.class)
            .doOnError(new TimberErrorConsumer());
    }

}
