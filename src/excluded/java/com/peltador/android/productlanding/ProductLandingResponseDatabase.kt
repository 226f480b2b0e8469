/*
 * Builds one shared Room database and fills it with bundled responses. getInstance creates the
 * database on first use, and the builder attaches a SeedOnOpenCallback. When Room calls the
 * callback's a method, it starts seedDatabase. seedDatabase builds the data with ResponseSeeder on
 * a single-thread executor and inserts it through getResponseDao.
 */
package com.peltador.android.productlanding

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Executors
import unnamed.ResponseDao
import unnamed.ResponseSeeder

abstract class ProductLandingResponseDatabase : RoomDatabase() {
    companion object {

        @Volatile
        private var INSTANCE: ProductLandingResponseDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check inside synchronized stops two threads from each building a database.
         */
        fun getInstance(context: Context): ProductLandingResponseDatabase =
                INSTANCE ?: synchronized(this) {
                    INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
                }

        private fun buildDatabase(context: Context) =
                Room.databaseBuilder(context.applicationContext,
                        ProductLandingResponseDatabase::class.java, "product-landing-response")
                        .addCallback(SeedOnOpenCallback(context.applicationContext))
                        .build()

        /**
         * Each call makes a new executor; calling shutdown right after execute still lets the
         * queued task finish, then the thread ends.
         */
        private fun runOnSingleThread(task: () -> Unit) =
                Executors.newSingleThreadExecutor().let { it.execute(task); it.shutdown() }

        // Stores the bundled responses on a background thread.
        private fun seedDatabase(context: Context) {
            runOnSingleThread {
                val response = ResponseSeeder(context.resources).build()
                ProductLandingResponseDatabase.getInstance(context).getResponseDao().insert(response)
            }
        }
    }

    abstract fun getResponseDao(): ResponseDao


    class SeedOnOpenCallback internal constructor(private val context: Context) : RoomDatabase.Callback() {

        override fun a(db: SupportSQLiteDatabase) {
            super.a(db)
            seedDatabase(context)
        }


    }
}
