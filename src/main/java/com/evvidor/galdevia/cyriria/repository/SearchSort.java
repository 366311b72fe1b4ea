/*
 * Search sort orders, each carrying the key that toString returns; for example, DATE_DESCENDING
 * gives "date-desc".
 */
package com.evvidor.galdevia.cyriria.repository;

public enum SearchSort {
    RELEVANCE("relevance"),
    DATE_DESCENDING("date-desc"),
    DATE_ASCENDING("date-asc"),
    NONE("none");

    private final String key;

    SearchSort(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
