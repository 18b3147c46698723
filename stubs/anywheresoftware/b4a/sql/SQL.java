// Replaces the B4A runtime's SQL library: a database over android.database.sqlite.SQLiteDatabase.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Only queries here; B4A's SQL also has ExecNonQuery, ExecQuerySingleResult and transactions.
 */
public class SQL {
    private SQLiteDatabase db;

    /** Opens dir/name; the file must exist unless createIfNecessary. */
    public void Initialize(String dir, String name, boolean createIfNecessary) {
        int flags = SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS;
        if (createIfNecessary)
            flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, name).getPath(), null, flags);
    }

    public boolean IsInitialized() {
        return db != null;
    }

    public void Close() {
        db.close();
    }

    public Cursor ExecQuery(String query) {
        return db.rawQuery(query, null);
    }

    public Cursor ExecQuery2(String query, String[] args) {
        return db.rawQuery(query, args);
    }

    /** A query's rows; columns are found by name without regard to case. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        /**
         * B4A's Cursor also has GetInt2, GetDouble, GetLong and ColumnCount, which are absent
         * here.
         */
        public int GetInt(String column) {
            return getObject().getInt(index(column));
        }

        public String GetString(String column) {
            return getObject().getString(index(column));
        }

        private int index(String column) {
            String[] names = getObject().getColumnNames();
            for (int i = 0; i < names.length; i++)
                if (names[i].equalsIgnoreCase(column))
                    return i;
            throw new IllegalArgumentException("column '" + column + "' does not exist");
        }

        public void Close() {
            getObject().close();
        }

        public int getRowCount() {
            return getObject().getCount();
        }

        public int getPosition() {
            return getObject().getPosition();
        }

        public void setPosition(int position) {
            getObject().moveToPosition(position);
        }
    }
}
