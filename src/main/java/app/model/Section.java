package app.model;

/**
 * One Section row: its title, a description per language mode and the quiz result as progress.
 */
public final class Section {

    public int idChapter;
    public int idSection;
    public String title = "";
    /**
     * The descriptions follow languageMode order: 0 Vietnamese, 1 English, then modes 2, 3 and 4.
     */
    public String descVietnamese = "";
    public String descEnglish = "";
    public String descLanguage2 = "";
    public String descLanguage3 = "";
    public String descLanguage4 = "";
    public int progress;

}
