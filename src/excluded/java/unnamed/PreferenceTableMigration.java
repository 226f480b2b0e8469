/*
 * Passes 9 and 10 to Migration. migrate creates the Preference table if absent (text primary key,
 * nullable integer long_value), then runs the experiment and subscription migrations, in that
 * order, with the stored context.
 */
package unnamed;

import android.content.Context;

public final class PreferenceTableMigration extends Migration {
    public final Context context;

    public PreferenceTableMigration(Context context) {
        super(9, 10);
        this.context = context;
    }

    @Override
    public void migrate(DatabaseConnection database) {
        database.execSql("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        ExperimentTableMigration.migrate(context, database);
        SubscriptionTableMigration.migrate(context, database);
    }
}
