/*
 * Draws up to three stories from getWidgetDataList into widget_top_stories for each placed
 * instance of this widget, and hides any slot without a titled frame. A tap on the title or on a
 * story broadcasts CLICK_WIDGET back to this class, carrying that frame's theater id, screen id
 * and slot. fetchWidgetData hands the loading to a WidgetApiTask. onReceive reads linkHost from
 * resources before the base class handles each broadcast, so getWidgetItemUrl has the host for
 * that broadcast.
 */
package com.evvidor.galdevia.cyriria.ui.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.evvidor.common.model.WidgetData;
import com.evvidor.common.ui.widget.DJTopStoriesAppWidget;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.LauncherActivity;

import java.util.List;

/**
 * Home-screen widget with the top stories; a tap opens the story in the app.
 */
public class CyririaTopStoriesWidget extends DJTopStoriesAppWidget {

    /**
     * The slot count is the length of this array. Frames after the third are not drawn, and when
     * there are fewer frames the remaining slots are hidden.
     */
    private static final int[] STORY_VIEWS = {R.id.widget_story_1, R.id.widget_story_2, R.id.widget_story_3};

    /** The web host of the app's links, which LauncherActivity opens. */
    private String linkHost;

    @Override
    public void onReceive(Context context, Intent intent) {
        // This is read before super.onReceive so the host is set when the base class builds a
        // story link while handling this broadcast.
        linkHost = context.getString(R.string.deep_link_host);
        super.onReceive(context, intent);
    }

    @Override
    public Intent getLauncherIntent(Context context) {
        return new Intent(context, LauncherActivity.class);
    }

    /**
     * A story's web link, https://{host}/{theater}/{screen}: LauncherActivity opens the article of a
     * /latest-stories/{id} link.
     */
    @Override
    public Uri getWidgetItemUrl(String theaterId, String sectionId) {
        return Uri.parse("https://" + linkHost + "/" + super.getWidgetItemUrl(theaterId, sectionId));
    }

    @Override
    public void fetchWidgetData(Context context) {
        new WidgetApiTask(context).execute();
    }

    @Override
    public void updateWidgetData(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Every instance of this widget is redrawn with the same stored frames.
        for (int id : manager.getAppWidgetIds(new ComponentName(context, CyririaTopStoriesWidget.class))) {
            updateAppWidget(context, manager, id);
        }
    }

    @Override
    public void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_top_stories);
        // The title's intent has no frame, so it carries no ids and no position, and its request
        // code is 0 (-1 + 1).
        views.setOnClickPendingIntent(R.id.widget_title, clickIntent(context, -1, null));
        List<WidgetData.WidgetFrame> frames = getWidgetDataList(context);
        for (int i = 0; i < STORY_VIEWS.length; i++) {
            // A null list, or one shorter than three, gives null for the missing slots. With two
            // frames, for example, slot 3 is hidden.
            WidgetData.WidgetFrame frame = frames != null && i < frames.size() ? frames.get(i) : null;
            if (frame == null || frame.title == null) {
                views.setViewVisibility(STORY_VIEWS[i], View.GONE);
                continue;
            }
            views.setViewVisibility(STORY_VIEWS[i], View.VISIBLE);
            views.setTextViewText(STORY_VIEWS[i], frame.title.getText());
            views.setOnClickPendingIntent(STORY_VIEWS[i], clickIntent(context, i, frame));
        }
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * The request code is position + 1, so the title gets 0 and the stories get 1, 2 and 3. Their
     * intents differ only in extras, and PendingIntent matching ignores extras, so with one shared
     * code FLAG_UPDATE_CURRENT would overwrite another slot's ids.
     */
    private PendingIntent clickIntent(Context context, int position, WidgetData.WidgetFrame frame) {
        Intent intent = new Intent(context, CyririaTopStoriesWidget.class).setAction(CLICK_WIDGET);
        if (frame != null) {
            intent.putExtra(TARGET_THEATER_ID, frame.targetTheaterId);
            intent.putExtra(TARGET_SCREEN_ID, frame.targetScreenId);
            intent.putExtra(POSITION, position);
        }
        // FLAG_IMMUTABLE keeps the sent broadcast from being filled in with other extras.
        return PendingIntent.getBroadcast(context, position + 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
