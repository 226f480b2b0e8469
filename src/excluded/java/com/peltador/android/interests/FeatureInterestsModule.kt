/*
 * Factory functions that wire the interests feature together by hand. The database built by
 * createInterestsDatabase is what provideInterestsDao reads its DAO from, so it has to be created
 * first. The same SharedPreferences and Clock types feed both the manager and the expiration
 * checker. The object holds no state of its own.
 */
package com.peltador.android.interests

import android.app.Application
import android.content.SharedPreferences

import androidx.room.Room

import com.peltador.android.interests.db.InterestsDatabase

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher

import unnamed.Clock
import unnamed.ExpirationChecker
import unnamed.InterestsDao
import unnamed.InterestsMigrations

object FeatureInterestsModule {
    /**
     * Pure pass-through: each argument maps one-to-one onto an InterestsManager named parameter,
     * with sharedPreferences becoming defaultSharedPrefs.
     */
    fun createInterestsManager(
        userInterestsRepository: InterestsRepository,
        userInterestsCacheManager: InterestsCacheManager,
        dispatcher: CoroutineDispatcher,
        fileDir: File,
        clock: Clock,
        sharedPreferences: SharedPreferences
    ): InterestsManager = InterestsManager(
        repository = userInterestsRepository,
        cacheManager = userInterestsCacheManager,
        dispatcher = dispatcher,
        fileDir = fileDir,
        clock = clock,
        defaultSharedPrefs = sharedPreferences
    )

    fun createInterestsDatabase(
        application: Application
    ): InterestsDatabase {
        // No destructive fallback is set, so Room throws on open if an on-disk schema version has
        // no path through these three migrations.
        return Room.databaseBuilder(
            application.applicationContext,
            InterestsDatabase::class.java,
            "user-interests"
        )
            .addMigrations(
                InterestsMigrations.firstMigration(),
                InterestsMigrations.secondMigration(),
                InterestsMigrations.thirdMigration()
            )
            .build()
    }

    fun provideInterestsDao(
        database: InterestsDatabase
    ): InterestsDao {
        return database.interestsDao()
    }

    /**
     * Passing clock.nowMillis() as a lambda means the time is read whenever the checker invokes
     * it, not once at construction.
     */
    fun provideUserInterestsExpirationChecker(
        sharedPreferences: SharedPreferences,
        clock: Clock
    ): ExpirationChecker = ExpirationChecker(
        sharedPreferences,
        { clock.nowMillis() },
        "LAST_USER_INTERESTS_FETCH_TIMESTAMP",
        // six hours in milliseconds
        21600000L
    )
}
