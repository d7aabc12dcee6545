package app.model;

/**
 * A bookmarked or found SectionDetail row with the level label it was read under.
 */
public final class FavoriteWord {

    public int id;
    public String word = "";
    public String sound = "";
    public String pronunciation = "";
    public String translation = "";
    public String example = "";
    public String exampleB = "";
    public String exampleTranslation = "";
    public int favorite;
    public String meaningEng = "";
    public String exampleEng = "";
    public String meaningIndo = "";
    public String exampleIndo = "";
    public String meaningThai = "";
    public String exampleThai = "";
    public String meaningTrung = "";
    public String exampleTrung = "";
    /**
     * Holds a label such as "N3". FavoriteWordAdapter reads its second character for the database
     * and lowercases it for the sound file name.
     */
    public String level = "";

}
