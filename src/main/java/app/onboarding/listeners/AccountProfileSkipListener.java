/*
 * Listens for message text on the account profile step. When the text equals the skip label,
 * ignoring case, it tells the sign-up activity to submit an empty email with the flag true.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.OnBoarding.View.Fragment.AccountProfileFragment;
import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment.ErrorMessageListener;

public final class AccountProfileSkipListener implements ErrorMessageListener {

    public final AccountProfileFragment fragment;

    public AccountProfileSkipListener(AccountProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMessage(String text) {
        if (text.equalsIgnoreCase(fragment.getResources().getString(R.string.skip))) {
            fragment.signUpActivity.onEmailSubmitted("", "", true);
        }
    }
}
