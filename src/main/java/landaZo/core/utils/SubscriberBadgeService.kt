package landaZo.core.utils

import landaZo.core.domain.model.OWSubscriberBadgeConfiguration

/**
 * The badge image is the configured url; without one the view falls back to its star.
 */
internal class SubscriberBadgeService : SubscriberBadgeServicing {
    override fun badgeImageURL(configuration: OWSubscriberBadgeConfiguration): String = configuration.url.orEmpty()
}
