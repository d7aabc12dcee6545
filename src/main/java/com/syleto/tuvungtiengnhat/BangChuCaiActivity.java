package com.syleto.tuvungtiengnhat;

import app.ads.banner.chapter.AlphabetAdapter;
import app.ads.banner.AppConstants;
import app.ads.banner.SignInCompleteListener;
import app.ads.banner.NoOpDialogListener;
import app.ads.banner.ViewIds;
import app.util.common.helper.CursorUtils;
import a.d.d.b0.c;
import a.d.d.b0.h_2;
import a.d.d.b0.z;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import g.b.k.d;
import g.b.k.e;

import j.k.c.f_2;

import practice.PracticeChoiceListener;

import java.io.File;
import java.util.HashMap;

/**
 * Alphabet screen: shows the kana table in a five-column grid, switches it between hiragana and
 * katakana, and fetches its sound files.
 */
public final class BangChuCaiActivity extends e {
    public FirebaseAuth auth;
    public HashMap viewCache;

    public static final void showPracticeDialog(BangChuCaiActivity activity) {
        if (activity == null) {
            throw null;
        }
        d.a_2 builder = new d.a_2(activity);
        String title = "";
        String message = title;
        // Mode 1 and mode 2 get the same English text and mode 0 gets Vietnamese; any other mode
        // leaves title and message as empty strings.
        if (AppConstants.languageMode != 1) {
            if (AppConstants.languageMode == 0) {
                title = "Th\u00f4ng B\u00e1o";
                message = "S\u1ebd l\u1ea5y ng\u1eabu nhi\u00ean 50 trong 107 t\u1eeb trong b\u1ea3ng ch\u1eef c\u00e1i \u0111\u1ec3 luy\u1ec7n t\u1eadp v\u00ec v\u1eady b\u1ea1n n\u00ean luy\u1ec7n t\u1eadp nhi\u1ec1u l\u1ea7n nh\u00e9 . B\u1ea1n mu\u1ed1n luy\u1ec7n t\u1eadp ch\u1eef hiragana hay katakana?";
            } else if (AppConstants.languageMode == 2) {
                title = "Notification";
                message = "We will randomly take 50 of the 107 words in the alphabet to practice so you should practice many times offline. Do you want to practice hiragana or katakana?";
            }
        } else {
            title = "Notification";
            message = "We will randomly take 50 of the 107 words in the alphabet to practice so you should practice many times offline. Do you want to practice hiragana or katakana?";
        }
        AlertController.b bVar = builder.a;
        bVar.f = title;
        bVar.h = message;
        // The int given to each PracticeChoiceListener is what tells the two choices apart: 0 goes
        // with Hiragana and 1 with Katakana.
        PracticeChoiceListener hiraganaListener = new PracticeChoiceListener(0, activity);
        AlertController.b bVar2 = builder.a;
        bVar2.k = "Hiragana";
        bVar2.l = hiraganaListener;
        PracticeChoiceListener katakanaListener = new PracticeChoiceListener(1, activity);
        AlertController.b bVar3 = builder.a;
        bVar3.i = "Katakana";
        bVar3.j = katakanaListener;
        // The third button is passed a listener that is shared and does nothing, so pressing Exit
        // only closes the dialog.
        NoOpDialogListener noOpListener = NoOpDialogListener.INSTANCE;
        bVar3.m = "Exit";
        bVar3.n = noOpListener;
        // creates the dialog from the builder and shows it
        CursorUtils.show(builder, "builder.create()");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_bangchucai);
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        f_2.d(firebaseAuth, "FirebaseAuth.getInstance()");
        this.auth = firebaseAuth;
        getIntent().getStringExtra("titlename");
        TextView textView = (TextView) findViewCached(ViewIds.tvHbangchucai);
        f_2.d(textView, "tvHbangchucai");
        textView.setText("\u3072\u3089\u304c\u306a\u3000\u301c\u3000\u30ab\u30bf\u30ab\u30ca");
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rcvBCC);
        f_2.d(recyclerView, "rcvBCC");
        // This linear manager is replaced four lines below by a grid of 5, so only the grid layout
        // takes effect.
        recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        ((RecyclerView) findViewCached(ViewIds.rcvBCC)).setHasFixedSize(true);
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(ViewIds.rcvBCC);
        f_2.d(recyclerView2, "rcvBCC");
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 5));
        RecyclerView recyclerView3 = (RecyclerView) findViewCached(ViewIds.rcvBCC);
        f_2.d(recyclerView3, "rcvBCC");
        // The adapter starts with argument 1, the same value the hiragana button passes, so the
        // screen opens on hiragana.
        recyclerView3.setAdapter(new AlphabetAdapter(this, 1));
        ((AppCompatImageView) findViewCached(ViewIds.ivBacknp)).setOnClickListener(new BangChuCaiClickListener(0, this));
        ((TextView) findViewCached(ViewIds.tvhira)).setOnClickListener(new BangChuCaiClickListener(1, this));
        ((TextView) findViewCached(ViewIds.tvkata)).setOnClickListener(new BangChuCaiClickListener(2, this));
        // This check differs from the dialog's: here only mode 1 gets the Vietnamese label, and
        // every other mode gets "Practice".
        if (AppConstants.languageMode != 1) {
            TextView textView2 = (TextView) findViewCached(ViewIds.tvluyentap);
            f_2.d(textView2, "tvluyentap");
            textView2.setText("Practice");
        } else {
            TextView textView3 = (TextView) findViewCached(ViewIds.tvluyentap);
            f_2.d(textView3, "tvluyentap");
            textView3.setText("Luy\u1ec7n t\u1eadp");
        }
        ((TextView) findViewCached(ViewIds.tvluyentap)).setOnClickListener(new BangChuCaiClickListener(3, this));
    }

    @Override
    public void onStart() {
        super.onStart();
        FirebaseAuth firebaseAuth = this.auth;
        if (firebaseAuth == null) {
            f_2.i("auth");
            throw null;
        }
        // With no current user, an anonymous sign-in is started, tied to this activity's
        // lifecycle.
        if (firebaseAuth.f == null) {
            if (firebaseAuth != null) {
                firebaseAuth.b().f(this, SignInCompleteListener.INSTANCE);
            } else {
                f_2.i("auth");
                throw null;
            }
        }
        c storage2 = c.a();
        f_2.d(storage2, "FirebaseStorage.getInstance()");
        h_2 reference = storage2.c();
        f_2.d(reference, "storage.reference");
        f_2.d(FirebaseAuth.getInstance(), "FirebaseAuth.getInstance()");
        // download the alphabet sound files that are not stored locally yet
        for (int i = 1; i <= 150; i += 1) {
            String filename = "c_" + i + ".mpg";
            h_2 childRef = reference.f("bangchucai/" + filename);
            f_2.d(childRef, "storageRef.child(childStr)");
            File localFile = new File(getFilesDir(), filename);
            if (!localFile.exists()) {
                z downloadTask = childRef.g(localFile);
                downloadTask.t(DownloadSuccessListener.INSTANCE);
                downloadTask.s(DownloadFailureListener.INSTANCE);
            }
        }
    }

    /**
     * Each id is looked up once; a null result is not kept, because a null get() causes
     * findViewById to run again.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }
}
