package app.ads.banner;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.syleto.tuvungtiengnhat.DetailActivity;

public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final DetailActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.syleto.tuvungtiengnhat"));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            // No store app installed, open the web page instead
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.syleto.tuvungtiengnhat"));
            this.activity.startActivity(intent);
        }
    }

    public RateAppClickListener(DetailActivity activity) {
        this.activity = activity;
    }
}
