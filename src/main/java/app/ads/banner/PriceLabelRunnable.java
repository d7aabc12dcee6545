/*
 * Runnable that BuyAppFragment.initViews posts at four delays. Each run copies the fragment's
 * price field into the binding's priceText, reading the value at that moment. All four selector
 * values behave the same, so every run simply refreshes the label.
 */
package app.ads.banner;

import android.widget.TextView;

import app.ui.binding.TabPagerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PriceLabelRunnable implements Runnable {

    /**
     * Valid values are 0 to 3. Any other value makes run throw a NullPointerException through
     * throw null.
     */
    public final int which;
    /**
     * Stored as Object and cast on every run, so a wrong type fails with ClassCastException when
     * the runnable fires, not when it is constructed.
     */
    public final Object binding;
    public final Object fragment;

    @Override
    public final void run() {
        switch (this.which) {
            case 0:
                TextView tvPrice = ((TabPagerBinding) this.binding).priceText;
                // Throws if the binding's priceText is null when the delay expires.
                Intrinsics.checkNotNullExpressionValue(tvPrice, "tvPrice");
                tvPrice.setText(((BuyAppFragment) this.fragment).price);
                break;
            case 1:
                tvPrice = ((TabPagerBinding) this.binding).priceText;
                Intrinsics.checkNotNullExpressionValue(tvPrice, "tvPrice");
                tvPrice.setText(((BuyAppFragment) this.fragment).price);
                break;
            case 2:
                tvPrice = ((TabPagerBinding) this.binding).priceText;
                Intrinsics.checkNotNullExpressionValue(tvPrice, "tvPrice");
                tvPrice.setText(((BuyAppFragment) this.fragment).price);
                break;
            case 3:
                tvPrice = ((TabPagerBinding) this.binding).priceText;
                Intrinsics.checkNotNullExpressionValue(tvPrice, "tvPrice");
                tvPrice.setText(((BuyAppFragment) this.fragment).price);
                break;
            default:
                throw null;
        }
    }

    public PriceLabelRunnable(int which, Object binding, Object fragment) {
        this.which = which;
        this.binding = binding;
        this.fragment = fragment;
    }
}
