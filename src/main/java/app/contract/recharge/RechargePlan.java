/*
 * Adds no methods to BaseView, and the nested RechargePlanListener is empty.
 */
package app.contract.recharge;

import app.base.view.BaseView;

public interface RechargePlan extends BaseView {

    interface RechargePlanListener{
    }
    
}
