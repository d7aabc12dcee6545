/*
 * Drives the two buttons of a word detail page, picked by mode: mode 0 plays the word's audio file
 * and mode 1 toggles the favorite star. Both reach the page's state through VocabDetailFragment's
 * static getters and its public mediaPlayer and ivFavorite fields, so the fragment's onViewCreated
 * must have filled them before any click arrives. The meaning of target depends on mode. For sound
 * it is the application Context, and for the star it is a Ref.ObjectRef holding a FlashcardDao.
 */
package app.ads.banner;

import app.dao.FlashcardDao;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.syleto.tuvungtiengnhat.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DetailClickListener implements View.OnClickListener {
  /**
   * 0 selects the sound branch and 1 the favorite branch; any other value makes onClick throw.
   */
  public final int mode;
  
  public final Object fragment;
  
  /**
   * Typed as Object so one listener class can carry either kind of target; onClick casts it to the
   * type its mode expects.
   */
  public final Object target;
  
  @Override
  public final void onClick(View paramView) {
    switch (this.mode) {
      case 0:
        // stop the sound that is still playing; playback errors are ignored
        try {
          if (VocabDetailFragment.getMediaPlayer((VocabDetailFragment)this.fragment).isPlaying()) {
            VocabDetailFragment.getMediaPlayer((VocabDetailFragment)this.fragment).stop();
            VocabDetailFragment.getMediaPlayer((VocabDetailFragment)this.fragment).reset();
          } 
        } catch (Exception exception) {}
        // The audio name is built from the current level and the word's audio field. For example,
        // level 3 and audio "abc" give "n3_abc.mp3", which is looked up in the app's private files
        // directory.
        String fileName = "n" + AppSettings.level + "_" + VocabDetailFragment.getVocal((VocabDetailFragment)this.fragment).audio + ".mp3";
        Context context = (Context)this.target;
        Intrinsics.checkNotNullExpressionValue(context, "appContext");
        File file = new File(context.getFilesDir(), fileName);
        // When the file is not there, only a toast is shown, and the player already stored on the
        // fragment is kept.
        if (file.exists()) {
          VocabDetailFragment detailFragment = (VocabDetailFragment)this.fragment;
          try {
            MediaPlayer player = MediaPlayer.create(context, Uri.parse(file.toString()));
            // If create returns null this check throws, and the catch swallows it before release
            // runs, so the previous player stays stored.
            Intrinsics.checkNotNullExpressionValue(player, "MediaPlayer.create(appCo\u2026e(localFile1.toString()))");
            // The new player is stored on the fragment, in place of the released previous one, so
            // that later clicks and the fragment's teardown stop this one.
            VocabDetailFragment.getMediaPlayer(detailFragment).release();
            detailFragment.mediaPlayer = player;
            VocabDetailFragment.getMediaPlayer((VocabDetailFragment)this.fragment).start();
            VocabDetailFragment.getMediaPlayer((VocabDetailFragment)this.fragment).setOnCompletionListener(ResetOnCompletionListener.instance);
          } catch (Exception exception) {}
        } else {
          Toast.makeText(context, "Review your internet connection and restart", Toast.LENGTH_SHORT).show();
        } 
        return;
      case 1:
        ImageButton imageButton;
        int drawable;
        FlashcardDao flashcardDao;
        // Level 0 means not a favorite; any other value counts as one and is set back to 0.
        if (VocabDetailFragment.getVocal((VocabDetailFragment)this.fragment).level == 0) {
          VocabDetailFragment.getVocal((VocabDetailFragment)this.fragment).level = 1;
          // The DAO is read from the ref on each click. The fragment's own Word and the database
          // row change together, while the pager's list entry does not; the pager picks the new
          // value up from the database when it rebuilds the page.
          flashcardDao = (FlashcardDao)((Ref.ObjectRef)this.target).element;
          flashcardDao.updateFavorite(VocabDetailFragment.getVocal((VocabDetailFragment)this.fragment).id, 1);
          imageButton = ((VocabDetailFragment)this.fragment).ivFavorite;
          if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivfaV");
            throw null;
          } 
          drawable = R.drawable.ic_star_checked;
        } else {
          VocabDetailFragment.getVocal((VocabDetailFragment)this.fragment).level = 0;
          flashcardDao = (FlashcardDao)((Ref.ObjectRef)this.target).element;
          flashcardDao.updateFavorite(VocabDetailFragment.getVocal((VocabDetailFragment)this.fragment).id, 0);
          imageButton = ((VocabDetailFragment)this.fragment).ivFavorite;
          if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivfaV");
            throw null;
          } 
          drawable = R.drawable.ic_star_unchecked;
        } 
        imageButton.setImageResource(drawable);
        return;
      default:
        throw null;
    } 
  }
  
  public DetailClickListener(int mode, Object fragment, Object target) {
    this.mode = mode;
    this.fragment = fragment;
    this.target = target;
  }
}
