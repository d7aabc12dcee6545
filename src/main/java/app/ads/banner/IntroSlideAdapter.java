/*
 * Shows a list of IntroSlide items in a RecyclerView. onCreateViewHolder inflates item_buyapp and
 * caches its three views in a SlideViewHolder. onBindViewHolder then copies each slide's title,
 * desc and icon into those cached views.
 */
package app.ads.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.IntroSlide;

import com.syleto.tuvungtiengnhat.R;

import java.util.List;

public final class IntroSlideAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference, so changes to it appear only once the RecyclerView is
     * notified of them.
     */
    public final List<IntroSlide> slides;

    public IntroSlideAdapter(List<IntroSlide> list) {
        this.slides = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only SlideViewHolder instances.
        SlideViewHolder slideViewHolder = (SlideViewHolder) holder;
        IntroSlide introslide = this.slides.get(position);
        slideViewHolder.titleView.setText(introslide.title);
        slideViewHolder.descView.setText(introslide.desc);
        // icon is passed as a drawable resource id, not a bitmap.
        slideViewHolder.imageView.setImageResource(introslide.icon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_buyapp, viewGroup, false);
        return new SlideViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.slides.size();
    }

    public final class SlideViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView descView;
        public final TextView titleView;

        public SlideViewHolder(View view) {
            super(view);
            // The views are looked up once per holder, so recycled rows skip findViewById when
            // rebound.
            this.titleView = view.findViewById(R.id.textTitle);
            this.descView = view.findViewById(R.id.textDesc);
            this.imageView = view.findViewById(R.id.imageSlide);
        }
    }
}
