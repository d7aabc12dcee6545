/*
 * Builds the search screen: it shows the title passed in the starting intent, sets the result list
 * to a single-column grid, and wires the back and search buttons to ButtonClickListener in modes 0
 * and 1. ButtonClickListener reads the search box and the result list back through this activity's
 * findCachedView. Those ids must therefore exist in the activity_timkiem layout, or its null
 * checks throw.
 */
package com.syleto.tuvungtiengnhat;

import app.ads.banner.ViewIds;

import app.ScreenState;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TimKiemActivity extends AppCompatActivity {
    /**
     * Maps view ids to views; findCachedView creates it lazily, and ButtonClickListener reuses it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_timkiem);
        // A missing "titlename" extra yields null here.
        String titlename = this.getIntent().getStringExtra("titlename");
        // The shared screen flag in ScreenState is cleared every time the search screen opens.
        ScreenState.bookmarkScreen = 0;
        TextView titleView = (TextView)this.findCachedView(ViewIds.tvMain6);
        Intrinsics.checkNotNullExpressionValue(titleView, "tvMain6");
        titleView.setText(titlename);
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.rcvCategory);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvCategory");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView = (RecyclerView)this.findCachedView(ViewIds.rcvCategory);
        recyclerView.setHasFixedSize(true);
        recyclerView = (RecyclerView)this.findCachedView(ViewIds.rcvCategory);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvCategory");
        // A one-span grid lays the items out as a single column, replacing the linear manager set
        // just above.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((AppCompatImageView)this.findCachedView(ViewIds.ivBacknp)).setOnClickListener(new ButtonClickListener(0,this));
        ((Button)this.findCachedView(ViewIds.searchBt)).setOnClickListener(new ButtonClickListener(1, this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public TimKiemActivity() {
        new Handler();
    }

    /**
     * Works like the cache in MainActivity: a view is found once by id and reused, while a null
     * result is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
