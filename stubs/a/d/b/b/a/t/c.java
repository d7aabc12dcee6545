// Stand-in for Google Mobile Ads' PublisherAdRequest, built by a_2().a(); a is the request as the loader takes it.
package a.d.b.b.a.t;

public class c {
    public final Object a = this;

    public static class a_2 {
        public c a() {
            return new c();
        }
    }
}
