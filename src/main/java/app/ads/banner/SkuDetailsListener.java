/*
 * Receives the product details requested by BillingSetupListener. When billingResult.a is 0, it
 * copies the price of the entry whose a() matches the unlock id into BuyAppFragment.price.
 */
package app.ads.banner;

import a.b.a.a.r;
import a.b.a.a.v;
import a.b.a.a.w;

import java.util.List;
import java.util.Objects;

public final class SkuDetailsListener implements w {
    public final BuyAppFragment host;
    public SkuDetailsListener(BuyAppFragment buyAppFragment) {
        this.host = buyAppFragment;
    }

    @Override
    public final void a(r billingResult, List<v> list) {
        if (billingResult.a == 0) {
            if (!list.isEmpty()) {
                for (v skuDetails : list) {
                    // Only the matching entry writes price. If none matches, price keeps its
                    // earlier value.
                    if (Objects.equals(skuDetails.a(), "syleto.unlock")) {
                        try {
                            BuyAppFragment buyAppFragment = this.host;
                            String price = skuDetails.getPrice();
                            Objects.requireNonNull(price);
                            buyAppFragment.price = price;
                        } catch (Exception e) {
                            // A null price makes requireNonNull throw, which ends up here and
                            // stores the no-internet text instead.
                            this.host.price = "No internet access";
                        }
                    }
                }
            }
        }
    }
}
