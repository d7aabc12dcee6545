package com.syleto.tuvungtiengnhat;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {
    // the first ten items share rows in pairs, later items take a full row
    @Override
    public int getSpanSize(int position) {
        // Positions 0 to 9 take one of two spans and all later positions take both, so a layout
        // with a different span count must change both numbers.
        return position <= 9 ? 1 : 2;
    }
}
