/*
 * Provides a shared do-nothing success listener, reused through INSTANCE, for tasks whose result
 * is discarded.
 */
package app.ads.banner;

import com.google.android.gms.tasks.OnSuccessListener;

public final class IgnoreResultListener<TResult> implements OnSuccessListener {
    public static final IgnoreResultListener INSTANCE = new IgnoreResultListener<>();

    // The result is not used
    @Override
    public void onSuccess(Object result) {
    }
}
