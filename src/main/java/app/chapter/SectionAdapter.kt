/*
 * Drives a RecyclerView list of one chapter's sections plus one extra quiz row at the end, binding
 * each row's number, title, localized description and a colour-coded completion percentage. Row
 * taps go to ChapterClickListener with this adapter and the position. The two listeners built in
 * init then start DetailActivity for a section row or TestActivity for the quiz row, choosing by
 * currentIndex. Both listeners share title strings held as locals of init.
 * AppSettings.languageMode and adFreeMode are read at every bind and launch, so changes show on
 * the next bind or launch.
 */
package app.chapter

import a.d.b.b.a.t.c
import a.d.b.b.a.t.d
import app.ScreenState
import app.ads.banner.AppSettings
import app.model.Section

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.syleto.tuvungtiengnhat.DetailActivity
import com.syleto.tuvungtiengnhat.R
import com.syleto.tuvungtiengnhat.TestActivity

import java.util.ArrayList

import kotlinx.android.synthetic.main.item_section.view.*

class SectionAdapter(@JvmField val listSection: List<Section>, @JvmField val appContext: Context, @JvmField val fm: androidx.fragment.app.FragmentManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Both launch listeners read this to pick the destination: 0 up to listSection.size - 1 opens
    // that section, and listSection.size opens the quiz. Nothing in this class changes it from 0,
    // so it has to be set elsewhere before a listener callback runs.
    @JvmField var currentIndex: Int = 0
    lateinit var mPublisherInterstitialAd: d
    // Assigned only when the network check in init passes, so reading it after a construction
    // without cellular or Wi-Fi throws UninitializedPropertyAccessException.
    lateinit var interstitialAd: InterstitialAd
    // Goes up by one each time the Facebook interstitial is dismissed.
    var adShownCount = 0
    var listState = ArrayList<Section>()

    init {
        // Both anonymous listeners capture these locals, so their values persist between
        // callbacks. Starting empty, titleName keeps the previous launch's value whenever the quiz
        // row is chosen or languageMode is outside 0..4.
        var titleName = ""
        var titleTestName = ""
        mPublisherInterstitialAd = d(appContext)
        // The ID from AppSettings is passed in before the first a_6 call, and that a_6.d call is
        // made again inside c() on every launch.
        mPublisherInterstitialAd.b(AppSettings.publisherInterstitialAdUnitId)
        mPublisherInterstitialAd.a_6.d(c.a_2().a().a)
        // Only m and c have bodies here: m logs the error code, and c builds the titles and starts
        // the next screen.
        val adCloselistener = object : a.d.b.b.a.c() {
            override fun I() {
            }

            override fun m(errorCode: Int) {
                Log.d("TAG", "LoiAdmob $errorCode")
            }

            override fun o() {
            }

            override fun F() {
            }

            override fun z() {
            }

            // Follows the same title-and-launch sequence as onInterstitialDismissed below, but it
            // repeats the a_6.d call instead of reloading the Facebook ad and does not change
            // adShownCount.
            override fun c() {
                // The quiz row (currentIndex == size) has no section, so it keeps the last title.
                if (currentIndex >= listSection.size) {
                } else if (AppSettings.languageMode == 1) {
                    titleName = listSection.get(currentIndex).descEnglish
                } else if (AppSettings.languageMode == 0) {
                    titleName = listSection.get(currentIndex).descVietnamese
                } else if (AppSettings.languageMode == 2) {
                    titleName = listSection.get(currentIndex).descLanguage2
                } else if (AppSettings.languageMode == 3) {
                    titleName = listSection.get(currentIndex).descLanguage3
                } else if (AppSettings.languageMode == 4) {
                    titleName = listSection.get(currentIndex).descLanguage4
                }

                // The quiz title is computed even for section rows, because both branches below
                // share the same locals.
                if (AppSettings.languageMode == 1) {
                    // The quiz title uses the chapter number, as the quiz row label in
                    // onBindViewHolder does. Both need listSection to be non-empty, or indexing [0]
                    // throws here outside any catch.
                    titleTestName = "Quiz Chapter ${listSection[0].idChapter}"
                } else if (AppSettings.languageMode == 0) {
                    titleTestName = "Trắc nghiệm chương ${listSection[0].idChapter}"
                } else {
                    titleTestName = "Quiz Chapter ${listSection[0].idChapter}"
                }
                mPublisherInterstitialAd.a_6.d(c.a_2().a().a)
                // With 5 sections, currentIndex 2 sends listSection[2]'s idChapter and idSection
                // to DetailActivity, while currentIndex 5 goes to TestActivity.
                val intentSection: Intent
                // the row after the last section opens the chapter quiz
                if (currentIndex < listSection.size) {
                    intentSection = Intent(appContext, DetailActivity::class.java)
                    intentSection.putExtra("idChapter", listSection[currentIndex].idChapter)
                    intentSection.putExtra("idSection", listSection[currentIndex].idSection)
                    intentSection.putExtra("titleName", titleName)
                } else {
                    intentSection = Intent(appContext, TestActivity::class.java)
                    intentSection.putExtra("titlename", titleTestName)
                    intentSection.putExtra("idChapter", listSection[0].idChapter)
                    // The quiz launch always sends idSection 10, with idChapter taken from the
                    // first section.
                    intentSection.putExtra("idSection", 10)
                }
                appContext.startActivity(intentSection)
            }
        }
        // The listener is attached only after it is fully built, so no callback can reach it
        // before this line.
        mPublisherInterstitialAd.a_6.b(adCloselistener)

        // Facebook setup is skipped entirely without a cellular or Wi-Fi network, which leaves
        // interstitialAd unassigned.
        if (isNetworkAvailable(context = appContext)) {
            // The Audience Network SDK is initialized before the interstitial object is created.
            AudienceNetworkAds.initialize(appContext)

            interstitialAd =
                    InterstitialAd(appContext, AppSettings.facebookInterstitialPlacementId)
            interstitialAd.setAdListener(object : InterstitialAdListener {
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

                override fun onInterstitialDisplayed(ad: Ad) {
                }

                // Runs when the user closes the Facebook interstitial, and only then moves on to
                // the chosen screen.
                override fun onInterstitialDismissed(ad: Ad) {
                    if (currentIndex >= listSection.size) {
                    } else if (AppSettings.languageMode == 1) {
                        titleName = listSection.get(currentIndex).descEnglish
                    } else if (AppSettings.languageMode == 0) {
                        titleName = listSection.get(currentIndex).descVietnamese
                    } else if (AppSettings.languageMode == 2) {
                        titleName = listSection.get(currentIndex).descLanguage2
                    } else if (AppSettings.languageMode == 3) {
                        titleName = listSection.get(currentIndex).descLanguage3
                    } else if (AppSettings.languageMode == 4) {
                        titleName = listSection.get(currentIndex).descLanguage4
                    }

                    if (AppSettings.languageMode == 1) {
                        titleTestName = "Quiz Chapter ${listSection[0].idChapter}"

                    } else if (AppSettings.languageMode == 0) {
                        titleTestName = "Trắc nghiệm chương ${listSection[0].idChapter}"

                    } else {
                        titleTestName = "Quiz Chapter ${listSection[0].idChapter}"
                    }

                    // Starts loading the next ad before leaving, so a later show has content
                    // ready.
                    interstitialAd.loadAd()
                    adShownCount++

                    var intentSection: Intent
                    if (currentIndex < listSection.size) {
                        intentSection = Intent(appContext, DetailActivity::class.java)
                        intentSection.putExtra("idChapter", listSection[currentIndex].idChapter)
                        intentSection.putExtra("idSection", listSection[currentIndex].idSection)
                        intentSection.putExtra("titleName", titleName)
                    } else {
                        intentSection = Intent(appContext, TestActivity::class.java)
                        intentSection.putExtra("titlename", titleTestName)
                        intentSection.putExtra("idChapter", listSection[0].idChapter)
                        intentSection.putExtra("idSection", 10)
                    }
                    appContext.startActivity(intentSection)
                }
            })
            // First load, made once per adapter at construction.
            interstitialAd.loadAd()
        }
    }

    // Fills one row. Positions 0 to size - 1 are sections, and position size is the quiz row.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderFather = holder as SectionViewHolder
        try {
            // adFreeMode 0 (not purchased) shows the lock icon on rows 2..4 only, which are the third to fifth rows.
            // Every other case sets INVISIBLE explicitly because recycled views keep their
            // previous visibility.
            if (AppSettings.adFreeMode == 0) {
                if (position in 2..4) {
                    holderFather.itemView.ivlock.visibility = ImageView.VISIBLE
                } else {
                    holderFather.itemView.ivlock.visibility = ImageView.INVISIBLE
                }
            } else {
                holderFather.itemView.ivlock.visibility = ImageView.INVISIBLE
            }

            // With an empty list, size - 1 is -1, so position 0 falls to the quiz branch below.
            if (position <= listSection.size - 1) {
                // A recycled quiz row left the bar hidden.
                holderFather.itemView.circularProgressBarComplete.visibility = View.VISIBLE
                holderFather.itemView.circularProgressBarComplete.progress = listSection[position].progress.toFloat()
                holderFather.itemView.tvDescSection1.text = listSection[position].title.toString()
                // These are separate ifs with no default, so a languageMode outside 0..4 leaves
                // tvDescSection2 holding a recycled row's text.
                if (AppSettings.languageMode == 0) {
                    holderFather.itemView.tvDescSection2.text = listSection[position].descVietnamese.toString()
                }
                if (AppSettings.languageMode == 1) {
                    holderFather.itemView.tvDescSection2.text = listSection[position].descEnglish.toString()
                }
                if (AppSettings.languageMode == 2) {
                    holderFather.itemView.tvDescSection2.text = listSection[position].descLanguage2.toString()
                }
                if (AppSettings.languageMode == 3) {
                    holderFather.itemView.tvDescSection2.text = listSection[position].descLanguage3.toString()
                }
                if (AppSettings.languageMode == 4) {
                    holderFather.itemView.tvDescSection2.text = listSection[position].descLanguage4.toString()
                }

                val progress = listSection[position].progress
                // This plain value is overwritten by the styled text at the end of this branch.
                holderFather.itemView.tvComplete.text = progress.toString()

                holderFather.itemView.tvStt.text = (position + 1).toString()

                // Example: progress 42 gives " 42%" of length 4, so the spans cover [0, 3), which
                // is " 42", and the "%" keeps its default style.
                val spannableString = SpannableString(" ${progress}%")
                val spanColor: Int
                val typeSpan: AbsoluteSizeSpan
                val fromValue = spannableString.indexOf(" ")
                // The string always starts with a space, so fromValue is 0 and this check always
                // passes.
                if (fromValue != -1) {
                    // Thresholds: below 15 is red, 15 to 79 is black, and 80 or more is green, all
                    // at the same size.
                    if (progress < 15) {
                        spanColor =
                            holderFather.itemView.resources.getColor(R.color.clr_red)
                        spannableString.setSpan(
                            ForegroundColorSpan(spanColor), fromValue,
                            spannableString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // With dip set to true, 16 is read as 16dp rather than pixels.
                        typeSpan = AbsoluteSizeSpan(16, true)
                        spannableString.setSpan(
                            typeSpan,
                            fromValue,
                            spannableString.length - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else if (progress < 80) {
                        spanColor =
                            holderFather.itemView.resources.getColor(R.color.clr_black)
                        spannableString.setSpan(
                            ForegroundColorSpan(spanColor), fromValue,
                            spannableString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        typeSpan = AbsoluteSizeSpan(16, true)
                        spannableString.setSpan(
                            typeSpan,
                            fromValue,
                            spannableString.length - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        spanColor =
                            holderFather.itemView.resources.getColor(R.color.clr_text_green)
                        spannableString.setSpan(
                            ForegroundColorSpan(spanColor), fromValue,
                            spannableString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        typeSpan = AbsoluteSizeSpan(16, true)
                        spannableString.setSpan(
                            typeSpan,
                            fromValue,
                            spannableString.length - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    holderFather.itemView.tvComplete.text = spannableString
                }
            } else {

                // The quiz row shows no progress, so the bar is hidden and tvComplete is cleared
                // in every language branch.
                holderFather.itemView.circularProgressBarComplete.visibility =
                        View.INVISIBLE
                // Mode 0 gets Vietnamese text, and every other mode gets English.
                if (AppSettings.languageMode == 1) {
                    holderFather.itemView.tvDescSection1.text = "Chapter ${listSection[0].idChapter} Quiz"
                    holderFather.itemView.tvDescSection2.text = "Random practicing vocabulary"
                    holderFather.itemView.tvComplete.text = ""
                } else if (AppSettings.languageMode == 0) {
                    holderFather.itemView.tvDescSection1.text = "Trắc nghiệm chương ${listSection[0].idChapter}"
                    holderFather.itemView.tvDescSection2.text = "Random luyện tập lại từ vựng"
                    holderFather.itemView.tvComplete.text = ""
                } else {
                    holderFather.itemView.tvDescSection1.text = "Chapter ${listSection[0].idChapter} Quiz"
                    holderFather.itemView.tvDescSection2.text = "Random practicing vocabulary"
                    holderFather.itemView.tvComplete.text = ""
                }
                // The quiz row is numbered one past the last section. For example, with 5 sections
                // it shows "6".
                holderFather.itemView.tvStt.text = "${position + 1}"
            }

        } catch (ex: Exception) {
            // A failed bind is only logged, and the row keeps whatever fields were set before the
            // exception.
            Log.d("TAG", "Section row bind failed", ex)
        }

        // Set after the try so the row stays clickable even if binding threw. A fresh listener
        // carrying the current position replaces the holder's placeholder on each bind.
        holderFather.itemView.setOnClickListener(ChapterClickListener(this, position, holderFather))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Section rows and the quiz row share the item_section layout.
        val v = ScreenState.inflateRow(parent, R.layout.item_section)
        return SectionViewHolder(v)
    }

    // The extra 1 is the trailing quiz row, so an empty list still shows one row.
    override fun getItemCount() = listSection.size + 1

    // A single view type means any holder can be recycled between section and quiz rows, which is
    // why both branches reset visibility and text.
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    // Returns true only when the active network offers cellular or Wi-Fi transport. A network with
    // only other transports, such as Ethernet, returns false.
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork

        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)!!

            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
            )
        }

        // Reached when there is no active network.
        return false
    }

    // Holds the inflated item_section view. Its fields are read through itemView's synthetic
    // accessors.
    class SectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        init {
            // Puts a no-op placeholder in place until onBindViewHolder sets the real listener.
            itemView.setOnClickListener(EmptyClickListener)
        }

        /**
         * A single shared no-op instance is used by every holder.
         */
        object EmptyClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
            }
        }
    }
}
