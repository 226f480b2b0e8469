/*
 * Called with a database connection, this clears the watermark cache once per schema milestone and
 * records each milestone as a boolean flag in SharedPreferences. At version 7 with no flags set,
 * both entries match, the cache is cleared once and both keys are written. At version 5, only the
 * v4 entry applies.
 */
package unnamed

import android.content.SharedPreferences
import androidx.room.RoomDatabase

class WatermarkMigrationCallback(
  private val cache: WatermarkCache,
  private val preferences: SharedPreferences,
) : RoomDatabase.b() {

  override fun f(db: DatabaseConnection) {
    super.f(db)

    val version = db.version
    val migratedWatermarks = clearedWatermarks.filter { (migrationVersion, key) ->
      version >= migrationVersion && !preferences.getBoolean(key, false)
    }
    // When no milestone applies, nothing is cleared or written.
    if (migratedWatermarks.isEmpty()) return

    cache.clearWatermarks()

    val editor = preferences.edit()
    migratedWatermarks.forEach { (_, key) ->
      editor.putBoolean(key, true)
    }
    // The flags are written with apply, which does not block this callback.
    editor.apply()
  }

  companion object {
    const val SCHEMA_VERSION = 8

    private val clearedWatermarks = listOf(
      4 to "watermark_cleared_for_schema_v4",
      7 to "watermark_cleared_for_schema_v7",
    )
  }
}
