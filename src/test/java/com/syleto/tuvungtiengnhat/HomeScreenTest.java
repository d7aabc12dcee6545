/*
 * Tests the home grid and the dialogs it opens: tile titles per stored language, the first-launch
 * language picker, a launch counter that offers the purchase, the purchase dialog and the rating
 * dialog. State lives in the "sharedPreferences" file and in static AppSettings fields, so setUp
 * resets the ad and display fields and the default locale before each test. stored writes FlagF2
 * and first3 as 1, the values the counter test finds after a first launch, plus a language and a
 * launch count. pickers counts every AlertDialog shown so far.
 */
package com.syleto.tuvungtiengnhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import a.b.a.a.j_2;
import app.LoadingDialog;
import app.ads.banner.AppSettings;
import app.ads.banner.BuyAppFragment;
import app.ads.banner.RatingDialogFragment;
import app.ads.banner.SelectModeFragment;
import app.ads.banner.ViewIds;
import app.ui.binding.TabPagerBinding;
import app.ui.binding.TextPanelBinding;

import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomeScreenTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Mode 0 is MODE_PRIVATE. The tests both seed and inspect this file, so its name must
        // match the one the activity uses.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sharedPreferences", 0);
        AppSettings.adFreeMode = 0;
        AppSettings.adState = 0;
        AppSettings.displayMode = 0;
        // A first launch with no stored language takes it from the default locale, so the locale
        // is fixed to US here.
        Locale.setDefault(Locale.US);
    }

    private void stored(int language, int login) {
        // commit writes synchronously, so nothing is pending when the next activity is built.
        prefs.edit().putInt("FlagF2", 1).putInt("first3", 1).putInt("language", language).putInt("Login", login).commit();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ten milliseconds of looper time lets work posted during setup run before assertions.
        idle(10);
        return main;
    }

    private static View tile(MainActivity main, int i) {
        RecyclerView rcv = main.findViewById(ViewIds.rcvHome);
        return rcv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String titles(MainActivity main) {
        StringBuilder s = new StringBuilder();
        // Reads tiles 0 to 9 in order and joins their titles with '|', keeping the trailing
        // separator the expected strings also have.
        for (int i = 0; i < 10; i++) {
            s.append(((TextView) tile(main, i).findViewById(ViewIds.tvTitle)).getText()).append('|');
        }
        return s.toString();
    }

    private static long pickers() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count();
    }

    private static Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tilesShowLanguageTitlesAndOpenAfterLoadingWait() {
        String levels = "JLPT N5|JLPT N4|JLPT N3|JLPT N2|JLPT N1|";
        String[] expected = {
            "Bảng Chữ Cái|" + levels + "Sổ Yêu Thích|Tìm Kiếm|Đánh Giá|Ngôn Ngữ|",
            "Alphabet|" + levels + "Bookmark|Search|Rate us|Language|",
            "Bảng Chữ Cái|" + levels + "Petunjuk halaman|Cari|Menilai kami|Setting|",
            "ตัวอักษร|" + levels + "สมุดโปรด|ค้นหา|ประเมิน|Setting|"};
        MainActivity main = null;
        // Counting down leaves main in mode 0, Vietnamese, which the tile clicks below rely on.
        // Modes 2 and 3 keep some Vietnamese or English titles, as the expected strings show.
        for (int mode = 3; mode >= 0; mode--) {
            stored(mode, 0);
            main = launch();
            assertEquals(expected[mode], titles(main));
        }
        // The adapter holds eleven items, while titles reads only the first ten.
        assertEquals(11, ((RecyclerView) main.findViewById(ViewIds.rcvHome)).getAdapter().getItemCount());

        // Vietnamese screen: the Alphabet tile waits for an ad, then opens its screen
        tile(main, 0).performClick();
        // The loading dialog lasts 3000 ms. At 2900 ms nothing has started; 100 ms later it is
        // closed, and the alphabet intent carries the tile title as "titlename".
        LoadingDialog wait = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        idle(2900);
        assertNull(next(main));
        idle(100);
        assertFalse(wait.isShowing());
        Intent alphabet = next(main);
        assertEquals(BangChuCaiActivity.class.getName(), alphabet.getComponent().getClassName());
        assertEquals("Bảng Chữ Cái", alphabet.getStringExtra("titlename"));

        // tiles from Search on never wait for an ad
        tile(main, 7).performClick();
        assertEquals(TimKiemActivity.class.getName(), next(main).getComponent().getClassName());
        // The latest dialog is still the earlier loading one, so Search opened without showing
        // another wait.
        assertEquals(wait, ShadowDialog.getLatestDialog());
    }

    @Test
    public void firstLaunchTakesLocaleLanguageAndPickerStoresVietnamese() {
        MainActivity main = launch();
        // With no stored language and a US locale, 1 (English) is stored. Picking item 1,
        // "Vietnamese", stores 0, sets the static mode and re-renders the grid in Vietnamese.
        assertEquals(1, prefs.getInt("language", -1));
        assertEquals("Alphabet", ((TextView) tile(main, 0).findViewById(ViewIds.tvTitle)).getText().toString());
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ListView list = picker.getListView();
        assertEquals("Vietnamese", list.getAdapter().getItem(1));
        list.performItemClick(null, 1, 1);
        idle(10);
        assertFalse(picker.isShowing());
        assertEquals(0, prefs.getInt("language", -1));
        assertEquals(0, AppSettings.languageMode);
        assertTrue(titles(main).startsWith("Bảng Chữ Cái|"));

        // the next launch keeps it and asks no more; the Language tile asks again
        main = launch();
        // pickers counts every AlertDialog shown in the test, so staying at 1 means this launch
        // showed none. Tile 9, Language, raises the count to 2 with five choices.
        assertEquals(1, pickers());
        assertTrue(titles(main).endsWith("Ngôn Ngữ|"));
        tile(main, 9).performClick();
        assertEquals(2, pickers());
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertEquals(5, again.getListView().getAdapter().getCount());

        // a first launch on a Vietnamese device starts in Vietnamese
        prefs.edit().clear().commit();
        Locale.setDefault(new Locale("vi", "VN"));
        launch();
        assertEquals(0, prefs.getInt("language", -1));
    }

    @Test
    public void launchCounterOffersPurchaseOnSecondAndFifthLaunchAndFirstLaunchFlagsHold() {
        // An Indonesian locale makes the first launch store 2. After launch one the picker is
        // dismissed and 3 is stored, so pickers stays at 1 over all five launches.
        Locale.setDefault(new Locale("id"));
        StringBuilder offered = new StringBuilder();
        for (int n = 1; n <= 5; n++) {
            MainActivity main = launch();
            if (n == 1) {
                assertEquals(2, prefs.getInt("language", -1));
                assertEquals(1, prefs.getInt("FlagF2", 0));
                assertEquals(1, prefs.getInt("first3", 0));
                ShadowDialog.getLatestDialog().dismiss();
                prefs.edit().putInt("language", 3).commit();
            }
            // Each launch adds 'Y' if a "Buy" fragment exists. "-Y--Y" places the offer on
            // launches 2 and 5, and Login ends at 5.
            offered.append(main.getSupportFragmentManager().findFragmentByTag("Buy") != null ? 'Y' : '-');
        }
        assertEquals("-Y--Y", offered.toString());
        assertEquals(1, pickers());
        assertEquals(5, prefs.getInt("Login", 0));
        // The language stored after launch one is what later launches put into the static mode.
        assertEquals(3, AppSettings.languageMode);
    }

    @Test
    public void purchaseDialogShowsThreeSlidesIndicatorsAndPrice() {
        stored(1, 0);
        MainActivity main = launch();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("Buy"));
        // The purchase button opens "Buy" on demand. The pager has three slides with one dot each,
        // and the current dot is drawn in 0xFF424242.
        main.findViewById(ViewIds.buttonBuyProduct).performClick();
        idle(10);
        BuyAppFragment buy = (BuyAppFragment) main.getSupportFragmentManager().findFragmentByTag("Buy");
        TabPagerBinding b = buy.getBinding();
        assertEquals(3, b.imagePager.getAdapter().getItemCount());
        LinearLayout dots = buy.getView().findViewById(ViewIds.indicatorsConstrain);
        assertEquals("A--", indicators(dots));
        b.imagePager.setCurrentItem(2, false);
        idle(10);
        assertEquals("--A", indicators(dots));
        // The price is empty at first and reads "JPY 250" after one more second of looper time.
        assertEquals("", b.priceText.getText().toString());
        idle(1000);
        assertEquals("JPY 250", b.priceText.getText().toString());
    }

    /**
     * 'A' marks a dot whose GradientDrawable colour is exactly 0xFF424242; any other colour gives
     * '-'. Dots are read in child order.
     */
    private static String indicators(LinearLayout dots) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable dot = (GradientDrawable) ((ImageView) dots.getChildAt(i)).getDrawable();
            s.append(dot.getColor().getDefaultColor() == 0xFF424242 ? 'A' : '-');
        }
        return s.toString();
    }

    @Test
    public void buyGivesUnpaidToastAndStoredPurchaseRemovesAdsAndOffer() {
        // A stored Login of 1 makes this launch show the offer, like the second launch in the
        // counter test.
        stored(1, 1);
        MainActivity main = launch();
        BuyAppFragment buy = (BuyAppFragment) main.getSupportFragmentManager().findFragmentByTag("Buy");
        buy.getBinding().buyText.performClick();
        // Without a completed purchase, buying shows the connection toast and leaves both
        // "purchased" and adFreeMode at 0.
        assertEquals("please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs.getInt("purchased", 0));
        assertEquals(0, AppSettings.adFreeMode);

        ((j_2) buy.billingClient).reportOwnedPurchaseForTest();
        assertEquals(1, prefs.getInt("purchased", 0));

        // a later launch reads the stored purchase: no offer, no count, no ad before a level opens
        AppSettings.adFreeMode = 0;
        prefs.edit().putInt("Login", 1).commit();
        main = launch();
        assertEquals(1, AppSettings.adFreeMode);
        FragmentManager fm = main.getSupportFragmentManager();
        assertNull(fm.findFragmentByTag("Buy"));
        assertEquals(1, prefs.getInt("Login", 0));
        // Tile 1 is JLPT N5. With the purchase stored, the level chooser under tag "rating" has
        // set level 5 and holds no native banner.
        tile(main, 1).performClick();
        idle(10);
        SelectModeFragment level = (SelectModeFragment) fm.findFragmentByTag("rating");
        assertEquals(5, AppSettings.level);
        assertNull(level.getNativeBannerAd());
    }

    @Test
    public void rateUsOpensStorePageOrCloses() {
        stored(1, 0);
        MainActivity main = launch();
        // Tile 8 is Rate us. Rate fires ACTION_VIEW with the market URI for the app's package, and
        // Close removes the "rating" fragment.
        tile(main, 8).performClick();
        idle(10);
        FragmentManager fm = main.getSupportFragmentManager();
        TextPanelBinding b = ((RatingDialogFragment) fm.findFragmentByTag("rating")).getBinding();
        assertEquals("Rate", b.rateText.getText().toString());
        b.rateText.performClick();
        Intent store = next(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.syleto.tuvungtiengnhat", store.getDataString());
        b.closeText.performClick();
        idle(10);
        assertNull(fm.findFragmentByTag("rating"));
    }
}
