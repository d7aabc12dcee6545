// Stand-in for Play Billing's BillingResult: a is the response code, b the debug message; a() gives its builder.
package a.b.a.a;

public class r {
    public final int a;
    public final String b;

    r(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public static b a() {
        return new b();
    }

    public static class b {
        public int a;
        public String b;

        public r a() {
            return new r(a, b);
        }
    }
}
