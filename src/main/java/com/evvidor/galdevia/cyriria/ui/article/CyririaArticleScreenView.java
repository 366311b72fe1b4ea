/*
 * Article page view that adds Cyriria analytics and paywall rules on top of ArticleScreenView.
 * toContainer records the loaded screen, and getContainerInfo and shouldDisplayPaywall read it
 * back; until a screen is recorded, container info is null and the default paywall rule applies.
 * The paywall view shows the subscription price, wires the trial and login buttons to the user
 * action helper with the router, and refreshes itself after a purchase or login callback.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.model.CyririaArticleMetadata;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserActionHelper;
import com.evvidor.galdevia.cyriria.model.CyririaContainerInfo;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.ui.Router;
import com.news.screens.ui.container.Container;
import com.news.screens.user.User;
import com.sylavel.galdevia.data.screens.galdevia.metadata.ArticleMetadata;
import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen;
import com.sylavel.galdevia.ui.article.ArticleScreenView;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.Collections;

public class CyririaArticleScreenView extends ArticleScreenView {
    /**
     * Set only by toContainer; stays null until a screen has been turned into a container.
     */
    private ArticleScreen<?> screen;
    private final String containerId;
    private final String domain;
    /**
     * When true, shouldDisplayPaywall answers false without consulting the activity.
     */
    private final boolean skipPaywall;
    private final String subscriptionPrice;
    private Router router;

    public CyririaArticleScreenView(Context context, String screenId, String containerId, App app, Consumer<ArticleScreen<?>> onScreenLoaded, Consumer<Throwable> onLoadFail,
                                    String domain, boolean skipPaywall, Bundle extras, String subscriptionPrice, Router router) {
        super(context, screenId, containerId, app, onScreenLoaded, onLoadFail, domain, extras);

        this.containerId = containerId;
        this.domain = domain;
        this.skipPaywall = skipPaywall;
        this.router = router;
        this.subscriptionPrice = subscriptionPrice;
    }

    @Override
    public ContainerInfo getContainerInfo() {
        // Returns null before any screen is recorded, and builds a new info object on each call.
        if (screen != null) {
            CyririaContainerInfo containerInfo;

            // Cyriria metadata uses originId as the container id; any other metadata falls back to
            // the screen id.
            if(screen.getMetadata() instanceof CyririaArticleMetadata){
                containerInfo = new CyririaContainerInfo("article", ((CyririaArticleMetadata)screen.getMetadata()).originId, containerId);
            }else{
                containerInfo = new CyririaContainerInfo("article", screen.getId(), containerId);
            }

            // Metadata is expected to be ArticleMetadata in both branches; any other type makes
            // this cast throw.
            ArticleMetadata metadata = (ArticleMetadata) screen.getMetadata();

            // Here domain is the value the adapter passed in, which is its article id.
            containerInfo.domain = domain;
            containerInfo.publishDate = metadata.getCreatedAt();
            containerInfo.shareUrl = metadata.getShareUrl();
            containerInfo.sourceInitiation = getSourceInitiation();
            containerInfo.title = metadata.getTitle();
            containerInfo.template = getTemplate();
            // Always a one-element list; if getAuthor returns null, the list holds null.
            containerInfo.authors = Collections.singletonList(metadata.getAuthor());
            containerInfo.subscriptionLevels = metadata.getSubscriptionLevels();

            return containerInfo;
        }
        return null;
    }

    @Override
    @NonNull
    public View getPaywallView(@NonNull ViewGroup parent) {
        View paywallView = super.getPaywallView(parent);
        // A null or empty price falls back to the default price string, so the text after the
        // paywall always gets a price.
        if(subscriptionPrice != null && !subscriptionPrice.isEmpty())
            ((TextView)paywallView.findViewById(R.id.textAfter)).setText(getResources().getString(R.string.paywall_after, subscriptionPrice));
        else
            ((TextView)paywallView.findViewById(R.id.textAfter)).setText(getResources().getString(R.string.paywall_after, getResources().getString(R.string.cyriria_subscription_price_default)));

        // May be null when no activity wraps the context; the click lambdas still capture it.
        Activity parentActivity = getActivity();
        // Both listeners capture the activity found now, not the one present at click time.
        paywallView.findViewById(R.id.buttonTrial).setOnClickListener(view -> startPurchase(parentActivity, view));

        paywallView.findViewById(R.id.buttonLogin).setOnClickListener(view -> startLogin(parentActivity, view));
        // Default is visible, which also covers a null activity or a different activity class.
        int viewVisibility = View.VISIBLE;

        // The login button and the text above it are hidden only for users the Cyriria activity
        // reports as free-registration users.
        if (parentActivity instanceof CyririaArticleActivity
                && ((CyririaArticleActivity) parentActivity).getUserActionHelper().isFreeRegUser()) {
            viewVisibility = View.GONE;
        }

        paywallView.findViewById(R.id.buttonLogin).setVisibility(viewVisibility);
        paywallView.findViewById(R.id.textAlready).setVisibility(viewVisibility);

        return paywallView;
    }

    @Override
    @NonNull
    public Single<Boolean> shouldDisplayPaywall() {
        // Emits false immediately without building container info.
        if (skipPaywall) return Single.just(Boolean.FALSE);

        Activity parentActivity = getActivity();
        ContainerInfo containerInfo = getContainerInfo();

        // A CyririaContainerInfo implies screen is set. Other activities, containers and metadata
        // use the default paywall rule.
        if (parentActivity instanceof CyririaArticleActivity && containerInfo instanceof CyririaContainerInfo
                && screen.getMetadata() instanceof CyririaArticleMetadata) {
            return ((CyririaArticleActivity) parentActivity)
                    .shouldBlockArticle((CyririaArticleMetadata) screen.getMetadata());
        } else {
            return super.shouldDisplayPaywall();
        }
    }

    @Override
    @NonNull
    protected Container toContainer(@NonNull ArticleScreen<?> screen) {
        // Recorded before calling super, so later info and paywall calls see this screen.
        this.screen = screen;
        return super.toContainer(screen);
    }

    /**
     * Unwraps nested ContextWrappers until it finds an activity, and returns null if the chain
     * ends without one.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Refreshes the paywall after a purchase, whatever user is passed back.
     */
    private void onPurchaseUpdate(User user) {
        updatePaywall();
    }
    private void startPurchase(Activity activity, View view){
        // The router must be a CyririaRouter, or this cast throws on click.
        CyririaUserActionHelper.purchaseFromPaywall(activity, (CyririaRouter)router, user -> onPurchaseUpdate(user));
    }

    /**
     * Same refresh after a login callback.
     */
    private void onLoginUpdate(User user) {
        updatePaywall();
    }

    /**
     * Casts the router just like startPurchase, so the same requirement holds for the login
     * button.
     */
    private void startLogin(Activity activity, View view){
        CyririaUserActionHelper.loginFromPaywall(activity, (CyririaRouter)router, user -> onLoginUpdate(user));
    }

}
