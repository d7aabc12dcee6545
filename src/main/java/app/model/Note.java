/*
 * Carries one text string, which is empty until assigned.
 */
package app.model;

public final class Note {

    public String text= "";

}
