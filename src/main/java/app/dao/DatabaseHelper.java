/*
 * Gives the screens a read-write SQLite database. On first use the named asset is streamed into
 * the app's database path, and later opens reuse that copy, so writes such as favourite flags
 * persist.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database shipped in the assets, copied once into the app's database folder.
 */
public final class DatabaseHelper {
    public final Context context;
    public final String name;

    public DatabaseHelper(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public final SQLiteDatabase openDatabase() {
        File file = this.context.getDatabasePath(this.name);
        if (!file.exists()) {
            // Creates the database folder, which may not exist yet on a fresh install.
            file.getParentFile().mkdirs();
            try (InputStream in = this.context.getAssets().open(this.name); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // A failed copy reaches the caller of openDatabase as an unchecked exception.
                throw new RuntimeException(e);
            }
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }
}
