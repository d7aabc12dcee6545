// Stand-in for Play Billing's BillingClient: a acknowledges a purchase, b() answers whether it is ready.
package a.b.a.a;

import com.android.billingclient.api.SkuDetailsParams;

public abstract class d {
    public abstract void a(a_2 params, b listener);

    public abstract boolean b();

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, w listener);

    public abstract t.PurchasesResult queryPurchases(String skuType);
}
