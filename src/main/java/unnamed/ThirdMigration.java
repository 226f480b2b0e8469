package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Migration from version 27 to 28 (the listen database's third automatic step, no spec):
 * - Adding the `episode_queue` table (the user's queue of episodes, each linked to the episodes
 *   before and after it) and its index on `episodeUri`
 * Both statements are the ones the schema at 28 is created with; with IF NOT EXISTS a file of
 * version 27 that already holds the table only gains the index.
 */
public final class ThirdMigration extends Migration {
    public ThirdMigration() {
        super(27, 28);
    }

    @Override
    public void migrate(SQLiteConnection database) {
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `episode_queue` (`episodeUri` TEXT NOT NULL, `nextEpisodeUri` TEXT, `previousEpisodeUri` TEXT, PRIMARY KEY(`episodeUri`), FOREIGN KEY(`episodeUri`) REFERENCES `episodes`(`uri`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_episode_queue_episodeUri` ON `episode_queue` (`episodeUri`)");
    }
}
