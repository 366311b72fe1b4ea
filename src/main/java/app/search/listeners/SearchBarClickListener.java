/*
 * Click listener bound to one search bar. It passes each click, with the clicked view, to
 * SearchBar.invokeCancelClick.
 */
package app.search.listeners;

import android.view.View;

import com.evvidor.galdevia.cyriria.ui.search.views.SearchBar;

public final class SearchBarClickListener implements View.OnClickListener {
    public final SearchBar searchBar;

    public SearchBarClickListener(final SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onClick(final View v) {
        SearchBar.invokeCancelClick(searchBar, v);
    }
}
