/*
 * List row whose only behaviour is forwarding a tap on the saved-articles label to the
 * SearchActionListener passed to the constructor.
 */
package com.evvidor.galdevia.cyriria.ui.search.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.search.SearchActionListener;

public class OtherOptionsViewHolder extends RecyclerView.ViewHolder {
    private final SearchActionListener actionListener;

    public OtherOptionsViewHolder(View itemView, SearchActionListener actionListener) {
        super(itemView);

        // Binding before actionListener is assigned is fine, because the click handler reads
        // actionListener only when tapped, after construction.
        ButterKnife.bind(this, itemView);

        this.actionListener = actionListener;
    }

    @OnClick(R.id.lblSavedArticles)
    public void onSavedArticleClicked() {
        actionListener.onOpenSavedArticle();
    }
}
