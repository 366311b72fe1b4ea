package app.cache.key;

/**
 * Cache key factory that builds the key through {@code CacheKeyFactory.b}.
 */
public final class DataSpecCacheKeyFactory implements com.google.android.exoplayer2.upstream.cache.CacheKeyFactory {
    @Override
    public final String buildCacheKey(com.google.android.exoplayer2.upstream.DataSpec dataSpec) {
        // Holds no state of its own, so one instance can be shared freely.
        return com.google.android.exoplayer2.upstream.cache.CacheKeyFactory.b(dataSpec);
    }
}
