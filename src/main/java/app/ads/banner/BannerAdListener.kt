/*
 * Receives the callbacks of a native banner ad and, once the fragment's current ad has loaded,
 * builds that ad's view inside the fragment's layout. onAdLoaded reads and writes the host
 * fragment's nativeBannerAd, nativeAdLayout and adContainer fields. The fragment must therefore
 * set nativeBannerAd to the same ad object it loads, and have its view created, before loading
 * finishes. The other callbacks only write to the log.
 */
package app.ads.banner

import android.content.ContentValues
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.syleto.tuvungtiengnhat.R
import java.util.ArrayList

/**
 * Keeps a reference to the fragment whose fields it fills, and holds no ad state of its own.
 */
class BannerAdListener(val host: SelectModeFragment) : NativeAdListener {
    override fun onError(ad: Ad, adError: AdError) {
        Log.e(ContentValues.TAG, "Native ad failed to load: ${adError.errorMessage}")
    }

    override fun onAdLoaded(ad: Ad) {
        Log.d(ContentValues.TAG, "Native ad is loaded and ready to be displayed!")
        // This is an identity check, so a callback for any ad other than the one the fragment
        // currently holds is dropped and cannot overwrite its views.
        if (host.nativeBannerAd == null || host.nativeBannerAd !== ad) {
            return
        }
        // Failures while building the ad view are ignored.
        try {
            // Inflate Native Banner Ad into Container
            host.nativeBannerAd?.unregisterView()

            // Add the Ad view into the ad container.
            host.nativeAdLayout = host.view!!.findViewById(R.id.native_banner_ad_container)
            // If the fragment is detached, activity is null and the !! throws, which ends the
            // build through the catch below without showing the ad.
            val inflater = LayoutInflater.from(host.activity?.applicationContext!!)
            // Inflate the Ad view.
            host.adContainer = inflater.inflate(R.layout.native_banner_ad_unit, host.nativeAdLayout, false) as LinearLayout
            // The view was inflated with attachToRoot false, so it only enters the container
            // through this explicit addView.
            host.nativeAdLayout!!.addView(host.adContainer)

            // Add the ad options view into the ad choices container.
            val adChoicesContainer = host.adContainer!!.findViewById<RelativeLayout>(R.id.ad_choices_container)!!
            val adOptionsView = AdOptionsView(host.activity?.applicationContext!!, host.nativeBannerAd, host.nativeAdLayout)
            // Clearing the container first leaves the options view as its only child, at index 0.
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            // Create native UI using the ad metadata.
            val nativeAdTitle = host.adContainer!!.findViewById<TextView>(R.id.native_ad_title)!!
            val nativeAdSocialContext =
                host.adContainer!!.findViewById<TextView>(R.id.native_ad_social_context)!!
            val sponsoredLabel =
                host.adContainer!!.findViewById<TextView>(R.id.native_ad_sponsored_label)!!
            val nativeAdIconView: MediaView = host.adContainer!!.findViewById<MediaView>(R.id.native_icon_view)!!
            val nativeAdCallToAction: Button = host.adContainer!!.findViewById<Button>(R.id.native_ad_call_to_action)!!


            // Set the Text.
            nativeAdCallToAction.text = host.nativeBannerAd?.adCallToAction
            // INVISIBLE rather than GONE keeps the button's space, so the rest of the row does not
            // shift when an ad has no call to action.
            nativeAdCallToAction.visibility =
                if (host.nativeBannerAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
            nativeAdTitle.text = host.nativeBannerAd?.advertiserName
            nativeAdSocialContext.text = host.nativeBannerAd?.adSocialContext
            sponsoredLabel.text = host.nativeBannerAd?.sponsoredTranslation

            // You can use the following to specify the clickable areas.
            val clickableViews: MutableList<View> = ArrayList()
            // Only the title and the call-to-action button react to clicks. The icon is passed
            // separately as the media view, and the social context and sponsored label are not
            // registered.
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            // Register the Title and CTA button to listen for clicks.
            host.nativeBannerAd?.registerViewForInteraction(
                host.adContainer,
                nativeAdIconView,
                clickableViews
            )
        } catch (e: Exception) {
        }
    }

    override fun onAdClicked(ad: Ad) {
        Log.d(ContentValues.TAG, "Native ad clicked!")
    }

    override fun onLoggingImpression(ad: Ad) {
        Log.d(ContentValues.TAG, "Native ad impression logged!")
    }

    override fun onMediaDownloaded(ad: Ad) {
        Log.e(ContentValues.TAG, "Native ad finished downloading all assets.")
    }

}
