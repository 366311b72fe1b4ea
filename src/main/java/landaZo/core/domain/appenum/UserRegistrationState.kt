package landaZo.core.domain.appenum

/**
 * What a user may do when posting, from the config's policy and the user's own state.
 */
enum class UserRegistrationState {
    REGISTERED,
    GUEST_CAN_POST,
    GUEST_CAN_POST_WITH_NICKNAME,
    GUEST_MUST_REGISTER
}
