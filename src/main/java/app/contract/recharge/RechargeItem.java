/*
 * Extends BaseView with no extra methods, and its nested listener is empty.
 */
package app.contract.recharge;

import app.base.view.BaseView;

public interface RechargeItem extends BaseView {

    interface RechargeItemListener{
    }



}
