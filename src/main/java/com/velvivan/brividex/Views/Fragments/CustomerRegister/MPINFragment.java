/*
 * Collects a four-digit wallet PIN twice and acts once both entries agree. Depending on
 * changePinMode, it either saves the PIN locally and moves the registration activity to the
 * privilege confirmation screen, or sends it to the server as a PIN change. onClick checks, in
 * order, the exact entry "0000", then the length, then equality with the confirmation field.
 * onStart calls showKeyboard for the first field each time the fragment starts.
 */
package com.velvivan.brividex.Views.Fragments.CustomerRegister;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerRegisterActivity;
import com.velvivan.brividex.Views.Components.IMERedButton;

import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.brividex.helpers.SecurePrefs;
import app.api.ApiClient;
import app.api.ApiService;
import com.google.gson.JsonObject;
import app.customer.register.listeners.MpinResponseCallback;

/**
 * A simple {@link Fragment} subclass.
 */
public class MPINFragment extends TransactionBaseFragment implements View.OnClickListener {

    @BindView(R.id.walletPinOkBtn)
    public IMERedButton walletPinOkBtn;
    @BindView(R.id.walletPinEditText)
    public EditText walletPinEditText;
    @BindView(R.id.walletPinEditTextConfirm)
    public EditText walletPinEditTextConfirm;


    public View rootView;
    public Bundle args;
    public SharedPreferences prefs;
    public boolean changePinMode=false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_mpin, container, false);
        prefs = BRIVIDEXApplication.sharedPreferences;
        // Fills the @BindView fields from rootView; it must run before the calls below, which
        // would otherwise reach null fields.
        ButterKnife.bind(this, rootView);
        walletPinEditText.requestFocus();
        walletPinOkBtn.setOnClickListener(this);
        args = getArguments();
        if (args == null) {
            args = new Bundle();
        } else {
            args.getString("from");
        }
        return rootView;
    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.walletPinOkBtn:
                // Each failed rule breaks out of the switch at once, so only the first failing
                // rule shows a message; the first two rules reuse the same error text.
                if(walletPinEditText.getText().toString().trim().equalsIgnoreCase("0000")){
                    AppUtils.showMessage(getActivity(), getString(R.string.err_enter_valid_mpin));
                    break;
                }
                // Length is taken after trim, so " 123 " counts as 3 characters and is rejected,
                // while " 1234 " passes as 4.
                if(walletPinEditText.getText().toString().trim().length()!=4){
                    AppUtils.showMessage(getActivity(), getString(R.string.err_enter_valid_mpin));
                    break;
                }
                // Both fields are compared after trimming, so "1234" and "1234 " match;
                // equalsIgnoreCase acts like equals for digits.
                if (!walletPinEditText.getText().toString().trim().equalsIgnoreCase(walletPinEditTextConfirm.getText().toString().trim())) {
                    AppUtils.showMessage(getActivity(), getString(R.string.err_mpin_do_not_match));
                } else {
                    hideKeyboard();
                    if(changePinMode == true){
                        String newPin=walletPinEditText.getText().toString().trim();
                        String confirmPin=walletPinEditTextConfirm.getText().toString().trim();
                        String username = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
                        String password1 = SecurePrefs.getInstance().getPassword();
                        // The header value is "Basic " + stored mobile number + ":" + password
                        // from SecurePrefs, trimmed before sending; with no stored number the
                        // username part is empty.
                        String credentials = new StringBuilder("Basic ").append(username).append(":").append(password1).toString();
                        JsonObject requestParams = new JsonObject();
                        requestParams.addProperty(getString(R.string.msisdn), username);
                        requestParams.addProperty("NewPin", newPin);
                        requestParams.addProperty("ConfirmPin", confirmPin);
                        ApiService apiService = ApiClient.createService();
                        // The request runs asynchronously; MpinResponseCallback gets this fragment
                        // to handle the reply, and onClick returns right away.
                        apiService.setUserPin(credentials.trim(), requestParams).enqueue(new MpinResponseCallback(this));
                    }else {
                        // apply writes the PIN to shared preferences asynchronously, and the
                        // activity then swaps in the next screen with no arguments.
                        prefs.edit().putString("walletPin", walletPinEditText.getText().toString().trim()).apply();
                        ((CustomerRegisterActivity) getActivity()).showFragment(R.layout.fragment_previlage_confirm, null);
                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        showKeyboard(walletPinEditText);
    }

}
