/*
 * RecyclerView adapter that shows subscription names and reports the link at the tapped position.
 * Names and links arrive as two parallel lists through setItems. getItemCount follows the names
 * list, so the links list must be at least as long.
 */
package com.evvidor.galdevia.cyriria.ui.podcast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvidor.galdevia.cyriria.R;

import java.util.List;

public class PodcastSubscriptionDialogAdapter extends RecyclerView.Adapter<PodcastSubscriptionDialogAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<String> itemNames;
    /**
     * Indexed by the same adapter position as itemNames.
     */
    private List<String> itemLinks;

    private void onItemViewClicked(int position, View view) {
        if (onItemClickListener != null) {
            // Looks up the link by position at click time, from the current list rather than the
            // holder's stored itemLink.
            onItemClickListener.onItemClick(itemLinks.get(position));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Stored on bind for the row's data; clicks do not read these fields.
         */
        public String itemName;
        public String itemLink;
        public TextView textView;

        public ViewHolder(View view) {
            super(view);
            // The row layout must contain tv_subscription_item, or setData fails when it sets the
            // text.
            textView = view.findViewById(R.id.tv_subscription_item);
        }

        public void setData(String name, String link) {
            itemName = name;
            itemLink = link;
            textView.setText(itemName);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_podcast_subscription, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For position 2, the row shows itemNames[2], and a click later reports itemLinks[2].
        holder.setData(itemNames.get(position),itemLinks.get(position));

        // The listener is replaced on each bind, so a recycled view reports the position of its
        // latest binding.
        holder.itemView.setOnClickListener(view -> onItemViewClicked(position, view));
    }

    @Override
    public int getItemCount() {
        // Requires setItems to have been called before the RecyclerView queries the count.
        return itemNames.size();
    }

    /**
     * Stores references without copying and sends no change notification, so calling it after the
     * adapter is attached needs a separate notify call.
     */
    public void setItems(List<String> names, List<String> links) {
        itemNames = names;
        itemLinks = links;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
