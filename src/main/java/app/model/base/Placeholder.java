/*
 * Declares an empty class with no fields, methods or state.
 */
package app.model.base;

public class Placeholder {

}
