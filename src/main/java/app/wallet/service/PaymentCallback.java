package app.wallet.service;

import app.base.view.BaseView;

/**
 * View contract for this screen.
 */
public interface PaymentCallback extends BaseView {
    /**
     * This nested interface declares no methods and does not extend BaseView.
     */
    interface Listener {
    }
}
