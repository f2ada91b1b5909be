/*
 * Declares a class with no fields or methods of its own.
 */
package app.model.remit;

public class EmptyModel {

}
