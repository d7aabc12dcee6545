package app.ads.banner;

import android.util.Log;

import java.util.Calendar;

/** The app's global state: language, level and its database, purchase and ad state. */
public final class AppSettings {
    // 0 Vietnamese, 1 English, 2 Malay/Indonesian, 3 Thai, 4 Chinese
    public static int languageMode;
    /**
     * These three defaults must name the same level: 5, "JLPT N5" and the N5 database.
     */
    public static int level = 5;
    public static String titleName = "JLPT N5";
    public static String databaseName = "TuVungJLPTN5_21.sqlite";
    public static int displayMode;

    // purchase: the stored "purchased" flag and the state every ad and lock check reads (1 = bought)
    public static int purchased;
    /**
     * 1 hides the banners in BannerAdLoader and skips the interstitials in TestAdClickListener.
     */
    public static int adFreeMode;
    public static int unlockFlag;
    public static String accessToken, refreshToken, productId, productName;

    // interstitial pacing
    public static Calendar lastAdTime = Calendar.getInstance();
    /**
     * lastAdTime starts at class load, so the first ad is let through by adShown being 0 rather
     * than by elapsed time.
     */
    public static Calendar currentime = Calendar.getInstance();
    public static int adState, adFlag, adShown;

    public static String nativeAdPlacementId = "native-home";
    public static String nativePlacementId = "native-lesson";
    public static String nativeBannerAdId = "native-banner";
    public static String facebookInterstitialPlacementId = "interstitial-section";
    public static String fbInterstitialId = "interstitial-home";
    public static String interstitialPlacementId = "interstitial-lesson";
    public static String adMobInterstitialId = "admob-interstitial";
    public static String rewardedAdId = "admob-rewarded";
    public static String publisherAdUnitId = "publisher-interstitial";
    public static String publisherInterstitialAdUnitId = "publisher-interstitial-section";

    public static int currentLanguageMode() {
        return languageMode;
    }

    public static void setLevelName(String name) {
        titleName = name;
    }

    /** Makes the level's database the one the screens open. */
    public static void copyDatabase(String name) {
        // Only records the name. DatabaseHelper.openDatabase copies the asset on first open.
        databaseName = name;
    }

    public static void logEvent(String event) {
        // Debug log under the "AppSettings" tag; nothing else is recorded.
        Log.d("AppSettings", event);
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }

    public static void setRefreshToken(String token) {
        refreshToken = token;
    }

    public static void setProductId(String id) {
        productId = id;
    }

    public static void setProductName(String name) {
        productName = name;
    }

    /** Lets the next interstitial show without waiting for the pacing interval. */
    public static void resetProgress() {
        adShown = 0;
    }

    public static void reset() {
        // Clears only adFlag; adShown and lastAdTime keep their values.
        adFlag = 0;
    }
}
