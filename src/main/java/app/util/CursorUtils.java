package app.util;

import android.database.Cursor;

/**
 * Small helpers for the DAO's cursor reads and query text.
 */
public final class CursorUtils {

    public static int readInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndex(column));
    }

    public static String concat(String str, int i) {
        return str + i;
    }
}
