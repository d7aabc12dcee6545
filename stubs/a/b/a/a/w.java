// Stand-in for Play Billing's SkuDetailsResponseListener.
package a.b.a.a;

import java.util.List;

public interface w {
    void a(r billingResult, List<v> skuDetailsList);
}
