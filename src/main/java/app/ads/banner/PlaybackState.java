package app.ads.banner;

/** The lesson audio shared between DetailActivity and SoundService. */
public final class PlaybackState {
    public static String audioPath;
    public static int seekPosition;
    // 1 while another lesson screen is opened, so the lesson's onResume does not restart the audio
    public static int skipResume;

    public static void reset() {
        // Clears all three fields, so the next lesson starts at position 0 and its resume is not
        // skipped.
        audioPath = null;
        seekPosition = 0;
        skipResume = 0;
    }
}
