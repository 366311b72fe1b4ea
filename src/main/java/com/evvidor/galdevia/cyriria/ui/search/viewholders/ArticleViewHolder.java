/*
 * Row for one search article. bind fills in a title and a short, month-abbreviated publish date
 * taken from the default DisplayFormat. It then attaches an ArticleClickListener built from the
 * listener and the article. The static handleArticleClick passes a click on to the listener's
 * onViewArticle.
 */
package com.evvidor.galdevia.cyriria.ui.search.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.DateDisplayType;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.model.SearchArticle;
import com.evvidor.galdevia.cyriria.ui.search.SearchActionListener;

import cyriria.search.clicks.ArticleClickListener;

import java.util.Date;

public class ArticleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view_title)
    TextView title;

    @BindView(R.id.text_view_date)
    TextView date;

    public ArticleViewHolder(View itemView) {
        super(itemView);

        // Fills the @BindView fields from itemView; before this call they are null.
        ButterKnife.bind(this, itemView);
    }

    public void bind(SearchArticle article, SearchActionListener listener) {
        Context context = itemView.getContext();

        // Every article uses the default format; no per-article format is read here.
        DisplayFormat displayFormat = DisplayFormat.getDefault();
        Date published = article.datePublished;

        title.setText(article.title);

        String datePublished = displayFormat.formatDateTime(context, published,
                DateDisplayType.SHORT_DATE_MONTH_ABBR);
        date.setText(datePublished);

        itemView.setOnClickListener(new ArticleClickListener(listener, article));
    }

    public static void handleArticleClick(SearchActionListener listener, SearchArticle article, View view) {
        dispatchViewArticle(listener, article, view);
    }

    private static void dispatchViewArticle(SearchActionListener listener, SearchArticle searchArticle,
                                            View view) {
        // A null listener makes the click do nothing.
        if (listener != null) {
            listener.onViewArticle(searchArticle);
        }
    }
}
