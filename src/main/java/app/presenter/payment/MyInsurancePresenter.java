/*
 * Updates the insurance screen from results and errors delivered through its Rechargeable methods.
 * Errors hide the status widgets and show a message. Results show either the details or the
 * server's description.
 */
package app.presenter.payment;

import android.view.View;

import com.velvivan.brividex.Views.Fragments.MyInsurance.MyInsuranceFragment;

import app.base.BasePresenter;
import app.base.view.ViewState;
import app.contract.service.Rechargeable;
import app.insurance.InsuranceResponse;
import app.payment.callbacks.InsuranceInteractor;

public class MyInsurancePresenter extends BasePresenter implements Rechargeable, ViewState.Callback {

    public final ViewState view;
    public final Rechargeable.RechargeableListener interactor;

    public MyInsurancePresenter(ViewState view) {
        this.view = view;
        // The interactor is given this presenter, which implements the Rechargeable methods below.
        this.interactor = new InsuranceInteractor(this);
    }

    @Override
    public void insuranceError(String errorMessage) {
        // The view must be a MyInsuranceFragment. Any other ViewState throws
        // ClassCastException here and in the method below.
        MyInsuranceFragment fragment = (MyInsuranceFragment) this.view;
        fragment.insuranceStatus.setVisibility(View.GONE);
        fragment.ivStatus.setVisibility(View.GONE);
        // Progress is switched off before the message is shown, on both the error and the result
        // path.
        fragment.setProgressVisible(false, "");
        fragment.listener.showMessageWithCode(errorMessage, 4);
    }

    @Override
    public void getMyInsuranceInfo(String errorCode, InsuranceResponse response) {
        ((MyInsuranceFragment) this.view).setProgressVisible(false, "");
        // Only the string "100", in any case, counts as success, and then the code itself is
        // passed along with the response. Otherwise the description is read from the response and
        // null is passed in its place, so response must be non-null even on failure.
        if (errorCode.equalsIgnoreCase("100")) {
            ((MyInsuranceFragment) this.view).showInsuranceDetails(errorCode, response);
        } else {
            ((MyInsuranceFragment) this.view).showInsuranceDetails(response.getResponseDescription(), null);
        }
    }

}
