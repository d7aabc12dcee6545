/*
 * Screen listing the sections of one chapter. It reads the title and section id from the intent,
 * queries sections through FlashcardDao from the app database, and shows them in a one-column
 * RecyclerView with SectionAdapter. onRestart runs the same query again with the stored sectionId
 * and replaces the adapter, so the list is rebuilt each time the activity returns from the stopped
 * state.
 */
package com.syleto.tuvungtiengnhat

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.banner.AppSettings
import app.ads.banner.ViewIds
import app.chapter.SectionAdapter
import app.dao.DatabaseHelper
import app.dao.FlashcardDao

class SectionActivity : AppCompatActivity() {

    /**
     * Read from the "idSection" extra in onCreate (0 when absent) and reused by onRestart.
     */
    var sectionId : Int = 0
    /**
     * Narrows the return to non-null; a missing id throws NullPointerException here instead of
     * later.
     */
    override fun <T : android.view.View> findViewById(id: Int): T = super.findViewById(id)!!

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_section)

        try {
            val titleToPass = intent.getStringExtra("titleName")
            titleToPass?.split("-")?.toTypedArray()
            val tvTitle = findViewById<TextView>(ViewIds.tvMain3)
            tvTitle.setText("N" + AppSettings.level + " | " + titleToPass)

            val rcvSection = findViewById<RecyclerView>(ViewIds.rcvSection)

            rcvSection.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            rcvSection.setHasFixedSize(true)

            // A single-span grid lays items out as one vertical column; it replaces the linear
            // manager set above.
            rcvSection.layoutManager = GridLayoutManager(this, 1)

            // load data from SQLite Database
            val databaseAccess: SQLiteDatabase = DatabaseHelper(this, AppSettings.databaseName).openDatabase()
            sectionId = intent.getIntExtra("idSection", 0)
            val sectionList = FlashcardDao(databaseAccess).getSections(sectionId)

            val recyclerAdapter = SectionAdapter(sectionList, this, supportFragmentManager)
            rcvSection.adapter = recyclerAdapter

        } catch (ex : Exception){

        }
        // Outside the try block, so the back button is wired even when loading the list throws.
        val ivBack = findViewById<AppCompatImageView>(ViewIds.ivBacknp)
        ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onRestart() {
        super.onRestart()
        val databaseAccess: SQLiteDatabase = DatabaseHelper(this, AppSettings.databaseName).openDatabase()
        val sectionList = FlashcardDao(databaseAccess).getSections(sectionId)
        val recyclerAdapter = SectionAdapter(sectionList, this, supportFragmentManager)
        val rcvSection = findViewById<RecyclerView>(ViewIds.rcvSection)
        rcvSection.adapter = recyclerAdapter
    }

}
