// Stand-in for Play Billing's BillingFlowParams: a the SkuDetails, b the old SKU, c the account id, d the VR flow, e the proration mode, f the developer id.
package a.b.a.a;

public class q {
    public v a;
    public String b;
    public String c;
    public boolean d;
    public int e;
    public String f;
}
