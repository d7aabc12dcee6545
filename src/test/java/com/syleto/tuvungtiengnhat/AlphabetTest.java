/*
 * Checks the kana table screen and its practice screens under Robolectric. Every test builds the
 * table through open, which first writes the static AppSettings.languageMode so the activity sees
 * it when created. Tests then click views found by their ViewIds. practise chains several steps
 * into a practice activity: it taps the practice label, presses a dialog button and builds the
 * intent the table tried to start. page turns that activity's ViewPager and returns the fragment
 * for the page. kana maps shown text back to its BangCC entry, so assertions compare against the
 * model rather than fixed characters.
 */
package com.syleto.tuvungtiengnhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads.banner.AppSettings;
import app.ads.banner.ViewIds;
import app.model.BangCC;
import app.vocab.detail.VocalDetailFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AlphabetTest {
    /**
     * setup runs create, start and resume, so the static mode has to be set before this call.
     */
    private static BangChuCaiActivity open(int languageMode) {
        AppSettings.languageMode = languageMode;
        return Robolectric.buildActivity(BangChuCaiActivity.class).setup().get();
    }

    /**
     * Idling the main looper first lets pending adapter and layout work reach the grid. Without
     * it, child 0 could still show the previous kana set. Child 0 is adapter position 0 only while
     * the grid is unscrolled.
     */
    private static String firstCell(BangChuCaiActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(ViewIds.rcvBCC);
        return ((TextView) grid.getChildAt(0)).getText().toString();
    }

    @Test
    public void gridSwitchesKanaAndFetchesSounds() throws Exception {
        // c_2.mpg is written with known bytes before the activity starts. Later the file's
        // content, not just its existence, shows whether it was fetched again and overwritten.
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        Files.write(new File(files, "c_2.mpg").toPath(), "kept".getBytes());
        BangChuCaiActivity activity = open(0);
        RecyclerView grid = activity.findViewById(ViewIds.rcvBCC);
        // The expected grid has five columns and 107 cells. The first cell shows あ at start, ア
        // after the katakana tab and あ again after the hiragana tab.
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(107, grid.getAdapter().getItemCount());
        assertEquals("あ", firstCell(activity));
        activity.findViewById(ViewIds.tvkata).performClick();
        assertEquals("ア", firstCell(activity));
        activity.findViewById(ViewIds.tvhira).performClick();
        assertEquals("あ", firstCell(activity));

        // c_1..5 are in the bucket, c_6 is not (failure path); a file already stored is not fetched again
        assertTrue(new File(files, "c_1.mpg").exists() && new File(files, "c_5.mpg").exists());
        assertFalse(new File(files, "c_6.mpg").exists());
        // Reading the bytes back as "kept" proves the file stored beforehand was left as it was.
        assertEquals("kept", new String(Files.readAllBytes(new File(files, "c_2.mpg").toPath())));

        // The back arrow finishes the table activity.
        activity.findViewById(ViewIds.ivBacknp).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void practiceLabelIsVietnameseOnlyInModeZero() {
        assertEquals("Luyện tập", ((TextView) open(0).findViewById(ViewIds.tvluyentap)).getText().toString());
        assertEquals("Practice", ((TextView) open(1).findViewById(ViewIds.tvluyentap)).getText().toString());
        assertEquals("Practice", ((TextView) open(2).findViewById(ViewIds.tvluyentap)).getText().toString());
    }

    /**
     * Robolectric only records an intent passed to startActivity, so the recorded intent is built
     * here into a real practice activity. Its class is checked first. Callers pass BUTTON_NEGATIVE
     * for hiragana and BUTTON_POSITIVE for katakana.
     */
    private static LuyenTapBCCActivity practise(int languageMode, int button) {
        BangChuCaiActivity activity = open(languageMode);
        activity.findViewById(ViewIds.tvluyentap).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuyenTapBCCActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LuyenTapBCCActivity.class, next).setup().get();
    }

    /**
     * setCurrentItem without smooth scrolling, followed by an idle, makes the pager attach that
     * page. instantiateItem is then used to get the fragment for that position.
     */
    private static VocalDetailFragment page(LuyenTapBCCActivity practice, int position) {
        ViewPager pager = practice.findViewById(ViewIds.viewPager);
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (VocalDetailFragment) pager.getAdapter().instantiateItem(pager, position);
    }

    /**
     * A linear search over BangCC.table() that matches on either title or romaji. This lets one
     * helper serve hiragana pages, which show the title, and katakana pages, which show the romaji
     * field. An unknown string fails with its text.
     */
    private static BangCC kana(String text) {
        for (BangCC k : BangCC.table()) {
            if (k.title.equals(text) || k.romaji.equals(text)) return k;
        }
        throw new AssertionError("not a kana of the table: " + text);
    }

    @Test
    public void hiraganaPracticeShowsFiftyPagesAndRevealsReading() throws Exception {
        LuyenTapBCCActivity practice = practise(0, DialogInterface.BUTTON_NEGATIVE);
        // The negative button gives Hiragana practice with 50 pages. Page one reads "1/50", and
        // the meaning panel stays hidden until the meaning button is clicked.
        assertEquals("Hiragana", ((TextView) practice.findViewById(ViewIds.tvMain1)).getText().toString());
        assertEquals(50, ((ViewPager) practice.findViewById(ViewIds.viewPager)).getAdapter().getCount());

        VocalDetailFragment first = page(practice, 0);
        String word = first.tvWord.getText().toString();
        BangCC shown = kana(word);
        assertEquals(shown.title, word);
        assertEquals("1/50", first.tvPage.getText().toString());
        assertNotEquals(View.VISIBLE, first.lnMean.getVisibility());

        // the sound is named by the kana's order: give it a file and let the player accept it
        File sound = new File(practice.getFilesDir(), "c_" + shown.order + ".mpg");
        sound.createNewFile();
        // The provider gives every data source a 100 ms duration, so the shadow player can prepare
        // the empty file instead of treating it as unknown media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        first.btnMeaning.performClick();
        assertEquals(View.VISIBLE, first.lnMean.getVisibility());
        assertEquals(shown.meaning, first.tvMeaning.getText().toString());
        // The player must be set to the file named after this kana's order, and it must be playing
        // afterwards.
        assertEquals(DataSource.toDataSource(sound.toString()), shadowOf(first.mp).getDataSource());
        assertTrue(first.mp.isPlaying());

        // With 50 pages the last index is 49. A word different from page one's shows the pages
        // hold different kana.
        VocalDetailFragment last = page(practice, 49);
        assertEquals("50/50", last.tvPage.getText().toString());
        assertNotEquals(word, last.tvWord.getText().toString());
    }

    @Test
    public void katakanaPracticeShowsKatakana() {
        LuyenTapBCCActivity practice = practise(1, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Katakana", ((TextView) practice.findViewById(ViewIds.tvMain1)).getText().toString());
        VocalDetailFragment first = page(practice, 0);
        String word = first.tvWord.getText().toString();
        // In katakana practice the shown word equals the entry's romaji field, so kana() finds the
        // entry through that field here.
        assertEquals(kana(word).romaji, word);
        assertEquals("Meaning", first.btnMeaning.getText().toString());
        first.btnMeaning.performClick();
        assertEquals(kana(word).meaning, first.tvMeaning.getText().toString());

        practice.findViewById(ViewIds.ivBacknp).performClick();
        assertTrue(practice.isFinishing());
    }
}
