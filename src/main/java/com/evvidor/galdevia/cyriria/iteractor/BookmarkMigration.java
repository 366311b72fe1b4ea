/*
 * Moves bookmarks from an old JSON file, one entry per line, into the bookmark manager, then
 * fetches some of them in later rounds. initMigration reads the default article theater from the
 * app repository and passes it to migrate. Its deferred performMigration builds article metadata
 * for each saved entry, stores it, queues up to ten ids for download and marks the work done in
 * the bookmarkMigration preferences. downloadMigratedBookmarks later fetches the queued ids,
 * shrinks the queue and counts unfinished rounds in the same preferences. The theater field set
 * during migration becomes the {theater} token for those fetches.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.CyririaBaseGaldeviaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.model.CyririaPublicationMetadata;
import com.evvidor.galdevia.cyriria.model.MigrationBookmarkModel;
import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager;
import com.evvidor.galdevia.cyriria.utils.DateUtils;
import com.google.gson.Gson;
import com.news.screens.models.Image;
import com.news.screens.models.base.App;
import com.news.screens.ui.NCImageView;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.api.model.Article;
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import com.sylavel.galdevia.ui.article.StoredArticleMetadata;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public final class BookmarkMigration {

    @Inject
    BookmarkManager bookmarkManager;

    @Inject
    ArticleRepository articleRepository;

    @Inject
    NKAppConfig appConfig;

    @Inject
    CyririaRepositoryManager repositoryManager;

    /**
     * Assigned only inside performMigration, and only if migrate has run on this instance before
     * downloadMigratedBookmarks builds its tokens; otherwise the {theater} token is null.
     */
    public String theater = null;

    private final CyririaApp app;

    public BookmarkMigration(CyririaApp app) {
        this.app = app;
        app.cyririaComponent().inject(this);
    }

    /**
     * An error from the repository is swapped for a placeholder article, so one failed fetch does
     * not end the stream of the other fetches.
     */
    private Observable<Article> fetchArticle(Map<String, String> tokens, String bookmarkId) {
        return articleRepository
                .get(bookmarkId, tokens)
                .onErrorResumeNext(BookmarkMigration::emptyArticleObservable);
    }

    private static Observable<Article> emptyArticleObservable(Throwable throwable) {
        Article article = new Article();
        article.setId("");
        return Observable.just(article);
    }

    /**
     * Saves the ids still pending; the third argument is not read. commit writes synchronously, so
     * the update is on disk before the pipeline moves on.
     */
    private static void writeAutoDownloadSet(SharedPreferences preferences, Set remainingBookmarks, HashSet downloadedBookmarks) {
        preferences.edit()
                .putStringSet("autoDownload", remainingBookmarks)
                .commit();
    }

    private static Boolean isAutoDownloadEmpty(Set autoDownload, HashSet downloadedBookmarks) {
        return autoDownload.isEmpty();
    }

    /**
     * Counts a round as a try only when ids are still pending; a round that empties the queue
     * leaves the count unchanged.
     */
    private static void saveDownloadTry(SharedPreferences preferences, int currentTry, Boolean autoDownload) {
        if (!autoDownload) {
            preferences.edit()
                    .putInt("downloadTries", currentTry + 1)
                    .commit();
        }
    }

    private static CyririaBaseGaldeviaApp castToCyririaGaldeviaApp(App app) {
        return (CyririaBaseGaldeviaApp) app;
    }

    /**
     * Fails with a ClassCastException if the app metadata is not CyririaPublicationMetadata.
     */
    private static String readDefaultTheater(CyririaBaseGaldeviaApp cyririaBaseGaldeviaApp) {
        return ((CyririaPublicationMetadata) cyririaBaseGaldeviaApp.getMetadata()).getDefaultArticleTheater();
    }

    /**
     * Returns the nested Single so that flatMap in initMigration subscribes to it and so runs the
     * migration.
     */
    private static SingleSource<Boolean> passThroughSingle(Single<Boolean> isAutoDownloadEmptySingle) {
        return isAutoDownloadEmptySingle;
    }

    /**
     * Reads the bookmarks saved in the old file format and adds them to the bookmark manager
     *
     * @postcondition true if a migration has occurred or one has already been performed, and the
     * old bookmarks file has been deleted from internal storage, false if an error occurred while
     * reading it
     */
    private Boolean performMigration(String defaultTheater) {
        // Recorded before the migrated check, so the field is set even when the migration has
        // already run.
        theater = defaultTheater;
        SharedPreferences preferences =
                app.getSharedPreferences("bookmarkMigration", Context.MODE_PRIVATE);
        boolean migrated = preferences.getBoolean("migrated", false);
        List<StoredArticleMetadata> migratedArticles = new ArrayList<>();
        List<MigrationBookmarkModel> bookmarks = null;

        // Once the flag is committed, later calls skip the file entirely and report success.
        if (migrated) {
            return true;
        }

        // A read failure returns false and leaves the flag unset and the file in place, so a later
        // call tries again.
        try {
            bookmarks = readSavedBookmarks();
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }

        Resources resources = app.getResources();

        // Every migrated thumbnail gets the same size, taken from resources and truncated to whole
        // pixels.
        int audListArticleImageWidth =
                (int) resources.getDimension(R.dimen.article_frame_content_to_image_image_width);
        int audListArticleImageHeight =
                (int) resources.getDimension(R.dimen.article_frame_content_to_image_image_height);

        for (MigrationBookmarkModel bookmark : bookmarks) {
            Article article = new Article();
            article.setId(bookmark.id);
            article.setTitle(bookmark.title);
            // The old entry stores its publish date as epoch milliseconds; the update time is set
            // to the time of migration.
            article.setCreatedAt(DateUtils.formatJsonDate(new Date(bookmark.publishedDate)));
            article.setUpdatedAt(DateUtils.formatJsonDate(new Date()));

            Image image = new Image(bookmark.imageUrl);
            image.setFillMode(NCImageView.FillMode.FIT);
            image.setVerticalAlignment(NCImageView.VerticalAlignment.CENTER);
            image.setHorizontalAlignment(NCImageView.HorizontalAlignment.CENTER);
            image.setHeight(audListArticleImageHeight);
            image.setWidth(audListArticleImageWidth);
            image.setBackgroundColor("ffffff");
            article.setThumbnail(image);

            article.setObj(theater);
            StoredArticleMetadata metadata = new StoredArticleMetadata(article);
            metadata.setTheater(theater);
            migratedArticles.add(metadata);
        }

        // Adding only after every entry has been built means that an exception thrown while
        // building stops the loop before anything reaches the manager.
        for (StoredArticleMetadata metadata : migratedArticles) {
            bookmarkManager.add(metadata);
        }

        // Keeps the last ten entries in file order. For example, 25 entries give indices 15 to 24,
        // while 4 entries give all of them.
        List<StoredArticleMetadata> autoDownloadSubset = migratedArticles.subList(Math.max(0, migratedArticles.size() - 10), migratedArticles.size());
        Set<String> downloadedBookmarks = new HashSet<>();
        for (StoredArticleMetadata metadata : autoDownloadSubset) {
            downloadedBookmarks.add(metadata.getId());
        }

        // The file is deleted and the flag and queue are committed in one edit, so a later run
        // finds the migration finished and does not import the bookmarks twice.
        app.deleteFile("saved_articles.json");
        preferences.edit()
                .putBoolean("migrated", true)
                .putStringSet("autoDownload", downloadedBookmarks)
                .commit();
        return true;
    }

    /**
     * Expects one JSON object per line. A missing file yields an empty list, and a line that fails
     * to parse is logged and skipped rather than ending the read.
     */
    private List<MigrationBookmarkModel> readSavedBookmarks() throws IOException {
        List<MigrationBookmarkModel> stringBuilder = new ArrayList<>();
        InputStream inputStream;
        InputStreamReader inputStreamReader;
        BufferedReader reader;
        Gson gson = new Gson();
        try {
            inputStream = app.openFileInput("saved_articles.json");
            inputStreamReader = new InputStreamReader(inputStream);
            reader = new BufferedReader(inputStreamReader);
        } catch (FileNotFoundException e) {
            return stringBuilder;
        }

        String receiveString = "";

        while ((receiveString = reader.readLine()) != null) {
            MigrationBookmarkModel model = null;
            try {
                model = gson.fromJson(receiveString, MigrationBookmarkModel.class);
            } catch (Exception e) {
                Timber.e(e);
            }

            if (model != null) {
                stringBuilder.add(model);
            }
        }

        // A failure while closing is ignored, because every line has already been read by this
        // point.
        try {
            inputStream.close();
        } catch (IOException e) {
            // ignore
        }
        return stringBuilder;
    }

    /**
     * Attempts to download the migrated bookmarks that are still queued for automatic download.
     * Stops after four unsuccessful attempts.
     *
     * @return {@link Single<Boolean>} <code>true</code> if no bookmarks are left to download or no
     * further attempts are made, or <code>false</code> if some are still pending
     */
    @SuppressLint("ApplySharedPref")
    public Single<Boolean> downloadMigratedBookmarks() {
        SharedPreferences preferences = app.getSharedPreferences("bookmarkMigration", Context.MODE_PRIVATE);
        // The set from getStringSet is copied, because the platform does not allow changes to the
        // returned instance, and the pipeline below removes ids from it.
        final Set<String> autoDownload = new HashSet<>(preferences.getStringSet("autoDownload", new HashSet<>()));
        if (autoDownload.isEmpty()) {
            return Single.just(true);
        }

        // Tries 0 to 3 run a fetch. After four rounds that left ids pending, the stored count is 4
        // and every later call returns true without fetching.
        final int currentTry = preferences.getInt("downloadTries", 0);
        if (currentTry >= 4) {
            // TODO notify user
            return Single.just(true);
        }

        HashMap<String, String> tokens = new HashMap<>();
        tokens.put("{app}", appConfig.getApplicationId());
        tokens.put("{theater}", theater);

        // Fetches every pending id at once and gathers the ids that came back into a set. It
        // removes them from the queue, saves what remains, and then emits whether the queue is
        // empty. toList produces exactly one item, so firstOrError always has a value to take.
        return Observable.fromIterable(autoDownload)
                .flatMap(bookmarkId -> fetchArticle(tokens, bookmarkId))
                .map(article -> article.getId())
                .toList()
                .toObservable()
                .map(HashSet::new)
                .doOnNext(downloadedBookmarks -> autoDownload.removeAll(downloadedBookmarks))
                .doOnNext(downloadedBookmarks -> writeAutoDownloadSet(preferences, autoDownload, downloadedBookmarks))
                .map(downloadedBookmarks -> isAutoDownloadEmpty(autoDownload, downloadedBookmarks))
                .doOnNext(isAutoDownloadEmpty -> saveDownloadTry(preferences, currentTry, isAutoDownloadEmpty)).firstOrError();
    }

    /**
     * Reads the saved bookmarks and copies them into the bookmark manager, using the app's default
     * article theater
     *
     * @return {@link Single<Boolean>} <code>true</code> if the migration is successful
     */
    public Single<Boolean> initMigration() {
        // Single.fromObservable expects the repository to emit exactly one App and then complete.
        // The map step only builds the migration Single; flatMap is what subscribes to it and runs
        // it.
        return Single.fromObservable(repositoryManager.getAppRepository()
                .map(BookmarkMigration::castToCyririaGaldeviaApp)
                .map(BookmarkMigration::readDefaultTheater)
                .map(this::migrate))
                .flatMap(BookmarkMigration::passThroughSingle);
    }

    @SuppressLint("ApplySharedPref")
    public Single<Boolean> migrate(String defaultTheater) {
        // fromCallable defers the work until subscription, and an exception thrown in
        // performMigration arrives as onError.
        return Single.fromCallable(() -> performMigration(defaultTheater));
    }
}
