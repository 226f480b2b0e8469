/*
 * Room data access for the users table, which the helpers treat as holding one current user,
 * replaced wholesale on refresh.
 */
package com.peltador.android.subauth.core.database.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

import unnamed.User

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: User)

    @Query("SELECT * FROM users")
    suspend fun getUsers(): List<User>

    @Transaction
    suspend fun getUser(): User? {
        // Returns null on an empty table; with several rows, which comes first is not fixed, since
        // the query has no ORDER BY.
        return getUsers().firstOrNull()
    }

    @Query("SELECT * FROM users")
    fun observeUsers(): Flow<List<User>>

    @Query("DELETE FROM users")
    suspend fun deleteUser()

    @Transaction
    suspend fun refreshUser(user: User?) {
        // Passing null just clears the table, signing no user in.
        deleteUser()
        user?.let { insertUser(user = user) }
    }
}
