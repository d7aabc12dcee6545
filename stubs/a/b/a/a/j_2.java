// Stand-in for Play Billing's BillingClientImpl: there is no store on this machine, so it never becomes ready.
package a.b.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.ResultReceiver;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class j_2 extends d {
    public int a_6;
    public final String b = "3.0.0";
    public final c d;
    public final Context e_3;
    public final int f;
    public final int g;
    public e i;
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean n;
    public final boolean p;
    public ResultReceiver r_2;

    public j_2(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases, u listener) {
        this.e_3 = context.getApplicationContext();
        this.f = childDirected;
        this.g = underAgeOfConsent;
        this.p = enablePendingPurchases;
        this.d = new c(e_3, listener);
    }

    @Override
    public boolean b() {
        return a_6 == 2;
    }

    public void d(r result) {
        d.b.a_6.e(result, null);
    }

    public Future<?> e(Callable<?> request, long timeoutMillis, Runnable onTimeout) {
        // The library runs the request on a background thread and returns its Future, with
        // onTimeout as the fallback; this stub returns null and runs neither.
        return null;
    }

    public r f() {
        return s.m;
    }

    @Override
    public void a(a_2 params, b listener) {
        listener.a(s.m);
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, w listener) {
        listener.a(s.m, null);
    }

    @Override
    public t.PurchasesResult queryPurchases(String skuType) {
        return new t.PurchasesResult(null);
    }

    public void reportOwnedPurchaseForTest() {
        d.b.a_6.e(s.l, Collections.singletonList(new t(1, "test-purchase-token")));
    }

    public class e implements ServiceConnection {
        private final BillingClientStateListener listener;

        public e(BillingClientStateListener listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            a_6 = 0;
            listener.onBillingServiceDisconnected();
        }
    }
}
