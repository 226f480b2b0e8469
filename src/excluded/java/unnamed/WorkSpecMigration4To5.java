/*
 * Database migration from schema version 4 to 5 that adds two non-null integer columns to
 * workspec, each filled with -1 for existing rows.
 */
package unnamed;

public final class WorkSpecMigration4To5 extends Migration {
  public static final WorkSpecMigration4To5 migration45 = new WorkSpecMigration4To5();

  public WorkSpecMigration4To5() {
    super(4, 5);
  }

  @Override
  public void migrate(DatabaseConnection db) {
    db.execSql("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
    db.execSql("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
  }
}
