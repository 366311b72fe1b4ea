// Stand-in for Firebase Performance Monitoring in this build: runs the OkHttp call itself and returns
// its response (no timing is sent anywhere).
package com.google.firebase.perf.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    @NonNull
    public static Response execute(@NonNull Call call) throws IOException {
        return call.execute();
    }
}
