/*
 * Declares no members of its own; it only extends BaseView.
 */
package app.wallet.client.features.water.utility.payment.contract;

import app.base.view.BaseView;

public interface PaymentBaseView extends BaseView {
}
