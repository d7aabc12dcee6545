// Stand-in for the Kotlin Android Extensions synthetic properties of layout item_section, read from a row's view.
package kotlinx.android.synthetic.main.item_section.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.syleto.tuvungtiengnhat.R

/**
 * The !! throws on a missing view at once, where the synthetic properties give a platform-typed
 * result.
 */
val View.ivlock: ImageView get() = findViewById<ImageView>(R.id.ivlock)!!
val View.circularProgressBarComplete: CircularProgressBar get() = findViewById<CircularProgressBar>(R.id.circularProgressBarComplete)!!
val View.tvDescSection1: TextView get() = findViewById<TextView>(R.id.tvDescSection1)!!
val View.tvDescSection2: TextView get() = findViewById<TextView>(R.id.tvDescSection2)!!
val View.tvComplete: TextView get() = findViewById<TextView>(R.id.tvComplete)!!
val View.tvStt: TextView get() = findViewById<TextView>(R.id.tvStt)!!
