/*
 * Four user badge keys for text overrides, as plain constants.
 */
package landaZo.core.domain.model

enum class TranslationTextOverrides {
    USER_BADGES_COMMUNITY_MODERATOR,
    USER_BADGES_ADMIN,
    USER_BADGES_MODERATOR,
    USER_BADGES_JOURNALIST
}
