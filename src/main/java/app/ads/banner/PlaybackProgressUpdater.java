/*
 * Updates DetailActivity's seek bar and time label from the player's position, then reposts
 * progressRunnable after 1000 ms. It has no isExiting check, so every run schedules another.
 */
package app.ads.banner;

import android.widget.SeekBar;
import android.widget.TextView;

import com.syleto.tuvungtiengnhat.DetailActivity;

public final class PlaybackProgressUpdater implements Runnable {
    public final DetailActivity activity;
    public PlaybackProgressUpdater(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final void run() {
        SeekBar seekBar;
        StringBuilder sb;
        TextView textView;
        CharSequence charSequence;
        SeekBar seekbar = (SeekBar) this.activity.findCachedView(ViewIds.seekbar);
        seekbar.setProgress(DetailActivity.getPlayer(this.activity).getCurrentPosition());
        // Within the last 1000 ms the display resets. For example, with duration 30000 and
        // position 29200, 29200 is not below 29000, so the bar goes to 0 and the label to 00:00.
        if (DetailActivity.getPlayer(this.activity).getCurrentPosition() < DetailActivity.getPlayer(this.activity).getDuration() - 1000) {
            TextView tvTimeCurrent = (TextView) this.activity.findCachedView(ViewIds.tvTimeCurrent);
            sb = new StringBuilder();
            sb.append("- ");
            // The remaining time, for example 30000 − 10000 = 20000, is formatted and shown after
            // a dash.
            sb.append(this.activity.timeFormat.format(Integer.valueOf(this.activity.player.getDuration() - DetailActivity.getPlayer(this.activity).getCurrentPosition())));
            charSequence = sb.toString();
            textView = tvTimeCurrent;
        } else {
            seekBar = (SeekBar) this.activity.findCachedView(ViewIds.seekbar);
            seekBar.setProgress(0);
            TextView tvTimeCurrent = (TextView) this.activity.findCachedView(ViewIds.tvTimeCurrent);
            charSequence = "00:00";
            textView = tvTimeCurrent;
        }
        textView.setText(charSequence);
        // A one-second delay refreshes the label once per second for as long as the handler keeps
        // running it.
        this.activity.handler.postDelayed(this.activity.progressRunnable, 1000);
    }
}
