/*
 * Dispatches the clicks of four BangChuCaiActivity controls on an integer code. Code 0 closes the
 * screen, 1 and 2 swap the grid to a new AlphabetAdapter in mode 1 or 2, and 3 opens the practice
 * dialog. The host is kept as an Object and cast to BangChuCaiActivity on each click, so it must
 * be that type.
 */
package com.syleto.tuvungtiengnhat;

import app.ads.banner.chapter.AlphabetAdapter;
import app.ads.banner.ViewIds;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BangChuCaiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        // Any code outside 0 to 3 fails here with a NullPointerException.
                        throw null;
                    } else {
                        BangChuCaiActivity.showPracticeDialog((BangChuCaiActivity) activity);
                        return;
                    }
                } else {
                    RecyclerView recyclerView = (RecyclerView) ((BangChuCaiActivity) activity).findViewCached(ViewIds.rcvBCC);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvBCC");
                    // Each click builds a fresh adapter that replaces the one shown before.
                    recyclerView.setAdapter(new AlphabetAdapter((BangChuCaiActivity) activity, 2));
                    return;
                }
            } else {
                RecyclerView recyclerView2 = (RecyclerView) ((BangChuCaiActivity) activity).findViewCached(ViewIds.rcvBCC);
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "rcvBCC");
                recyclerView2.setAdapter(new AlphabetAdapter((BangChuCaiActivity) activity, 1));
                return;
            }
        } else {
            ((BangChuCaiActivity) activity).finish();
        }
    }

    public BangChuCaiClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
