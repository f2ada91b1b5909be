/*
 * Send-money tab where the user enters a mobile number and an amount, or picks the number from
 * contacts or from recent recipients. onViewCreated builds the recent list and the
 * suggested-amount list, registers both fields as pending with an AmountValidator and attaches the
 * watchers; the validator's onAllValid and onInvalid callbacks show or hide the proceed container.
 * Tapping proceed re-checks both fields, hands the amount and number to the parent
 * SendMoneyFragment's listener and records a cashout-initiated event. ContactPickHandler turns a
 * picked contact's phone number into a ten-digit local number, rejecting a country code other than
 * 977. The click listener is attached only between onResume and onPause.
 */
package com.velvivan.brividex.Views.Fragments.SendMoney.TabFragment;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.SendMoney.SendMoneyFragment;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexMaskedEditText;

import app.analytics.cashout.CashoutEvent;
import app.base.RangeMapper;
import app.model.recent.PaymentRequestBase;
import app.model.recent.PostpaidRequest;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.BaseFragment;
import app.ui.base.TransactionBaseFragment;
import app.sendmoney.tab.callbacks.MobileContactPickTouchListener;
import app.sendmoney.tab.callbacks.MobileMaskedInputListener;
import app.sendmoney.tab.callbacks.MobileNumberTextWatcher;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;
import app.ui.SpacingItemDecoration;
import app.ui.recent.FavouriteManager;

import java.util.HashMap;
import java.util.List;

public class MobileNumberTab extends BaseFragment implements RadioOptionAdapter.RadioOptionListener, View.OnClickListener, AmountValidator.Listener, FavouriteManager.OptionListener {

    /**
     * Holds the digits last taken from the mobile field; the validators reset it to "" on failure,
     * so a failed check also clears what onClick would send.
     */
    public String mobileNumber = "";
    public String amount;
    public boolean amountFromSuggestion = false;

    public RecentView recentView;
    public AmountValidator fieldValidator;
    public RangeMapper amountRanges;
    public RadioOptionAdapter recentAdapter;

    public List<GenericRecyclerViewModel> suggestedAmounts;

    @BindView(R.id.sendMoneyMobileEdTxt)
    public BriviDexMaskedEditText mobileEdTxt;

    @BindView(R.id.sendMoneyAmountEdTxt)
    public EditText amountEdTxt;

    @BindView(R.id.sendMoneyAmountWrapper)
    public TextInputLayout amountWrapper;

    @BindView(R.id.sendMoneyMobileWrapper)
    public TextInputLayout mobileWrapper;

    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.mobileTabProceedContainer)
    public View bottomSheetProceedContainer;

    @BindView(R.id.mobileTabProceedBtn)
    public Button proceedBtn;

    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;

    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;

    @Override
    public View onCreateView(LayoutInflater head, @Nullable ViewGroup parent, @Nullable Bundle rider) {
        return head.inflate(R.layout.fragment_mobile_number_tab, parent, false);
    }

    /**
     * Returns the string from its first non-zero character: "00984" gives "984", and an all-zero
     * or empty string gives "".
     */
    public static String trimLeadingZeros(String mobileNumber) {
        for (int index = 0; index < mobileNumber.length(); index++) {
            if (mobileNumber.charAt(index) != '0') {
                return mobileNumber.substring(index);
            }
        }
        return "";
    }


    public final boolean validateAmount() {
        String amountStr = amountEdTxt.getText().toString().trim();
        // parseAmount returns null when the text is not an acceptable amount, and that null
        // selects the error branch below.
        String amountText = fieldValidator.parseAmount(amountStr);
        if (amountText != null) {
            amount = amountText + "";
            amountWrapper.setError(null);
            fieldValidator.setValidity(R.id.sendMoneyAmountEdTxt, true);
            // Looks the accepted amount up in the AmountRangeMap ranges.
            amountRanges.findValueForAmount(amount);
            return true;
        } else {
            fieldValidator.setValidity(R.id.sendMoneyAmountEdTxt, false);
            amountWrapper.setError(getResources().getString(R.string.minium_send_money));
            amount = "";
            return false;
        }
    }


    /**
     * A number passes only if it has exactly ten characters and its first three match one of the
     * listed prefixes; each result is also reported to the validator so the proceed container
     * stays in step.
     */
    public final boolean validateMobileNumber() {
        boolean isOperator;
        if (mobileNumber.length() != 10) {
            mobileWrapper.setError(getString(R.string.incorrect_mobile_no));
            mobileNumber = "";
            fieldValidator.setValidity(R.id.sendMoneyMobileEdTxt, false);
            return false;
        } else {
            String networkPrefix = mobileNumber.substring(0, 3);
            Log.d("SendMoney", networkPrefix);
             // The prefixes are digits, so equalsIgnoreCase here behaves like equals.
             isOperator = networkPrefix.equalsIgnoreCase("984") || networkPrefix.equalsIgnoreCase("986") ||
                      networkPrefix.equalsIgnoreCase("985") ||
                      networkPrefix.equalsIgnoreCase("980") || networkPrefix.equalsIgnoreCase("981") || networkPrefix.equalsIgnoreCase("982")
                      || networkPrefix.equalsIgnoreCase("880") || networkPrefix.equalsIgnoreCase("974") || networkPrefix.equalsIgnoreCase("975") || networkPrefix.equalsIgnoreCase("976") || networkPrefix.equalsIgnoreCase("961") || networkPrefix.equalsIgnoreCase("988") || networkPrefix.equalsIgnoreCase("962");
            if (isOperator) {
                mobileWrapper.setError(null);
                fieldValidator.setValidity(R.id.sendMoneyMobileEdTxt, true);
                return true;
            }
            else{

                mobileWrapper.setError("Currently, we support NTC, Ncell and SmartCell  numbers only.");

                mobileNumber = "";
                fieldValidator.setValidity(R.id.sendMoneyMobileEdTxt, false);
                return false;
            }

        }
    }



    @Override
    public void onInvalid() {
        setProceedVisible(false);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden container takes no layout space.
     */
    public final void setProceedVisible(boolean visible) {
        if (visible) {
            bottomSheetProceedContainer.setVisibility(View.VISIBLE);
        } else {
            bottomSheetProceedContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAllValid() {
        setProceedVisible(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mobileTabProceedBtn:
                // The && short-circuits, so the amount is checked only once the number passes;
                // either failure shows its error and nothing is sent.
                if (validateMobileNumber() && validateAmount()) {
                    Bundle bundle = new Bundle();
                    // The completion screen reads these values under the keys "amount" and
                    // "mobileNo".
                    bundle.putString("amount", amount);
                    bundle.putString("mobileNo", mobileNumber);
                    ((SendMoneyFragment) getParentFragment()).listener.openCompletionScreen(bundle);


                    // The shared cashout event is cleared first, so getInstance is called with no
                    // instance left from an earlier flow.
                    CashoutEvent.instance = null;
                    CashoutEvent.getInstance().trackCashoutInitiated(mobileNumber, amount, "", "", "", "wallet",true,"");
                    hideKeyboard();
                }
                break;
        }
    }

    @Override
    public void onOptionSelected(GenericRecyclerViewModel option) {
        // Set before the text changes, so the flag is already true when the amount field's watcher
        // sees the suggested value.
        amountFromSuggestion = true;
        String selectedAmount = option.value;
        // Suggestions carry a "Rs " label, so "Rs 500" is entered as "500".
        amountEdTxt.setText(selectedAmount.replaceAll("Rs ", "").trim());
    }

    @Override
    public void onResult(PaymentRequestBase request) {
        // Assumes a recent-recipient pick always arrives as a PostpaidRequest and copies only its
        // mobile number into the field.
        PostpaidRequest req = (PostpaidRequest)request;
        mobileEdTxt.setText(req.getMobileNumber());
    }

    /**
     * Maps amount ranges to fixed labels: 100 to 5000 gives "Rs 5", 5000.01 to 10000 gives "Rs
     * 10", 10000.01 to 20000 gives "Rs 20".
     */
    public class AmountRangeMap extends RangeMapper {

        @Override
        public void loadRanges(HashMap<Range, String> ranges) {
            ranges.put(new Range(100, 5000), "Rs 5");
            ranges.put(new Range(5000.01, 10000), "Rs 10");
            ranges.put(new Range(10000.01, 20000), "Rs 20");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set only while resumed and removed in onPause, so a tap while the
        // fragment is paused does nothing.
        proceedBtn.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        proceedBtn.setOnClickListener(null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle rider) {
        ButterKnife.bind(this, view);

        recentView = new RecentView(getContext(),null,favLayout);
        recentContainer.addView(recentView);
        recentAdapter = new RadioOptionAdapter(this);
        recyclerView.setAdapter(recentAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(15));
        // Both fields are marked pending right after the validator is created and the container is
        // hidden, so proceed stays hidden until each field reports valid.
        fieldValidator = new AmountValidator(this,10);
        amountRanges = new AmountRangeMap();
        setProceedVisible(false);
        fieldValidator.markPending(R.id.sendMoneyMobileEdTxt);
        fieldValidator.markPending(R.id.sendMoneyAmountEdTxt);
        amountEdTxt.addTextChangedListener(new MobileNumberTextWatcher(this));

        mobileEdTxt.setValueListener(new MobileMaskedInputListener(this));
        mobileEdTxt.setOnTouchListener(new MobileContactPickTouchListener(this));

        // The suggested amounts are given to the adapter only on a fresh creation, not when
        // restoring from saved state.
        if (rider==null) {
            recentAdapter.setItems(suggestedAmounts);
        }
        FavouriteManager instance = FavouriteManager.getInstance();
        instance.module = TransactionConstants.Module.SEND_MONEY;
        FavouriteManager instance2 = FavouriteManager.instance;
        instance2.enabled = false;
        instance2.titleRes = R.string.recent_recipent;
        // Registers this tab so a chosen recent recipient comes back through onResult.
        instance2.callback = this;
        recentView.setConfiguration(instance2);
    }

    /**
     * Reads the NUMBER column of the picked contact, so the result's URI must point at a
     * phone-number row.
     */
    public class ContactPickHandler implements TransactionBaseFragment.ActivityResultListener {

        @Override
        public void onResult(Intent data, Bundle state) {
            Cursor c = null;
            try {
                Uri uri = data.getData();
                c = getActivity().getContentResolver().query(uri, null, null, null, null);
                c.moveToFirst();
                String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Strips everything but digits and dots, then leading zeros: "+977-9841234567"
                // becomes "9779841234567".
                String regularMobile = MobileNumberTab.trimLeadingZeros(number.replaceAll("[^\\d.]", ""));
                // Reversing puts the last ten digits, the local number, at the front. In the
                // example, "7654321489779" is 13 long, the part after index 10 is "779", which
                // reversed gives the country code "977" and is accepted.
                String reverseRegularMobile = new StringBuilder(regularMobile).reverse().toString();
                String mobile;
                if (reverseRegularMobile.length() > 10) {
                    mobile = MobileNumberTab.trimLeadingZeros(reverseRegularMobile.substring(10, reverseRegularMobile.length()));
                    String countryCode = new StringBuilder(mobile).reverse().toString();
                    if (!countryCode.equalsIgnoreCase("977")) {
                        AppUtils.showMessage(getContext(), getResources().getString(R.string.invalid_mobile_no));
                        return;
                    }
                }
                // Takes the last ten digits in their normal order, "9841234567" in the example;
                // fewer than ten digits throw StringIndexOutOfBoundsException.
                mobile = new StringBuilder(reverseRegularMobile.substring(0, 10)).reverse().toString();
                if (mobileEdTxt != null) {
                    mobileEdTxt.setText(mobile);
                }
            } catch (Exception e) {
                // That exception clears the field and marks it invalid with an error; any other
                // exception is caught and leaves the field unchanged.
                if (e instanceof StringIndexOutOfBoundsException) {
                    mobileEdTxt.setText("");
                    fieldValidator.setValidity(R.id.sendMoneyMobileEdTxt, false);
                    mobileWrapper.setError(getString(R.string.invalid_mobile_no));
                    mobileNumber = "";
                }
            } finally {
                // The cursor is closed on every path, including the early return for a wrong
                // country code.
                if (c != null) {
                    c.close();
                }
            }
        }
    }
}
