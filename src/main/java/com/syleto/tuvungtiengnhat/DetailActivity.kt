/*
 * Shows one section of a lesson: its word list, its section audio with a seek bar, and buttons to
 * the test, flashcard and writing screens for the same chapter and section. onCreate reads the
 * chapter and section ids from the intent, builds the audio file name, loads the words from two
 * SQLite databases into a LessonAdapter and prepares the ad objects. onStart then uses lessons and
 * audioSrc to fetch missing audio from Firebase Storage into filesDir, and wires the play button
 * and the seek bar. Playback runs in this activity's MediaPlayer while SoundService is sent PLAY,
 * STOP and SEEK actions alongside it. The fields playState, savedPosition, wasStopped and TimeOut
 * carry state from onStop to the next onStart so that running audio resumes, and
 * PlaybackState.skipResume lets the navigation buttons turn that resume off.
 */
package com.syleto.tuvungtiengnhat

import a.d.b.b.a.t.c
import a.d.b.b.a.t.d
import app.ads.banner.AppSettings
import app.ads.banner.IgnoreResultListener
import app.ads.banner.EmptyDialogListener
import app.ads.banner.SilentDialogListener
import app.ads.banner.PlaybackProgressTask
import app.ads.banner.PlaybackProgressUpdater
import app.ads.banner.PlaybackState
import app.ads.banner.RateAppClickListener
import app.ads.banner.ViewIds
import app.chapter.LessonAdapter
import app.dao.DatabaseHelper
import app.dao.FlashcardDao
import app.model.Word
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAdsManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class DetailActivity : AppCompatActivity() {
    lateinit var auth: FirebaseAuth
    /**
     * Set from the "idChapter" and "idSection" intent extras in onCreate, or 0 when absent. Used
     * for the database query, the audio file name and the extras passed to the next screens.
     */
    var chapterId = 0
    var sectionId = 0

    lateinit var player: MediaPlayer
    /**
     * Section audio file name built in onCreate; onStart uses it both as the Storage path suffix
     * and inside the local file name.
     */
    var audioSrc = ""

    lateinit var mPublisherInterstitialAd: d
    /**
     * Counts reloads of the Audience Network interstitial after dismissals; once it reaches 5, no
     * further load is requested.
     */
    var adRetryCount = 0
    /**
     * Set before the player is released on leaving, so that onStop does not read currentPosition
     * from a released player.
     */
    @JvmField var isExiting = false
    var myActivity: DetailActivity = this

    /**
     * Holds the task posted on handler: a PlaybackProgressTask on fresh playback, or a
     * PlaybackProgressUpdater after a resume.
     */
    @JvmField var progressRunnable: Runnable? = null
    @JvmField var handler = Handler()
    lateinit var interstitialAd: InterstitialAd
    var lessons = listOf<Word>()

    lateinit var mNativeAdsManager: NativeAdsManager
    @JvmField val timeFormat = SimpleDateFormat("mm:ss")

    /**
     * TimeActive is stamped in onStart and TimeOut in onStop; their difference is the time spent
     * away, which the resume logic adds to savedPosition.
     */
    var TimeActive = Calendar.getInstance()
    var TimeOut = Calendar.getInstance()

    /**
     * False between onStop and the next onStart; the completion listener shows an ad only while it
     * is true.
     */
    @JvmField var isVisible = true
    /**
     * The non-null assertion makes a missing id throw NullPointerException at the call instead of
     * returning null; most callers here sit inside try blocks that swallow it.
     */
    override fun <T : View> findViewById(id: Int): T = super.findViewById(id)!!
    fun findCachedView(id: Int): View? = findViewById(id)
    /**
     * Gives other classes the current player; it throws UninitializedPropertyAccessException if
     * called before the first onStart assigns player.
     */
    companion object { @JvmStatic fun getPlayer(activity: DetailActivity) = activity.player }
    /**
     * True only when there is an active network whose capabilities include Wi-Fi or cellular
     * transport. No active network gives false, and so do other transports such as Ethernet.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val hasInternet = connectivityManager.activeNetwork?.let {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(it)
            networkCapabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            )
        } ?: false
        return hasInternet
    }

    /**
     * Sets the seek bar maximum to the track duration in milliseconds, then posts a
     * PlaybackProgressTask to run one second later. Any exception, including one from an
     * unprepared player, is swallowed and no updates start.
     */
    private fun startProgressUpdates() {
        val DURATION_UPDATE_INTERVAL_MILLIS = 1000L
        try {
            if (findViewById<SeekBar>(ViewIds.seekbar) == null) {
                return
            }
            findViewById<SeekBar>(ViewIds.seekbar).max = player.duration
            progressRunnable = PlaybackProgressTask(this)
            handler.postDelayed(
                progressRunnable!!,
                DURATION_UPDATE_INTERVAL_MILLIS
            )
        } catch (e: Exception) {
        }
    }
    /**
     * playState becomes 1 once fresh playback starts and then stays 1. savedPosition holds the
     * position in milliseconds taken at onStop. wasStopped is set to 1 in onStop and cleared when
     * a resume is attempted.
     */
    var playState = 0
    var savedPosition = 0
    var wasStopped = 0

    /**
     * Shown when the play button finds no downloaded section file or playback throws. The text
     * follows AppSettings.languageMode, English for 1 and Vietnamese otherwise, with a single
     * Cancel button.
     */
    private fun showPlayError() {
        var builder = AlertDialog.Builder(this)
        builder.setTitle("Play sound error")
        if (AppSettings.languageMode ==1 ){
            builder.setMessage("The audio takes about 30 seconds to complete the download from the beginning of the lesson. Please check the internet again and try again shortly. Downloaded only once and can be played offline if you have downloaded it before")
            builder.setPositiveButton(
                "Cancel",
                EmptyDialogListener.INSTANCE
            )
        }
        else{
            builder.setMessage("Âm thanh cần khoảng 30s để download hoàn thành từ khi bắt đầu mở bài học. Vui lòng kiểm tra lại internet và thử lại trong giây lát. Chỉ tải 1 lần và có thể nghe offline nếu đã tải lần trước")
            builder.setPositiveButton(
                "Cancel",
                EmptyDialogListener.INSTANCE
            )
        }

        builder.create().show()
    }


    override fun onBackPressed() {
        // The player is stopped and released and the service is stopped, then the screen is left
        // as the back button does.
        PlaybackState.reset()
        // Set first so that onStop, which runs after finish, skips reading the position of the
        // player released below.
        isExiting = true
        try {
            player.stop()
            player.release()
            var intent = Intent(myActivity, SoundService::class.java)
            myActivity.stopService(intent)
        } catch (e: Exception) {
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)

        AudienceNetworkAds.initialize(this)
        mNativeAdsManager = NativeAdsManager(this, AppSettings.nativePlacementId, 2)
        mNativeAdsManager.loadAds()

        mPublisherInterstitialAd = d(this)
        mPublisherInterstitialAd.b(AppSettings.publisherAdUnitId)
        var adRequest = c.a_2().a()
        mPublisherInterstitialAd.a_6.d(adRequest.a)
        mPublisherInterstitialAd.a_6.b(object : a.d.b.b.a.c() {
            override fun m(i: Int) {}
            override fun o() {}
            override fun z() {
            }
            override fun c() {
                var adRequest = c.a_2().a()
                mPublisherInterstitialAd.a_6.d(adRequest.a)
            }

            override fun I() {
            }
            override fun F() {
            }

        })
        // The Audience Network interstitial is created only when online, so interstitialAd can
        // stay uninitialized; the completion listener checks isInitialized before using it.
        if (isNetworkAvailable(this)){
            AudienceNetworkAds.initialize(this)
            interstitialAd = InterstitialAd(this, AppSettings.interstitialPlacementId)
            interstitialAd.setAdListener(object : InterstitialAdListener {
                override fun onInterstitialDismissed(ad: Ad) {
                    // Each dismissal loads the next ad so that one is ready after the next
                    // completed playback, up to five reloads per activity instance.
                    if (adRetryCount<5){
                        interstitialAd.loadAd()
                        adRetryCount++
                    }
                }

                override fun onAdClicked(ad: Ad) {
                }

                override fun onAdLoaded(ad: Ad) {}
                override fun onError(ad: Ad, adError: AdError) {
                    Log.d("TAG", "Loi" + adError.toString())
                }

                override fun onLoggingImpression(ad: Ad) {}
                override fun onInterstitialDisplayed(ad: Ad) {}
            })
            interstitialAd.loadAd()
        }
        // The seek bar stays disabled until the play button starts fresh playback.
        var seekbar = findViewById<SeekBar>(ViewIds.seekbar)
        seekbar.isEnabled = false
        var titleName = intent.getStringExtra("titleName")
        chapterId = intent.getIntExtra("idChapter", 0)
        sectionId = intent.getIntExtra("idSection", 0)
        findViewById<TextView>(ViewIds.tvMain4).setText("N"+AppSettings.level+" | "+titleName)

        // Sections are numbered five per chapter: chapter 2, section 3 gives (2 - 1) * 5 + 3 = 8.
        var searchId = (chapterId - 1) * 5 + sectionId
        var tracks = "00"
        var sourceName = ""
        // This is the default name, used when no level branch below matches. It pads to four
        // digits for ids below 100, so 8 gives 0008.mp3 and 12 gives 0012.mp3.
        if (searchId>=10){
            tracks="00"
        }else tracks = "000"
        sourceName = "$tracks$searchId.mp3"
        // Levels 3 and 4 name files by chapter and section instead, so chapter 2, section 3 gives
        // Chapter2Section3.mp3.
        if (AppSettings.level==4||AppSettings.level==3){
            sourceName = "Chapter${chapterId}Section$sectionId" + ".mp3"
        }
        // Level 2 pads to three digits after Track: 8 gives Track008.mp3 and 12 gives
        // Track012.mp3.
        if (AppSettings.level==2){
            tracks = "Track00"
            if (searchId>=10) tracks ="Track0"
            sourceName = "$tracks$searchId.mp3"
        }
        // Level 1 pads to three digits: 8 gives 008.mp3 and 12 gives 012.mp3.
        if (AppSettings.level==1){
            tracks = "00"
            if (searchId>=10) tracks ="0"
            sourceName = "$tracks$searchId.mp3"
        }

        audioSrc = sourceName

        // For this one level 5 lesson the test, flashcard and writing buttons are hidden; their
        // click listeners are still attached below.
        if (AppSettings.level ==5 && chapterId==3 && sectionId==4){
            findViewById<TextView>(ViewIds.bttest).visibility = View.INVISIBLE
            findViewById<TextView>(ViewIds.flashcard).visibility = View.INVISIBLE
            findViewById<TextView>(ViewIds.tvWrite).visibility = View.INVISIBLE
        }
        findViewById<RecyclerView>(ViewIds.rcvCategory).layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        findViewById<RecyclerView>(ViewIds.rcvCategory).setHasFixedSize(true)
        findViewById<RecyclerView>(ViewIds.rcvCategory).layoutManager = GridLayoutManager(this, 1)
        // The word list comes from AppSettings.databaseName, and the adapter also gets a second
        // FlashcardDao on KANJIMASTER.sqlite. If anything here throws, the exception is swallowed
        // and the list is left without an adapter.
        try {
            val dbHelper = DatabaseHelper(this, AppSettings.databaseName)
            var db = dbHelper.openDatabase()
            var vocabularyDao = FlashcardDao(db)

            findViewById<RecyclerView>(ViewIds.rcvCategory).layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            findViewById<RecyclerView>(ViewIds.rcvCategory).setHasFixedSize(true)
            findViewById<RecyclerView>(ViewIds.rcvCategory).layoutManager = GridLayoutManager(this, 1)
            val dbHelper1 = DatabaseHelper(this, "KANJIMASTER.sqlite")
            var db1 = dbHelper1.openDatabase()
            var kanjiDao = FlashcardDao(db1)
            lessons = vocabularyDao.getSectionDetails(chapterId, sectionId)
            findViewById<RecyclerView>(ViewIds.rcvCategory).adapter = LessonAdapter(
                lessons,
                vocabularyDao,
                this,
                kanjiDao,
                mNativeAdsManager,
                myActivity
            )

        } catch (e: Exception) {}
        auth = FirebaseAuth.getInstance()




        // Same teardown as onBackPressed except for PlaybackState.reset. isExiting is set before
        // the release so that onStop leaves the released player alone.
        findViewById<AppCompatImageView>(ViewIds.ivBacknp).setOnClickListener {
            try {
                isExiting = true
                player.stop()
                player.release()
                var intent = Intent(myActivity, SoundService::class.java)
                myActivity.stopService(intent)
            } catch (e: Exception) {
            }
            finish()
        }
        // Each of the three buttons resets the play icon, stops the player and SoundService, and
        // sets skipResume to 1 so that returning to this screen does not resume the audio. It then
        // opens its screen with the chapter and section ids.
        findViewById<TextView>(ViewIds.bttest).setOnClickListener {// bài kiểm tra
            try {
                findViewById<ImageView>(ViewIds.playsound).setImageResource(R.drawable.ic_play)
                player.stop()
                val intent = Intent(myActivity, SoundService::class.java)
                myActivity.stopService(intent)
                PlaybackState.skipResume = 1
                var intent3 = Intent(this, TestActivity::class.java)
                intent3.putExtra("titlename", titleName)
                intent3.putExtra("idChapter", myActivity.chapterId)
                intent3.putExtra("idSection", myActivity.sectionId)
                startActivity(intent3)
            } catch (e: Exception) {
            }
        }
        // Opens VocalbularyActivity after the same stop sequence as the test button.
        findViewById<TextView>(ViewIds.flashcard).setOnClickListener {
            try {
                findViewById<ImageView>(ViewIds.playsound).setImageResource(R.drawable.ic_play)
                player.stop()
                val intent = Intent(myActivity, SoundService::class.java)
                myActivity.stopService(intent)
                PlaybackState.skipResume = 1
                var intent2 = Intent(this, VocalbularyActivity::class.java)
                intent2.putExtra("titleName", titleName)
                intent2.putExtra("idChapter", myActivity.chapterId)
                intent2.putExtra("idSection", myActivity.sectionId)
                startActivity(intent2)
            } catch (e: Exception) {
            }
        }
        // Opens WriteActivity after the same stop sequence as the test button.
        findViewById<TextView>(ViewIds.tvWrite).setOnClickListener {//Bài tập
            try {
                findViewById<ImageView>(ViewIds.playsound).setImageResource(R.drawable.ic_play)
                player.stop()
                val intent = Intent(myActivity, SoundService::class.java)
                myActivity.stopService(intent)
                PlaybackState.skipResume = 1
                var intent1 = Intent(this, WriteActivity::class.java)
                intent1.putExtra("titleName", titleName)
                intent1.putExtra("idChapter", myActivity.chapterId)
                intent1.putExtra("idSection", myActivity.sectionId)
                startActivity(intent1)
            } catch (e: Exception) {
            }
        }

        // Count openings of this screen; the rating prompt is shown on the fifth
        var sharedPreferences = getSharedPreferences("sharedPreferences", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()

        // The count stops rising once it reaches 6, so the value 5 is seen exactly once. That
        // makes the rating dialog show only on the fifth opening.
        var currentcount= sharedPreferences.getInt("isloggedin", 0)
        if (currentcount<=5){
            editor.putInt("isloggedin", currentcount+1)
            editor.commit()
        }
        // commit has already written synchronously, so this read returns the updated count.
        var sharedPreferences1 = getSharedPreferences("sharedPreferences", MODE_PRIVATE)
        var check=sharedPreferences1.getInt("isloggedin", 0)
        // The rating dialog's text follows languageMode as in showPlayError; "Rate" goes to
        // RateAppClickListener and the other button to SilentDialogListener.
        if (check==5){
            var builder = AlertDialog.Builder(this)
            builder.setTitle("Rate")
            if (AppSettings.languageMode ==1 ){
                builder.setMessage("Your evaluation is important to share and spread a good app to the community.")
                builder.setNegativeButton("Later", SilentDialogListener.INSTANCE
                )
                builder.setPositiveButton(
                    "Rate",
                    RateAppClickListener(this))
            }
            else{
                builder.setMessage("Việc đánh giá của bạn rất quan trọng để chia sẻ và lan toả điều tốt đến cộng đồng.")
                builder.setNegativeButton(
                    "Để sau", SilentDialogListener.INSTANCE
                )
                builder.setPositiveButton(
                    "Rate",
                    RateAppClickListener(this))
            }


            builder.create().show()
        }
    }

    /**
     * Rebuilds the word list from a fresh query whenever the activity comes back from being
     * stopped, so the list shows the database as it is on return. Failures are swallowed and the
     * previous adapter stays.
     */
    override fun onRestart() {
        super.onRestart()
        try {
            var dbHelperV = DatabaseHelper(this, AppSettings.databaseName)
            var dbV = dbHelperV.openDatabase()
            var vocabularyDao=FlashcardDao(dbV)
            lessons = vocabularyDao.getSectionDetails(chapterId, sectionId)
            findViewById<RecyclerView>(ViewIds.rcvCategory).layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            findViewById<RecyclerView>(ViewIds.rcvCategory).setHasFixedSize(true)
            findViewById<RecyclerView>(ViewIds.rcvCategory).layoutManager = GridLayoutManager(this, 1)
            val dbHelperK = DatabaseHelper(this, "KANJIMASTER.sqlite")
            var dbK = dbHelperK.openDatabase()
            var kanjiDao=FlashcardDao(dbK)
            findViewById<RecyclerView>(ViewIds.rcvCategory).adapter = LessonAdapter(
                lessons,
                vocabularyDao,
                this,
                kanjiDao,
                mNativeAdsManager,
                myActivity
            )
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        isVisible = true

        // Anonymous sign-in is requested when no user is signed in; the downloads below start
        // without waiting for it to finish.
        if (auth.currentUser == null) {
            auth.signInAnonymously()
                .addOnSuccessListener(this, IgnoreResultListener.INSTANCE)
        }
        var storage = FirebaseStorage.getInstance()
        var storageRef = storage.reference
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        // For each word, fn{level}/{audio}.mp3 in Storage is copied to n{level}_{audio}.mp3 in
        // filesDir unless that file already exists. Downloads run in the background and their
        // results are ignored, so a file that failed is tried again on a later onStart.
        for (word in lessons){
            var audioName=word.audio
            val strSound = "fn${AppSettings.level}/$audioName.mp3"
            val fileName = "n${AppSettings.level}_"+audioName+".mp3"
            val audioRef: StorageReference = storageRef.child(strSound)
            val myFile = File(filesDir, fileName)
            if (!myFile.exists()) {
                audioRef.getFile(myFile).addOnSuccessListener {
                }.addOnFailureListener {
                }
            }
        }


        // The section audio is kept as ssn{level}_{audioSrc} in filesDir: with level 2 and
        // Track008.mp3, ssn2/Track008.mp3 is fetched into ssn2_Track008.mp3. The play button
        // checks this file, so tapping before the download finishes shows the play error.
        var childStr="ssn${AppSettings.level}/$audioSrc"
        var audioDown="ssn${AppSettings.level}_${audioSrc}"
        val sectionAudioRef: StorageReference = storageRef.child(childStr)
        val localFile = File(filesDir, audioDown)
        if (!localFile.exists()){
            sectionAudioRef.getFile(localFile).addOnSuccessListener {
            }.addOnFailureListener {
            }
        }

        // A new player is created on every onStart; the one from the previous visit is released.
        if (::player.isInitialized) player.release()
        player= MediaPlayer()
        // pauseState is local to this onStart and captured by the click listener. Each visit
        // therefore starts at 0, and the first tap on a stopped player prepares the file again
        // from the beginning.
        var pauseState = 0
        var action = ""

        findViewById<ImageView>(ViewIds.playsound).setOnClickListener {
            try {
                // A tap has three outcomes: pause a playing track and send STOP, resume a track
                // paused during this visit and send PLAY, or start the file from the beginning and
                // send PLAY.
                if (player.isPlaying) {
                    findViewById<ImageView>(ViewIds.playsound).setImageResource(R.drawable.ic_play)
                    player.pause()
                    pauseState=1
                    var intent = Intent(this, SoundService::class.java)
                    action = "STOP"
                    intent.setAction(action)
                    myActivity.startService(intent)

                } else {
                    if (!localFile.exists()) {
                        showPlayError()
                    } else {
                        if (pauseState != 0) {
                            player.start()
                            pauseState=0
                            var intent = Intent(this, SoundService::class.java)
                            action = "PLAY"
                            intent.setAction(action)
                            startService(intent)
                            findViewById<ImageView>(ViewIds.playsound).setImageResource(R.drawable.ic_pause)
                        } else {
                            findViewById<SeekBar>(ViewIds.seekbar).isEnabled = true
                            findViewById<ImageView>(ViewIds.playsound).setImageResource(R.drawable.ic_pause)
                            // For a fresh start, the old player is released and a new one is
                            // prepared synchronously from the local file. PlaybackState.audioPath
                            // is set before the PLAY intent is sent.
                            player.release()
                            player = MediaPlayer()
                            player.setDataSource(localFile.toString())
                            player.prepare()
                            player.start()
                            player.setVolume(0f,0f)
                            startProgressUpdates()
                            playState = 1
                            // Interstitial ads are shown only when playback finishes while the
                            // screen is visible, the network is up and AppSettings.adFreeMode is 0.
                            // The Audience Network ad is tried first, then the publisher ad.
                            player.setOnCompletionListener {
                                if (isVisible){
                                    findViewById<ImageView>(ViewIds.playsound).setImageResource(R.drawable.ic_play)
                                    if (isNetworkAvailable(this) && AppSettings.adFreeMode == 0)
                                    {
                                        if (::interstitialAd.isInitialized && interstitialAd.isAdLoaded()) {
                                            interstitialAd.show()
                                        }
                                        else if (mPublisherInterstitialAd.a()) {
                                            mPublisherInterstitialAd.c()
                                        }
                                    }
                                }

                            }
                            PlaybackState.audioPath = localFile.toString()
                            var intent = Intent(this, SoundService::class.java)
                            action = "PLAY"
                            intent.setAction(action)
                            myActivity.startService(intent)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure above, such as prepare throwing on the local file, shows the same
                // error dialog.
                showPlayError()

            }
        }
        TimeActive = Calendar.getInstance()

        // Resume playback that was running when the screen was stopped, skipping the time spent away
        if (PlaybackState.skipResume==0)
        {
            // Resume applies only when onStop ran and playback had been started. Example: stopped
            // at 30000 ms and back after 12000 ms gives savedPosition 42000, and playback seeks
            // there if the track is longer; otherwise the prepared player is left idle.
            if (wasStopped==1 && playState==1)
            {
                wasStopped=0
                playState=1
                if (localFile.exists())
                {
                    player.release()
                    player = MediaPlayer()
                    player.setDataSource(localFile.toString())
                    player.setVolume(0f,0f)
                    player.prepare()
                    var timeActive=TimeActive.timeInMillis
                    var timeStopped=TimeOut.timeInMillis
                    var timeAway= timeActive-timeStopped
                    savedPosition+=timeAway.toInt()
                    if (savedPosition<player.duration)
                    {
                        player.start()
                        player.seekTo(savedPosition)
                        try {
                            if (findViewById<SeekBar>(ViewIds.seekbar) != null) {
                                findViewById<SeekBar>(ViewIds.seekbar).max = player.duration
                                progressRunnable =
                                    PlaybackProgressUpdater(this )
                                handler.postDelayed(
                                    progressRunnable!!,
                                    1000L
                                )
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
        // Cleared after the check, so only the single return that follows a navigation button
        // skips the resume.
        PlaybackState.skipResume =0

        findViewById<SeekBar>(ViewIds.seekbar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Only drags by the user move the player; progress set from code arrives with fromUser
            // false and is ignored. The position is stored in PlaybackState.seekPosition before
            // the SEEK intent is sent, and if seekTo throws, the bar and the time label go back to
            // zero.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser)
                {
                    try {
                        player.seekTo(progress)
                        var intent = Intent(myActivity, SoundService::class.java)
                        action = "SEEK"
                        intent.setAction(action)
                        PlaybackState.seekPosition = progress
                        myActivity.startService(intent)
                    } catch (e: Exception) {
                        findViewById<SeekBar>(ViewIds.seekbar).progress = 0
                        findViewById<TextView>(ViewIds.tvTimeCurrent).text = "00:00"
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
    }
    override fun onPause() {
        super.onPause()
    }
    /**
     * Marks the screen hidden and stopped for the next onStart. Unless the activity is exiting,
     * the current position and the time are saved for the resume.
     */
    override fun onStop() {
        super.onStop()
        isVisible = false
        wasStopped = 1
        if (isExiting == false)
        {
            savedPosition = player.currentPosition
            TimeOut = Calendar.getInstance()
        }

    }
}
