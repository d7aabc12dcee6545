/*
 * Presents a full-screen purchase dialog with a pager of three feature slides, a row of dot
 * indicators, a price label and a buy button that runs the in-app purchase flow for one unlock
 * product. onCreate must run first, because it builds the billing client and starts its service
 * connection. The buy click then queries product details, and the details listener opens the
 * purchase screen. Purchase results arrive in e(), which hands each purchase to handlePurchase.
 * That method sends the purchase token through the client and, when the purchase's a() returns 1,
 * records the unlock in preferences and in static settings.
 */
package app.ads.banner;

import a.b.a.a.g_2;
import a.b.a.a.j_2;
import a.b.a.a.k_2;
import a.b.a.a.l_2;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.TabPagerBinding;
import app.model.IntroSlide;
import app.base.BaseBindingDialogFragment;

import com.android.billingclient.api.ProxyBillingActivity;
import com.syleto.tuvungtiengnhat.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Implements a.b.a.a.u through e(). onCreate passes this fragment as the last argument of the j_2
 * constructor, so purchase results from that client come back to e().
 */
public final class BuyAppFragment extends BaseBindingDialogFragment<TabPagerBinding> implements a.b.a.a.u {

    /**
     * Holds the one product id used in the details query on buy click. The details listener also
     * compares against the literal "syleto.unlock", so changing this id means changing that
     * literal as well.
     */
    public final List<String> productIds = CollectionsKt.listOf("syleto.unlock");
    /**
     * Each delayed PriceLabelRunnable copies this fixed string into priceText. It is not read from
     * the product details returned by the query.
     */
    public String price = "JPY 250";
    /**
     * Maps a view id to its found View. findCachedView creates it on first use, and onDestroyView
     * and setupContent clear it so views from a destroyed layout are not handed out again.
     */
    public HashMap viewCache;
    /**
     * Assigned only in onCreate. getBillingClient and handlePurchase throw
     * UninitializedPropertyAccessException if it is still null, and the buy click turns that
     * exception into a toast.
     */
    public a.b.a.a.d billingClient;
    /**
     * Filled by the constructor. Its size sets how many indicator dots initViews creates, so
     * slides and dots always match one to one.
     */
    public final List<IntroSlide> featureCards = new ArrayList();

    /**
     * The insertion order of the three slides is the pager's page order, and index 0 is the dot
     * that initViews first marks active.
     */
    public BuyAppFragment() {
        IntroSlide introSlide = new IntroSlide("Unlock 10000 words", "Learn and practice 10000 words with native audio", R.drawable.sl1);
        IntroSlide introSlide2 = new IntroSlide("Improve pronunciation", "Learn vocabulary with listening lessons to improve pronunciation", R.drawable.sl2);
        IntroSlide introSlide3 = new IntroSlide("Remove ads", "Bring the best experience to you", R.drawable.sl3);
        featureCards.add(introSlide);
        featureCards.add(introSlide2);
        featureCards.add(introSlide3);
    }

    /**
     * Needs an attached fragment, because checkNotNull throws a NullPointerException when
     * getActivity() is null. The preference write uses the synchronous commit, so the flag is on
     * disk before the static settings change.
     */
    public final void savePurchaseState() {
        Context context = getActivity();
        Intrinsics.checkNotNull(context);
        SharedPreferences preferences = context.getSharedPreferences("sharedPreferences", 0);
        SharedPreferences.Editor editor = preferences.edit();
        // getInt returns 0 when the key is absent, so the first purchase writes 1. A later call
        // finds 1 and skips the write, but it still clears the tokens and sets both flags below.
        int purchased = preferences.getInt("purchased", 0);
        if (purchased == 0) {
            editor.putInt("purchased", 1);
            editor.commit();
        }

        // These run on every call, not only on the first write, so each handled purchase whose a()
        // returns 1 resets both tokens and sets adFreeMode and unlockFlag to 1.
        AppSettings.setAccessToken("");
        AppSettings.setRefreshToken("");
        AppSettings.adFreeMode = 1;
        AppSettings.unlockFlag = 1;
    }

    /**
     * Gives the dot at position the active drawable and every other dot the inactive one. With
     * three dots and position 1, dots 0 and 2 are inactive and dot 1 is active. A position outside
     * 0..count-1 leaves all dots inactive.
     */
    public final void updateIndicators(int position) {
        LinearLayout linearLayout = (LinearLayout) this.findCachedView(ViewIds.indicatorsConstrain);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "indicatorsConstrain");
        int count = linearLayout.getChildCount();

        for (int i = 0; i < count; ++i) {
            // Re-fetches the container through the cache on each pass. A missing child raises
            // IndexOutOfBoundsException with the index and the current child count.
            ViewGroup indicators = (LinearLayout) this.findCachedView(ViewIds.indicatorsConstrain);
            View child = indicators.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException("Index: " + i + ", Size: " + indicators.getChildCount());
            }
            // The cast relies on every child being an ImageView, which holds as long as only
            // initViews adds children to this container.
            ImageView indicator = (ImageView) child;
            Context context = null;
            // Both branches resolve the application context through the current activity, and
            // checkNotNull throws if a page is selected while the fragment is detached.
            if (i == position) {
                Context context2 = this.getActivity();

                if (context2 != null) {
                    context = context2.getApplicationContext();
                }

                Intrinsics.checkNotNull(context);
                indicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.indicator_active));
            } else {
                context = this.getActivity();
                if (context != null) {
                    context = context.getApplicationContext();
                }

                Intrinsics.checkNotNull(context);
                indicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.indicator_inactive));
            }
        }

    }

    /**
     * Returns the cached view when one is stored. Otherwise it searches the fragment's root view
     * and caches the result. Before the view exists, or after it is destroyed, it returns null
     * without caching anything. A null from findViewById is stored but reads back as null, so the
     * next call searches again. The int id is boxed to an Integer key.
     */
    public View findCachedView(int id) {
        View view;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_buyapp;
    }

    /**
     * Runs in this order: set the pager adapter, add one dot per slide, mark dot 0 active, keep
     * the dots in sync with page changes, wire the two dismiss controls, schedule the price
     * refreshes, and finally attach the buy handler.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        TabPagerBinding binding = this.getBinding();

        binding.imagePager.setAdapter(new IntroSlideAdapter(this.featureCards));

        int count = this.featureCards.size();
        ImageView[] indicators = new ImageView[count];
        Context context = null;
        // One LayoutParams object is shared by all dots. It gives each dot 8 pixels of margin on
        // the left and right and wraps its content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(8, 0, 8, 0);

        // Each pass asks the activity for the application context again. checkNotNull throws if
        // the fragment is detached, so no dot is created from a null context.
        for (int i = 0; i < count; ++i) {
            Context hostContext = getActivity();

            if (hostContext != null) {
                context = hostContext.getApplicationContext();
            }

            Intrinsics.checkNotNull(context);
            indicators[i] = new ImageView(context);
            ImageView indicator = indicators[i];
            if (indicator != null) {
                hostContext = this.getActivity();
                if (hostContext != null) {
                    hostContext = hostContext.getApplicationContext();
                } else {
                    hostContext = null;
                }

                Intrinsics.checkNotNull(hostContext);
                indicator.setImageDrawable(ContextCompat.getDrawable(hostContext, R.drawable.indicator_inactive));
            }

            if (indicator != null) {
                indicator.setLayoutParams(params);
            }

            ((LinearLayout) this.findCachedView(ViewIds.indicatorsConstrain)).addView(indicators[i]);
            // Resetting context to null makes the next pass fetch it from the current activity
            // again, instead of reusing the value from the previous pass.
            context = null;
        }

        // Called only after all dots are added, so the children that updateIndicators walks
        // already exist. Dot 0 matches the pager's starting page.
        this.updateIndicators(0);
        binding.imagePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                BuyAppFragment.this.updateIndicators(position);
            }
        });

        // The back image and the close text both dismiss the dialog, because selectors 0 and 1
        // behave the same in DismissClickListener. The four Handlers that follow post the price
        // refresh at 1, 3, 5 and 8 seconds on the looper of the thread running initViews.
        binding.backImage.setOnClickListener(new DismissClickListener(0, this));
        binding.closeText.setOnClickListener(new DismissClickListener(1, this));
        (new Handler()).postDelayed(new PriceLabelRunnable(0, binding, this), 1000L);
        (new Handler()).postDelayed(new PriceLabelRunnable(1, binding, this), 3000L);
        (new Handler()).postDelayed(new PriceLabelRunnable(2, binding, this), 5000L);
        (new Handler()).postDelayed(new PriceLabelRunnable(3, binding, this), 8000L);

        // The query covers the "inapp" type with a copy of productIds. Any exception thrown while
        // the click is handled shows the connection toast, including one thrown by
        // getBillingClient before onCreate has run.
        binding.buyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                 try {
                     ArrayList list = new ArrayList(productIds);
                     a.b.a.a.d billingClient = BuyAppFragment.getBillingClient(BuyAppFragment.this);
                     a.b.a.a.w onSkuDetailsResponseListener = new a.b.a.a.w() {
                         @Override
                         public final void a(a.b.a.a.r billingResult, List<a.b.a.a.v> skuDetailsList) {
                             Intrinsics.checkNotNullExpressionValue(billingResult, "billingResult");
                             if (billingResult.a == 0) {
                                 Intrinsics.checkNotNullExpressionValue(skuDetailsList, "skuDetailsList");
                                 if (!skuDetailsList.isEmpty()) {
                                     Iterator iterator = skuDetailsList.iterator();

                                     while(iterator.hasNext()) {
                                         a.b.a.a.v skuDetails = (a.b.a.a.v)iterator.next();
                                         Intrinsics.checkNotNullExpressionValue(skuDetails, "skuDetails");
                                         // Details for any other product id are skipped. If
                                         // nothing matches, the loop ends and the method returns
                                         // without a toast.
                                         if (Intrinsics.areEqual(skuDetails.a(), "syleto.unlock")) {
                                             // Launch the purchase flow for the unlock product
                                             a.b.a.a.q skuDetailsParams = new a.b.a.a.q();
                                             // Only the details are set; b, c and f stay null, d
                                             // is false and e is 0. Traced through the checks
                                             // below, these values give hasOldSku false and
                                             // hasExtraParams false. Whether the flow can start
                                             // therefore depends on b(), the "subs" and j check,
                                             // and the rewardToken and l check.
                                             skuDetailsParams.a = skuDetails;
                                             skuDetailsParams.b = null;
                                             skuDetailsParams.c = null;
                                             skuDetailsParams.d = false;
                                             skuDetailsParams.e = 0;
                                             skuDetailsParams.f = null;
                                             a.b.a.a.d billingClient1 = BuyAppFragment.getBillingClient(BuyAppFragment.this);
                                             Activity activity = getActivity();
                                             j_2 clientImpl = (j_2)billingClient1;
                                             a.b.a.a.r result;
                                             String sku;
                                             // When b() returns false, result s.m goes to
                                             // clientImpl.d and no purchase screen opens.
                                             if (!clientImpl.b()) {
                                                 result = a.b.a.a.s.m;
                                                 clientImpl.d(result);
                                             } else {
                                                 a.b.a.a.v mSkuDetails = skuDetailsParams.a;
                                                 String skuType;
                                                 if (mSkuDetails == null) {
                                                     skuType = null;
                                                 } else {
                                                     skuType = mSkuDetails.b.optString("type");
                                                 }

                                                 // sku and skuType both come from skuDetailsParams.a.
                                                 // When that is non-null, the sku check below passes
                                                 // and detailsForSku can be dereferenced later
                                                 // without a null check.
                                                 a.b.a.a.v detailsForSku = skuDetailsParams.a;
                                                 if (detailsForSku == null) {
                                                     sku = null;
                                                 } else {
                                                     sku = detailsForSku.a();
                                                 }


                                                 a.b.a.a.v mSkuDetails1 = skuDetailsParams.a;
                                                 boolean hasRewardToken;
                                                 // True only when the details object contains a
                                                 // "rewardToken" key. In that case client flag l must
                                                 // be set, or the flow stops with s.g.
                                                 if (mSkuDetails1 != null && mSkuDetails1.b.has("rewardToken")) {
                                                     hasRewardToken = true;
                                                 } else {
                                                     hasRewardToken = false;
                                                 }

                                                 // The checks run in a fixed order, and the first
                                                 // failure logs, hands its own s constant to
                                                 // clientImpl.d, and ends the attempt. The order is:
                                                 // sku null, type null, "subs" without j, old sku
                                                 // without k, extra parameters without l, reward
                                                 // token without l.
                                                 if (sku == null) {
                                                     a.b.a.b.a_2.i("BillingClient", "Please fix the input params. SKU can't be null.");
                                                     result = a.b.a.a.s.j;
                                                     clientImpl.d(result);
                                                 } else if (skuType == null) {
                                                     a.b.a.b.a_2.i("BillingClient", "Please fix the input params. SkuType can't be null.");
                                                     result = a.b.a.a.s.k;
                                                     clientImpl.d(result);
                                                 } else if (skuType.equals("subs") && !clientImpl.j) {
                                                     a.b.a.b.a_2.i("BillingClient", "Current client doesn't support subscriptions.");
                                                     result = a.b.a.a.s.o;
                                                     clientImpl.d(result);
                                                 } else {
                                                     boolean hasOldSku;
                                                     boolean hasExtraParams;
                                                     boolean isSubscriptionUpdate;
                                                     String accountId;
                                                     if (skuDetailsParams.b != null) {
                                                         hasOldSku = true;
                                                     } else {
                                                         hasOldSku = false;
                                                     }

                                                     if (hasOldSku && !clientImpl.k) {
                                                         a.b.a.b.a_2.i("BillingClient", "Current client doesn't support subscriptions update.");
                                                         result = a.b.a.a.s.p;
                                                         clientImpl.d(result);
                                                     } else {
                                                         if (!skuDetailsParams.d) {
                                                             // hasExtraParams is false only when d is false, c is
                                                             // null, f is null and e is 0. Setting any one of
                                                             // them makes it true. With the values assigned
                                                             // above, all four are unset, so it stays false.
                                                             extraParamsCheck: {
                                                                 if (skuDetailsParams.c == null) {
                                                                     accountId = skuDetailsParams.f;
                                                                     if (!((accountId != null)) && skuDetailsParams.e == 0) {
                                                                         hasExtraParams = false;
                                                                         break extraParamsCheck;
                                                                     }
                                                                 }

                                                                 hasExtraParams = true;
                                                             }
                                                         } else {
                                                             hasExtraParams = true;
                                                         }

                                                         if (hasExtraParams && !clientImpl.l) {
                                                             a.b.a.b.a_2.i("BillingClient", "Current client doesn't support extra params for buy intent.");
                                                             result = a.b.a.a.s.g;
                                                             clientImpl.d(result);
                                                         } else if (hasRewardToken && !clientImpl.l) {
                                                             a.b.a.b.a_2.i("BillingClient", "Current client doesn't support extra params for buy intent.");
                                                             result = a.b.a.a.s.g;
                                                             clientImpl.d(result);
                                                         } else {
                                                             Future bundle;
                                                             String extraData;
                                                             String signatureType;
                                                             a.b.a.b.a_2.h("BillingClient", "Constructing buy intent for " + sku + ", item type: " + skuType);
                                                             // When l is set, optional fields go into extras only
                                                             // if they are non-zero or non-empty. With this
                                                             // fragment's parameters, extras hold
                                                             // playBillingLibraryVersion from clientImpl.b,
                                                             // skuDetailsToken when the details carry a non-empty
                                                             // one, enablePendingPurchases when both n and p are
                                                             // set, and the reward entries when a reward token
                                                             // exists.
                                                             if (clientImpl.l) {
                                                                 isSubscriptionUpdate = clientImpl.n;
                                                                 boolean enablePendingPurchases = clientImpl.p;
                                                                 signatureType = clientImpl.b;
                                                                 Bundle extras = new Bundle();
                                                                 extras.putString("playBillingLibraryVersion", signatureType);
                                                                 int code = skuDetailsParams.e;
                                                                 if (code != 0) {
                                                                     extras.putInt("prorationMode", code);
                                                                 }

                                                                 if (!TextUtils.isEmpty(skuDetailsParams.c)) {
                                                                     extras.putString("accountId", skuDetailsParams.c);
                                                                 }

                                                                 if (skuDetailsParams.d) {
                                                                     extras.putBoolean("vr", true);
                                                                 }

                                                                 if (!TextUtils.isEmpty(skuDetailsParams.b)) {
                                                                     extras.putStringArrayList("skusToReplace", new ArrayList(Arrays.asList(skuDetailsParams.b)));
                                                                 }

                                                                 if (!TextUtils.isEmpty(skuDetailsParams.f)) {
                                                                     extras.putString("developerId", skuDetailsParams.f);
                                                                 }

                                                                 if (isSubscriptionUpdate && enablePendingPurchases) {
                                                                     extras.putBoolean("enablePendingPurchases", true);
                                                                 }

                                                                 if (!detailsForSku.b.optString("skuDetailsToken").isEmpty()) {
                                                                     extras.putString("skuDetailsToken", detailsForSku.b.optString("skuDetailsToken"));
                                                                 }

                                                                 // childDirected and underAgeOfConsent come from
                                                                 // client fields f and g. They are added only
                                                                 // alongside a reward token, and only when non-zero.
                                                                 if (hasRewardToken) {
                                                                     extras.putString("rewardToken", detailsForSku.b.optString("rewardToken"));
                                                                     code = clientImpl.f;
                                                                     if (code != 0) {
                                                                         extras.putInt("childDirected", code);
                                                                     }

                                                                     code = clientImpl.g;
                                                                     if (code != 0) {
                                                                         extras.putInt("underAgeOfConsent", code);
                                                                     }
                                                                 }

                                                                 // The chosen value goes to k_2 with sku, type and
                                                                 // extras. It is 9 when n is set, otherwise 7 when d
                                                                 // is set, otherwise 6. Since d is false here, it is
                                                                 // 9 or 6.
                                                                 if (clientImpl.n) {
                                                                     code = 9;
                                                                 } else if (skuDetailsParams.d) {
                                                                     code = 7;
                                                                 } else {
                                                                     code = 6;
                                                                 }

                                                                 // Each branch submits a task through clientImpl.e
                                                                 // with a 5000 ms value and gets back the Future
                                                                 // awaited below. The task is k_2 when l is set, l_2
                                                                 // when an old sku is present, and m with just sku
                                                                 // and type otherwise.
                                                                 bundle = clientImpl.e(new k_2(clientImpl, code, sku, skuType, extras), 5000L, null);
                                                             } else {
                                                                 if (hasOldSku) {
                                                                     bundle = clientImpl.e(new l_2(clientImpl, skuDetailsParams, sku), 5000L, null);
                                                                 } else {
                                                                     bundle = clientImpl.e(new a.b.a.a.m(clientImpl, sku, skuType), 5000L, null);
                                                                 }
                                                             }

                                                             try {
                                                                 // Blocks the thread running this listener for up to
                                                                 // 5000 ms while waiting for the response Bundle.
                                                                 Bundle response = (Bundle)bundle.get(5000L, TimeUnit.MILLISECONDS);
                                                                 int code = a.b.a.b.a_2.g(response, "BillingClient");
                                                                 extraData = a.b.a.b.a_2.f(response, "BillingClient");
                                                                 // A non-zero code is wrapped with its message into a
                                                                 // result and passed to clientImpl.d.b.a_6.e with a
                                                                 // null purchase list. A zero code starts
                                                                 // ProxyBillingActivity with the result receiver and
                                                                 // the BUY_INTENT PendingIntent taken from the
                                                                 // response.
                                                                 if (code != 0) {
                                                                     a.b.a.b.a_2.i("BillingClient", "Unable to buy item, Error response code: " + code);
                                                                     signatureType = extraData;
                                                                     int responseCode = code;
                                                                     a.b.a.a.r.b resultBuilder = a.b.a.a.r.a();
                                                                     resultBuilder.a = responseCode;
                                                                     resultBuilder.b = signatureType;
                                                                     result = resultBuilder.a();
                                                                     clientImpl.d.b.a_6.e(result, null);
                                                                 } else {
                                                                     Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                                                     intent.putExtra("result_receiver", clientImpl.r_2);
                                                                     intent.putExtra("BUY_INTENT", (PendingIntent)response.getParcelable("BUY_INTENT"));
                                                                     activity.startActivity(intent);
                                                                     result = a.b.a.a.s.l;
                                                                 }
                                                             } catch (TimeoutException | CancellationException timeout) {
                                                                 a.b.a.b.a_2.i("BillingClient", "Time out while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                                                                 result = a.b.a.a.s.n;
                                                                 clientImpl.d(result);
                                                             } catch (Exception ex) {
                                                                 a.b.a.b.a_2.i("BillingClient", "Exception while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                                                                 result = a.b.a.a.s.m;
                                                                 clientImpl.d(result);
                                                             }
                                                         }
                                                     }
                                                 }
                                             }
                                         }
                                     }

                                    // Returning here skips the toast, so the toast appears only
                                    // for a failed or empty details response.
                                    return;
                                }
                            }

                             showToast("please check your internet connection");
                         }
                     };
                     // When b() returns false, s.m goes straight to the listener with a null list.
                     // Otherwise the details task f_2 is submitted with a 30000 ms value and a g_2
                     // instance that also holds the listener.
                     j_2 clientImpl = (j_2)billingClient;
                     a.b.a.a.r resultObj;
                     if (!clientImpl.b()) {
                         resultObj = a.b.a.a.s.m;
                         onSkuDetailsResponseListener.a(resultObj, null);
                     } else if (TextUtils.isEmpty("inapp")) {
                         a.b.a.b.a_2.i("BillingClient", "Please fix the input params. SKU type can't be empty.");
                         resultObj = a.b.a.a.s.f;
                         onSkuDetailsResponseListener.a(resultObj, null);
                     } else {
                        Future request = clientImpl.e(new a.b.a.a.f_2(clientImpl, "inapp", list, onSkuDetailsResponseListener), 30000L, new g_2(clientImpl, onSkuDetailsResponseListener));
                        // A null Future means the task was not submitted. The result from
                        // clientImpl.f() is then delivered to the listener with a null list, and
                        // the listener falls through to its toast unless that result's code is 0.
                        if (request == null) {
                            resultObj = clientImpl.f();
                            onSkuDetailsResponseListener.a(resultObj, null);
                         }
                     }
                 }
                catch (Exception ex) {
                     showToast("please check your internet connection");
                    }

             }
        });
    }

    /**
     * Builds the client from the application context, so it needs an attached activity. Then it
     * starts the service connection unless the client is already valid, already connecting or
     * closed. Every outcome except a successful bind reports to listener.a before returning.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        Context context1;
        if (activity != null) {
            context1 = activity.getApplicationContext();
        } else {
            context1 = null;
        }

        Intrinsics.checkNotNull(context1);
        j_2 clientImpl = new j_2(context1, 0, 0, true, this);
        Intrinsics.checkNotNullExpressionValue(clientImpl, "BillingClient.newBuilder\u2026his)\n            .build()");
        billingClient = clientImpl;
        BillingSetupListener listener = new BillingSetupListener(this);

        // Connect to the billing service unless already connected, connecting or closed
        a.b.a.a.r resultObj;
        // Traces of field a_6: value 1 reports s.d because a connection is already in progress,
        // and value 3 reports s.m because the client is closed. Any other value, for example 0, is
        // set to 1 and the binding attempt goes ahead.
        if (clientImpl.b()) {
            a.b.a.b.a_2.h("BillingClient", "Service connection is valid. No need to re-initialize.");
            resultObj = a.b.a.a.s.l;
        } else {
            int state = clientImpl.a_6;
            String logMessage;
            if (state == 1) {
                logMessage = "Client is already in the process of connecting to billing service.";
                a.b.a.b.a_2.i("BillingClient", logMessage);
                resultObj = a.b.a.a.s.d;
            } else if (state == 3) {
                logMessage = "Client was already closed and can't be reused. Please create another instance.";
                a.b.a.b.a_2.i("BillingClient", logMessage);
                resultObj = a.b.a.a.s.m;
            } else {
                clientImpl.a_6 = 1;
                a.b.a.a.c broadcastManager = clientImpl.d;
                a.b.a.a.c.b purchasesUpdatedListener = broadcastManager.b;
                Context applicationContext = broadcastManager.a_6;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // Flag b makes sure the PURCHASES_UPDATED receiver is registered only once, even
                // if setup runs again on the same client.
                if (!purchasesUpdatedListener.b) {
                    applicationContext.registerReceiver(purchasesUpdatedListener.this$0.b, filter);
                    purchasesUpdatedListener.b = true;
                }

                a.b.a.b.a_2.h("BillingClient", "Starting in-app billing setup.");
                // The connection object in field i holds the setup listener. After a successful
                // bind this method returns without calling listener.a, and only that object holds
                // the listener from then on.
                clientImpl.i = clientImpl.new e(listener, null);
                Intent explicitServiceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                explicitServiceIntent.setPackage("com.android.vending");
                // Only the first resolved service is checked. It must belong to
                // com.android.vending and have a class name, otherwise a reason is logged and
                // setup falls through to the unavailable result.
                List resolveInfos = clientImpl.e_3.getPackageManager().queryIntentServices(explicitServiceIntent, 0);
                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                    ServiceInfo serviceInfo = ((ResolveInfo)resolveInfos.get(0)).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent servicePendingIntent = new Intent(explicitServiceIntent);
                            servicePendingIntent.setComponent(component);
                            servicePendingIntent.putExtra("playBillingLibraryVersion", clientImpl.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it
                            // is not already running.
                            if (clientImpl.e_3.bindService(servicePendingIntent, clientImpl.i, 1)) {
                                a.b.a.b.a_2.h("BillingClient", "Service was bonded successfully.");
                                return;
                            }

                            logMessage = "Connection to Billing service is blocked.";
                        } else {
                            logMessage = "The device doesn't have valid Play Store.";
                        }

                        a.b.a.b.a_2.i("BillingClient", logMessage);
                    }
                }

                // Every failed path resets a_6 to 0, so a later setup attempt is not refused as
                // already connecting.
                clientImpl.a_6 = 0;
                a.b.a.b.a_2.h("BillingClient", "Billing service unavailable on device.");
                resultObj = a.b.a.a.s.c;
            }
        }

        listener.a(resultObj);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Code 0 with a list sends each purchase to handlePurchase, and code 1 is only logged. Code 7
     * with a list also handles each purchase and then logs the result message. Any other code, a
     * null result, or a null list with code 0 or 7 is ignored.
     */
    @Override
    public void e(a.b.a.a.r billingResult, List<a.b.a.a.t> purchases) {
        if (billingResult != null && billingResult.a == 0 && purchases != null) {
            Iterator iterator = purchases.iterator();

            while(iterator.hasNext()) {
                a.b.a.a.t purchasesResult = (a.b.a.a.t)iterator.next();
                this.handlePurchase(purchasesResult);
            }
        } else if (billingResult != null && billingResult.a == 1) {
            Log.d("TAG", "User Cancelled");
        } else if (billingResult != null && billingResult.a == 7 && purchases != null) {
            Iterator iterator = purchases.iterator();

            while(iterator.hasNext()) {
                a.b.a.a.t purchasesResult = (a.b.a.a.t)iterator.next();
                this.handlePurchase(purchasesResult);
            }

            Log.d("TAG", billingResult.b.toString());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views that belong to the destroyed layout. findCachedView fills the cache
        // again from the new view on later lookups.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void setupContent() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * The token always goes through client.a with ResultLogListener, whatever the purchase's a()
     * returns. Only when a() returns 1 is the unlock saved. Runs after onCreate, or the missing
     * client throws.
     */
    public final void handlePurchase(a.b.a.a.t purchase) {
        String token = purchase.b();
        a.b.a.a.a_2 params = new a.b.a.a.a_2(null);
        params.a = null;
        params.b = token;
        a.b.a.a.d client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        }

        client.a(params, ResultLogListener.instance);
        if(purchase.a() == 1){
            this.savePurchaseState();
        }
    }


    /**
     * Static accessor used by the click and details listeners. It throws
     * UninitializedPropertyAccessException when onCreate has not assigned the client yet.
     */
    public static final a.b.a.a.d getBillingClient(BuyAppFragment fragment) {
        a.b.a.a.d client = fragment.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        }

        return client;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent background with MATCH_PARENT width and height makes the layout fill the
        // screen, with no default dialog frame visible behind it.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }

}
