/*
 * Collects six loan-payment fields, validates them as they are typed, and walks a payment through
 * a chain of presenter callbacks that must arrive in order. onViewCreated registers every field
 * with an AmountValidator, whose onAllValid and onInvalid callbacks restyle the submit button;
 * onClick re-checks all fields and opens the completion screen. onTransactionReady then copies the
 * PIN and field values into instance fields. Those fields, with the amount rewritten in
 * onPaymentSuccess, are what onBankCodeReceived, onResult and onPaymentFailure send to
 * EmipTransactionPresenter. onTransactionStatus finally builds the success screen from the charge,
 * cashback and reward values kept by onPaymentSuccess.
 */
package com.velvivan.brividex.Features.emi.hulas;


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
import app.emi.listeners.DistrictPickerClickListener;
import app.emi.listeners.VehicleTypePickerClickListener;
import app.showroom.model.ShowroomResponse;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;

/**
 * EMI payment form for Hulas (opened from the EMI listing by R.layout.fragment_hulas_emi_payment),
 * on the flow of the other EMI screens: customer ID, owner name, owner district (picked through
 * DistrictPickerClickListener), vehicle type (VehicleTypePickerClickListener), vehicle number and
 * amount. Submit opens the PIN request; onTransactionReady fetches the merchant's bank code, the
 * service charge leads to the review screen, and onResult submits the loan.
 */
public class HulasEMIPaymentFragment extends TransactionBaseFragment implements PaymentContract, TransactionReviewFragmentV2.OnPinRequestListener, View.OnClickListener, AmountValidator.Listener, NewTransactionReviewFragment.ResultCallback {

    /**
     * Shown on the success screen, sent with the analytics events and put into the review bundle
     * as the provider name.
     */
    public static final String PROVIDER_NAME = "Hulas";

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
    /**
     * The application-wide preferences, read for the user's full name and mobile number while a
     * payment is prepared.
     */
    public SharedPreferences preferences;
    /**
     * Created in onViewCreated as an EmipTransactionPresenter. It is cast back to that type for
     * each payment call, and to BasePresenter in the lifecycle methods, so those casts hold only
     * while this assignment is kept.
     */
    public PaymentContract.PaymentCallback presenter;
    /**
     * Amount plus service charge minus cashback, computed in onPaymentSuccess and shown on the
     * success screen; for 1000 with charge 10 and cashback 5 it is 1005.0.
     */
    public Double totalAmount;
    public AmountValidator fieldValidator;
    /**
     * Cashback, reward points and service charge are cleared at the start of every successful
     * charge lookup, filled only from non-empty values, and read back when building the success
     * rows.
     */
    public String cashback;
    public String rewardPoints;
    public String serviceCharge;
    /**
     * PIN taken in onTransactionReady and sent with payEmip, the loan submission and the follow-up
     * EMIP transaction.
     */
    public String pin;
    /**
     * The customer and vehicle values are captured in onTransactionReady, so onResult and
     * onPaymentFailure send what the form held when the PIN came back, not any later edits.
     */
    public String customerId;
    /**
     * Trimmed field text in onTransactionReady, then replaced by AppUtils.sanitizeAmount in
     * onPaymentSuccess; that later value is what the loan submission and EMIP transaction receive.
     */
    public String amount;
    public String providerCode;
    public String customerName;
    public String customerAddress;
    public String vehicleType;
    public String vehicleNumber;
    public String userMobileNumber;
    public String userFullName;
    public GenericSearchListFragment searchListFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hulas_emi_payment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Makes the activity window resize when the keyboard opens, so the lower inputs and the
        // submit button can scroll into view; this applies to the whole host window, not only this
        // fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Binding must come before any use of the annotated inputs below; until then they are
        // null.
        ButterKnife.bind(this, view);
        preferences = BRIVIDEXApplication.sharedPreferences;
        // No merchant code for this lender stands in the tree; the upper-cased listing key is
        // used, as the MAW and AGNI screens send theirs.
        providerCode = "HULAS";
        presenter = new EmipTransactionPresenter(this);
        fieldValidator = new AmountValidator(this);
        btnSubmitEmidData.setOnClickListener(this);
        // The address field is filled through the district picker when tapped, which is why it
        // gets no configureEditText call below.
        inputCustomerAddress.getEditText().setOnClickListener(new DistrictPickerClickListener(this));

        // Each of the six ids is marked pending here and later reported through setValidity by its
        // own watcher from attachValidator; the validator's onAllValid and onInvalid then drive
        // the submit button style.
        fieldValidator.markPending(R.id.input_customer_id);
        fieldValidator.markPending(R.id.input_customer_name);
        fieldValidator.markPending(R.id.input_customer_address);
        fieldValidator.markPending(R.id.input_vehicle_type);
        fieldValidator.markPending(R.id.input_vehicle_number);
        fieldValidator.markPending(R.id.input_amount);

        attachValidator(inputCustomerId, R.id.input_customer_id);
        attachValidator(inputCustomerName, R.id.input_customer_name);
        attachValidator(inputCustomerAddress, R.id.input_customer_address);
        attachValidator(inputVehicleType, R.id.input_vehicle_type);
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
        inputVehicleType.getEditText().setOnClickListener(new VehicleTypePickerClickListener(this));

        inputVehicleNumber.setHelperAndHint("Enter Vehicle number", "Vehicle Number");
        inputVehicleNumber.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);

        inputAmount.setHelperAndHint("Enter Amount", "Amount");
        // Numeric keyboard and the Done action, since amount is the last field; the other typed
        // inputs use Next.
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submitEmiData) {
            // The && chain stops at the first failing check, so a tap shows only that field's
            // error; for example, a four-character customer ID leaves the later fields unchecked.
            if (validateCustomerId() && validateCustomerName() && validateCustomerAddress() && validateVehicleType() && validateVehicleNumber() && validateAmount()) {
                customerId = inputCustomerId.getEditText().getText().toString().trim();
                customerAddress = inputCustomerAddress.getEditText().getText().toString();
                vehicleType = inputVehicleType.getEditText().getText().toString();
                vehicleNumber = inputVehicleNumber.getEditText().getText().toString().trim();
                // Read here because the initiation event needs the user's name before
                // onTransactionReady has run.
                userFullName = preferences.getString("userFullName", "");
                EmiEvent.instance = null;
                EmiEvent.getInstance().trackEmiInitiated(customerId, customerAddress, vehicleNumber, vehicleType, userFullName, PROVIDER_NAME, providerCode,
                        inputAmount.getEditText().getText().toString(), inputCustomerName.getEditText().getText().toString(),
                        true, null);
                // Opens the PIN screen; the payment continues in onTransactionReady once it
                // returns.
                listener.openCompletionScreen(null);
            }
        }
    }

    /**
     * Runs when the PIN screen completes. It is the only place that sets pin, customerName and
     * userMobileNumber, so onResult depends on it having run first.
     */
    @Override
    public void onTransactionReady() {
        // The PIN entered on the completion screen comes back as the pending title.
        pin = consumePendingTitle();
        customerId = inputCustomerId.getEditText().getText().toString().trim();
        customerAddress = inputCustomerAddress.getEditText().getText().toString();
        vehicleType = inputVehicleType.getEditText().getText().toString();
        // An empty field stays empty; otherwise the value is trimmed, so whitespace-only text also
        // ends up empty.
        if (inputVehicleNumber.getEditText().getText().toString().isEmpty()) {
            vehicleNumber = "";
        } else {
            vehicleNumber = inputVehicleNumber.getEditText().getText().toString().trim();
        }
        customerName = inputCustomerName.getEditText().getText().toString().trim();
        userFullName = preferences.getString("userFullName", "");
        // A missing preference yields an empty string rather than null.
        userMobileNumber = preferences.getString("user_mobile_number", "");
        // The amount is trimmed here, and the merchant lookup that follows answers through
        // onBankCodeReceived.
        amount = inputAmount.getEditText().getText().toString().trim();
        ((EmipTransactionPresenter) presenter).fetchEmipMerchant(providerCode);
    }

    /**
     * Second step: the bank code from fetchEmipMerchant goes with the stored PIN, amount and
     * provider code into payEmip, whose charge details arrive in onPaymentSuccess.
     */
    @Override
    public void onBankCodeReceived(String bankCode) {
        ((EmipTransactionPresenter) presenter).payEmip(pin, amount, bankCode, providerCode);
    }

    /**
     * Turns the charge lookup into the review screen. A null CashBackInfo is treated as failure;
     * otherwise service charge and cashback rows are added only when their strings are non-null
     * and non-empty.
     */
    @Override
    public void onPaymentSuccess(CashBackInfo cashBackInfo, String desc) {
        setProgressVisible(false, "");
        // amount is replaced with the sanitized field text before parsing; Double.parseDouble
        // below throws if that text is not numeric.
        amount = AppUtils.sanitizeAmount(inputAmount.getEditText().getText().toString());
        if (cashBackInfo == null) {
            EmiEvent.getInstance().trackEmiVerified(false, desc);
            // Falls back to a generic message when no description came with the failure.
            showErrorScreen(desc != null ? desc : "Something went wrong", null);
        } else {
            Bundle bundle = new Bundle();
            // Reset before filling so values from an earlier attempt cannot reach the success
            // rows.
            serviceCharge = null;
            cashback = null;
            rewardPoints = null;
            ArrayList<TransactionReviewInfoItemViewModel> reviewItems = new ArrayList<>();
            reviewItems.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amount, false, false));
            totalAmount = Double.parseDouble(amount);
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                reviewItems.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
                // Example: amount 1000 and charge "10" give a total of 1010.0 at this point.
                totalAmount = totalAmount + Double.parseDouble(cashBackInfo.charge);
                serviceCharge = cashBackInfo.charge;
            }
            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel cashbackItem = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
                cashbackItem.index = R.color.cashback_color;
                reviewItems.add(cashbackItem);
                // Cashback lowers the total; with cashback "5" the 1010.0 above becomes 1005.0.
                totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
                cashback = cashBackInfo.cashback;
            }
            // Reward data is kept only for a positive count: "0" leaves rewardPoints null and adds
            // no reward keys to the bundle.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                rewardPoints = cashBackInfo.rewardPoint;
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }
            // The bundle carries display and analytics details for the review screen; NUMBER is
            // the raw customer ID text, not the trimmed customerId.
            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), PROVIDER_NAME);
            bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.ico_hulas);
            bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputCustomerId.getEditText().getText().toString());
            bundle.putDouble(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), totalAmount);
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DEFAULT.toString());
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "EMI");
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
            TransactionReviewFragmentV2InfoViewModel infoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", reviewItems);
            // This fragment is passed as the review's ResultCallback, so the flow continues in its
            // onResult.
            listener.openTransactionReview(infoViewModel, bundle, this);
            EmiEvent.getInstance().trackEmiVerified(true, null);
        }
    }

    /**
     * Third step: submits the loan with the values captured in onTransactionReady and the amount
     * from onPaymentSuccess, sending an empty string as the first argument.
     */
    @Override
    public void onResult(Bundle bundle) {
        ((EmipTransactionPresenter) presenter).submitShowroomLoan("", customerId, customerAddress, vehicleType, vehicleNumber, customerName, userFullName, userMobileNumber, providerCode, amount, pin);
    }

    @Override
    public void onPaymentFailure(EmiResponse emiResponse, String desc) {
        // Response code 100 from the loan submission continues to the EMIP transaction.
        if (emiResponse != null && emiResponse.getResponseCode() == 100) {
            // A missing merchant name becomes a single space in the remarks.
            String remarks = emiResponse.getMerchantName() != null ? emiResponse.getMerchantName() : " ";
            ((EmipTransactionPresenter) presenter).performEmipTransaction(emiResponse.getBankCode(), emiResponse.getAccountNumber(), remarks, amount, providerCode, emiResponse.getReferenceId(), pin);
        } else {
            // Any other outcome, including a null response, hides progress and shows desc on the
            // error screen.
            setProgressVisible(false, "");
            showErrorScreen(desc, null);
        }
    }

    /**
     * Final step: builds the success screen. Owner address and vehicle number rows appear only
     * when their fields are non-empty. Service charge, cashback and reward rows appear only when
     * the value is non-null, non-empty and not exactly "0".
     */
    @Override
    public void onTransactionStatus(TransactionResponse response, String desc) {
        setProgressVisible(false, "");
        // totalAmount is the figure computed in onPaymentSuccess, turned into text with
        // String.valueOf, so 1005.0 becomes "1005.0".
        TransactionSuccessModel successModel = new TransactionSuccessModel(PROVIDER_NAME, "", R.drawable.ico_hulas, response.getTransactionId(), String.valueOf(totalAmount));
        ArrayList<FieldModel> fieldModels = new ArrayList<>();
        fieldModels.add(new FieldModel("TranId", response.getTransactionId()));
        fieldModels.add(new FieldModel("Owner Name", inputCustomerName.getEditText().getText().toString()));
        if (!inputCustomerAddress.getEditText().getText().toString().isEmpty()) {
            fieldModels.add(new FieldModel("Owner Address", inputCustomerAddress.getEditText().getText().toString()));
        }
        fieldModels.add(new FieldModel("Customer ID", inputCustomerId.getEditText().getText().toString()));
        fieldModels.add(new FieldModel("Vehicle Type", inputVehicleType.getEditText().getText().toString()));
        String vehicleNumberText = inputVehicleNumber.getEditText().getText().toString();
        if (!vehicleNumberText.isEmpty()) {
            fieldModels.add(new FieldModel("Vehicle Number", vehicleNumberText));
        }
        // Uses the sanitized amount from onPaymentSuccess rather than the field text.
        fieldModels.add(new FieldModel("Amount", "Rs. " + amount));
        if (serviceCharge != null && !serviceCharge.isEmpty() && !serviceCharge.equals("0")) {
            fieldModels.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));
        }
        if (cashback != null && !cashback.isEmpty() && !cashback.equals("0")) {
            fieldModels.add(new FieldModel("Cashback", "Rs. " + cashback));
        }
        if (rewardPoints != null && !rewardPoints.isEmpty() && !rewardPoints.equals("0")) {
            fieldModels.add(new FieldModel("Reward Points", rewardPoints + " pts"));
        }
        listener.showTransactionSuccess(successModel, fieldModels);
        EmiEvent.getInstance().trackTransactionCompleted(cashback, rewardPoints, true, null);
    }

    @Override
    public void onBillLoaded(ShowroomResponse showroomResponse, String desc) {
    }

    @Override
    public void showProgress(boolean status, String desc) {
        setProgressVisible(status, desc);
    }

    /**
     * Errors and plain messages both end on the error screen, by way of showMessage.
     */
    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        showErrorScreen(message, null);
    }

    /**
     * AmountValidator calls these two as fields change; they only restyle the button, and onClick
     * still runs every validator on its own.
     */
    @Override
    public void onAllValid() {
        btnSubmitEmidData.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        btnSubmitEmidData.applyEnabledStyle(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).detach();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    /**
     * Clears the presenter's pending disposables once the fragment is being destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((BasePresenter) presenter).disposables.clearTasks();
    }

    /**
     * A customer ID needs at least five characters, counted before trimming: "1234" fails and
     * "12345" passes. Each validator sets or clears its field's error, so calling it also updates
     * the screen.
     */
    public final boolean validateCustomerId() {
        if (inputCustomerId.getEditText().getText().toString().length() < 5) {
            inputCustomerId.setError(getString(R.string.emi_invalid_customer_id));
            return false;
        }
        inputCustomerId.setError(null);
        return true;
    }

    public final boolean validateCustomerName() {
        if (inputCustomerName.getEditText().getText().toString().isEmpty()) {
            inputCustomerName.setError(getString(R.string.emi_invalid_owner_name));
            return false;
        }
        inputCustomerName.setError(null);
        return true;
    }

    public final boolean validateCustomerAddress() {
        if (inputCustomerAddress.getEditText().getText().toString().isEmpty()) {
            inputCustomerAddress.setError(getString(R.string.emi_invalid_owner_address));
            return false;
        }
        inputCustomerAddress.setError(null);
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

    public final boolean validateVehicleNumber() {
        if (inputVehicleNumber.getEditText().getText().toString().isEmpty()) {
            inputVehicleNumber.setError(getString(R.string.emi_invalid_vehicle_number));
            return false;
        }
        inputVehicleNumber.setError(null);
        return true;
    }

    /**
     * The amount must be present and at least 100: "99" fails and "100" passes. The empty check
     * comes first, so Double.valueOf never sees an empty string.
     */
    public final boolean validateAmount() {
        if (inputAmount.getEditText().getText().toString().isEmpty()
                || Double.valueOf(inputAmount.getEditText().getText().toString()) < 100) {
            inputAmount.setError(getString(R.string.emi_invalid_amount));
            return false;
        }
        inputAmount.setError(null);
        return true;
    }

    /**
     * Each text change revalidates that one field and reports it to fieldValidator under its id.
     */
    public final void attachValidator(CustomMaterialInput materialInput, int inputId) {
        materialInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // inputId is captured from the attachValidator call, so each watcher reruns only
                // its own field's validator and reports under the same id; an id outside the six
                // matches no case and does nothing.
                switch (inputId) {
                    case R.id.input_customer_id:
                        fieldValidator.setValidity(R.id.input_customer_id, validateCustomerId());
                        break;
                    case R.id.input_customer_name:
                        fieldValidator.setValidity(R.id.input_customer_name, validateCustomerName());
                        break;
                    case R.id.input_customer_address:
                        fieldValidator.setValidity(R.id.input_customer_address, validateCustomerAddress());
                        break;
                    case R.id.input_vehicle_type:
                        fieldValidator.setValidity(R.id.input_vehicle_type, validateVehicleType());
                        break;
                    case R.id.input_vehicle_number:
                        fieldValidator.setValidity(R.id.input_vehicle_number, validateVehicleNumber());
                        break;
                    case R.id.input_amount:
                        fieldValidator.setValidity(R.id.input_amount, validateAmount());
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
