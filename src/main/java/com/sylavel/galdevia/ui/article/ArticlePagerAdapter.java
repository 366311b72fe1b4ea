package com.sylavel.galdevia.ui.article;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.paywall.PaywallDisplayer;
import com.news.screens.paywall.PaywallStatusTracker;
import com.sylavel.galdevia.NKApp;
import com.sylavel.galdevia.data.api.model.Article;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Set;

import timber.log.Timber;

/**
 * ArticlePagerAdapter is responsible for managing the ArticleViews that will be shown as the user
 * swipes between articles.
 */
@Deprecated
public class ArticlePagerAdapter extends PagerAdapter implements PaywallStatusTracker {

    @NonNull
    private final Context context;
    /**
     * Pages currently attached to the pager. instantiateItem adds to this set and destroyItem
     * removes from it, so updateStatus reaches only live pages. The caller's set is used as is, so
     * the caller sees the same changes.
     */
    @NonNull
    private final Set<ArticleView> articleViews;
    /**
     * There is one page per id, and positions index this list directly. Changing it without
     * notifyDataSetChanged puts the pager out of step.
     */
    @NonNull
    private final ArrayList<String> articleIds;
    @NonNull
    private final Consumer<Throwable> callback;
    @Nullable
    private final VendorExtensions vendorExtensions;
    @NonNull
    private final ContainerInfo.SourceInitiation sourceInitiation;
    @Nullable
    private String theater;
    @Nullable
    private String domain;

    public ArticlePagerAdapter(@NonNull Context context,
                               @NonNull Set<ArticleView> articleViews,
                               @NonNull ArrayList<String> articleIds,
                               @NonNull Consumer<Throwable> callback,
                               @Nullable VendorExtensions vendorExtensions,
                               @NonNull ContainerInfo.SourceInitiation sourceInitiation,
                               @Nullable String theater,
                               @Nullable String domain) {
        super();
        this.context = context;
        this.articleViews = articleViews;
        this.articleIds = articleIds;
        this.callback = callback;
        this.vendorExtensions = vendorExtensions;
        this.sourceInitiation = sourceInitiation;
        this.theater = theater;
        this.domain = domain;
        ((NKApp) context.getApplicationContext()).component().inject(this);
    }


    private ArticleView createArticleView(int index) {
        Consumer<Article> callback = context instanceof ArticleActivity
                ? ((ArticleActivity) context).getArticleLoadedCallback(index) : article -> { };

        ArticleView articleView;
        if (context instanceof ArticleActivity) {
            articleView = ((ArticleActivity) context).createArticleViewInstance(articleIds.get(index), callback, theater, domain);
        } else {
            articleView = new ArticleView(context, articleIds.get(index), callback, this.callback, theater, domain, null);
        }
        return articleView;
    }

    /**
     * Callback method called by the ViewPager to tell the adapter to destroy the view at
     * <code>position.</code>
     *
     * @param collection The ViewPager
     * @param position   The position of the view to be destroyed
     * @param view       The view to be destroyed
     */
    @Override
    public void destroyItem(@NonNull final ViewGroup collection, final int position, @NonNull final Object view) {
        Timber.v("destroyed article %s", position);
        // The view is detached and dropped from articleViews before willDestroy runs, so later
        // paywall updates skip it.
        collection.removeView((View) view);
        if (view instanceof ArticleView) {
            articleViews.remove(view);
            ((ArticleView) view).willDestroy();
        }
    }

    /**
     * @return The number of articles to be shown (one per articleId)
     */
    @Override
    public int getCount() {
        return articleIds.size();
    }

    /**
     * Callback method called by the ViewPager to tell the adapter to show the
     * article at the given <code>position.</code>
     *
     * @param collection The ViewPager
     * @param position   Position of the article to be shown
     * @return The ArticleView created for the given position
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup collection, final int position) {
        final ArticleView view = createArticleView(position);
        // Source initiation is set before the view is added to the pager.
        view.setSourceInitiation(sourceInitiation);
        // The tag holds the adapter position, e.g. 2 for the third id.
        view.setTag(position);
        collection.addView(view);
        articleViews.add(view);
        return view;
    }

    /**
     * A required override method to let the client know if a given ArticleView
     * and key are maintained together as a unit.
     *
     * @param view   The ArticleView to be tested
     * @param object The key that is associated with the ArticleView
     * @return A boolean result if the two objects are part of a pair.
     */
    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
        // Each page is its own key, because instantiateItem returns the view itself.
        return view == object;
    }

    @Override
    public void updateStatus(@NonNull Bundle bundle) {

        // Every live page reloads its paywall state before the pager is told the data changed.
        for (ArticleView articleView : articleViews) {
            articleView.updatePaywall();
        }

        // getItemPosition is not overridden here, so existing pages are kept rather than
        // recreated.
        notifyDataSetChanged();
    }

    /**
     * Displayers are ignored. Paywall changes reach pages only through updateStatus.
     */
    @Override
    public void subscribeDisplayer(@NonNull PaywallDisplayer displayer) {
        // Do nothing
    }

    @Override
    public void removeDisplayer(@NonNull PaywallDisplayer displayer) {
        // Do nothing
    }
}
