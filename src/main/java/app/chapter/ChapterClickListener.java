/*
 * Handles a tap on one row of the chapter list held by SectionAdapter: a row below
 * listSection.size() opens DetailActivity for that section, and a row at or past that size opens
 * TestActivity for the chapter quiz. It first builds both possible titles from
 * AppSettings.languageMode and the section list. When AppSettings.adFreeMode is 0, it counts the
 * tap in ScreenState, sends rows 2 to 4 to BuyAppFragment, and on some taps goes through the
 * adapter's interstitial ad, a loading dialog and a delayed Runnable before any screen opens.
 * Otherwise the screen opens at once, and any exception along the way is caught and logged.
 */
package app.chapter;

import app.ads.banner.AppSettings;
import app.ads.banner.BuyAppFragment;
import app.LoadingDialog;

import app.ScreenState;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.syleto.tuvungtiengnhat.DetailActivity;
import com.syleto.tuvungtiengnhat.TestActivity;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref;

public final class ChapterClickListener implements View.OnClickListener {

    /**
     * Every branch reads this adapter's list, fragment manager, context and ad objects, and the
     * listener writes its currentIndex.
     */
    public final SectionAdapter adapter;
    /**
     * Fixed when the listener is built and compared with listSection.size() to tell a section row
     * from the quiz row.
     */
    public final int position;
    /**
     * Only its itemView's Context is used, to build and start the intents.
     */
    public final SectionAdapter.SectionViewHolder holder;

    public ChapterClickListener(SectionAdapter adapter, int position, SectionAdapter.SectionViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Never throws to the caller: every step runs inside the try, so a failure means the tap opens
     * nothing.
     */
    @Override
    public final void onClick(View view) {
        try {
        // The title lookup below indexes by currentIndex, so it must be set to this row before
        // that lookup runs.
        adapter.currentIndex = position;
        // Mutable holders that the delayed Runnable further down captures, so it reads the titles
        // fixed at tap time.
        Ref.ObjectRef sectionTitle = new Ref.ObjectRef();
        sectionTitle.element = "";
        Ref.ObjectRef quizTitle = new Ref.ObjectRef();
            quizTitle.element = "";
            StringBuilder sb;
            int chapterNumber;
            // Picks which Section field becomes the screen title; the quiz row, which has no section,
            // and a languageMode outside 0 to 4 leave the title as the empty string.
            if (position >= adapter.listSection.size()){}
            else if (AppSettings.languageMode==1){
                sectionTitle.element=adapter.listSection.get(adapter.currentIndex).descEnglish;

            }
            else if(AppSettings.languageMode==0){
                sectionTitle.element = adapter.listSection.get(adapter.currentIndex).descVietnamese;
            }
            else if(AppSettings.languageMode==2){
                sectionTitle.element = adapter.listSection.get(adapter.currentIndex).descLanguage2;
            }
            else if(AppSettings.languageMode==3){
                sectionTitle.element = adapter.listSection.get(adapter.currentIndex).descLanguage3;
            }
            else if(AppSettings.languageMode==4){
                sectionTitle.element = adapter.listSection.get(adapter.currentIndex).descLanguage4;
            }
            // Mode 0 gets the Vietnamese quiz title and every other mode the English one, unlike
            // the section title, which stays empty for modes outside 0 to 4.
            if (AppSettings.languageMode==1){

            sb = new StringBuilder();
            sb.append("Quiz Chapter ");
                // The quiz title is the chapter number, read from the first section, so an empty
                // section list throws here and the catch logs it.
                chapterNumber = adapter.listSection.get(0).idChapter;
            sb.append(String.valueOf(chapterNumber));
            quizTitle.element = sb.toString();
            }
            else if (AppSettings.languageMode==0){
                sb = new StringBuilder();
                sb.append("Trắc nghiệm chương ");
                chapterNumber = adapter.listSection.get(0).idChapter;
                sb.append(String.valueOf(chapterNumber));
                quizTitle.element = sb.toString();
            }
            else{
                sb = new StringBuilder();
                sb.append("Quiz Chapter ");
                chapterNumber = adapter.listSection.get(0).idChapter;
                sb.append(String.valueOf(chapterNumber));
                quizTitle.element = sb.toString();
            }                if (AppSettings.adFreeMode == 0) {

            // Both counters rise before the purchase check, so a tap on a locked row still shifts
            // the alternation below.
            ScreenState.chapterTapCount = ScreenState.chapterTapCount+1;
            ScreenState.adTapCount=ScreenState.adTapCount+1;
                // positions 2 to 4 need the purchase
                if (!(position <= 1 || position >= 5)){
                    BuyAppFragment buyAppFragment = new BuyAppFragment();
                    buyAppFragment.showFragment(adapter.fm, "Buy");
                    return;
                }
                // only every second click goes through the ad flow
                if (ScreenState.chapterTapCount % 2 != 0 || ScreenState.adTapCount==2) {
                    Intent nextIntent;
                    if (position < adapter.listSection.size()) {
                        Intent intent = new Intent(holder.itemView.getContext(), DetailActivity.class);
                        intent.putExtra("titleName", (String) sectionTitle.element);
                        intent.putExtra("idChapter", adapter.listSection.get(position).idChapter);
                        intent.putExtra("idSection", adapter.listSection.get(position).idSection);
                        nextIntent = intent;
                        holder.itemView.getContext().startActivity(nextIntent);
                    } else {
                        nextIntent = new Intent(holder.itemView.getContext(), TestActivity.class);
                        // The quiz screen receives its title under the key "titlename", while the
                        // section screen receives it under "titleName".
                        nextIntent.putExtra("titlename", (String) quizTitle.element);
                        nextIntent.putExtra("idChapter", adapter.listSection.get(0).idChapter);
                        // The quiz always passes the fixed section id 10 together with the chapter
                        // of the first section.
                        nextIntent.putExtra("idSection", 10);
                        holder.itemView.getContext().startActivity(nextIntent);
                    }
                    return;
                }
                // When the ad is already loaded it is shown, and this listener starts no screen
                // for the tap.
                if (adapter.getInterstitialAd().isAdLoaded()) {
                    adapter.getInterstitialAd().show();
                } else {
                    // The dialog covers the 3000 ms wait before the Runnable retries the ad or
                    // opens the screen.
                    LoadingDialog loadingDialog = new LoadingDialog(adapter.appContext);
                    loadingDialog.show();
                    // after the loading dialog, show an ad if possible, otherwise open the screen
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            Intent intent;
                            // Cancels only if the dialog is still up, since it may have been
                            // dismissed during the wait.
                            if (loadingDialog.isShowing()) {
                                loadingDialog.cancel();
                            }
                            // Another row's tap during the wait may have moved currentIndex, so it
                            // is reset to this row; the titles were already fixed at tap time.
                            adapter.currentIndex = position;
                            if (adapter.isNetworkAvailable(adapter.appContext)) {
                                if (adapter.getInterstitialAd().isAdLoaded()) {
                                    adapter.getInterstitialAd().show();
                                    return;
                                }
                                // When a() on mPublisherInterstitialAd returns true, a one-minute
                                // throttle chooses between opening the screen and calling c().
                                if (adapter.mPublisherInterstitialAd.a()) {
                                    Calendar TimeNow = Calendar.getInstance();
                                    long nowMillis = TimeNow.getTimeInMillis();
                                    Calendar currentime = AppSettings.lastAdTime;
                                    // toMinutes truncates: 40000 ms gives 0, below 1, so with
                                    // adFlag set the screen opens; 90000 ms gives 1, which takes
                                    // the else branch.
                                    long differenceMillies = nowMillis - currentime.getTimeInMillis();
                                    if (TimeUnit.MILLISECONDS.toMinutes(differenceMillies) < 1 && AppSettings.adFlag != 0) {
                                        if (position < adapter.listSection.size()) {
                                            intent = new Intent(holder.itemView.getContext(), DetailActivity.class);
                                        } else {
                                            Intent testIntent = new Intent(holder.itemView.getContext(), TestActivity.class);

                                            intent = testIntent;
                                            intent.putExtra("titlename", (String) quizTitle.element);
                                            intent.putExtra("idChapter", adapter.listSection.get(0).idChapter);
                                            intent.putExtra("idSection", 10);
                                            holder.itemView.getContext().startActivity(intent);
                                            return;
                                        }
                                    } else {
                                        // Records this moment as the last ad time, then returns
                                        // after c() without opening a screen.
                                        AppSettings.adFlag = 1;
                                        AppSettings.lastAdTime = TimeNow;
                                        adapter.mPublisherInterstitialAd.c();
                                        return;
                                    }
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                    if (position < adapter.listSection.size()) {
                                        intent = new Intent(holder.itemView.getContext(), DetailActivity.class);
                                    } else {
                                        Intent testIntent = new Intent(holder.itemView.getContext(), TestActivity.class);

                                        intent = testIntent;
                                        intent.putExtra("titlename", (String) quizTitle.element);
                                        intent.putExtra("idChapter", adapter.listSection.get(0).idChapter);
                                        intent.putExtra("idSection", 10);
                                        holder.itemView.getContext().startActivity(intent);
                                        return;
                                    }
                                }
                            } else if (position < adapter.listSection.size()) {
                                intent = new Intent(holder.itemView.getContext(), DetailActivity.class);
                            } else {
                                Intent testIntent = new Intent(holder.itemView.getContext(), TestActivity.class);
                                intent = testIntent;
                                intent.putExtra("titlename", (String) quizTitle.element);
                                intent.putExtra("idChapter", adapter.listSection.get(0).idChapter);
                                intent.putExtra("idSection", 10);
                                holder.itemView.getContext().startActivity(intent);
                                return;
                            }
                            // Each section-row branch above falls through to here with a bare
                            // DetailActivity intent, while each quiz branch has already started
                            // its screen and returned.
                            intent.putExtra("titleName", (String) sectionTitle.element);
                            intent.putExtra("idChapter", adapter.listSection.get(position).idChapter);
                            intent.putExtra("idSection", adapter.listSection.get(position).idSection);
                            holder.itemView.getContext().startActivity(intent);
                        }
                    }, 3000);
                }
            }
            else {
                // With adFreeMode non-zero there is no tap counting, purchase check or ad, and the
                // target screen opens at once.
                Intent nextIntent;
                if (position < adapter.listSection.size()) {
                    Intent detailIntent = new Intent(holder.itemView.getContext(), DetailActivity.class);
                    detailIntent.putExtra("titleName", (String) sectionTitle.element);
                    detailIntent.putExtra("idChapter", adapter.listSection.get(position).idChapter);
                    detailIntent.putExtra("idSection", adapter.listSection.get(position).idSection);
                    nextIntent = detailIntent;
                    holder.itemView.getContext().startActivity(nextIntent);
                } else {
                    nextIntent = new Intent(holder.itemView.getContext(), TestActivity.class);
                    nextIntent.putExtra("titlename", (String) quizTitle.element);
                    nextIntent.putExtra("idChapter", adapter.listSection.get(0).idChapter);
                    nextIntent.putExtra("idSection", 10);
                    holder.itemView.getContext().startActivity(nextIntent);
                }
            }

    }
        catch (Exception e){
            // This also catches the index error from an empty section list, which is logged
            // together with the exception.
            Log.d("TAG", "Section tap failed", e);
        }
     }
}
