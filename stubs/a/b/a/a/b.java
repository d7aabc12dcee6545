// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package a.b.a.a;

public interface b {
    void a(r billingResult);
}
