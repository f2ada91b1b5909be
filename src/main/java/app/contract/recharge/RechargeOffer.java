/*
 * Extends BaseView only, and RechargeOfferListener declares no methods either.
 */
package app.contract.recharge;

import app.base.view.BaseView;

public interface RechargeOffer extends BaseView {

    interface RechargeOfferListener{
    }



}
