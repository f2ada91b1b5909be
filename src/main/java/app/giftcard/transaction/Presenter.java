/*
 * Declares an empty presenter type with a nested, empty provider interface.
 */
package app.giftcard.transaction;

public interface Presenter {

    interface PresenterProvider {
    }
}
