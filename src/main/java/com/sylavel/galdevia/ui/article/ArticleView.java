/*
 * Loads one Article by its id and turns it into a displayable Container. network or networkNoCache
 * fetches the article through ArticleRepository, choosing the overload by whether a domain was
 * given. The base view then passes the result to toContainer. toContainer stores the article,
 * builds the view container, runs injectFrames and attaches the ContainerInfo from
 * getContainerInfo. The fields article and container stay null until toContainer runs. Until then,
 * injectFrames does nothing, getContainerInfo returns null and the paywall check answers false.
 */
package com.sylavel.galdevia.ui.article;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.container.Container;
import com.sylavel.galdevia.data.api.model.Article;
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import com.sylavel.galdevia.data.screens.galdevia.metadata.ArticleMetadata;
import com.sylavel.galdevia.di.screen.GaldeViaScreenSubcomponent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@Deprecated
@SuppressLint("ViewConstructor")
public class ArticleView extends BaseContainerView<Article> {
    // Fields *********************************************************************************************************

    @NonNull
    private static final String TAG = "ArticleView";
    /**
     * This is filled by ArticleView_MembersInjector when inject() runs. network and networkNoCache
     * dereference it, so they need injection to have happened first.
     */
    @Inject
    @NonNull
    ArticleRepository repository;
    @NonNull
    private final String articleId;
    /**
     * Set in toContainer, and read by getContainer and by the refresh step in injectFrames.
     */
    @Nullable
    private Container container;
    /**
     * When this is null, getParams sends an empty parameter map.
     */
    @Nullable
    private String theater;
    /**
     * Decides which repository overload is used, and is also copied into ContainerInfo.domain.
     */
    @Nullable
    private String domain;
    /**
     * The article last passed to toContainer. Paywall, frame and analytics decisions all read this
     * field.
     */
    @Nullable
    private Article article;

    // Constructors ***************************************************************************************************

    public ArticleView(
            @NonNull Context context,
            @NonNull String articleId,
            @NonNull Consumer<Article> onSuccess,
            @NonNull Consumer<Throwable> onError,
            @Nullable String theater,
            @Nullable String domain,
            @Nullable Bundle transientState) {
        // The success and error callbacks and the transient state go to the base view. The base
        // class defines what the other arguments mean.
        super(context, null, TAG, false, onSuccess, onError, transientState);
        this.articleId = articleId;
        this.theater = theater;
        this.domain = domain;
    }

    // Private Methods ************************************************************************************************

    private Boolean isPaywallRequired(Integer userAccessLevel) throws Exception {
        // Defaults to false, so a missing article, missing metadata, or a null or empty
        // subscription list means no paywall.
        Boolean isPaywallRequired = false;

        if (article != null) {
            ArticleMetadata articleMetadata = article.getArticleMetadata();
            if (articleMetadata != null) {
                // A paywall is needed only when the list is non-empty and lacks the user's level.
                // For example, levels [1,2] with user level 3 give true, and with user level 2
                // give false. contains compares the boxed Integer with equals.
                if (articleMetadata.getSubscriptionLevels() != null
                        && !articleMetadata.getSubscriptionLevels().isEmpty()
                        && !articleMetadata.getSubscriptionLevels().contains(userAccessLevel)) {
                    isPaywallRequired = true;
                }
            }
        }

        return isPaywallRequired;
    }

    @NonNull
    private Map<String, String> getParams() {
        if (theater != null) {
            // The theater goes to the injected RequestParamsBuilder together with a null second
            // argument.
            return getInjected().getRequestParamsBuilder().buildParams(theater, null);
        }

        // A new HashMap is built on each call, so callers never share the map.
        return new HashMap<>();
    }

    // Getters/Setters ************************************************************************************************

    @Nullable
    public Article getArticle() {
        return article;
    }

    @NonNull
    public String getArticleId() {
        return articleId;
    }

    @NonNull
    @Override
    protected Optional<Container> getContainer() {
        // This is empty until toContainer has assigned the container.
        return Optional.ofNullable(container);
    }

    @Nullable
    @Override
    public ContainerInfo getContainerInfo() {
        // Returns null before any article arrives or when the id is missing. toContainer checks
        // for null and then skips setContainerInfo.
        if (article == null) {
            Timber.w("getContainerInfo called with a null article, returning null.");
            return null;
        }

        String id = article.getId();
        if (id == null) {
            Timber.w("getContainerInfo called with a null id, returning null.");
            return null;
        }

        ContainerInfo anInfo = new ContainerInfo("article", id, "default-article");
        // The first entry of getLabels, when there is one, replaces getLabel. For example, label
        // "a" with labels ["b","c"] gives "b".
        anInfo.label = article.getLabel();

        List<String> labels = article.getLabels();
        if (labels != null && !labels.isEmpty()) {
            anInfo.label = labels.get(0);
        }

        anInfo.domain = domain;
        anInfo.publishDate = article.getCreatedAt();
        anInfo.shareUrl = article.getShareUrl();
        anInfo.sourceInitiation = getSourceInitiation();
        anInfo.title = article.getTitle();
        anInfo.template = getTemplate();
        anInfo.authors = article.getAuthors();
        anInfo.tags = article.getTags();

        return anInfo;
    }

    @Nullable
    public String getDomain() {
        return domain;
    }

    @Nullable
    public String getTheater() {
        return theater;
    }

    // Override Methods ***********************************************************************************************

    @Override
    protected void inject() {
        // The cast throws ClassCastException if the base view's subcomponent is not a
        // GaldeViaScreenSubcomponent.
        GaldeViaScreenSubcomponent screenSubcomponent = (GaldeViaScreenSubcomponent) getScreenSubcomponent();
        screenSubcomponent.inject(this);
    }

    @Override
    public void injectFrames() {
        // Each guard logs and returns before anything is changed, so a partial article leaves both
        // the frames and the view unchanged.
        if (article == null) {
            Timber.w("injectFrames called with a null article. Skipping.");
            return;
        }

        ContainerParams anInjectedContainer = article.getContainer();

        if (anInjectedContainer == null) {
            Timber.w("injectFrames called with a null container. Skipping.");
            return;
        }

        List<FrameParams> frames = anInjectedContainer.getFrames();

        if (frames == null || frames.size() == 0) {
            Timber.w("injectFrames called without frames. Skipping.");
            return;
        }

        String id = article.getId();

        if (id == null) {
            Timber.w("injectFrames called with a null id. Skipping.");
            return;
        }

        // The injector returns a new list, which may be longer or shorter than the input list.
        List<FrameParams> newFrames = getInjected().getFrameInjector().inject(0, id, frames, article.getVendorExtensions());

        // The data container always receives the new list, even when the view is not refreshed
        // below.
        anInjectedContainer.setFrames(newFrames);

        // Only refresh the view container when injection changed the number of frames
        if (frames.size() != newFrames.size()) {
            // For example, 5 frames in and 7 out updates the view container and notifies its
            // adapter. 5 in and 5 out only logs.
            if (container != null) {
                container.updateFrames(newFrames);
                container.getAdapter().notifyDataSetChanged();
            } else {
                Timber.w("injectFrames called with a null container, skipping update.");
            }
        } else {
            Timber.v("injectFrames called without change the number of frames. currently %d frames, skipping.", frames.size());
        }
    }

    @NonNull
    @CheckResult
    @Override
    protected Observable<Article> network() {
        // A null domain selects the two-argument overload, and any other value is passed as a
        // third argument.
        if (domain == null) {
            return repository.get(articleId, getParams());
        } else {
            return repository.get(articleId, getParams(), domain);
        }
    }

    @NonNull
    @CheckResult
    @Override
    protected Observable<Article> networkNoCache() {
        // Mirrors network(), but calls forceFetch instead of get.
        if (domain == null) {
            return repository.forceFetch(articleId, getParams());
        } else {
            return repository.forceFetch(articleId, getParams(), domain);
        }
    }

    @NonNull
    @CheckResult
    @Override
    public Single<Boolean> shouldDisplayPaywall() {
        // isPaywallRequired reads the stored article at mapping time, so it answers false until
        // toContainer has stored one. Its checked exception is allowed because RxJava's map
        // function may throw.
        return getInjected().getUserManager().getUserAccessLevel().map(this::isPaywallRequired);
    }

    @Override
    public void updatePaywall() {
        // A paywall change is handled by calling the base view's reset.
        reset();
    }

    @NonNull
    @Override
    protected Container toContainer(@NonNull Article data) {
        // The article is stored before the null check, because injectFrames and getContainerInfo
        // read this field rather than the parameter.
        article = data;

        ContainerParams dataContainer = data.getContainer();

        if (dataContainer == null) {
            // A null data container leaves nothing to convert, so the conversion fails here.
            throw new IllegalStateException("toContainer called with a null container.");
        }

        // The container is assigned before injectFrames, so the frame-count refresh branch can
        // reach it.
        container = getDataTransforms().dataContainerToViewContainer(dataContainer);

        injectFrames();

        // Built after frame injection, so it describes the article that was just stored.
        ContainerInfo aContainerInfo = getContainerInfo();
        if (aContainerInfo != null) {
            container.setContainerInfo(aContainerInfo);
        } else {
            Timber.w("toContainer called with a null containerInfo, skipping setContainerInfo.");
        }

        return container;
    }

}
