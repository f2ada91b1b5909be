/*
 * Routes the three outcomes of a request to the onboarding presenter's handleCountryDetails: a
 * CountryDetailsResponse with an empty message on success, and a null response with the error text
 * on failure.
 */
package app.onboarding.callback;

import app.api.ApiCallback;
import app.auth.presenter.OnBoardingPresenter;
import app.base.BasePresenter;
import app.wallet.contract.OnBoardingContract;

import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetailsResponse;

public class CountryDetailsCallback implements ApiCallback.ResponseListener {
    public final AccountPresenterBase presenter;

    public CountryDetailsCallback(AccountPresenterBase accountPresenterBase) {
        this.presenter = accountPresenterBase;
    }

    @Override
    public void onSuccess(Object response) {
        CountryDetailsResponse countryDetailsResponse = (CountryDetailsResponse) response;
        OnBoardingContract onBoardingContract = this.presenter.view;
        // With isDetached set, the handler runs immediately on the calling thread. Otherwise a
        // CountrySuccessTask holding the response is added to the presenter's disposables.
        if (((BasePresenter) onBoardingContract).isDetached) {
            ((OnBoardingPresenter) onBoardingContract).handleCountryDetails(countryDetailsResponse, "");
        } else {
            ((BasePresenter) onBoardingContract).disposables.addTask(new CountrySuccessTask(this, countryDetailsResponse));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        OnBoardingContract onBoardingContract = this.presenter.view;
        // Network and HTTP failures call the same handler with a null response, but each queues
        // its own task class, so a change to one error path must be copied to the other.
        if (((BasePresenter) onBoardingContract).isDetached) {
            ((OnBoardingPresenter) onBoardingContract).handleCountryDetails((CountryDetailsResponse) null, errorMessage);
        } else {
            ((BasePresenter) onBoardingContract).disposables.addTask(new CountryMessageTask(this, errorMessage));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        OnBoardingContract onBoardingContract = this.presenter.view;
        if (((BasePresenter) onBoardingContract).isDetached) {
            ((OnBoardingPresenter) onBoardingContract).handleCountryDetails((CountryDetailsResponse) null, errorMessage);
        } else {
            ((BasePresenter) onBoardingContract).disposables.addTask(new CountryErrorTask(this, errorMessage));
        }
    }
}
