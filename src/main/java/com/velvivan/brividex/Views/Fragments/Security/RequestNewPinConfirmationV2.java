/*
 * Lets the user set a new four-digit wallet PIN after a reset, sending it with the date of birth
 * from the fragment arguments and the date format saved in shared preferences. Text watchers check
 * the new and confirm fields as the user types and report validity to an AmountValidator, whose
 * onAllValid and onInvalid callbacks style the proceed button. A click checks both fields again
 * and, if they pass, queues a resetPin request. The reply goes to a PinResetCallback wrapping the
 * presenter's interactor. onPinSet stores the new PIN encrypted on the device and shows the result
 * message.
 */
package com.velvivan.brividex.Views.Fragments.Security;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import app.payment.callbacks.PinHolder;
import app.payment.callbacks.PinResetCallback;
import app.base.BasePresenter;
import app.contract.service.Expirable;
import app.presenter.payment.RequestNewPinPresenter;
import app.mvp.view.contract.RequestNewPinView;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;

import com.google.gson.JsonObject;

public class RequestNewPinConfirmationV2 extends TransactionBaseFragment implements AmountValidator.Listener, RequestNewPinView, View.OnClickListener {

    @BindView(R.id.changePinProceedBtn)
    public CustomFloatingButton proceedBtn;

    @BindView(R.id.input_pin)
    public CustomMaterialInput inputPin;

    @BindView(R.id.input_pin_confirm)
    public CustomMaterialInput inputPinConfirm;

    @BindView(R.id.ll_root)
    public LinearLayout llRoot;

    /**
     * Built with this fragment as its Listener, so field validity leads to onAllValid or onInvalid
     * here.
     */
    public AmountValidator inputHelper;
    /**
     * Created in onViewCreated and cast to RequestNewPinPresenter and BasePresenter elsewhere.
     */
    public RequestNewPinView.Presenter presenter;

    /**
     * Read from preferences under "DobDateFormat", with "" as the default, and sent unchanged as
     * the DobDateFormat request property.
     */
    public String dobDateFormat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_pin_v2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        ButterKnife.bind(this, view);

        presenter = new RequestNewPinPresenter(this);
        inputHelper = new AmountValidator(this);
        // The click listener is attached once here, when the view is created.
        proceedBtn.setOnClickListener(this);

        if (savedState == null) {
            // Read only on a fresh creation; after a state restore this read is skipped.
            dobDateFormat = BRIVIDEXApplication.sharedPreferences.getString("DobDateFormat", "");
        }

        inputPin.setHelperAndHint("Enter new wallet pin", "Wallet Pin");
        inputPin.enablePasswordToggle();
        inputPin.configureEditText(InputType.TYPE_CLASS_NUMBER, 4, 0);

        inputPinConfirm.setHelperAndHint("Enter confirm new wallet pin", "Confirm Wallet Pin");
        inputPinConfirm.configureEditText(InputType.TYPE_CLASS_NUMBER, 4, 0);

        inputPin.getEditText().setTransformationMethod(new PasswordTransformationMethod());
        inputPinConfirm.getEditText().setTransformationMethod(new PasswordTransformationMethod());
    }


    @Override
    public void onStart() {
        // Satisfies the base lifecycle contract in place of the super call
        super.onStart();

        // Clears any click listener on the root layout.
        llRoot.setOnClickListener(null);

        // Both field ids are marked pending before typing starts, so the validator tracks two
        // fields.
        inputHelper.markPending(R.id.input_pin);
        inputHelper.markPending(R.id.input_pin_confirm);

        inputPin.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                boolean isValid = true;

                // New PIN "1234" with confirm "1235" flags the confirm field as not matching. A
                // new PIN shorter than four characters marks only the new field invalid.
                if (AppUtils.getInputLength(inputPin) == 4) {

                    // The confirm field is checked again only once it already holds four
                    // characters.
                    if (AppUtils.getTextLength(inputPinConfirm) == 4) {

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

                // Order matters: empty comes first, then a length mismatch with the new PIN, then
                // a text mismatch. With a new PIN of "1234", confirm "123" gets the length error
                // and "1243" gets the not-match error.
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
    public void showProgress(boolean inProgress, String message) {
        setProgressVisible(inProgress, message);
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onAllValid() {
        hideKeyboard();
        proceedBtn.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        proceedBtn.applyEnabledStyle(false);
    }

    /**
     * Encrypts the confirm field's text and saves it under "my_code", also setting "lock_enabled".
     * A StorageException is only printed, and the message is shown with code 3 either way.
     */
    public void onPinSet(String message) {

        try {
            String encryptedInput = ScreenKeyStore.instance.encryptPin(getContext(), inputPinConfirm.getEditText().getText().toString());
            BRIVIDEXApplication.sharedPreferences.edit().putString("my_code", encryptedInput).apply();
            BRIVIDEXApplication.sharedPreferences.edit().putBoolean("lock_enabled", true).apply();
        } catch (StorageException e) {
            e.printStackTrace();
        }

        listener.showMessageWithCode(message, 3);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.changePinProceedBtn) {

            boolean isValid = true;

            // Checks again on click: the new PIN must be four characters long and must not be
            // "0000".
            if (AppUtils.getInputLength(inputPin) != 4 || inputPin.getEditText().getText().toString().equals("0000")) {
                inputPin.setError("Pin not valid");
                isValid = false;
            } else {
                inputPin.setError(null);
                inputPinConfirm.getEditText().requestFocus();
            }

            if (isValid) {

                // The confirmation must be present, four characters long, not "0000", and
                // identical to the new PIN.
                if (AppUtils.isInputEmpty(inputPinConfirm)
                        || AppUtils.getInputLength(inputPinConfirm) != 4 || inputPinConfirm.getEditText().getText().toString().equals("0000")
                        || !AppUtils.getInputText(inputPinConfirm).equals(inputPin.getEditText().getText().toString())) {

                    inputPinConfirm.setError("Confirmed PIN does not match with entered PIN");
                    isValid = false;
                } else {
                    inputPinConfirm.setError(null);
                }
            }

            if (isValid) {

                Bundle bundle = getArguments();
                // The date of birth comes from the fragment arguments under "Dob" and is sent as
                // is.
                String dob = bundle.getString("Dob");
                // Taken from the confirm field, which the checks above have proven equal to the
                // new PIN field.
                String newPin = AppUtils.getInputText(inputPinConfirm);
                RequestNewPinPresenter requestNewPinPresenter = (RequestNewPinPresenter) presenter;
                ((RequestNewPinConfirmationV2) requestNewPinPresenter.view).setProgressVisible(true, "Submitting your request...");
                Expirable.ExpirableListener repository = requestNewPinPresenter.interactor;
                String msisdn = ((SessionData) repository).getMsisdn();
                String token = ((SessionData) requestNewPinPresenter.interactor).getToken();
                // The presenter's repository is cast both to SessionData, for the MSISDN and
                // token, and to PinHolder, for the handler. These casts throw if it
                // is not both.
                PinHolder newPinRepository = (PinHolder) repository;
                JsonObject params = new JsonObject();
                // The request body gets four properties: MSISDN and Dob here, then DobDateFormat
                // and NewPin in the next call, which also returns the API used for resetPin.
                AppUtils.addProperties(params, msisdn, "MSISDN", dob, "Dob");
                AppUtils.addPropertiesAndGetApi(params, dobDateFormat, "DobDateFormat", newPin, "NewPin")
                        .resetPin(token, params)
                        .enqueue(new ApiCallback<>(new PinResetCallback(newPinRepository)));

            } else {
                // Shown once for any failed check, on top of the field error already set.
                AppUtils.showError(getContext(), "Error in pin validation");
            }

        } else if (v.getId() == R.id.tv_cancel) {
            // Closes the hosting activity when the cancel view is clicked.
            getActivity().finish();
        }

    }

    @Override
    public void onPause() {
        // Marks the presenter inactive; onResume reactivates it.
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        // Resumes the presenter once the fragment itself has resumed.
        super.onResume();
        ((BasePresenter) presenter).resume();
    }
}
