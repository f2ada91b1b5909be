/*
 * Pairs a checked flag with a text label in two public fields.
 */
package app.model.remit;

public class StatusFlagModel {
    public boolean checked;
    public String label;
}
