/*
 * Releases a MediaPlayer once its playback ends; one shared stateless instance serves every
 * player.
 */
package app.vocab.detail;

import android.media.MediaPlayer;

public final class VocalDetailCompletionListener implements MediaPlayer.OnCompletionListener {
   public static final VocalDetailCompletionListener INSTANCE = new VocalDetailCompletionListener();

   @Override
   public final void onCompletion(MediaPlayer mp) {
      mp.release();
   }
}
