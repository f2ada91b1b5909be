/*
 * Extends BaseView only, and the nested RechargeCallback declares no methods.
 */
package app.contract.recharge;

import app.base.view.BaseView;

public interface RechargeContract extends BaseView {

    interface RechargeCallback{
    }

}
