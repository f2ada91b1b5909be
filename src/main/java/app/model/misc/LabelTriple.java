/*
 * Holds three independent string labels in public fields, each null until assigned.
 */
package app.model.misc;

public class LabelTriple {
    public String primary;
    public String secondary;
    public String tertiary;
}
