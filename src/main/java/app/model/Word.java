/*
 * Mutable record for one vocabulary word, with every field public, so callers can either write
 * fields directly or use the setters. Each String field starts as "", so a new Word never returns
 * null from a getter unless a setter or a direct write stores null. Getters exist for seven
 * strings: title, meaning, example, reading, note, translation and word. Setters cover fifteen
 * strings, and none of the int fields has a setter.
 */
package app.model;

public final class Word {

    public int id;
    public String title = "";
    public String audio= "";
    public String word= "";
    public String translation= "";
    public String meaning= "";
    public String image= "";
    public String sound= "";
    public String hint= "";
    public String kanji= "";
    public String example= "";
    public String exampleTranslation= "";
    public String reading= "";
    public String pronunciation= "";
    public int level;
    public String note= "";
    public String extra= "";
    public int sectionId;
    public int chapterId;
    public int position;
    public int score;
    public final String getTitle() {
        return this.title;
    }
    public final String getMeaning() {
        return this.meaning;
    }
    public final String getExample() {
        return this.example;
    }
    public final String getReading() {
        return this.reading;
    }
    public final String getNote() {
        return this.note;
    }
    public final String getTranslation() {
        return this.translation;
    }
    public final String getWord() {
        return this.word;
    }

    /**
     * Stores the argument as given, with no check, so null replaces the empty default; each setter
     * below works the same way.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public final void setExample(String example) {
        this.example = example;
    }

    public final void setReading(String reading) {
        this.reading = reading;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

    public final void setKanji(String kanji) {
        this.kanji = kanji;
    }

    public final void setTranslation(String translation) {
        this.translation = translation;
    }

    public final void setExampleTranslation(String exampleTranslation) {
        this.exampleTranslation = exampleTranslation;
    }

    public final void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    public final void setWord(String word) {
        this.word = word;
    }

    public final void setAudio(String audio) {
        this.audio = audio;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setSound(String sound) {
        this.sound = sound;
    }

}
