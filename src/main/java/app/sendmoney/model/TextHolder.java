/*
 * Mutable holder for a single string, exposed as a public field with no accessors.
 */
package app.sendmoney.model;

public class TextHolder {
    public String text;
}
