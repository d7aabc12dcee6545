/*
 * Dismisses the BuyAppFragment it holds when clicked. initViews uses selector 0 for the back image
 * and 1 for the close text, and both do the same thing.
 */
package app.ads.banner;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int which;

    public final Object fragment;
    public DismissClickListener(int which, Object fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                ((BuyAppFragment) this.fragment).dismiss();
                break;
            case 1:
                ((BuyAppFragment) this.fragment).dismiss();
                break;
            default:
                // Any selector other than 0 or 1 throws a NullPointerException on click.
                throw null;
        }
    }
}
