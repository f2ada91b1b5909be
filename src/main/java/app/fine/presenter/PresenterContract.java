/*
 * Empty type under which PresenterHolder keeps its presenter; callbacks cast it back.
 */
package app.fine.presenter;

public interface PresenterContract {

}
