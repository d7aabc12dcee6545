package app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's shared screen flags and small view helpers. */
public final class ScreenState {
    // 4 when the quiz was opened as a level practice from the chooser
    public static int quizMode;
    // home tile taps and chapter taps, counted for the interstitial pacing
    public static int adTapCount;
    public static int chapterTapCount;
    // kana practice form: 0 hiragana (title), otherwise katakana (romaji)
    public static int kanaForm;
    // 1 on the bookmarks screen, 0 on the search screen
    public static int bookmarkScreen;

    /** Reads the fragment's string argument on first use. */
    public static Lazy<String> stringArgument(Fragment fragment, String key, String defaultValue) {
        // Read once on first access; later changes to the arguments are not seen. Missing
        // arguments or a missing key give defaultValue.
        return LazyKt.lazy(() -> {
            Bundle arguments = fragment.getArguments();
            String value = arguments != null ? arguments.getString(key) : null;
            return value != null ? value : defaultValue;
        });
    }

    /** Reads the activity's string extra on first use. */
    public static Lazy<String> stringExtra(Activity activity, String key, String defaultValue) {
        // Read once on first access. A missing intent or extra gives defaultValue.
        return LazyKt.lazy(() -> {
            String value = activity.getIntent() != null ? activity.getIntent().getStringExtra(key) : null;
            return value != null ? value : defaultValue;
        });
    }

    /** Inflates a row layout for the parent list. */
    public static View inflateRow(ViewGroup parent, int layout) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only for its layout params.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
