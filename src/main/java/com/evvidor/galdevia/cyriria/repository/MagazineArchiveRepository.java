/*
 * Keeps magazine archive params as JSON strings in a private SharedPreferences file, keyed by each
 * magazine's unique id, and exposes them through the reactive Repository interface. An in-memory
 * map records whether an id is stored, so repeated checks skip the preferences; store and delete
 * keep that map in step. Every read goes through loadParams, which fails for ids not marked as
 * downloaded.
 */
package com.evvidor.galdevia.cyriria.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.evvidor.galdevia.cyriria.tiles.params.MagazineArchiveTileParams;
import com.google.gson.Gson;
import com.news.screens.repository.Repository;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MagazineArchiveRepository implements Repository<MagazineArchiveTileParams> {
    private final SharedPreferences preferences;
    private final Gson gson;

    /**
     * Per-id presence cache. A missing key means the id has not been checked yet, and isDownloaded
     * fills it on first lookup.
     */
    private final HashMap<String, Boolean> downloadedState;

    public MagazineArchiveRepository(Context context) {
        this.gson = new Gson();
        this.downloadedState = new HashMap<>();
        this.preferences = context.getSharedPreferences("MAGAZINE_ARCHIVE", Context.MODE_PRIVATE);
    }

    public void store(MagazineArchiveTileParams item) {
        // The four-argument store ignores id, expiry and query params and always keys by
        // getUniqueMagazineId.
        store(item, null, 0, null);
        downloadedState.put(item.getUniqueMagazineId(), true);
    }

    public void delete(String id) {
        preferences.edit().remove(id).apply();
        // Recording false instead of removing the key stops isDownloaded from asking preferences
        // again.
        downloadedState.put(id, false);
    }

    public boolean isDownloaded(String id) {
        // The first lookup copies the preferences' answer into the cache; later calls rely on the
        // cache alone.
        if (!downloadedState.containsKey(id)) {
            downloadedState.put(id, preferences.contains(id));
        }
        return downloadedState.get(id);
    }

    @Override
    public Observable<MagazineArchiveTileParams> get(String id, Map<String, String> queryParams) {
        // fromCallable defers the read until subscription, so a missing id reaches the subscriber
        // as onError rather than throwing here.
        return Observable.fromCallable(() -> loadParams(id));
    }

    @Override
    public Observable<MagazineArchiveTileParams> forceFetch(String id, Map<String, String> queryParams) {
        // Same as get: there is no separate fetch path.
        return Observable.fromCallable(() -> loadParams(id));
    }

    @Override
    public Observable<List<MagazineArchiveTileParams>> getList(List<String> ids, Map<String, String> queryParams) {
        // Ids are loaded one by one; a single missing id errors the whole list instead of being
        // skipped.
        return Observable.fromIterable(ids)
                .map(this::loadParams)
                .toList()
                .toObservable();
    }

    @Override
    public void store(MagazineArchiveTileParams item, String id, long expiry, Map<String, String> queryParams) {
        preferences.edit()
                .putString(item.getUniqueMagazineId(), gson.toJson(item))
                .apply();
    }

    private MagazineArchiveTileParams loadParams(String id) {
        if (!isDownloaded(id)) throw new Resources.NotFoundException("There is no magazine with id " + id);
        return gson.fromJson(preferences.getString(id, null), MagazineArchiveTileParams.class);
    }
}
