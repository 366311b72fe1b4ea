package landaZo.core.data.source.user

import landaZo.core.domain.model.User

internal interface UserDataSourceContract {

    interface Local {
        fun getUser(): User?
        fun saveUser(user: User)
        fun clearUser()
    }

    interface Remote {
        suspend fun getUser(postId: String): User
    }
}
