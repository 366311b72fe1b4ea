/*
 * Fetches the ad config for a post, and its return type is non-null.
 */
package landaZo.core.data.source.ads

import landaZo.core.domain.model.AdConfig

internal interface AdsRemoteDataSource {
    suspend fun getAdConfig(postId: String): AdConfig
}
