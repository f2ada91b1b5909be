/*
 * Loads country details for onboarding and hands the result to the view. loadCountries sends the
 * request through a CountryDetailsCallback built around accountPresenter, and handleCountryDetails
 * passes the outcome on to the view, which must be a NewOnBoardingActivity.
 */
package app.auth.presenter;

import com.velvivan.brividex.OnBoarding.View.Activity.NewOnBoardingActivity;
import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetailsResponse;

import app.base.BasePresenter;
import app.onboarding.callback.AccountPresenterBase;
import app.onboarding.callback.CountryDetailsCallback;
import app.wallet.contract.OnBoardingContract;
import app.contract.AccountContract;
import app.api.ApiClient;
import app.api.ApiCallback;

public class OnBoardingPresenter extends BasePresenter implements AccountContract.AccountCallback, OnBoardingContract {
    public final AccountContract view;
    public final AccountPresenterBase accountPresenter;

    public OnBoardingPresenter(AccountContract view) {
        this.view = view;
        accountPresenter = new AccountPresenterBase(this);
    }

    public void loadCountries() {
        ApiClient.createService().getCountryDetails2().enqueue(new ApiCallback<>(new CountryDetailsCallback(accountPresenter)));
    }

    /**
     * A null response passes errorMessage on. A response code of "100" passes the response with an
     * empty message. Any other code passes null with the server's ResponseDescription.
     */
    public void handleCountryDetails(CountryDetailsResponse countryDetailsResponse, String errorMessage) {
        if (countryDetailsResponse == null) {
            ((NewOnBoardingActivity) view).setCountryDetails(null, errorMessage);
        } else {
            if (countryDetailsResponse.getResponseCode().equals("100")) {
                ((NewOnBoardingActivity) view).setCountryDetails(countryDetailsResponse, "");
            } else {
                ((NewOnBoardingActivity) view).setCountryDetails(null, countryDetailsResponse.getResponseDescription());
            }
        }
    }


}
