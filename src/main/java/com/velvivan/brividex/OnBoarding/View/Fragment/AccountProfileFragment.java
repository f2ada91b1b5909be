/*
 * Registers both fields with an AmountValidator, which drives the button's enabled style through
 * onAllValid and onInvalid. Each field's watcher is given that field's id. The button re-checks
 * both fields with the pattern checks below before passing them to
 * NewSignUpActivity.onEmailSubmitted. The skip listener is set on the host in onViewCreated and
 * removed in onDestroyView, so it lives exactly as long as this view.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.brividex.helpers.AmountValidator;
import app.onboarding.listeners.AccountProfileSkipListener;
import app.onboarding.listeners.AccountProfileWatcher;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

/**
 * Profile step of sign-up: optional e-mail and alternative number. Both are optional, so each is
 * valid while empty; the toolbar action "Skip" (offered for Nepal numbers) goes on without them.
 */
public class AccountProfileFragment extends TransactionBaseFragment implements AmountValidator.Listener {

    /**
     * Cast from the host in onViewCreated, so the fragment must be hosted by NewSignUpActivity or
     * the cast throws.
     */
    public NewSignUpActivity signUpActivity;
    public AmountValidator signUpValidator;

    @BindView(R.id.root_layout)
    public View rootLayout;

    @BindView(R.id.input_email)
    public CustomMaterialInput inputEmail;

    @BindView(R.id.input_alternative_number)
    public CustomMaterialInput inputAlternativeNumber;

    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        signUpActivity = (NewSignUpActivity) getActivity();
        listener.setErrorListener(new AccountProfileSkipListener(this));

        signUpValidator = new AmountValidator(this);
        // Both fields are registered and then marked valid at once, because an empty optional
        // field counts as valid from the start.
        signUpValidator.markPending(R.id.input_email);
        signUpValidator.markPending(R.id.input_alternative_number);
        signUpValidator.setValidity(R.id.input_email, true);
        signUpValidator.setValidity(R.id.input_alternative_number, true);

        inputEmail.getEditText().addTextChangedListener(new AccountProfileWatcher(this, R.id.input_email));
        inputAlternativeNumber.getEditText().addTextChangedListener(new AccountProfileWatcher(this, R.id.input_alternative_number));

        fab.setOnClickListener(v -> {
            // The && short-circuits: with a bad e-mail the number is not checked, so only the
            // e-mail error is shown.
            if (validateEmail() && validateAlternativeNumber()) {
                // The alternative number is passed before the e-mail. Both are trimmed, and either
                // may be empty.
                signUpActivity.onEmailSubmitted(AppUtils.getTrimmedInputText(inputAlternativeNumber),
                        AppUtils.getTrimmedInputText(inputEmail), false);
            }
            // Runs whether or not validation passed.
            AppUtils.hideKeyboard(fab);
        });
    }

    /** Empty is valid; otherwise the text must be an e-mail address. */
    public final boolean validateEmail() {
        String email = AppUtils.getTrimmedInputText(inputEmail);
        if (email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            inputEmail.setError(null);
            return true;
        }
        inputEmail.setError("Enter valid email address");
        return false;
    }

    /** Empty is valid; otherwise the number must have 10 digits. */
    public final boolean validateAlternativeNumber() {
        String number = AppUtils.getTrimmedInputText(inputAlternativeNumber);
        // Requires exactly ten ASCII digits: "9812345678" passes, while "+9779812345678" and
        // "98123-45678" fail.
        if (number.isEmpty() || number.matches("\\d{10}")) {
            inputAlternativeNumber.setError(null);
            return true;
        }
        inputAlternativeNumber.setError("Enter valid mobile number");
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the listener set in onViewCreated, so the host stops calling into a fragment
        // whose view is gone.
        listener.setErrorListener(null);
    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }
}
