/*
 * Shows the kana chart screen and fetches its sound files. onCreate puts a five-column grid in the
 * RecyclerView, filled by AlphabetAdapter in mode 1. It wires the back button, the two tab labels
 * and the practice label to BangChuCaiClickListener with codes 0 to 3; code 3 calls
 * showPracticeDialog. onStart makes sure a Firebase user exists, then asks Firebase Storage for
 * each numbered sound file that is not yet in the app's files directory. Every view lookup goes
 * through findViewCached, which fills viewCache as views are first requested.
 */
package com.syleto.tuvungtiengnhat;

import app.ads.banner.chapter.AlphabetAdapter;
import app.ads.banner.AppSettings;
import app.ads.banner.SuccessListener;
import app.ads.banner.NoOpDialogListener;
import app.ads.banner.ViewIds;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import kotlin.jvm.internal.Intrinsics;

import practice.PracticeChoiceListener;

import java.io.File;
import java.util.HashMap;

public final class BangChuCaiActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read in onStart; onStart throws if onCreate has not stored it first.
     */
    public FirebaseAuth auth;
    /**
     * Created lazily by findViewCached; maps boxed view ids to the views found for them.
     */
    public HashMap viewCache;

    /**
     * Builds the Hiragana/Katakana choice dialog; a null activity ends in a NullPointerException
     * from throw null. The title and message follow AppSettings.languageMode: 0 gives Vietnamese,
     * 1 and 2 give English, and any other value leaves both as empty strings.
     */
    public static final void showPracticeDialog(BangChuCaiActivity activity) {
        if (activity == null) {
            throw null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String title = "";
        String message = "";
        if (AppSettings.languageMode != 1) {
            if (AppSettings.languageMode == 0) {
                title = "Th\u00f4ng B\u00e1o";
                message = "S\u1ebd l\u1ea5y ng\u1eabu nhi\u00ean 50 trong 107 t\u1eeb trong b\u1ea3ng ch\u1eef c\u00e1i \u0111\u1ec3 luy\u1ec7n t\u1eadp v\u00ec v\u1eady b\u1ea1n n\u00ean luy\u1ec7n t\u1eadp nhi\u1ec1u l\u1ea7n nh\u00e9 . B\u1ea1n mu\u1ed1n luy\u1ec7n t\u1eadp ch\u1eef hiragana hay katakana?";
            } else if (AppSettings.languageMode == 2) {
                title = "Notification";
                message = "We will randomly take 50 of the 107 words in the alphabet to practice so you should practice many times offline. Do you want to practice hiragana or katakana?";
            }
        } else {
            title = "Notification";
            message = "We will randomly take 50 of the 107 words in the alphabet to practice so you should practice many times offline. Do you want to practice hiragana or katakana?";
        }
        builder.setTitle(title);
        builder.setMessage(message);
        // The two choices differ only in the code given to PracticeChoiceListener: 0 for Hiragana
        // and 1 for Katakana.
        builder.setNegativeButton("Hiragana", new PracticeChoiceListener(0, activity));
        builder.setPositiveButton("Katakana", new PracticeChoiceListener(1, activity));
        // Exit gets a listener that does nothing, so the button only closes the dialog.
        builder.setNeutralButton("Exit", NoOpDialogListener.INSTANCE);
        // creates the dialog from the builder and shows it
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_bangchucai);
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseAuth, "FirebaseAuth.getInstance()");
        this.auth = firebaseAuth;
        // The extra is read and the result dropped, so the header below stays fixed whatever the
        // caller passes.
        getIntent().getStringExtra("titlename");
        TextView textView = (TextView) findViewCached(ViewIds.tvHbangchucai);
        Intrinsics.checkNotNullExpressionValue(textView, "tvHbangchucai");
        textView.setText("\u3072\u3089\u304c\u306a\u3000\u301c\u3000\u30ab\u30bf\u30ab\u30ca");
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rcvBCC);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvBCC");
        // This linear manager is replaced a few lines later by the five-column grid, so only the
        // grid takes effect.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) findViewCached(ViewIds.rcvBCC)).setHasFixedSize(true);
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(ViewIds.rcvBCC);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rcvBCC");
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 5));
        RecyclerView recyclerView3 = (RecyclerView) findViewCached(ViewIds.rcvBCC);
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "rcvBCC");
        // Mode 1 is the same adapter mode that the first tab label sets, so the screen opens on
        // that tab's content.
        recyclerView3.setAdapter(new AlphabetAdapter(this, 1));
        ((AppCompatImageView) findViewCached(ViewIds.ivBacknp)).setOnClickListener(new BangChuCaiClickListener(0, this));
        ((TextView) findViewCached(ViewIds.tvhira)).setOnClickListener(new BangChuCaiClickListener(1, this));
        ((TextView) findViewCached(ViewIds.tvkata)).setOnClickListener(new BangChuCaiClickListener(2, this));
        // As in the dialog: mode 0 gets the Vietnamese label, every other mode "Practice".
        if (AppSettings.languageMode != 0) {
            TextView textView2 = (TextView) findViewCached(ViewIds.tvluyentap);
            Intrinsics.checkNotNullExpressionValue(textView2, "tvluyentap");
            textView2.setText("Practice");
        } else {
            TextView textView3 = (TextView) findViewCached(ViewIds.tvluyentap);
            Intrinsics.checkNotNullExpressionValue(textView3, "tvluyentap");
            textView3.setText("Luy\u1ec7n t\u1eadp");
        }
        ((TextView) findViewCached(ViewIds.tvluyentap)).setOnClickListener(new BangChuCaiClickListener(3, this));
    }

    @Override
    public void onStart() {
        super.onStart();
        FirebaseAuth firebaseAuth = this.auth;
        if (firebaseAuth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("auth");
            throw null;
        }
        // Anonymous sign-in runs only when no user is signed in. The success listener is tied to
        // this activity, and the downloads below start at once without waiting for the sign-in
        // task.
        if (firebaseAuth.getCurrentUser() == null) {
            if (firebaseAuth != null) {
                firebaseAuth.signInAnonymously().addOnSuccessListener(this, SuccessListener.INSTANCE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("auth");
                throw null;
            }
        }
        FirebaseStorage storage = FirebaseStorage.getInstance();
        Intrinsics.checkNotNullExpressionValue(storage, "FirebaseStorage.getInstance()");
        StorageReference reference = storage.getReference();
        Intrinsics.checkNotNullExpressionValue(reference, "storage.reference");
        Intrinsics.checkNotNullExpressionValue(FirebaseAuth.getInstance(), "FirebaseAuth.getInstance()");
        // download the alphabet sound files that are not stored locally yet
        for (int i = 1; i <= 150; i += 1) {
            // For i = 7 the name is "c_7.mpg", fetched from "bangchucai/c_7.mpg" and saved as
            // c_7.mpg in getFilesDir().
            String filename = "c_" + i + ".mpg";
            StorageReference childRef = reference.child("bangchucai/" + filename);
            Intrinsics.checkNotNullExpressionValue(childRef, "storageRef.child(childStr)");
            File localFile = new File(getFilesDir(), filename);
            // Files already on disk are skipped, so each onStart requests only the missing ones,
            // and a file still absent is requested again on the next start.
            if (!localFile.exists()) {
                FileDownloadTask downloadTask = childRef.getFile(localFile);
                downloadTask.addOnSuccessListener(DownloadSuccessListener.INSTANCE);
                downloadTask.addOnFailureListener(DownloadFailureListener.INSTANCE);
            }
        }
    }

    /**
     * On a cache hit the stored view is returned. On a miss findViewById runs and its result is
     * stored even when it is null; because a stored null reads back as a miss, that id is looked
     * up again on every call.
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
