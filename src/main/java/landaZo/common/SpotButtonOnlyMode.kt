package landaZo.common

/**
 * DISABLE shows the whole pre-conversation; the other modes hide its footer, and
 * ENABLE_WITHOUT_TITLE also hides the title and the comment count.
 */
enum class SpotButtonOnlyMode {
    DISABLE,
    ENABLE,
    ENABLE_WITHOUT_TITLE
}
