package com.evvidor.galdevia.cyriria.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared ViewHolder class with basic constructor. Defines structure for binding to data objects.
 */

public abstract class BaseViewHolder<Data> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Running onClick forwards the bound item to the adapter's listener.
     */
    public abstract void bind(Data data, Runnable onClick);
}
