package com.evvidor.galdevia.cyriria.data.services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answers the market services' requests on the client itself: the test turns each request URL
 * into a JSON body, and the URLs asked for are kept in order.
 */
final class FakeMarketApi {
    final List<HttpUrl> requests = Collections.synchronizedList(new ArrayList<>());

    private final Function<HttpUrl, String> answer;

    FakeMarketApi(Function<HttpUrl, String> answer) {
        this.answer = answer;
    }

    OkHttpClient client() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    HttpUrl url = chain.request().url();
                    requests.add(url);
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(200)
                            .message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), answer.apply(url)))
                            .build();
                })
                .build();
    }
}
