/*
 * Opens the app's store listing when a dialog button is pressed. It tries the market: scheme first
 * and falls back to the store's web page.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // startActivity throws when no installed app handles market: links, and the catch then
        // opens the same listing over http.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.syleto.tuvungtiengnhat"));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            // No store app installed, open the web page instead
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.syleto.tuvungtiengnhat"));
            this.activity.startActivity(intent);
        }
    }

    public RateAppClickListener(Activity activity) {
        this.activity = activity;
    }
}
