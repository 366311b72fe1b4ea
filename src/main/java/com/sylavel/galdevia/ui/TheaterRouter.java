/*
 * Extends NKRouter so that navigation goes through theater screens. getIntentForTheaterType maps a
 * theater type to ArticleTheaterActivity or CollectionTheaterActivity. The article, collection and
 * linked-article routes pass a screen id, theater name and theater type to the inherited
 * goToScreen instead of building article intents themselves.
 */
package com.sylavel.galdevia.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.galdevia.ui.collection.theater.CollectionTheaterActivity;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class TheaterRouter extends NKRouter {

    @Nullable
    @Override
    public Intent getIntentForTheaterType(@NonNull Context context, @Nullable String theaterType) {
        // Switching on a null String throws NullPointerException, so null is answered first.
        // Unknown types such as "video" also yield null.
        if (theaterType == null) {
            return null;
        }
        switch (theaterType) {
            case "article":
                return new Intent(context, ArticleTheaterActivity.class);
            case "collection":
                return new Intent(context, CollectionTheaterActivity.class);
            default:
                return null;
        }
    }

    @Deprecated
    @Override
    public boolean goToArticle(@NonNull String articleId, @NonNull Context context, @NonNull List<String> articleIds, @Nullable String linkColor, @Nullable String destinationTheater, @Nullable String containerId) {
        // Unlike in NKRouter, a destination theater is required here. With one, the article is
        // routed as theater type "article" among articleIds, and containerId is not passed on.
        if (destinationTheater==null) {
            Timber.w("goToArticle called with theater as null, returning false.");
            return false;
        } else {
            return goToScreen(context, articleIds, articleId, destinationTheater, "article", linkColor, null);
        }
    }

    @Deprecated
    @Override
    public boolean goToCollection(@Nullable String collectionId, @NonNull Context context) {
        if (collectionId == null) {
            Timber.w("goToCollection called with a null collectionId, returning false.");
            return false;
        } else {
            // A collection always goes to the "collections" theater with an empty id list. Unlike
            // NKRouter, the context need not be a CollectionActivity.
            return goToScreen(context, Collections.emptyList(), collectionId, "collections", "collection", null, null);
        }
    }

    @Override
    public void goToLinkedArticle(@Nullable String articleId, @NonNull Context context) {
        if (articleId == null) {
            Timber.w("goToCollection called with a null articleId, skipping.");
        } else {
            // These extras go in as the last goToScreen argument: they mark the screen as a linked
            // article and turn off defaultBackPress. The other routes pass null there.
            Bundle b = new Bundle();
            b.putBoolean("ArticleTheaterActivity.defaultBackPress", false);
            b.putBoolean("ArticleTheaterActivity.linkedArticle", true);
            goToScreen(context, Collections.singletonList(articleId), articleId, "default-article", "article", null, b);
        }
    }

}
