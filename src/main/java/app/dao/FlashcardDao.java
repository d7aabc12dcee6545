/*
 * Reads and updates flashcard vocabulary stored in a SQLite database with Chapter, Section,
 * SectionDetail and Kanji tables, turning each result row into a model object. Every query method
 * follows the same path. It runs a raw query, walks the cursor from the first row to the last,
 * builds one object per row, closes the cursor and returns an ArrayList that is empty when nothing
 * matches. SectionDetail rows come out in two shapes: Word for lookups by id, by chapter and
 * section, and for random samples; FavoriteWord for favorites and search. The only shared state is
 * the database handle given to the constructor. updateFavorite is the only write, and it changes
 * the favorite column that getFavorites filters on.
 */
package app.dao;

import app.model.FavoriteWord;
import app.model.Lesson;
import app.model.Note;
import app.model.Section;
import app.model.Word;

import app.ads.banner.AppSettings;
import app.util.CursorUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no cursor or cache between calls. Each method opens and closes its own cursor, so once the
 * database is set the methods can be called in any order and any number of times.
 */
public final class FlashcardDao {
    /**
     * Handle used by every method. This class never opens or closes it; only the cursors it
     * creates are closed here, so the caller owns the database's lifetime.
     */
    public SQLiteDatabase database;

    /**
     * Sets the favorite column of one SectionDetail row, found by id i, to i2. Example:
     * updateFavorite(42, 1) makes row 42 show up in getFavorites, and updateFavorite(42, 0) drops
     * it again.
     */
    public final void updateFavorite(int i, int i2) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("favorite", Integer.valueOf(i2));
        // The id is bound through the "?" placeholder rather than written into the SQL. If no row
        // has that id, nothing changes and nothing is thrown; the affected-row count that update
        // returns is ignored.
        this.database.update("SectionDetail", contentValues, "id = ?", new String[]{String.valueOf(i)});
    }

    /**
     * Returns every SectionDetail row whose favorite column equals 1, newest id first, as
     * FavoriteWord objects. The argument is not used in the query; it is only copied into each
     * result's level field.
     */
    public final List<FavoriteWord> getFavorites(String str) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        // The literal 1 is appended, so the filter is exactly favorite = 1. A row whose favorite
        // holds 2 or any other value is left out.
        sb.append("SELECT  * FROM SectionDetail where favorite = ");
        sb.append(1);
        // Ordering by id descending lists higher ids first. For example, rows with ids 5, 12 and 9
        // come back as 12, 9, 5.
        sb.append(" order by ");
        sb.append("id");
        sb.append(" desc");
        // No placeholders appear in the built SQL, so the selection arguments are null.
        Cursor rawQuery = this.database.rawQuery(sb.toString(), null);
        // When the query has no rows, moveToFirst is false, the loop body never runs, and an empty
        // list is returned.
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                FavoriteWord favoriteWord = new FavoriteWord();
                // id and favorite are read through CursorUtils.readInt, while the text columns are
                // read with getString directly.
                favoriteWord.id = CursorUtils.readInt(rawQuery, "id");
                Integer.parseInt(rawQuery.getString(rawQuery.getColumnIndex("IdChapter")));
                Integer.parseInt(rawQuery.getString(rawQuery.getColumnIndex("idSection")));
                // Each text column is copied into the FavoriteWord field with the same position in
                // this sequence. searchWords copies the same columns into the same fields, so the
                // two lists carry matching data.
                String string = rawQuery.getString(rawQuery.getColumnIndex("kotoba"));
                favoriteWord.word = string;
                String string2 = rawQuery.getString(rawQuery.getColumnIndex("sound"));
                favoriteWord.sound = string2;
                String string3 = rawQuery.getString(rawQuery.getColumnIndex("phienam"));
                favoriteWord.pronunciation = string3;
                String string4 = rawQuery.getString(rawQuery.getColumnIndex("nghiaVN"));
                favoriteWord.translation = string4;
                String string5 = rawQuery.getString(rawQuery.getColumnIndex("viduA"));
                favoriteWord.example = string5;
                String string6 = rawQuery.getString(rawQuery.getColumnIndex("ViduB"));
                favoriteWord.exampleB = string6;
                String string7 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduVN"));
                favoriteWord.exampleTranslation = string7;
                favoriteWord.favorite = CursorUtils.readInt(rawQuery, "favorite");
                String string8 = rawQuery.getString(rawQuery.getColumnIndex("nghiaENG"));
                favoriteWord.meaningEng = string8;
                String string9 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduENG"));
                favoriteWord.exampleEng = string9;
                String string10 = rawQuery.getString(rawQuery.getColumnIndex("nghiaINDO"));
                favoriteWord.meaningIndo = string10;
                String string11 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduINDO"));
                favoriteWord.exampleIndo = string11;
                String string12 = rawQuery.getString(rawQuery.getColumnIndex("nghiaTHAI"));
                favoriteWord.meaningThai = string12;
                String string13 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduTHAI"));
                favoriteWord.exampleThai = string13;
                String string14 = rawQuery.getString(rawQuery.getColumnIndex("nghiaTRUNG"));
                favoriteWord.meaningTrung = string14;
                String string15 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduTRUNG"));
                favoriteWord.exampleTrung = string15;
                // Every entry from one call gets the same level string: the caller's argument.
                favoriteWord.level = str;
                arrayList.add(favoriteWord);
            } while (rawQuery.moveToNext());
        }
        // Closed after the loop so the cursor is released before the list is returned.
        rawQuery.close();
        return arrayList;
    }

    /**
     * Looks up SectionDetail rows by id and returns one Word per matching row. If no row matches,
     * the list is empty.
     */
    public final List<Word> getSectionDetailById(int i) {
        ArrayList arrayList = new ArrayList();
        // The int is formatted into the SQL text. For example, i = 7 gives "... where id = 7".
        Cursor rawQuery = this.database.rawQuery("SELECT  * FROM SectionDetail where id = " + i, null);
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                Word word = new Word();
                // id, chapterId and sectionId go through CursorUtils.readInt. The text columns
                // follow in a fixed order, each handed to one Word setter. The other three
                // Word-building methods use the identical column-to-setter mapping, so a change
                // here must be repeated in all four.
                word.id = CursorUtils.readInt(rawQuery, "id");
                word.chapterId = CursorUtils.readInt(rawQuery, "IdChapter");
                word.sectionId = CursorUtils.readInt(rawQuery, "idSection");
                String string = rawQuery.getString(rawQuery.getColumnIndex("kotoba"));
                word.setTitle(string);
                String string2 = rawQuery.getString(rawQuery.getColumnIndex("sound"));
                word.setAudio(string2);
                String string3 = rawQuery.getString(rawQuery.getColumnIndex("phienam"));
                word.setWord(string3);
                String string4 = rawQuery.getString(rawQuery.getColumnIndex("nghiaVN"));
                word.setTranslation(string4);
                String string5 = rawQuery.getString(rawQuery.getColumnIndex("viduA"));
                word.setImage(string5);
                String string6 = rawQuery.getString(rawQuery.getColumnIndex("ViduB"));
                word.setSound(string6);
                String string7 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduVN"));
                word.setHint(string7);
                // level is filled from the favorite column. Its text is parsed with
                // Integer.parseInt, so "1" gives 1. A value that is not a decimal integer makes
                // parseInt throw NumberFormatException, and the method then returns no list.
                word.level = Integer.parseInt(rawQuery.getString(rawQuery.getColumnIndex("favorite")));
                String string8 = rawQuery.getString(rawQuery.getColumnIndex("nghiaENG"));
                word.setMeaning(string8);
                String string9 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduENG"));
                word.setKanji(string9);
                String string10 = rawQuery.getString(rawQuery.getColumnIndex("nghiaINDO"));
                word.setExample(string10);
                String string11 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduINDO"));
                word.setExampleTranslation(string11);
                String string12 = rawQuery.getString(rawQuery.getColumnIndex("nghiaTHAI"));
                word.setReading(string12);
                String string13 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduTHAI"));
                word.setPronunciation(string13);
                String string14 = rawQuery.getString(rawQuery.getColumnIndex("nghiaTRUNG"));
                word.setNote(string14);
                String string15 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduTRUNG"));
                word.setExtra(string15);
                arrayList.add(word);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Returns up to 50 SectionDetail rows drawn from the whole table, in random order, as Word
     * objects.
     */
    public final List<Word> getRandomSectionDetails() {
        ArrayList arrayList = new ArrayList();
        // ORDER BY random() gives every row a fresh random key on each call, so repeated calls
        // return different samples. LIMIT 50 caps the size: a table of 30 rows returns all 30
        // shuffled, and a table of 500 returns 50 of them.
        Cursor rawQuery = this.database.rawQuery("SELECT  * FROM SectionDetail  ORDER BY random() limit 50", null);
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                Word word = new Word();
                word.id = CursorUtils.readInt(rawQuery, "id");
                word.chapterId = CursorUtils.readInt(rawQuery, "IdChapter");
                word.sectionId = CursorUtils.readInt(rawQuery, "idSection");
                String string = rawQuery.getString(rawQuery.getColumnIndex("kotoba"));
                word.setTitle(string);
                String string2 = rawQuery.getString(rawQuery.getColumnIndex("sound"));
                word.setAudio(string2);
                String string3 = rawQuery.getString(rawQuery.getColumnIndex("phienam"));
                word.setWord(string3);
                String string4 = rawQuery.getString(rawQuery.getColumnIndex("nghiaVN"));
                word.setTranslation(string4);
                String string5 = rawQuery.getString(rawQuery.getColumnIndex("viduA"));
                word.setImage(string5);
                String string6 = rawQuery.getString(rawQuery.getColumnIndex("ViduB"));
                word.setSound(string6);
                String string7 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduVN"));
                word.setHint(string7);
                // Same favorite-to-level parsing as in getSectionDetailById, with the same
                // NumberFormatException on non-numeric text.
                word.level = Integer.parseInt(rawQuery.getString(rawQuery.getColumnIndex("favorite")));
                String string8 = rawQuery.getString(rawQuery.getColumnIndex("nghiaENG"));
                word.setMeaning(string8);
                String string9 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduENG"));
                word.setKanji(string9);
                String string10 = rawQuery.getString(rawQuery.getColumnIndex("nghiaINDO"));
                word.setExample(string10);
                String string11 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduINDO"));
                word.setExampleTranslation(string11);
                String string12 = rawQuery.getString(rawQuery.getColumnIndex("nghiaTHAI"));
                word.setReading(string12);
                String string13 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduTHAI"));
                word.setPronunciation(string13);
                String string14 = rawQuery.getString(rawQuery.getColumnIndex("nghiaTRUNG"));
                word.setNote(string14);
                String string15 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduTRUNG"));
                word.setExtra(string15);
                arrayList.add(word);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Searches SectionDetail for the text in str2 and returns the matches as FavoriteWord objects.
     * str is not part of the search; it is only copied into each result's level field.
     */
    public final List<FavoriteWord> searchWords(String str, String str2) {
        String str3;
        ArrayList arrayList = new ArrayList();
        // AppSettings.languageMode chooses the third searched column. Mode 1 searches nghiaENG,
        // and any other mode searches nghiaVN. kotoba and phienam are searched in both cases.
        if (AppSettings.languageMode == 1) {
            str3 = "SELECT  * FROM SectionDetail where kotoba like ? or phienam like ? or nghiaENG like ?";
        } else {
            str3 = "SELECT  * FROM SectionDetail where kotoba like ? or phienam like ? or nghiaVN like ?";
        }
        // Wraps the search text in SQL wildcards, so "ab" becomes "%ab%" and matches any value
        // containing "ab". The text is not escaped, so a "%" or "_" typed by the user acts as a
        // wildcard too. An empty str2 gives "%%", which matches every row where at least one of
        // the three columns is not NULL.
        String pattern = "%" + str2 + "%";
        // The same pattern is bound to all three placeholders, and the OR joins them, so a row
        // matches if any one column contains the text. SQLite's LIKE ignores case for ASCII
        // letters by default.
        Cursor rawQuery = this.database.rawQuery(str3, new String[]{pattern, pattern, pattern});
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                FavoriteWord favoriteWord = new FavoriteWord();
                favoriteWord.id = CursorUtils.readInt(rawQuery, "id");
                Integer.parseInt(rawQuery.getString(rawQuery.getColumnIndex("IdChapter")));
                Integer.parseInt(rawQuery.getString(rawQuery.getColumnIndex("idSection")));
                String string = rawQuery.getString(rawQuery.getColumnIndex("kotoba"));
                favoriteWord.word = string;
                String string2 = rawQuery.getString(rawQuery.getColumnIndex("sound"));
                favoriteWord.sound = string2;
                String string3 = rawQuery.getString(rawQuery.getColumnIndex("phienam"));
                favoriteWord.pronunciation = string3;
                String string4 = rawQuery.getString(rawQuery.getColumnIndex("nghiaVN"));
                favoriteWord.translation = string4;
                String string5 = rawQuery.getString(rawQuery.getColumnIndex("viduA"));
                favoriteWord.example = string5;
                String string6 = rawQuery.getString(rawQuery.getColumnIndex("ViduB"));
                favoriteWord.exampleB = string6;
                String string7 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduVN"));
                favoriteWord.exampleTranslation = string7;
                favoriteWord.favorite = CursorUtils.readInt(rawQuery, "favorite");
                // level is set before the remaining text columns are read. The order has no effect
                // on the result, since each field is written once.
                favoriteWord.level = str;
                String string8 = rawQuery.getString(rawQuery.getColumnIndex("nghiaENG"));
                favoriteWord.meaningEng = string8;
                String string9 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduENG"));
                favoriteWord.exampleEng = string9;
                String string10 = rawQuery.getString(rawQuery.getColumnIndex("nghiaINDO"));
                favoriteWord.meaningIndo = string10;
                String string11 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduINDO"));
                favoriteWord.exampleIndo = string11;
                String string12 = rawQuery.getString(rawQuery.getColumnIndex("nghiaTHAI"));
                favoriteWord.meaningThai = string12;
                String string13 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduTHAI"));
                favoriteWord.exampleThai = string13;
                String string14 = rawQuery.getString(rawQuery.getColumnIndex("nghiaTRUNG"));
                favoriteWord.meaningTrung = string14;
                String string15 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduTRUNG"));
                favoriteWord.exampleTrung = string15;
                arrayList.add(favoriteWord);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Returns the Section rows of one chapter, i, as Section objects, in the order the table
     * yields them because there is no ORDER BY.
     */
    public final List<Section> getSections(int i) {
        ArrayList arrayList = new ArrayList();
        // The chapter id is formatted into the SQL. For example, i = 3 gives "... where idChapter
        // = 3".
        Cursor rawQuery = this.database.rawQuery("SELECT  * FROM Section where idChapter = " + i, null);
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                Section section = new Section();
                Integer.parseInt(rawQuery.getString(rawQuery.getColumnIndex("id")));
                // idChapter is read as text and parsed with Integer.parseInt, while idSection goes
                // through CursorUtils.readInt. Non-numeric idChapter text therefore throws
                // NumberFormatException.
                section.idChapter = Integer.parseInt(rawQuery.getString(rawQuery.getColumnIndex("idChapter")));
                section.idSection = CursorUtils.readInt(rawQuery, "idSection");
                // The six description columns, Desc, Desc2, Desc3, Desc4, DescTHAI and DescTRUNG,
                // are copied one-to-one into the Section text fields in that order.
                String string = rawQuery.getString(rawQuery.getColumnIndex("Desc"));
                section.title = string;
                String string2 = rawQuery.getString(rawQuery.getColumnIndex("Desc2"));
                section.descVietnamese = string2;
                String string3 = rawQuery.getString(rawQuery.getColumnIndex("Desc3"));
                section.descEnglish = string3;
                String string4 = rawQuery.getString(rawQuery.getColumnIndex("Desc4"));
                section.descLanguage2 = string4;
                String string5 = rawQuery.getString(rawQuery.getColumnIndex("DescTHAI"));
                section.descLanguage3 = string5;
                String string6 = rawQuery.getString(rawQuery.getColumnIndex("DescTRUNG"));
                section.descLanguage4 = string6;
                // The dohoanthanh column is stored as progress, in whatever integer form the
                // table holds it.
                section.progress = CursorUtils.readInt(rawQuery, "dohoanthanh");
                arrayList.add(section);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Returns one Note per Kanji row whose tenKanji equals str exactly. Only the amhan column ends
     * up in the result.
     */
    public final List<Note> getKanjiByName(String str) {
        ArrayList arrayList = new ArrayList();
        // The name is bound as a selection argument, so the comparison is plain equality on the
        // stored text, and an unknown name yields an empty list.
        Cursor rawQuery = this.database.rawQuery("SELECT  * FROM Kanji where tenKanji = ?", new String[]{str});
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                Note note = new Note();
                String string = rawQuery.getString(rawQuery.getColumnIndex("tenKanji"));
                String string2 = rawQuery.getString(rawQuery.getColumnIndex("amhan"));
                // Each Note's text comes from that row's amhan column.
                note.text = string2;
                arrayList.add(note);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Returns every SectionDetail row of chapter i and section i2 as Word objects, without
     * sampling or a limit.
     */
    public final List<Word> getSectionDetails(int i, int i2) {
        ArrayList arrayList = new ArrayList();
        // Both ints are formatted into the SQL. For example, i = 2 and i2 = 5 give "... where
        // idChapter = 2 and idSection = 5". Both conditions must hold for a row to be returned.
        Cursor rawQuery = this.database.rawQuery("SELECT  * FROM SectionDetail where idChapter = " + i + " and idSection = " + i2, null);
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                Word word = new Word();
                word.id = CursorUtils.readInt(rawQuery, "id");
                word.chapterId = CursorUtils.readInt(rawQuery, "IdChapter");
                word.sectionId = CursorUtils.readInt(rawQuery, "idSection");
                String string = rawQuery.getString(rawQuery.getColumnIndex("kotoba"));
                word.setTitle(string);
                String string2 = rawQuery.getString(rawQuery.getColumnIndex("sound"));
                word.setAudio(string2);
                String string3 = rawQuery.getString(rawQuery.getColumnIndex("phienam"));
                word.setWord(string3);
                String string4 = rawQuery.getString(rawQuery.getColumnIndex("nghiaVN"));
                word.setTranslation(string4);
                String string5 = rawQuery.getString(rawQuery.getColumnIndex("viduA"));
                word.setImage(string5);
                String string6 = rawQuery.getString(rawQuery.getColumnIndex("ViduB"));
                word.setSound(string6);
                String string7 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduVN"));
                word.setHint(string7);
                // Same favorite-to-level parsing as the other Word builders.
                word.level = Integer.parseInt(rawQuery.getString(rawQuery.getColumnIndex("favorite")));
                String string8 = rawQuery.getString(rawQuery.getColumnIndex("nghiaENG"));
                word.setMeaning(string8);
                String string9 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduENG"));
                word.setKanji(string9);
                String string10 = rawQuery.getString(rawQuery.getColumnIndex("nghiaINDO"));
                word.setExample(string10);
                String string11 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduINDO"));
                word.setExampleTranslation(string11);
                String string12 = rawQuery.getString(rawQuery.getColumnIndex("nghiaTHAI"));
                word.setReading(string12);
                String string13 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduTHAI"));
                word.setPronunciation(string13);
                String string14 = rawQuery.getString(rawQuery.getColumnIndex("nghiaTRUNG"));
                word.setNote(string14);
                String string15 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduTRUNG"));
                word.setExtra(string15);
                arrayList.add(word);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Like getSectionDetails, but the rows of chapter i, section i2 are shuffled and capped at
     * 100.
     */
    public final List<Word> getRandomSectionDetailsInSection(int i, int i2) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT  * FROM SectionDetail where idChapter = ");
        sb.append(i);
        sb.append(" and idSection = ");
        sb.append(i2);
        // random() reshuffles on each call. A section with 40 rows returns all 40 in a new order
        // each time, and one with 150 returns a random 100.
        sb.append(" ORDER BY random() limit 100");
        Cursor rawQuery = this.database.rawQuery(sb.toString(), null);
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                Word word = new Word();
                word.id = CursorUtils.readInt(rawQuery, "id");
                word.chapterId = CursorUtils.readInt(rawQuery, "IdChapter");
                word.sectionId = CursorUtils.readInt(rawQuery, "idSection");
                String string = rawQuery.getString(rawQuery.getColumnIndex("kotoba"));
                word.setTitle(string);
                String string2 = rawQuery.getString(rawQuery.getColumnIndex("sound"));
                word.setAudio(string2);
                String string3 = rawQuery.getString(rawQuery.getColumnIndex("phienam"));
                word.setWord(string3);
                String string4 = rawQuery.getString(rawQuery.getColumnIndex("nghiaVN"));
                word.setTranslation(string4);
                String string5 = rawQuery.getString(rawQuery.getColumnIndex("viduA"));
                word.setImage(string5);
                String string6 = rawQuery.getString(rawQuery.getColumnIndex("ViduB"));
                word.setSound(string6);
                String string7 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduVN"));
                word.setHint(string7);
                // Same favorite-to-level parsing as the other Word builders.
                word.level = Integer.parseInt(rawQuery.getString(rawQuery.getColumnIndex("favorite")));
                String string8 = rawQuery.getString(rawQuery.getColumnIndex("nghiaENG"));
                word.setMeaning(string8);
                String string9 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduENG"));
                word.setKanji(string9);
                String string10 = rawQuery.getString(rawQuery.getColumnIndex("nghiaINDO"));
                word.setExample(string10);
                String string11 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduINDO"));
                word.setExampleTranslation(string11);
                String string12 = rawQuery.getString(rawQuery.getColumnIndex("nghiaTHAI"));
                word.setReading(string12);
                String string13 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduTHAI"));
                word.setPronunciation(string13);
                String string14 = rawQuery.getString(rawQuery.getColumnIndex("nghiaTRUNG"));
                word.setNote(string14);
                String string15 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduTRUNG"));
                word.setExtra(string15);
                arrayList.add(word);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Samples up to 50 random SectionDetail rows from every section of chapter i together.
     */
    public final List<Word> getRandomSectionDetailsInChapter(int i) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT  * FROM SectionDetail where idChapter = ");
        sb.append(i);
        // The extra space before ORDER BY does not change the SQL. The cap of 50 applies across
        // the whole chapter, so a chapter with 200 rows returns a random quarter of them.
        sb.append("  ORDER BY random() limit 50");
        Cursor rawQuery = this.database.rawQuery(sb.toString(), null);
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                Word word = new Word();
                word.id = CursorUtils.readInt(rawQuery, "id");
                word.chapterId = CursorUtils.readInt(rawQuery, "IdChapter");
                word.sectionId = CursorUtils.readInt(rawQuery, "idSection");
                String string = rawQuery.getString(rawQuery.getColumnIndex("kotoba"));
                word.setTitle(string);
                String string2 = rawQuery.getString(rawQuery.getColumnIndex("sound"));
                word.setAudio(string2);
                String string3 = rawQuery.getString(rawQuery.getColumnIndex("phienam"));
                word.setWord(string3);
                String string4 = rawQuery.getString(rawQuery.getColumnIndex("nghiaVN"));
                word.setTranslation(string4);
                String string5 = rawQuery.getString(rawQuery.getColumnIndex("viduA"));
                word.setImage(string5);
                String string6 = rawQuery.getString(rawQuery.getColumnIndex("ViduB"));
                word.setSound(string6);
                String string7 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduVN"));
                word.setHint(string7);
                // Same favorite-to-level parsing as the other Word builders.
                word.level = Integer.parseInt(rawQuery.getString(rawQuery.getColumnIndex("favorite")));
                String string8 = rawQuery.getString(rawQuery.getColumnIndex("nghiaENG"));
                word.setMeaning(string8);
                String string9 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduENG"));
                word.setKanji(string9);
                String string10 = rawQuery.getString(rawQuery.getColumnIndex("nghiaINDO"));
                word.setExample(string10);
                String string11 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduINDO"));
                word.setExampleTranslation(string11);
                String string12 = rawQuery.getString(rawQuery.getColumnIndex("nghiaTHAI"));
                word.setReading(string12);
                String string13 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduTHAI"));
                word.setPronunciation(string13);
                String string14 = rawQuery.getString(rawQuery.getColumnIndex("nghiaTRUNG"));
                word.setNote(string14);
                String string15 = rawQuery.getString(rawQuery.getColumnIndex("nghiaViduTRUNG"));
                word.setExtra(string15);
                arrayList.add(word);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Stores the handle that every query and update runs against. It should be open before any
     * other method is called.
     */
    public FlashcardDao(SQLiteDatabase sQLiteDatabase) {
        this.database = sQLiteDatabase;
    }

    /**
     * Returns one Lesson per row of the Chapter table, with no filter, in the order SQLite yields
     * them because there is no ORDER BY.
     */
    public final List<Lesson> getChapters() {
        ArrayList arrayList = new ArrayList();
        Cursor rawQuery = this.database.rawQuery("SELECT  * FROM Chapter", null);
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                Lesson lesson = new Lesson();
                // The integer columns id, IdChapter and FlagHoc are read with CursorUtils.readInt
                // into chapterId, sectionId and wordCount.
                lesson.chapterId = CursorUtils.readInt(rawQuery, "id");
                lesson.sectionId = CursorUtils.readInt(rawQuery, "IdChapter");
                // Desc, Desc2, DescTHAI and DescTRUNG go, in that order, into kanji, hiragana,
                // romaji and meaning.
                String string = rawQuery.getString(rawQuery.getColumnIndex("Desc"));
                lesson.kanji = string;
                String string2 = rawQuery.getString(rawQuery.getColumnIndex("Desc2"));
                lesson.hiragana = string2;
                String string3 = rawQuery.getString(rawQuery.getColumnIndex("DescTHAI"));
                lesson.romaji = string3;
                String string4 = rawQuery.getString(rawQuery.getColumnIndex("DescTRUNG"));
                lesson.meaning = string4;
                lesson.wordCount = CursorUtils.readInt(rawQuery, "FlagHoc");
                arrayList.add(lesson);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }
}
