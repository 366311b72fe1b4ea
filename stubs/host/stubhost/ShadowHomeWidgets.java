// Part of the host runner (test-side): Robolectric's widget manager applies a provider's views to a view of
// its own; this hands them, and the provider's notes that a list's data changed, to the home screen
// (HomeScreen) that shows the widget.
package stubhost;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Use with {@code @Config(shadows = ShadowHomeWidgets.class)}. */
@Implements(AppWidgetManager.class)
public class ShadowHomeWidgets extends ShadowAppWidgetManager {

    @Implementation
    @Override
    protected void updateAppWidget(int appWidgetId, RemoteViews views) {
        super.updateAppWidget(appWidgetId, views);
        HomeScreen.updated(appWidgetId, getViewFor(appWidgetId));
    }

    @Implementation
    protected void notifyAppWidgetViewDataChanged(int[] appWidgetIds, int viewId) {
        HomeScreen.dataChanged(appWidgetIds, viewId);
    }

    @Implementation
    protected void notifyAppWidgetViewDataChanged(int appWidgetId, int viewId) {
        HomeScreen.dataChanged(new int[] {appWidgetId}, viewId);
    }
}
