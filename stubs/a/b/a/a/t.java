// Stand-in for Play Billing's Purchase: a() is the purchase state (1 purchased), b() the token; PurchasesResult is a query's answer.
package a.b.a.a;

import java.util.List;

public class t {
    private final int state;
    private final String token;

    t(int state, String token) {
        this.state = state;
        this.token = token;
    }

    public int a() {
        return state;
    }

    public String b() {
        return token;
    }

    public static class PurchasesResult {
        private final List<t> purchases;

        PurchasesResult(List<t> purchases) {
            this.purchases = purchases;
        }

        public List<t> getPurchasesList() {
            return purchases;
        }
    }
}
