package com.peltador.android.recentlyviewed

import android.app.Application
import androidx.room.Room
import com.peltador.android.recentlyviewed.room.AssetDatabase

/**
 * Provides the recently-viewed database: the viewed ids (RecentlyViewedDao) and the `assets`
 * reading history (AssetDao), in one file of the app's private storage.
 */
object RecentlyViewedModule {
    fun provideAssetDatabase(application: Application): AssetDatabase =
        Room.databaseBuilder(application, AssetDatabase::class.java, "recently-viewed-database.db")
            .build()
}
