/*
 * RecyclerView row for editing one watchlist, with an editable name field and a delete icon that
 * both report to the WatchlistActionListener given in bind. The constructor wires the views once
 * and bind swaps in the current watchlist and listener. Both callbacks do nothing while either of
 * those is still null, so edits or deletes before the first bind are dropped.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist.viewholders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.Watchlist;
import com.evvidor.galdevia.cyriria.ui.listeners.SimpleTextWatcher;
import com.evvidor.galdevia.cyriria.ui.marketlist.WatchlistActionListener;
import com.evvidor.galdevia.cyriria.utils.Utils;

public class MarketListEditViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.market_list_edit_text)
    EditText nameEditText;
    @BindView(R.id.image_view_delete)
    ImageView imageViewDelete;

    Watchlist watchlist;
    WatchlistActionListener listener;
    /**
     * Created once and reused by every bind, so the same instance can be detached and reattached
     * around setText.
     */
    private final TextWatcher textWatcher;

    public MarketListEditViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        nameEditText.setFocusableInTouchMode(true);
        // The keyboard action drops focus and hides the keyboard; returning false leaves the event
        // unconsumed, so the EditText's own action handling still runs.
        nameEditText.setOnEditorActionListener((v, actionId, event) -> {
            v.clearFocus();
            Utils.hideKeyboard(v);
            return false;
        });

        textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change with the full current text, so typing a five-letter name
                // one key at a time sends five rename calls.
                if (watchlist != null && listener != null) {
                    listener.onRenameWatchlist(watchlist, s.toString());
                }
            }
        };

        imageViewDelete.setOnClickListener(MarketListEditViewHolder.this::onDeleteClicked);
    }

    private void onDeleteClicked(View view) {
        removeWatchlist(view);
    }

    private void removeWatchlist(View view) {
        if (watchlist != null && listener != null) {
            listener.onRemoveWatchlist(watchlist);
        }
    }

    public void bind(Watchlist newWatchlist, WatchlistActionListener newListener) {
        watchlist = newWatchlist;
        listener = newListener;

        nameEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                Utils.hideKeyboard(v);
            }
        });

        // Detaching the watcher while the bound name is written stops a rebind of a recycled row
        // from reporting its own name as a rename.
        nameEditText.removeTextChangedListener(textWatcher);
        nameEditText.setText(watchlist.name);
        nameEditText.addTextChangedListener(textWatcher);
    }
}
