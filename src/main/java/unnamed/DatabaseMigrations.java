/*
 * A Room migration from schema version 3 to 4 that only deletes saved articles whose title is null
 * and whose status is SYNCED. No table structure changes.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class DatabaseMigrations {
    public static final Migration SAVED_ARTICLES_MIGRATION = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.getClass();
            database.execSQL("DELETE FROM saved_articles WHERE title IS NULL AND status = 'SYNCED'");
        }
    };
}
