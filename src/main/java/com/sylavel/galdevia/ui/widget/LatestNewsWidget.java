package com.sylavel.galdevia.ui.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.sylavel.galdevia.R;
import com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity;

public class LatestNewsWidget extends AppWidgetProvider {
    /**
     * Builds one RemoteViews for all given ids and pushes it with a single updateAppWidget call.
     * onUpdate passes one id per call, so each widget's views carry its own adapter intent.
     */
    static void updateAppWidget(@NonNull Context context,
                                @NonNull AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        CharSequence widgetText = context.getString(R.string.appwidget_text);
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.latest_news_widget);
        views.setTextViewText(R.id.title, widgetText);

        for (int appWidgetId : appWidgetIds) {
            // Set up the intent that starts the LatestNewsRemoteViewService, which will
            // provide the views for this collection.
            final String app = context.getString(R.string.widget_app);
            final String theater = context.getString(R.string.widget_theater);
            final String screen = context.getString(R.string.widget_screen);
            Intent intent = LatestNewsRemoteViewService.getIntent(context, app, theater,
                    screen, appWidgetId);
            // Intents that differ only in extras compare equal. Writing the full intent into the
            // data URI keeps each widget's adapter separate.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

            // Set up the RemoteViews object to use a RemoteViews adapter. This adapter connects
            // to a RemoteViewsService  through the specified intent.
            // This is how you populate the data.
            views.setRemoteAdapter(R.id.news_list, intent);

            // The empty view is displayed when the collection has no items. It should be a sibling
            // of the collection view.
            views.setEmptyView(R.id.news_list, R.id.empty);

            // Instruct the widget manager to update the widget
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.news_list);
        }

        // Here we set up a pending intent template. Individual items of a collection
        // cannot set up their own pending intents. Instead, the collection as a whole can
        // set up a pending intent template, and the individual items can set a fillInIntent
        // to create unique behavior on an item to item basis.
        Intent startActivityIntent = new Intent(context, ArticleTheaterActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(ArticleTheaterActivity.class);
        stackBuilder.addNextIntent(startActivityIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT means all widgets share one template. Each row's
        // fill-in intent adds the article extras, so the template stays mutable.
        PendingIntent startActivityPendingIntent = stackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        views.setPendingIntentTemplate(R.id.news_list, startActivityPendingIntent);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }

    @Override
    public void onUpdate(@NonNull Context context, @NonNull AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {

        // There may be multiple widgets active, so update all of them
        for (final int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, new int[]{appWidgetId});
        }

        // FLAG_CANCEL_CURRENT replaces the previous PendingIntent, so each onUpdate reschedules
        // the alarm rather than adding another. The first run is immediate, then repeats every
        // widget_update_rate ms (1800000 would be 30 minutes). ELAPSED_REALTIME does not wake the
        // device.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, UpdateWidgetService.class);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // getSystemService may return null. The alarm is then skipped.
        if (alarmManager != null) {
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock
                    .elapsedRealtime(), context.getResources()
                    .getInteger(R.integer.widget_update_rate), pendingIntent);
        }
    }
}
