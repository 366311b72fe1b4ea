/*
 * Base app-widget provider that routes broadcasts by action: the system update asks the subclass
 * to fetch data, the custom update action asks it to redraw, and a click builds a launcher intent
 * and starts it. Widget items are read as JSON from the default shared preferences under
 * WIDGET_LIST and turned into theater/screen URIs. Subclasses supply updateAppWidget and override
 * the hooks for the launcher intent, fetching and redrawing, which otherwise return null or do
 * nothing.
 */
package com.evvidor.common.ui.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.evvidor.common.model.WidgetData;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public abstract class DJTopStoriesAppWidget extends AppWidgetProvider {

    /**
     * CLICK_WIDGET and UPDATE_WIDGET are matched against the intent action in onReceive; the other
     * three are the extra keys read from a click intent.
     */
    public static final  String CLICK_WIDGET           = "click_widget";
    public static final  String UPDATE_WIDGET          = "update_widget";
    public static final  String TARGET_THEATER_ID      = "targetTheaterId";
    public static final  String TARGET_SCREEN_ID       = "targetScreenId";
    public static final  String POSITION               = "position";

    /** Get the list of the widget data */
    public static List<WidgetData.WidgetFrame> getWidgetDataList(Context context) {
        // Stays null when nothing was stored under WIDGET_LIST, so callers must check for null as
        // well as for an empty list.
        String widgetListJson = PreferenceManager.getDefaultSharedPreferences(context).getString("WIDGET_LIST", null);

        List<WidgetData.WidgetFrame> widgetFramesList = null;
        if (widgetListJson != null) {
            final Gson gson = new Gson();
            // The anonymous TypeToken subclass captures the full List<WidgetFrame> type, letting
            // Gson build WidgetFrame elements rather than untyped maps.
            Type       type = new TypeToken<List<WidgetData.WidgetFrame>>() {}.getType();

            widgetFramesList = gson.fromJson(widgetListJson, type);
        }

        return widgetFramesList;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass dispatch runs first, so for ACTION_APPWIDGET_UPDATE the framework's
        // onUpdate call happens before fetchWidgetData below.
        super.onReceive(context, intent);
        String action = intent.getAction();
        // A switch on a null String throws, so a missing action returns early.
        if (action == null) {
            return;
        }
        switch (action) {
        case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
            fetchWidgetData(context);
            break;
        case UPDATE_WIDGET:
            // update view with new data
            updateWidgetData(context);
            break;
        case CLICK_WIDGET:
            Intent launcherIntent = getLauncherIntent(context);
            // The intent is started from a receiver context rather than an activity, which
            // requires a new task.
            launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            String targetTheaterIdStr = intent.getStringExtra(TARGET_THEATER_ID);
            String targetScreenIdStr  = intent.getStringExtra(TARGET_SCREEN_ID);
            // Both ids must be non-empty to target one item; the lead label is one-based, so the
            // default position 0 gives widget_lead_1 and position 2 gives widget_lead_3.
            if (!TextUtils.isEmpty(targetTheaterIdStr) && !TextUtils.isEmpty(targetScreenIdStr)) {
                launcherIntent.setData(getWidgetItemUrl(targetTheaterIdStr, targetScreenIdStr));
                int pos = intent.getIntExtra(POSITION, 0);
                launcherIntent.setAction("widget_lead_" + (pos + 1));
            } else {
                // open the first top story item
                List<WidgetData.WidgetFrame> widgetFrameList = getWidgetDataList(context);
                // Falls back to the first stored frame; with no stored frames the intent is
                // started without data or a lead action.
                if (widgetFrameList != null && widgetFrameList.size() > 0) {
                    launcherIntent.setData(getWidgetItemUrl(widgetFrameList.get(0).targetTheaterId,
                                                            widgetFrameList.get(0).targetScreenId));
                    launcherIntent.setAction("widget_lead_1");
                }
            }
            context.startActivity(launcherIntent);
            break;
        default:
            break;
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        final int N = appWidgetIds.length;
        // Each id goes to the subclass's updateAppWidget in turn; an empty array updates nothing.
        for (int i = 0; i < N; i++) {
            updateAppWidget(context, appWidgetManager, appWidgetIds[i]);
        }
    }

    public Intent getLauncherIntent(Context context) {
        return null;
    }

    public abstract void updateAppWidget(Context context,
                                         AppWidgetManager appWidgetManager,
                                         int appWidgetId);

    public void fetchWidgetData(Context context) {
        // Overridden by child providers to fetch the widget data; does nothing by default
    }

    public void updateWidgetData(Context context) {
        // Overridden by child providers to update the widget views; does nothing by default
    }

    /**
     * Joins the ids with a slash, so theater "news" and section "home" give the scheme-less URI
     * news/home.
     */
    public Uri getWidgetItemUrl(String theaterId, String sectionId) {
        return Uri.parse(theaterId + "/" + sectionId);
    }
}
