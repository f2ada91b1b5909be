/*
 * Shows the electricity bill confirmation screen and collects the amount the user will pay. On
 * first creation it takes the raw bill string from its arguments and runs it through
 * ElectricityBillMapper on an IO thread. It then hands the result to ElectricityBillObserver on
 * the main thread. Tapping pay checks the typed amount with AmountValidator. On success it passes
 * the reference id and amount to the host listener and records the bill details on the shared
 * ElectricityBillTransaction. Click listeners exist only between onStart and onStop.
 */
package com.velvivan.brividex.Views.Fragments.Electricity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ElectricityBillDetailDialog;

import app.transaction.electricity.ElectricityBillTransaction;
import app.ui.base.TransactionBaseFragment;
import app.electricity.ui.ElectricityBillMapper;
import app.electricity.ui.ElectricityBillObserver;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ElectricityPaymentConfirmFragment extends TransactionBaseFragment implements View.OnClickListener, AmountValidator.Listener{

    //click listener
    @Override
    public void onClick(View v) {
        // Both bound views share this fragment as their click listener, so the view id picks the
        // action.
        switch (v.getId()) {
            case R.id.electricityConfirmPayBillBtn:

                String enteredAmount = AppUtils.getTrimmedEditText(amountEditText);
                // parseAmount returns null when it rejects the amount. Any non-null result is
                // the value used from here on.
                enteredAmount = formValidator.parseAmount(enteredAmount);

                boolean isFormValid = true;
                if (enteredAmount != null) {
                    billUserAmount = AppUtils.concatTwoStrings(enteredAmount,"");
                    formValidator.setValidity(R.id.neaBillUserInputAmountEdTxt, true);
                }
                else {
                    formValidator.setValidity(R.id.neaBillUserInputAmountEdTxt, false);
                    // With a positive minimum the user sees a minimum-amount message instead of
                    // the validator's own text, e.g. minAmount 100.0 gives "Payment amount should
                    // be greater than Rs. 100.0".
                    if (minAmount > 0) {
                        showMessageInSnackbar("Payment amount should be greater than Rs. " + minAmount);
                    } else
                        showMessageInSnackbar(formValidator.errorMessage);
                    isFormValid = false;
                    // Clearing the amount stops a value from an earlier valid tap from surviving a
                    // failed one.
                    billUserAmount = "";
                }

                if (isFormValid) {
                    // These two keys are the ones ElectricityUserInputFragment.onTransactionReady
                    // reads back to submit the payment.
                    Bundle args = new Bundle();
                    args.putString("keyReferenceId", referenceId);
                    args.putString("keyBillUserAmount", billUserAmount);
                    listener.openCompletionScreen(args);
                    // This records the raw text of the amount field, not the parsed value,
                    // together with the texts bound to the customer name and due date views.
                    ElectricityBillTransaction.getInstance().setBillDetails(amountEditText.getText().toString(), neaCustomerName.getText().toString(), neaScNo.getText().toString());
                }
                break;

            case R.id.viewDetailTxtView:
                ElectricityBillDetailDialog detailDialog = new ElectricityBillDetailDialog();
                // The dialog gets the same unparsed bill string that came in through the
                // arguments.
                detailDialog.billData = billData;
                Log.d("ElectricityBill", billData);
                detailDialog.show(getActivity().getSupportFragmentManager(), "");
                break;
            default:
                break;

        }
    }

    @BindView(R.id.electricityConfirmPayBillBtn)
    public Button payBillBtn;
    @BindView(R.id.neaBillUserInputAmountEdTxt)
    public EditText amountEditText;

    @BindView(R.id.dueDateTxtView)
    public TextView neaScNo;

    @BindView(R.id.customerNameTxtView)
    public TextView neaCustomerName;

    @BindView(R.id.dueAmountTxtView)
    public TextView neaTotalAmount;

    @BindView(R.id.minAmountTxtView)
    public TextView neaMinAmount;

    @BindView(R.id.tv_Separator4)
    public TextView semiColon;

    @BindView(R.id.minAmountTitleTxtView)
    public TextView neaMinAmountTitle;

    @BindView(R.id.viewDetailTxtView)
    public TextView viewDetail;



    //fields
    public double minAmount = 0.0d;
    public static final int initialValue = 0;

    public AmountValidator formValidator;
    public String billUserAmount;
    /**
     * The raw bill string from the arguments, or "" when the key is absent; it is shown as-is in
     * the detail dialog.
     */
    public String billData;
    public String referenceId;

    // fragment lifecycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_electricity_confirm, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // This is read on every view creation, including after a restore, so the detail dialog
        // still has data even when the mapping below is skipped.
        billData = getArguments().getString("keyNeaBillData", "");
        if (savedInstanceState == null) {
            String paramBillData = billData;
            Log.d("ElectricityBill", paramBillData);
            String tempNeaScNo = getArguments().getString("keyNeaScNo", "");

            // A single item flows through, so the concurrency limit has no effect. subscribeOn
            // moves the mapping to IO, and observeOn returns the result to the main thread so the
            // observer can touch views.
            Observable.just(paramBillData)
                    .flatMap(ElectricityBillMapper.INSTANCE, false, Integer.MAX_VALUE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ElectricityBillObserver(ElectricityPaymentConfirmFragment.this));

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // These are registered here and removed in onStop, so the two methods must stay paired.
        payBillBtn.setOnClickListener(this);
        viewDetail.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the listeners here is the counterpart of the assignments in onStart.
        payBillBtn.setOnClickListener(null);
        viewDetail.setOnClickListener(null);
    }

    // form validation utils
    @Override
    public void onAllValid() {

    }

    @Override
    public void onInvalid() {

    }

    @Override
    public void onTransactionReady() {

    }
}
