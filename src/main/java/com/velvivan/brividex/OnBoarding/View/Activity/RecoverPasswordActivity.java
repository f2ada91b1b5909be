/*
 * A password recovery screen with a username field and a floating action button. The button's
 * enabled style follows the AmountValidator's callbacks to this activity. In onCreate the layout
 * is set, the views are bound, the username field's id is marked pending with the validator, and a
 * UsernameTextWatcher that is given this activity and that id is attached to the field.
 */
package com.velvivan.brividex.OnBoarding.View.Activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.wallet.core.onboarding.listener.activity.UsernameTextWatcher;
import app.ui.listeners.BaseActivity;
import app.brividex.helpers.AmountValidator;

public class RecoverPasswordActivity extends BaseActivity implements AmountValidator.Listener {
    @BindView(R.id.input_username)
    public CustomMaterialInput inputUsername;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    public AmountValidator amountValidator;

    /**
     * One handler serves all three views and picks its branch by the clicked view's id.
     */
    @OnClick({R.id.forgetEmail, R.id.tv_returnToLogin, R.id.fab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forgetEmail:


                break;
            case R.id.tv_returnToLogin:


                break;
            case R.id.fab:


                break;
        }
    }

    @Override
    public void onInvalid() {
        // Called through the validator listener, this turns off the button's enabled style.
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_password);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout under the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());

        // The validator is created before the watcher is attached, so it exists before any text
        // change reaches this activity.
        amountValidator = new AmountValidator(this);

        // The username field starts out marked pending with the validator.
        amountValidator.markPending(R.id.input_username);
        inputUsername.setHelperAndHint("", "Email or mobile number");
        inputUsername.getEditText().addTextChangedListener(new UsernameTextWatcher(this, R.id.input_username));

    }


}
