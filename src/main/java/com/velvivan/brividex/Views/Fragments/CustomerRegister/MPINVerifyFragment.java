/*
 * Asks the user to re-enter the PIN passed in the fragment arguments and, on an exact match, sends
 * a registration request built from the same arguments. onCreateView reads the expected PIN from
 * the "pin" argument, so arguments with that key must be set before the view is created. onClick
 * rejects entries that are not four characters after trim, then compares with the expected PIN. A
 * match shows a progress dialog and posts the registration asynchronously, with
 * RegistrationResponseCallback getting the activity.
 */
package com.velvivan.brividex.Views.Fragments.CustomerRegister;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerRegisterActivity;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexOTPEntryEditText;

import app.util.AppUtils;
import com.google.gson.JsonObject;
import app.ui.listeners.RegistrationResponseCallback;
import app.ui.base.BaseIMEFragment;
import app.brividex.helpers.SecurePrefs;
import app.api.ApiClient;
import app.api.ApiService;

public class MPINVerifyFragment extends BaseIMEFragment implements View.OnClickListener {

    @BindView(R.id.walletPinOkBtn)
    public IMERedButton walletPinOkBtn;
    @BindView(R.id.walletPinEditText)
    public BriviDexOTPEntryEditText walletPinEditText;

    public View rootView;
    public Bundle args;
    /**
     * Replaced in onCreateView by the "pin" argument; if that key is absent it becomes null, and
     * the equals call in onClick throws.
     */
    public String expectedPin="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_mpinverify, container, false);
        ButterKnife.bind(this, rootView);
        args = getArguments();
        expectedPin = args.getString("pin");
        walletPinEditText.requestFocus();
        walletPinOkBtn.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.walletPinOkBtn:
                if(walletPinEditText.getText().toString().trim().length()!=4){
                    AppUtils.showMessage(getActivity(), getString(R.string.err_enter_valid_mpin));
                }else{
                        // The comparison is exact, and only the entered value is trimmed, not the
                        // expected PIN.
                        if (expectedPin.equals(walletPinEditText.getText().toString().trim())) {
                            hideKeyboard();
                            CustomerRegisterActivity registerActivity = (CustomerRegisterActivity) getActivity();
                            // bundle is the same object as args, so the fields read below come
                            // from the arguments this fragment was created with.
                            Bundle bundle = args;
                            String username = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
                            // Same "Basic" header shape as the PIN change: mobile number, a colon,
                            // then the password from SecurePrefs.
                            String credentials = new StringBuilder("Basic ").append(username).append(":").append(SecurePrefs.getInstance().getPassword()).toString();
                            ApiService apiService = ApiClient.createService();
                            // The dialog opens before the request is queued; this method does not
                            // dismiss it.
                            AppUtils.showProgressDialog(registerActivity, registerActivity.getString(R.string.processing_registration_req));
                            JsonObject requestParams = new JsonObject();
                            // The msisdn property carries the stored mobile number, the same value
                            // as the header username.
                            requestParams.addProperty(registerActivity.getString(R.string.msisdn), username);
                            // Registration message: "REGN <first> <last> <gender> <district> <referral> <pin>"
                            requestParams.addProperty(registerActivity.getString(R.string.message_body),
                                    new StringBuilder("REGN ").append(bundle.getString("fullName")).append(" ")
                                    .append(bundle.getString("lastName")).append(" ").append(bundle.getString("gender")).append(" ")
                                    .append(bundle.getString("district")).append(" ").append(bundle.getString("referralCode"))
                                    .append(" ").append(bundle.getString("pin")).toString());
                            // StringBuilder appends any missing argument as the text "null", so
                            // the REGN line always has six fields after the keyword; the call
                            // returns at once and the reply goes to the callback.
                            apiService.regn(credentials.trim(), requestParams).enqueue(new RegistrationResponseCallback(registerActivity));
                        } else{
                            // A four-character entry that differs from the expected PIN gets the
                            // mismatch message, and no request is sent.
                            AppUtils.showMessage(getActivity(), getString(R.string.err_mpin_do_not_match));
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
