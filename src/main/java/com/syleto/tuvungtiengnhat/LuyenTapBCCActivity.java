/*
 * Kana practice screen. It builds a fresh kana table, shuffles it, keeps the first 50 entries as
 * pages numbered 1 to 50 and hands them to a view pager. The back icon finishes the activity.
 */
package com.syleto.tuvungtiengnhat;

import app.ScreenState;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.ads.banner.ViewIds;
import app.model.BangCC;
import app.vocab.adapter.VocalPagerAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Kana practice: 50 random kana of the table as pages; ScreenState.kanaForm picks hiragana (0) or katakana.
 */
public final class LuyenTapBCCActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_luyentapbcc);
        List<BangCC> kanas = BangCC.table();
        Collections.shuffle(kanas);
        // Needs at least 50 kana, which the 107-entry table provides. Copying the sublist gives
        // the pages a list of their own, separate from the shuffled one.
        List<BangCC> pages = new ArrayList<>(kanas.subList(0, 50));
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).id = i + 1;
            // Each page carries the total, 50, alongside its own number.
            pages.get(i).count = pages.size();
        }
        ((TextView) findViewById(ViewIds.tvMain1)).setText(ScreenState.kanaForm == 0 ? "Hiragana" : "Katakana");
        ViewPager viewPager = findViewById(ViewIds.viewPager);
        viewPager.setAdapter(new VocalPagerAdapter(getSupportFragmentManager(), pages, new Gson(), this));
        findViewById(ViewIds.ivBacknp).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LuyenTapBCCActivity.this.finish();
            }
        });
    }
}
