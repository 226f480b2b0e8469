/*
 * Opens the on-device Room database file "program-database" and exposes its ProgramDao for
 * queries. build registers the schema upgrade steps from version 1 through 20.
 */
package com.peltador.android.room.home

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class ProgramAssetDatabase : RoomDatabase() {
    abstract fun dao(): ProgramDao

    companion object {

        fun build(context: Context): ProgramAssetDatabase {
            // Room chains these single-step migrations, so a database stored at version 5 runs 5→6
            // through 19→20 in order. No destructive fallback is set, so a missing step makes
            // opening the database fail.
            return Room.databaseBuilder(context, ProgramAssetDatabase::class.java, "program-database")
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4,
                            MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
                            MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10,
                            MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13,
                            MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16,
                            MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19,
                            MIGRATION_19_20)
                    .build()
        }
    }
}
