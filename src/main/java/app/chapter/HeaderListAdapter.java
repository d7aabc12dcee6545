/*
 * Lists a level's chapters. Each row shows the chapter's kanji and a second line chosen by
 * language mode. A tap starts SectionActivity with the chapter's title and section id as extras.
 */
package app.chapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.banner.AppSettings;
import app.ads.banner.ViewIds;
import app.dao.FlashcardDao;
import app.model.Lesson;

import com.syleto.tuvungtiengnhat.R;
import com.syleto.tuvungtiengnhat.SectionActivity;

import java.util.List;

/**
 * One row per chapter; a tap opens the chapter's sections.
 */
public final class HeaderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Lesson> chapters;

    public HeaderListAdapter(List<Lesson> chapters, FlashcardDao dao) {
        this.chapters = chapters;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter, parent, false);
        // Reuses LessonAdapter's plain holder; the row's views are looked up by id at bind time.
        return new LessonAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Lesson chapter = chapters.get(position);
        // Mode 0 shows hiragana, 3 the romaji and 4 the meaning field; modes 1 and 2 match no
        // branch and keep this empty second line.
        String desc = "";
        if (AppSettings.languageMode == 0) {
            desc = chapter.hiragana;
        } else if (AppSettings.languageMode == 3) {
            desc = chapter.romaji;
        } else if (AppSettings.languageMode == 4) {
            desc = chapter.meaning;
        }
        ((TextView) holder.itemView.findViewById(ViewIds.tvName)).setText(chapter.kanji);
        ((TextView) holder.itemView.findViewById(ViewIds.tvDesc1)).setText(desc);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Takes the context from the clicked view, so the adapter needs no Activity of its
                // own.
                Context context = view.getContext();
                Intent intent = new Intent(context, SectionActivity.class);
                // The chapter's kanji doubles as the next screen's title.
                intent.putExtra("titleName", chapter.kanji);
                intent.putExtra("idSection", chapter.sectionId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }
}
