/*
 * Confirms an electricity bill payment and collects the amount to pay. onViewCreated binds the
 * views and reads the service number, consumer id, counter and bill JSON from the arguments. It
 * then passes the JSON to an RxJava chain that maps it on the io scheduler and delivers the result
 * on the main thread to an ElectricityBillSubscriber holding this fragment. onStart attaches the
 * click and text listeners and onStop detaches them, so input is handled only while the fragment
 * is started. Each edit runs validateAmount, which toggles the pay button and the error text;
 * paying revalidates, opens the completion screen and records the details in the
 * ElectricityBillTransaction singleton.
 */
package com.velvivan.brividex.Features.Electricity.VIew.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.electricity.listeners.ElectricityBillSubscriber;
import app.electricity.listeners.StringToReceiptMapper;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.transaction.electricity.ElectricityBillTransaction;
import app.ui.base.TransactionBaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ElectricityPaymentConfirmFragmentNew extends TransactionBaseFragment
        implements View.OnClickListener, AmountValidator.Listener {
    @BindView(R.id.electricityConfirmPayBillBtn)
    public Button payBillBtn;

    @BindView(R.id.tv_name_value)
    public TextView neaCustomerName; // consumer's name

    @BindView(R.id.tv_counter_value)
    public TextView tvCounterValue; // Nea counter value

    @BindView(R.id.tv_scNo)
    public TextView neaScNo; // sc-no

    @BindView(R.id.tv_consumer_id)
    public TextView tvConsumerId; // Nea consumer Id

    @BindView(R.id.tv_amount)
    public TextView neaTotalAmount;

    @BindView(R.id.tv_see_bill)
    public TextView viewDetail;

    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount; // custom amount to pay


    public static final int DEFAULT_FLAG = 0;
    /**
     * userAmount is set only by a successful validateAmount and is the value sent as
     * keyBillUserAmount.
     */
    public String billJson, referenceId, userAmount, scNo, consumerId, counterValue;
    /**
     * A billAmount above zero enables the overpayment warning in the text watcher; it is also the
     * amount handed to BillDetailsFragment.
     */
    public double billAmount = 0.0;

    /**
     * A minAmount above zero switches validateAmount's helper and error text to the minimum-amount
     * wording; it does not change whether an amount is accepted.
     */
    public double minAmount = 0.0;
    public AmountValidator amountValidator;
    public TextInputEditText amountInput;
    /**
     * Kept so that onStop removes the same watcher instance that onStart added, not a new one.
     */
    private TextWatcher amountWatcher;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_electricity_confirmm_new, container, false);
    }


    /**
     * @param text text to be validated
     * @return TRUE if entered amount string is validated, otherwise FALSE.
     */
    public final boolean validateAmount(String text) {
        // The "Rs. " prefix is four characters, so it is stripped only when something follows it:
        // "Rs. 500" becomes "500", while a bare "Rs. " reaches the parser unchanged.
        if (text.length() > 4) {
            text = text.replace("Rs. ", "");
        }
        // A null from parseAmount is the only failure signal; any non-null result counts as valid.
        String parsedAmount = amountValidator.parseAmount(text);

        if (parsedAmount != null) {
            if (minAmount > 0) {
                inputAmount.getControlInputLayout().setHelperText(getActivity().getResources().getString(R.string.enter_advanced_amount));
            } else {
                inputAmount.getControlInputLayout().setHelperText("Rs. " + parsedAmount + " will be paid as advanced amount");
            }
            userAmount = parsedAmount + "";
            // Validity is recorded per field id in the validator, in step with the button being
            // enabled and fully opaque.
            amountValidator.setValidity(R.id.input_amount, true);
            inputAmount.setError(null);
            payBillBtn.setEnabled(true);
            payBillBtn.setAlpha(1);
            return true;
        }
        amountValidator.setValidity(R.id.input_amount, false);

        payBillBtn.setEnabled(false);
        payBillBtn.setAlpha(0.5f);
        // With a minimum set, the error names it; otherwise the amountValidator's advance message is
        // shown.
        if (minAmount > 0) {
            inputAmount.setError("Minimum payment amount must be " + minAmount);
        } else {
            inputAmount.setError(amountValidator.advanceMessage);
        }

        return false;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.electricityConfirmPayBillBtn:
                inputAmount.clearFocus();
                hideKeyboard();
                // Revalidates the current text instead of relying on the last watcher pass, so
                // userAmount matches what is submitted.
                if (validateAmount(amountInput.getText().toString())) {
                        inputAmount.getControlInputLayout().setHint(getActivity().getResources().getString(R.string.advance_amount_text));
                        Bundle amountToPay = new Bundle();
                        amountToPay.putString("keyReferenceId", referenceId);
                        amountToPay.putString("keyBillUserAmount", userAmount);
                        amountToPay.putString("menuName", neaCustomerName.getText().toString());

                        // The bundle carries the reference id, the validated amount and the shown
                        // customer name as menuName. The singleton is then updated with the raw
                        // input text, the name and the service number.
                        listener.openCompletionScreen(amountToPay);
                        ElectricityBillTransaction.getInstance().setBillDetails(amountInput.getText().toString(), neaCustomerName.getText().toString(), neaScNo.getText().toString());
                }
                break;
            case R.id.tv_see_bill:
                inputAmount.clearFocus();
                Bundle bundle = new Bundle();
                bundle.putString("keyNeaBillData", billJson);
                // billAmount is sent as a string, so 1200.0 becomes "1200.0", which
                // BillDetailsFragment shows after "Rs. ".
                bundle.putString("selectedAmountKey", "" + billAmount);
                BillDetailsFragment fragment = new BillDetailsFragment();
                fragment.setArguments(bundle);
                addFragment(fragment, "Bill");
                break;
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are attached here and cleared in onStop, so restarting the fragment never
        // stacks duplicate handlers.
        payBillBtn.setOnClickListener(this);
        viewDetail.setOnClickListener(this);
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        amountInput.addTextChangedListener(amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Validation runs first so that the button and error follow every edit; the rest
                // of the method only computes the overpayment warning.
                validateAmount(sequence.toString());
                double givenAmount = 0.0;
                // Text that is empty, exactly "Rs.", or not a number once "Rs. " is removed counts
                // as 0, which never triggers the warning.
                if(!sequence.toString().equalsIgnoreCase("Rs.") && sequence.toString() != null && !sequence.toString().isEmpty()){
                    String removedPrefix = sequence.toString().replace("Rs. ","");
                    if(removedPrefix != null && !removedPrefix.isEmpty()) {
                        try {
                            givenAmount = Double.parseDouble(removedPrefix);
                        } catch(Exception e){
                            givenAmount = 0.0;
                        }
                    } else {
                        givenAmount = 0.0;
                    }
                } else {
                    givenAmount = 0.0;
                }
                // With billAmount 1200 and input "Rs. 1500", the excess 300.0 is shown as the
                // message "300.0"; the amount stays valid and can still be paid.
                if(billAmount > 0.0 && billAmount < givenAmount){
                    String warning = "" + (givenAmount - billAmount);
                    AppUtils.showErrorMessage(warning);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        payBillBtn.setOnClickListener(null);
        viewDetail.setOnClickListener(null);
        amountInput.removeTextChangedListener(amountWatcher);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        amountInput = inputAmount.getEditText();
        // Allows numeric input of up to 6 characters and shows a Done action.
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);

        // Read Bundle
        if (getArguments() != null) {
            Bundle getBundleData = getArguments();
            billJson = getBundleData.getString("keyNeaBillData", "");
            Log.d("ElectricityBill",billJson);
            scNo = getBundleData.getString("keyNeaScNo", "");
            consumerId = getBundleData.getString("keyConsumerId", "");
            counterValue = getBundleData.getString("keyCounter", "");
            neaScNo.setText(scNo);
            tvConsumerId.setText(consumerId);
            tvCounterValue.setText(counterValue);
            Observable.just(billJson)
                    .map(StringToReceiptMapper.instance)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ElectricityBillSubscriber(ElectricityPaymentConfirmFragmentNew.this));
        }

        // These field settings run after the arguments are read, whether or not any arguments were
        // supplied.
        amountInput.setEnabled(true);
        inputAmount.setHelperAndHint(getActivity().getResources().getString(R.string.enter_advanced_amount),
                getActivity().getResources().getString(R.string.advance_amount_text));
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
    }

    @Override
    public void onTransactionReady(){
    }

    /**
     * Left empty: the button state comes from validateAmount, not from these validator callbacks.
     */
    @Override
    public void onAllValid() {

    }

    @Override
    public void onInvalid() {

    }


}
