/*
 * Declares a class with no state or behaviour; only Java's implicit no-argument constructor
 * exists.
 */
package app.model.misc;

public class EmptyRecord {
}
