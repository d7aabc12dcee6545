package app.util;

import android.database.Cursor;

/**
 * Small helpers for the DAO's cursor reads.
 */
public final class CursorUtils {

    public static int readInt(Cursor cursor, String column) {
        // A missing column gives index -1, and getInt then fails instead of returning 0.
        return cursor.getInt(cursor.getColumnIndex(column));
    }
}
