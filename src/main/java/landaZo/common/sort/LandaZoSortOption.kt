/*
 * The three sort orders; Serializable, so they can go in a Bundle.
 */
package landaZo.common.sort

import java.io.Serializable

enum class LandaZoSortOption : Serializable {
    BEST,
    NEWEST,
    OLDEST
}
