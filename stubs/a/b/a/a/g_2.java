// Stand-in for Play Billing's SKU details timeout: answers the listener with a timeout.
package a.b.a.a;

public class g_2 implements Runnable {
    private final w listener;

    public g_2(j_2 client, w listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(s.n, null);
    }
}
