/*
 * Holds one lesson row's chapter and section ids, its text forms and a word count.
 */
package app.model;

public final class Lesson {

    public int chapterId;
    public int sectionId;
    public String kanji="";
    public String hiragana="";
    public String romaji="";
    public String meaning="";
    public int wordCount;

}
