/*
 * Provides one shared, stateless dialog click listener through INSTANCE; clicks do nothing.
 */
package app.ads.banner;

import android.content.DialogInterface;

public final class EmptyDialogListener implements DialogInterface.OnClickListener {
    public static final EmptyDialogListener INSTANCE = new EmptyDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
