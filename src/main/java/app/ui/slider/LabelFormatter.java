/*
 * Turns the thumb's amount label into the text that AmountThumb draws.
 */
package app.ui.slider;

public interface LabelFormatter {
    String format(String s);
}
