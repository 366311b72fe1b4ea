/*
 * Fixed no-results row; the constructor binds its TextView through ButterKnife, and SearchAdapter
 * binds no data into it.
 */
package com.evvidor.galdevia.cyriria.ui.search.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;

public class NoResultsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view_no_results)
    TextView textView;

    public NoResultsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
