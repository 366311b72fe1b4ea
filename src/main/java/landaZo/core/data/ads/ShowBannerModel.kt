/*
 * Describes one banner request: the ad provider, the sizes allowed and a callback to run once the
 * ad loads. Equality treats two models with the same provider, the same sizes in the same order
 * and an equal callback as the same.
 */
package landaZo.core.data.ads

import com.google.android.gms.ads.AdSize
import landaZo.core.domain.appenum.AdProviderType

internal data class ShowBannerModel(val adProviderType: AdProviderType,
                                    val adSizes: Array<AdSize>,
                                    val onLoaded: () -> Unit
) {
    // Ad sizes are compared by content, not by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShowBannerModel

        if (adProviderType != other.adProviderType) return false
        if (!adSizes.contentEquals(other.adSizes)) return false
        if (onLoaded != other.onLoaded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adProviderType.hashCode()
        // contentHashCode keeps the hash in step with the content-based equals, so equal models
        // give equal hashes.
        result = 31 * result + adSizes.contentHashCode()
        result = 31 * result + onLoaded.hashCode()
        return result
    }
}
