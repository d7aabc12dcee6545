/*
 * Shows one vocabulary entry decoded from its JSON argument and plays the entry's recorded audio
 * on demand. onViewCreated finds the views, decodes the entry, fills the word, meaning and page
 * counter, and creates mp; the meaning button reveals lnMean and swaps mp for a player on the
 * entry's audio file. mp is shared by onViewCreated, the click handler and onDestroyView, which
 * releases it. Which word form and button label appear depends on the static ScreenState.kanaForm
 * and AppSettings.languageMode values at view creation.
 */
package app.vocab.detail;

import app.ScreenState;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ads.banner.AppSettings;
import app.model.BangCC;

import com.google.gson.Gson;

import kotlin.Lazy;
import com.syleto.tuvungtiengnhat.R;

import java.io.File;

public final class VocalDetailFragment extends Fragment {
   public BangCC vocal;
   public LinearLayout lnMean;
   public TextView tvWord;
   public TextView tvMeaning;
   public TextView tvPronoun;
   public TextView tvPage;
   public TextView btnMeaning;
   public MediaPlayer mp;
   /**
    * Read only when the view is created, so the argument key must match what VocalPagerAdapter
    * writes.
    */
   public final Lazy<String> vocalString = ScreenState.stringArgument(this, "VOCAL_DETAIL", "");
   public final Gson gson = new Gson();

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Sound stops with the page; the next view makes a new player.
      if (this.mp != null) {
         this.mp.release();
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      return inflater.inflate(R.layout.fragment_luyentapbcc, group, false);
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      Context context = getContext();
      context.getResources();
      this.lnMean = (LinearLayout) view.findViewById(R.id.lnMeaning);
      this.tvWord = (TextView) view.findViewById(R.id.tvWord);
      this.tvMeaning = (TextView) view.findViewById(R.id.tvMeaning);
      this.tvPronoun = (TextView) view.findViewById(R.id.tvPronoun);
      this.tvPage = (TextView) view.findViewById(R.id.tvPage);
      this.btnMeaning = (TextView) view.findViewById(R.id.btnMeaning);
      // Decodes the JSON written by the adapter back into a BangCC; every text set below reads
      // from this object.
      this.vocal = this.gson.fromJson(this.vocalString.getValue(), BangCC.class);

      // ScreenState.kanaForm selects which form of the word is shown: title when 0, romaji otherwise.
      if (ScreenState.kanaForm == 0) {
         this.tvWord.setText(this.vocal.title);
      } else {
         this.tvWord.setText(this.vocal.romaji);
      }

      this.tvMeaning.setText(this.vocal.meaning);
      this.tvPronoun.setText("");
      // Shows the entry's id over the total count; for example id 3 and count 20 give "3/20".
      this.tvPage.setText(new StringBuilder()
            .append(String.valueOf(this.vocal.id))
            .append("/")
            .append(String.valueOf(this.vocal.count))
            .toString());
      // A fresh, unprepared player, so the first click always has a player to release.
      this.mp = new MediaPlayer();

      // languageMode 1 gives the English label; any other value gives the Vietnamese one.
      if (AppSettings.languageMode == 1) {
         this.btnMeaning.setText("Meaning");
      } else {
         this.btnMeaning.setText("Nghĩa");
      }

      this.btnMeaning.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            VocalDetailFragment.this.lnMean.setVisibility(View.VISIBLE);

            // Any current playback is stopped and the old player released before a new one is
            // made, so two clips never overlap; failures here are ignored so the new clip still
            // loads.
            try {
               MediaPlayer player = VocalDetailFragment.this.mp;
               if (player != null && player.isPlaying()) {
                  player.stop();
                  player.reset();
               }
               if (player != null) {
                  player.release();
               }
            } catch (Exception e) {
            }

            Context appContext = VocalDetailFragment.this.getContext().getApplicationContext();
            // The word's audio is looked up in the app's files directory
            String fileName = "c_" + VocalDetailFragment.this.vocal.order + ".mpg";
            File file = new File(appContext.getFilesDir(), fileName);
            if (file.exists()) {
               try {
                  VocalDetailFragment.this.mp = MediaPlayer.create(appContext, Uri.parse(file.toString()));
                  VocalDetailFragment.this.mp.start();
                  VocalDetailFragment.this.mp.setOnCompletionListener(VocalDetailCompletionListener.INSTANCE);
               } catch (Exception e) {
               }
            }
         }
      });
   }
}
