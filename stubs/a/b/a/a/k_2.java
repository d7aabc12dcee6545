// Stand-in for a Play Billing buy-intent request: with no store its answer is billing unavailable (3).
package a.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class k_2 implements Callable<Bundle> {
    public k_2(j_2 client, int apiVersion, String sku, String skuType, Bundle extras) {
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        return response;
    }
}
