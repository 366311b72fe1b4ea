// Part of the host runner (test-side): the phone's home screen with one widget of the app on it, placed as
// a launcher places it: a widget id bound to the provider, a host view for it and the provider's update.
// The provider's views come through the widget manager (ShadowHomeWidgets); a list in them is filled from
// the app's RemoteViewsService through its factory, as the phone's widget service does, and a tap on a row
// sends the list's intent template with that row's fill-in intent.
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class HomeScreen extends Activity {

    private static final String EXTRA_PROVIDER = "stubhost.provider";
    private static final int WIDGET_ID = 1;

    private static HomeScreen shown;
    private AppWidgetHostView widget;

    /** The intent that opens the home screen with a widget of that provider class. */
    static Intent intent(Context context, String provider) {
        return new Intent(context, HomeScreen.class).putExtra(EXTRA_PROVIDER, provider);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shown = this;
        ComponentName provider = new ComponentName(this, getIntent().getStringExtra(EXTRA_PROVIDER));
        shadowOf(AppWidgetManager.getInstance(this)).bindAppWidgetId(WIDGET_ID, provider);
        widget = new AppWidgetHostView(this);
        setContentView(widget);
        // the phone's update goes to that provider alone (Robolectric would hand a broadcast to every
        // receiver whose filter takes the action)
        try {
            ((AppWidgetProvider) Class.forName(provider.getClassName()).getDeclaredConstructor().newInstance())
                    .onReceive(getApplicationContext(), new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {WIDGET_ID}));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The widget's views after the provider updated them; its lists get their factories. */
    static void updated(int id, View views) {
        if (shown == null || id != WIDGET_ID) {
            return;
        }
        if (views.getParent() != shown.widget) {
            shown.widget.removeAllViews();
            shown.widget.addView(views);
        }
        Gestures.each(views, v -> {
            if (v instanceof AbsListView && !(((AbsListView) v).getAdapter() instanceof FactoryAdapter)) {
                Object remote = ((AbsListView) v).getAdapter();
                if (remote != null && remote.getClass().getName().equals("android.widget.RemoteViewsAdapter")) {
                    ((AbsListView) v).setAdapter(new FactoryAdapter(ReflectionHelpers.getField(remote, "mIntent")));
                }
            }
        });
    }

    /** The provider says the data of a list changed: its factory loads it again. */
    static void dataChanged(int[] ids, int viewId) {
        for (int id : ids) {
            View list = shown == null || id != WIDGET_ID ? null : shown.widget.findViewById(viewId);
            if (list instanceof AdapterView && ((AdapterView<?>) list).getAdapter() instanceof FactoryAdapter) {
                FactoryAdapter adapter = (FactoryAdapter) ((AdapterView<?>) list).getAdapter();
                adapter.reload();
            }
        }
    }

    /** A widget list's rows from the app's RemoteViewsService factory. */
    private static final class FactoryAdapter extends BaseAdapter {

        final RemoteViewsService.RemoteViewsFactory factory;
        // as the phone's adapter does, the count is read once after each onDataSetChanged
        int count;

        FactoryAdapter(Intent intent) {
            try {
                Class<? extends RemoteViewsService> cls =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(RemoteViewsService.class);
                factory = Robolectric.buildService(cls, intent).create().get().onGetViewFactory(intent);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            factory.onCreate();
            reload();
        }

        void reload() {
            factory.onDataSetChanged();
            count = factory.getCount();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return factory.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RemoteViews row = factory.getViewAt(position);
            row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
            return row.apply(parent.getContext(), parent);
        }
    }
}
