/*
 * Dagger module that builds one singleton Retrofit for the search API and turns it into a
 * SearchCloudDatasource implementation. The Retrofit takes its base URL from a string resource,
 * sends calls through the injected OkHttpClient, parses JSON with Gson and returns RxJava 2 types.
 */
package com.evvidor.galdevia.cyriria.injection;

import android.app.Application;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.repository.datasource.SearchCloudDatasource;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class SearchModule {

    @Provides
    @Singleton
    @Named("SearchRetrofit")
    public Retrofit provideRetrofit(Application application, OkHttpClient client) {

        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.search_api_url))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
    }

    @Provides
    public SearchCloudDatasource provideSearchCloudDatasource(@Named("SearchRetrofit") Retrofit retrofit) {
        return retrofit.create(SearchCloudDatasource.class);
    }
}
