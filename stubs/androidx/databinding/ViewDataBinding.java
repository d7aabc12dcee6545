// Stand-in for the data binding runtime's ViewDataBinding: holds the root and maps the layout's views to binding slots.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public abstract void a();

    public abstract boolean c();

    public View getRoot() {
        return root;
    }

    public void executePendingBindings() {
        if (c()) {
            a();
        }
    }

    protected void h() {
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    /**
     * Unlike the library, which also maps views by their binding tags, this stub fills slots only
     * from the view-id map.
     */
    public static Object[] f(g.l.d bindingComponent, View root, int numBindings, SparseIntArray viewIdMap) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewIdMap);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewIdMap) {
        int slot = viewIdMap.get(view.getId(), 0);
        if (slot > 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewIdMap);
            }
        }
    }
}
