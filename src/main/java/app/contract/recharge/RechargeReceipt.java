/*
 * Extends BaseView without new methods, and its nested listener declares none.
 */
package app.contract.recharge;

import app.base.view.BaseView;

public interface RechargeReceipt extends BaseView {

    interface RechargeReceiptListener{
    }



}
