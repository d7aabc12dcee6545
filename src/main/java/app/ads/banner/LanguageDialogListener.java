/*
 * Handles a tap in the language picker. It maps the list position to a languageMode, saves it,
 * applies it to AppSettings, then gives the home list a fresh adapter so its rows are rebound in
 * the new language. The activity must be MainActivity, because the handler casts it.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import app.chapter.HomeAdapter;

import com.syleto.tuvungtiengnhat.MainActivity;

/**
 * Stores the picked language (list order English, Vietnamese, Malay, Thai, Chinese) and rebuilds the home list.
 */
public final class LanguageDialogListener implements DialogInterface.OnClickListener {
    /**
     * Indexed by list position: position 0 gives mode 1, position 1 gives mode 0, and positions 2
     * to 4 map to themselves. A position outside 0 to 4 throws.
     */
    public static final int[] MODES = {1, 0, 2, 3, 4};
    public final Activity activity;

    public LanguageDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE).edit();
        editor.putInt("language", MODES[which]);
        // commit writes synchronously, so the choice is on disk before the list is rebuilt.
        editor.commit();
        AppSettings.languageMode = MODES[which];
        MainActivity main = (MainActivity) activity;
        RecyclerView rcvHome = (RecyclerView) main.findCachedView(ViewIds.rcvHome);
        rcvHome.setAdapter(new HomeAdapter(main, main.nativeAdsManager, main, main.getSupportFragmentManager()));
        dialogInterface.dismiss();
    }
}
