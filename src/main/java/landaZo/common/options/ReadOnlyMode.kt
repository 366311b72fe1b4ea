package landaZo.common.options

import java.io.Serializable

/**
 * DEFAULT follows the conversation's own read-only flag; ENABLE and DISABLE override it.
 */
enum class ReadOnlyMode : Serializable {
    DEFAULT,
    ENABLE,
    DISABLE
}
