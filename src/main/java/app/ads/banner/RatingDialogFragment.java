/*
 * A rating prompt built on the binding dialog base. initViews fills the texts for the current
 * language mode and wires the two buttons: rate hands over to RateAppClickListener and close just
 * dismisses.
 */
package app.ads.banner;

import android.os.Bundle;
import android.view.View;

import app.base.BaseBindingDialogFragment;
import app.ui.binding.TextPanelBinding;

import com.syleto.tuvungtiengnhat.R;

/**
 * Asks for a rating: rate opens the store page, close dismisses.
 */
public final class RatingDialogFragment extends BaseBindingDialogFragment<TextPanelBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ratting;
    }

    @Override
    public void setupContent() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        TextPanelBinding binding = getBinding();
        // Only mode 0 gets the escaped texts; every other mode, Thai and Chinese included, shows
        // the English ones.
        if (AppSettings.languageMode == 0) {
            binding.subtitleText.setText("\u0110\u00e1nh Gi\u00e1");
            binding.descriptionText.setText("Vi\u1ec7c \u0111\u00e1nh gi\u00e1 c\u1ee7a b\u1ea1n r\u1ea5t quan tr\u1ecdng \u0111\u1ec3 chia s\u1ebb v\u00e0 lan to\u1ea3 \u0111i\u1ec1u t\u1ed1t \u0111\u1ebfn c\u1ed9ng \u0111\u1ed3ng.");
            binding.closeText.setText("\u0110\u1ec3 sau");
            binding.rateText.setText("\u0110\u00e1nh Gi\u00e1");
        } else {
            binding.subtitleText.setText("Rate us");
            binding.descriptionText.setText("Your evaluation is important to share and spread a good app to the community.");
            binding.closeText.setText("Later");
            binding.rateText.setText("Rate");
        }
        binding.rateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reuses the dialog click handler from a plain view click, passing null for the
                // dialog and 0 for the position.
                new RateAppClickListener(getActivity()).onClick(null, 0);
            }
        });
        binding.closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });
    }
}
