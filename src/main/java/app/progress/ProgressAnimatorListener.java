/*
 * Feeds each animated Float value from a ValueAnimator into a CircularProgressBar as its progress,
 * and in indeterminate mode also rotates the bar's start angle by that value. The listener keeps
 * the bar passed to its constructor and reads the bar's mode and direction again on every update.
 */
package app.progress;

import android.animation.ValueAnimator;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressBar progressBar;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(valueAnimator, "animation");
        Object animatedValue = valueAnimator.getAnimatedValue();
        // A value that is not a Float becomes null, so that animation frame changes nothing on the
        // bar.
        if (!(animatedValue instanceof Float)) {
            animatedValue = null;
        }
        Float value = (Float) animatedValue;
        if (value != null) {
            float floatValue = value.floatValue();
            // Both modes show the value through setProgress, the bar's public progress member.
            if (this.progressBar.getIndeterminateMode()) {
                this.progressBar.setProgress(floatValue);
            } else {
                this.progressBar.setProgress(floatValue);
            }
            if (this.progressBar.getIndeterminateMode()) {
                // Progress percentage as degrees, turned by the indeterminate direction and offset to the top.
                float angle = floatValue * 360 / 100;
                // For example, 25 gives 90 degrees, so the start angle is 360 when the direction
                // is TO_RIGHT and 180 otherwise.
                this.progressBar.setStartAngle((this.progressBar.getProgressDirection() != CircularProgressBar.ProgressDirection.TO_RIGHT ? -angle : angle) + 270.0f);
            }
        }
    }

    public ProgressAnimatorListener(CircularProgressBar circularProgressBar) {
        this.progressBar = circularProgressBar;
    }
}
