/*
 * Maps a subscriber badge configuration to the image url its badge shows.
 */
package landaZo.core.utils

import landaZo.core.domain.model.OWSubscriberBadgeConfiguration

internal interface SubscriberBadgeServicing {
    fun badgeImageURL(configuration: OWSubscriberBadgeConfiguration): String
}
