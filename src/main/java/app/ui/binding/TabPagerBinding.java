/*
 * Holds references to the eight views of a pager screen (two panels, an image pager, a back image
 * and four texts) for the binding subclass to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final TextView buyText;

  public final TextView closeText;

  public final ViewPager2 imagePager;

  public final AppCompatImageView backImage;

  public final TextView titleText;

  public final TextView priceText;

  /**
   * Parameter order differs from field order (backImage comes third, priceText before titleText),
   * so callers must pass views in parameter order or they land in the wrong fields.
   */
  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftPanel, LinearLayout rightPanel, AppCompatImageView backImage,
      TextView buyText, TextView closeText, TextView priceText, TextView titleText,
      ViewPager2 imagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.buyText = buyText;
    this.closeText = closeText;
    this.imagePager = imagePager;
    this.backImage = backImage;
    this.titleText = titleText;
    this.priceText = priceText;
  }
}
