/*
 * Behaves exactly as CountryErrorTask: null details plus the stored text go to
 * OnBoardingPresenter.handleCountryDetails, through a cast of owner.presenter.view that must
 * succeed when run is called.
 */
package app.onboarding.callback;

import app.brividex.helpers.EcommerceWebController;
import app.auth.presenter.OnBoardingPresenter;

public final class CountryMessageTask implements EcommerceWebController.Task {
    public final CountryDetailsCallback owner;
    public final String value;

    public CountryMessageTask(CountryDetailsCallback owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        ((OnBoardingPresenter) owner.presenter.view).handleCountryDetails(null, value);
    }
}
