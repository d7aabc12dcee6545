/*
 * Drives the app's practice screens in Robolectric and checks what they show and what they write
 * to the lesson database. Each screen is reached the way a user reaches it. fromLesson builds the
 * lesson detail screen, clicks one of its buttons and returns the intent that click started, and
 * the test then builds that intent into the flashcard, quiz or writing activity. englishN5 sets
 * static app settings before each test, so they are in place before any activity is built. The
 * helpers read view text and drawable resource ids through shadows, open their own connections to
 * the database named in AppSettings, and idle the main looper wherever the screens post work.
 */
package com.syleto.tuvungtiengnhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ScreenState;
import app.ads.banner.AppSettings;
import app.dao.DatabaseHelper;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    // N5 chapter 1 section 1, English meanings
    private static final Map<String, String> PEOPLE = Map.of("私", "I, me", "友達", "friend", "先生", "teacher", "学生", "student", "子供", "child");
    /**
     * The four answer buttons of a quiz question. option and the distinct-answers test scan them
     * in this order, so option returns the first match.
     */
    private static final int[] OPTIONS = {R.id.rd1, R.id.rd2, R.id.rd3, R.id.rd4};

    /**
     * AppSettings and ScreenState are static and would carry over between tests, so they are reset
     * here before each one; the English meanings in PEOPLE and the English screen titles asserted
     * below depend on these values.
     */
    @Before
    public void englishN5() {
        AppSettings.languageMode = 1;
        AppSettings.level = 5;
        AppSettings.databaseName = "TuVungJLPTN5_21.sqlite";
        AppSettings.adFreeMode = 0;
        ScreenState.quizMode = 0;
    }

    @Test
    public void flashcardsFromTheLessonShowMeaningOnTapAndStarTheWordInTheDatabase() throws Exception {
        // setup runs the activity through create, start and resume, so its first pages exist
        // before page is called.
        VocalbularyActivity cards = Robolectric.buildActivity(VocalbularyActivity.class, fromLesson(1, "People", R.id.flashcard)).setup().get();
        // Section 1 has five words, as PEOPLE does, so the first card is labelled 1/5.
        View page = page(cards, "1/5");
        // The count is taken once the first pages are built, as the baseline that the paging below
        // must return to.
        int open = openDatabases();
        assertEquals(View.INVISIBLE, page.findViewById(R.id.lnMeaning).getVisibility());
        page.findViewById(R.id.btnMeaning).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.lnMeaning).getVisibility());
        String word = text(page, R.id.tvWord);
        assertEquals(PEOPLE.get(word), text(page, R.id.tvMeaning));

        // Starring writes favorite 1 on the word's SectionDetail row at once, before any page is
        // left.
        page.findViewById(R.id.ivfaV).performClick();
        assertEquals("1", query(cards, "SELECT favorite FROM SectionDetail WHERE kotoba = ?", word));
        ViewPager pager = cards.findViewById(R.id.viewPager);
        // Jumping two pages without smooth scrolling takes the page at index 0 out of range,
        // because ViewPager by default keeps one page on each side.
        pager.setCurrentItem(2, false);
        page(cards, "3/5");
        pager.setCurrentItem(0, false);
        page = page(cards, "1/5");
        // the pages built and dropped on the way closed the databases they opened
        assertEquals(open, openDatabases());
        // the first page was dropped and is rebuilt: it reads the star back from the database
        assertEquals(R.drawable.ic_star_checked, resId(((ImageView) page.findViewById(R.id.ivfaV)).getDrawable()));
        // A second tap clears the star on screen and writes favorite 0 back to the row.
        page.findViewById(R.id.ivfaV).performClick();
        assertEquals(R.drawable.ic_star_unchecked, resId(((ImageView) page.findViewById(R.id.ivfaV)).getDrawable()));
        assertEquals("0", query(cards, "SELECT favorite FROM SectionDetail WHERE kotoba = ?", word));
    }

    @Test
    public void quizScoresRightAndWrongSavesProgressOnItsSectionRowAndTriesAgain() {
        TestActivity quiz = Robolectric.buildActivity(TestActivity.class, fromLesson(2, "Family", R.id.bttest)).setup().get();
        assertEquals("Quiz N5 | Family", text(quiz, R.id.tvMain5));
        // The right option is the one whose text equals txtDefine, which holds the right meaning
        // even before it is shown.
        RadioButton right = option(quiz, true);
        right.performClick();
        assertEquals(R.drawable.bg_item_true, resId(right.getBackground()));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.txtDefine).getVisibility());

        quiz.findViewById(R.id.btnNext).performClick();
        RadioButton wrong = option(quiz, false);
        wrong.performClick();
        assertEquals(R.drawable.bg_item_false, resId(wrong.getBackground()));
        // The score stays at one right answer, as the 1 / 5 result below shows.
        option(quiz, true).performClick(); // only the first choice counts
        // Three more Next clicks with no answer go from question 2 to question 5; an unanswered
        // question scores nothing, and on the last question the button turns into See Results.
        for (int i = 0; i < 3; i++) quiz.findViewById(R.id.btnNext).performClick();
        assertEquals("5", text(quiz, R.id.txtPosition));
        assertEquals("See Results", text(quiz, R.id.btnNext));
        quiz.findViewById(R.id.btnNext).performClick();

        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(text(result.getWindow().getDecorView(), android.R.id.message).startsWith("Your result: 1 / 5."));
        // One right answer out of five is stored as 20, the share in percent. The next line checks
        // that chapter and section were not swapped when the row was chosen.
        assertEquals("20", query(quiz, "SELECT dohoanthanh FROM Section WHERE idChapter = 1 AND idSection = 2"));
        assertEquals("0", query(quiz, "SELECT dohoanthanh FROM Section WHERE idChapter = 2 AND idSection = 1"));

        // Trying again posts its reset to the main looper, so the looper is idled before the
        // screen is read; the same right button is back to the neutral answer background.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, quiz.score);
        assertEquals("1", text(quiz, R.id.txtPosition));
        assertEquals("Next", text(quiz, R.id.btnNext));
        assertEquals(-1, ((RadioGroup) quiz.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
        assertEquals(R.drawable.bg_item_answer, resId(right.getBackground()));
    }

    @Test
    public void quizOffersFourDistinctAnswersOfTheSectionWithTheRightOneAmongThem() {
        TestActivity quiz = Robolectric.buildActivity(TestActivity.class, fromLesson(1, "People", R.id.bttest)).setup().get();
        for (int q = 0; q < 5; q++) {
            Set<String> answers = new HashSet<>();
            for (int id : OPTIONS) answers.add(text(quiz, id));
            // Four distinct texts mean no meaning is offered twice in one question.
            assertEquals(4, answers.size());
            // The set is passed as the message so that a failure shows the answers that were
            // offered.
            assertTrue(answers.toString(), PEOPLE.values().containsAll(answers));
            assertTrue(answers.contains(PEOPLE.get(text(quiz, R.id.txtWord))));
            quiz.findViewById(R.id.btnNext).performClick();
        }

        // four words leave too few wrong answers for four options: the quiz still shows
        execute("DELETE FROM SectionDetail WHERE kotoba = ?", "私");
        quiz = Robolectric.buildActivity(TestActivity.class, fromLesson(1, "People", R.id.bttest)).setup().get();
        // The question count follows the words left in the section.
        assertEquals("4", text(quiz, R.id.txtTotal));
    }

    @Test
    public void longQuizGoesPastItsAdStepOnlineAfterAnOfflineOpening() {
        // chapter 1 doubled: 60 words, of which the chapter quiz asks 50
        execute("INSERT INTO SectionDetail (IdChapter, idSection, kotoba, phienam, sound, nghiaVN, nghiaENG, nghiaINDO, nghiaTHAI, nghiaTRUNG)"
                + " SELECT IdChapter, idSection, kotoba || '2', phienam, sound, nghiaVN, nghiaENG || '2', nghiaINDO, nghiaTHAI, nghiaTRUNG FROM SectionDetail WHERE IdChapter = 1");
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        // The quiz is opened with no active network, and the network comes back before the test
        // steps through it.
        network.setDefaultNetworkActive(false);
        // The intent is built here rather than by fromLesson, with its own idChapter and idSection
        // extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class).putExtra("idChapter", 1).putExtra("idSection", 10);
        TestActivity quiz = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        network.setDefaultNetworkActive(true);
        // Twenty Next clicks from question 1 must reach question 21; any click held back at the ad
        // step would leave the position lower.
        for (int i = 0; i < 20; i++) quiz.findViewById(R.id.btnNext).performClick();
        assertEquals("21", text(quiz, R.id.txtPosition));
    }

    private static int openDatabases() throws Exception {
        // getActiveDatabases is a private static method of SQLiteDatabase, so it is reached by
        // reflection; its list holds the databases still open in the process.
        Method active = SQLiteDatabase.class.getDeclaredMethod("getActiveDatabases");
        active.setAccessible(true);
        return ((List<?>) active.invoke(null)).size();
    }

    private static void execute(String sql, Object... args) {
        // The database is opened through the app's DatabaseHelper under the current name and
        // closed by try-with-resources. The change lands before the next activity is built, and
        // the connection does not stay open.
        try (SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication(), AppSettings.databaseName).openDatabase()) {
            db.execSQL(sql, args);
        }
    }

    @Test
    public void writingMarksWrongAndRightAndMovesOnAfterTwoSeconds() {
        WriteActivity write = Robolectric.buildActivity(WriteActivity.class, fromLesson(1, "People", R.id.tvWrite)).setup().get();
        assertEquals("書き練習 N5 | People", text(write, R.id.tvMain8));
        // A wrong answer shows the sai image on btnCancel and reveals the expected answer in
        // txtBe.
        assertEquals(R.mipmap.sai, check(write, "x"));
        assertEquals(View.VISIBLE, write.findViewById(R.id.btnCancel).getVisibility());
        assertEquals(View.VISIBLE, write.findViewById(R.id.txtBe).getVisibility());
        // The move to the next word fires at 2000 ms: at 1900 ms the position is still 1, and 100
        // ms more make it 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals("1", text(write, R.id.txtPosition));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("2", text(write, R.id.txtPosition));
        assertEquals(View.INVISIBLE, write.findViewById(R.id.btnCancel).getVisibility());
        // The answer box is emptied for the next word.
        assertEquals("", text(write, R.id.edtWrite));

        for (int i = 2; i <= 5; i++) {
            // txtBe holds the expected answer even when it is hidden, so typing its text must be
            // marked right with dung.
            assertEquals(R.mipmap.dung, check(write, text(write, R.id.txtBe)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // The fifth right answer ends the practice with this toast.
        assertEquals("You have finished practicing.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void writingAcceptsTheWordWithoutTrailingNaOrBracketedPart() {
        WriteActivity write = Robolectric.buildActivity(WriteActivity.class, fromLesson(5, "Adjectives", R.id.tvWrite)).setup().get();
        // Keys are titles as txtBe shows them. 有名な is accepted without its trailing な, and 静か[な]
        // is accepted as its reading without the bracketed part; other titles are typed as shown.
        Map<String, String> typed = Map.of("有名な", "有名", "静か[な]", "しずか");
        for (int i = 0; i < 5; i++) {
            String title = text(write, R.id.txtBe);
            // The title is the assertion message, so a failure names the word.
            assertEquals(title, R.mipmap.dung, check(write, typed.getOrDefault(title, title)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    private static Intent fromLesson(int section, String title, int button) {
        // The returned intent is whatever the detail screen's button really started, so the tests
        // follow the app's own navigation and the extras it passes on.
        Intent lesson = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("titleName", title).putExtra("idChapter", 1).putExtra("idSection", section);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, lesson).setup().get();
        detail.findViewById(button).performClick();
        // Robolectric records started activities instead of launching them; this returns the one
        // the click started.
        return shadowOf(detail).getNextStartedActivity();
    }

    private static View page(VocalbularyActivity cards, String label) {
        // Idling first lets the pager's pending fragment work finish, so pages that were just
        // selected have views.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : cards.getSupportFragmentManager().getFragments()) {
            // Fragments whose view is gone are skipped, and a page is found by its tvPage label
            // rather than by its index.
            if (f.getView() != null && text(f.getView(), R.id.tvPage).equals(label)) return f.getView();
        }
        throw new AssertionError("no page " + label);
    }

    private static RadioButton option(TestActivity quiz, boolean right) {
        for (int id : OPTIONS) {
            RadioButton rd = quiz.findViewById(id);
            // Returns the first option whose text equals txtDefine when right is true, or differs
            // from it when right is false.
            if (rd.getText().toString().equals(text(quiz, R.id.txtDefine)) == right) return rd;
        }
        throw new AssertionError("no " + (right ? "right" : "wrong") + " option");
    }

    private static int check(WriteActivity write, String answer) {
        ((EditText) write.findViewById(R.id.edtWrite)).setText(answer);
        write.findViewById(R.id.btnCheck).performClick();
        // The image shown on btnCancel gives the result: dung for right, sai for wrong.
        return resId(((ImageView) write.findViewById(R.id.btnCancel)).getDrawable());
    }

    private static String query(Activity activity, String sql, String... args) {
        // The file is opened read-only by its path, apart from any connection the app holds.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(AppSettings.databaseName).getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery(sql, args)) {
            // A missing row fails the test here instead of throwing on getString.
            assertTrue(row.moveToFirst());
            // The first column comes back as text, so numbers are compared as strings such as 1 or
            // 20.
            return row.getString(0);
        }
    }

    private static int resId(Drawable drawable) {
        // The shadow keeps the resource id the drawable was loaded from, and that id is what the
        // tests compare with R.drawable ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
