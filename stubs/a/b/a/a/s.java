// Stand-in for Play Billing's table of BillingResults the client answers with.
package a.b.a.a;

public final class s {
    public static final r c = new r(3, "Billing service unavailable on device.");
    public static final r d = new r(5, "Client is already in the process of connecting to billing service.");
    public static final r f = new r(5, "SKU type can't be empty.");
    public static final r g = new r(-2, "Client doesn't support extra params.");
    public static final r j = new r(5, "SKU can't be null.");
    public static final r k = new r(5, "SKU type can't be null.");
    public static final r l = new r(0, "");
    public static final r m = new r(-1, "Service disconnected.");
    public static final r n = new r(-3, "Timeout communicating with service.");
    public static final r o = new r(-2, "Client doesn't support subscriptions.");
    public static final r p = new r(-2, "Client doesn't support subscriptions update.");
}
