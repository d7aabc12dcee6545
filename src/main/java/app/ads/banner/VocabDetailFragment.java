/*
 * Shows one vocabulary word on a pager page, built from a JSON string that VocabPagerAdapter puts
 * in the fragment's arguments. onViewCreated parses that JSON into vocal, binds the views, fills
 * the texts, and sets the star from the word's level. It then wires three buttons: the meaning
 * button reveals meaningLayout, the sound button and the star get DetailClickListener instances.
 * Those listeners share the fragment's mediaPlayer and vocal through the static getters, and
 * ivFavorite through the field. The player and the database are created in onViewCreated. The
 * database is closed in onDestroyView, and the player is stopped and released in onDestroy, which
 * needs onViewCreated to have run first.
 */
package app.ads.banner;

import app.ScreenState;
import app.dao.DatabaseHelper;
import app.dao.FlashcardDao;
import app.model.Word;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.syleto.tuvungtiengnhat.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class VocabDetailFragment extends Fragment {
  /**
   * Lazily reads the argument stored under "VOCAL_DETAIL", the JSON of one Word that the pager
   * adapter writes in getItem.
   */
  public final Lazy<String> vocalString = ScreenState.stringArgument(this, "VOCAL_DETAIL", "");
  
  public final Gson gson = new Gson();
  
  /**
   * This fragment's own parsed Word, separate from the adapter's list entry; favorite clicks
   * change its level in place.
   */
  public Word vocal;
  
  /**
   * Null until onViewCreated; getMediaPlayer and onDestroy throw while it is still null, and the
   * sound listener replaces it on each successful play.
   */
  public MediaPlayer mediaPlayer;

  /**
   * Opened in onViewCreated only to back the FlashcardDao used by the star listener.
   */
  public SQLiteDatabase database;
  
  /**
   * Made visible by the meaning button; VocabPagerAdapter.getItemPosition sets it back to GONE.
   */
  public LinearLayout meaningLayout;
  
  public TextView tvWord;
  
  public TextView tvMeaning;
  
  public TextView tvPronoun;
  
  public TextView tvPage;
  
  /**
   * Star button whose image tracks vocal.level: unchecked for 0, checked otherwise.
   */
  public ImageButton ivFavorite;
  
  public TextView btnMeaning;
  
  public ImageButton soundButton;
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_detail_vocal, container, false);
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The star's database, opened with the view, is closed with it.
    if (this.database != null) {
      this.database.close();
    }
  }
  
  @Override
  public void onDestroy() {
    // Requires onViewCreated to have set the player. Without one, this throws before
    // super.onDestroy is reached.
    MediaPlayer mediaPlayer = this.mediaPlayer;
    if (mediaPlayer != null) {
      MediaPlayer mediaPlayer1;
      // Playback is stopped and reset only when sound is still playing, so that it does not go on
      // after the page is gone; the player is then released.
      if (mediaPlayer.isPlaying()) {
        mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
          mediaPlayer.stop();
          mediaPlayer1 = this.mediaPlayer;
          if (mediaPlayer1 != null) {
            mediaPlayer1.reset();
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("mp");
            throw null;
          } 
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("mp");
          throw null;
        } 
      } 
      this.mediaPlayer.release();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mp");
      throw null;
    } 
    super.onDestroy();
  }
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    Context context = getContext();
    Intrinsics.checkNotNull(context);
    Intrinsics.checkNotNullExpressionValue(context, "context!!");
    context.getResources();
    // Each lookup is null-checked, so a layout without one of these ids fails here rather than on
    // first use.
    View view = paramView.findViewById(R.id.lnMeaning);
    Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.lnMeaning)");
    this.meaningLayout = (LinearLayout)view;
    view = paramView.findViewById(R.id.tvWord);
    Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.tvWord)");
    this.tvWord = (TextView)view;
    view = paramView.findViewById(R.id.tvMeaning);
    Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.tvMeaning)");
    this.tvMeaning = (TextView)view;
    view = paramView.findViewById(R.id.tvPronoun);
    Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.tvPronoun)");
    this.tvPronoun = (TextView)view;
    view = paramView.findViewById(R.id.tvPage);
    Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.tvPage)");
    this.tvPage = (TextView)view;
    view = paramView.findViewById(R.id.ivfaV);
    Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.ivfaV)");
    this.ivFavorite = (ImageButton)view;
    view = paramView.findViewById(R.id.btnMeaning);
    Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.btnMeaning)");
    this.btnMeaning = (TextView)view;
    view = paramView.findViewById(R.id.tvSound);
    Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.tvSound)");
    this.soundButton = (ImageButton)view;
    // The parsed Word gets its fields from the adapter's list entry, with level refreshed from the
    // database row.
    Word word1 = this.gson.fromJson(this.vocalString.getValue(), Word.class);
    Intrinsics.checkNotNullExpressionValue(word1, "gson.fromJson(vocalStrin\u2026ectionDetail::class.java)");
    this.vocal = word1;
    TextView textView = this.tvWord;
    if (textView != null) {
      textView.setText(word1.title);
      // languageMode picks which Word field fills tvMeaning and the button label. As
      // VocabPagerAdapter fills them, 1 shows meaning (column nghiaENG), 0 translation (nghiaVN),
      // 2 example (nghiaINDO), 3 reading (nghiaTHAI) and 4 note (nghiaTRUNG). Any other value
      // leaves both views as the layout set them.
      int i = AppSettings.languageMode;
      if (i == 1) {
        textView = this.tvMeaning;
        if (textView != null) {
          Word word = this.vocal;
          if (word != null) {
            textView.setText(word.meaning);
            textView = this.btnMeaning;
            if (textView != null) {
              textView.setText("Mean");
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("btnMeaning");
              throw null;
            } 
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("vocal");
            throw null;
          } 
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("tvMeaning");
          throw null;
        } 
      } else if (i == 0) {
        textView = this.tvMeaning;
        if (textView != null) {
          Word word = this.vocal;
          if (word != null) {
            textView.setText(word.translation);
            textView = this.btnMeaning;
            if (textView != null) {
              textView.setText("Xem Nghĩa");
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("btnMeaning");
              throw null;
            } 
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("vocal");
            throw null;
          } 
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("tvMeaning");
          throw null;
        } 
      } else if (i == 2) {
        textView = this.tvMeaning;
        if (textView != null) {
          Word word = this.vocal;
          if (word != null) {
            textView.setText(word.example);
            textView = this.btnMeaning;
            if (textView != null) {
              textView.setText("Berarti");
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("btnMeaning");
              throw null;
            } 
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("vocal");
            throw null;
          } 
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("tvMeaning");
          throw null;
        } 
      } else if (i == 3) {
        textView = this.tvMeaning;
        if (textView != null) {
          Word word = this.vocal;
          if (word != null) {
            textView.setText(word.reading);
            textView = this.btnMeaning;
            if (textView != null) {
              textView.setText("ค่าเฉลี่ย");
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("btnMeaning");
              throw null;
            } 
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("vocal");
            throw null;
          } 
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("tvMeaning");
          throw null;
        } 
      } else if (i == 4) {
        textView = this.tvMeaning;
        if (textView != null) {
          Word word = this.vocal;
          if (word != null) {
            textView.setText(word.note);
            textView = this.btnMeaning;
            if (textView != null) {
              textView.setText("意思");
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("btnMeaning");
              throw null;
            } 
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("vocal");
            throw null;
          } 
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("tvMeaning");
          throw null;
        } 
      } 
      textView = this.tvPronoun;
      if (textView != null) {
        word1 = this.vocal;
        if (word1 != null) {
          // word holds the text the adapter reads from column phienam.
          textView.setText(word1.word);
          textView = this.tvPage;
          if (textView != null) {
            // Shows position and score joined by a slash; for example, position 4 and score 25
            // read "4/25".
            StringBuilder stringBuilder = new StringBuilder();
            Word word = this.vocal;
            if (word != null) {
              stringBuilder.append(String.valueOf(word.position));
              stringBuilder.append("/");
              word = this.vocal;
              if (word != null) {
                stringBuilder.append(String.valueOf(word.score));
                textView.setText(stringBuilder.toString());
                word1 = this.vocal;
                if (word1 != null) {
                  ImageButton imageButton;
                  // Same rule as the star listener: only level 0 is shown as not a favorite.
                  if (word1.level == 0) {
                    imageButton = this.ivFavorite;
                    if (imageButton != null) {
                      imageButton.setImageResource(R.drawable.ic_star_unchecked);
                    } else {
                      Intrinsics.throwUninitializedPropertyAccessException("ivfaV");
                      throw null;
                    } 
                  } else {
                    imageButton = this.ivFavorite;
                    if (imageButton != null) {
                      imageButton.setImageResource(R.drawable.ic_star_checked);
                    } else {
                      Intrinsics.throwUninitializedPropertyAccessException("ivfaV");
                      throw null;
                    } 
                  } 
                  textView = this.btnMeaning;
                  if (textView != null) {
                    // This only shows the meaning; nothing on this page hides it again, that is
                    // done when the pager rebuilds pages.
                    textView.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public final void onClick(View clickedView) {
                        LinearLayout layout = VocabDetailFragment.this.meaningLayout;
                        if (layout == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("lnMean");
                          throw null;
                        }
                        layout.setVisibility(View.VISIBLE);
                      }
                    });
                    Context context1 = getContext();
                    Intrinsics.checkNotNull(context1);
                    Intrinsics.checkNotNullExpressionValue(context1, "context!!");
                    // The application context, not the fragment's, is passed to the sound listener
                    // and the database helper.
                    Context appContext = context1.getApplicationContext();
                    // An empty player is set first so that the stop and reset checks in the sound
                    // listener and in the pager's teardown always have a player to read; one left
                    // from an earlier view is released.
                    if (this.mediaPlayer != null) {
                      this.mediaPlayer.release();
                    }
                    this.mediaPlayer = new MediaPlayer();
                    imageButton = this.soundButton;
                    if (imageButton != null) {
                      // Mode 0 listener: plays the audio file named from the word, using the
                      // application context to find and open it.
                      imageButton.setOnClickListener(new DetailClickListener(0, this, appContext));
                      Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                      // The DAO is handed over inside a Ref.ObjectRef because the listener's
                      // target is typed as Object; the listener reads element on each click.
                      Ref.ObjectRef<FlashcardDao> daoRef = new Ref.ObjectRef<>();
                      // A fresh handle is opened for each created view and stored so onDestroyView
                      // can close it.
                      SQLiteDatabase sQLiteDatabase = (new DatabaseHelper(appContext, AppSettings.databaseName)).openDatabase();
                      this.database = sQLiteDatabase;
                      daoRef.element = new FlashcardDao(sQLiteDatabase);
                      imageButton = this.ivFavorite;
                      if (imageButton != null) {
                        // Mode 1 listener: toggles vocal.level between favorite and not, writes it
                        // through the DAO and swaps the star image.
                        imageButton.setOnClickListener(new DetailClickListener(1, this, daoRef));
                        return;
                      } 
                      Intrinsics.throwUninitializedPropertyAccessException("ivfaV");
                      throw null;
                    } 
                    Intrinsics.throwUninitializedPropertyAccessException("tvSound");
                    throw null;
                  } 
                  Intrinsics.throwUninitializedPropertyAccessException("btnMeaning");
                  throw null;
                } 
                Intrinsics.throwUninitializedPropertyAccessException("vocal");
                throw null;
              } 
              Intrinsics.throwUninitializedPropertyAccessException("vocal");
              throw null;
            } 
            Intrinsics.throwUninitializedPropertyAccessException("vocal");
            throw null;
          } 
          Intrinsics.throwUninitializedPropertyAccessException("tvPage");
          throw null;
        } 
        Intrinsics.throwUninitializedPropertyAccessException("vocal");
        throw null;
      } 
      Intrinsics.throwUninitializedPropertyAccessException("tvPronoun");
      throw null;
    } 
    Intrinsics.throwUninitializedPropertyAccessException("tvWord");
    throw null;
  }
  
  /**
   * Static accessor used by DetailClickListener; it throws instead of returning null before
   * onViewCreated has set the player.
   */
  public static final MediaPlayer getMediaPlayer(VocabDetailFragment fragment) {
    MediaPlayer mediaPlayer = fragment.mediaPlayer;
    if (mediaPlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mp");
      throw null;
    } 
    return mediaPlayer;
  }
  
  /**
   * Static accessor used by DetailClickListener; it throws while vocal has not yet been parsed.
   */
  public static final Word getVocal(VocabDetailFragment fragment) {
    Word word = fragment.vocal;
    if (word == null) {
      Intrinsics.throwUninitializedPropertyAccessException("vocal");
      throw null;
    } 
    return word;
  }
}
