/*
 * Robolectric tests that drive two home-screen widgets from an empty widget to an open article. An
 * AppRun starts the app before each test and stops it after, and its await helpers wait for text
 * to appear or for an activity to start. The first test asks the provider to update and then
 * clicks the headline. The second test plays the widget host: it binds the list's remote-views
 * service, feeds its factory into a real ListView through an adapter and clicks the row that shows
 * the headline.
 */
package com.evvidor.galdevia.cyriria.ui;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.widget.IRemoteViewsFactory;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity;
import com.evvidor.galdevia.cyriria.ui.widgets.CyririaTopStoriesWidget;
import com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.galdevia.ui.widget.LatestNewsRemoteViewService;
import com.sylavel.galdevia.ui.widget.LatestNewsWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import stubhost.ShadowTaskStackBuilder;

/**
 * The two home-screen widgets list the stories from the content server, and a tap on a story opens
 * its article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowTaskStackBuilder.class)
public class WidgetJobsTest {

    /**
     * Both tests wait for this exact headline, so the stories the app loads must carry it word for
     * word.
     */
    private static final String HEADLINE = "Northwind Sample Technologies reports a larger quarter";
    /**
     * The article screens are checked for this exact body text after a tap.
     */
    private static final String TEXT = "Northwind Sample Technologies said its quarterly revenue rose compared with a year "
            + "earlier, helped by its subscription services.";

    /**
     * One AppRun per test instance supplies the application (run.app) and the waiting helpers used
     * below.
     */
    private final AppRun run = new AppRun();
    private AppWidgetManager widgets;

    @Before
    public void start() throws Exception {
        run.start();
        // Taken from run.app, so it can only be fetched once start() has run.
        widgets = AppWidgetManager.getInstance(run.app);
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void topStoriesWidgetShowsTheStoriesAndATapOpensTheArticle() throws Exception {
        // The shadow manager creates a widget with this layout and returns its id, which
        // getViewFor later uses to find the widget's view.
        int id = shadowOf(widgets).createWidget(CyririaTopStoriesWidget.class, R.layout.widget_top_stories);
        // The update broadcast is addressed to the provider's component so that this provider
        // fills in the widget just created.
        run.app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(run.app, CyririaTopStoriesWidget.class)));
        // The stories load asynchronously, so awaitText keeps checking the widget's view until a
        // TextView shows the headline and then returns that view.
        TextView story = AppRun.awaitText(shadowOf(widgets).getViewFor(id), HEADLINE);

        // The tap first brings up LauncherActivity and then the article, and the test waits for
        // them in that order.
        story.performClick();
        run.awaitStarted(LauncherActivity.class);
        CyririaArticleActivity article = run.awaitStarted(CyririaArticleActivity.class).get();
        AppRun.awaitText(article.getWindow().getDecorView(), TEXT);
    }

    @Test
    public void latestNewsWidgetListsTheLatestStoriesAndARowOpensItsArticle() throws Exception {
        int id = shadowOf(widgets).createWidget(LatestNewsWidget.class, com.sylavel.galdevia.R.layout.latest_news_widget);
        // the widget host: the list's rows come from the widget's service, as the widget's settings name them
        Intent rows = LatestNewsRemoteViewService.getIntent(run.app, run.app.getString(com.sylavel.galdevia.R.string.widget_app),
                run.app.getString(com.sylavel.galdevia.R.string.widget_theater),
                run.app.getString(com.sylavel.galdevia.R.string.widget_screen), id);
        // Binding the service with the same intent yields a binder, and Stub.asInterface turns it
        // into the factory a launcher would call for the list's rows.
        IRemoteViewsFactory factory = IRemoteViewsFactory.Stub.asInterface(
                Robolectric.buildService(LatestNewsRemoteViewService.class, rows).create().get().onBind(rows));
        // the first update fetches the stories, the next one (the widget's repeating update) lists them
        factory.onDataSetChanged();
        // The first fetch may take a while, so the test waits until the factory reports at least
        // one row.
        AppRun.await("the latest stories", () -> factory.getCount() > 0);
        factory.onDataSetChanged();
        // The list inside the widget's own view receives the rows, as it would on a home screen.
        ListView list = shadowOf(widgets).getViewFor(id).findViewById(com.sylavel.galdevia.R.id.news_list);
        // The adapter forwards every call to the factory. getItem returns null because only the
        // row views are needed, and a row's id is its position.
        list.setAdapter(new BaseAdapter() {
            // Factory calls can throw a checked exception, so rethrown turns any failure into a
            // test failure.
            @Override public int getCount() { return rethrown(factory::getCount); }
            @Override public Object getItem(int position) { return null; }
            @Override public long getItemId(int position) { return position; }
            @Override public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is never reused: each call applies the factory's RemoteViews again
                // to inflate a new row.
                return rethrown(() -> factory.getViewAt(position).apply(parent.getContext(), parent));
            }
        });
        // A ListView creates no child rows until it is laid out, so without this step awaitText
        // would find nothing in the list.
        list.layout(0, 0, 1000, 2000);

        View row = AppRun.awaitText(list, HEADLINE);
        // awaitText returns the TextView, so the loop climbs from it to the list's direct child,
        // the row that performItemClick is given.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        // Taking the position from the list keeps the click in line with the row that is shown,
        // without assuming the headline is in the first row.
        list.performItemClick(row, list.getPositionForView(row), 0);
        ArticleTheaterActivity article = run.awaitStarted(ArticleTheaterActivity.class).get();
        AppRun.awaitText(article.getWindow().getDecorView(), TEXT);
    }

    /**
     * Lets the adapter's methods, which cannot declare checked exceptions, call the factory and
     * report any failure as an AssertionError.
     */
    private static <T> T rethrown(Callable<T> call) {
        try {
            return call.call();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
