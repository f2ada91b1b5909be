/*
 * Extends SessionData and holds the OnBoardingContract that CountryDetailsCallback reads as its
 * presenter.
 */
package app.onboarding.callback;

import app.core.SessionData;
import app.wallet.contract.OnBoardingContract;

public class AccountPresenterBase extends SessionData {
    public final OnBoardingContract view;

    public AccountPresenterBase(OnBoardingContract onBoardingContract) {
        this.view = onBoardingContract;
    }
}
