/*
 * Offers a single reusable dialog click listener, INSTANCE, whose onClick ignores every button
 * press.
 */
package app.ads.banner;

import android.content.DialogInterface;

public final class SilentDialogListener implements DialogInterface.OnClickListener {
    public static final SilentDialogListener INSTANCE = new SilentDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
