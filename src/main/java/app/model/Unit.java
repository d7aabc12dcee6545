/*
 * Holds an id, an order, a count and three strings, each starting empty.
 */
package app.model;

public final class Unit {

    public int id;
    public int order;
    public int count;
    public String title="";
    public String romaji="";
    public String meaning="";

}
