/*
 * View contract for the insurance input screen, adding nothing to BaseView.
 */
package app.insurance.premium.presenter2;

import app.base.view.BaseView;

public interface InsuranceInputView extends BaseView {

    /**
     * Empty, so it only marks GeneralInsurancePresenter as a listener type.
     */
    interface ViewListener {

    }
}
