package com.evvidor.galdevia.cyriria.iteractor.pushNotifications;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import javax.inject.Inject;

/**
 * As an IntentService, it handles intents one at a time on a worker thread. It stops itself once
 * no intents remain.
 */
public class CyririaSaveArticleService extends IntentService {
    public static final String ARTICLE_ID = "articleId";

    @Inject
    BookmarkManager bookmarkManager;

    @Inject
    ArticleRepository articleRepository;

    public CyririaSaveArticleService() {
        super("CyririaSaveArticleService");
    }

    /**
     * Injection runs for each intent before the fields are read. The null checks below still skip
     * work if any field stays unset.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        ((CyririaApp) getApplication()).cyririaComponent().inject(this);

        // A null intent or a missing extra leaves articleId null, and nothing is fetched.
        String articleId = null;
        if (intent != null) {
            articleId = intent.getStringExtra(ARTICLE_ID);
        }

        // Fetch the article fresh and store it as a bookmark
        if (bookmarkManager != null && articleRepository != null && articleId != null) {
            // Blocks this worker thread until the bookmark is added or the fetch fails: the service stops once this returns.
            articleRepository.forceFetch(articleId, null)
                    .map(new ArticleMetadataMapper())
                    .blockingSubscribe(new BookmarkAddConsumer(bookmarkManager), throwable -> { });
        }
    }
}
