/*
 * Room data access for WorkName rows, each pairing a name with a work spec id. register inserts
 * one row inside a transaction, and lookup returns every name stored for a work spec id.
 */
package unnamed;

import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkNameDaoImpl implements ItemRegistry2 {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;

    public WorkNameDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {

            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip a row that breaks a constraint instead of raising an
                // error.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                bindWorkName(statement, (WorkName) value);
            }

            public void bindWorkName(SupportSQLiteStatement statement, WorkName workName) {
                // Indexes start at 1 and follow the column order in createQuery: name, then
                // work_spec_id.
                statement.bindString(1, workName.getName());
                statement.bindString(2, workName.getWorkSpecId());
            }
        };
    }

    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public List lookup(String workSpecId) {
        // Obtained for one bound argument and released in the finally block.
        BindableStatement statement = BindableStatement.obtain("SELECT name FROM workname WHERE work_spec_id=?", 1);
        statement.bindString(1, workSpecId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);

        List list;
        try {
            // The list is sized from the cursor count; an unknown id yields an empty list, not
            // null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            // Cursor and statement are released even if reading fails.
            cursor.close();
            statement.release();
        }
        return list;
    }

    @Override
    public void register(WorkName workName) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(workName);
            // Without this call, endTransaction rolls the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
