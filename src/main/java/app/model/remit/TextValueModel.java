/*
 * Carries a single text value in one public, mutable field.
 */
package app.model.remit;

public class TextValueModel {
    public String text;
}
