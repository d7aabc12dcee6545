// Stand-in for Google Mobile Ads' AdRequest, built by a_2().a(); a is the request as the loader takes it.
package a.d.b.b.a;

public class e {
    public final Object a = this;

    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
