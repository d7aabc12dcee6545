package app;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A plain spinner shown while an ad gets a moment to load.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        // The bare ProgressBar is the whole content view.
        setContentView(new ProgressBar(context));
    }
}
