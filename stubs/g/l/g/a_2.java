// Stand-in for the data binding library's R.id: dataBinding is the view tag key of a root's binding (package 0x7f, type 0x00: a valid setTag key that aapt never assigns).
package g.l.g;

public final class a_2 {
    public static final int dataBinding = 0x7f000001;
}
