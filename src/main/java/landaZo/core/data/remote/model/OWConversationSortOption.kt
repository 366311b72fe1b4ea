/*
 * Lists three conversation sort orders that Gson reads from best, newest and oldest, and maps each
 * one to a label resource and to and from LandaZoSortOption.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import landaZo.common.R
import landaZo.common.sort.LandaZoSortOption

enum class OWConversationSortOption : Serializable {

    @SerializedName("best")
    BEST,

    @SerializedName("newest")
    NEWEST,

    @SerializedName("oldest")
    OLDEST;

    companion object {
        /**
         * This when is exhaustive over this enum, so a new constant must be given a label here
         * before the code compiles.
         */
        fun getResId(of: OWConversationSortOption): Int = when (of) {
            BEST -> R.string.landazo_common_best
            NEWEST -> R.string.landazo_common_newest
            OLDEST -> R.string.landazo_common_oldest
        }

        /**
         * Pairs with getLandaZoSortOption by matching names, so converting there and back yields
         * the starting option.
         */
        fun getSortOption(from: LandaZoSortOption): OWConversationSortOption = when (from) {
            LandaZoSortOption.BEST -> BEST
            LandaZoSortOption.NEWEST -> NEWEST
            LandaZoSortOption.OLDEST -> OLDEST
        }

        fun getLandaZoSortOption(from: OWConversationSortOption): LandaZoSortOption = when (from) {
            BEST -> LandaZoSortOption.BEST
            NEWEST -> LandaZoSortOption.NEWEST
            OLDEST -> LandaZoSortOption.OLDEST
        }
    }
}
