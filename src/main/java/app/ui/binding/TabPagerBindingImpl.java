/*
 * Binds the pager layout: the public constructor gathers the root and eight mapped views into an
 * array, and the private one hands slots to the parent in its parameter order, keeps slot 0 as
 * rootView, registers the binding on the root and sets dirtyFlags to 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syleto.tuvungtiengnhat.R;

public class TabPagerBindingImpl extends TabPagerBinding {
  public long dirtyFlags = -1L;

  public final FrameLayout rootView;

  /**
   * Slot numbers are what the private constructor reads; for example R.id.RootView is slot 3 and
   * becomes leftPanel, and R.id.indicatorsConstrain is slot 5 and becomes rightPanel.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tvTitle, 1);
    viewIdMap.put(R.id.ivBack, 2);
    viewIdMap.put(R.id.RootView, 3);
    viewIdMap.put(R.id.viewPageImage, 4);
    viewIdMap.put(R.id.indicatorsConstrain, 5);
    viewIdMap.put(R.id.tvPrice, 6);
    viewIdMap.put(R.id.tvBuy, 7);
    viewIdMap.put(R.id.tvClose, 8);
  }

  public TabPagerBindingImpl(g.l.d bindingComponent, View root) {
    // The size 9 covers slot 0 plus the mapped slots 1 to 8.
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 9, viewIdMap));
  }

  private TabPagerBindingImpl(g.l.d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (ViewPager2) bindings[4]
        );
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    root.setTag(g.l.g.a_2.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    h();
  }

  @Override
  public void a() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public boolean c() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
