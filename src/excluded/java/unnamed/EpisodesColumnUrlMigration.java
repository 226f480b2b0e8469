package unnamed;

import androidx.sqlite.SQLite;

public final class EpisodesColumnUrlMigration extends mnd {
    public EpisodesColumnUrlMigration() {
        // Moves schema version 26 to 27; existing rows get a NULL columnUrl.
        super(26, 27);
    }

    @Override
    public void a(final SupportSQLiteDatabaseWrapper supportSQLiteDatabaseWrapper) {
        SQLite.execSQL(supportSQLiteDatabaseWrapper, "ALTER TABLE `episodes` ADD COLUMN `columnUrl` TEXT DEFAULT NULL");
    }
}
