/*
 * Drives a password-creation screen in a sign-up flow: onViewCreated binds the views, reads the
 * flow flags and phone number from the arguments, sets up two masked inputs and registers both
 * with an AmountValidator as pending. Text watchers are attached to each input, and
 * validatePassword and passwordsMatch check the entries and set or clear error messages on them.
 * The fragment is the validator's listener, so onAllValid and onInvalid switch the floating
 * button's style. onAttach must run before validatePassword, which reads string resources through
 * the stored context.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.onboarding.listeners.SetUpPasswordWatcher;

public class SetUpPasswordFragment extends TransactionBaseFragment implements AmountValidator.Listener {

    public Context context;
    public AmountValidator amountValidator;
    public NewSignUpActivity activity;
    /**
     * Both flags stay false when no arguments are supplied; then the progress bar keeps its layout
     * visibility and the title uses the non-forgot-password text.
     */
    public boolean isLoginFlow;
    public boolean isForgotPasswordFlow;

    @BindView(R.id.root_layout)
    public CoordinatorLayout rootLayout;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.desc)
    public TextView desc;

    @BindView(R.id.progressBar3)
    public ProgressBar progressBar3;

    @BindView(R.id.input_password)
    public CustomMaterialInput inputPassword;

    @BindView(R.id.input_password_confirm)
    public CustomMaterialInput inputConfirmPassword;

    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        listener.showToast("");

        if (getArguments() != null) {
            isLoginFlow = getArguments().getBoolean("isLoginFlow", false);
            isForgotPasswordFlow = getArguments().getBoolean("isForgotPasswordFlow", false);
            // The progress bar is hidden only in the login flow.
            if (isLoginFlow)
                progressBar3.setVisibility(View.GONE);
            else
                progressBar3.setVisibility(View.VISIBLE);

            // Builds the subtitle from the countryCode and msisdnWithoutCountryCode arguments, so
            // "1" and "5550100" give "For +1 5550100".
            desc.setText(AppUtils.newStringBuilder("For +").append(getArguments().getString("countryCode")).append(" ").append(getArguments().getString("msisdnWithoutCountryCode")).toString());
        }

        if (isForgotPasswordFlow)
            title.setText("Create new account password");
        else
            title.setText("Create your account password");

        amountValidator = new AmountValidator(this);

        // Each input is registered under its view ID, the same ID passed to its watcher and to
        // setValidity.
        amountValidator.markPending(R.id.input_password);
        amountValidator.markPending(R.id.input_password_confirm);

        inputPassword.setHelperAndHint("6 characters or longer", "Password");
        inputPassword.enablePasswordToggle();
        inputPassword.configureEditText(InputType.TYPE_CLASS_TEXT, 0, 0);

        inputConfirmPassword.setHelperAndHint("", "Confirm Password");
        inputConfirmPassword.configureEditText(InputType.TYPE_CLASS_TEXT, 0, 0);

        // Set after configureEditText with TYPE_CLASS_TEXT, so typed characters are shown masked.
        inputPassword.getEditText().setTransformationMethod(new PasswordTransformationMethod());
        inputConfirmPassword.getEditText().setTransformationMethod(new PasswordTransformationMethod());

        inputPassword.getEditText().addTextChangedListener(new SetUpPasswordWatcher(this, R.id.input_password));
        inputConfirmPassword.getEditText().addTextChangedListener(new SetUpPasswordWatcher(this, R.id.input_password_confirm));

        // The cast throws ClassCastException if the host activity is not a NewSignUpActivity.
        activity = (NewSignUpActivity) getActivity();

        // Setting any click listener makes the root clickable, so taps on empty areas stop at it
        // instead of reaching views behind the fragment.
        rootLayout.setOnClickListener(null);
    }

    /**
     * Checks the main password first and returns false on the first failure: "abc" fails the
     * six-character minimum and "abc defg" fails on its space. The confirmation is compared only
     * once it holds six or more characters, and its result goes to the validator rather than to
     * the return value, so a mismatch still returns true.
     */
    public final boolean validatePassword() {
        if (AppUtils.getInputCharCount(inputPassword) < 6) {
            inputPassword.setError(context.getResources().getString(R.string.password_type_error));
            return false;
        }
        if (inputPassword.getEditText().getText().toString().contains(" ")) {
            inputPassword.setError("Space is not allowed");
            return false;
        }
        if (AppUtils.getInputCharCount(inputConfirmPassword) >= 6)
            if (!AppUtils.getInputText(inputConfirmPassword).equals(inputPassword.getEditText().getText().toString())) {
                inputConfirmPassword.setError("Password doesn't match");
                amountValidator.setValidity(R.id.input_password_confirm, false);
            } else {
                inputConfirmPassword.setError(null);
                amountValidator.setValidity(R.id.input_password_confirm, true);
            }
        // Reached only when the main password passes, so any earlier error on it is cleared.
        inputPassword.setError(null);
        return true;
    }

    /**
     * Exact, case-sensitive comparison; unlike validatePassword it ignores length and updates only
     * the confirmation field's error, not the validator.
     */
    public final boolean passwordsMatch() {
        if (AppUtils.getInputText(inputConfirmPassword).equals(inputPassword.getEditText().getText().toString())) {
            inputConfirmPassword.setError(null);
            return true;
        } else {
            inputConfirmPassword.setError("Password doesn't match");
            return false;
        }
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onAllValid() {
        // Passing true gives the button its enabled style; onInvalid passes false.
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }
}
