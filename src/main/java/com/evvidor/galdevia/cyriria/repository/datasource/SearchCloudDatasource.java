/*
 * Declares a Retrofit GET on search/V1 that sends the keyword, start index, publication and sort
 * order as query parameters and delivers the parsed SearchResult through an RxJava Observable.
 */
package com.evvidor.galdevia.cyriria.repository.datasource;

import com.evvidor.galdevia.cyriria.model.SearchResult;
import com.evvidor.galdevia.cyriria.repository.SearchSort;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchCloudDatasource {

    @GET("search/V1")
    Observable<SearchResult> search(@Query("keyword") String searchString,
                          @Query("startIndex") int startIndex,
                          @Query("publication") String type,
                          @Query("sortBy") SearchSort searchSort);
}
