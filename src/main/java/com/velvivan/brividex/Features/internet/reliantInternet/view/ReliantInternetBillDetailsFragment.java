/*
 * Shows the bill details screen, with an amount field for the payment. onCreateView binds the
 * views, sets up the amount field with a "Rs. " prefix and a BillAmountWatcher, and subscribes a
 * BillDetailsObserver to the activity-scoped LiveDataViewModel. validateAmount strips the prefix
 * and accepts only amounts from 500 to 100000. The proceed click in the view binding calls
 * validateAmount and then reads billDetails, which starts out null.
 */
package com.velvivan.brividex.Features.internet.reliantInternet.view;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import app.fendafen.model.response.ApiResponse;
import app.reliant.internet.ui.BillAmountWatcher;
import app.reliant.internet.ui.BillDetailsObserver;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import androidx.lifecycle.ViewModelProviders;

public class ReliantInternetBillDetailsFragment extends TransactionBaseFragment implements AmountValidator.Listener {
  @BindView(R.id.input_amount)
  public CustomMaterialInput inputAmount;
  @BindView(R.id.tv_userid) public TextView tvUserid;
  @BindView(R.id.tv_user_name) public TextView tvUserName;
  @BindView(R.id.tv_address) public TextView tvAddress;
  @BindView(R.id.tv_mobile_number) public TextView tvMobileNumber;
  public AmountValidator amountValidator;
  public ApiResponse billDetails = null;

  @Override public void onAllValid() {

  }

  @Override public void onInvalid() {

  }

  @Override public void onTransactionReady() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_reliant_internet_bill_details, container, false);
    viewUnbinder = ButterKnife.bind(this, view);
    amountValidator = new AmountValidator(this);
    amountValidator.markPending(R.id.input_amount);
    inputAmount.setHelperAndHint("Enter Amount", getContext().getResources().getString(R.string.amount));
    inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_NEXT);
    // validateAmount and the proceed handler strip exactly this "Rs. " string, so a different
    // prefix must be changed in all three places.
    inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
    inputAmount.getEditText().addTextChangedListener(new BillAmountWatcher(this, R.id.input_amount));
    try {
      // The ViewModel comes from the activity, so this fragment shares its liveData with
      // ReliantInternetFragment. The fragment is the lifecycle owner, so LiveData drops this
      // observer when the fragment is destroyed.
      ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(this, new BillDetailsObserver(this));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {

  }

  @Override public void onDestroyView() {
    // marks the lifecycle callback as completed
    super.onDestroyView();
  }

  public final boolean validateAmount() {

    // For example, "Rs. 1200" becomes "1200", and an untouched field gives an empty string.
    String val = AppUtils.getInputTextReplacedTrimmed(inputAmount, "Rs. ", "");

    if (val.isEmpty()) {
      inputAmount.setError("Amount cannot be empty");
      return false;
    }

    // Any text left after stripping must parse as a number; Double.valueOf throws
    // NumberFormatException otherwise.
    Double amt = Double.valueOf(val);

    // ---- Min & Max Amount Logic ----
    if (amt >= 500.0 && amt <= 100000.0) {
      // Both bounds are inclusive: 500 and 100000 pass, while 499.99 and 100001 fall through to
      // the error below.
      inputAmount.setError(null);
      return true;
    }

    inputAmount.setError("Amount must be between Rs. 500 and Rs. 100000");
    return false;
  }
}
