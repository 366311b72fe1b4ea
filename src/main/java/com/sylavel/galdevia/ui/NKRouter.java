/*
 * Routes the app's navigation requests to its own activities: articles, collections, linked
 * articles, galleries, video players, web pages and local files. Most methods build an Intent
 * through an activity's static createIntent factory and start it from the given Context. The
 * deprecated goTo methods instead check whether the Context is a CollectionActivity or an
 * ArticleActivity, and let that screen navigate in place when it can. intentForArticle is the
 * shared builder for article intents and supplies the default theater name. openFile chains
 * FileProvider, getMimeType and an activity lookup before starting a viewer, and TheaterRouter
 * subclasses this to override the theater-based methods.
 */
package com.sylavel.galdevia.ui;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.ImageData;
import com.news.screens.models.base.MenuItem;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.ui.Router;
import com.news.screens.ui.web.WebViewActivity;
import com.sylavel.galdevia.data.api.model.AudioFrameParams;
import com.sylavel.galdevia.ui.article.ArticleActivity;
import com.sylavel.galdevia.ui.article.BrightcoveFrameActivity;
import com.sylavel.galdevia.ui.article.FullscreenGalleryActivity;
import com.sylavel.galdevia.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.galdevia.ui.collection.CollectionActivity;
import com.sylavel.galdevia.ui.collection.theater.CollectionTheaterActivity;
import com.sylavel.galdevia.ui.video.HuluPlayerActivity;

import java.io.File;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class NKRouter extends Router {

    /**
     * Returns true only when an activity was started or the hosting ArticleActivity reports that
     * it moved. In a CollectionActivity the bar style comes from that activity for
     * destinationTheater; elsewhere it is empty. Outside an ArticleActivity the id must appear in
     * articleIdList, which is handed on to ArticleActivity. For example, id "b" with the list
     * ["a","c"] returns false and starts nothing.
     */
    @Deprecated
    public boolean goToArticle(@NonNull String articleId, @NonNull Context context, @NonNull List<String> articleIdList, @Nullable String linkColor, @Nullable final String destinationTheater, @Nullable final String containerId) {
        final boolean[] navigated = {false};
        if (context instanceof CollectionActivity) {
            final CollectionActivity collectionAct = (CollectionActivity) context;
            final Optional<BarStyle> linkColorOptional = collectionAct.getBarStyle(destinationTheater);
            if (articleIdList.contains(articleId)) {
                Intent intent = intentForArticle(articleId, context, linkColorOptional, articleIdList, linkColor, destinationTheater, true, containerId);
                context.startActivity(intent);
                navigated[0] = true;
            }
        } else if (context instanceof ArticleActivity) {
            final ArticleActivity articleActivity = (ArticleActivity) context;
            // An ArticleActivity handles the jump itself, so articleIdList, linkColor and
            // containerId are not consulted on this path.
            navigated[0] = articleActivity.navigateTo(articleId);
        } else {
            if (articleIdList.contains(articleId)) {
                Intent intent = intentForArticle(articleId, context, Optional.<BarStyle>empty(), articleIdList, linkColor, destinationTheater, true, containerId);
                context.startActivity(intent);
                navigated[0] = true;
            }
        }
        return navigated[0];
    }

    @Override
    public void goToWebView(@Nullable String url,
                            @NonNull Context context) {
        // A null url is logged and ignored rather than passed to WebViewActivity.
        if (url != null) {
            context.startActivity(WebViewActivity.getIntent(context, url));
        } else {
            Timber.v("goToWebView called with a null url, skipping.");
        }
    }

    /**
     * Only a CollectionActivity can switch collections here. Any other context, a null id, or an
     * activity with a null or empty collection list returns false without navigating.
     */
    @Deprecated
    public boolean goToCollection(@Nullable String collectionId,
                                  @NonNull Context context) {
        boolean navigated = false;
        if (collectionId == null) {
            Timber.v("goToCollection called with a null collectionId, returning false.");
            navigated = false;
        } else if (context instanceof CollectionActivity) {
            final CollectionActivity collectionAct = (CollectionActivity) context;
            List<MenuItem> collections = collectionAct.collections();
            if (collections == null || collections.isEmpty()) {
                Timber.v("goToCollection called with a null/empty collection: %s, returning false.", collections);
            } else {
                // Scans the menu item ids in order. Because of the && below, navigateTo runs only
                // when the id was found: an unknown id "sport" in a menu of ["news","home"]
                // returns false without touching the activity.
                boolean found = Stream.of(collections)
                        .map(MenuItem::getId)
                        .filter(collectionId::equals)
                        .findFirst()
                        .isPresent();
                navigated = found && collectionAct.navigateTo(collectionId);
            }
        } else {
            Timber.v("goToCollection called without a CollectionActivity, returning false.");
            navigated = false;
        }
        return navigated;
    }

    @Deprecated
    public void goToLinkedArticle(@Nullable String articleId,
                                  @NonNull Context context) {
        if (articleId == null) {
            Timber.w("goToLinkedArticle called with a null articleId, skipping.");
        } else {
            // A linked article opens alone: a one-item list holding this id, no bar style or link
            // color, the "default-article" theater and fullArticlePages false. The
            // "linked_article" extra is then added to mark the intent.
            Intent intent = intentForArticle(articleId, context, Optional.empty(), Collections.singletonList(articleId), null, "default-article", false, null);
            intent.putExtra("linked_article", true);
            context.startActivity(intent);
        }
    }

    @Deprecated
    @NonNull
    public Intent createVideoIntentWithAdRules(@NonNull Context context, @Nullable String adRules,
                                               @Nullable Video video, @Nullable Playlist playlist, @Nullable String[] sourceInitiation) {
        return BrightcoveFrameActivity.createVideoIntentWithAdRules(context, adRules, video, playlist, sourceInitiation);
    }

    @Override
    @Deprecated
    @NonNull
    public <T> Intent getGalleryIntent(@NonNull Context context, @NonNull List<ImageData> images, int indexToStartAt, @Nullable T id) {

        // Only an id that is a ContainerInfo is passed on; null or any other type reaches the
        // gallery as null.
        if (id != null && id instanceof ContainerInfo) {
            return FullscreenGalleryActivity.createIntent(context, images, indexToStartAt, (ContainerInfo) id);
        } else {
            return FullscreenGalleryActivity.createIntent(context, images, indexToStartAt, null);
        }
    }

    @NonNull
    public Intent intentForArticle(@NonNull String articleId, @NonNull Context context,
                                   @NonNull Optional<BarStyle> colorToUse, @NonNull List<String> articleIds,
                                   @Nullable String linkColor, @Nullable String theaterLink, boolean fullArticlePages,
                                   @Nullable String containerId) {
        // A null theater falls back to "default-article", the same name goToLinkedArticle passes
        // explicitly. createIntent takes containerId before fullArticlePages, which is the reverse
        // of this method's parameter order.
        if (theaterLink == null) {
            theaterLink = "default-article";
        }
        return ArticleActivity.createIntent(context, articleIds, articleId, colorToUse, linkColor,
                theaterLink, containerId, fullArticlePages);
    }

    @Override
    @NonNull
    public <T> Intent getImageGalleryIntent(@NonNull Context context, @NonNull List<ImageData> images, int indexToStartAt, @Nullable T id) {

        // Applies the same ContainerInfo filtering as getGalleryIntent, but targets
        // FullscreenImageGalleryActivity.
        if (id != null && id instanceof ContainerInfo) {
            return FullscreenImageGalleryActivity.createIntent(context, images, indexToStartAt, (ContainerInfo) id);
        } else {
            return FullscreenImageGalleryActivity.createIntent(context, images, indexToStartAt, null);
        }
    }

    @NonNull
    public Intent intentForHuluVideo(@NonNull Context context, @NonNull String videoId) {
        return HuluPlayerActivity.createIntent(context, videoId);
    }

    @Nullable
    public String getMimeType(@NonNull Uri uri, @NonNull Context context) {
        String mimeType;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            mimeType = context.getContentResolver().getType(uri);
        } else {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().
                    getMimeTypeFromExtension(extension.toLowerCase());
        }
        return mimeType;
    }

    @Override
    public void openFile(@NonNull Context context, @NonNull File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // The authority must match a FileProvider declared for this package, and the file must lie
        // under one of its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        String authority = context.getPackageName() + ".fileprovider";
        Uri fileUri = FileProvider.getUriForFile(context, authority, file);

        String mimeType = getMimeType(fileUri, context);

        intent.setDataAndType(fileUri, mimeType);
        // The read grant lets the chosen viewer open the content URI. NO_HISTORY keeps that viewer
        // out of the back stack once the user leaves it, and setFlags replaces any flags set
        // earlier on this intent.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                Intent.FLAG_ACTIVITY_NO_HISTORY);

        // Checking for a handler first avoids the ActivityNotFoundException that startActivity
        // throws when no app accepts the type; the user sees a short toast instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Timber.d("Can't handle file %s", mimeType);
            Toast.makeText(context.getApplicationContext(), "Can't open file " + file.getName(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    @Nullable
    public Intent getIntentForTheaterType(@NonNull Context context, @Nullable String theaterType) {
        // There are no theater screens at this level; TheaterRouter maps theater types to
        // activities.
        return null;
    }

    @Nullable
    public PendingIntent getPendingIntentForAudio(@NonNull Context context, @NonNull AudioFrameParams frameParams) {
        Intent theaterIntent = new Intent(context, CollectionTheaterActivity.class);
        // The intent targets CollectionTheaterActivity with no extras, so the result is the same
        // whatever frameParams holds. With request code 0 and the same target, repeated calls
        // yield equivalent PendingIntents, and FLAG_IMMUTABLE stops the receiver from altering the
        // intent.
        return PendingIntent.getActivity(context, 0,
                theaterIntent, PendingIntent.FLAG_IMMUTABLE);
    }
}
