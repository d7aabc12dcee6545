// Stand-in for Play Billing's SKU details request: with no store it answers billing unavailable.
package a.b.a.a;

import java.util.List;
import java.util.concurrent.Callable;

public class f_2 implements Callable<Void> {
    private final w listener;

    public f_2(j_2 client, String skuType, List<String> skus, w listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(s.c, null);
        return null;
    }
}
