/*
 * Checks FlashcardDao against the bundled level databases under Robolectric. It covers first-open
 * copying, the favourite flag round trip, language-aware search, and the chapter and section
 * filters of the random readers.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import app.ads.banner.AppSettings;
import app.model.FavoriteWord;
import app.model.Word;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashcardDaoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private FlashcardDao open(String name) {
        return new FlashcardDao(new DatabaseHelper(context, name).openDatabase());
    }

    @Test
    public void databaseIsCopiedOnceThenReopened() {
        File file = context.getDatabasePath("TuVungJLPTN5_21.sqlite");
        // No copy exists before the first open; opening for updateFavorite then creates it.
        assertFalse(file.exists());
        open("TuVungJLPTN5_21.sqlite").updateFavorite(1, 1);
        assertTrue(file.exists());
        // a second helper opens the copy, so the change made through the first one is still there
        List<FavoriteWord> favorites = open("TuVungJLPTN5_21.sqlite").getFavorites("N5");
        assertEquals(1, favorites.size());
        // Word id 1 of the N5 database is 私, the word just starred.
        assertEquals("私", favorites.get(0).word);
    }

    @Test
    public void favoritesFollowTheStarAndCarryTheLevelLabel() {
        FlashcardDao dao = open("TuVungJLPTN3_11.sqlite");
        assertTrue(dao.getFavorites("N3").isEmpty());
        dao.updateFavorite(2, 1);
        dao.updateFavorite(3, 1);
        List<FavoriteWord> favorites = dao.getFavorites("N3");
        assertEquals(2, favorites.size());
        assertEquals(3, favorites.get(0).id); // highest id first
        // The label passed to getFavorites is copied onto the results, checked here on the second
        // one.
        assertEquals("N3", favorites.get(1).level);
        dao.updateFavorite(3, 0);
        // Clearing the flag drops word 3, leaving only word 2.
        assertEquals(1, dao.getFavorites("N3").size());
    }

    @Test
    public void searchMatchesWordReadingAndTheMeaningOfTheLanguageMode() {
        FlashcardDao dao = open("TuVungJLPTN5_21.sqlite");
        // languageMode is static, so setting it switches which meaning column the search reads.
        // The value left at the end of this test stays for later tests in the same run.
        AppSettings.languageMode = 1;
        assertEquals(List.of("友達"), words(dao.searchWords("N5", "friend")));
        assertTrue(dao.searchWords("N5", "bạn bè").isEmpty());
        AppSettings.languageMode = 0;
        assertEquals(List.of("友達"), words(dao.searchWords("N5", "bạn bè")));
        assertTrue(dao.searchWords("N5", "friend").isEmpty());
        // the Japanese word and its reading match in every mode
        assertEquals(List.of("先生"), words(dao.searchWords("N5", "せんせ")));
        // A search by the word itself also returns results labelled with the level passed in.
        assertEquals("N5", dao.searchWords("N5", "先生").get(0).level);
    }

    @Test
    public void randomReadersStayInsideTheirChapterAndSection() {
        FlashcardDao dao = open("TuVungJLPTN5_21.sqlite");
        List<Word> chapter = dao.getRandomSectionDetailsInChapter(1);
        // Chapter 1 holds 30 of the 35 words, so the 50-word limit does not cut the list.
        assertEquals(35 - 5, chapter.size()); // every word of chapter 1, fewer than the limit of 50
        for (Word word : chapter) assertEquals(1, word.chapterId);
        // The second argument is the section checked below; five words come back, all from section
        // 2.
        List<Word> section = dao.getRandomSectionDetailsInSection(1, 2);
        assertEquals(5, section.size());
        for (Word word : section) assertEquals(2, word.sectionId);
        // With no filter, all 35 words come back.
        assertEquals(35, dao.getRandomSectionDetails().size());
    }

    /**
     * Reduces results to their word text so that lists compare by value.
     */
    private static List<String> words(List<FavoriteWord> found) {
        List<String> words = new ArrayList<>();
        for (FavoriteWord word : found) words.add(word.word);
        return words;
    }
}
