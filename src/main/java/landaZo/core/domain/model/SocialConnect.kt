package landaZo.core.domain.model

/**
 * query is the path segment of the network in the social-connect url.
 */
enum class SocialConnect(val query: String) {
    FACEBOOK("facebook"),
    GOOGLE("google"),
    TWITTER("twitter"),
    EMAIL("email")
}
