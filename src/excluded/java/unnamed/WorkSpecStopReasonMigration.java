/*
 * Schema migration from version 18 to 19 that adds a non-null integer stop_reason column to
 * WorkSpec, filling existing rows with -256.
 */
package unnamed;

public final class WorkSpecStopReasonMigration extends Migration {
    public WorkSpecStopReasonMigration() {
        super(18, 19);
    }

    @Override
    public void migrate(DatabaseConnection db) {
        db.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
    }
}
