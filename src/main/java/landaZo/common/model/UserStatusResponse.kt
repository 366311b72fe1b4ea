/*
 * Wraps a single UserStatus value as a response.
 */
package landaZo.common.model

import landaZo.common.UserStatus

data class UserStatusResponse(val userStatus: UserStatus)
