/*
 * Binds the password fragment's views and handles its submit button. A press hides the keyboard
 * and reruns both password checks. On success it stores the trimmed password on the hosting
 * sign-up activity and reports it to analytics. The next step depends on the activity's flags:
 * outside the login flow it moves to the profile step. In the login flow it sends the password
 * with the stored code to either the set-password or the reset-password endpoint, and the matching
 * callback handles the answer. unbind clears the fields and the button listener, and may run only
 * once.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;
import com.google.gson.JsonObject;
import app.onboarding.analytics.PasswordAnalytics;
import app.auth.presenter.SignUpPresenter;
import app.core.common.onboarding.signup.interactor.PinPasswordCallback;
import app.core.common.onboarding.signup.interactor.OtpPasswordCallback;
import app.onboarding.callback.ViewWrapper;
import app.api.ApiCallback;
import app.api.ApiClient;

public class SetUpPasswordFragment_ViewBinding implements Unbinder {
    public SetUpPasswordFragment target;

    public View fabView;

    public SetUpPasswordFragment_ViewBinding(final SetUpPasswordFragment target, View source) {
        this.target = target;

        View view;
        target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.desc = Utils.castView(Utils.findRequiredView(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'", TextView.class);
        target.progressBar3 = Utils.castView(Utils.findRequiredView(source, R.id.progressBar3, "field 'progressBar3'"), R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
        target.inputPassword = Utils.castView(Utils.findRequiredView(source, R.id.input_password, "field 'inputPassword'"), R.id.input_password, "field 'inputPassword'", CustomMaterialInput.class);
        target.inputConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.input_password_confirm, "field 'inputConfirmPassword'"), R.id.input_password_confirm, "field 'inputConfirmPassword'", CustomMaterialInput.class);
        // The fab is stored on the target and also kept here, so that unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppUtils.handleButtonPress(target.fab);

                target.hideKeyboard();

                // Because of the short-circuit, passwordsMatch runs only after validatePassword
                // passes. A short or spaced password therefore shows one error, not an added
                // mismatch.
                if (target.validatePassword() && target.passwordsMatch()) {
                    String password = AppUtils.getTrimmedInputText(target.inputPassword);

                    target.inputPassword.clearFocus();
                    target.inputConfirmPassword.clearFocus();

                    NewSignUpActivity activity = target.activity;
                    // The analytics call comes before any request, so it runs whatever the server
                    // later answers.
                    PasswordAnalytics.getInstance().trackPasswordCreated(activity.getCountryName(), activity.countryCode, true, "");
                    activity.password = password;

                    // Branches on the activity's own flags, not on the fragment's copies read from
                    // its arguments, so the two must agree for the title and progress bar to fit
                    // the action taken. Outside the login flow, no request is sent and the profile
                    // layout is shown next.
                    if (activity.isLoginFlow) {

                        if (!activity.isForgotPasswordFlow) {
                            // Login without forgot password: the value in otpCode is sent as PIN
                            // to setPassword with the auth token, and PinPasswordCallback handles
                            // the answer.
                            String pin = activity.otpCode;
                            SignUpPresenter presenter = (SignUpPresenter) activity.signUpPresenter;
                            // prepareRequest receives the activity and a wait message before the
                            // request is built. The fields added below go into the object it
                            // returns.
                            JsonObject params = AppUtils.prepareRequest((NewSignUpActivity) presenter.view, true, "Please wait...");
                            params.addProperty("Msisdn", presenter.interactor.getMsisdn());
                            params.addProperty("Password", password);
                            params.addProperty("PIN", pin);
                            ViewWrapper interactor = presenter.interactor;
                            ApiClient.createService().setPassword(interactor.getAuthToken(), params).enqueue(new ApiCallback<>(new PinPasswordCallback(interactor)));
                        } else {
                            // The forgot-password path sends the value kept in pendingMessage
                            // under OTP to resetPassword, and OtpPasswordCallback handles the
                            // answer.
                            String otp = activity.pendingMessage;
                            SignUpPresenter presenter = (SignUpPresenter) activity.signUpPresenter;
                            JsonObject params = AppUtils.prepareRequest((NewSignUpActivity) presenter.view, true, "Please wait...");
                            params.addProperty("Msisdn", presenter.interactor.getMsisdn());
                            params.addProperty("Password", password);
                            params.addProperty("OTP", otp);
                            ViewWrapper interactor = presenter.interactor;
                            ApiClient.createService().resetPassword(interactor.getAuthToken(), params).enqueue(new ApiCallback<>(new OtpPasswordCallback(interactor)));
                        }

                    } else
                        activity.showStep(R.layout.fragment_account_profile);
                }
            }
        });
    }

    @Override
    public void unbind() {
        SetUpPasswordFragment target = this.target;
        // Guards against a second unbind, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.title = null;
        target.desc = null;
        target.progressBar3 = null;
        target.inputPassword = null;
        target.inputConfirmPassword = null;
        target.fab = null;

        // Removing the listener drops its hold on the fragment through the captured target.
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
