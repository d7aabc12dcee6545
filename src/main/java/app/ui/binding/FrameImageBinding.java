/*
 * Holds the two views of a layout made of a frame and an image, set once through the subclass's
 * constructor call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public final AppCompatImageView image;

  public FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.image = image;
  }
}
