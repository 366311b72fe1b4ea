/*
 * Adapts the static comparison on LeastRecentlyUsedCacheEvictor to the Comparator interface, so
 * cache spans can be sorted by any code that accepts a Comparator.
 */
package app.cache.key;

/**
 * Orders cache spans through {@code LeastRecentlyUsedCacheEvictor.a}.
 */
public final class CacheSpanRecencyComparator implements java.util.Comparator<com.google.android.exoplayer2.upstream.cache.CacheSpan> {
    @Override
    public int compare(com.google.android.exoplayer2.upstream.cache.CacheSpan cacheSpan1, com.google.android.exoplayer2.upstream.cache.CacheSpan cacheSpan2) {
        return com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor.a(cacheSpan1, cacheSpan2);
    }
}
