/*
 * Delivers the CountryDetailsResponse to OnBoardingPresenter.handleCountryDetails with an empty
 * message. This is the opposite pairing to CountryErrorTask and CountryMessageTask, which send
 * null data with text. owner.presenter.view must be an OnBoardingPresenter.
 */
package app.onboarding.callback;

import app.brividex.helpers.EcommerceWebController;
import app.auth.presenter.OnBoardingPresenter;
import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetailsResponse;

public final class CountrySuccessTask implements EcommerceWebController.Task {
    public final CountryDetailsCallback owner;
    public final CountryDetailsResponse value;

    public CountrySuccessTask(CountryDetailsCallback owner, CountryDetailsResponse value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        ((OnBoardingPresenter) owner.presenter.view).handleCountryDetails(value, "");
    }
}
