/*
 * Immutable pair of a radio button's label and the integer value it selects.
 */
package app.choice;

/**
 * One option of a radio choice: the label shown on its button and the value it stands for.
 */
public class ChoiceItem {
    public final String label;
    public final int value;

    public ChoiceItem(String label, int value) {
        this.label = label;
        this.value = value;
    }
}
