/*
 * Shows a full-screen dialog where the user picks learning or practice, with texts chosen by
 * AppSettings.languageMode. onCreateDialog makes the window transparent and full size. Unless
 * adFreeMode is 1, it also starts loading a NativeBannerAd with a BannerAdListener, and onDestroy
 * releases that ad. initViews fills the binding's texts and gives the study, practice and back
 * views SelectModeClickListeners with actions 0, 1 and 2.
 */
package app.ads.banner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.base.BaseBindingDialogFragment;
import app.ui.binding.AdBinding;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.syleto.tuvungtiengnhat.R;

import java.util.Objects;

public final class SelectModeFragment extends BaseBindingDialogFragment<AdBinding> {

    public LinearLayout adContainer;
    public NativeAdLayout nativeAdLayout;
    /**
     * Null until onCreateDialog starts a load, and it stays null when adFreeMode is 1.
     */
    public NativeBannerAd nativeBannerAd;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Removes the window's own background and stretches the window to fill the screen in
            // both directions.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        // Loading is skipped only when adFreeMode is exactly 1; any other value loads an ad.
        if (AppSettings.adFreeMode != 1){

            Activity activity = this.getActivity();
            Context context = activity != null ? activity.getApplicationContext() : null;
            // Throws NullPointerException if the fragment has no activity when the dialog is
            // built.
            Objects.requireNonNull(context);
            nativeBannerAd = new NativeBannerAd(context, AppSettings.nativeBannerAdId);
            // loadAd returns at once, and the outcome reaches this listener later.
            BannerAdListener nativeAdListener = new BannerAdListener(this) ;

            // Request an ad
            nativeBannerAd.loadAd(
                    nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        }


        // The dialog is returned without waiting for the ad to finish loading.
        return dialog;

    }

    @Override
    public void setupContent() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Each block below tests the same languageMode value, so at most one runs. A value outside
        // 0 to 4 leaves the texts set in the layout.
        AdBinding b = getBinding();
        // Texts depend on the selected interface language
        if (AppSettings.languageMode == 0)
        {b.descriptionOneText.setText("B\u1ea1n mu\u1ed1n h\u1ecdc t\u1eeb m\u1edbi hay luy\u1ec7n t\u1eadp?");

        b.descriptionTwoText.setText("M\u1eb9o: S\u1eed d\u1ee5ng t\u00ednh n\u0103ng luy\u1ec7n t\u1eadp nhi\u1ec1u l\u1ea7n \u0111\u1ec3 c\u0169ng c\u1ed1 ki\u1ebfn th\u1ee9c");
            b.studyText.setText("H\u1ecdc");
            b.practiceText.setText("Luy\u1ec7n T\u1eadp");
        }
        if (AppSettings.languageMode == 1)
        {b.descriptionOneText.setText("Do you want to learn vocabulary or practice?");

            b.descriptionTwoText.setText("Tip: Use the practice feature multiple times to consolidate your knowledge");
            b.studyText.setText("Learn");
            b.practiceText.setText("Practice");
        }
        // Mode 2 keeps the English descriptions but uses its own two button labels.
        if (AppSettings.languageMode == 2)
        {b.descriptionOneText.setText("Do you want to learn vocabulary or practice?");

            b.descriptionTwoText.setText("Tip: Use the practice feature multiple times to consolidate your knowledge");
            b.studyText.setText("Belajar");
            b.practiceText.setText("Praktek");
        }
        if (AppSettings.languageMode == 3)
        {b.descriptionOneText.setText("\u0e04\u0e38\u0e13\u0e2d\u0e22\u0e32\u0e01\u0e40\u0e23\u0e35\u0e22\u0e19\u0e04\u0e33\u0e28\u0e31\u0e1e\u0e17\u0e4c\u0e43\u0e2b\u0e21\u0e48\u0e2b\u0e23\u0e37\u0e2d\u0e1d\u0e36\u0e01\u0e04\u0e30 ");

            b.descriptionTwoText.setText("\u0e43\u0e0a\u0e49\u0e1f\u0e31\u0e07\u0e0a\u0e31\u0e48\u0e19\u0e01\u0e32\u0e23\u0e1d\u0e36\u0e01\u0e2b\u0e25\u0e32\u0e22\u0e04\u0e23\u0e31\u0e49\u0e07\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e23\u0e27\u0e1a\u0e23\u0e27\u0e21\u0e04\u0e27\u0e32\u0e21\u0e23\u0e39\u0e49 ");
            b.studyText.setText("\u0e40\u0e23\u0e35\u0e22\u0e19");
            b.practiceText.setText("\u0e1d\u0e36\u0e01");
        }
        // Mode 4 sets exactly the same texts as mode 1.
        if (AppSettings.languageMode == 4)
        {b.descriptionOneText.setText("Do you want to learn vocabulary or practice?");

            b.descriptionTwoText.setText("Tip: Use the practice feature multiple times to consolidate your knowledge");
            b.studyText.setText("Learn");
            b.practiceText.setText("Practice");
        }
        // Study starts HeaderActivity and practice starts TestActivity, both through the shared
        // listener.
        b.studyText.setOnClickListener(new SelectModeClickListener(0,this));
        b.practiceText.setOnClickListener(new SelectModeClickListener(1,this));


        // The back image only dismisses this dialog.
        b.backImage.setOnClickListener(new SelectModeClickListener(2,this));
    }

    @Override
    public int getLayoutResId() {
        // Must stay the layout that DataBinderMapper maps to AdBindingImpl, or binding creation
        // fails.
        return R.layout.fragment_selectmode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers ad-free mode, where no ad was ever created.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
    }

    public final NativeBannerAd getNativeBannerAd() {
        // Returns null in ad-free mode or before onCreateDialog has run.
        return nativeBannerAd;
    }

}
