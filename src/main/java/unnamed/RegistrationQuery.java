/*
 * Names the columns of a registration record (email, regiId, nytsCookie, timestamp) and declares a
 * query returning a Cursor.
 */
package unnamed;

import android.database.Cursor;

public interface RegistrationQuery {
    /**
     * Companion refers to the single Columns instance, whose constants repeat the interface's own
     * field names.
     */
    Columns Companion = Columns.$$INSTANCE;
    final class Columns {
        static final Columns $$INSTANCE = new Columns();

        private Columns() {}

        public static final String FIELD_EMAIL = "email";

        public static final String FIELD_REGI_ID = "regiId";

        public static final String FIELD_NYTS_COOKIE = "nytsCookie";

        public static final String FIELD_TIMESTAMP = "timestamp";

        /**
         * Lists the four column names in the order they are declared above.
         */
        private static final String[] projection = {
            "email",
            "regiId",
            "nytsCookie",
            "timestamp"
        };
    }

    String FIELD_EMAIL = "email";
    String FIELD_REGI_ID = "regiId";
    String FIELD_NYTS_COOKIE = "nytsCookie";
    String FIELD_TIMESTAMP = "timestamp";

    Cursor query();
}
