package com.news.screens.frames.network;

import java.util.Comparator;

/**
 * Orders wrappers by request URL string, so lists compare independent of arrival order.
 */
final class UrlComparator implements Comparator<ResponseWrapper> {
    @Override
    public final int compare(ResponseWrapper o1, ResponseWrapper o2) {
        return CallStartWithCached.compareUrls(o1, o2);
    }
}
