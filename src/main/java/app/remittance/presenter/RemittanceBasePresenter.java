/*
 * Base presenter whose helper field, a RemittanceSessionData built with this presenter, supplies
 * the auth token and MSISDN that NearbyLocationFunction reads.
 */
package app.remittance.presenter;

import app.base.BasePresenter;
import app.remittance.presenter.callback.RemittanceSessionData;
import app.remittance.presenter.contract.PresenterContract;
import app.remittance.view.RemittanceBaseView;

public class RemittanceBasePresenter extends BasePresenter implements RemittanceBaseView {

    public final RemittanceSessionData helper = new RemittanceSessionData(this);

    public RemittanceBasePresenter(PresenterContract target) {
    }
}
