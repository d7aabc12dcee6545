/*
 * A grid with one TextView cell per kana row from BangCC.table(). A cell shows the title when type
 * is 1 and the romaji for any other type.
 */
package app.ads.banner.chapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.BangCC;

import com.syleto.tuvungtiengnhat.R;

import java.util.List;

/**
 * The kana grid: one cell per kana, hiragana when type is 1 and katakana when it is 2.
 */
public final class AlphabetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final int type;
    /**
     * Built once per adapter, so the cell count is the table's size, 107.
     */
    public final List<BangCC> kanas = BangCC.table();

    public AlphabetAdapter(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, because binding casts itemView to one.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_alphabet, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BangCC kana = kanas.get(position);
        ((TextView) holder.itemView).setText(type == 1 ? kana.title : kana.romaji);
    }

    @Override
    public int getItemCount() {
        return kanas.size();
    }
}
