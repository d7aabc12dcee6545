package practice;

import app.ScreenState;

import android.content.DialogInterface;
import android.content.Intent;

import com.syleto.tuvungtiengnhat.BangChuCaiActivity;
import com.syleto.tuvungtiengnhat.LuyenTapBCCActivity;

/**
 * Dialog button handler that stores a mode in ScreenState.kanaForm and opens the alphabet practice
 * screen; target must be a BangChuCaiActivity.
 */
public final class PracticeChoiceListener implements DialogInterface.OnClickListener {
    // Selects which practice mode (0 or 1) is stored before opening the practice screen.
    public final int action;
    /**
     * Kept as Object and cast only after ScreenState.kanaForm is written, so a wrong target type
     * changes the stored mode before ClassCastException is thrown.
     */
    public final Object target;

    public PracticeChoiceListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                // The mode is stored before the practice screen starts so that screen can read it.
                ScreenState.kanaForm = 0;
                BangChuCaiActivity bangChuCaiActivity = (BangChuCaiActivity) this.target;
                // The intent carries no extras; the practice screen gets the mode only from the
                // static field.
                Intent intent = new Intent(bangChuCaiActivity, LuyenTapBCCActivity.class);
                bangChuCaiActivity.startActivity(intent);
                return;
            case 1:
                ScreenState.kanaForm = 1;
                BangChuCaiActivity activity = (BangChuCaiActivity) this.target;
                Intent startIntent = new Intent(activity, LuyenTapBCCActivity.class);
                activity.startActivity(startIntent);
                return;
            // Any action other than 0 or 1 throws NullPointerException.
            default:
                throw null;
        }
    }
}
