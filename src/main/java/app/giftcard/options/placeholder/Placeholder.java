/*
 * Declares an empty class with no fields or methods.
 */
package app.giftcard.options.placeholder;

public class Placeholder {
}
