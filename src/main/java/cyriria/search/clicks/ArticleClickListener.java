package cyriria.search.clicks;

import android.view.View;

import com.evvidor.galdevia.cyriria.model.SearchArticle;
import com.evvidor.galdevia.cyriria.ui.search.SearchActionListener;
import com.evvidor.galdevia.cyriria.ui.search.viewholders.ArticleViewHolder;

/**
 * Captures the listener and article at construction; every click forwards them, with the clicked
 * view, to ArticleViewHolder.handleArticleClick, so one listener serves one article.
 */
public final class ArticleClickListener implements View.OnClickListener {

    public final SearchArticle article;

    public final SearchActionListener searchListener;

    public ArticleClickListener(SearchActionListener searchActionListener, SearchArticle searchArticle) {
        this.searchListener = searchActionListener;
        this.article = searchArticle;
    }

    @Override
    public final void onClick(View view) {
        ArticleViewHolder.handleArticleClick(this.searchListener, this.article, view);
    }
}
