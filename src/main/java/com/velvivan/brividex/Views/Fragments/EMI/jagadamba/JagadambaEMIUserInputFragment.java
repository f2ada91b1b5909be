/*
 * Collects an EMI payment for one lender. Six inputs are watched and validated on each change, and
 * the submit button's style follows the validator's verdict. A valid submit records an analytics
 * event and asks the host listener for the completion screen. The presenter built in onViewCreated
 * is cast to EmipTransactionPresenter at every call: onTransactionReady copies the inputs into
 * fields and fetches the merchant, onResult submits the loan from that copy, onPaymentFailure with
 * code 100 continues through performEmipTransaction, and onBankCodeReceived pays with the PIN.
 * onPaymentSuccess turns the charge info into a review screen and a running total, which
 * onTransactionStatus then shows on the success screen with the stored charges.
 */
package com.velvivan.brividex.Views.Fragments.EMI.jagadamba;


import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.analytics.emi.EmiEvent;
import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.contract.payment.PaymentContract;
import app.zenberex.transaction.EmipTransactionPresenter;
import app.model.response2.TransactionResponse;
import app.emi.response.EmiResponse;
import app.ui.base.TransactionBaseFragment;
import app.emi.jagadamba.handlers.DistrictClickListener;
import app.emi.jagadamba.handlers.VehicleTypeClickListener;
import app.showroom.model.ShowroomResponse;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;

/**
 * Serves as the presenter's PaymentContract view, the validator's listener, the submit button's
 * click handler and the review screen's callback, so each step of the flow comes back to this one
 * object.
 */
public class JagadambaEMIUserInputFragment extends TransactionBaseFragment implements PaymentContract, TransactionReviewFragmentV2.OnPinRequestListener, View.OnClickListener, AmountValidator.Listener, NewTransactionReviewFragment.ResultCallback {

    public static final int REQUEST_CODE = 0;

    @BindView(R.id.submitEmiData)
    public CustomFloatingButton btnSubmitEmidData;
    @BindView(R.id.input_customer_id)
    public CustomMaterialInput inputCustomerId;

    @BindView(R.id.input_customer_name)
    public CustomMaterialInput inputCustomerName;
    @BindView(R.id.input_customer_address)
    public CustomMaterialInput inputCustomerAddress;
    @BindView(R.id.input_vehicle_type)
    public CustomMaterialInput inputVehicleType;
    @BindView(R.id.input_vehicle_number)
    public CustomMaterialInput inputVehicleNumber;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    public SharedPreferences preferences;
    /**
     * Typed as the callback interface but only ever assigned an EmipTransactionPresenter in
     * onViewCreated; every cast below relies on that, and any call before onViewCreated would meet
     * null.
     */
    public PaymentContract.PaymentCallback presenter;
    /**
     * Payable total, set in onPaymentSuccess as amount plus service charge minus cashback and read
     * again in onTransactionStatus.
     */
    public Double totalAmount;
    public AmountValidator fieldValidator;
    /**
     * These three keep the raw strings from the charge info. Each is set only when a reply carries
     * it, so otherwise it keeps what an earlier reply left, or stays null.
     */
    public String cashback;
    public String rewardPoints;
    public String serviceCharge;
    /**
     * Values copied in onTransactionReady and reused by onResult and the payment calls; they stay
     * null until onTransactionReady has run.
     */
    public String district;
    public String customerId;
    public String amount;
    public String providerCode;
    public String customerName;
    public String customerAddress;
    public String vehicleType;
    public String vehicleNumber;
    public String userMobileNumber;
    public String userFullName;
    /**
     * Copied from a code-100 failure reply and passed straight on to performEmipTransaction.
     */
    public String emiToken;
    public String emiReference;
    public String emiRemarks;
    public String emiMessage;
    public GenericSearchListFragment searchListFragment;


    @Override
    public void onTransactionStatus(TransactionResponse response, String desc) {
        setProgressVisible(false, "");
        // The amount shown is totalAmount; with amount 1000, charge 10 and cashback 5 it is
        // 1005.0, as String.valueOf renders a Double.
        TransactionSuccessModel successViewModel = new TransactionSuccessModel(
                "Example Finance",
                "",
                R.drawable.ico_jagadamba,
                response.getTransactionId(),
                String.valueOf(totalAmount)
        );

        // Rows read the inputs as they are now, not the copy from onTransactionReady. The address
        // and vehicle number rows appear only when those inputs are non-empty.
        ArrayList<FieldModel> fieldModelArrayList = new ArrayList<>();
        fieldModelArrayList.add(new FieldModel("TranId", response.getTransactionId()));
        fieldModelArrayList.add(new FieldModel("Owner Name", inputCustomerName.getEditText().getText().toString()));
        if (!inputCustomerAddress.getEditText().getText().toString().isEmpty()) {
            fieldModelArrayList.add(new FieldModel("Owner Address", inputCustomerAddress.getEditText().getText().toString()));
        }
        fieldModelArrayList.add(new FieldModel("Customer ID", inputCustomerId.getEditText().getText().toString()));
        fieldModelArrayList.add(new FieldModel("Vehicle Type", inputVehicleType.getEditText().getText().toString()));
        String getVehicleNumber = inputVehicleNumber.getEditText().getText().toString();
        if (!getVehicleNumber.isEmpty()) {
            fieldModelArrayList.add(
                    new FieldModel(
                            "Vehicle Number", (getVehicleNumber.isEmpty() ? " - " : getVehicleNumber)
                    )
            );
        }
        fieldModelArrayList.add(new FieldModel("Amount", "Rs. " + amount));
        // A charge of null, "0" or "" adds no row. The check is on the string, so "0.00" is not
        // equal to "0" and still gets a row.
        if (serviceCharge != null && !serviceCharge.equals("0")) {
            if (!serviceCharge.isEmpty()) {
                fieldModelArrayList.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));
            }
        }
        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty()) {
            fieldModelArrayList.add(new FieldModel("Cashback", "Rs. " + cashback));
        }
        // Reward points follow the same null, "0" and empty rule but are shown with a " pts"
        // suffix instead of the Rs. prefix.
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            fieldModelArrayList.add(new FieldModel("Reward Points", rewardPoints + " pts"));
        }
        listener.showTransactionSuccess(successViewModel, fieldModelArrayList);
        // Recorded as a success with the stored cashback and reward strings, either of which may
        // be null.
        EmiEvent.getInstance().trackTransactionCompleted(cashback,rewardPoints,true,null);
    }

    @Override
    public void onBillLoaded(ShowroomResponse showroomResponse, String desc) {
        //Nothing to do
    }
    @Override
    public void onPaymentSuccess(CashBackInfo cashBackInfo, String desc) {
        setProgressVisible(false, "");
        // amount is read from the input again here, replacing the trimmed copy from
        // onTransactionReady. It is later parsed with Double.parseDouble, which throws on a
        // non-numeric string.
        amount = AppUtils.sanitizeAmount(inputAmount.getEditText().getText().toString());
        // A null charge info counts as a failed verification and shows desc, or a fixed message
        // when desc is null.
        if (cashBackInfo == null) {
            EmiEvent.getInstance().trackEmiVerified(false,desc);
            showErrorScreen(desc != null ? desc : "Something went wrong", null);
        } else {
            Bundle bundle = new Bundle();
            // This MODULE value is replaced by the DEFAULT value set further down before the
            // bundle is passed on.
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DMAT.toString());
            ArrayList<TransactionReviewInfoItemViewModel> transactionReviewInfoItemViewModelArrayList = new ArrayList<>();
            String paidAmount = "Rs " + amount;

            transactionReviewInfoItemViewModelArrayList.add(new TransactionReviewInfoItemViewModel("Transaction Amount", paidAmount, false, false));
            // The total starts at the entered amount, adds the charge and subtracts the cashback,
            // e.g. 1000 + 10 - 5 = 1005.0. An absent or empty charge or cashback leaves it
            // unchanged.
            totalAmount = Double.parseDouble(amount);

            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                transactionReviewInfoItemViewModelArrayList.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
                totalAmount = totalAmount + Double.parseDouble(cashBackInfo.charge);
                serviceCharge = cashBackInfo.charge;
            }

            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel cashbackInfoItemViewModel = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
                cashbackInfoItemViewModel.index = R.color.cashback_color;
                transactionReviewInfoItemViewModelArrayList.add(cashbackInfoItemViewModel);
                totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
                cashback = cashBackInfo.cashback;
            }

            // Integer.valueOf throws on a non-integer string such as "2.5". Only a positive count
            // stores rewardPoints and adds the three reward keys to the bundle.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                rewardPoints = cashBackInfo.rewardPoint;
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }

            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Example Finance");
            bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.ico_jagadamba);
            bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputCustomerId.getEditText().getText().toString());
            bundle.putDouble(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), totalAmount);
            // The module is reported as DEFAULT on the review screen
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DEFAULT.toString());
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "EMI");
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(),getContext().getString(R.string.actual_paying));
            TransactionReviewFragmentV2InfoViewModel transactionReviewFragmentV2InfoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", transactionReviewInfoItemViewModelArrayList);

            // Hands the review rows and the bundle to the host listener with this fragment as the
            // callback.
            listener.openTransactionReview(transactionReviewFragmentV2InfoViewModel, bundle, this);
            EmiEvent.getInstance().trackEmiVerified(true,null);
        }
    }

    @Override
    public void showProgress(boolean status, String desc) {
        setProgressVisible(status, desc);
    }

    @Override
    public void onInvalid() {
        // Called when the validator reports a field as invalid; only the button's style is changed
        // here.
        btnSubmitEmidData.applyEnabledStyle(false);
    }

    @Override
    public void onPaymentFailure(EmiResponse emiResponse, String desc) {
        // Response code 100 is the one case that goes on to performEmipTransaction; the bank code
        // becomes the token, the account number the reference and the reference id the message.
        if (emiResponse != null && emiResponse.getResponseCode() == 100) {
            emiToken = emiResponse.getBankCode();
            emiReference = emiResponse.getAccountNumber();
            if (emiResponse.getMerchantName() != null) {
                emiRemarks = emiResponse.getMerchantName();
            }
            else {
                // A missing merchant name is sent as a single space rather than null.
                emiRemarks = " ";
            }
            emiMessage = emiResponse.getReferenceId();
            ((EmipTransactionPresenter) presenter).performEmipTransaction(emiToken, emiReference, emiRemarks, amount, providerCode, emiMessage, district);
        }else {
            // Progress is hidden only on this error branch; the code-100 branch leaves it visible
            // while the follow-up call runs.
            setProgressVisible(false, "");
            showErrorScreen(desc, null);
        }
    }

    @Override
    public void onTransactionReady() {
        // district comes from consumePendingTitle, not from an input field.
        district = consumePendingTitle();
        customerId = inputCustomerId.getEditText().getText().toString().trim();
        // The address is kept untrimmed, while the customer ID, name, vehicle number and amount
        // are trimmed.
        customerAddress = inputCustomerAddress.getEditText().getText().toString();
        vehicleType = inputVehicleType.getEditText().getText().toString();
        // An empty vehicle number is stored as "" and any other value is trimmed, so a field of
        // spaces alone becomes "".
        if (inputVehicleNumber.getEditText().getText().toString().isEmpty()) {
            vehicleNumber = "";
        }
        else {
            vehicleNumber = inputVehicleNumber.getEditText().getText().toString().trim();
        }
        customerName = inputCustomerName.getEditText().getText().toString().trim();
        // Both preference reads default to "" when the key is absent.
        userFullName = preferences.getString("userFullName", "");
        userMobileNumber = preferences.getString("user_mobile_number", "");
        providerCode = "JCIPL";
        // This trimmed amount is the one onResult submits, until onPaymentSuccess replaces it with
        // the sanitized value.
        amount = inputAmount.getEditText().getText().toString().trim();
        ((EmipTransactionPresenter) presenter).fetchEmipMerchant(providerCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jagadamba_emi_payment, container, false);
    }

    @Override
    public void onDestroy() {
        // Clears the presenter's pending tasks after the superclass step; this depends on
        // onViewCreated having assigned the presenter.
        super.onDestroy();
        ((BasePresenter) presenter).disposables.clearTasks();
    }

    /**
     * Pays with the district, amount and provider code stored by earlier steps, plus the PIN given
     * here.
     */
    public void onBankCodeReceived(String pin) {
        ((EmipTransactionPresenter) presenter).payEmip(district, amount, pin, providerCode);
    }

    /**
     * An empty field or a value below 100 fails, so "99" fails and "100" passes. A failure sets
     * the error text and a pass clears it.
     */
    public final boolean validateAmount() {
        if (inputAmount.getEditText().getText().toString().isEmpty()) {
            inputAmount.setError(getString(R.string.emi_invalid_amount));
            return false;
        }
        // Double.valueOf throws on non-numeric text; onViewCreated restricts this field to number
        // input.
        double amount = Double.valueOf(inputAmount.getEditText().getText().toString());
        if (amount < 100) {
            inputAmount.setError(getString(R.string.emi_invalid_amount));
            return false;
        }
        inputAmount.setError(null);
        return true;
    }

    public final boolean validateCustomerId() {
        // Any ID shorter than five characters fails, which also covers the empty case, so "abcd"
        // fails and "abcde" passes.
        if (inputCustomerId.getEditText().getText().toString().isEmpty() || inputCustomerId.getEditText().getText().toString().length() < 5) {
            inputCustomerId.setError(getString(R.string.emi_invalid_customer_id));
            return false;
        }
        inputCustomerId.setError(null);
        return true;
    }

    /**
     * These non-empty checks follow one pattern: show the field's error string on failure and
     * clear it with setError(null) on success.
     */
    public final boolean validateCustomerAddress() {
        if (inputCustomerAddress.getEditText().getText().toString().isEmpty()) {
            inputCustomerAddress.setError(getString(R.string.emi_invalid_owner_address));
            return false;
        }
        inputCustomerAddress.setError(null);
        return true;
    }

    /**
     * Called when the validator reports every field as valid; only the button's style is changed
     * here.
     */
    @Override
    public void onAllValid() {
        btnSubmitEmidData.applyEnabledStyle(true);
    }

    public final boolean validateCustomerName() {
        if (inputCustomerName.getEditText().getText().toString().isEmpty()) {
            inputCustomerName.setError(getString(R.string.emi_invalid_owner_name));
            return false;
        }
        inputCustomerName.setError(null);
        return true;
    }

    public final boolean validateVehicleNumber() {
        if (inputVehicleNumber.getEditText().getText().toString().isEmpty()) {
            inputVehicleNumber.setError(getString(R.string.emi_invalid_vehicle_number));
            return false;
        }
        inputVehicleNumber.setError(null);
        return true;
    }

    public final boolean validateVehicleType() {
        if (inputVehicleType.getEditText().getText().toString().isEmpty()) {
            inputVehicleType.setError(getString(R.string.emi_invalid_vehicle_type));
            return false;
        }
        inputVehicleType.setError(null);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    /**
     * Each text change reruns the validator for the given id and reports the result under that
     * same id, so the error text and the button style update as the user types.
     */
    public final void attachValidator(CustomMaterialInput materialInput, int inputId) {
        materialInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An id with no matching case makes the watcher do nothing.
                switch (inputId) {
                    case R.id.input_amount:
                        fieldValidator.setValidity(R.id.input_amount, validateAmount());
                        break;
                    case R.id.input_customer_id:
                        fieldValidator.setValidity(R.id.input_customer_id, validateCustomerId());
                        break;
                    case R.id.input_customer_address:
                        fieldValidator.setValidity(R.id.input_customer_address, validateCustomerAddress());
                        break;
                    case R.id.input_customer_name:
                        fieldValidator.setValidity(R.id.input_customer_name, validateCustomerName());
                        break;
                    case R.id.input_vechile_type:
                        fieldValidator.setValidity(R.id.input_vechile_type, validateVehicleType());
                        break;
                    case R.id.input_vehicle_number:
                        fieldValidator.setValidity(R.id.input_vehicle_number, validateVehicleNumber());
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The bundle is ignored; the loan is submitted from the fields copied in onTransactionReady,
     * with "" as the first argument.
     */
    @Override
    public void onResult(Bundle bundle) {
        ((EmipTransactionPresenter) presenter).submitShowroomLoan("", customerId, customerAddress, vehicleType, vehicleNumber, customerName, userFullName, userMobileNumber, providerCode, amount, district);
    }

    /**
     * showError and showMessage both end on the error screen.
     */
    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        showErrorScreen(message, null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submitEmiData) {
            // The checks short-circuit in this order, so a tap shows the error of the first
            // failing field only, and later fields keep their previous error state.
            if (validateCustomerId() && validateCustomerName() && validateCustomerAddress() && validateVehicleType() && validateVehicleNumber() && validateAmount()) {
                // The shared instance is cleared before getInstance, so the initiated event is
                // recorded on whatever getInstance returns once it is null.
                EmiEvent.instance = null;
                // customerId, customerAddress, vehicleNumber, vehicleType and userFullName are the
                // stored fields as they stand, not the current inputs; the amount and name are
                // read from the inputs.
                EmiEvent.getInstance().trackEmiInitiated(customerId,customerAddress,vehicleNumber,vehicleType,userFullName,"Example Finance",providerCode,
                        inputAmount.getEditText().getText().toString(),inputCustomerName.getEditText().getText().toString(),
                        true,null);
                // Valid input ends here by asking the host listener for the completion screen with
                // no arguments.
                listener.openCompletionScreen(null);
            }
        }
    }

    @Override
    public void onResume() {
        // Resumes the presenter after the superclass step, posting the replies queued while paused.
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // With adjust-resize the window shrinks while the keyboard is open, so the lower inputs
        // and the button stay reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Binding must come before any use of the annotated views below.
        ButterKnife.bind(this, view);
        preferences = BRIVIDEXApplication.sharedPreferences;
        presenter = new EmipTransactionPresenter(this);
        fieldValidator = new AmountValidator(this);
        btnSubmitEmidData.setOnClickListener(this);
        // The address field takes taps through DistrictClickListener instead of typed text, so it
        // gets an arrow and no configureEditText call.
        inputCustomerAddress.getEditText().setOnClickListener(new DistrictClickListener(this));

        // markPending is called for the same six ids the watchers report under, before any watcher
        // is attached.
        fieldValidator.markPending(R.id.input_customer_id);
        fieldValidator.markPending(R.id.input_customer_name);
        fieldValidator.markPending(R.id.input_customer_address);
        fieldValidator.markPending(R.id.input_vechile_type);
        fieldValidator.markPending(R.id.input_vehicle_number);
        fieldValidator.markPending(R.id.input_amount);

        attachValidator(inputCustomerId, R.id.input_customer_id);
        attachValidator(inputCustomerName, R.id.input_customer_name);
        attachValidator(inputCustomerAddress, R.id.input_customer_address);
        attachValidator(inputVehicleType, R.id.input_vechile_type);
        attachValidator(inputVehicleNumber, R.id.input_vehicle_number);
        attachValidator(inputAmount, R.id.input_amount);

        inputCustomerId.setHelperAndHint("Enter customer id", "Customer ID");
        inputCustomerId.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);

        inputCustomerName.setHelperAndHint("Enter Owner name", "Owner name");
        inputCustomerName.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);

        inputCustomerAddress.setHelperAndHint("Select District", "Owner address");
        inputCustomerAddress.setArrowDrawableRight();

        inputVehicleType.setHelperAndHint("Select Vehicle type", "Vehicle Type");
        inputVehicleType.setArrowDrawableRight();
        // The vehicle type field, like the address, is chosen through a click listener rather than
        // typed.
        inputVehicleType.getEditText().setOnClickListener(new VehicleTypeClickListener(this));

        inputVehicleNumber.setHelperAndHint("Enter Vehicle number", "Vehicle Number");
        inputVehicleNumber.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);

        inputAmount.setHelperAndHint("Enter Amount", "Amount");
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);

        // Puts "Rs. " before the amount input.
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
    }
}
