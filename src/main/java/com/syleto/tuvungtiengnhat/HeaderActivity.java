/*
 * Shows the chapter list for the current JLPT level. onCreate puts the "titlename" extra in the
 * header. It has AppSettings copy the database chosen by AppSettings.level, opens
 * AppSettings.databaseName, and lists FlashcardDao.getChapters in a single-column
 * HeaderListAdapter. It also counts screen openings under "Rate" in shared preferences to decide
 * when to show RatingDialogFragment. onRestart reopens the same database name without copying and
 * rebuilds the adapter.
 */
package com.syleto.tuvungtiengnhat;

import app.chapter.HeaderListAdapter;
import app.ads.banner.AppSettings;
import app.ads.banner.RatingDialogFragment;
import app.ads.banner.ViewIds;
import app.base.BaseBindingDialogFragment;
import app.dao.DatabaseHelper;
import app.dao.FlashcardDao;
import app.model.Lesson;
import app.ui.binding.TextPanelBinding;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class HeaderActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_header);
        String title = getIntent().getStringExtra("titlename");
        TextView tvMain2 = (TextView) findViewCached(ViewIds.tvMain2);
        Intrinsics.checkNotNullExpressionValue(tvMain2, "tvMain2");
        tvMain2.setText(title);
        RecyclerView rcvCategory = (RecyclerView) findViewCached(ViewIds.rcvCategory);
        Intrinsics.checkNotNullExpressionValue(rcvCategory, "rcvCategory");
        rcvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) findViewCached(ViewIds.rcvCategory)).setHasFixedSize(true);
        RecyclerView rcvCategory1 = (RecyclerView) findViewCached(ViewIds.rcvCategory);
        Intrinsics.checkNotNullExpressionValue(rcvCategory1, "rcvCategory");
        rcvCategory1.setLayoutManager(new GridLayoutManager(this, 1));
        // Any exception from copying, opening or querying is only logged. The list is then left
        // without an adapter, but the back button and rating count below still run.
        try {
            // Level 5 to 1 each pick their own database file; any other value copies nothing and
            // opens whatever AppSettings.databaseName already holds.
            if (AppSettings.level == 5) {
                AppSettings.copyDatabase("TuVungJLPTN5_21.sqlite");
            }
            if (AppSettings.level == 4) {
                AppSettings.copyDatabase("TuVungJLPTN4_16.sqlite");
            }
            if (AppSettings.level == 3) {
                AppSettings.copyDatabase("TuVungJLPTN3_11.sqlite");
            }
            if (AppSettings.level == 2) {
                AppSettings.copyDatabase("TuVungJLPTN2_21.sqlite");
            }
            if (AppSettings.level == 1) {
                AppSettings.copyDatabase("TuVungJLPTN1_11.sqlite");
            }
            SQLiteDatabase database = new DatabaseHelper(this, AppSettings.databaseName).openDatabase();
            FlashcardDao flashcardDao = new FlashcardDao(database);
            List<Lesson> chapters = flashcardDao.getChapters();
            RecyclerView rcvCategory2 = (RecyclerView) findViewCached(ViewIds.rcvCategory);
            Intrinsics.checkNotNullExpressionValue(rcvCategory2, "rcvCategory");
            rcvCategory2.setAdapter(new HeaderListAdapter(chapters, flashcardDao));
        }catch(Exception e){
            Log.d("TAG", "Chapter list load failed", e);
        }
        ((AppCompatImageView) findViewCached(ViewIds.ivBacknp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HeaderActivity.this.finish();
            }
        });
        SharedPreferences sharedPref = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // The count starts at 0, so the first opening stores 1 and each later onCreate adds one.
        int rate = sharedPref.getInt("Rate", 0) + 1;
        editor.putInt("Rate", rate);
        // commit writes synchronously and its boolean result is not checked.
        editor.commit();
        // ask for a rating on every fifth opening, starting with the second
        if (rate % 5 == 2) {
            BaseBindingDialogFragment<TextPanelBinding> dialog = new RatingDialogFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            dialog.show(fragmentManager, "rating");
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Unlike onCreate, this reload has no try/catch, so a failure while opening or querying
        // propagates.
        SQLiteDatabase database = new DatabaseHelper(this, AppSettings.databaseName).openDatabase();
        FlashcardDao flashcardDao = new FlashcardDao(database);
        List<Lesson> chapters = flashcardDao.getChapters();
        RecyclerView rcvCategory = (RecyclerView) findViewCached(ViewIds.rcvCategory);
        Intrinsics.checkNotNullExpressionValue(rcvCategory, "rcvCategory");
        rcvCategory.setAdapter(new HeaderListAdapter(chapters, flashcardDao));
    }

    /**
     * Same cache as the other screens; a null result is stored and looked up again on the next
     * call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    public HashMap viewCache;

}
