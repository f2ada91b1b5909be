/*
 * Declares an empty class with no fields, methods or state.
 */
package app.model.paging;

public class EmptyModel {
}
