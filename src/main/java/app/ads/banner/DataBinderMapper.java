/*
 * Maps four layout resource ids to their data-binding classes. The static table turns each layout
 * into a type number from 1 to 4. b() combines that number with the root view's tag to build the
 * matching binding. a() returns two further mapper instances, in a fixed order.
 */
package app.ads.banner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.BaseDataBinderMapper;
import app.ui.binding.FrameImageBindingImpl;
import app.ui.binding.TabPagerBindingImpl;
import app.ui.binding.TextPanelBindingImpl;
import app.ui.binding.AdBindingImpl;

import com.syleto.tuvungtiengnhat.R;

import g.l.b;
import g.l.d;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapper extends b {
    /**
     * SparseIntArray.get returns 0 for an id that is not in the table, and b() reads that 0 as no
     * match.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.activity_launch, 1);
        layoutIds.put(R.layout.fragment_buyapp, 2);
        layoutIds.put(R.layout.fragment_ratting, 3);
        layoutIds.put(R.layout.fragment_selectmode, 4);
    }

    @Override
    public List<b> a() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new g.l.g.b.a_2());
        arrayList.add(new BaseDataBinderMapper());
        return arrayList;
    }

    @Override
    public ViewDataBinding b(d component, View view, int layoutId) {
        int layoutType = layoutIds.get(layoutId);
        // An unknown layout gives null rather than an exception, so another mapper can handle it.
        if (layoutType <= 0) {
            return null;
        }
        // The tag must be the layout name plus _0. For example, fragment_buyapp with the tag
        // layout/fragment_ratting_0 throws IllegalArgumentException.
        Object tag = view.getTag();
        if (tag != null) {
            if (layoutType == 1) {
                if ("layout/activity_launch_0".equals(tag)) {
                    return new FrameImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
            } else if (layoutType == 2) {
                if ("layout/fragment_buyapp_0".equals(tag)) {
                    return new TabPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buyapp is invalid. Received: " + tag);
            } else if (layoutType == 3) {
                if ("layout/fragment_ratting_0".equals(tag)) {
                    return new TextPanelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ratting is invalid. Received: " + tag);
            } else if (layoutType != 4) {
                return null;
            } else {
                if ("layout/fragment_selectmode_0".equals(tag)) {
                    return new AdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_selectmode is invalid. Received: " + tag);
            }
        } else {
            // A known layout whose root view has no tag cannot be checked and fails at once.
            throw new RuntimeException("view must have a tag");
        }
    }
}
