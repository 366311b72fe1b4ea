/*
 * Backs a RecyclerView with an in-memory list of items and sends the matching change notification
 * after each add or clear. Each bound holder gets a ListenerRunnable for its item. When that
 * runnable runs, it goes through the static dispatchListener to the optional listener set by
 * setListener.
 */
package com.evvidor.galdevia.cyriria.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseAdapter<Data, ViewHolder extends BaseViewHolder<Data>>
        extends RecyclerView.Adapter<ViewHolder> {
    protected ArrayList<Data> data = new ArrayList<>();
    private Listener<Data> listener;

    public BaseAdapter() {
        super();
    }

    /**
     * Static entry point for ListenerRunnable, which holds a raw BaseAdapter, to reach the private
     * invokeListener.
     */
    public static void dispatchListener(BaseAdapter adapter, Object item) {
        adapter.invokeListener(item);
    }

    private void invokeListener(Object item) {
        // The field is read once so the null check and the call use the same listener; with none
        // set, the item is dropped.
        Listener<Data> listener = this.listener;
        if (listener != null) {
            listener.run((Data) item);
        }
    }

    protected static View inflate(ViewGroup parent, int layout) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        return inflater.inflate(
                layout,
                parent,
                false);
    }

    public void addItem(Data datum) {
        data.add(datum);
        // The new item is last, so its position is size minus one; the first item added is at 0.
        notifyItemInserted(data.size() - 1);
    }

    public void addItems(List<Data> bundle) {
        // Start is taken before addAll; with 3 existing and 2 new items, positions 3 and 4 are
        // notified.
        int start = data.size();
        data.addAll(bundle);
        notifyItemRangeInserted(start, bundle.size());
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Data datum = data.get(position);

        // The runnable captures this datum, so running it reports the item bound here.
        holder.bind(datum, new ListenerRunnable(this, datum));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void setListener(Listener<Data> listener) {
        this.listener = listener;
    }

    public interface Listener<Data> {
        void run(Data data);
    }
}
