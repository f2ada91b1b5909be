/*
 * Collects the user's date of birth for a wallet PIN reset and, on continue, passes it as the
 * "Dob" argument to a new RequestNewPinConfirmationV2 fragment. An AmountValidator tracks the
 * birth-date field and drives the continue button's enabled style through the onInvalid and
 * onAllValid callbacks. Taps on the field go to ResetPinDobClickListener. A text watcher attached
 * in onStart and removed in onStop clears the field's error once it holds text.
 */
package com.velvivan.brividex.Views.Fragments.Security;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.security.callbacks.ResetPinDobClickListener;

public class ResetWalletPinFragmentV2 extends TransactionBaseFragment implements
    AmountValidator.Listener, View.OnClickListener {

  public AmountValidator amountValidator;
  @BindView(R.id.ll_root)
  public ConstraintLayout llRoot;
  @BindView(R.id.btn_continue)
  public CustomFloatingButton continueBtn;
  @BindView(R.id.input_birth_date)
  public CustomMaterialInput inputBirthDate;
  private TextWatcher birthDateWatcher;


  @Override
  public void onInvalid() {
    continueBtn.applyEnabledStyle(false);
  }

  @Override
  public void onAllValid() {
    hideKeyboard();
    continueBtn.applyEnabledStyle(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_change_wallet_pin, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ButterKnife.bind(this, view);
    // The birth-date field is registered as pending and marked invalid before any input arrives.
    amountValidator = new AmountValidator(this);
    amountValidator.markPending(R.id.input_birth_date);
    amountValidator.setValidity(R.id.input_birth_date,false);

    llRoot.setOnClickListener((View.OnClickListener) null);
    continueBtn.setOnClickListener(this);
    inputBirthDate.setHelperAndHint("Select your date of birth", "Date of Birth");
    inputBirthDate.setArrowDrawableRight();
    // ResetPinDobClickListener receives this fragment and handles taps on the field's edit text.
    inputBirthDate.getEditText().setOnClickListener(new ResetPinDobClickListener(this));

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Removes the exact watcher stored by onStart; because onStart builds a fresh watcher each
    // time, this pairing keeps repeated start/stop cycles from stacking watchers on the field.
    this.inputBirthDate.getEditText().removeTextChangedListener(birthDateWatcher);
  }

  @Override
  public void onTransactionReady() {
  }

  @Override
  public void onStart() {
    super.onStart();
    this.inputBirthDate.getEditText().addTextChangedListener(birthDateWatcher = new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        String newPin = s.toString();
        // Only non-empty text clears the error; emptying the field leaves any existing error in
        // place.
        if (!newPin.isEmpty()) {
          ResetWalletPinFragmentV2.this.inputBirthDate.setError(null);
        }

      }
    });
  }


  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.btn_continue) {
      // Continue does not consult the validator here: it only checks that the field is non-empty,
      // so an empty field shows an error instead of adding the confirmation fragment under the
      // "Reset Pin" title.
      if (!AppUtils.isInputEmpty(inputBirthDate)) {
        Bundle bundle = new Bundle();
        bundle.putString("Dob",inputBirthDate.getEditText().getText().toString());
        RequestNewPinConfirmationV2 confirmationV2 = new RequestNewPinConfirmationV2();
        confirmationV2.setArguments(bundle);
        addFragment(confirmationV2, "Reset Pin");


      }else {
        inputBirthDate.setError("DOB cannot be empty !");
      }
    }

  }
}
