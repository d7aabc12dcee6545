// Stand-in for Play Billing's PurchasesUpdatedListener.
package a.b.a.a;

import java.util.List;

public interface u {
    void e(r billingResult, List<t> purchases);
}
