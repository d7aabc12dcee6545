// Stand-in for Play Billing's table of BillingResults the client answers with.
package a.b.a.a;

public final class s {
    public static final r c = new r(3, "No billing here.");
    public static final r d = new r(5, "Already connecting.");
    public static final r f = new r(5, "Empty product type.");
    public static final r g = new r(-2, "No extra parameters.");
    public static final r j = new r(5, "No product id.");
    public static final r k = new r(5, "No product type.");
    public static final r l = new r(0, "");
    public static final r m = new r(-1, "Not connected.");
    public static final r n = new r(-3, "Timed out.");
    public static final r o = new r(-2, "No subscriptions.");
    public static final r p = new r(-2, "No subscription updates.");
}
