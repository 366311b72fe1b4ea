/*
 * Runs article searches page by page and keeps paging state between calls. search resets the index
 * and page count and stores the query and sort, while nextPage repeats the request with the stored
 * values. When each SearchResult arrives, trackAndEmitResult moves the index forward, records the
 * total, sends a tracking event and then emits the list of items, which is flattened into single
 * articles.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import com.evvidor.galdevia.cyriria.model.SearchArticle;
import com.evvidor.galdevia.cyriria.model.SearchResult;
import com.evvidor.galdevia.cyriria.repository.SearchRepository;
import com.evvidor.galdevia.cyriria.repository.SearchSort;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

/**
 * Search articles Use Case
 */
public class SearchArticleUseCase {

    private final SearchRepository searchRepository;
    private final CyririaAnalyticsManager analyticsManager;

    /**
     * Start index for the next request: set to 1 by search, then moved forward by the size of each
     * page once that page arrives.
     */
    private int lastIndex;
    private String lastQuery;
    private SearchSort lastSort;
    private int totalItems;
    private int pageCount;

    @Inject
    public SearchArticleUseCase(
            SearchRepository searchRepository,
            CyririaAnalyticsManager analyticsManager) {
        this.searchRepository = searchRepository;
        this.analyticsManager = analyticsManager;
    }

    private Observable<SearchArticle> createSearchObservable() {
        return searchRepository
                .search(lastQuery, lastSort, lastIndex)
                .flatMap(new SearchResultMapper(this))
                .flatMapIterable(new SearchArticleFlattener());
    }

    /**
     * Updates the paging state only when a result arrives, not when the request is made. A
     * nextPage call made before the previous result lands therefore reuses the same index. If
     * tracking returns a Completable, the items are emitted only after it completes.
     */
    ObservableSource<List<SearchArticle>> trackAndEmitResult(SearchResult searchResults) {
        lastIndex += searchResults.items.size();
        totalItems = searchResults.total;
        pageCount++;

        Completable track
                = analyticsManager.trackSearchResult(lastQuery, searchResults.total, pageCount,"TBD");
        return track != null
                ? track.toSingleDefault(searchResults.items).toObservable()
                : Observable.just(searchResults.items);
    }

    static Iterable<SearchArticle> listAsIterable(List<SearchArticle> searchArticles) {
        return searchArticles;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public String getLastQuery() {
        return lastQuery;
    }

    public SearchSort getLastSort() {
        return lastSort;
    }

    public int getTotalItems() {
        return totalItems;
    }

    /**
     * For example, starting at 1 and receiving 20 items gives 21; with a total of 55 this returns
     * true.
     */
    public boolean hasMorePages() {
        return lastIndex <= totalItems;
    }

    public Observable<SearchArticle> nextPage() {
        return createSearchObservable();
    }

    public Observable<SearchArticle> search(String query) {
        // Reset the index when we search for a new query.
        lastIndex = 1;
        pageCount = 0;
        lastQuery = query;
        lastSort = SearchSort.DATE_DESCENDING;

        return createSearchObservable();
    }

    public Observable<SearchArticle> search(String query, SearchSort sort) {
        // Reset the index when we search for a new query.
        lastIndex = 1;
        pageCount = 0;
        lastQuery = query;
        lastSort = sort;

        return createSearchObservable();
    }

}
