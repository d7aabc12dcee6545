/*
 * Handles the two buttons of the search screen. One finishes the activity. The other reads the
 * search box, queries five vocabulary level databases for the text, and either fills the result
 * list or shows a toast. The activity is stored untyped and cast to TimKiemActivity at each use.
 * Its cached view lookup supplies both the search box and the result list.
 */
package com.syleto.tuvungtiengnhat;

import app.ads.banner.AppSettings;
import app.ads.banner.ViewIds;
import app.chapter.FavoriteWordAdapter;
import app.dao.DatabaseHelper;
import app.dao.FlashcardDao;
import app.model.FavoriteWord;

import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

// mode 0 closes the search screen, mode 1 runs the search
public final class ButtonClickListener implements View.OnClickListener{
    /**
     * Must be a TimKiemActivity, since every branch casts it; any other object fails with a
     * ClassCastException on click.
     */
    public final Object activity;
    public final int mode;
    public ButtonClickListener(int mode, Object activity){
        super();
        this.mode= mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View it) {
        // A mode other than 0 or 1 reaches the final branch, where throw null raises a
        // NullPointerException.
        if(mode==0) {
            ((TimKiemActivity) activity).finish();
        }
        else if(mode==1){
            ArrayList<FavoriteWord> wordList = new ArrayList<>();
            EditText searchBox = (EditText) ((TimKiemActivity) activity).findCachedView(ViewIds.editBoxSearch);
            Intrinsics.checkNotNullExpressionValue(searchBox, "editBoxSearch");
            Editable query = searchBox.getText();
            // Only an empty query or one single space is rejected. Two spaces, or text with
            // surrounding spaces, is passed to every search exactly as typed.
            if (!Intrinsics.areEqual(query.toString(), "") && !Intrinsics.areEqual(query.toString(), " ")) {
                AppSettings.resetProgress();
                // Each level has its own database file and DAO, searched in order from N1 to N5,
                // so the combined list is grouped by level starting with N1.
                FlashcardDao flashCardDaoN1 = new FlashcardDao((new DatabaseHelper((TimKiemActivity) activity, "TuVungJLPTN1_11.sqlite")).openDatabase());
                wordList.addAll(flashCardDaoN1.searchWords("N1", query.toString()));
                FlashcardDao flashCardDaoN2 = new FlashcardDao((new DatabaseHelper((TimKiemActivity) activity, "TuVungJLPTN2_21.sqlite")).openDatabase());
                wordList.addAll(flashCardDaoN2.searchWords("N2", query.toString()));
                FlashcardDao flashCardDaoN3 = new FlashcardDao((new DatabaseHelper((TimKiemActivity) activity, "TuVungJLPTN3_11.sqlite")).openDatabase());
                wordList.addAll(flashCardDaoN3.searchWords("N3", query.toString()));
                FlashcardDao flashCardDaoN4 = new FlashcardDao((new DatabaseHelper((TimKiemActivity) activity, "TuVungJLPTN4_16.sqlite")).openDatabase());
                wordList.addAll(flashCardDaoN4.searchWords("N4", query.toString()));
                FlashcardDao flashCardDaoN5 = new FlashcardDao((new DatabaseHelper((TimKiemActivity) activity, "TuVungJLPTN5_21.sqlite")).openDatabase());
                wordList.addAll(flashCardDaoN5.searchWords("N5", query.toString()));
                // The kanji database is opened but not searched here; it is only handed to the
                // adapter.
                FlashcardDao kanjiDao = new FlashcardDao((new DatabaseHelper((TimKiemActivity) activity, "KANJIMASTER.sqlite")).openDatabase());
                // An empty combined list leaves any earlier adapter in place and only shows a
                // toast.
                if (wordList.size() != 0) {
                    RecyclerView recyclerView = (RecyclerView) ((TimKiemActivity) activity).findCachedView(ViewIds.rcvCategory);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvCategory");
                    // The adapter writes each word's star to that word's own level database.
                    recyclerView.setAdapter(new FavoriteWordAdapter(wordList, flashCardDaoN5, kanjiDao,(TimKiemActivity) activity));
                } else {
                    // languageMode 0 gives the Vietnamese message, and any other value gives the
                    // English one.
                    String notFound = AppSettings.languageMode == 0 ? "Không tìm thấy dữ liệu" : "No data found";
                    Toast.makeText((TimKiemActivity)activity, notFound, Toast.LENGTH_SHORT).show();
                }

            } else {
                String enterQuery = AppSettings.languageMode == 0 ? "Vui lòng nhập nội dung từ cần tìm" : "Please enter the text";
                Toast.makeText((TimKiemActivity)activity, enterQuery, Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            throw null;
        }
    }

}
