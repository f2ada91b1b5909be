package app.base.view;

/**
 * Adds nothing to BaseView; nested PaymentPresenter declares no methods.
 */
public interface PaymentContract extends BaseView {

    interface PaymentPresenter {
    }
}
