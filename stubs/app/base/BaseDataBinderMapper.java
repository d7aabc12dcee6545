// Stand-in for the generated data binding mapper of the app's base module (BaseBindingDialogFragment's): it has no layouts.
package app.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BaseDataBinderMapper extends g.l.b {
    @Override
    public ViewDataBinding b(g.l.d component, View view, int layoutId) {
        return null;
    }
}
