/*
 * Adds nothing to BaseView, and its nested listener declares no methods.
 */
package app.contract.recharge;

import app.base.view.BaseView;

public interface RechargeHistory extends BaseView {

    interface RechargeHistoryListener{
    }

}
