/*
 * One listener class serves three buttons of SelectModeFragment, chosen by the action code given
 * at construction. Actions 0 and 1 start HeaderActivity or TestActivity from the application
 * context, passing AppSettings.titleName as the titlename extra. Action 1 first sets
 * ScreenState.quizMode to 4 and logs the level. Action 2 dismisses the fragment.
 */
package app.ads.banner;

import app.ScreenState;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syleto.tuvungtiengnhat.HeaderActivity;
import com.syleto.tuvungtiengnhat.TestActivity;

import java.util.Objects;

public final class SelectModeClickListener implements View.OnClickListener {
    // 0 opens the lessons, 1 starts a test, 2 closes the dialog
    public final int action;
    /**
     * target is typed Object, but every action casts it to SelectModeFragment, so any other type
     * throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        Context context = null;
        switch (action) {
            case 0: {
                Context applicationContext;
                SelectModeFragment selectModeFragment = ((SelectModeFragment) target);
                Activity activity = selectModeFragment.getActivity();
                if (activity != null) {
                    applicationContext = activity.getApplicationContext();
                } else {
                    applicationContext = null;
                }
                // Throws NullPointerException if the fragment has been detached from its activity.
                Objects.requireNonNull(applicationContext);
                Intent intent = new Intent(applicationContext, HeaderActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the
                // application context rather than an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("titlename", AppSettings.titleName);
                // The activity is looked up again. If it is gone, context stays null and the next
                // check throws.
                Activity hostActivity = selectModeFragment.getActivity();
                if (hostActivity != null) {
                    context = hostActivity.getApplicationContext();
                }
                Objects.requireNonNull(context);
                context.startActivity(intent);
                return;
            }
            case 1: {
                Context applicationContext;
                SelectModeFragment selectModeFragment = ((SelectModeFragment) target);
                ScreenState.quizMode = 4;
                // For example, level 3 logs the event name JLPT N3.
                AppSettings.logEvent("JLPT N" + AppSettings.level);
                Activity activity = selectModeFragment.getActivity();
                if (activity != null) {
                    applicationContext = activity.getApplicationContext();
                } else {
                    applicationContext = null;
                }
                Objects.requireNonNull(applicationContext);
                Intent intent = new Intent(applicationContext, TestActivity.class);
                intent.putExtra("titlename", AppSettings.titleName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Activity hostActivity = selectModeFragment.getActivity();
                if (hostActivity != null) {
                    context = hostActivity.getApplicationContext();
                }
                Objects.requireNonNull(context);
                context.startActivity(intent);
                return;
            }
            case 2:
                ((SelectModeFragment) target).dismiss();
                return;
            default:
                // Any action code other than 0 to 2 throws NullPointerException.
                throw null;
        }
    }

    public SelectModeClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
