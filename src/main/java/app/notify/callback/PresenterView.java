/*
 * Empty marker type; the callbacks cast it to CardPresenter and BasePresenter.
 */
package app.notify.callback;

public interface PresenterView {
}
