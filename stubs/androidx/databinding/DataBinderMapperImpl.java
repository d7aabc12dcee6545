// Stand-in for the generated mapper DataBindingUtil uses: lists the app's mapper and the mappers it depends on.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends g.l.b {
    private final List<g.l.b> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new app.ads.banner.DataBinderMapper());
    }

    /**
     * Duplicates are kept; the data binding runtime adds each mapper class once.
     */
    private void add(g.l.b mapper) {
        mappers.add(mapper);
        for (g.l.b dependency : mapper.a()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding b(g.l.d component, View view, int layoutId) {
        for (g.l.b mapper : mappers) {
            ViewDataBinding binding = mapper.b(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
