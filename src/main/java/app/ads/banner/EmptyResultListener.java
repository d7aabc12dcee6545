/*
 * Provides one shared OnSuccessListener through INSTANCE that ignores whatever result a task
 * delivers.
 */
package app.ads.banner;

import com.google.android.gms.tasks.OnSuccessListener;

public final class EmptyResultListener<TResult> implements OnSuccessListener {
    public static final EmptyResultListener INSTANCE = new EmptyResultListener<>();

    // The result is not used
    @Override
    public void onSuccess(Object result) {
    }
}
