/*
 * Room migration from schema version 1 to 2: adds a nullable TEXT column sub_section_name to
 * saved_articles, leaving existing rows NULL.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class SavedArticlesMigration1To2 extends Migration {
   public SavedArticlesMigration1To2() {
      super(1, 2);
   }

   @Override
   public void migrate(SQLiteConnection database) {
      SQLite.execSQL(database, "ALTER TABLE `saved_articles` ADD COLUMN `sub_section_name` TEXT DEFAULT NULL");
   }
}
