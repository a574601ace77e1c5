/*
 * Immutable holder of a label string, a char-sequence text and an extra string, all set once in
 * the constructor.
 */
package app.dialog;

/**
 * One picture of the image carousel: an asset path and its description.
 */
public class LabelEntry {
    public final String label;
    public final CharSequence text;
    public final String extra;

    public LabelEntry(String label, CharSequence text, String extra) {
        this.label = label;
        this.text = text;
        this.extra = extra;
    }
}
