/*
 * View contract that adds nothing beyond what BaseView declares.
 */
package app.payment.contract;

import app.base.view.BaseView;

public interface PaymentListener extends BaseView {
}
