// Stand-in for the data binding base-adapters mapper: it has no layouts.
package g.l.g.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class a_2 extends g.l.b {
    @Override
    public ViewDataBinding b(g.l.d component, View view, int layoutId) {
        return null;
    }
}
