/*
 * Defines the Room database that holds program assets and exposes its DAO. Its factory opens the
 * database in the file named program-database. The factory also decides how older on-disk schemas
 * are brought up to date before the database is handed out.
 */
package com.peltador.android.home.domain.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.PROGRAM_MIGRATION_10_11
import unnamed.PROGRAM_MIGRATION_11_12
import unnamed.PROGRAM_MIGRATION_12_13
import unnamed.PROGRAM_MIGRATION_13_14
import unnamed.PROGRAM_MIGRATION_14_15
import unnamed.PROGRAM_MIGRATION_15_16
import unnamed.PROGRAM_MIGRATION_16_17
import unnamed.PROGRAM_MIGRATION_17_18
import unnamed.PROGRAM_MIGRATION_18_19
import unnamed.PROGRAM_MIGRATION_19_20
import unnamed.PROGRAM_MIGRATION_20_21
import unnamed.PROGRAM_MIGRATION_21_22
import unnamed.PROGRAM_MIGRATION_22_23
import unnamed.PROGRAM_MIGRATION_23_24
import unnamed.PROGRAM_MIGRATION_24_25
import unnamed.PROGRAM_MIGRATION_5_6
import unnamed.PROGRAM_MIGRATION_6_7
import unnamed.PROGRAM_MIGRATION_7_8
import unnamed.PROGRAM_MIGRATION_8_9
import unnamed.PROGRAM_MIGRATION_9_10
import unnamed.ProgramDao

abstract class ProgramAssetDatabase: RoomDatabase() {
    /**
     * Room generates the implementation behind this accessor.
     */
    abstract fun programDao(): ProgramDao

    companion object {
        /**
         * Schemas at versions 1 to 4 are dropped and recreated, so their data is lost. Versions 5
         * and up are upgraded step by step: a device at version 7 runs 7_8, then 8_9, and so on
         * through 24_25. Each new schema version needs its own migration added to this chain, or
         * Room will fail to open the database for users upgrading from an older version.
         */
        fun buildDatabase(context: Context): ProgramAssetDatabase =
            Room.databaseBuilder(
                context,
                ProgramAssetDatabase::class.java,
                "program-database"
            )
                .fallbackToDestructiveMigrationFrom(1, 2, 3, 4)
                .addMigrations(PROGRAM_MIGRATION_5_6)
                .addMigrations(PROGRAM_MIGRATION_6_7)
                .addMigrations(PROGRAM_MIGRATION_7_8)
                .addMigrations(PROGRAM_MIGRATION_8_9)
                .addMigrations(PROGRAM_MIGRATION_9_10)
                .addMigrations(PROGRAM_MIGRATION_10_11)
                .addMigrations(PROGRAM_MIGRATION_11_12)
                .addMigrations(PROGRAM_MIGRATION_12_13)
                .addMigrations(PROGRAM_MIGRATION_13_14)
                .addMigrations(PROGRAM_MIGRATION_14_15)
                .addMigrations(PROGRAM_MIGRATION_15_16)
                .addMigrations(PROGRAM_MIGRATION_16_17)
                .addMigrations(PROGRAM_MIGRATION_17_18)
                .addMigrations(PROGRAM_MIGRATION_18_19)
                .addMigrations(PROGRAM_MIGRATION_19_20)
                .addMigrations(PROGRAM_MIGRATION_20_21)
                .addMigrations(PROGRAM_MIGRATION_21_22)
                .addMigrations(PROGRAM_MIGRATION_22_23)
                .addMigrations(PROGRAM_MIGRATION_23_24)
                .addMigrations(PROGRAM_MIGRATION_24_25)
                .build()
    }
}
