/*
 * Focus change listener bound to one search bar. It passes the view and its new focus state to
 * SearchBar.invokeFocusChange.
 */
package app.search.listeners;

import android.view.View;

import com.evvidor.galdevia.cyriria.ui.search.views.SearchBar;

public final class SearchBarFocusListener implements View.OnFocusChangeListener {
    public final SearchBar searchBar;

    public SearchBarFocusListener(final SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        SearchBar.invokeFocusChange(searchBar, v, hasFocus);
    }
}
