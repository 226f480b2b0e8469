package unnamed

import androidx.room.Dao

/**
 * The data access object of the media database ([com.peltador.android.room.media.MediaDatabase]).
 * Its queries live in the DAOs the database's own callers use; nothing calls through this one.
 */
@Dao
interface MediaDao
