/*
 * Handles the billing connection that BuyAppFragment sets up. When billingResult.a is 0, it asks
 * for the details of the host's productIds and passes the answer to SkuDetailsListener, then
 * restores purchases through the host's billingClient. Each purchase whose a() returns 1 makes the
 * host save its purchase state and shows a toast. A lost connection is only logged, and nothing
 * here reconnects.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import a.b.a.a.d;
import com.android.billingclient.api.BillingClientStateListener;
import a.b.a.a.r;
import a.b.a.a.t;
import com.android.billingclient.api.SkuDetailsParams;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BillingSetupListener implements BillingClientStateListener {
    public final BuyAppFragment host;
    public BillingSetupListener(BuyAppFragment buyAppFragment) {
        this.host = buyAppFragment;
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("TAG", "Failed ket noi");
    }

    @Override
    public void a(r billingResult) {
        Context context;
        if (billingResult.a == 0) {
            Log.d("TAG", "Setup Billing Done");
            // The details query runs only when b() returns true, but the purchase restore below
            // sits outside this branch and runs either way.
            if (this.host.billingClient.b()) {
                try {
                    // Wrapping productIds in a new ArrayList gives the builder its own list.
                    SkuDetailsParams params = SkuDetailsParams.newBuilder()
                            .setSkusList(new ArrayList<>(this.host.productIds))
                            .setType("inapp")
                            .build();
                    this.host.billingClient.querySkuDetailsAsync(params, new SkuDetailsListener(this.host));
                } catch (Exception e) {
                    // Loading the price is optional; restoring purchases still runs
                }
            } else {
                PrintStream printStream = System.out;
                printStream.println((Object) "Billing Client not ready");
                Log.d("TAG", "Billing Client not ready");
            }
            d billingClient = this.host.billingClient;
            // A null client or a null purchases list skips the loop entirely.
            t.PurchasesResult purchasesResult = billingClient != null ? billingClient.queryPurchases("inapp") : null;
            if ((purchasesResult != null ? purchasesResult.getPurchasesList() : null) != null) {
                List<t> purchases = purchasesResult.getPurchasesList();
                Objects.requireNonNull(purchases);
                for (t purchase : purchases) {
                    // The save and the toast run once for every matching purchase, so two matching
                    // purchases give two saves and two toasts.
                    if (purchase.a() == 1) {
                        this.host.savePurchaseState();
                        Activity activity = this.host.getActivity();
                        if (activity != null) {
                            context = activity.getApplicationContext();
                        } else {
                            context = null;
                        }
                        // Throws NullPointerException if the fragment is no longer attached to an
                        // activity when the result arrives.
                        Objects.requireNonNull(context);
                        Toast.makeText(context, "restore purchases success", 0).show();
                    }
                }
            }
        }
    }
}
