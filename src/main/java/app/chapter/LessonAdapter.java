/*
 * Shows one level's words. Binding fills the word, its reading, the meaning for
 * AppSettings.languageMode and the per-character kanji readings. It then wires a star that toggles
 * and stores the favourite flag through the dao, and a speaker that plays the word's file from app
 * storage. The static helpers meaningFor, kanjiReading and playSound are shared with
 * FavoriteWordAdapter, and ItemHolder also serves as the plain row holder for the chapter list.
 */
package app.chapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.banner.AppSettings;
import app.ads.banner.ViewIds;
import app.dao.FlashcardDao;
import app.model.Note;
import app.model.Word;
import app.vocab.detail.VocalDetailCompletionListener;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.syleto.tuvungtiengnhat.R;

import java.io.File;
import java.util.List;

/**
 * The lesson's word rows, with a favourite star and the word's sound.
 */
public final class LessonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Word> words;
    public final FlashcardDao dao;
    public final Context context;
    public final FlashcardDao kanjiDao;
    /**
     * Holds the player last returned by playSound, so a new tap can stop the one still sounding.
     */
    public MediaPlayer player = new MediaPlayer();

    public LessonAdapter(List<Word> words, FlashcardDao dao, Context context, FlashcardDao kanjiDao, NativeAdsManager nativeAdsManager, Activity activity) {
        this.words = words;
        this.dao = dao;
        this.context = context;
        this.kanjiDao = kanjiDao;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Word word = words.get(position);
        View view = holder.itemView;
        // The word's fields map to meaningFor's order: translation is Vietnamese, meaning English,
        // example Indonesian, reading Thai and note Chinese.
        String meaning = meaningFor(word.translation, word.meaning, word.example, word.reading, word.note);
        ((TextView) view.findViewById(ViewIds.tvKotoba)).setText(word.title);
        ((TextView) view.findViewById(ViewIds.tvYomikata)).setText(word.word);
        ((TextView) view.findViewById(ViewIds.tvNghia)).setText(meaning);
        ((TextView) view.findViewById(ViewIds.tvamhan)).setText(kanjiReading(kanjiDao, word.title));
        final ImageView ivFav = view.findViewById(ViewIds.ivFav);
        // Here word.level holds the favourite flag: 0 is unstarred and anything else is starred.
        ivFav.setImageResource(word.level == 0 ? R.drawable.ic_star_unchecked : R.drawable.ic_star_checked);
        ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Flips between 0 and 1, stores the flag under the word id, and then redraws the
                // star from the new value.
                word.level = word.level == 0 ? 1 : 0;
                dao.updateFavorite(word.id, word.level);
                ivFav.setImageResource(word.level == 0 ? R.drawable.ic_star_unchecked : R.drawable.ic_star_checked);
            }
        });
        view.findViewById(ViewIds.ivSpeak).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // The file name comes from the level in AppSettings, so level 5 with audio 7 gives
                // n5_7.mp3.
                player = playSound(context, player, "n" + AppSettings.level + "_" + word.audio + ".mp3");
            }
        });
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    // The meaning in AppSettings.languageMode's language: 1 English, 2 Indonesian, 3 Thai, 4 Chinese, else Vietnamese.
    public static String meaningFor(String vietnamese, String english, String indonesian, String thai, String chinese) {
        if (AppSettings.languageMode == 1) {
            return english;
        } else if (AppSettings.languageMode == 2) {
            return indonesian;
        } else if (AppSettings.languageMode == 3) {
            return thai;
        } else if (AppSettings.languageMode == 4) {
            return chinese;
        }
        return vietnamese;
    }

    /**
     * Looks up each character of text on its own and joins the text of every matching note with
     * spaces. For 先生 it queries 先 and then 生; a word with no kanji rows yields an empty string
     * after the trim.
     */
    public static String kanjiReading(FlashcardDao kanjiDao, String text) {
        StringBuilder reading = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            for (Note note : kanjiDao.getKanjiByName(String.valueOf(text.charAt(i)))) {
                reading.append(note.text).append(" ");
            }
        }
        return reading.toString().trim();
    }

    public static MediaPlayer playSound(Context context, MediaPlayer player, String fileName) {
        try {
            // A failure while stopping the old player is ignored, so the new sound can still
            // start.
            if (player.isPlaying()) {
                player.stop();
                player.reset();
            }
        } catch (Exception e) {
        }
        File file = new File(context.getFilesDir(), fileName);
        // Sound files are read from the app's files folder. When the file is absent, the toast is
        // shown and the old player is kept.
        if (!file.exists()) {
            Toast.makeText(context, "Review your internet connection and restart", Toast.LENGTH_SHORT).show();
            return player;
        }
        try {
            // If create or start fails, the catch returns the old player, so the caller's field is
            // not left null by this path.
            MediaPlayer newPlayer = MediaPlayer.create(context, Uri.parse(file.toString()));
            newPlayer.start();
            newPlayer.setOnCompletionListener(VocalDetailCompletionListener.INSTANCE);
            return newPlayer;
        } catch (Exception e) {
            return player;
        }
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View view) {
            super(view);
        }
    }

    public static final class AdHolder extends RecyclerView.ViewHolder {
        public AdHolder(NativeAdLayout adLayout, Activity activity) {
            super(adLayout);
        }

        public final void bindAd(NativeAd nativeAd) {
        }
    }
}
