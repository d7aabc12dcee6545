// Stand-in for Google Mobile Ads' AdListener: c is called when an ad closes, m with the error code when a load fails.
package a.d.b.b.a;

public abstract class c {
    public void c() {
    }

    public void m(int errorCode) {
    }

    public void o() {
    }

    public void z() {
    }

    public void F() {
    }

    public void I() {
    }
}
