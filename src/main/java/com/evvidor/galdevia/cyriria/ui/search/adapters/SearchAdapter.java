/*
 * Drives a search results list that shows exactly one of these: an other-options box, a loading
 * spinner, a no-results row, or the article rows. The choice comes from three pieces of state, the
 * article list, the loading flag and the other-options flag. getItemCount and getItemViewType both
 * read that state, so the two must agree. The options box wins whenever it is enabled and nothing
 * is loading. Otherwise loading shows the spinner, an empty non-null list shows no-results, and a
 * null list shows no rows. The loading and list methods redraw the whole list, while
 * setOtherOptionEnable does not redraw.
 */
package com.evvidor.galdevia.cyriria.ui.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.model.SearchArticle;
import com.evvidor.galdevia.cyriria.ui.search.SearchActionListener;
import com.evvidor.galdevia.cyriria.ui.search.viewholders.ArticleViewHolder;
import com.evvidor.galdevia.cyriria.ui.search.viewholders.LoadingViewHolder;
import com.evvidor.galdevia.cyriria.ui.search.viewholders.NoResultsViewHolder;
import com.evvidor.galdevia.cyriria.ui.search.viewholders.OtherOptionsViewHolder;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final SearchActionListener listener;
    /**
     * Null until the first append or update; a null list and an empty list lead to different rows.
     */
    private List<SearchArticle> articles;
    private boolean loading;
    /**
     * Starts true, so the options box shows until something disables it.
     */
    private boolean otherOptionEnabled = true;

    public SearchAdapter(SearchActionListener listener) {
        this.listener = listener;
        this.loading = false;
    }

    private static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Clears loading. The first list passed becomes the backing list, and later calls add into
     * that same list object, so it must accept addAll.
     */
    public void appendArticles(List<SearchArticle> result) {
        loading = false;
        if (articles == null) {
            articles = result;
        } else {
            articles.addAll(result);
        }
        notifyDataSetChanged();
    }

    public void dismissArticlesLoading() {
        loading = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Either just the "other options" box, "no results", the spinner,
        // or the articles
        if (otherOptionEnabled && !loading) {
            return 1;
        }
        // Example: with the options box disabled, loading false and an empty list, this gives one
        // no-results row; a null list falls through to a size of 0.
        if ((articles != null && articles.isEmpty()) || loading) {
            return 1;
        }
        int size = 0;
        if (articles != null) {
            size += articles.size();
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        if (otherOptionEnabled && !loading) {
            return 4;
        } else if (position == 0 && loading){
            return 2;
        }
        else if (articles != null && articles.isEmpty()) {
            return 3;
        }
        else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ArticleViewHolder) {
            if (!isNullOrEmpty(articles)) {
                // The row position maps to the list index, less one while loading is set.
                int offset = loading ? 1 : 0;
                ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
                SearchArticle articlePosition = articles.get(position - offset);
                viewHolder.bind(articlePosition, listener);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        Context viewGroupContext = parent.getContext();

        switch (viewType) {
            case 2: {
                view =
                        LayoutInflater.from(viewGroupContext).inflate(R.layout.search_loading_item, parent,
                                                                        false /* attachToRoot */);
                return new LoadingViewHolder(view);
            }
            case 3: {
                view =
                        LayoutInflater.from(viewGroupContext).inflate(R.layout.search_no_results_item, parent,
                                                                        false /* attachToRoot */);
                return new NoResultsViewHolder(view);
            }
            case 4: {
                view =
                        LayoutInflater.from(viewGroupContext).inflate(R.layout.search_other_options_item,
                                                                        parent, false /* attachToRoot */);
                return new OtherOptionsViewHolder(view, listener);
            }
            // Type 1 and any unknown type get an article row.
            default: {
                view =
                        LayoutInflater.from(viewGroupContext).inflate(R.layout.search_body_item, parent,
                                                                        false /* attachToRoot */);
                return new ArticleViewHolder(view);
            }
        }
    }

    /**
     * Only sets the flag; the rows change on the next redraw from another method.
     */
    public void setOtherOptionEnable(boolean enabled) {
        this.otherOptionEnabled = enabled;
    }

    public void showArticlesLoading() {
        // When loading starts, we invalidate the entire list
        boolean wasLoading = this.loading;
        this.loading = true;
        // Redraws only on the change from false to true, so repeated calls while loading do not
        // rebuild the rows.
        if (!wasLoading) {
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list as a whole, unlike appendArticles, and clears loading.
     */
    public void updateArticles(List<SearchArticle> result) {
        loading = false;
        articles = result;
        notifyDataSetChanged();
    }
}
