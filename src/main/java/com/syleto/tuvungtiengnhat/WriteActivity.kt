/*
 * Runs a writing drill: each word's definition is shown, the user types the word, and a check
 * compares the answer with the word's title and word fields before moving to the next word after a
 * delay. onCreate loads the shuffled section words through FlashcardDao, sets up the ad, the
 * player and the listeners, and shows the first word. onStart then downloads any audio file not
 * yet in filesDir from Firebase Storage, and the volume button plays that local copy. The words
 * list, currentIndex and mediaPlayer are shared by the check handler, the delayed advance step and
 * ActionClickListener. onStart reads auth and words, so it depends on onCreate having run first.
 */
package com.syleto.tuvungtiengnhat

import app.ads.banner.AppSettings
import app.ads.banner.IgnoreResultListener
import app.ads.banner.ResetOnCompletionListener
import app.ads.banner.ViewIds
import app.dao.DatabaseHelper
import app.dao.FlashcardDao
import app.model.Word
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import java.io.File

class WriteActivity : AppCompatActivity() {
    /**
     * Stays empty until onCreate loads it. showWord indexes it directly, so an empty result from
     * the DAO makes showWord(0) throw.
     */
    private var words: List<Word> = emptyList()
    /**
     * Only the delayed step in the check handler changes this, and it only ever goes up by one, so
     * the drill runs strictly forward.
     */
    private var currentIndex = 0

    private lateinit var auth: FirebaseAuth
    private lateinit var publisherAdView: PublisherAdView
    /**
     * Replaced on each play by ActionClickListener and released in onDestroy.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * The non-null assertion makes a missing view id throw at the lookup itself.
     */
    override fun <T : View> findViewById(id: Int): T = super.findViewById(id)!!

    // Hiển thị từ và cập nhật các thành phần khác
    private fun showWord(index: Int) {
        // The input is cleared and the answer and result icon are hidden, so the new word is not
        // visible until it is checked.
        val edtWrite = findViewById<EditText>(ViewIds.edtWrite)
        edtWrite.setText("")

        val txtBe = findViewById<TextView>(ViewIds.txtBe)
        txtBe.visibility = View.INVISIBLE

        val btnCancel = findViewById<ImageView>(ViewIds.btnCancel)
        btnCancel.visibility = View.INVISIBLE

        val txtPosition = findViewById<TextView>(ViewIds.txtPosition)
        txtPosition.text = (index + 1).toString()

        val txtTotal = findViewById<TextView>(ViewIds.txtTotal)
        txtTotal.text = words.size.toString()

        val txtDefine = findViewById<TextView>(ViewIds.txtDefine)
        // For example, mode 3 shows the reading. A mode outside 0 to 4 leaves the previous word's
        // text in place.
        when (AppSettings.languageMode) {
            1 -> txtDefine.text = words[index].meaning
            0 -> txtDefine.text = words[index].translation
            2 -> txtDefine.text = words[index].example
            3 -> txtDefine.text = words[index].reading
            4 -> txtDefine.text = words[index].note
        }

        // The title is filled in while the view is still hidden; the check handler later makes it
        // visible.
        val txtBeForWord = findViewById<TextView>(ViewIds.txtBe)
        txtBeForWord.text = words[index].title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write)
        // MediaPlayer
        mediaPlayer = MediaPlayer()
        // publisherAdView is only assigned when this branch runs, so any other code reading it
        // must be under the same condition.
        if (AppSettings.adFreeMode == 0) {
            publisherAdView = findViewById(R.id.publisherAdView)
            val adRequest = PublisherAdRequest.Builder().build()
            publisherAdView.loadAd(adRequest)
        }

        //button back
        val ivBacknp = findViewById<AppCompatImageView>(ViewIds.ivBacknp)
        ivBacknp.setOnClickListener(ActionClickListener(0, this))

        // handle and set data
        val titleName = intent.getStringExtra("titleName")
        // Both ids fall back to 0 when the extra is missing.
        val idChapter = intent.getIntExtra("idChapter", 0)
        val idSection = intent.getIntExtra("idSection", 0)

        val tvMain8 = findViewById<TextView>(ViewIds.tvMain8)
        tvMain8.text = "書き練習 N${AppSettings.level} | $titleName"

        val database = DatabaseHelper(this, AppSettings.databaseName).openDatabase()
        val flashcardDao = FlashcardDao(database)
        // Loaded before showWord and before onStart, which iterates the list.
        words = flashcardDao.getRandomSectionDetailsInSection(idChapter, idSection)

        // Hiển thị từ đầu tiên
        showWord(currentIndex)

        auth = FirebaseAuth.getInstance()

        // nút kiểm tra nghĩa của từ
        val btnCheck = findViewById<TextView>(ViewIds.btnCheck)
        btnCheck.setOnClickListener(View.OnClickListener {
            // Audio is stopped first so it does not keep playing over the result.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.reset()
            }

            val edtTextWrite = findViewById<EditText>(ViewIds.edtWrite)
            val answer = edtTextWrite.text.toString()

            // check if title has <>
            val firstIndex = words[currentIndex].title.indexOf("<")
            val fiIndex = words[currentIndex].title.indexOf("＜")
            val siffl = words[currentIndex].title.indexOf("[")
            var temp = if (firstIndex != -1) {
                words[currentIndex].title.substring(0, firstIndex)
            } else if (fiIndex != -1){
                words[currentIndex].title.substring(0, fiIndex)
            } else if (siffl != -1){
                words[currentIndex].title.substring(0, siffl)
            } else {
                words[currentIndex].title
            }

            // Check if the last character of temp is "な"
            if (temp != "") {
                val lastCharacter = temp.substring(temp.length - 1, temp.length)
                if (lastCharacter == "な") {
                    temp = temp.substring(0, temp.length - 1)
                }
            }

            // Check if the word has <> in
            val firstWord = words[currentIndex].word.indexOf("<")
            val fiWord = words[currentIndex].word.indexOf("＜")
            val siffWord = words[currentIndex].word.indexOf("[")
            var temp2 = if (firstWord != -1){
                words[currentIndex].word.substring(0, firstWord)
            }else if (fiWord != -1){
                words[currentIndex].word.substring(0, fiWord)
            } else if (siffWord != -1){
                words[currentIndex].word.substring(0, siffWord)
            } else {
                words[currentIndex].word
            }

            // Kiểm tra nếu chuỗi là rỗng hoặc kí tự cuối cùng là "な"
            if (temp2 == "") {
                // An empty trimmed word is replaced by a fixed placeholder so it is no longer
                // compared as an empty form.
                temp2 = "aaaaa"
            } else {
                val lastCharacter = temp2.substring(temp2.length - 1, temp2.length)
                if (lastCharacter == "な") {
                    temp2 = temp2.substring(0, temp2.length - 1)
                }
            }

            // Check the answer
            val imageResId = if (answer == temp || answer == temp2 || answer == words[currentIndex].title || answer == words[currentIndex].word) {
                if (answer != "") R.mipmap.dung else R.mipmap.sai
            } else {
                R.mipmap.sai
            }

            val btnCancelimg = findViewById<ImageView>(ViewIds.btnCancel)
            btnCancelimg.setImageResource(imageResId)

            val txtBeresult = findViewById<TextView>(ViewIds.txtBe)
            txtBeresult.visibility = View.VISIBLE
            val btnCancelresult = findViewById<ImageView>(ViewIds.btnCancel)
            btnCancelresult.visibility = View.VISIBLE

            // The result stays visible for 2000 ms before advancing. Every tap posts its own
            // delayed step; only the first step for this word advances.
            val checkedIndex = currentIndex
            // The Handler is bound to the looper of the thread running the click, which is the
            // main thread.
            Handler().postDelayed({
                // A later tap on the same word finds currentIndex already advanced and does
                // nothing. On the last word the index never changes, so every tap's step shows the
                // toast again.
                if (currentIndex != checkedIndex) return@postDelayed
                // Kiểm tra nếu currentIndex vẫn trong phạm vi danh sách
                if (currentIndex < words.size - 1) {
                    currentIndex++
                    showWord(currentIndex)
                } else {
                    Toast.makeText(this, "You have finished practicing.", Toast.LENGTH_SHORT).show()
                }
            }, 2000)
        })
        // play audio
        val btnVolume = findViewById<ImageButton>(ViewIds.btnVolume)
        btnVolume.setOnClickListener(ActionClickListener(1, this))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so downloads that are still missing are retried each time the
        // activity becomes visible.
        if(auth.currentUser==null) {auth.signInAnonymously().addOnSuccessListener(this, IgnoreResultListener.INSTANCE)}
        val storage=FirebaseStorage.getInstance()
        val storageRef=storage.reference
        FirebaseAuth.getInstance()
        // the code below check offline data
        for (i in words.indices) {
            // For example, level 3 with audio "abc" fetches "fn3/abc.mp3" into "n3_abc.mp3".
            // ActionClickListener builds the same local name to find the file.
            val url = "fn" + AppSettings.level + "/" + words[i].audio + ".mp3"
            val fileName = "n" + AppSettings.level + "_" + words[i].audio + ".mp3"
            // Create a reference with an initial file path and name
            val pathReference = storageRef.child(url)

            val localFile = File(filesDir, fileName)
            // Check if file already exists
            if (!localFile.exists()) {

                // Both listeners do nothing, so no success or failure of a download is reported to
                // the user.
                pathReference.getFile(localFile).addOnSuccessListener(SuccessListener).addOnFailureListener(FailureListener)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases whichever player is current, which may be one created by ActionClickListener.
        mediaPlayer.release()
    }

    /**
     * Mode 0 is the back button and mode 1 is the volume button. The mode is fixed when the
     * listener is built in onCreate.
     */
    private class ActionClickListener(private val mode:Int,private val activity: WriteActivity):View.OnClickListener{
        override fun onClick(v:View?) {
            when(mode){
                0->{
                    if (activity.mediaPlayer.isPlaying) {
                        activity.mediaPlayer.stop()
                        activity.mediaPlayer.reset()
                    }
                    // Any playing audio is stopped before closing so it does not outlive the
                    // screen.
                    activity.finish()
                }
                1->{
                    // Exceptions from stopping are swallowed, so playback of the new word is still
                    // attempted.
                    try {
                        if (activity.mediaPlayer.isPlaying) {
                            activity.mediaPlayer.stop()
                            activity.mediaPlayer.reset()
                        }
                    } catch (e: Exception) {

                    }
                    // Uses the current word, so after an advance the button plays the new word's
                    // audio.
                    val fileName="n" + AppSettings.level+ "_" + activity.words[activity.currentIndex].audio + ".mp3"
                    val localFile = File(activity.filesDir, fileName)

                    if(localFile.exists()){
                        try {
                            // The player created in onCreate is replaced on each play, and the
                            // previous instance is released once the new one exists. create can
                            // return null when the file cannot be read, and the exception that
                            // follows is then logged by the catch below.
                            val previous = activity.mediaPlayer
                            activity.mediaPlayer =
                                MediaPlayer.create(activity, Uri.parse(localFile.toString()))
                            previous.release()
                            activity.mediaPlayer.start()
                            // Set after start, on the new instance only.
                            activity.mediaPlayer.setOnCompletionListener(ResetOnCompletionListener.instance)
                        }catch (e:Exception){
                            Log.d("TAG", "Word audio play failed", e)
                        }
                    }else{
                        // The file only appears after a successful download in onStart, which is
                        // why restarting is suggested.
                        Toast.makeText(activity,"Review your internet connection and restart",Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
    /**
     * Download results are ignored; the presence of the file is the only signal that is checked
     * later.
     */
    private object SuccessListener:OnSuccessListener<FileDownloadTask.TaskSnapshot> {
        override fun onSuccess(taskSnapshot: FileDownloadTask.TaskSnapshot?) {
        }
    }
    private object FailureListener:OnFailureListener{
        override fun onFailure(exception: Exception){
        }
    }
}
