/*
 * Holds two integer dimension resource ids for default stroke widths as compile-time constants.
 */
package app.progress;

// Dimension resource ids.
public final class ProgressDefaults {
    public static final int default_background_stroke_width = 2131100517;
    public static final int default_stroke_width = 2131100519;
}
