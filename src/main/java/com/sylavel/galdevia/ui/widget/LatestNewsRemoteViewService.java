/*
 * Feeds the home-screen list widget: the service returns one RemoteViewsFactory per widget intent,
 * and that factory turns fetched article frames into list rows. The factory's onDataSetChanged
 * force-fetches the configured screen and pipes the result through this package's small function
 * classes: container, frames, flatten, keep article frames, cast, cap the count, collect.
 * SetArticlesConsumer stores the list, and thumbnails then go into a bitmaps array indexed like
 * it. getCount and getViewAt read that shared list and array to build rows with title, thumbnail,
 * relative date and a click fill-in intent.
 */
package com.sylavel.galdevia.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvidor.galdevia.cyriria.ui.watchlist.ListFlattenFunction;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.R;
import com.sylavel.galdevia.data.api.model.ArticleFrameParams;
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository;
import com.sylavel.galdevia.di.HasGaldeViaComponent;
import com.sylavel.galdevia.util.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class LatestNewsRemoteViewService extends RemoteViewsService {
    @NonNull public static final String EXTRA_THEATER = "LatestNewsRemoteViewService.Theater";
    @NonNull public static final String EXTRA_SCREEN = "LatestNewsRemoteViewService.Screen";
    @NonNull public static final String EXTRA_APP = "LatestNewsRemoteViewService.App";

    @NonNull
    @Inject
    ImageLoader imageLoader;

    /**
     * Builds the intent that binds a widget to this service; onGetViewFactory reads the four
     * extras back under the same keys.
     */
    @NonNull
    public static Intent getIntent(@NonNull final Context context,
                            @Nullable final String app,
                            @Nullable final String theater,
                            @Nullable final String screen,
                            final int appWidgetId) {
        final Intent intent = new Intent(context, LatestNewsRemoteViewService.class);

        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.putExtra(EXTRA_APP, app);
        intent.putExtra(EXTRA_THEATER, theater);
        intent.putExtra(EXTRA_SCREEN, screen);

        return intent;
    }

    /**
     * The application context must implement HasGaldeViaComponent, or the cast throws.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        final Context applicationContext = getApplicationContext();

        ((HasGaldeViaComponent) applicationContext)
            .getGaldeViaComponent()
            .inject(this);
    }

    @NonNull
    @Override
    public RemoteViewsFactory onGetViewFactory(@NonNull final Intent intent) {
        // A missing widget id falls back to INVALID_APPWIDGET_ID, and missing strings come back
        // null, which the factory stores as given.
        final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        final String app = intent.getStringExtra(EXTRA_APP);
        final String theater = intent.getStringExtra(EXTRA_THEATER);
        final String screen = intent.getStringExtra(EXTRA_SCREEN);
        return new LatestNewsRemoteViewFactory(getApplicationContext(), appWidgetId, app, theater,
                screen);
    }

    /**
     * Created per onGetViewFactory call with the widget's app, theater and screen; the platform
     * calls onDataSetChanged before it reads getCount and getViewAt.
     */
    public static class LatestNewsRemoteViewFactory implements RemoteViewsService.RemoteViewsFactory {

        @Inject
        @NonNull
        CollectionRepository сollectionRepository;

        @NonNull
        private final CompositeDisposable disposable = new CompositeDisposable();

        @NonNull
        private final Context context;

        /**
         * Starts empty, so getCount is 0 and the widget shows its empty view until a fetch
         * delivers a list; setArticles replaces it wholesale.
         */
        @NonNull
        private List<ArticleFrameParams> articles = new ArrayList<>();

        @Inject
        @NonNull
        ConfigProvider configProvider;

        @NonNull
        private Handler handler;

        @NonNull
        private String screen;

        @NonNull
        private String theater;

        @NonNull
        private String app;

        private int widgetId;

        @Inject
        @NonNull
        NKAppConfig appConfig;

        @NonNull
        @Inject
        ImageLoader imageLoader;

        /**
         * One slot per article at the same index as articles; a null slot or a null array means
         * the row gets no thumbnail.
         */
        @Nullable
        private Bitmap[] bitmaps;

        /**
         * The context is cast to HasGaldeViaComponent to inject the annotated fields.
         */
        public LatestNewsRemoteViewFactory(@NonNull Context context, int appWidgetId,
                                           @NonNull String app, @NonNull String theater,
                                           @NonNull String screen) {
            this.context = context;
            this.widgetId = appWidgetId;
            this.app = app;
            this.theater = theater;
            this.screen = screen;
            handler = new Handler(Looper.getMainLooper());

            // inject members
            ((HasGaldeViaComponent) context)
                    .getGaldeViaComponent()
                    .inject(this);
        }

        @Override
        public void onCreate() {
            // no-op
        }

        @Override
        public void onDataSetChanged() {

            // fetch the latest article data and load into the list
            final Map<String, String> queryParams = new HashMap<>();
            // The keys come from the config provider, so app and theater go out under whatever
            // path keys it names, while screen is passed separately to forceFetch.
            queryParams.put(configProvider.getAppApiEndpointPathKey(), app);
            queryParams.put(configProvider.getTheaterApiEndpointPathKey(), theater);
            // The chain maps Collection to container to frame list, flattens the frames into
            // single items, then keeps and casts the article frames. take keeps at most
            // widget_article_count of them in order; with a count of 5 and eight article frames,
            // only the first five reach the list. toList hands one list to SetArticlesConsumer. An
            // error is only logged and leaves the old list in place. The subscription is held in
            // disposable so onDestroy can cancel it.
            disposable.add(сollectionRepository.forceFetch(screen, queryParams)
                    .map(new CollectionContainerFunction())
                    .map(new ContainerFramesFunction())
                    .flatMap(new ListFlattenFunction())
                    .filter(new ArticleFrameFilter())
                    .map(new ArticleFrameMapper())
                    .take(context.getResources().getInteger(R.integer.widget_article_count))
                    .toList()
                    .subscribe(new SetArticlesConsumer(this),
                            new LoadArticlesErrorConsumer()));

            // load the thumbnails of the current articles
            bitmaps = new Bitmap[articles.size()];
            // Each bitmap is stored at its article's index in the array sized from the list just
            // above, so getViewAt can look it up by row position.
            for (ArticleFrameParams article : articles) {
                Image image = article.getImage();
                // Articles with no image or an empty URL leave their slot null.
                if (image != null) {
                    String url = image.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        Bitmap bitmap = imageLoader.loadBitmap(context, url);
                        bitmaps[articles.indexOf(article)] = bitmap;
                    }
                }
            }
        }

        /**
         * These helpers are static so the standalone Consumer, Predicate and Function classes can
         * call them without a factory instance.
         */
        public static void logLoadError(Throwable throwable) {
            Timber.e("error loading articles: %s", throwable.getMessage());
        }

        public static boolean isArticleFrame(FrameParams frameParams) {
            return frameParams instanceof ArticleFrameParams;
        }

        public static ArticleFrameParams toArticleFrame(FrameParams frameParams) {
            return (ArticleFrameParams) frameParams;
        }

        @Override
        public void onDestroy() {
            disposable.clear();
        }

        @Override
        public int getCount() {
            return articles.size();
        }

        @Override
        @NonNull
        public RemoteViews getViewAt(int position) {
            // Construct a remote views item based on the app widget item XML file, and set the
            // text based on the position.
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_item);
            final ArticleFrameParams article = articles.get(position);

            Text articleTitle = article.getTitle();
            // Title and date are set only when present; otherwise the row keeps the layout's own
            // text.
            if (articleTitle != null) {
                rv.setTextViewText(R.id.title, articleTitle.getText());
            }

            if (bitmaps != null) {
                Bitmap bitmap = bitmaps[position];
                if (bitmap != null) {
                    rv.setImageViewBitmap(R.id.thumbnail, bitmap);
                }
            }

            Text articleDate = article.getDate();
            if (articleDate != null && !TextUtils.isEmpty(articleDate.getText())) {
                // The date text is parsed with the app config's date format and replaced by a
                // relative string from Utils.
                final String relativeDateString =
                        Utils.getRelativeDateString(articleDate.getText(),
                                appConfig.getDateFormat());
                rv.setTextViewText(R.id.date, relativeDateString);
            }

            // Next, set a fill-intent, which will be used to fill in the pending intent template
            // that is set on the collection view in LatestNewsWidget.
            Bundle extras = new Bundle();
            // A click opens the article theater on a one-element id list holding only this
            // article, under the keys the theater reads (the theater RouterImpl opens a lone
            // article in).
            extras.putString(TheaterActivity.TARGET_SCREEN_ID, article.getArticleId());
            extras.putStringArrayList(TheaterActivity.SCREEN_IDS, new ArrayList<>(Collections
                    .singletonList(article.getArticleId())));
            extras.putString(TheaterActivity.THEATER_ID, "default-article");
            Intent fillInIntent = new Intent();
            fillInIntent.putExtras(extras);
            // When the row's container is clicked, these extras are merged into the pending intent
            // template the list shares.
            rv.setOnClickFillInIntent(R.id.container, fillInIntent);
            return rv;
        }

        @Override
        @NonNull
        public RemoteViews getLoadingView() {
            // Rows shown while loading use the same layout with no data bound.
            return new RemoteViews(context.getPackageName(), R.layout.widget_item);
        }

        @Override
        public int getViewTypeCount() {
            // Every row, the loading view included, uses widget_item, so one view type is enough.
            return 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are row positions, which shift when the list changes, so they are reported as
            // unstable.
            return false;
        }

        /**
         * Called from SetArticlesConsumer with the fetched list; the field simply takes the new
         * reference.
         */
        public void setArticles(@NonNull final List<ArticleFrameParams> articles) {
            this.articles = articles;
        }
    }
}
