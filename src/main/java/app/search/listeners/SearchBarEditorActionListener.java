/*
 * Editor action listener bound to one search bar. It passes the text view, action id and key event
 * to SearchBar.invokeEditorAction and returns that answer, where true tells Android the action was
 * handled.
 */
package app.search.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evvidor.galdevia.cyriria.ui.search.views.SearchBar;

public final class SearchBarEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchBar searchBar;

    public SearchBarEditorActionListener(final SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final boolean onEditorAction(
            final TextView v,
            final int actionId,
            final KeyEvent event
    ) {
        return SearchBar.invokeEditorAction(searchBar, v, actionId, event);
    }
}
