/*
 * Shows the recipient read from a scanned QR code and takes the amount to send. onViewCreated
 * binds the views, sets up the amount field and registers it as pending with an AmountValidator,
 * whose onAllValid and onInvalid callbacks turn the proceed button's enabled style on and off. The
 * recipient's name and number come from the fragment arguments, and the proceed click listener is
 * attached only when those arguments exist.
 */
package com.velvivan.brividex.Views.Fragments.SendMoney.TabFragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import app.analytics.cashout.CashoutEvent;
import app.ui.base.TransactionBaseFragment;
import app.sendmoney.tab.callbacks.AmountSendClickListener;
import app.sendmoney.tab.callbacks.AmountTextWatcher;
import app.brividex.helpers.AmountValidator;

public class AfterQrScanFragmentTab extends TransactionBaseFragment implements AmountValidator.Listener{



    @BindView(R.id.tv_customer_name)
    public NunitoSemiBoldTextView tv_customer_name;

    @BindView(R.id.tv_mobile_number)
    public NunitoRegularTextView tv_mobile_number;

    @BindView(R.id.et_send_money_amount)
    public EditText et_send_money_amount;

    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;

    @BindView(R.id.btn_proceed)
    public CustomFloatingButton btn_proceed;


    public AmountValidator amountValidator;
    public String msisdn = "";
    public String customerName = "";
    public String pendingText="";


    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onInvalid() {
        btn_proceed.applyEnabledStyle(false);
    }

    @Override
    public View onCreateView(LayoutInflater head, @Nullable ViewGroup parent, @Nullable Bundle rider) {
        return head.inflate(R.layout.fragment_afterqrscan_fragment_tab, parent, false);
    }


    /**
     * Empty input fails with the "enter amount" error, otherwise the text is parsed as an integer
     * and anything below 10 fails with the minimum error: "5" fails, "25" returns true. The error
     * is cleared first, so a passing value leaves no old message behind.
     */
    public boolean validateAmount(String amountText) {
        int amount=0;
        if(!amountText.isEmpty()) {
            amount=Integer.parseInt(amountText);
            inputAmount.setError("");
        }
        if (amountText.isEmpty()) {
            inputAmount.setError(getString(R.string.err_enter_amount));
            return false;
        } else if(amount < 10) {
            inputAmount.setError(getString(R.string.minium_send_money));
            return false;

        }

        return true;
    }

    @Override
    public void onAllValid() {
        btn_proceed.applyEnabledStyle(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle rider) {
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();

        // The hint is the amount string and the helper text is empty.
        inputAmount.setHelperAndHint("", getContext().getResources().getString(R.string.amount));
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.getControlInputLayout().setPrefixText("Rs. ");

        // Replaces the bound view with the edit text inside the custom input, so later reads of
        // this field use the field the user types into.
        et_send_money_amount=inputAmount.getEditText();

        amountValidator = new AmountValidator(this);
        // Registers the amount field as not yet valid before the watcher starts reporting changes.
        amountValidator.markPending(R.id.input_amount);
        inputAmount.getEditText().addTextChangedListener(new AmountTextWatcher(this,R.id.input_amount));

        // Clears the shared cashout event instance left from any earlier flow.
        CashoutEvent.instance = null;


        if(bundle != null){

            msisdn = bundle.getString("sendMoneyQrCodeScannerDataMsisdn");
            customerName = bundle.getString("sendMoneyQrCodeScannerDataName");
            String displayName = "";
            try {
                // Underscores become spaces, so "A_B" is shown as "A B"; a missing name throws
                // NullPointerException, which is caught and leaves the name empty.
                displayName = customerName.replaceAll("_", " ");
            }catch (NullPointerException e){
                // no name in the arguments: show an empty name
            }
            tv_customer_name.setText(displayName);
            // Splits the number 3-3-rest, so "9841234567" is shown as "984-123-4567".
            tv_mobile_number.setText(msisdn.substring(0, 3) + "-" + msisdn.substring(3, 6) + "-" + msisdn.substring(6, msisdn.length()));

            btn_proceed.setOnClickListener(new AmountSendClickListener(this));
        }

    }


}
