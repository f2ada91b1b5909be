package app.insurance.premium.presenter2;

/**
 * Empty marker type under which PresenterHost holds its presenter.
 */
public interface PresenterView {
}
