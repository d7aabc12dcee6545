// Stand-in for the data binding runtime's DataBinderMapper: finds the binding for a layout id, and names the mappers it depends on.
package g.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class b {
    public List<b> a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding b(d component, View view, int layoutId);
}
