/*
 * Shows a bottom sheet listing podcast subscription names and forwards the link of a tapped row to
 * a caller-supplied listener. Builder.show stores the name-to-link map in the static
 * subscriptionList before creating and showing the fragment. onViewCreated then turns that map, or
 * the lists saved in a restored bundle, into parallel name and link lists for the adapter. Clicks
 * travel from the adapter's listener to dispatchItemClick and then to the dialog's own listener.
 */
package com.evvidor.galdevia.cyriria.ui.podcast;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvidor.galdevia.cyriria.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Map;

public class PodcastSubscriptionDialog extends BottomSheetDialogFragment {

    private RecyclerView recyclerView;
    private PodcastSubscriptionDialogAdapter adapter;
    /**
     * Held only in memory and never written to the bundle, so a dialog recreated by the system has
     * no listener until setOnItemClickListener is called again.
     */
    private PodcastSubscriptionDialogAdapter.OnItemClickListener onItemClickListener;
    /**
     * Parallel to links: the name at index i belongs to the link at index i, and both are saved
     * together in onSaveInstanceState.
     */
    private ArrayList<String> names;
    private ArrayList<String> links;
    /**
     * Static and shared by every dialog instance; the most recent Builder.show call decides what a
     * newly created dialog lists.
     */
    public static Map<String, String> subscriptionList;

    private void dispatchItemClick(String link) {
        // With no listener, a tap is silently ignored.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(link);
        }
    }

    public static class Builder {

        private PodcastSubscriptionDialogAdapter.OnItemClickListener onItemClickListener = null;
        private Map<String,String> itemList;

        public Builder setItemList(Map<String,String> itemList) {
            this.itemList = itemList;
            return this;
        }

        public Builder setOnItemClickListener(PodcastSubscriptionDialogAdapter.OnItemClickListener listener) {
            onItemClickListener = listener;
            return this;
        }

        public PodcastSubscriptionDialog show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
            // Must happen before dialog.show, because onViewCreated reads subscriptionList when
            // there is no saved state.
            subscriptionList = itemList;
            PodcastSubscriptionDialog dialog = newInstance(onItemClickListener);
            // Showing is asynchronous through the FragmentManager, so the returned dialog's views
            // may not exist yet when the caller gets it.
            dialog.show(fragmentManager, tag);
            return dialog;
        }
    }

    public static <T extends Parcelable> PodcastSubscriptionDialog newInstance(PodcastSubscriptionDialogAdapter.OnItemClickListener onItemClickListener) {
        PodcastSubscriptionDialog sheet = new PodcastSubscriptionDialog();
        // The listener is set on the instance rather than passed as an argument, so it does not
        // survive recreation.
        sheet.setOnItemClickListener(onItemClickListener);
        return sheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Supplies the sheet content; RecyclerView setup waits for onViewCreated, where the
        // inflated view is available.
        return inflater.inflate(R.layout.dialog_podcast_subscription, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain an element with id rv_subscription, or later calls on
        // recyclerView fail.
        recyclerView = view.findViewById(R.id.rv_subscription);
        adapter = new PodcastSubscriptionDialogAdapter();
        // The key and value views of one unmodified map iterate in matching order, so index i
        // gives a name and its link. For example, entry "rss" to "x" gives name "rss" at the same
        // index as link "x". A restored dialog uses its saved lists; otherwise subscriptionList
        // must be non-null here.
        if (savedInstanceState != null && savedInstanceState.getStringArrayList("subscription_names") != null) {
            names = savedInstanceState.getStringArrayList("subscription_names");
            links = savedInstanceState.getStringArrayList("subscription_links");
        } else {
            names = new ArrayList<>(subscriptionList.keySet());
            links = new ArrayList<>(subscriptionList.values());
        }
        // Items are set before setAdapter, so the first layout pass already sees the full list
        // without a change notification.
        adapter.setItems(names, links);

        // The adapter resolves the link for the tapped position, and this lambda only forwards it.
        adapter.setOnItemClickListener(item -> dispatchItemClick(item));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        ((BottomSheetDialog) getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Saving both lists lets a recreated dialog rebuild its rows without the static map.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("subscription_names", names);
        outState.putStringArrayList("subscription_links", links);
    }

    /**
     * Also used after recreation to reattach a listener.
     */
    public void setOnItemClickListener(PodcastSubscriptionDialogAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getTheme() {
        // Overriding getTheme makes the dialog use the rounded bottom sheet style.
        return R.style.RoundBottomSheetDialogTheme;
    }
}
