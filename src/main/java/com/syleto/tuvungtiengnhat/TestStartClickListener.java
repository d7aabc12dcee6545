/*
 * Handles a dialog button click for a TestActivity, with the behaviour picked by the action value
 * fixed at construction. Action 0 clears the answer RadioGroup, zeroes score and questionIndex,
 * then redraws question 0. Action 1 does nothing unless the network is available and adFreeMode is
 * not 1. It then shows the first interstitial if it is loaded, and otherwise falls back to the
 * publisher interstitial, throttled through the static AppSettings.lastAdTime and adShown.
 */
package com.syleto.tuvungtiengnhat;

import app.ads.banner.AppSettings;
import app.ads.banner.ViewIds;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class TestStartClickListener implements DialogInterface.OnClickListener {
    // 0 restarts the test, 1 shows an interstitial ad when allowed.
    public final int action;
    public final Object target;

    /**
     * target must be a TestActivity for both actions, because each branch casts it without a
     * check.
     */
    public TestStartClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int selected = this.action;
        Object obj = this.target;
        switch (selected) {
            case 0:
                ((RadioGroup) ((TestActivity) obj).findCachedView(ViewIds.radioGroup)).clearCheck();
                TestActivity testActivity = (TestActivity) obj;
                testActivity.score = 0;
                testActivity.questionIndex = 0;
                testActivity.showQuestion(0);
                return;
            case 1:
                TestActivity activity = (TestActivity) obj;
                if (activity.isNetworkAvailable(activity) && AppSettings.adFreeMode != 1) {
                    if (activity.getInterstitialAd().isAdLoaded()) {
                        activity.getInterstitialAd().show();
                        return;
                    } else if (activity.getPublisherInterstitialAd().a()) {
                        Calendar instance = Calendar.getInstance();
                        Intrinsics.checkNotNullExpressionValue(instance, "TimeNow");
                        long timeInMillis = instance.getTimeInMillis();
                        // lastAdTime must be non-null here, or the Kotlin null check on the next
                        // line throws.
                        Calendar calendar = AppSettings.lastAdTime;
                        Intrinsics.checkNotNullExpressionValue(calendar, "currentime");
                        // toMinutes truncates, so an elapsed 119,000 ms counts as 1 minute and
                        // blocks the ad, while 120,000 ms counts as 2 and passes.
                        long elapsed = timeInMillis - calendar.getTimeInMillis();
                        // Show at most once every two minutes, except for the first time.
                        if (TimeUnit.MILLISECONDS.toMinutes(elapsed) >= 2 || AppSettings.adShown == 0) {
                            // Both fields are set before c() runs, and lastAdTime takes this
                            // click's time, which restarts the two-minute window for everything
                            // that reads AppSettings.
                            AppSettings.adShown = 1;
                            AppSettings.lastAdTime = instance;
                            activity.getPublisherInterstitialAd().c();
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Any action other than 0 or 1 ends here with a NullPointerException.
                throw null;
        }
    }
}
