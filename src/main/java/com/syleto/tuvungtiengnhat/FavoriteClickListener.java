/*
 * Handles the back and add clicks of FavoriteActivity. Code 0 finishes the activity. Code 1 opens
 * TimKiemActivity with a "titlename" extra, Vietnamese for languageMode 0 and "Word Search"
 * otherwise, then sets AppSettings.level to 1. Any other code throws a NullPointerException.
 */
package com.syleto.tuvungtiengnhat;

import app.ads.banner.AppSettings;

import android.content.Intent;
import android.view.View;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode == 1) {
                Intent intent = new Intent((FavoriteActivity) this.activity, TimKiemActivity.class);
                String title = "T\u00ecm Ki\u1ebfm T\u1eeb";
                if (AppSettings.languageMode != 0) {
                    title = "Word Search";
                }
                intent.putExtra("titlename", title);
                ((FavoriteActivity) this.activity).startActivity(intent);
                // Set after startActivity returns; that call only queues the launch, so this value
                // is in place before the new screen is created.
                AppSettings.level = 1;
                return;
            }
            throw null;
        }
        ((FavoriteActivity) this.activity).finish();
    }

    public FavoriteClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
