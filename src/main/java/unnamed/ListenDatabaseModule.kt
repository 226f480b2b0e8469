package unnamed

import android.content.Context
import androidx.room.Room
import com.peltador.android.listen.data.local.db.ListenDatabase

/**
 * Provides the listen database: the shows, their episodes, the user's episode queue and the listen
 * feed's metadata (ListenDatabase_Impl, schema 28, reached from 25 by its automatic migrations), in
 * one file of the app's private storage.
 */
object ListenDatabaseModule {
    fun provideListenDatabase(context: Context): ListenDatabase =
        Room.databaseBuilder(context, ListenDatabase::class.java, "listen-database.db")
            .build()
}
