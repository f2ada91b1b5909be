/*
 * Mutable holder for a single string value, with no JSON name mapping.
 */
package app.user.model;

public class Code {
   public String value;
}
