// Stand-in for Play Billing's SkuDetails: b is its JSON, a() the SKU.
package a.b.a.a;

import org.json.JSONObject;

public class v {
    public final JSONObject b = new JSONObject();

    public String a() {
        return b.optString("productId");
    }

    public String getPrice() {
        return b.optString("price");
    }
}
