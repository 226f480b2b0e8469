/*
 * Room migration from schema 25 to 26 whose migrate runs a single ALTER TABLE on the given
 * connection.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Migration from version 25 to 26:
 * - Adding `mediaId` column to `episodes`
 */
public final class Migration25To26 extends Migration {
    public Migration25To26() {
        super(25,26);
    }

    @Override
    public void migrate(SQLiteConnection database) {
        // Existing rows get NULL in the new column.
        SQLite.execSQL(database, "ALTER TABLE `episodes` ADD COLUMN `mediaId` INTEGER DEFAULT NULL");
    }
}
