/*
 * Thin layer over SearchCloudDatasource. search forwards the query, sort and page, adds the fixed
 * string "cyriria" and returns the datasource's Observable unchanged.
 */
package com.evvidor.galdevia.cyriria.repository;

import com.evvidor.galdevia.cyriria.model.SearchResult;
import com.evvidor.galdevia.cyriria.repository.datasource.SearchCloudDatasource;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SearchRepository {

    private final SearchCloudDatasource datasource;

    @Inject
    public SearchRepository(SearchCloudDatasource datasource) {
        this.datasource = datasource;
    }

    public Observable<SearchResult> search(String query, SearchSort sort, int page) {
        // The argument order changes here: page moves ahead of the constant and sort goes last.
        // Keep this mapping when editing either signature.
        return datasource.search(query, page, "cyriria", sort);
    }

}
