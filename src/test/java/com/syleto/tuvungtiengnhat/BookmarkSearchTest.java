/*
 * Covers the bookmark list and word search with the English interface, since languageMode 1 is set
 * before each test. Bookmarks are seeded by writing favourite flags straight into the bundled
 * level databases through FlashcardDao, then read back from the list rows. rows joins five
 * TextViews per row with "|", so one string compares a whole list. Searches go through type, and
 * found reads the adapter's words as "level word".
 */
package com.syleto.tuvungtiengnhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.banner.AppSettings;
import app.ads.banner.ViewIds;
import app.chapter.FavoriteWordAdapter;
import app.dao.DatabaseHelper;
import app.dao.FlashcardDao;
import app.model.FavoriteWord;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookmarkSearchTest {
    @Before
    public void english() {
        AppSettings.languageMode = 1;
    }

    @Test
    public void bookmarksListStarredWordsInLevelOrderAndDropAnUnstarredOneOnReturn() {
        Context app = RuntimeEnvironment.getApplication();
        // Marks one word in the N5 database and one in N3 as favourite. The expected list puts N3
        // before N5, and its fifth field is empty for the N3 word.
        new FlashcardDao(new DatabaseHelper(app, "TuVungJLPTN5_21.sqlite").openDatabase()).updateFavorite(2, 1);
        new FlashcardDao(new DatabaseHelper(app, "TuVungJLPTN3_11.sqlite").openDatabase()).updateFavorite(3, 1);
        ActivityController<FavoriteActivity> controller = Robolectric.buildActivity(FavoriteActivity.class).setup();
        FavoriteActivity bookmarks = controller.get();
        assertEquals("Bookmark", ((TextView) bookmarks.findViewById(ViewIds.tvMain6)).getText().toString());
        RecyclerView list = bookmarks.findViewById(ViewIds.rcvCategory);
        assertEquals("[N3|記憶|きおく|memory|, N5|友達|ともだち|friend|HỮU ĐẠT]", rows(list));

        // The star on row 0 unstars the N3 word. The pause, stop, restart, start and resume cycle
        // makes the screen show the list again, and only the N5 row is left.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.ivFav).performClick();
        controller.pause().stop().restart().start().resume();
        assertEquals("[N5|友達|ともだち|friend|HỮU ĐẠT]", rows(list));
    }

    @Test
    public void searchButtonOpensSearchThatFindsReadingAndEnglishMeaningInSeveralLevels() {
        FavoriteActivity bookmarks = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        bookmarks.findViewById(ViewIds.ivAdd).performClick();
        Intent intent = shadowOf(bookmarks).getNextStartedActivity();
        assertEquals(TimKiemActivity.class.getName(), intent.getComponent().getClassName());
        TimKiemActivity search = Robolectric.buildActivity(TimKiemActivity.class, intent).setup().get();
        assertEquals("Word Search", ((TextView) search.findViewById(ViewIds.tvMain6)).getText().toString());

        // "かん" is expected to match readings in N1, N2 and N5, and "ion" to match English meanings
        // in N1, N2, N4 and N5. Results are listed from N1 upward.
        assertEquals("[N1 還元, N2 環境, N5 時間]", found(search, "かん"));
        assertEquals("[N1 還元, N2 印象, N2 規則, N2 競争, N4 説明, N4 準備, N4 連絡, N5 駅]", found(search, "ion"));
    }

    @Test
    public void emptyQueryAndMissGiveTheirToasts() {
        TimKiemActivity search = Robolectric.buildActivity(TimKiemActivity.class).setup().get();
        // An empty query and a whitespace-only query each show a toast, hence the count of two.
        type(search, "");
        type(search, " ");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please enter the text", ShadowToast.getTextOfLatestToast());

        type(search, "zzz");
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        // A query with no match shows "No data found" and leaves the list without any adapter.
        assertNull(((RecyclerView) search.findViewById(ViewIds.rcvCategory)).getAdapter());
    }

    private static void type(TimKiemActivity search, String query) {
        ((EditText) search.findViewById(ViewIds.editBoxSearch)).setText(query);
        search.findViewById(ViewIds.searchBt).performClick();
    }

    private static String found(TimKiemActivity search, String query) {
        type(search, query);
        List<String> words = new ArrayList<>();
        // Reading the adapter's words field lists every result, including rows not laid out on
        // screen.
        for (FavoriteWord word : ((FavoriteWordAdapter) ((RecyclerView) search.findViewById(ViewIds.rcvCategory)).getAdapter()).words) {
            words.add(word.level + " " + word.word);
        }
        return words.toString();
    }

    private static String rows(RecyclerView list) {
        // Idling first lets rebound rows lay out. Only attached children are read, so the string
        // covers just the rows on screen.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder text = new StringBuilder();
            for (int id : new int[]{ViewIds.lblevel, ViewIds.tvKotoba, ViewIds.tvYomikata, ViewIds.tvNghia, ViewIds.tvamhan}) {
                text.append(text.length() > 0 ? "|" : "").append(((TextView) row.findViewById(id)).getText());
            }
            rows.add(text.toString());
        }
        return rows.toString();
    }
}
