/*
 * Room migration from schema 26 to 27 that adds the nullable TEXT column columnUrl to the episodes
 * table; existing rows get NULL.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class EpisodesColumnUrlMigration extends Migration {
    public EpisodesColumnUrlMigration() {
        super(26, 27);
    }

    @Override
    public void migrate(final SQLiteConnection supportSQLiteDatabaseWrapper) {
        SQLite.execSQL(supportSQLiteDatabaseWrapper, "ALTER TABLE `episodes` ADD COLUMN `columnUrl` TEXT DEFAULT NULL");
    }
}
