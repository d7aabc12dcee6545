/*
 * Runs a vocabulary quiz for one JLPT level: onCreate copies and opens that level's SQLite
 * database, loads a shuffled list of Word rows, wires the banner and interstitial ads, and shows
 * the first question. showQuestion fills the word, its hidden definition and four choices, with
 * the correct text put into a random slot, and the radio listener scores only the first pick per
 * question through the shared answered, correctAnswer and score fields. The Next button moves
 * through the list and, after the last question, stores a percentage in the Section table and
 * opens a result dialog chosen by language mode. onStart fetches each question's audio file from
 * Firebase Storage into internal storage when it isn't cached yet.
 */
package com.syleto.tuvungtiengnhat

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import app.ads.banner.AppSettings
import app.ads.banner.BannerAdLoader
import app.ads.banner.ViewIds
import app.dao.DatabaseHelper
import app.dao.FlashcardDao
import app.model.Word
import a.d.b.b.a.t.c
import a.d.b.b.a.t.d
import app.ScreenState
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Screen state lives in plain fields that onCreate, showQuestion and the click and radio listeners
 * all read and write, so every handler runs on the main thread against the same question.
 */
class TestActivity : AppCompatActivity() {
    /**
     * Counts the reloads started after an Audience Network interstitial is dismissed; at most five
     * are made.
     */
    var adRetryCount = 0
    lateinit var interstitialAd: InterstitialAd
    /**
     * Assigned in onCreate before any click handler can read it.
     */
    lateinit var publisherInterstitialAd: d

    /**
     * Zero-based position in questions; it equals questions.size - 1 on the last question.
     */
    @JvmField var questionIndex = 0
    /**
     * Slot from 1 to 4 that showQuestion filled with the correct text; the radio listener compares
     * the checked button's number with it.
     */
    private var correctAnswer = 0
    /**
     * 0 until the first choice on the current question, then 1, so later checks on the same
     * question neither score nor recolor.
     */
    private var answered = 0
    @JvmField var score = 0
    private var chapterId = 0
    private var sectionId = 0
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Empty until onCreate loads it, so onStart and showQuestion see only what that load returned.
     */
    private var questions : List<Word> = emptyList()
    /**
     * The !! makes any lookup of an id absent from the layout throw instead of returning null.
     */
    override fun <T : View> findViewById(id: Int): T = super.findViewById(id)!!
    fun findCachedView(id: Int): View? = findViewById(id)

    init {
        ScreenState.stringExtra(this, "QUESTIONS", "")
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_test)

        val viewContainer = findViewById<LinearLayout>(R.id.banner_container)
        val mAdView = findViewById<AdView>(R.id.mAdView)
        val publisherAdView = findViewById<PublisherAdView>(R.id.publisherAdView)!!

        // The first argument 2 and the three views are passed unchanged to BannerAdLoader, which
        // picks how to fill the container.
        BannerAdLoader(2, this, viewContainer, mAdView, publisherAdView).load()

        // A request is built and passed in here once, and the listener's c callback builds and
        // passes a fresh request the same way, so this object gets a new request whenever c fires.
        publisherInterstitialAd = d(this)
        publisherInterstitialAd.b(AppSettings.publisherAdUnitId)
        val adRequest = c.a_2().a()
        publisherInterstitialAd.a_6.d(adRequest.a)
        val listener = object : a.d.b.b.a.c() {
            override fun F() {}

            override fun z() {}

            override fun o() {}

            override fun m(errorCode: Int) {}

            override fun I() {}
            override fun c() {
                val nextRequest = c.a_2().a()
                publisherInterstitialAd.a_6.d(nextRequest.a)
            }
        }
        publisherInterstitialAd.a_6.b(listener)

        // The Audience Network interstitial is created only when a cellular or Wi‑Fi network is up
        // at this point, so interstitialAd may stay uninitialized; the Next handler checks
        // isInitialized before touching it.
        if (isNetworkAvailable(this)) {
            AudienceNetworkAds.initialize(this)
            interstitialAd =
                InterstitialAd(this, AppSettings.interstitialPlacementId)
            interstitialAd.setAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {}
                // Loading a new ad on each dismissal keeps one ready for a later show; after five
                // reloads no further one is requested.
                override fun onInterstitialDismissed(ad: Ad) {
                    if (adRetryCount < 5) {
                        interstitialAd.loadAd()
                        adRetryCount += 1
                    }
                }

                override fun onError(ad: Ad, adError: AdError) {
                    Log.d("TAG", "Loi" + adError.toString())
                }

                override fun onAdLoaded(ad: Ad) {}

                override fun onAdClicked(ad: Ad) {}
                override fun onLoggingImpression(ad: Ad) {}
            })
            interstitialAd.loadAd()
        }

        // Missing extras fall back to 0 for both ids, and titleName may be null.
        val titleName = intent.getStringExtra("titlename")
        chapterId = intent.getIntExtra("idChapter", 0)
        sectionId = intent.getIntExtra("idSection", 0)

        try {
            // Each level from 1 to 5 copies its own asset file; any other level copies nothing and
            // the helper below opens whatever AppSettings.databaseName names.
            if (AppSettings.level == 5) {
                AppSettings.copyDatabase("TuVungJLPTN5_21.sqlite")
            }
            if (AppSettings.level == 4) {
                AppSettings.copyDatabase("TuVungJLPTN4_16.sqlite")
            }
            if (AppSettings.level == 3) {
                AppSettings.copyDatabase("TuVungJLPTN3_11.sqlite")
            }
            if (AppSettings.level == 2) {
                AppSettings.copyDatabase("TuVungJLPTN2_21.sqlite")
            }
            if (AppSettings.level == 1) {
                AppSettings.copyDatabase("TuVungJLPTN1_11.sqlite")
            }
            val database = DatabaseHelper(this, AppSettings.databaseName).openDatabase()
            val flashcardDao = FlashcardDao(database)
            // Mode 4 takes a random set without chapter or section filtering and keeps the plain
            // title; otherwise the title is prefixed with the level, and sectionId 10 means the
            // whole chapter instead of one section.
            if (ScreenState.quizMode == 4) {
                findViewById<TextView>(ViewIds.tvMain5).setText(titleName)
                questions = flashcardDao.getRandomSectionDetails()
            } else {
                findViewById<TextView>(ViewIds.tvMain5).setText("Quiz N"+AppSettings.level+" | "+titleName)
                questions =
                    if (sectionId == 10) flashcardDao.getRandomSectionDetailsInChapter(chapterId) else flashcardDao.getRandomSectionDetailsInSection(
                        chapterId,
                        sectionId
                    )
            }

            val mAuth = FirebaseAuth.getInstance()
            // Stops and resets the player only while it plays, so finishing never leaves audio
            // running from this screen.
            findViewById<AppCompatImageView>(ViewIds.ivBacknp).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                        mediaPlayer.reset()
                    }
                    finish()
                }
            })

            // Created before the first showQuestion, which stops it if it is playing. The back
            // button also stops and resets it before finishing, and onDestroy releases it.
            mediaPlayer = MediaPlayer()
            showQuestion(questionIndex)

            findViewById<TextView>(ViewIds.btnNext).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Every question before the last advances; on the last one, whose button shows
                    // the results label, the else branch scores and closes the test.
                    if (questionIndex < questions.size - 1) {
                        // Clearing the group fires the radio listener with -1, which matches no
                        // branch, so the score is untouched and the next question starts
                        // unchecked.
                        findViewById<RadioGroup>(ViewIds.radioGroup).clearCheck()
                        questionIndex++
                        showQuestion(questionIndex)

                        // The interstitial is tried only on reaching question 21 (index 20), only
                        // in tests of more than 40 questions, only online, and only when adFreeMode
                        // isn't 1.
                        if (questionIndex == 20 && questions.size > 40 && isNetworkAvailable(this@TestActivity) && AppSettings.adFreeMode != 1) {
                            // The Audience Network ad is preferred when it exists and has loaded;
                            // only otherwise is the other interstitial tried, and only when its a
                            // check passes.
                            if (::interstitialAd.isInitialized && interstitialAd.isAdLoaded()) {
                                interstitialAd.show()
                            } else if(publisherInterstitialAd.a()){
                                val now = Calendar.getInstance()
                                // Whole minutes since the last shown ad, truncated: 90 seconds
                                // gives 1, so the ad is skipped unless adState is still 0.
                                val duration = now.timeInMillis - AppSettings.lastAdTime.timeInMillis
                                val minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
                                if (minutes >= 2 || AppSettings.adState == 0) {
                                    // adState and lastAdTime are written before showing, so the
                                    // next attempt within two minutes is skipped.
                                    AppSettings.adState = 1
                                    AppSettings.lastAdTime = now
                                    publisherInterstitialAd.c()
                                }
                            }
                        }
                    } else {
                        // Integer percentage over all questions, because questionIndex + 1 equals
                        // questions.size here: 7 right of 10 gives 70, and 2 of 3 gives 66 after
                        // truncation.
                        val result = (score * 100) / (questionIndex + 1)
                        // Chapter-wide tests (sectionId 10) store nothing; otherwise the chapter
                        // and section ids come from the last question's row rather than from the
                        // intent extras.
                        if (sectionId != 10) {
                            val sectionIdcurrent = questions.get(questionIndex).sectionId
                            val idChapter = questions.get(questionIndex).chapterId

                            var values = ContentValues()
                            values.put("dohoanthanh", result)

                            // Writes the percentage to dohoanthanh of the matching Section row; no
                            // row matches when the ids don't exist, and nothing is inserted then.
                            flashcardDao.database.update(
                                "Section",
                                values,
                                "idChapter = ? and idSection = ?",
                                arrayOf(
                                    idChapter.toString(),
                                    sectionIdcurrent.toString()
                                )
                            )
                        }
                        // The dialog depends on AppSettings.languageMode, while question text uses
                        // currentLanguageMode(); a languageMode outside 0 to 4 opens no dialog,
                        // leaving the screen on the last question.
                        if (AppSettings.languageMode == 1) {
                            val correctCount = score
                            val totalQuestions = questionIndex + 1
                            val builder = AlertDialog.Builder(this@TestActivity)
                            builder.setTitle("Result")
                            builder.setMessage("Your result: " + correctCount + " / " + totalQuestions + ".The results will be updated to the completion of the lesson")
                            // The positive button gets code 0 and the negative one code 1; the
                            // listener class decides what each code does.
                            builder.setPositiveButton("Try again", TestStartClickListener(0, this@TestActivity))
                            builder.setNegativeButton("Exit", TestStartClickListener(1, this@TestActivity))
                            val dialog: AlertDialog = builder.create()
                            dialog.show()
                        } else if (AppSettings.languageMode == 0) {
                            val correctCount = score
                            val totalQuestions = questionIndex + 1
                            val builder = AlertDialog.Builder(this@TestActivity)
                            builder.setTitle("Kết Quả")
                            // Thresholds on the truncated percentage: 4 of 10 is 40 and gives the
                            // first text, 7 of 10 is 70 and gives the second, 9 of 10 is 90 and
                            // gives the third.
                            val analysis: String =
                                if (correctCount * 100 / totalQuestions < 50) "Thật thê thảm." else if (correctCount * 100 / totalQuestions < 80) "Cần làm lại." else "Thật tuyệt vời."
                            builder.setMessage("Kết quả của bạn là $correctCount / $totalQuestions. $analysis\nKết quả sẽ được cập nhật vào độ hoàn thành của bài học")
                            builder.setPositiveButton("Làm Lại", TestResetClickListener(0, this@TestActivity))
                            builder.setNegativeButton("Thoát", TestResetClickListener(1, this@TestActivity))
                            val dialog: AlertDialog = builder.create()
                            dialog.show()
                        } else if (AppSettings.languageMode == 2 || AppSettings.languageMode == 3 || AppSettings.languageMode == 4) {
                            showResultDialog(
                                this@TestActivity,
                                score,
                                questionIndex + 1
                            )
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Any failure while copying, opening or querying the database, or in showQuestion, is
            // only logged, and the radio listener below is still attached.
            Log.d("TAG", "Quiz load failed", e)
        }
        findViewById<RadioGroup>(ViewIds.radioGroup).setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            @SuppressLint("ResourceAsColor")
            override fun onCheckedChanged(group: RadioGroup?, checkedID: Int) {
                when (checkedID) {
                    R.id.rd1 -> {
                        if (answered == 0){
                            if (correctAnswer == 1) {
                                findViewById<RadioButton>(ViewIds.rd1).setBackgroundResource(R.drawable.bg_item_true)
                                score++
                            } else {
                                findViewById<RadioButton>(ViewIds.rd1).setBackgroundResource(R.drawable.bg_item_false)
                            }
                            findViewById<RadioButton>(ViewIds.rd1).setTextColor(Color.WHITE)
                        }
                        else {
                            // Returning here keeps answered at 1 and the definitions as they are,
                            // so switching choices can't change the score.
                            return
                        }
                        findViewById<TextView>(ViewIds.txtDefine).setVisibility(View.VISIBLE)
                        findViewById<TextView>(ViewIds.txtDefine2).setVisibility(View.VISIBLE)
                        answered = 1
                    }

                    R.id.rd2 -> {
                        if (answered == 0){
                            if (correctAnswer == 2) {
                                findViewById<RadioButton>(ViewIds.rd2).setBackgroundResource(R.drawable.bg_item_true)
                                score++
                            } else {
                                findViewById<RadioButton>(ViewIds.rd2).setBackgroundResource(R.drawable.bg_item_false)
                            }
                            findViewById<RadioButton>(ViewIds.rd2).setTextColor(Color.WHITE)
                        }
                        else {
                            return
                        }
                        findViewById<TextView>(ViewIds.txtDefine).setVisibility(View.VISIBLE)
                        findViewById<TextView>(ViewIds.txtDefine2).setVisibility(View.VISIBLE)
                        answered = 1
                    }

                    R.id.rd3 -> {
                        if (answered == 0){
                            if (correctAnswer == 3) {
                                findViewById<RadioButton>(ViewIds.rd3).setBackgroundResource(R.drawable.bg_item_true)
                                score++
                            } else {
                                findViewById<RadioButton>(ViewIds.rd3).setBackgroundResource(R.drawable.bg_item_false)
                            }
                            findViewById<RadioButton>(ViewIds.rd3).setTextColor(Color.WHITE)
                        }
                        else {
                            return
                        }
                        findViewById<TextView>(ViewIds.txtDefine).setVisibility(View.VISIBLE)
                        findViewById<TextView>(ViewIds.txtDefine2).setVisibility(View.VISIBLE)
                        answered = 1
                    }

                    R.id.rd4 -> {
                        if (answered == 0){
                            if (correctAnswer == 4) {
                                findViewById<RadioButton>(ViewIds.rd4).setBackgroundResource(R.drawable.bg_item_true)
                                score++
                            } else {
                                findViewById<RadioButton>(ViewIds.rd4).setBackgroundResource(R.drawable.bg_item_false)
                            }
                            findViewById<RadioButton>(ViewIds.rd4).setTextColor(Color.WHITE)
                        }else{
                            return
                        }
                        findViewById<TextView>(ViewIds.txtDefine).setVisibility(View.VISIBLE)
                        findViewById<TextView>(ViewIds.txtDefine2).setVisibility(View.VISIBLE)
                        answered = 1
                    }
                }
            }
        })
    }

    /**
     * Runs after onCreate, so questions is already loaded; on later starts, files already in
     * filesDir are skipped and only missing ones are requested.
     */
    override fun onStart() {
        super.onStart()
        val storage = FirebaseStorage.getInstance()
        val storageRef = storage.reference
        for (word in questions) {
            // Remote path and local name differ in prefix: level 5 and audio "abc" give
            // fn5/abc.mp3 stored as n5_abc.mp3.
            var strSound = "fn${AppSettings.level}/${word.audio}.mp3"
            val fileName = "n${AppSettings.level}_${word.audio}.mp3"

            val audioRef = storageRef.child(strSound)

            val localFile = File(filesDir, fileName)

            if (!localFile.exists()) {
                // Downloads start without waiting, and both listeners are empty, so a failed
                // download leaves no file and is requested again on the next onStart.
                val fileDownloadTask: FileDownloadTask = audioRef.getFile(localFile)
                fileDownloadTask.addOnSuccessListener { }
                fileDownloadTask.addOnFailureListener { }
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    fun showQuestion(index: Int) {
        try {
            // Wrapped in try so a player in a state that rejects isPlaying or stop doesn't stop
            // the question from showing.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.reset()
            }
        } catch (e: Exception) {
        }
        answered = 0
        findViewById<TextView>(ViewIds.txtDefine).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.txtDefine2).visibility = View.INVISIBLE

        findViewById<RadioButton>(ViewIds.rd1).setBackgroundResource(R.drawable.bg_item_answer)
        findViewById<RadioButton>(ViewIds.rd1).setTextColor(resources.getColor(R.color.clr_2F80ED))
        findViewById<RadioButton>(ViewIds.rd1).setSelected(true)
        findViewById<RadioButton>(ViewIds.rd2).setBackgroundResource(R.drawable.bg_item_answer)
        findViewById<RadioButton>(ViewIds.rd2).setTextColor(resources.getColor(R.color.clr_2F80ED))
        findViewById<RadioButton>(ViewIds.rd2).setSelected(true)
        findViewById<RadioButton>(ViewIds.rd3).setBackgroundResource(R.drawable.bg_item_answer)
        findViewById<RadioButton>(ViewIds.rd3).setTextColor(resources.getColor(R.color.clr_2F80ED))
        findViewById<RadioButton>(ViewIds.rd3).setSelected(true)
        findViewById<RadioButton>(ViewIds.rd4).setBackgroundResource(R.drawable.bg_item_answer)
        findViewById<RadioButton>(ViewIds.rd4).setTextColor(resources.getColor(R.color.clr_2F80ED))
        findViewById<RadioButton>(ViewIds.rd4).setSelected(true)
        val mode = AppSettings.currentLanguageMode()
        // Only the last question shows the results label, which tells the user the next tap opens
        // the dialog instead of moving on.
        if (index == questions.size - 1) {
            if (mode == 1) {
                findViewById<TextView>(ViewIds.btnNext).text = "See Results"
            } else if (mode == 0) {
                findViewById<TextView>(ViewIds.btnNext).text = "Xem kết quả"
            } else if (mode == 2 || mode == 3 || mode == 4) {
                findViewById<TextView>(ViewIds.btnNext).text = "See Result"
            }
        } else {
            findViewById<TextView>(ViewIds.btnNext).text = "Next"
        }

        findViewById<TextView>(ViewIds.txtWord).text = questions.get(index).title

        // The mode picks which Word field is the answer: 0 translation, 1 meaning, 2 example, 3
        // reading, 4 note; the same mapping drives correctWord and optionAt below.
        if (mode == 0) {
            findViewById<TextView>(ViewIds.txtDefine).text = questions.get(index).translation
        } else if (mode == 1) {
            findViewById<TextView>(ViewIds.txtDefine).text = questions.get(index).meaning
        } else if (mode == 2) {
            findViewById<TextView>(ViewIds.txtDefine).text = questions.get(index).example
        } else if (mode == 3) {
            findViewById<TextView>(ViewIds.txtDefine).text = questions.get(index).reading
        } else if (mode == 4) {
            findViewById<TextView>(ViewIds.txtDefine).text = questions.get(index).note
        }
        if (mode == 0 || mode == 1 || mode == 2 || mode == 3 || mode == 4) {
            // A word of "" or a single space shows nothing under the definition; any other value
            // is shown as it is.
            if (questions.get(index).word.equals("") || questions.get(index).word.equals(" ")) {
                findViewById<TextView>(ViewIds.txtDefine2).text = ""
            } else {
                findViewById<TextView>(ViewIds.txtDefine2).text = questions.get(index).word
            }
        }
        findViewById<TextView>(ViewIds.txtPosition).text = (index + 1).toString()
        findViewById<TextView>(ViewIds.txtTotal).text = questions.size.toString()
        // Any mode outside 0 to 4 leaves the four buttons with the previous question's text and
        // correctAnswer unchanged.
        if (mode == 0 || mode == 1 || mode == 2 || mode == 3 || mode == 4) {
            val correctWord: String = when (mode) {
                0 -> questions.get(index).translation
                1 -> questions.get(index).meaning
                2 -> {
                    questions.get(index).example
                }
                3 -> questions.get(index).reading
                else -> {
                    questions.get(index).note
                }
            }
            var randomIndex = 0

            // The answer text of a question for the current mode
            fun optionAt(position: Int): String = when (mode) {
                0 -> questions[position].translation
                1 -> questions[position].meaning
                2 -> questions[position].example
                3 -> questions[position].reading
                else -> questions[position].note
            }

            // Draws the questions in random order until one differs from the current one, the earlier picks and the correct answer
            fun getOption(
                exclude: Int,
                existingIndices: List<Int>,
                questionsSize: Int,
                correctWord: String
            ): String {
                for (candidate in (0..questionsSize - 1).shuffled()) {
                    // Each call leaves the chosen index in randomIndex, and the lists built below
                    // read it straight after, so the four calls must stay in this order. The loop
                    // returns the first index, in random order, that isn't the current question,
                    // wasn't picked before, and has text that is non-blank (except for the first
                    // pick), differs from earlier picks and differs from the correct answer.
                    randomIndex = candidate
                    if (randomIndex == exclude || randomIndex in existingIndices) continue

                    val option = optionAt(randomIndex)

                    if (existingIndices.none { optionAt(it).trim() == option.trim() } &&
                        (existingIndices.isEmpty() || option.trim() != "") &&
                        option.trim() != correctWord.trim()
                    ) {
                        return option
                    }
                }
                // Too few questions with distinct answers: this option stays blank.
                return ""
            }

            // Each pick is added to the exclusions for the next, so the four distractors come from
            // different questions: with 10 questions, one is current and the four picks are four
            // of the other nine.
            val exclude = index
            findViewById<RadioButton>(ViewIds.rd1).text =
                getOption(exclude, emptyList(), questions.size, correctWord)

            val existingIndices1 = listOf(randomIndex)
            findViewById<RadioButton>(ViewIds.rd2).text = getOption(
                exclude,
                existingIndices1,
                questions.size,
                correctWord
            )

            val existingIndices2 = existingIndices1 + randomIndex
            findViewById<RadioButton>(ViewIds.rd3).text = getOption(
                exclude,
                existingIndices2,
                questions.size,
                correctWord
            )

            val existingIndices3 = existingIndices2 + randomIndex
            findViewById<RadioButton>(ViewIds.rd4).text = getOption(
                exclude,
                existingIndices3,
                questions.size,
                correctWord
            )
            // The correct text overwrites one of the four distractors at a random slot, so the
            // user sees three distractors and the answer; correctAnswer records which slot holds
            // it.
            correctAnswer = (1..4).random()
            when (correctAnswer) {
                1 -> findViewById<RadioButton>(ViewIds.rd1).text = correctWord.trim()
                2 -> findViewById<RadioButton>(ViewIds.rd2).text = correctWord.trim()
                3 -> findViewById<RadioButton>(ViewIds.rd3).text = correctWord.trim()
                4 -> findViewById<RadioButton>(ViewIds.rd4).text = correctWord.trim()
            }
        }
    }

    /**
     * Shared result dialog for modes 2, 3 and 4, with English text and codes 0 and 1 passed to
     * TestAdClickListener.
     */
    fun showResultDialog(activity: TestActivity, score: Int, totalQuestions: Int) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Result")
        builder.setMessage("Your result: $score / $totalQuestions.The results will be updated to the completion of the lesson")
        builder.setPositiveButton("Try again", TestAdClickListener(0, activity))
        builder.setNegativeButton("Exit", TestAdClickListener(1, activity))
        val dialog = builder.create()
        dialog.show()
    }

    fun isNetworkAvailable(context: Context): Boolean {
        // Only cellular and Wi‑Fi transports count as online; an active network of another
        // transport gives false, as does no active network.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        var result = false
        if (network != null) {
            val networkCapabilities = cm.getNetworkCapabilities(network)!!
            result = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }
        return result
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player exists only if onCreate got past the database load, so the check avoids
        // touching an uninitialized lateinit field.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
    }
}
