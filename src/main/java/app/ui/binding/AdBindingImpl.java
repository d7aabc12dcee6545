/*
 * Concrete binding for the ad layout: the public constructor collects views into an array keyed by
 * viewIdMap, and the private one casts each slot into the parent's fields, tags the root with this
 * binding and sets dirtyFlags to 1; a() clears dirtyFlags and c() reports whether any remain, both
 * under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.syleto.tuvungtiengnhat.R;

public class AdBindingImpl extends AdBinding {
  public long dirtyFlags = -1L;

  public final RelativeLayout rootView;

  /**
   * Maps each view id to its array slot; slot 6 becomes the ad container, and slots 1 to 5 become
   * the back image and the four texts.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ivBack, 1);
    viewIdMap.put(R.id.tvDes1, 2);
    viewIdMap.put(R.id.tvDes2, 3);
    viewIdMap.put(R.id.tvHoc, 4);
    viewIdMap.put(R.id.tvLuyenTap, 5);
    viewIdMap.put(R.id.native_banner_ad_container, 6);
  }

  public AdBindingImpl(g.l.d bindingComponent, View root) {
    // The size 7 covers slot 0, the root, plus the six mapped slots 1 to 6 that the private
    // constructor reads.
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 7, viewIdMap));
  }

  private AdBindingImpl(g.l.d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (NativeAdLayout) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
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
