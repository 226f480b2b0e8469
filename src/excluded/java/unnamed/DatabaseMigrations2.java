/*
 * Holds two schema migrations, from version 3 to 4 and from 4 to 5, each a Migration that runs
 * fixed SQL on the given connection in order.
 */
package unnamed;

public abstract class DatabaseMigrations2 {

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {

        @Override
        public void migrate(final DatabaseConnection database) {
            // getClass() makes a null connection fail at once with NullPointerException.
            database.getClass();
            database.execSql("ALTER TABLE article_cache ADD COLUMN share_code TEXT");
            database.execSql("ALTER TABLE article_cache ADD COLUMN share_expires_at INTEGER");
            database.execSql("ALTER TABLE article_cache ADD COLUMN share_views INTEGER");
            database.execSql("ALTER TABLE article_cache ADD COLUMN share_is_expired INTEGER");
            // IF NOT EXISTS makes this index statement a no-op rather than an error when the index
            // is already present.
            database.execSql("CREATE INDEX IF NOT EXISTS `index_article_cache_shared_by_user_id_shared_by_method_shared_by_at` ON `article_cache` (`shared_by_user_id`, `shared_by_method`, `shared_by_at`)");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {

        @Override
        public void migrate(final DatabaseConnection database) {
            database.getClass();
            // Existing rows read null in the new details column, since no default is given.
            database.execSql("ALTER TABLE cultural_items ADD COLUMN details TEXT");
        }
    };
}
