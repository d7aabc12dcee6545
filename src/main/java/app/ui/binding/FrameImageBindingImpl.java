/*
 * Binds the frame-and-image layout: the public constructor gathers views into a two-slot array,
 * and the private one assigns slot 0 as the frame and slot 1 as the image, then registers the
 * binding on the root and sets dirtyFlags to 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syleto.tuvungtiengnhat.R;

public class FrameImageBindingImpl extends FrameImageBinding {
  public long dirtyFlags = -1L;

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ivBack, 1);
  }

  public FrameImageBindingImpl(g.l.d bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 2, viewIdMap));
  }

  private FrameImageBindingImpl(g.l.d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        );
    // The frame is slot 0, the root itself, so no separate rootView field is kept and the root's
    // tag is cleared through the frame.
    this.frame.setTag(null);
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
