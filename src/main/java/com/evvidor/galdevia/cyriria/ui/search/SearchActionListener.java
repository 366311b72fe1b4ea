/*
 * Callbacks that let search results open an article, the saved articles, or quote details.
 */
package com.evvidor.galdevia.cyriria.ui.search;

import com.evvidor.galdevia.cyriria.model.SearchArticle;

public interface SearchActionListener {
    void onViewArticle(SearchArticle searchArticle);
    void onOpenSavedArticle();
    void onViewQuoteDetails(String quoteCode);
}
