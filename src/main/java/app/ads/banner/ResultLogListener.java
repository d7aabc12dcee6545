/*
 * Stateless singleton callback that logs a billing result's message and then its numeric code
 * under the tag "TAG". handlePurchase passes it along with each purchase token.
 */
package app.ads.banner;

import a.b.a.a.b;
import a.b.a.a.r;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ResultLogListener implements b {

    public static final ResultLogListener instance;

    @Override
    public final void a(r billingResult) {
        Intrinsics.checkNotNullExpressionValue(billingResult, "billingResult");
        int responseCode = billingResult.a;
        Log.d("TAG", billingResult.b);
        Log.d("TAG", String.valueOf(responseCode));
    }

    static {
         ResultLogListener listener = new ResultLogListener();
         instance = listener;
    }
}
