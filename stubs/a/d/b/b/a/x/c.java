// Stand-in for Google Mobile Ads' OnInitializationCompleteListener.
package a.d.b.b.a.x;

public interface c {
    void a(b status);
}
