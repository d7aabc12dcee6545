/*
 * Binds the text panel layout: the public constructor gathers views into a five-slot array, and
 * the private one casts slots into the parent's text fields, keeps slot 0 as rootView, tags the
 * root with this binding and sets dirtyFlags to 1; a() and c() share dirtyFlags under the instance
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syleto.tuvungtiengnhat.R;

public class TextPanelBindingImpl extends TextPanelBinding {
  public long dirtyFlags = -1L;

  public final RelativeLayout rootView;

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tvDes1, 1);
    viewIdMap.put(R.id.tvDes2, 2);
    viewIdMap.put(R.id.tvClose, 3);
    viewIdMap.put(R.id.tvRate, 4);
  }

  public TextPanelBindingImpl(g.l.d bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 5, viewIdMap));
  }

  private TextPanelBindingImpl(g.l.d bindingComponent, View root, Object[] bindings) {
    // Slots follow viewIdMap: tvClose is slot 3, tvDes1 slot 1 and tvDes2 slot 2, stored as
    // closeText, subtitleText and descriptionText.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.rootView = (RelativeLayout) bindings[0];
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
