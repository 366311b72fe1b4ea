package com.evvidor.galdevia.cyriria.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.evvidor.common.storage.DJPreferenceManager;
import com.evvidor.common.ui.widget.DJTopStoriesAppWidget;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.TimberErrorConsumer;
import com.evvidor.common.model.WidgetData;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import widget.network.WidgetApiInterceptor;

/**
 * Loads the stories of the home-screen widget from the widget feed, stores their frames under
 * WIDGET_LIST and asks the widget to redraw.
 */
public class WidgetApiTask {

    private final Context context;
    private final OkHttpClient client;
    private final Gson gson = new Gson();

    public WidgetApiTask(Context context) {
        this.context = context.getApplicationContext();
        this.client = new OkHttpClient.Builder()
                .addInterceptor(new WidgetApiInterceptor(this))
                .build();
    }

    /**
     * Fetches off the main thread; a failure leaves the stored stories as they were.
     */
    public Disposable execute() {
        return Single.fromCallable(this::fetchFrames)
                .subscribeOn(Schedulers.io())
                .subscribe(this::storeFrames, new TimberErrorConsumer());
    }

    /**
     * The frames of every screen of the feed, in order.
     */
    List<WidgetData.WidgetFrame> fetchFrames() throws IOException {
        Request request = new Request.Builder().url(context.getString(R.string.widget_feed_url)).build();
        List<WidgetData.WidgetFrame> frames = new ArrayList<>();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Widget feed failed: " + response.code());
            }
            WidgetData data = gson.fromJson(body.charStream(), WidgetData.class);
            if (data != null && data.widgetScreen != null) {
                for (WidgetData.WidgetScreen screen : data.widgetScreen) {
                    if (screen != null && screen.frame != null) {
                        frames.addAll(screen.frame);
                    }
                }
            }
        }
        return frames;
    }

    private void storeFrames(List<WidgetData.WidgetFrame> frames) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(DJPreferenceManager.WIDGET_LIST, gson.toJson(frames))
                .apply();
        context.sendBroadcast(new Intent(context, CyririaTopStoriesWidget.class)
                .setAction(DJTopStoriesAppWidget.UPDATE_WIDGET));
    }

    /**
     * Asks the feed for a fresh copy, so the widget never shows stories from a stale cache.
     */
    public static Response intercept(WidgetApiTask task, Interceptor.Chain chain) {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Cache-Control", "no-cache")
                .build();
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // Rethrows the IOException for OkHttp without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
