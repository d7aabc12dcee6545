/*
 * Flashcard screen that shows a random set of words from one chapter section in a ViewPager, with
 * a banner ad above it. onCreate loads the cards from the app database, numbers them and hands
 * them to VocabPagerAdapter. onStart runs after onCreate; it signs in anonymously if there is no
 * Firebase user and downloads each card's missing audio file from Firebase Storage into
 * app-private storage. Download results go to listener objects that take no action.
 */
package com.syleto.tuvungtiengnhat

import app.ScreenState
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import app.ads.banner.AppSettings
import app.ads.banner.BannerAdLoader
import app.ads.banner.VocabPagerAdapter
import app.ads.banner.ViewIds
import app.ads.banner.transform.PageTransformer
import app.dao.DatabaseHelper
import app.dao.FlashcardDao
import app.model.Word
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.firebase.auth.FirebaseAuth
import java.io.File

class VocalbularyActivity : AppCompatActivity() {

    init {
        ScreenState.stringExtra(this, "VOCALS", "")
    }
    lateinit var vocalPagerAdapter: VocabPagerAdapter
    lateinit var auth: FirebaseAuth
    /**
     * Empty until onCreate fills it; onStart iterates it to fetch audio.
     */
    var cards = listOf<Word>()

    val gson = Gson()
    /**
     * Non-null narrowing; a missing view id throws NullPointerException at the lookup.
     */
    override fun <T : View> findViewById(id: Int): T = super.findViewById(id)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flashcard)

        val adContainerView = findViewById<LinearLayout>(R.id.banner_container)
        val adView: AdView = findViewById(R.id.mAdView)
        val publisherAdView = findViewById<PublisherAdView>(R.id.publisherAdView)!!
        BannerAdLoader(1, this, adContainerView, adView, publisherAdView).load()

        var position = 0

        val titleToPass = intent.getStringExtra("titleName")
        // Both ids default to 0 when the extras are absent and select which section's words are
        // queried.
        val chapterId = intent.getIntExtra("idChapter", 0)
        val sectionId = intent.getIntExtra("idSection", 0)

        val tvTitle = findViewById<TextView>(ViewIds.tvMain7)
        tvTitle.setText("Flash N" + AppSettings.level + " | " + titleToPass)
        // loading data from SQLite Database
        val databaseAccess: SQLiteDatabase = DatabaseHelper(this, AppSettings.databaseName).openDatabase()
        cards = FlashcardDao(databaseAccess).getRandomSectionDetailsInSection(chapterId,sectionId)

        // Gives each card a 1-based index and the total count; with three cards the positions
        // become 1, 2, 3 and every score becomes 3.
        for (item in cards) {
            cards[position].position = position + 1
            cards[position].score = cards.size
            position++
        }

        val ivBack = findViewById<AppCompatImageView>(ViewIds.ivBacknp)
        ivBack.setOnClickListener {
            finish()
        }

        auth = FirebaseAuth.getInstance()
        vocalPagerAdapter = VocabPagerAdapter(supportFragmentManager, cards, gson, this)
        val viewPager = findViewById<ViewPager>(ViewIds.viewPager)
        viewPager.adapter = vocalPagerAdapter
        viewPager.setPageTransformer(true, PageTransformer())
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Asks the adapter to refresh its pages on every page change.
                vocalPagerAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun onStart() {
        super.onStart()
        // Runs the call on auth only when auth.currentUser is null; the result is ignored.
        if (auth.currentUser == null) {
            auth.signInAnonymously().addOnSuccessListener(this) { _ ->
            }
        }

        val storage = FirebaseStorage.getInstance()
        val storageRef = storage.reference
        val auth = FirebaseAuth.getInstance()

        for (item in cards){
            // Local and remote names both come from the level and the card's audio key: level 3
            // with audio "abc" gives local file n3_abc.mp3 and remote path fn3/abc.mp3.
            val localName = "n${AppSettings.level}_${item.audio}.mp3"

            val strSound = "fn${AppSettings.level}/${item.audio}.mp3"
            val storageRef1 = storageRef.child(strSound)
            val file1 = File(this.filesDir, localName)
            // Only files not yet in filesDir are requested, so audio downloaded in an earlier
            // onStart is not fetched again.
            if (!file1.exists()) {
                storageRef1.getFile(file1).addOnSuccessListener(OnDownloadSuccess).addOnFailureListener(OnDownloadFailure)
            }
        }
    }

    /**
     * Passed as shared singletons to every download, so no per-call state is kept.
     */
    object OnDownloadSuccess : OnSuccessListener<FileDownloadTask.TaskSnapshot?> {
        override fun onSuccess(snapshot: FileDownloadTask.TaskSnapshot?) {
        }
    }

    object OnDownloadFailure : OnFailureListener {
        override fun onFailure(exception: Exception) {
        }
    }
}
