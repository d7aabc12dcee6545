/*
 * Binds saved or searched words from any level. Each row shows the level label, the word, its
 * reading, the meaning for the current language mode and the kanji readings looked up per
 * character. The star flips the in-memory flag, writes it through a FlashcardDao opened on the
 * database picked from the label, then redraws. The speaker plays a level-prefixed sound file
 * through LessonAdapter.playSound.
 */
package app.chapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.banner.ViewIds;
import app.dao.DatabaseHelper;
import app.dao.FlashcardDao;
import app.model.FavoriteWord;

import com.syleto.tuvungtiengnhat.R;

import java.util.List;

/**
 * Bookmarked or found words with their level label; star and sound as on the lesson rows.
 */
public final class FavoriteWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<FavoriteWord> words;
    public final FlashcardDao kanjiDao;
    public final Activity activity;
    /**
     * Replaced by whatever playSound returns, so the next tap stops the player that is actually
     * sounding.
     */
    public MediaPlayer player = new MediaPlayer();
    /**
     * Ordered N1 to N5, so the label's digit minus one is the index.
     */
    public static final String[] DATABASES = {"TuVungJLPTN1_11.sqlite", "TuVungJLPTN2_21.sqlite", "TuVungJLPTN3_11.sqlite", "TuVungJLPTN4_16.sqlite", "TuVungJLPTN5_21.sqlite"};

    // The callers' dao is one level's; the star writes to each word's own level database instead.
    public FavoriteWordAdapter(List<FavoriteWord> words, FlashcardDao dao, FlashcardDao kanjiDao, Activity activity) {
        this.words = words;
        this.kanjiDao = kanjiDao;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
        return new LessonAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FavoriteWord word = words.get(position);
        View view = holder.itemView;
        // The word's translation is passed as the Vietnamese meaning; the other four columns
        // follow meaningFor's order.
        String meaning = LessonAdapter.meaningFor(word.translation, word.meaningEng, word.meaningIndo, word.meaningThai, word.meaningTrung);
        ((TextView) view.findViewById(ViewIds.lblevel)).setText(word.level);
        ((TextView) view.findViewById(ViewIds.tvKotoba)).setText(word.word);
        ((TextView) view.findViewById(ViewIds.tvYomikata)).setText(word.pronunciation);
        ((TextView) view.findViewById(ViewIds.tvNghia)).setText(meaning);
        ((TextView) view.findViewById(ViewIds.tvamhan)).setText(LessonAdapter.kanjiReading(kanjiDao, word.word));
        final ImageView ivFav = view.findViewById(ViewIds.ivFav);
        ivFav.setImageResource(word.favorite == 0 ? R.drawable.ic_star_unchecked : R.drawable.ic_star_checked);
        ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                word.favorite = word.favorite == 0 ? 1 : 0;
                // The label must be N followed by a digit 1 to 5: for N3, '3' - '1' is 2, which
                // picks TuVungJLPTN3_11.sqlite. A new helper is opened on each tap, and it copies
                // the asset only the first time that database is used.
                new FlashcardDao(new DatabaseHelper(activity, DATABASES[word.level.charAt(1) - '1']).openDatabase()).updateFavorite(word.id, word.favorite);
                ivFav.setImageResource(word.favorite == 0 ? R.drawable.ic_star_unchecked : R.drawable.ic_star_checked);
            }
        });
        view.findViewById(ViewIds.ivSpeak).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Lowercases the label to form the file name, so level N3 with sound 12 plays
                // n3_12.mp3.
                player = LessonAdapter.playSound(activity, player, word.level.toLowerCase() + "_" + word.sound + ".mp3");
            }
        });
    }

    @Override
    public int getItemCount() {
        return words.size();
    }
}
