/*
 * Shows a fetched Loop internet bill and collects the amount to pay. onCreateView binds the views
 * and subscribes a BillDetailsObserver to the activity-scoped LiveDataViewModel, so data published
 * there by another screen reaches this fragment. It also hooks the amount field to an
 * AmountValidator through a BillAmountTextWatcher. The validator's onAllValid and onInvalid
 * callbacks switch the proceed button's enabled style, and isAmountValid checks the entered
 * amount.
 */
package com.velvivan.brividex.Features.internet.loop.view;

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
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.brividex.helpers.AmountValidator;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.util.AppUtils;
import app.wallet.response.ApiResponse;
import loop.internet.listener.BillAmountTextWatcher;
import loop.internet.listener.BillDetailsObserver;
import androidx.lifecycle.ViewModelProviders;

public class LoopInternetBillDetailsFragment extends TransactionBaseFragment implements AmountValidator.Listener {
    public ApiResponse billViewModel;

    @BindView(R.id.btnProceed)
    public CustomFloatingButton btnProceed;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.tv_userid)
    public TextView tvUserid;
    @BindView(R.id.tv_plan)
    public TextView tvPlan;
    @BindView(R.id.tv_expiry_date)
    public TextView tvExpiryDate;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;

    public AmountValidator inputHelper;

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loop_internet_bill_details, container, false);
        viewUnbinder = ButterKnife.bind(this, view);

        // Any exception from the lookup or the observe call is printed and swallowed, so the view
        // is still returned, just without bill data.
        try {
            // Scoping the model to the activity shares one LiveData with other fragments in it.
            // Using the view lifecycle owner stops the observer when this view is destroyed.
            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new BillDetailsObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        inputHelper = new AmountValidator(this);

        // The amount field is registered with the validator before its text watcher is attached
        // below.
        inputHelper.markPending(R.id.input_amount);
        inputAmount.setHelperAndHint("Enter Amount", getContext().getResources().getString(R.string.amount));
        // TYPE_CLASS_NUMBER without the decimal flag gives a digits-only keyboard.
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_NEXT);
        // isAmountValid strips this same "Rs. " prefix before parsing.
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        inputAmount.getEditText().addTextChangedListener(new BillAmountTextWatcher(this, R.id.input_amount));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Sets or clears the field error as a side effect. For example, "Rs. 499" becomes 499 and
     * fails the range check, while "Rs. 500" passes and clears the error.
     */
    public final boolean isAmountValid(){
        String amount = AppUtils.getInputTextReplacedTrimmed(inputAmount, "Rs. ", "");
        if (amount.isEmpty()) {
            inputAmount.setError("Amount cannot be empty");
            return false;
        }
        Double amountD;
        try {
            amountD = Double.valueOf(amount);
        } catch (NumberFormatException e) {
            inputAmount.setError("Enter a valid amount");
            return false;
        }
        // Both bounds are inclusive, so 500 and 100000 are accepted.
        if (amountD >= 500 && amountD <= 100000) {
            inputAmount.setError(null);
            return true;
        }
        inputAmount.setError("Amount must be between Rs. 500 and Rs. 100000");
        return false;
    }

    @Override
    public void onAllValid() {
        btnProceed.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        btnProceed.applyEnabledStyle(false);
    }
}
