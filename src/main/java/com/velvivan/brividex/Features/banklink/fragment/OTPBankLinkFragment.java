/*
 * Collects a four-digit one-time code for bank linking and returns it to the host activity. The
 * field's text watcher marks the code valid or invalid in an AmountValidator, depending on whether
 * its length is exactly four. The validator's onAllValid and onInvalid callbacks then switch the
 * button's enabled style. Pressing the button checks the length again and stores the trimmed code
 * under "otp" with RESULT_OK before leaving through the activity's back handling.
 */
package com.velvivan.brividex.Features.banklink.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexOTPEntryEditText;

import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.banklink.dialogs.OtpBackClickListener;
import app.banklink.dialogs.OtpPinEnableRunnable;

public class OTPBankLinkFragment extends TransactionBaseFragment implements AmountValidator.Listener  {

    @BindView(R.id.desc)
    public TextView desc;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.otp_pin_entry)
    public BriviDexOTPEntryEditText otpPinEntry;
    @BindView(R.id.root_layout)
    public ConstraintLayout rootLayout;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    /**
     * Saved in onAttach so the delayed keyboard runnable can reach the input method service.
     */
    public Context context;
    public AmountValidator amountValidator;



    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_otp_bank_link, container, false);
    }

    @Override
    public void onAllValid() {

        fab.applyEnabledStyle(true);

    }

    @Override
    public void onInvalid() {

        fab.applyEnabledStyle(false);
    }

    @OnClick({R.id.tv_timer_text, R.id.fab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab:
                // The length is checked again here, so a click with any other length does nothing,
                // whatever style the button currently has.
                if (otpPinEntry.getText().toString().length() == 4) {
                    Intent intent = new Intent();
                    intent.putExtra("otp",otpPinEntry.getText().toString().trim());
                    Bundle bundle = new Bundle();
                    // setResult comes before onBackPressed so the result is already stored if the
                    // back handling finishes the activity.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().onBackPressed();
                }
                break;
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Starts with the keyboard hidden; the delayed runnable below opens it explicitly once the
        // field has focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ButterKnife.bind(this, view);
        // The field is registered with the validator before the text watcher starts reporting its
        // validity.
        amountValidator = new AmountValidator(this);
        amountValidator.markPending(R.id.otp_pin_entry);

        // Setting even a null listener makes the root clickable, so taps on empty areas are
        // consumed here rather than passing to views beneath.
        rootLayout.setOnClickListener(null);

        // Builds the text as "+<country code> <number>", e.g. code 44 and number 7700900123 give
        // "...sent to +44 7700900123"; missing preferences leave those parts empty.
        desc.setText(new StringBuilder().append("A four digit OTP code was sent to +")
                .append(BRIVIDEXApplication.sharedPreferences.getString("user_country_code", ""))
                .append(" ")
                .append(BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number_without_code", ""))
                .toString());
        getToolbar().setVisibility(View.GONE);
        otpPinEntry.post(new OtpPinEnableRunnable(this));
        // Focus the OTP field and force the keyboard open shortly after layout
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                otpPinEntry.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }
        }, 50);

        otpPinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Exactly four characters counts as complete: typing the fourth digit hides the
                // keyboard and enables the button, and deleting one marks the field invalid again.
                if (s.toString().length() == 4) {
                    AppUtils.hideKeyboard(getActivity());
                    amountValidator.setValidity(R.id.otp_pin_entry, true);
                } else {
                    amountValidator.setValidity(R.id.otp_pin_entry, false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ivBack.setOnClickListener(new OtpBackClickListener(this));


    }

}
