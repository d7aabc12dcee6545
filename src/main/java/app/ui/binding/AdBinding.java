/*
 * Holds typed references to the views of a layout with a back image, two description texts, two
 * action texts and a native ad container, for binding subclasses to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

public abstract class AdBinding extends ViewDataBinding {
  public final AppCompatImageView backImage;

  public final NativeAdLayout adContainer;

  public final TextView descriptionOneText;

  public final TextView descriptionTwoText;

  public final TextView studyText;

  public final TextView practiceText;

  /**
   * Fields take the view arguments exactly as given; the subclass decides which inflated view goes
   * in each slot, and _localFieldCount passes straight to the ViewDataBinding constructor.
   */
  public AdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, NativeAdLayout adContainer, TextView descriptionOneText,
      TextView descriptionTwoText, TextView studyText, TextView practiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.adContainer = adContainer;
    this.descriptionOneText = descriptionOneText;
    this.descriptionTwoText = descriptionTwoText;
    this.studyText = studyText;
    this.practiceText = practiceText;
  }
}
