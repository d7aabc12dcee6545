/*
 * Shared stateless completion listener that calls reset on a MediaPlayer once playback completes.
 * That returns the player to its idle state, so it must be configured again before it can play.
 */
package app.ads.banner;

import android.media.MediaPlayer;

public final class ResetOnCompletionListener implements MediaPlayer.OnCompletionListener {

    public static final ResetOnCompletionListener instance;

    @Override
    public final void onCompletion(MediaPlayer player) {
        player.reset();
    }

    static {
         ResetOnCompletionListener listener = new ResetOnCompletionListener();
         instance = listener;
    }
}
