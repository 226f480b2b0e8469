/*
 * Room-style migration from schema 9 to 10 that creates the entitlement_details table, keyed by a
 * non-null entitlementRawValue with three nullable text date columns.
 */
package unnamed;

public final class EntitlementDetailsMigration extends Migration {
    public EntitlementDetailsMigration() {
        super(9, 10);
    }

    @Override
    public final void migrate(SupportSQLiteDatabaseWrapper db) {
        db.getClass();
        // IF NOT EXISTS makes this a no-op when the table is already there.
        SqlExecutor.execSQL(db, "CREATE TABLE IF NOT EXISTS `entitlement_details` (`entitlementRawValue` TEXT NOT NULL, `expirationDate` TEXT, `freeTrialStartDate` TEXT, `freeTrialEndDate` TEXT, PRIMARY KEY(`entitlementRawValue`))");
    }
}
