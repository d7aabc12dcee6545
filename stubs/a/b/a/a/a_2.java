// Stand-in for Play Billing's AcknowledgePurchaseParams: a the developer payload, b the purchase token.
package a.b.a.a;

public class a_2 {
    public String a;
    public String b;

    public a_2(Object unused) {
    }
}
