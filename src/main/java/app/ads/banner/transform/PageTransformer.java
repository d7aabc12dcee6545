package app.ads.banner.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Fades a page in and out as it slides.
 */
public final class PageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Opacity falls linearly with distance, e.g. 0 gives 1, ±0.5 gives 0.5, and ±1 or beyond
        // gives 0.
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
