package landaZo.core.domain.model

/**
 * loadTime is when the config arrived on the device, in milliseconds since the epoch.
 */
data class AdConfig(
    val geo: String?,
    val monetizationId: String?,
    val success: Boolean,
    val tags: List<AdTag>?,
    val loadTime: Long
) {
    /**
     * The ad unit of the first banner tag, or "" when there is none.
     */
    fun getBannerTag(): String = tags?.firstOrNull { it.type == AdType.BANNER }?.code.orEmpty()

    fun getBannerTag(component: AdTagComponent): String? =
        tags?.firstOrNull { it.type == AdType.BANNER && it.component == component.value }?.code

    private object AdType {
        const val BANNER = "banner"
    }
}
