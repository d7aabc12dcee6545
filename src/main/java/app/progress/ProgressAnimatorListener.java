package app.progress;

import android.animation.ValueAnimator;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import j.k.c.f_2;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressBar progressBar;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        f_2.b(valueAnimator, "animation");
        Object animatedValue = valueAnimator.getAnimatedValue();
        // Anything other than a Float, including null, is dropped so no update is applied for that
        // frame.
        if (!(animatedValue instanceof Float)) {
            animatedValue = null;
        }
        Float value = (Float) animatedValue;
        if (value != null) {
            float floatValue = value.floatValue();
            // In indeterminate mode the value goes through the bar's own static helper instead of
            // setProgress.
            if (this.progressBar.getIndeterminateMode()) {
                CircularProgressBar.b(this.progressBar, floatValue);
            } else {
                this.progressBar.setProgress(floatValue);
            }
            // The mode is read again after the progress update rather than reusing the first
            // check.
            if (this.progressBar.getIndeterminateMode()) {
                // Progress percentage as degrees, turned by the indeterminate direction and offset to the top.
                float angle = floatValue * 360 / 100;
                CircularProgressBar.c(this.progressBar, (!this.progressBar.e(this.progressBar.C) ? -angle : angle) + 270.0f);
            }
        }
    }

    public ProgressAnimatorListener(CircularProgressBar circularProgressBar) {
        this.progressBar = circularProgressBar;
    }
}
