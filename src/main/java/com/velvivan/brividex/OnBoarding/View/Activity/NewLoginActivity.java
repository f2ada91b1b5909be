/*
 * Runs the login screen. On creation it creates a login presenter and a wallet presenter, both
 * with this activity as their view. It reads the country details passed in the launching intent
 * and puts the login fragment into the shared container. The presenters report back through
 * showProgress, refresh and handleLoginResponse, and each back-stack change asks the top fragment
 * to show its title. A successful login response sends device details through the wallet
 * presenter, and refresh opens the home screen and closes the task's activities.
 */
package com.velvivan.brividex.OnBoarding.View.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.velvivan.brividex.OnBoarding.View.Fragment.ForgotPasswordOrMpinFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.LoginV2Fragment;
import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetailsResponse;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.base.BasePresenter;
import app.util.AppUtils;
import app.model.signup.ActionResponse;
import app.contract.ContractView;
import app.contract.OtpContract;
import app.auth.presenter.LoginPresenter;
import app.auth.presenter.WalletPresenter;
import app.wallet.core.onboarding.listener.activity.LoginToSignUpClickListener;
import app.ui.util.FeatureHelper;

public class NewLoginActivity extends TransactionWithLaterPinRequestActivity implements OtpContract, ContractView {

    /**
     * Stays null until onCreate reads the intent extra, and is copied into the arguments of every
     * fragment that showFragment creates, so it must be set before showFragment runs.
     */
    public CountryDetailsResponse countryDetails = null;

    public Toolbar actionToolbar;

    public OtpContract.OtpCallback loginPresenter;
    public ContractView.ContractCallback countryPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this, getWindow().getDecorView());

        // Other methods cast these fields to BasePresenter, and countryPresenter to
        // WalletPresenter, so any replacement must be of those types or those casts throw.
        loginPresenter = new LoginPresenter(this);
        countryPresenter = new WalletPresenter(this);

        getSharedPreferences("briviDexSharedPref", MODE_PRIVATE);

        countryDetails = getIntent().getParcelableExtra("countryDetailsResponse");

        // The login layout is tagged LOGIN, so it replaces the container contents without a
        // back-stack entry and back does not return to an empty container.
        showFragment(R.layout.fragment_new_login_v2);
        actionToolbar = toolbar;
        actionToolbar.setVisibility(View.VISIBLE);

        FragmentManager fragmentManager;
        fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            // Each push or pop re-runs updateToolbarTitle, so the title follows whichever fragment
            // is now on top.
            fragmentManager.addOnBackStackChangedListener(this::updateToolbarTitle);
        }

        toolbarTitleTxtView.setText("Login");
    }

    /**
     * Only the login layout id maps to the LOGIN tag. Any other id keeps the empty tag and goes on
     * the back stack, so back returns to the previous fragment. A null fragment from FeatureHelper
     * skips the arguments but is still passed to the replace call.
     */
    public void showFragment(int fragmentLayoutId) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("countryDetailsResponse", countryDetails);

        String tag = "";

        Fragment newFragment = FeatureHelper.createFragmentForLayout(fragmentLayoutId);

        if (newFragment != null) {
            newFragment.setArguments(bundle);
        }

        switch (fragmentLayoutId) {
            case R.layout.fragment_new_login_v2:
                tag = "LOGIN";
                break;
            default:
                break;
        }


        if (tag.equalsIgnoreCase("LOGIN"))
            replaceFragmentWithoutBackStack(R.id.transactionActivityFragmentContainer, newFragment, false);
        else
            replaceFragment(R.id.transactionActivityFragmentContainer, newFragment, tag, true);
    }

    @Override
    public void refresh() {
        // finishAffinity closes this activity and those below it in the task, so back from the
        // home screen cannot return to login.
        startActivity(new Intent(this, CustomerHomeScreenActivity.class));
        AppUtils.onLoginFinished();
        finishAffinity();
    }

    @Override
    public void showProgress(boolean show, String message) {
        showProgressBar(show, message);
    }

    /**
     * The body is empty, so text sent here, including errors routed through showError, is not
     * displayed.
     */
    @Override
    public void showMessage(String message) {
    }


    @Override
    public void onPause() {
        super.onPause();

        ((BasePresenter) loginPresenter).isDetached = false;
        ((BasePresenter) countryPresenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        ((BasePresenter) loginPresenter).resume();
        ((BasePresenter) countryPresenter).resume();
    }

    /**
     * Returns the fragment now in the transaction container, or null if none is there.
     */
    private Fragment getCurrentFragment() {
        if (getFragmentManager() != null) {
            return getSupportFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);
        } else {
            return null;
        }
    }

    /**
     * Each branch passes the title to the fragment's listener, and fragments of other types leave
     * the title unchanged.
     */
    public void updateToolbarTitle() {
        if (getCurrentFragment() instanceof LoginV2Fragment) {
            ((LoginV2Fragment) getCurrentFragment()).listener.showToast("Login");
        } else if (getCurrentFragment() instanceof ForgotPasswordOrMpinFragment) {
            ((ForgotPasswordOrMpinFragment) getCurrentFragment()).listener.showToast("Forgot Password");
        } else if (getCurrentFragment() instanceof GenericSearchListFragment) {
            ((GenericSearchListFragment) getCurrentFragment()).listener.showToast("Country");
        }
    }


    /**
     * A null response means failure, and responseCode must then be non-null or equals throws. Code
     * 999 shows an indefinite Snackbar with a Signup action, and any other code shows an alert. A
     * non-null response sends the device id and name to the wallet presenter with the flag false.
     */
    public void handleLoginResponse(ActionResponse response, String responseDescription, String responseCode) {

        if (response == null) {

            // Code "999" offers the user a way to sign up instead
            if (responseCode.equals("999")) {
                // If there is no current fragment or it has no view, the NullPointerException is
                // swallowed and no message appears.
                try {
                    Snackbar snackbar = Snackbar
                            .make(getCurrentFragment().getView(), responseDescription, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("Signup", new LoginToSignUpClickListener(this));
                    snackbar.setActionTextColor(Color.WHITE);
                    snackbar.show();
                } catch (NullPointerException ignored) {
                }
            } else {
                AppUtils.showAlertMessage(NewLoginActivity.this, responseDescription);
            }
        } else {
            String userId = AppUtils.getSavedUserId(this);
            String sessionId = AppUtils.getSavedSessionId();
            ((WalletPresenter) countryPresenter).sendUserDetails(AppUtils.getDeviceId(this), AppUtils.getDeviceName(), false);
        }
    }

    // Errors are shown the same way as messages.
    @Override
    public void showError(String message) {
        showMessage(message);
    }
}
