/*
 * Lets the user change a four-digit wallet PIN after the old one has been entered on a prior
 * screen. On first creation the inherited walletPin is moved into pendingPin and handed to the
 * presenter's verifyOldPin. Two text watchers check the new and confirm fields as the user types,
 * reporting per-field validity to an AmountValidator, which calls back onAllValid or onInvalid to
 * style the proceed button. A click checks both fields again and, if they pass, queues a changePin
 * request built from the old and new PIN. The presenter's ConfirmView callbacks either store the
 * new PIN encrypted on the device (showRetry) or pass a message back through the listener
 * (showConfirm).
 */
package com.velvivan.brividex.Views.Fragments.Security;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;
import app.fingerprint.ScreenKeyStore;
import app.fingerprint.StorageException;
import app.core.SessionData;
import app.api.ApiCallback;
import app.payment.callbacks.ArrowNetListener;
import app.payment.callbacks.ErrorForwardingListener;
import app.base.BasePresenter;
import app.contract.service.Confirmable;
import app.presenter.payment.PinChangePresenter;
import app.base.view.ConfirmView;
import app.ui.base.PriorPinFragment;
import app.brividex.helpers.AmountValidator;

import com.google.gson.JsonObject;

public class ChangePinFragment extends PriorPinFragment
        implements AmountValidator.Listener, View.OnClickListener, ConfirmView {

    @BindView(R.id.changePinProceedBtn)
    public CustomFloatingButton proceedBtn;

    @BindView(R.id.input_pin)
    public CustomMaterialInput inputPin;

    @BindView(R.id.input_pin_confirm)
    public CustomMaterialInput inputPinConfirm;
    
    /**
     * Built with this fragment as its Listener, so its verdicts arrive through onAllValid and
     * onInvalid.
     */
    public AmountValidator inputHelper;
    
    /**
     * Holds the old PIN for this screen: set from walletPin on fresh creation, used as the first
     * operand of the change message, and emptied in showConfirm.
     */
    public String pendingPin;
    /**
     * Created in onViewCreated and later cast to PinChangePresenter and BasePresenter, so those
     * casts rely on it being a PinChangePresenter.
     */
    public ConfirmView.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_pinv2, container, false);
    }

    @Override
    public void showMessage(String msg) {
        showMessageInSnackbar(msg);
    }

    @Override
    public void showRetry(String msg) {

        try {
            // Encrypts the confirm field's text, which onClick required to equal the new PIN, and
            // saves it under "my_code" with "lock_enabled" set to true. Each key is written by its
            // own edit().apply().
            String encryptedInput = ScreenKeyStore.instance.encryptPin(getContext(), inputPinConfirm.getEditText().getText().toString());
            BRIVIDEXApplication.sharedPreferences.edit().putString("my_code", encryptedInput).apply();
            BRIVIDEXApplication.sharedPreferences.edit().putBoolean("lock_enabled", true).apply();
        } catch (StorageException e) {
            // A StorageException is only printed, so the message is still shown and the activity
            // still closes without the PIN being stored.
            e.printStackTrace();
        }
        showMessageInSnackbar(msg);
        getActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {

        ButterKnife.bind(this, view);

        presenter = new PinChangePresenter(this);
        inputHelper = new AmountValidator(this);

        // Runs only on a fresh creation, so the hand-off from walletPin and the verifyOldPin call
        // are skipped when the fragment is restored from saved state.
        if (savedState == null) {
            pendingPin = walletPin;
            // Emptied so the old PIN is held only in pendingPin from here on.
            walletPin = "";
            ((PinChangePresenter) presenter).verifyOldPin(pendingPin);

        }

        inputPin.setHelperAndHint("Enter new wallet pin", "Wallet Pin");
        inputPin.enablePasswordToggle();
        inputPin.configureEditText(InputType.TYPE_CLASS_NUMBER, 4, 0);

        inputPinConfirm.setHelperAndHint("Enter confirm new wallet pin", "Confirm Wallet Pin");
        inputPinConfirm.configureEditText(InputType.TYPE_CLASS_NUMBER, 4, 0);

        // Masks the digits of both fields; the first field also has its own password toggle.
        inputPin.getEditText().setTransformationMethod(new PasswordTransformationMethod());
        inputPinConfirm.getEditText().setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    public void onStart() {
        // Satisfies the base lifecycle contract in place of the super call
        super.onStart();

        proceedBtn.setOnClickListener(this);

        // Both field ids are marked pending before any text arrives, so the validator tracks two
        // fields.
        inputHelper.markPending(R.id.input_pin);
        inputHelper.markPending(R.id.input_pin_confirm);

        inputPin.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                boolean isValid = true;

              
                // For example, new PIN "1234" with confirm "1235" marks the new field valid and
                // the confirm field "Pin doesn't match". A three-digit new PIN marks only the new
                // field invalid and leaves the confirm field's state as it was.
                if (AppUtils.getInputLength(inputPin) == 4) {
              
                    // The confirm field is checked again only once it holds four characters, so
                    // editing the first field updates the match result without flagging a
                    // half-typed confirmation.
                    if (AppUtils.getTextLength(inputPinConfirm) == 4 ) {
                         
                        if (!AppUtils.getInputText(inputPinConfirm).equals(inputPin.getEditText().getText().toString())) {

                            inputPinConfirm.setError("Pin doesn't match");
                            inputHelper.setValidity(R.id.input_pin_confirm, false);

                        } else {
                            inputPinConfirm.setError(null);
                            inputHelper.setValidity(R.id.input_pin_confirm, true);
                        }
                    }

                    inputPin.setError(null);
                } else {
                    isValid = false;
                    inputPin.setError(getString(R.string.change_pin_not_valid));
                }

                inputHelper.setValidity(R.id.input_pin, isValid);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        inputPinConfirm.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                boolean isValid = true;

                // Checks run in order: empty, length differs from the new PIN, then text differs.
                // With a new PIN of "1234", confirm "12" gets the length error and "1243" gets the
                // not-match error.
                if (AppUtils.isInputEmpty(inputPinConfirm)) {

                    inputPinConfirm.setError(getString(R.string.change_pin_not_valid));
                    isValid = false;

                } else if (AppUtils.getInputLength(inputPinConfirm) != AppUtils.getInputLength(inputPin)) {

                    inputPinConfirm.setError(getString(R.string.change_pin_confirm_not_valid));
                    isValid = false;

                } else if (!AppUtils.isEqual(AppUtils.getInputText(inputPinConfirm), inputPin.getEditText().getText().toString())) {

                    inputPinConfirm.setError(getString(R.string.change_pin_confirm_not_match));
                    isValid = false;

                } else {
                    inputPinConfirm.setError(null);
                }

                inputHelper.setValidity(R.id.input_pin_confirm, isValid);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onPause() {
        // Marks the presenter inactive; onResume reactivates it.
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onAllValid() {
        // Hides the keyboard once both fields pass, then enables the proceed button style.
        hideKeyboard();
        proceedBtn.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        proceedBtn.applyEnabledStyle(false);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.changePinProceedBtn) {

            boolean isValid = true;

            // Checks again on click, whatever the button style: the new PIN must be exactly four
            // characters and not "0000".
            if (AppUtils.getInputLength(inputPin) != 4 || inputPin.getEditText().getText().toString().equals("0000")) {
                inputPin.setError("Pin not valid");
                isValid = false;
            } else {
                inputPin.setError(null);
                // Moves focus to the confirm field only when the first field passes.
                inputPinConfirm.getEditText().requestFocus();
            }

            if (isValid) {

                // The confirm field must be non-empty, four characters long, not "0000", and equal
                // to the new PIN.
                if ( AppUtils.isInputEmpty(inputPinConfirm)
                        || AppUtils.getInputLength(inputPinConfirm) != 4 || inputPinConfirm.getEditText().getText().toString().equals("0000")
                        || !AppUtils.getInputText(inputPinConfirm).equals(inputPin.getEditText().getText().toString())) {

                    inputPinConfirm.setError("Confirmed PIN does not match with entered PIN");
                    isValid = false;
                } else {
                    inputPinConfirm.setError(null);
                }
            }

            if (isValid) {
                String newPin = AppUtils.getInputText(inputPin);
                PinChangePresenter pinChangePresenter = (PinChangePresenter) presenter;
                // Progress is shown through the presenter's view reference before the request is
                // queued.
                pinChangePresenter.view.showProgress(true, "Performing pin change request...");
                // Message body has the form "SPIN <old pin> <new pin>"
                String messageBody = AppUtils.appendAndBuild(new StringBuilder().append("SPIN ").append(pendingPin), " ", newPin);
                // The presenter's repository is cast both to SessionData, for the MSISDN and
                // token, and to ArrowNetListener, for the handler. These casts throw if it is
                // not both.
                Confirmable.ConfirmableListener repository = pinChangePresenter.callback;
                String msisdn = ((SessionData) repository).getMsisdn();
                String token = ((SessionData) pinChangePresenter.callback).getToken();
                ArrowNetListener changePinRepository = (ArrowNetListener) repository;
                JsonObject params = new JsonObject();
                // With pendingPin "1111" and new PIN "2222", the body is "SPIN 1111 2222". It is
                // sent with the MSISDN and token, and the reply goes asynchronously to an
                // ErrorForwardingListener wrapping the repository. Nothing in this method hides
                // the progress indicator.
                AppUtils.addPropertiesAndGetApi(params, msisdn, "MSISDN", messageBody, "MessageBody")
                        .changePin(token, params)
                        .enqueue(new ApiCallback<>(new ErrorForwardingListener(changePinRepository)));
            }
        }
    }

    @Override
    public void showProgress(boolean inProgress, String message) {
        // Passes straight through to the base fragment's progress display.
        setProgressVisible(inProgress, message);
    }

    @Override
    public void showConfirm(String message) {
        // Clears the held old PIN, then reports the message and the "try again" text to the
        // listener.
        pendingPin = "";
        listener.onPriorPinResult(message, getActivity().getResources().getString(R.string.try_again));
    }

    @Override
    public void hideDialog() {}

    @Override
    public void onPinVerified(Intent intent) {}

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }
}
