/*
 * Row that shows a progress spinner; the constructor binds the ProgressBar field through
 * ButterKnife, and nothing is set per row.
 */
package com.evvidor.galdevia.cyriria.ui.search.viewholders;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;

public class LoadingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_item_progress_bar)
    ProgressBar progressBar;

    public LoadingViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
