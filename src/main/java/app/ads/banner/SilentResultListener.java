/*
 * Supplies a single reusable success listener, INSTANCE, that takes a task's result and does
 * nothing with it.
 */
package app.ads.banner;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SilentResultListener<TResult> implements OnSuccessListener {
    public static final SilentResultListener INSTANCE = new SilentResultListener<>();

    // The result is not used
    @Override
    public void onSuccess(Object result) {
    }
}
