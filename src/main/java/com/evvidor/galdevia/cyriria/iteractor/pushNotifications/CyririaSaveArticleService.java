package com.evvidor.galdevia.cyriria.iteractor.pushNotifications;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import io.reactivex.disposables.Disposable;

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

    private Disposable subscription;

    public CyririaSaveArticleService() {
        super("CyririaSaveArticleService");
    }

    @Override
    public void onDestroy() {
        // Disposing in onDestroy stops the bookmark add if the fetch has not emitted yet.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onDestroy();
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
            // Only the latest subscription is kept, and it is the one onDestroy disposes.
            subscription = articleRepository.forceFetch(articleId, null)
                    .map(new ArticleMetadataMapper())
                    .subscribe(new BookmarkAddConsumer(bookmarkManager));
        }
    }
}
