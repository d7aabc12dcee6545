/*
 * Follows a level from the home tile through chapters, sections and lessons. It also covers
 * section locks, progress colours, rating prompts, lesson audio and the sound service. Static
 * counters in AppSettings, ScreenState and PlaybackState decide ads, locks and prompts, so reset
 * clears them before each test; the order of clicks within a test still matters. Started
 * activities and services are read from the application's shadow, and next checks a start's class
 * before the test builds that activity. Audio files are created in the files directory and
 * registered with ShadowMediaPlayer so the player can prepare them.
 */
package com.syleto.tuvungtiengnhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ScreenState;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.banner.AppSettings;
import app.ads.banner.BuyAppFragment;
import app.ads.banner.PlaybackState;
import app.ads.banner.RatingDialogFragment;
import app.ads.banner.SelectModeFragment;
import app.ads.banner.ViewIds;
import app.chapter.SectionAdapter;
import app.dao.DatabaseHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LearningPathTest {
    /**
     * Every started activity and service in these tests is read from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // languageMode 1 gives the English titles the tests expect, and level 5 selects the N5
        // data.
        AppSettings.languageMode = 1;
        AppSettings.level = 5;
        AppSettings.adFreeMode = 0;
        ScreenState.quizMode = 0;
        ScreenState.adTapCount = 0;
        ScreenState.chapterTapCount = 0;
        PlaybackState.reset();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Takes the next recorded start, in order, and fails unless it targets the expected class. The
     * intent is returned so the caller can build that activity from it.
     */
    private Intent next(Class<?> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out. The h2000dp
     * configuration keeps every row on screen.
     */
    private static View row(Activity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * This overload takes any root view, so it also reads dialog windows, such as
     * android.R.id.message.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // home tile JLPT N5 -> (3 s loading, no ad) -> chooser
    private SelectModeFragment openChooser() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tile 1 is JLPT N5. 3000 ms covers the loading wait, after which the chooser is
        // registered under "rating".
        row(home, ViewIds.rcvHome, 1).performClick();
        idle(3000);
        return (SelectModeFragment) home.getSupportFragmentManager().findFragmentByTag("rating");
    }

    @Test
    public void learnLeadsThroughChaptersAndSectionsToTheLesson() {
        // Learn opens the N5 chapters: two chapters, seven section rows in chapter one (the last
        // is the quiz row), and five items in the first lesson.
        openChooser().getView().findViewById(ViewIds.tvHoc).performClick();
        HeaderActivity chapters = Robolectric.buildActivity(HeaderActivity.class, next(HeaderActivity.class)).setup().get();
        assertEquals("JLPT N5", text(chapters, ViewIds.tvMain2));
        assertEquals(2, ((RecyclerView) chapters.findViewById(ViewIds.rcvCategory)).getAdapter().getItemCount());

        row(chapters, ViewIds.rcvCategory, 0).performClick();
        Intent toSections = next(SectionActivity.class);
        SectionActivity sections = Robolectric.buildActivity(SectionActivity.class, toSections).setup().get();
        assertEquals("N5 | 第1章 人と生活", text(sections, ViewIds.tvMain3));
        assertEquals(7, ((RecyclerView) sections.findViewById(ViewIds.rcvSection)).getAdapter().getItemCount());

        row(sections, ViewIds.rcvSection, 0).performClick();
        DetailActivity lesson = Robolectric.buildActivity(DetailActivity.class, next(DetailActivity.class)).setup().get();
        assertEquals("N5 | People", text(lesson, ViewIds.tvMain4));
        assertEquals(5, ((RecyclerView) lesson.findViewById(ViewIds.rcvCategory)).getAdapter().getItemCount());

        // The back arrow finishes the lesson.
        lesson.findViewById(ViewIds.ivBacknp).performClick();
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void practiceQuizzesTheLevelAndBackClosesTheChooser() {
        SelectModeFragment chooser = openChooser();
        AppCompatActivity home = (AppCompatActivity) chooser.requireActivity();
        // Practice starts the level quiz with "JLPT N5" as its title.
        chooser.getView().findViewById(ViewIds.tvLuyenTap).performClick();
        TestActivity quiz = Robolectric.buildActivity(TestActivity.class, next(TestActivity.class)).setup().get();
        assertEquals("JLPT N5", text(quiz, ViewIds.tvMain5));
        // up to 50 random words of the level: N5 ships 35, all of them are asked
        assertEquals("35", text(quiz, ViewIds.txtTotal));

        chooser.getView().findViewById(ViewIds.ivBack).performClick();
        // idle(0) runs the pending fragment removal without advancing time.
        idle(0);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("rating"));
    }

    private SectionActivity chapterOne() {
        // Builds chapter one's sections directly from the extras SectionActivity reads, skipping
        // the home and chapter screens.
        Intent intent = new Intent(app, SectionActivity.class).putExtra("titleName", "C1").putExtra("idSection", 1);
        return Robolectric.buildActivity(SectionActivity.class, intent).setup().get();
    }

    @Test
    public void sectionRowsOpenThePurchaseTheLessonOrTheChapterQuiz() {
        SectionActivity sections = chapterOne();
        // While unpurchased, rows 2 to 4 show a lock. Every other row, the quiz row included,
        // keeps the lock INVISIBLE rather than GONE.
        for (int i = 0; i < 7; i++) {
            assertEquals("row " + i, i >= 2 && i <= 4 ? View.VISIBLE : View.INVISIBLE,
                    row(sections, ViewIds.rcvSection, i).findViewById(ViewIds.ivlock).getVisibility());
        }
        // a locked row asks for the purchase and opens nothing
        row(sections, ViewIds.rcvSection, 3).performClick();
        // idle(0) lets the purchase fragment commit. This locked tap counts as the first chapter
        // tap, which makes the next click the second.
        idle(0);
        assertTrue(sections.getSupportFragmentManager().findFragmentByTag("Buy") instanceof BuyAppFragment);
        assertNull(shadowOf(app).getNextStartedActivity());
        // 2nd chapter tap (c_3 == 2): straight to the lesson
        row(sections, ViewIds.rcvSection, 1).performClick();
        // Row 1 opens section id 2, one more than its position.
        assertEquals(2, next(DetailActivity.class).getIntExtra("idSection", 0));
        // 3rd tap (odd): the last row opens the chapter quiz
        row(sections, ViewIds.rcvSection, 6).performClick();
        Intent toQuiz = next(TestActivity.class);
        // The quiz row carries idSection 10, not position plus one. Its quiz has 30 questions and
        // the title "Quiz N5 | Quiz Chapter 1".
        assertEquals(10, toQuiz.getIntExtra("idSection", 0));
        TestActivity quiz = Robolectric.buildActivity(TestActivity.class, toQuiz).setup().get();
        assertEquals("Quiz N5 | Quiz Chapter 1", text(quiz, ViewIds.tvMain5));
        assertEquals("30", text(quiz, ViewIds.txtTotal));
        // 4th tap (even): a loading dialog waits 3 s for an ad that never loads, then the lesson opens
        row(sections, ViewIds.rcvSection, 5).performClick();
        // The dialog is showing at once; nothing starts at 2900 ms, and after 100 ms more the
        // dialog closes and the lesson for row 5, "Verbs", opens.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(2900);
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Verbs", next(DetailActivity.class).getStringExtra("titleName"));

        // bought: no locks, and a former locked row opens its lesson
        AppSettings.adFreeMode = 1;
        // A fresh activity binds its rows with adFreeMode 1. Row 3 then loses its lock and opens
        // section 4.
        sections = chapterOne();
        assertEquals(View.INVISIBLE, row(sections, ViewIds.rcvSection, 3).findViewById(ViewIds.ivlock).getVisibility());
        row(sections, ViewIds.rcvSection, 3).performClick();
        assertEquals(4, next(DetailActivity.class).getIntExtra("idSection", 0));
    }

    @Test
    public void progressIsShownAndColouredByBand() {
        // Writes completion values straight into the Section table of the N5 database, one each
        // for sections 1 to 4, before the activity reads them.
        SQLiteDatabase db = new DatabaseHelper(app, "TuVungJLPTN5_21.sqlite").openDatabase();
        // The expected colours give the bands: 14 red, 15 and 79 black, 80 green. So the
        // boundaries fall between 14 and 15 and between 79 and 80.
        int[] progress = {14, 15, 79, 80};
        int[] colours = {R.color.clr_red, R.color.clr_black, R.color.clr_black, R.color.clr_text_green};
        for (int i = 0; i < 4; i++) {
            db.execSQL("UPDATE Section SET dohoanthanh = ? WHERE idChapter = 1 AND idSection = ?", new Object[] {progress[i], i + 1});
        }
        SectionActivity sections = chapterOne();
        for (int i = 0; i < 4; i++) {
            View row = row(sections, ViewIds.rcvSection, i);
            // A delta of 0f requires the bar's float progress to match exactly.
            assertEquals(progress[i], ((CircularProgressBar) row.findViewById(ViewIds.circularProgressBarComplete)).getProgress(), 0f);
            Spanned done = (Spanned) ((TextView) row.findViewById(ViewIds.tvComplete)).getText();
                // The first ForegroundColorSpan of the completion text carries the band colour.
                assertEquals(app.getColor(colours[i]), done.getSpans(0, done.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        }
        // the quiz row's holder, recycled for a section, shows the bar again
        RecyclerView list = sections.findViewById(ViewIds.rcvSection);
        // Position 6 is the quiz row. Binding its holder directly to position 0 forces the
        // recycling case without scrolling.
        RecyclerView.ViewHolder quizRow = list.findViewHolderForAdapterPosition(6);
        ((SectionAdapter) list.getAdapter()).onBindViewHolder(quizRow, 0);
        assertEquals(View.VISIBLE, quizRow.itemView.findViewById(ViewIds.circularProgressBarComplete).getVisibility());
    }

    private static boolean rated(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("rating") instanceof RatingDialogFragment;
    }

    @Test
    public void ratingPromptsOnChaptersAndLessonOpenings() {
        Intent toChapters = new Intent(app, HeaderActivity.class);
        // Opening the chapter screen shows no prompt the first time and a RatingDialogFragment the
        // second. With "Rate" stored as 5, the next two openings again give no prompt, then one.
        assertFalse(rated(Robolectric.buildActivity(HeaderActivity.class, toChapters).setup().get()));
        assertTrue(rated(Robolectric.buildActivity(HeaderActivity.class, toChapters).setup().get()));
        app.getSharedPreferences("sharedPreferences", 0).edit().putInt("Rate", 5).commit();
        assertFalse(rated(Robolectric.buildActivity(HeaderActivity.class, toChapters).setup().get()));
        assertTrue(rated(Robolectric.buildActivity(HeaderActivity.class, toChapters).setup().get()));

        for (int opening = 1; opening <= 6; opening++) {
            // getLatestDialog keeps returning the previous dialog when nothing new appears.
            // Comparing with the one seen before each opening shows whether this opening raised
            // one; only the fifth of six does.
            Dialog before = ShadowDialog.getLatestDialog();
            lesson(1, 1);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("opening " + opening, opening == 5, dialog != before && dialog.isShowing());
        }
        // The prompt raised by the fifth lesson opening has a message starting with "Your
        // evaluation".
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message).startsWith("Your evaluation"));
    }

    private Intent toLesson(int chapter, int section) {
        return new Intent(app, DetailActivity.class).putExtra("idChapter", chapter).putExtra("idSection", section);
    }

    private DetailActivity lesson(int chapter, int section) {
        return Robolectric.buildActivity(DetailActivity.class, toLesson(chapter, section)).setup().get();
    }

    private static File known(File audio) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.toString()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        return audio;
    }

    @Test
    public void playingTheFetchedAudioDrivesTheServiceAndBackStopsIt() throws IOException {
        // no such audio in the bucket: play explains instead of starting the service
        lesson(2, 1).findViewById(ViewIds.playsound).performClick();
        // The error dialog's message starts with "The audio takes", and no service start is
        // recorded.
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(((TextView) error.findViewById(android.R.id.message)).getText().toString().startsWith("The audio takes"));
        assertNull(shadowOf(app).getNextStartedService());
        // so does a cached file that cannot be played
        File broken = new File(app.getFilesDir(), "ssn5_0006.mp3");
        assertTrue(broken.createNewFile());
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.toString()), new IOException("corrupt"));
        lesson(2, 1).findViewById(ViewIds.playsound).performClick();
        assertTrue(ShadowDialog.getLatestDialog() != error && ShadowDialog.getLatestDialog().isShowing());

        // known registers a 60000 ms duration for the file, so prepare and a 5000 ms seek can
        // succeed.
        File audio = known(new File(app.getFilesDir(), "ssn5_0001.mp3"));
        DetailActivity lesson = lesson(1, 1);
        // After play, the lesson's own player reaches END, meaning it was released. Playback
        // passes to SoundService through a PLAY intent, with the path stored in PlaybackState.
        MediaPlayer idlePlayer = DetailActivity.getPlayer(lesson);
        ImageView play = lesson.findViewById(ViewIds.playsound);
        play.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(idlePlayer).getState());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SoundService.class.getName(), started.getComponent().getClassName());
        assertEquals("PLAY", started.getAction());
        assertEquals(audio.toString(), PlaybackState.audioPath);
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        // Robolectric only records startService, so the service is built from the recorded intent
        // and handed that command.
        SoundService service = Robolectric.buildService(SoundService.class, started).create().startCommand(0, 1).get();
        assertTrue(service.player.isPlaying());

        // A second click sends STOP and switches the icon back to play. The command is delivered
        // to the existing service instance by hand.
        play.performClick();
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("STOP", stop.getAction());
        assertEquals(R.drawable.ic_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        service.onStartCommand(stop, 0, 2);
        assertFalse(service.player.isPlaying());

        SeekBar seekbar = lesson.findViewById(ViewIds.seekbar);
        assertTrue(seekbar.isEnabled());
        // A progress change marked as coming from the user sends a seek command. Idling after
        // delivery lets the seek finish before the position is read.
        shadowOf(seekbar).getOnSeekBarChangeListener().onProgressChanged(seekbar, 5000, true);
        Intent seek = shadowOf(app).getNextStartedService();
        service.onStartCommand(seek, 0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5000, service.player.getCurrentPosition());

        // Back finishes the lesson, stops SoundService and clears PlaybackState.audioPath.
        lesson.onBackPressed();
        assertTrue(lesson.isFinishing());
        assertEquals(SoundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(PlaybackState.audioPath);
    }

    @Test
    public void playbackEndingOnlineAfterAnOfflineOpeningShowsThePlayButton() {
        known(new File(app.getFilesDir(), "ssn5_0001.mp3"));
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // The network is off when playback starts and on again when it completes. Completion on
        // the lesson's player must still restore the play icon.
        network.setDefaultNetworkActive(false);
        DetailActivity lesson = lesson(1, 1);
        ImageView play = lesson.findViewById(ViewIds.playsound);
        play.performClick();
        network.setDefaultNetworkActive(true);
        shadowOf(DetailActivity.getPlayer(lesson)).invokeCompletionListener();
        assertEquals(R.drawable.ic_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void serviceSeeksOnAnyOtherActionAndReleasesOnDestroy() {
        // a source it cannot prepare leaves the service created but silent; a sticky restart brings no command
        assertEquals(1, Robolectric.buildService(SoundService.class).create().get().onStartCommand(null, 0, 1));
        // With audioPath and seekPosition set beforehand, a start intent with no action makes the
        // service seek to 1234 ms.
        PlaybackState.audioPath = known(new File(app.getFilesDir(), "a.mp3")).toString();
        PlaybackState.seekPosition = 1234;
        ServiceController<SoundService> controller = Robolectric.buildService(SoundService.class, new Intent()).create();
        SoundService service = controller.startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1234, service.player.getCurrentPosition());
        // Destroying the service releases its player, which puts the shadow in the END state.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(service.player).getState());
    }

    /**
     * Only create runs, which is enough for getAudioSrc here: the name comes from the static level
     * and the chapter and section extras, with no playback.
     */
    private String track(int level, int chapter, int section) {
        AppSettings.level = level;
        return Robolectric.buildActivity(DetailActivity.class, toLesson(chapter, section)).create().get().getAudioSrc();
    }

    @Test
    public void trackNamesFollowTheLevel() {
        // N5 numbers sections across chapters in four digits (chapter 3 section 1 gives 0011), and
        // N4 spells out chapter and section. N2 uses Track with three digits, and N1 the three
        // digits alone: 008 for chapter 2 section 3 and 011 for chapter 3 section 1.
        assertEquals("0001.mp3", track(5, 1, 1));
        assertEquals("0011.mp3", track(5, 3, 1));
        assertEquals("Chapter2Section3.mp3", track(4, 2, 3));
        assertEquals("Track008.mp3", track(2, 2, 3));
        assertEquals("Track011.mp3", track(2, 3, 1));
        assertEquals("008.mp3", track(1, 2, 3));
        assertEquals("011.mp3", track(1, 3, 1));
    }
}
