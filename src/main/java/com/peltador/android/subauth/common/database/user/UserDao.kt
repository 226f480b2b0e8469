package com.peltador.android.subauth.common.database.user

import kotlinx.coroutines.flow.Flow
import unnamed.User

interface UserDao {
    val user: Flow<List<User>>

    suspend fun clearUsers()

    suspend fun getUsers(): List<User>

    /**
     * Null when none is stored; with several, only the first returned counts.
     */
    suspend fun getUser(): User? = getUsers().firstOrNull()

    suspend fun insertUser(user: User)

    /**
     * Clears the stored users and, if [user] is not null, stores it in their place.
     */
    suspend fun refreshUser(user: User?) {
        clearUsers()
        user?.run {
            insertUser(this)
        }
    }
}
