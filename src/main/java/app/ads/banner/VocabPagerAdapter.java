/*
 * Supplies one VocabDetailFragment per Word in the list given to the constructor. For each page,
 * getItem opens the database and reads the row with that word's id from SectionDetail. It copies
 * the row's favorite level onto the list entry and passes the entry to the fragment as JSON under
 * "VOCAL_DETAIL". getItemPosition hides the page's meaning and returns POSITION_NONE, so a
 * data-set change rebuilds every page. selectedVocal and lastVocal hold the list entry and the row
 * read for the most recently built page.
 */
package app.ads.banner;

import app.dao.DatabaseHelper;
import app.model.Word;
import app.util.CursorUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VocabPagerAdapter extends FragmentStatePagerAdapter {
  /**
   * Context used to open the database in getItem; set to the same value as initialContext by the
   * constructor.
   */
  public Context context;
  
  /**
   * Sets the page count and supplies each page's id and fields; getItem overwrites each entry's
   * level with the database value.
   */
  public final List<Word> vocals;
  
  public final Gson gson;
  
  public final Context initialContext;
  
  /**
   * The list entry most recently turned into a page.
   */
  public Word selectedVocal;
  
  /**
   * The full row read for the most recently built page; only its level is carried into the page's
   * JSON.
   */
  public Word lastVocal;
  
  @Override
  public int getItemPosition(Object object) {
    Intrinsics.checkNotNullParameter(object, "object");
    // Only VocabDetailFragment instances come from getItem, so the cast holds for every page the
    // pager asks about.
    LinearLayout meaningLayout = ((VocabDetailFragment)object).meaningLayout;
    if (meaningLayout != null) {
      // hide the meaning again and let the page be rebuilt
      meaningLayout.setVisibility(View.GONE);
      // Returning POSITION_NONE for every page makes the pager drop all pages, so each page is
      // rebuilt on refresh and its meaning starts hidden again.
      return POSITION_NONE;
    } 
    // Reached when the page's view was never created, so meaningLayout is still null.
    Intrinsics.throwUninitializedPropertyAccessException("lnMean");
    throw null;
  }
  
  @Override
  public int getCount() {
    return this.vocals.size();
  }
  
  @Override
  public Fragment getItem(int position) {
    // A new helper and database handle are opened for every page that is built, and the handle
    // is closed once the row is read.
    SQLiteDatabase sQLiteDatabase = (new DatabaseHelper(this.context, AppSettings.databaseName)).openDatabase();
    Intrinsics.checkNotNullParameter(sQLiteDatabase, "db");
    Fragment fragment = new VocabDetailFragment();
    Bundle bundle = new Bundle();
    // The list entry's id selects the database row; the id is an int, so the query reads like
    // "SELECT  * FROM SectionDetail where id = 42".
    int i = this.vocals.get(position).id;
    Word word = new Word();
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("SELECT  * FROM SectionDetail where id = ");
    stringBuilder.append(i);
    Cursor cursor = sQLiteDatabase.rawQuery(stringBuilder.toString(), null);
    // With no matching row, word keeps the values of a new Word. With several rows, each pass
    // overwrites it, so the last row wins.
    if (cursor != null && cursor.moveToFirst())
      do {
        word.id = CursorUtils.readInt(cursor, "id");
        word.chapterId = CursorUtils.readInt(cursor, "IdChapter");
        word.sectionId = CursorUtils.readInt(cursor, "idSection");
        // Each text column is null-checked, so a NULL in any of them throws here.
        String str = cursor.getString(cursor.getColumnIndex("kotoba"));
        Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(cursor.getColumnIndex(\"kotoba\"))");
        word.setTitle(str);
        str = cursor.getString(cursor.getColumnIndex("sound"));
        Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(cursor.getColumnIndex(\"sound\"))");
        word.setAudio(str);
        str = cursor.getString(cursor.getColumnIndex("phienam"));
        Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(cursor.getColumnIndex(\"phienam\"))");
        word.setWord(str);
        str = cursor.getString(cursor.getColumnIndex("nghiaVN"));
        Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(cursor.getColumnIndex(\"nghiaVN\"))");
        word.setTranslation(str);
        str = cursor.getString(cursor.getColumnIndex("viduA"));
        Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(cursor.getColumnIndex(\"viduA\"))");
        word.setImage(str);
        str = cursor.getString(cursor.getColumnIndex("ViduB"));
        Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(cursor.getColumnIndex(\"ViduB\"))");
        word.setSound(str);
        str = cursor.getString(cursor.getColumnIndex("nghiaViduVN"));
        Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(cursor.\u2026lumnIndex(\"nghiaViduVN\"))");
        word.setHint(str);
        // favorite is stored as text and parsed; a non-numeric value throws NumberFormatException.
        word.level = Integer.parseInt(cursor.getString(cursor.getColumnIndex("favorite")));
        str = cursor.getString(cursor.getColumnIndex("nghiaENG"));
        Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(cursor.\u2026tColumnIndex(\"nghiaENG\"))");
        word.setMeaning(str);
        str = cursor.getString(cursor.getColumnIndex("nghiaViduENG"));
        Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(cursor.\u2026umnIndex(\"nghiaViduENG\"))");
        word.setKanji(str);
        str = cursor.getString(cursor.getColumnIndex("nghiaINDO"));
        Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(cursor.\u2026ColumnIndex(\"nghiaINDO\"))");
        word.setExample(str);
        str = cursor.getString(cursor.getColumnIndex("nghiaViduINDO"));
        Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(cursor.\u2026mnIndex(\"nghiaViduINDO\"))");
        word.setExampleTranslation(str);
        str = cursor.getString(cursor.getColumnIndex("nghiaTHAI"));
        Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(cursor.\u2026ColumnIndex(\"nghiaTHAI\"))");
        word.setReading(str);
        str = cursor.getString(cursor.getColumnIndex("nghiaViduTHAI"));
        Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(cursor.\u2026mnIndex(\"nghiaViduTHAI\"))");
        word.setPronunciation(str);
        str = cursor.getString(cursor.getColumnIndex("nghiaTRUNG"));
        Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(cursor.\u2026olumnIndex(\"nghiaTRUNG\"))");
        word.setNote(str);
        str = cursor.getString(cursor.getColumnIndex("nghiaViduTRUNG"));
        Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(cursor.\u2026nIndex(\"nghiaViduTRUNG\"))");
        word.setExtra(str);
      } while (cursor.moveToNext()); 
    cursor.close();
    sQLiteDatabase.close();
    this.lastVocal = word;
    // The list entry, not the freshly read row, is what gets serialized. For example, an entry
    // with level 0 whose row has favorite "1" becomes level 1, and the page shows a checked star.
    Word word1 = this.vocals.get(position);
    this.selectedVocal = word1;
    word1.level = this.lastVocal.level;
    bundle.putString("VOCAL_DETAIL", this.gson.toJson(word1));
    fragment.setArguments(bundle);
    return fragment;
  }
  
  public VocabPagerAdapter(FragmentManager fm, List<Word> vocals, Gson gson, Context context) {
    super(fm);
    Intrinsics.checkNotNullParameter(fm, "fm");
    Intrinsics.checkNotNullParameter(vocals, "vocals");
    Intrinsics.checkNotNullParameter(gson, "gson");
    Intrinsics.checkNotNullParameter(context, "context");
    this.vocals = vocals;
    this.gson = gson;
    this.initialContext = context;
    this.context = context;
    // Placeholders so both fields are non-null before the first getItem call.
    this.selectedVocal = new Word();
    this.lastVocal = new Word();
  }
}
