package app.util.common.helper;

import androidx.appcompat.app.AlertDialog;

/**
 * Creates the builder's dialog and shows it.
 */
public final class CursorUtils {

    public static void show(AlertDialog.Builder builder, String label) {
        builder.create().show();
    }
}
