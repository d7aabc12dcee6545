/*
 * Drives the home menu's RecyclerView: ten fixed topic tiles, optionally followed by one native-ad
 * row, and sends taps to the matching screen or dialog, sometimes showing an interstitial ad
 * first. The constructor builds the tile list from AppSettings.languageMode and, unless
 * AppSettings.adFreeMode is 1, creates and loads the interstitial and rewarded ads. Binding fills
 * tiles from items and pulls native ads from the NativeAdsManager into a cache. A tap goes through
 * ItemClickListener, which may show an ad and defer navigation, while navigation itself happens in
 * onItemClicked. clickedPosition carries the tapped index across an ad's dismissal.
 */
package app.chapter

import app.ScreenState
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ads.banner.AppSettings
import app.ads.banner.LanguageDialogListener
import app.LoadingDialog
import app.ads.banner.RatingDialogFragment
import app.ads.banner.SelectModeFragment
import app.ads.banner.ViewIds
import app.topic.Topic
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdsManager
import com.syleto.tuvungtiengnhat.BangChuCaiActivity
import com.syleto.tuvungtiengnhat.FavoriteActivity
import com.syleto.tuvungtiengnhat.R
import com.syleto.tuvungtiengnhat.TimKiemActivity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import java.util.concurrent.TimeUnit

class HomeAdapter(context: Context,
                  private val mNativeAdsManager: NativeAdsManager,
                  private val activity: Activity,
                  private val fm: FragmentManager) : RecyclerView.Adapter<ViewHolder>(){
    /**
     * Menu tiles in a fixed order. onItemClicked dispatches by index into this list, so inserting
     * or reordering entries changes which screen each tile opens.
     */
    private var items = arrayListOf<Topic>()
    /**
     * Copied from AppSettings.displayMode at construction, where 0 appends an ad row after the
     * tiles. onBindViewHolder reads AppSettings.displayMode directly instead of this field.
     */
    var displayMode: Int = 0
    /**
     * Index of the last tapped tile. ItemClickListener sets it, and the interstitial's dismiss
     * callback reads it to open that tile once the ad closes.
     */
    var clickedPosition = 0
    /**
     * Assigned only in loadInterstitialAd, which does nothing when adFreeMode is 1. Reading this
     * lateinit field before then throws UninitializedPropertyAccessException.
     */
    private lateinit var interstitialAd: InterstitialAd

    private val launchContext: Context
    /**
     * Stays null unless adFreeMode is not 1 at construction. The click handler dereferences it
     * with !!, which it only reaches when adFreeMode is 0.
     */
    var rewardedAd: a.d.b.b.a.t.d? = null
    private val adViewType = 1
    /**
     * Native ads already fetched, reused by slot so that rebinding an ad row can show an ad it
     * already has instead of requesting another.
     */
    private val mAdItems= ArrayList<NativeAd>()
    /**
     * Divisor that maps an ad row's position to its slot in mAdItems; the single ad row at
     * position 10 maps to slot 1.
     */
    private val AD_DISPLAY_FREQUENCY = 10

    /**
     * Lateinit and set only when adFreeMode is not 1, under the same rule as interstitialAd;
     * exposed through getAdMobInterstitialAd.
     */
    private lateinit var mInterstitialAd: a.d.b.b.a.k_2
    init {
        this.launchContext = context
        displayMode = AppSettings.displayMode
        // Defaults that survive when a language branch leaves a title unassigned; mode 0 assigns
        // the same texts again.
        var strAlphabet = "Bảng Chữ Cái"
        var strBookmark = "Sổ Yêu Thích"
        var strSearch = "Tìm Kiếm"
        var strRatingApp = "Đánh Giá"
        var strSetting = "Ngôn Ngữ"
        if (AppSettings.languageMode == 0) {
            strAlphabet = "Bảng Chữ Cái"
            strBookmark = "Sổ Yêu Thích"
            strSearch = "Tìm Kiếm"
            strRatingApp = "Đánh Giá"
            strSetting = "Ngôn Ngữ"
        } else if (AppSettings.languageMode == 2) {
            // The alphabet title keeps its default text in this mode
            strBookmark = "Petunjuk halaman"
            strSearch = "Cari"
            strRatingApp = "Menilai kami"
            strSetting = "Setting"
        } else if (AppSettings.languageMode == 3) {
            strAlphabet = "ตัวอักษร"
            strBookmark = "สมุดโปรด"
            strSearch = "ค้นหา"
            strRatingApp = "ประเมิน"
            strSetting = "Setting"
        } else {
            strAlphabet = "Alphabet"
            strBookmark = "Bookmark"
            strSearch = "Search"
            strRatingApp = "Rate us"
            strSetting = "Language"
        }
        // Positions 0–9 here are the cases of onItemClicked. The alphabet tile and the last four
        // titles follow languageMode, while the five level titles are the same in every mode.
        items.add(Topic(strAlphabet, R.drawable.ic_home1, R.drawable.bg_itemhome1, 0))
        items.add(Topic("JLPT N5", R.drawable.ic_home2, R.drawable.bg_itemhome2, 0))
        items.add(Topic("JLPT N4", R.drawable.ic_home3, R.drawable.bg_itemhome3, 0))
        items.add(Topic("JLPT N3", R.drawable.ic_home4, R.drawable.bg_itemhome4, 0))
        items.add(Topic("JLPT N2", R.drawable.ic_home5, R.drawable.bg_itemhome5, 0))
        items.add(Topic("JLPT N1", R.drawable.ic_home6, R.drawable.bg_itemhome1, 0))
        items.add(Topic(strBookmark, R.drawable.ic_home7, R.drawable.bg_itemhome2, 0))
        items.add(Topic(strSearch, R.drawable.ic_home8, R.drawable.bg_itemhome3, 0))
        items.add(Topic(strRatingApp, R.drawable.ic_home9, R.drawable.bg_itemhome4, 0))
        items.add(Topic(strSetting, R.drawable.ic_home10, R.drawable.bg_itemhome5, 0))

        // Ad objects exist only when adFreeMode is not 1. mInterstitialAd gets
        // AppSettings.adMobInterstitialId and a listener bound to this adapter, loadInterstitialAd
        // starts the Audience Network interstitial, and rewardedAd gets AppSettings.rewardedAdId
        // and its own listener.
        if (AppSettings.adFreeMode != 1) {
            mInterstitialAd = a.d.b.b.a.k_2(context)
            mInterstitialAd.c(AppSettings.adMobInterstitialId)
            mInterstitialAd.a_6.d(a.d.b.b.a.e.a_2().a().a)
            mInterstitialAd.b(AdMobInterstitialListener(this))
            loadInterstitialAd()
            rewardedAd = a.d.b.b.a.t.d(context)
            rewardedAd!!.b(AppSettings.rewardedAdId)
            rewardedAd!!.a_6.b(RewardedAdListener(this))
            rewardedAd!!.a_6.d( a.d.b.b.a.t.c.a_2().a().a)
        }
    }

    /**
     * Display mode 0 adds one row after the ten tiles for a native ad, giving 11 rows instead of
     * 10.
     */
    override fun getItemCount(): Int {
        if (displayMode == 0) {
            return items.size + 1
        }
        return items.size
    }

    /**
     * Only in mode 0, and only for the row just past the last tile (position 10 with ten items),
     * is the ad type returned; every other row is type 0.
     */
    override fun getItemViewType(i: Int): Int {
        if (i == items.size && displayMode == 0) {
            return adViewType
        }
        return 0
    }

    /**
     * Both holder types come from LessonAdapter. The ad row's layout root is a NativeAdLayout,
     * which is cast for AdHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        when (i) {
            adViewType -> {
                val adLayoutInflater = LayoutInflater.from(viewGroup.context)
                val adView: View = adLayoutInflater.inflate(R.layout.item_recylerview_fb_ad, viewGroup, false)
                viewHolder = LessonAdapter.AdHolder(adView as NativeAdLayout, activity)
            }
            else -> {
                val menuLayoutInflater = LayoutInflater.from(viewGroup.context)
                val view: View = menuLayoutInflater.inflate(R.layout.item_home, viewGroup, false)
                viewHolder = LessonAdapter.ItemHolder(view)
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView
        when (holder.getItemViewType()) {
            0 -> {
                var chapterPos = 0
                // Positions past the list are clamped to the last tile, so 10 becomes 9. In
                // display mode 1 the raw position is used instead.
                if (position >= items.size) chapterPos = items.size - 1
                else
                    chapterPos = position
                if (AppSettings.displayMode == 1) chapterPos = position
                val chapter = items[chapterPos]

                view.findViewById<TextView>(ViewIds.tvTitle)!!.let {
                    it.setText(chapter.title)
                }
                view.findViewById<LinearLayout>(ViewIds.lnMain)!!.let {
                    it.setBackgroundResource(chapter.bgRes)
                }
                view.findViewById<ImageView>(ViewIds.ivHome1)!!.let {
                    it.setImageResource(chapter.imageRes)
                }
                // The listener gets the clamped index, so the tile shown is the one that opens.
                holder.itemView.setOnClickListener(ItemClickListener(chapterPos, this, holder, position))


            }
            adViewType -> {
                try {
                    val nativeAd: NativeAd
                    // Reuses the cached ad at slot position / 10 when the cache already reaches
                    // that slot. Otherwise it takes the manager's next ad and caches it only if it
                    // is not invalidated, though the ad is bound below either way. For position 10
                    // the slot is 1, so reuse begins once two ads are cached.
                    if(mAdItems.size > position / AD_DISPLAY_FREQUENCY){
                        nativeAd = mAdItems[position / AD_DISPLAY_FREQUENCY]
                    }
                    else {
                        nativeAd =  mNativeAdsManager.nextNativeAd()
                        if (!nativeAd.isAdInvalidated) {
                            mAdItems.add(nativeAd)
                        } else {
                            Log.w("aa", "Ad is invalidated!")
                        }
                    }

                    // Restores normal height, because a failed bind may earlier have collapsed
                    // this recycled view to zero.
                    view.findViewById<NativeAdLayout>(ViewIds.nativeMain)!!.let {
                        it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    (holder as LessonAdapter.AdHolder).bindAd(nativeAd)

                } catch (e: Exception) {
                    // Any exception while fetching or binding hides the ad row by giving it zero
                    // height.
                    view.findViewById<NativeAdLayout>(ViewIds.nativeMain)!!.let {
                        it.layoutParams.height = 0
                    }
                }

            }
        }
    }

    /**
     * Decides whether a tap shows an ad before navigating. Only tiles 0–6 are gated, and only when
     * adFreeMode is 0; all other taps open immediately.
     */
    class ItemClickListener(private val position: Int, private val adapter: HomeAdapter, holder: ViewHolder, i: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            adapter.clickedPosition = position
            if (AppSettings.adFreeMode == 0 && position < 7) {
                // Incremented on every gated tap, whether or not an ad is then attempted.
                ScreenState.adTapCount++
                val TimeNow = Calendar.getInstance()
                val milis1 = TimeNow.timeInMillis
                val milis2 = AppSettings.currentime.timeInMillis
                val delta = milis1 - milis2
                // The ad path runs when at least one whole minute has passed since
                // AppSettings.currentime, or when adState is not 1000. With adState at 1000, a tap
                // 59 seconds later truncates to 0 minutes and opens the tile directly. Taking the
                // path stores the current time, which restarts the interval.
                if (TimeUnit.MILLISECONDS.toMinutes(delta) >= 1 || AppSettings.adState != 1000) {
                    AppSettings.adState = 1
                    AppSettings.currentime = TimeNow
                    // A ready Audience Network interstitial is shown at once, and its dismiss
                    // callback opens clickedPosition, so this branch returns without navigating.
                    if (adapter.getInterstitialAd().isAdLoaded) {
                        adapter.getInterstitialAd().show()
                        return
                    }
                    // Handler() binds to the calling thread's Looper; clicks arrive on the main
                    // thread, so the delayed block runs on the UI thread.
                    val dialog : Dialog = LoadingDialog(adapter.launchContext)
                    dialog.show()
                    // Give the ads a moment to load, then fall back to opening the item
                    Handler().postDelayed(Runnable {
                        if (dialog.isShowing) {
                            dialog.cancel()
                        }
                        // After 3000 ms the sources are tried in order: the Audience Network
                        // interstitial, then the getAdMobInterstitialAd object, then rewardedAd.
                        // The tile is opened here only when none of them is ready; after the last
                        // two branches this block does not open it.
                        if (adapter.getInterstitialAd().isAdLoaded) {
                            adapter.getInterstitialAd().show()
                        } else if (adapter.getAdMobInterstitialAd().a_6.a()) {
                            adapter.getAdMobInterstitialAd().e()
                        } else if (adapter.rewardedAd!!.a()) {
                            adapter.rewardedAd!!.c()
                        } else {
                            adapter.onItemClicked(position)
                        }
                    }, 3000)
                    return
                }
            }
            // Reached for ungated tiles, when adFreeMode is not 0, or for a gated tap inside the
            // one-minute window with adState 1000.
            adapter.onItemClicked(position)
        }

    }

    /**
     * Builds a new interstitial on every call, replacing the previous field value, and starts
     * loading it; callers always reach the current object through getInterstitialAd.
     */
    fun loadInterstitialAd() {
        if (AppSettings.adFreeMode != 1) {
            AudienceNetworkAds.initialize(launchContext)
            interstitialAd = InterstitialAd(launchContext, AppSettings.fbInterstitialId)
            interstitialAd.setAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    // Interstitial ad displayed callback
                }

                // Loads the next ad before navigating, so the field already holds a fresh one for
                // the next tap, then opens the tile saved by ItemClickListener.
                override fun onInterstitialDismissed(ad: Ad) {
                    loadInterstitialAd()
                    onItemClicked(clickedPosition)
                }

                // Failures are only logged, so later taps find no loaded ad here and fall through
                // to the other sources or to direct navigation.
                override fun onError(ad: Ad, adError: AdError) {
                    Log.d("TAG", "Loi" + adError.toString())
                    Log.d("TAG", "LoiFBADS" + adError.getErrorCode())
                }

                override fun onAdLoaded(ad: Ad) {
                }

                override fun onAdClicked(ad: Ad) {
                }

                override fun onLoggingImpression(ad: Ad) {
                }
            })

            interstitialAd.loadAd()
        }
    }

    /**
     * Requires i in 0–9, because items[i] is read before the switch and throws otherwise. Tiles
     * 1–5 set AppSettings.level to 6 − i (tile 1 gives level 5, tile 5 gives level 1) and then
     * show SelectModeFragment.
     */
    fun onItemClicked(i : Int) {
        val topic = items[i]
        var intent : Intent? = null
        when (i){
            0 -> intent = Intent(launchContext, BangChuCaiActivity::class.java)
            1 -> {
                AppSettings.level = 5
                AppSettings.setLevelName("JLPT N5")
                SelectModeFragment().show(fm, "rating")
                return
            }
            2 -> {
                AppSettings.level = 4
                AppSettings.setLevelName("JLPT N4")
                SelectModeFragment().show(fm, "rating")
                return
            }
            3 ->  {
                AppSettings.level = 3
                AppSettings.setLevelName("JLPT N3")
                SelectModeFragment().show(fm, "rating")
                return
            }
            4 ->  {
                AppSettings.level = 2
                AppSettings.setLevelName("JLPT N2")
                SelectModeFragment().show(fm, "rating")
                return
            }
            5 ->  {
                AppSettings.level = 1
                AppSettings.setLevelName("JLPT N1")
                SelectModeFragment().show(fm, "rating")
                return
            }
            6 -> intent = Intent(launchContext, FavoriteActivity::class.java)

            7 -> intent = Intent(launchContext, TimKiemActivity::class.java)
            8 -> {
                RatingDialogFragment().show(fm, "rating")
                return
            }
            9 -> {
                // The language picker is created and shown here.
                val builder = AlertDialog.Builder(launchContext)
                builder.setTitle("Please select your language")
                val language = arrayOf("English", "Vietnamese", "Bahasa Melayu", "ภาษาไทย", "中国话")
                builder.setItems(language, LanguageDialogListener(activity))
                builder.create().show()
                return
            }
            else -> return
        }
        // Only tiles 0, 6 and 7 reach this point with an intent; each carries the tile's localized
        // title as the titlename extra.
        intent?.apply {
            putExtra( "titlename", topic.title)
        }
        launchContext.startActivity(intent)
    }

    /**
     * Valid only after loadInterstitialAd has run with adFreeMode not 1.
     */
    fun getInterstitialAd(): InterstitialAd {
        return interstitialAd
    }

    /**
     * Valid only when the constructor ran with adFreeMode not 1; otherwise the lateinit read
     * throws.
     */
    fun getAdMobInterstitialAd(): a.d.b.b.a.k_2{
        return mInterstitialAd
    }
}
