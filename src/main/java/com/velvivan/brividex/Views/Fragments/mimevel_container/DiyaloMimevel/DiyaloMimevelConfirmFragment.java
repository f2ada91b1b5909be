/*
 * Shows a confirmation screen for a bill payment and hands the chosen amount to the next screen.
 * onViewCreated reads the counter, merchant code and raw bill data from the arguments. It then
 * parses the bill data on an IO thread with one of two mapper/observer pairs, picked by the
 * counter, and delivers the result on the main thread. onStart and onStop attach and detach the
 * click handlers, plus an amount watcher for the "H2O" counter. onClick then either validates the
 * typed amount against minAmount or forwards billAmount unchanged, before calling
 * listener.openCompletionScreen.
 */
package com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2.PartialStatementItem;
import com.velvivan.brividex.R;

import app.ui.BillAmountWatcher;
import app.ui.CommunityBillDialog;
import app.ui.ConfirmListener;
import app.ui.ListenerHolder;
import app.ui.base.TransactionBaseFragment;
import app.mimevel.listeners.ConfirmDialogDismissListener;
import app.mimevel.listeners.MimevelCustomerMapper;
import app.mimevel.listeners.MimevelCustomerObserver;
import app.mimevel.listeners.MimevelResponseMapper;
import app.mimevel.listeners.MimevelResponseObserver;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.Observable;

public class DiyaloMimevelConfirmFragment extends TransactionBaseFragment
        implements View.OnClickListener, AmountValidator.Listener {

    public static final int DEFAULT_STATE = 0;

    @BindView(R.id.diyaloConfirmPayBillBtn)
    public Button payBillBtn;

    @BindView(R.id.rl_meter_no)
    public RelativeLayout rlMeterNo;

    /** customer code*/
    @BindView(R.id.customerCodeTxtView)
    public TextView customerCode;

    @BindView(R.id.dueDateTxtView)
    public TextView neaScNo;

    @BindView(R.id.customerNameTxtView)
    public TextView neaCustomerName;

    @BindView(R.id.tv_customer_address)
    public TextView customerAddress;

    @BindView(R.id.lbl_meter_no)
    public TextView lblMeterNo;

    @BindView(R.id.tv_meter_no)
    public TextView meterNo;

    @BindView(R.id.lbl_due_amount)
    public TextView lblDueAmount;

    @BindView(R.id.dueAmountTxtView)
    public TextView grandTotalAmount;

    @BindView(R.id.lbl_due_date)
    public TextView lblDueDate;

    @BindView(R.id.rl_previous_dues)
    public RelativeLayout rlPreviousDues;

    @BindView(R.id.previousDuesTxtView)
    public TextView prevoiusDuesTxtView;

    @BindView(R.id.tv_viewDuesDetail)
    public TextView viewDetail;

    @BindView(R.id.diyaloBillAmountEdTxt)
    public EditText totalPayableAmount;

    @BindView(R.id.tv_advance_payment_note)
    public TextView tvAdvancePaymentNote;


    @BindView(R.id.tvCurrentMonthFine)
    public TextView tvCurrentMonthFine;
    @BindView(R.id.llCurentMonthFine)
    public LinearLayout llCurentMonthFine;

    @BindView(R.id.tvCurrentMonthDiscount)
    public TextView tvCurrentMonthDiscount;
    @BindView(R.id.llCurentMonthDiscount)
    public LinearLayout llCurentMonthDiscount;

    @BindView(R.id.tvTotalCreditSales)
    public TextView tvTotalCreditSales;
    @BindView(R.id.llTotalSales)
    public LinearLayout llTotalSales;

    @BindView(R.id.ll_amount)
    public LinearLayout llAmount;

    @BindView(R.id.llCurrentMonthDues)
    public LinearLayout llCurrentMonthDues;

    @BindView(R.id.tvCurrentMonthDues)
    public TextView tvCurrentMonthDues;

    public String customerName = "";
    public String merchantCode = "";
    /**
     * Only counter gets an initializer here; billAmount starts as null until validateAmount or
     * other code assigns it.
     */
    public String billAmount, counter = "";
    /**
     * Lowest accepted payment in validateAmount; it stays 0.0 unless something assigns it.
     */
    public double minAmount;
    /**
     * The due-bill rows passed to the detail dialog when the dues link is tapped.
     */
    public ArrayList<PartialStatementItem> partialStatements;

    public AmountValidator amountFormatter;
    private BillAmountWatcher amountWatcher;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diyalo_mimevel_confirm, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        payBillBtn.setOnClickListener(this);
        viewDetail.setOnClickListener(this);
        // counter is already set here because onViewCreated runs before onStart; the comparison
        // ignores case, so "h2o" also matches.
        if (counter.equalsIgnoreCase("H2O")) {
            // Watches the typed amount while it is entered.
            ListenerHolder amountHolder = new ListenerHolder();
            // This local shadows the field but refers to the same bound view.
            EditText totalPayableAmount = this.totalPayableAmount;
            amountWatcher = new BillAmountWatcher(amountHolder, totalPayableAmount);
            totalPayableAmount.addTextChangedListener(amountWatcher);
            amountHolder.listener = new BillAmountListener();
        }
    }

    /**
     * The holder's listener that BillAmountWatcher casts to reach this fragment.
     */
    public class BillAmountListener implements ConfirmListener {
        /**
         * Exposes the enclosing fragment instance to whatever code holds this listener.
         */
        public final DiyaloMimevelConfirmFragment fragment = DiyaloMimevelConfirmFragment.this;
    }

    @Override
    public void onStop() {
        super.onStop();
        // This undoes the listeners set in onStart, so the button and link ignore taps until onStart runs
        // again.
        payBillBtn.setOnClickListener(null);
        viewDetail.setOnClickListener(null);
        // Removes the same watcher instance that onStart added, so repeated start/stop cycles do
        // not stack duplicate watchers.
        totalPayableAmount.removeTextChangedListener(amountWatcher);
    }

    @Override
    public void onAllValid() {
        // Re-enables the pay button by restoring its click handler; with onInvalid this gates
        // payment on the validator's verdict.
        payBillBtn.setOnClickListener(this);
    }

    @Override
    public void onInvalid() {
        // With the handler cleared, taps on the pay button do nothing until onAllValid runs.
        payBillBtn.setOnClickListener(null);
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        viewUnbinder = ButterKnife.bind(this, v);
        // Arguments are parsed on every view creation, so counter, merchantCode and the bill
        // data are read again when state is restored.
        {
            Bundle params = getArguments();
            /*Extract the necessary params*/
            assert params != null;
            counter = params.getString("counter");
            String khaneparaReponse = params.getString("billData");
            // requireNonNull makes a missing merchant code fail here with a NullPointerException
            // rather than later at payment time.
            merchantCode = Objects.requireNonNull(params.getString("merchantCode"));

            // Only "Diyalo" (any case) takes the response mapper; every other counter, including
            // "H2O", goes through the customer mapper.
            if (counter.equalsIgnoreCase("Diyalo")) {
                // subscribeOn moves the mapping onto an IO thread, and observeOn brings the
                // results back to the main thread so the observer can update views.
                Observable.just(khaneparaReponse)
                        .flatMap(MimevelResponseMapper.INSTANCE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MimevelResponseObserver(this));
            }
            else {
                Observable.just(khaneparaReponse)
                        .flatMap(MimevelCustomerMapper.INSTANCE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MimevelCustomerObserver(this));

            }
        }

        // The validator is created with this fragment as its listener, so its callbacks land in
        // onAllValid and onInvalid.
        amountFormatter = new AmountValidator(DiyaloMimevelConfirmFragment.this, 10.0);
    }

    /**
     * Shows the layout only when the amount is positive.
     */
    public static void toggleVisibilityByAmount(DiyaloMimevelConfirmFragment mFragment, LinearLayout mView, String billAmount)   {
        // Double.valueOf throws on null or non-numeric text; for example "0.00" hides the layout
        // and "12.5" shows it.
        if (Double.valueOf(billAmount) > 0)  {
            mView.setVisibility(View.VISIBLE);
        }
        else   {
            mView.setVisibility(View.GONE);
        }
    }

    public final boolean validateAmount() {
        // The trimmed field text goes through the validator, and a null or empty result counts as
        // no amount.
        String amount = AppUtils.getTrimmedEditText(totalPayableAmount),
                validatedNetTotalAmount = amountFormatter.parseAmount(amount);

        if (validatedNetTotalAmount == null || validatedNetTotalAmount.isEmpty()) {
            // An unusable amount clears billAmount and the note and returns false, so the pay flow
            // stops.
            billAmount = "";
            tvAdvancePaymentNote.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvAdvancePaymentNote.setText(null);
            return false;
        } else {
            billAmount = validatedNetTotalAmount.trim();
            // With minAmount 500 and an entry of 650, the note reads "Rs 150.0" followed by the
            // advance message, and the method returns true.
            if (Double.valueOf(validatedNetTotalAmount) > minAmount) {
                tvAdvancePaymentNote.setTextColor(getResources().getColor(R.color.green));
                tvAdvancePaymentNote.setText(
                        AppUtils.newStringBuilder("Rs ")
                                .append(Double.valueOf(validatedNetTotalAmount) - minAmount)
                                .append(" ")
                                .append(getResources().getString(R.string.advance_amount_message))
                                .toString());
                return true;
            }
            else if (Double.valueOf(validatedNetTotalAmount) < minAmount) {
                tvAdvancePaymentNote.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvAdvancePaymentNote.setText(
                        AppUtils.newStringBuilder("At least Rs. ")
                                .append(minAmount)
                                .append(" must be paid.")
                                .toString());
                return false;
            }
            else   {
                // An amount exactly equal to minAmount passes with no note.
                tvAdvancePaymentNote.setText(null);
                return true;
            }
        }

    }

    @Override
    public void onClick(View v) {

        Bundle params;
        switch (v.getId()) {
            case R.id.diyaloConfirmPayBillBtn:
                params = new Bundle();
                if (counter.equalsIgnoreCase("H2O")) {
                    // The bundle carries the trimmed raw field text, not the billAmount value that
                    // validateAmount stores.
                    params.putString("billAmount",totalPayableAmount.getText().toString().trim());
                    params.putString("customerName", customerName);
                    params.putString("merchantCode", merchantCode);

                    // Text of one character or less is rejected before validation, so a single
                    // digit such as "5" shows "Enter Valid Amount".
                    if (totalPayableAmount.getText().toString().isEmpty() || totalPayableAmount.getText().toString().length() <= 1)   {
                        tvAdvancePaymentNote.setTextColor(getResources().getColor(R.color.colorPrimary));
                        tvAdvancePaymentNote.setText("Enter Valid Amount");
                    }
                    else if (validateAmount())   {
                        listener.openCompletionScreen(params);
                    }
                }
                else   {
                    // For counters other than "H2O", no validation runs here; whatever billAmount
                    // currently holds is forwarded, which may be null.
                    params.putString("billAmount", billAmount);
                    params.putString("customerName", customerName);
                    params.putString("merchantCode", merchantCode);
                    listener.openCompletionScreen(params);
                }
                break;

            case R.id.tv_viewDuesDetail:
                CommunityBillDialog pendingBillDetailList =  new CommunityBillDialog();
                Bundle arguments = new Bundle();
                // The dialog is told these are due bills and gets the partialStatements list under
                // its list key.
                arguments.putBoolean("isDueBill", true);
                arguments.putParcelableArrayList("keyWorldLinkBill", partialStatements);
                pendingBillDetailList.setArguments(arguments);

                // The dismiss listener wraps the dialog itself before it is shown.
                pendingBillDetailList.confirmListener = new ConfirmDialogDismissListener(pendingBillDetailList);
                pendingBillDetailList.show(getActivity().getSupportFragmentManager(), "Pending Bill Details");
                break;
        }
    }
}
