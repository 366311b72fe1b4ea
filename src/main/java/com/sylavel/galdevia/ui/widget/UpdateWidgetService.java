/*
 * Started service, launched by the repeating alarm, that rebuilds every placed LatestNewsWidget
 * and then stops. onStartCommand looks up the widget ids for the provider class and passes them
 * all to LatestNewsWidget.updateAppWidget in one call.
 */
package com.sylavel.galdevia.ui.widget;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import timber.log.Timber;

public class UpdateWidgetService extends Service {

    /**
     * Returning null means clients cannot bind; the service is used only through start requests.
     */
    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent intent) {
        Timber.d("Update service binded");
        return null;
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {

        Timber.d("Update service started");

        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        final ComponentName componentName = new ComponentName(this, LatestNewsWidget.class);
        final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        // With no widgets placed there is nothing to rebuild. The alarm starts the service again,
        // so it stops once this start's work is done.
        if (appWidgetIds.length == 0) {
            stopSelf(startId);
            return super.onStartCommand(intent, flags, startId);
        }
        LatestNewsWidget.updateAppWidget(this, appWidgetManager, appWidgetIds);
        // stopSelf(startId) stops the service only if no later start has arrived, so overlapping
        // alarm starts are not cut short.
        stopSelf(startId);

        return super.onStartCommand(intent, flags, startId);
    }
}
