// Stand-in for Google Mobile Ads' InitializationStatus.
package a.d.b.b.a.x;

public class b {
}
