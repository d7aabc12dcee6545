package app.ads.banner;

import android.content.DialogInterface;

/**
 * Stateless, so one shared INSTANCE serves every dialog. Clicks do nothing.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
