package app.ads.banner;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;
import java.util.Objects;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final BuyAppFragment host;
    public SkuDetailsListener(BuyAppFragment buyAppFragment) {
        this.host = buyAppFragment;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        if (billingResult.getResponseCode() == 0) {
            if (!list.isEmpty()) {
                for (SkuDetails skuDetails : list) {
                    if (Objects.equals(skuDetails.getSku(), "syleto.unlock")) {
                        try {
                            BuyAppFragment buyAppFragment = this.host;
                            String price = skuDetails.getPrice();
                            Objects.requireNonNull(price);
                            buyAppFragment.price = price;
                        } catch (Exception e) {
                            this.host.price = "No internet access";
                        }
                    }
                }
            }
        }
    }
}
