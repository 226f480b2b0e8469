/*
 * Schema step, built with 7 and 8 for its base, that adds an index on workspec's period_start_time
 * column; IF NOT EXISTS lets it run again without error. One shared INSTANCE is created
 * statically.
 */
package unnamed;

public final class WorkSpecIndexMigration extends mnd {
    public static final WorkSpecIndexMigration INSTANCE;

    public WorkSpecIndexMigration() {
        super(7, 8);
    }

    static {
        WorkSpecIndexMigration workSpecIndexMigration = new WorkSpecIndexMigration();
        INSTANCE = workSpecIndexMigration;
    }

    @Override
    public void b(DatabaseConnection databaseConnection) {
        String sql;
        sql = "\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    ";
        databaseConnection.execSql(sql);
    }
}
