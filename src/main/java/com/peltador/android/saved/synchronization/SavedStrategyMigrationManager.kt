package com.peltador.android.saved.synchronization

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Answers whether saved articles still have to be migrated to GraphQL synchronization.
 * Once the migration has been marked as executed, it is not needed again.
 */
class SavedStrategyMigrationManager constructor(
    private val preferences: SharedPreferences,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun markMigrationAsExecuted() = withContext(ioDispatcher) {
        // edit uses apply by default, so the flag reaches disk asynchronously after this returns.
        preferences.edit {
            putBoolean(MIGRATION_TO_GRAPHQL_KEY, true)
        }
    }

    suspend fun migrationNeeded(): Boolean = withContext(ioDispatcher) {
        needsMigration()
    }

    companion object {
        private const val MIGRATION_TO_GRAPHQL_KEY = "SavedManager.MIGRATION_TO_GRAPHQL"
    }

    /**
     * A missing flag reads as false, so an install that never ran the migration reports it as
     * needed until markMigrationAsExecuted stores true.
     */
    private fun needsMigration() = preferences.getBoolean(MIGRATION_TO_GRAPHQL_KEY, false).not()
}
