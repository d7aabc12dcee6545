/*
 * Holds the four text views of a panel layout (close, subtitle, description and rate), assigned
 * once by the subclass through the constructor in that parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPanelBinding extends ViewDataBinding {
  public final TextView closeText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView rateText;

  public TextPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeText, TextView subtitleText, TextView descriptionText, TextView rateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeText = closeText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.rateText = rateText;
  }
}
