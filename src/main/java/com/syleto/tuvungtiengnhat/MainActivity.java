/*
 * Sets up the home screen. It starts two ad SDKs and loads a native ad, restores language and
 * purchase state from shared preferences into AppSettings, and shows a two-column home list
 * through HomeAdapter. First-launch flags pick the initial language from the device locale and
 * show a one-time language picker. A launch counter periodically opens the purchase dialog for
 * users who have not bought. It also receives billing results through e and caches looked-up views
 * by id.
 */
package com.syleto.tuvungtiengnhat;

import app.ads.banner.AppSettings;
import app.ads.banner.BuyAppFragment;
import app.ads.banner.LanguageDialogListener;
import app.ads.banner.ViewIds;
import app.ui.binding.TabPagerBinding;
import app.chapter.HomeAdapter;
import app.base.BaseBindingDialogFragment;

import a.b.a.a.r;
import a.b.a.a.t;
import a.b.a.a.u;
import a.d.b.b.h.a.co2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdsManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Home screen activity; it also receives purchase updates through u, and is passed to
 * HomeAdapter as its activity.
 */
public final class MainActivity extends AppCompatActivity implements u {
    /**
     * Maps view ids to views; it is created on the first lookup by findCachedView.
     */
    public HashMap viewCache;
    public NativeAdsManager nativeAdsManager;

    @Override
    public void e(r result, List<t> purchases) {
        // Response code 0 with a purchase list takes the purchase branch, and code 1 logs a user
        // cancel. Anything else, including a null result, logs result.b or the text "null".
        if (result != null && result.a == 0 && purchases != null) {
            for (t purchase : purchases) {
                purchase.b();
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
        } else if (result != null && result.a == 1) {
            Log.d("TAG", "User Cancelled");
        } else {
            Log.d("TAG", String.valueOf(result != null ? result.b : null));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // Both ad SDKs are initialized before the native ad manager is built; the second one
        // reports to a listener that does nothing.
        AudienceNetworkAds.initialize(this);
        co2.f().c(this, null, InitializationListener.instance);
        this.nativeAdsManager = new NativeAdsManager(this, AppSettings.nativeAdPlacementId, 1);
        this.nativeAdsManager.loadAds();
        SharedPreferences pref = this.getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        pref.getInt("language", 0);
        // on first launch, pick the initial language from the device locale
        if (pref.getInt("FlagF2", 0) == 0) {
            // The flag is committed at once, so the locale check runs only on the first launch,
            // even if the app stops before the language is saved.
            editor.putInt("FlagF2", 1);
            editor.commit();
            String localeName = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(localeName, "Locale.getDefault().getLanguage()");
            // The locale's language code is compared, so "vi" (as in "vi_VN") maps to 0, "id" maps
            // to 2 and every other language, such as "en", maps to 1.
            if (Intrinsics.areEqual(localeName, "vi")) {
                editor.putInt("language", 0);
            } else if (Intrinsics.areEqual(localeName, "id")) {
                editor.putInt("language", 2);
            } else {
                editor.putInt("language", 1);
            }

            editor.commit();
        }

        // This is read after the first-launch block, so on first launch it holds the value just
        // derived from the locale; a missing key gives 0.
        AppSettings.languageMode = pref.getInt("language", 0);
        editor.commit();
        SharedPreferences pref1 = this.getSharedPreferences("sharedPreferences", 0);
        pref1.edit();
        // A stored 1 clears the product id and name and turns on ad-free mode. A stored 0 or a
        // missing key instead enables the periodic purchase prompt below, and any other value does
        // neither.
        AppSettings.purchased = pref1.getInt("purchased", 0);
        if (AppSettings.purchased == 1) {
            AppSettings.setProductId("");
            AppSettings.setProductName("");
            AppSettings.adFreeMode = 1;
        }

        RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.rcvHome);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvHome");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView = (RecyclerView)this.findCachedView(ViewIds.rcvHome);
        recyclerView.setHasFixedSize(true);
        // The grid has two spans. HeaderSpanLookup gives positions 0 to 9 one span each, so they
        // sit two per row, and position 10 onward fills a whole row. This grid replaces the
        // vertical linear manager set just above.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanLookup());
        recyclerView = (RecyclerView)this.findCachedView(ViewIds.rcvHome);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvHome");
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView = (RecyclerView)this.findCachedView(ViewIds.rcvHome);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvHome");
        if (this.nativeAdsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNativeAdsManager");
            throw null;
        } else {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            // The activity is passed both as the context and as the activity HomeAdapter works
            // with, along with the ad manager and the fragment manager.
            recyclerView.setAdapter(new HomeAdapter(this, this.nativeAdsManager, this, fragmentManager));

            SharedPreferences pref3 = this.getSharedPreferences("sharedPreferences", MODE_PRIVATE);
            SharedPreferences.Editor editor3 = pref3.edit();
            // The flag is set and committed before the picker is shown, so the language dialog
            // appears on only one launch; LanguageDialogListener handles the choice.
            if (pref3.getInt("first3", 0) == 0) {
                editor3.putInt("first3", 1);
                editor3.commit();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Please select your language");
                String langs[] = {"English","Vietnamese","Bahasa Melayu","ภาษาไทย","中国话"};

                builder.setItems(langs, new LanguageDialogListener(this));

                builder.create().show();
            }

            // offer the purchase dialog on every third launch
            if (AppSettings.purchased == 0) {
                // Worked example: the counter starts at 0, so the first onCreate reads 0 and shows
                // nothing. The second reads 1 and shows the dialog, and so do the fifth and
                // eighth. The counter only advances while the app is unpurchased.
                int k = pref3.getInt("Login", 0);
                if (k % 3 == 1) {
                    BaseBindingDialogFragment<TabPagerBinding> dialog2 = new BuyAppFragment();
                    FragmentManager buyFragmentManager = this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(buyFragmentManager, "supportFragmentManager");
                    dialog2.show(buyFragmentManager, "Buy");
                }

                ++k;
                editor3.putInt("Login", k);
                editor3.commit();
            }


            // The buy button opens the same purchase dialog on every tap, whatever the purchased
            // flag holds.
            this.findCachedView(ViewIds.buttonBuyProduct).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    BaseBindingDialogFragment<TabPagerBinding> dialog = new BuyAppFragment();
                    FragmentManager manager = MainActivity.this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
                    dialog.show(manager, "Buy");
                }
            });
        }
    }


    public MainActivity() {
        CollectionsKt.listOf("syleto.unlock");
    }

    /**
     * Looks a view up once and reuses it. A null result is stored as null, which the map lookup
     * treats as absent, so a missing view is searched for again on the next call.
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
