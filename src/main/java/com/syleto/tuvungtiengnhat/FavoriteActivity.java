/*
 * Shows the bookmarked words from the five JLPT level databases as one list, in order N1 to N5, in
 * a single-column RecyclerView. FavoriteWordAdapter gets that list, the N5 dao, a dao on the kanji
 * database and the activity. onCreate builds the list once. onRestart clears the same list, calls
 * AppSettings.reset, reads all five levels again and attaches a new adapter, so returning from
 * another screen shows the current bookmarks. Both methods set ScreenState.bookmarkScreen to 1,
 * and the back and add buttons go to FavoriteClickListener codes 0 and 1.
 */
package com.syleto.tuvungtiengnhat;

import app.chapter.FavoriteWordAdapter;
import app.dao.DatabaseHelper;
import app.dao.FlashcardDao;
import app.model.FavoriteWord;
import app.ads.banner.AppSettings;
import app.ads.banner.ViewIds;
import app.ScreenState;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FavoriteActivity extends AppCompatActivity {
    /**
     * One list instance for the whole activity; every adapter is built on it, and onRestart
     * empties and refills it in place.
     */
    public List<FavoriteWord> words = new ArrayList();

    @Override
    public void onCreate(Bundle bundle) {
        TextView textView;
        String tvBookmark;
        super.onCreate(bundle);
        setContentView(R.layout.activity_favorite);
        getIntent().getStringExtra("titlename");
        ScreenState.bookmarkScreen = 1;
        // Mode 0 gets the Vietnamese title and every other mode gets "Bookmark".
        if (AppSettings.languageMode != 0) {
            textView = (TextView) findViewCached(ViewIds.tvMain6);
            Intrinsics.checkNotNullExpressionValue(textView, "tvMain6");
            tvBookmark = "Bookmark";
        } else {
            textView = (TextView) findViewCached(ViewIds.tvMain6);
            Intrinsics.checkNotNullExpressionValue(textView, "tvMain6");
            tvBookmark = "S\u1ed5 t\u1eeb v\u1ef1ng";
        }
        textView.setText(tvBookmark);
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rcvCategory);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvCategory");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) findViewCached(ViewIds.rcvCategory)).setHasFixedSize(true);
        RecyclerView recyclerView1 = (RecyclerView) findViewCached(ViewIds.rcvCategory);
        Intrinsics.checkNotNullExpressionValue(recyclerView1, "rcvCategory");
        // Replaces the linear manager set just above, so the list is shown as a one-column grid.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 1));
        // Each level opens its own file and passes its own tag to getFavorites, for example the N3
        // file with "N3". Results are appended, so N1 words come first.
        SQLiteDatabase n1Database = new DatabaseHelper(this, "TuVungJLPTN1_11.sqlite").openDatabase();
        FlashcardDao wordDao = new FlashcardDao(n1Database);
        List<FavoriteWord> n1Words = wordDao.getFavorites("N1");
        this.words.addAll(n1Words);
        SQLiteDatabase n2Database = new DatabaseHelper(this, "TuVungJLPTN2_21.sqlite").openDatabase();
        FlashcardDao wordDao2 = new FlashcardDao(n2Database);
        List<FavoriteWord> n2Words = wordDao2.getFavorites("N2");
        this.words.addAll(n2Words);
        SQLiteDatabase n3Database = new DatabaseHelper(this, "TuVungJLPTN3_11.sqlite").openDatabase();
        FlashcardDao wordDao3 = new FlashcardDao(n3Database);
        List<FavoriteWord> n3Words = wordDao3.getFavorites("N3");
        this.words.addAll(n3Words);
        SQLiteDatabase n4Database = new DatabaseHelper(this, "TuVungJLPTN4_16.sqlite").openDatabase();
        FlashcardDao wordDao4 = new FlashcardDao(n4Database);
        List<FavoriteWord> n4Words = wordDao4.getFavorites("N4");
        this.words.addAll(n4Words);
        SQLiteDatabase n5Database = new DatabaseHelper(this, "TuVungJLPTN5_21.sqlite").openDatabase();
        FlashcardDao wordDao5 = new FlashcardDao(n5Database);
        List<FavoriteWord> n5Words = wordDao5.getFavorites("N5");
        this.words.addAll(n5Words);
        // No favorites are read from the kanji database; only its dao is handed to the adapter.
        SQLiteDatabase kanjiDatabase = new DatabaseHelper(this, "KANJIMASTER.sqlite").openDatabase();
        FlashcardDao kanjiDao = new FlashcardDao(kanjiDatabase);
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(ViewIds.rcvCategory);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rcvCategory");
        // The adapter writes each word's star to that word's own level database.
        recyclerView2.setAdapter(new FavoriteWordAdapter(this.words, wordDao5, kanjiDao, this));
        ((AppCompatImageView) findViewCached(ViewIds.ivBacknp)).setOnClickListener(new FavoriteClickListener(0, this));
        ((AppCompatImageView) findViewCached(ViewIds.ivAdd)).setOnClickListener(new FavoriteClickListener(1, this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        ScreenState.bookmarkScreen = 1;
        // Without this clear, each restart would append another copy of every bookmark to the list
        // the adapter shows.
        this.words.clear();
        // Called before any database is reopened, so the reads below see AppSettings after its
        // reset.
        AppSettings.reset();
        SQLiteDatabase n1Database = new DatabaseHelper(this, "TuVungJLPTN1_11.sqlite").openDatabase();
        FlashcardDao wordDao = new FlashcardDao(n1Database);
        List<FavoriteWord> n1Words = wordDao.getFavorites("N1");
        this.words.addAll(n1Words);
        SQLiteDatabase n2Database = new DatabaseHelper(this, "TuVungJLPTN2_21.sqlite").openDatabase();
        FlashcardDao wordDao2 = new FlashcardDao(n2Database);
        List<FavoriteWord> n2Words = wordDao2.getFavorites("N2");
        this.words.addAll(n2Words);
        SQLiteDatabase n3Database = new DatabaseHelper(this, "TuVungJLPTN3_11.sqlite").openDatabase();
        FlashcardDao wordDao3 = new FlashcardDao(n3Database);
        List<FavoriteWord> n3Words = wordDao3.getFavorites("N3");
        this.words.addAll(n3Words);
        SQLiteDatabase n4Database = new DatabaseHelper(this, "TuVungJLPTN4_16.sqlite").openDatabase();
        FlashcardDao wordDao4 = new FlashcardDao(n4Database);
        List<FavoriteWord> n4Words = wordDao4.getFavorites("N4");
        this.words.addAll(n4Words);
        SQLiteDatabase n5Database = new DatabaseHelper(this, "TuVungJLPTN5_21.sqlite").openDatabase();
        FlashcardDao wordDao5 = new FlashcardDao(n5Database);
        List<FavoriteWord> n5Words = wordDao5.getFavorites("N5");
        this.words.addAll(n5Words);
        SQLiteDatabase kanjiDatabase = new DatabaseHelper(this, "KANJIMASTER.sqlite").openDatabase();
        FlashcardDao kanjiDao = new FlashcardDao(kanjiDatabase);
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rcvCategory);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvCategory");
        // A new adapter is set instead of notifying the old one, so the refilled list is shown
        // from scratch.
        recyclerView.setAdapter(new FavoriteWordAdapter(this.words, wordDao5, kanjiDao, this));
    }

    public FavoriteActivity() {
        new Handler();
    }

    /**
     * Works like the lookup in BangChuCaiActivity: a miss calls findViewById and stores the
     * result, and a stored null is looked up again on the next call.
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
