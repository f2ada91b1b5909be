/*
 * Collects customer, vehicle and amount details for an EMI payment to one of three providers and
 * runs the payment through an EmipTransactionPresenter. onViewCreated picks the module name,
 * provider code and customer ID length from the arguments. It also wires text watchers that
 * revalidate each field and report it to an AmountValidator, which toggles the submit button
 * style. onTransactionReady copies the inputs into fields and asks the presenter for the merchant.
 * The presenter callbacks build the review screen, continue a response coded 100 and show the
 * success or error screen, all sharing the session, amount and charge fields.
 */
package com.velvivan.brividex.Views.Fragments.EMI.maw;


import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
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
import app.emi.maw.inputlisteners.DistrictClickListener;
import app.emi.maw.inputlisteners.VehicleTypeClickListener;
import app.showroom.model.ShowroomResponse;
import app.util.AppUtils;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The fragment passes itself as the listener to the presenter, the validator, the review screen
 * and the click listeners, so every result reaches it through these interface methods.
 */
public class MAWEMIUserInputFragment extends TransactionBaseFragment implements PaymentContract,
        TransactionReviewFragmentV2.OnPinRequestListener,  View.OnClickListener,AmountValidator.Listener, NewTransactionReviewFragment.ResultCallback{

    /**
     * Starts as "MAW Investment" unless the arguments change it. It is used as the toolbar title,
     * the provider name in the review bundle and the title of the success screen.
     */
    public String moduleName = "MAW Investment";
    /**
     * These fields are set only by onTransactionReady, from the inputs and preferences, and are
     * read by onResult for the loan submission. They stay null until it runs.
     */
    public String customerId;
    public String customerAddress;
    public String vehicleType;
    public String vehicleNumber;
    public String customerName;
    public String userFullName;
    public String userMobileNumber;
    public String providerCode;
    /**
     * Holds the trimmed input after onTransactionReady and is replaced by the sanitized input in
     * onPaymentSuccess. This is the amount sent to payEmip, performEmipTransaction and
     * submitShowroomLoan, and the one shown on the success screen.
     */
    public String amount;

    /**
     * Always created as an EmipTransactionPresenter in onViewCreated; the methods cast it back to
     * that type.
     */
    public PaymentContract.PaymentCallback presenter;
    /**
     * Taken from consumePendingTitle in onTransactionReady and passed to each presenter call that
     * takes a session.
     */
    public String sessionId;
    public AmountValidator inputValidator;
    /**
     * Computed only in onPaymentSuccess. If onTransactionStatus runs before that, String.valueOf
     * turns the null into the text "null".
     */
    public Double totalAmount;
    /**
     * Set in onPaymentSuccess only when the charge is present. These fields are never reset here,
     * so they keep the last values given, and onTransactionStatus reads them.
     */
    public String serviceCharge;
    public String cashback;
    public String rewardPoints;
    public SharedPreferences preferences;

    /**
     * Filled only by onPaymentFailure when the response code is 100, then handed straight to
     * performEmipTransaction.
     */
    public String verificationRef;
    public String verificationToken;
    public String verificationMessage;
    public String verificationStatus;
    /**
     * Default of 8 applies unless onViewCreated matches a known module name. It must be final before
     * configureEditText reads it for the customer ID field.
     */
    public int customerIdLength = 8;
    public static final int defaultValue = 0;
    public GenericSearchListFragment searchListFragment;

    /**
     * ButterKnife.bind in onViewCreated fills these views, so they are null before that call.
     */
    @BindView(R.id.submitEmiData)
    public CustomFloatingButton btnSubmitEmidData;

    @BindView(R.id.input_customer_id)
    public CustomMaterialInput inputCustomerId;

    @BindView(R.id.input_customer_name)
    public CustomMaterialInput inputCustomerName;

    @BindView(R.id.input_customer_address)
    public CustomMaterialInput inputCustomerAddress;

    @BindView(R.id.input_vechile_type)
    public CustomMaterialInput inputVehicleType;

    @BindView(R.id.input_vehicle_number)
    public CustomMaterialInput inputVehicleNumber;

    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_maw_emi_payment, viewGroup, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the lower inputs and
        // the submit button stay reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Binding has to come before any use of the bound views below.
        ButterKnife.bind(this, view);
        preferences = BRIVIDEXApplication.sharedPreferences;

        // If the arguments are null, the host bundle is used. If both are null, the module name stays
        // at its initial value.
        Bundle args = getArguments();
        if (args == null) {
            args = getHostBundle();
        }
        if (args != null) {
            // "from" gives the starting name. A SUBMODULE of maw, venture or agni overrides it,
            // and any other SUBMODULE value keeps the "from" name.
            moduleName = args.getString("from", "MAW Investment");
            if(args.getString("SUBMODULE") != null){
                Log.d("SUBMODULE",args.getString("SUBMODULE"));
                String submodule =  args.getString("SUBMODULE");

                if(submodule.equals("maw")){
                    moduleName = "MAW Investment";
                }else if(submodule.equals("venture")){
                    moduleName = "Venture Hire Purchase";
                }else if(submodule.equals("agni")){
                    moduleName = "Agni- Mahindra EMI";
                }
            }
        }
        listener.setToolbarTitle(moduleName);

        // The comparison ignores case. For example, SUBMODULE "agni" gives "Agni- Mahindra EMI",
        // which sets AGNI and a 15-character ID. A name that matches no branch keeps MAW and 8.
        providerCode = "MAW";
        if(moduleName.equalsIgnoreCase("MAW Investment")){
            providerCode = "MAW";
            customerIdLength = 8;
        }else if(moduleName.equalsIgnoreCase("Agni- Mahindra EMI")){
            providerCode = "AGNI";
            customerIdLength = 15;
        }else if(moduleName.equalsIgnoreCase("Venture Hire Purchase")){
            providerCode = "VHP";
            customerIdLength = 15;
        }
        presenter = new EmipTransactionPresenter(this);

        inputValidator = new AmountValidator(this);
        btnSubmitEmidData.setOnClickListener(this);
        // Taps on the address field go to DistrictClickListener, which is given this fragment.
        inputCustomerAddress.getEditText().setOnClickListener(new DistrictClickListener(this));


        // All six IDs are marked pending before their watchers are attached. Each ID given to
        // attachValidator must also have a case in its switch, or its edits are never reported.
        inputValidator.markPending(R.id.input_customer_id);
        inputValidator.markPending(R.id.input_customer_name);
        inputValidator.markPending(R.id.input_customer_address);
        inputValidator.markPending(R.id.input_vechile_type);
        inputValidator.markPending(R.id.input_vehicle_number);
        inputValidator.markPending(R.id.input_amount);

        attachValidator(inputCustomerId, R.id.input_customer_id);
        attachValidator(inputCustomerName, R.id.input_customer_name);
        attachValidator(inputCustomerAddress, R.id.input_customer_address);
        attachValidator(inputVehicleType, R.id.input_vechile_type);
        attachValidator(inputVehicleNumber, R.id.input_vehicle_number);
        attachValidator(inputAmount, R.id.input_amount);

        inputCustomerId.setHelperAndHint("Enter customer ID", "Customer ID");
        // customerIdLength must already be set by the provider branch above, because it is read
        // only here.
        inputCustomerId.configureEditText(InputType.TYPE_CLASS_TEXT, customerIdLength, EditorInfo.IME_ACTION_NEXT);

        inputCustomerName.setHelperAndHint(" Enter owner name", "Owner Name");
        inputCustomerName.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);

        inputCustomerAddress.setHelperAndHint("Select owner district", "Owner Address");
        inputCustomerAddress.setArrowDrawableRight();

        inputVehicleType.setHelperAndHint("Select vehicle type", "Vehicle Type");
        inputVehicleType.setArrowDrawableRight();
        // Taps on the vehicle type field go to VehicleTypeClickListener, in the same way as the
        // address field.
        inputVehicleType.getEditText().setOnClickListener(new VehicleTypeClickListener(this));

        inputVehicleNumber.setHelperAndHint("Enter vehicle number", "Vehicle Number");
        inputVehicleNumber.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);

        inputAmount.setHelperAndHint("Enter amount", "Amount");
        // The amount field is numeric and uses the Done action because it is the last input.
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");

    }



    @Override
    public void onPaymentSuccess(CashBackInfo cashBackInfo, String receiverMobileNumber) {

        // This overwrites the trimmed amount stored by onTransactionReady with the sanitized form
        // of the current input.
        amount = AppUtils.sanitizeAmount(inputAmount.getEditText().getText().toString());
        // With no cashback info, a failed verification is tracked and receiverMobileNumber is
        // shown as the error text. If it is null, "Something went wrong" is shown instead.
        if (cashBackInfo == null) {
            EmiEvent.getInstance().trackEmiVerified(false, receiverMobileNumber);
            showErrorScreen(receiverMobileNumber == null ? "Something went wrong" : receiverMobileNumber, null);

        } else {
            Bundle bundle = new Bundle();
            // The MODULE key is written again further down. That later putString replaces this
            // DMAT value.
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DMAT.toString());
            ArrayList<TransactionReviewInfoItemViewModel> reviewItems = new ArrayList<>();
            reviewItems.add(new TransactionReviewInfoItemViewModel("Transaction Amount", String.format("Rs %s", amount), false, false));
            // Double.parseDouble throws NumberFormatException on non-numeric text. For example,
            // amount "1000", charge "10" and cashback "5" give a total of 1000 + 10 - 5 = 1005.
            totalAmount = Double.parseDouble(amount);
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                reviewItems.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
                totalAmount = totalAmount + Double.parseDouble(cashBackInfo.charge);
                serviceCharge = cashBackInfo.charge;
            }
            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel cashbackItem = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
                cashbackItem.index = R.color.cashback_color;
                reviewItems.add(cashbackItem);
                totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
                cashback = cashBackInfo.cashback;
            }
            // Integer.valueOf throws on text that is not an integer. Only a positive count is
            // stored and added to the bundle.
            if(cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint).intValue()>0) {
                rewardPoints = cashBackInfo.rewardPoint;
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }
            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), moduleName);
            // A provider code that matches no branch keeps the MAW icon.
            int provider = R.drawable.ico_maw;
            if(providerCode.equalsIgnoreCase("MAW")){
                provider = R.drawable.ico_maw;
            }else if(providerCode.equalsIgnoreCase("AGNI")){
                provider = R.drawable.ic_agni_mahindra;
            }else if(providerCode.equalsIgnoreCase("VHP")){
                provider = R.drawable.ic_venture_hire_purchase;
            }
            bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), provider);
            bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputCustomerId.getEditText().getText().toString());
            // The total is formatted with two decimals in English digits, so 1005.0 becomes
            // "1005.00".
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.format(Locale.ENGLISH, "%.2f", totalAmount));
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DEFAULT.toString());
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "EMI");
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
            TransactionReviewFragmentV2InfoViewModel infoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", reviewItems);
            // The fragment is passed as the ResultCallback, so the review screen's result reaches
            // onResult.
            listener.openTransactionReview(infoViewModel, bundle, this);

            EmiEvent.getInstance().trackEmiVerified(true, null);
        }
    }


    @Override
    public void showMessage(String text) {

        showErrorScreen(text, null);
    }

    @Override
    public void showError(String text) {
        showMessage(text);
    }

    @Override
    public void showProgress(boolean show, String platformName) {

        setProgressVisible(show, platformName);
    }

    /**
     * Sends the PIN together with sessionId, amount and providerCode. These must already be set by
     * onTransactionReady and onPaymentSuccess.
     */
    public void onBankCodeReceived(String pin) {
        ((EmipTransactionPresenter) presenter).payEmip(sessionId, amount, pin, providerCode);
    }

    @Override
    public void onPaymentFailure(EmiResponse response, String error) {
        // Code 100 continues the payment instead of failing. The bank code, account number,
        // merchant name and reference ID are stored under the verification fields.
        if (response != null && response.getResponseCode() == 100) {
            verificationRef = response.getBankCode();
            verificationToken = response.getAccountNumber();
            if (response.getMerchantName() != null) {
                verificationMessage = response.getMerchantName();
            } else {
                // A null merchant name becomes a single space rather than null.
                verificationMessage = " ";
            }
            verificationStatus = response.getReferenceId();

            ((EmipTransactionPresenter) presenter).performEmipTransaction(verificationRef, verificationToken, verificationMessage, amount, providerCode, verificationStatus, sessionId);
        } else {
            // Any other response, including null, hides the progress and shows the given error.
            setProgressVisible(false, "");
            showErrorScreen(error, null);
        }
    }

    @Override
    public void onTransactionStatus(TransactionResponse response, String error) {
        // response must not be null, because getTransactionId is called on it. The error argument
        // is not read here.
        setProgressVisible(false, "");
        int provider = R.drawable.ico_maw;
        if(providerCode.equalsIgnoreCase("MAW")){
            provider = R.drawable.ico_maw;
        }else if(providerCode.equalsIgnoreCase("AGNI")){
            provider = R.drawable.ic_agni_mahindra;
        }else if(providerCode.equalsIgnoreCase("VHP")){
            provider = R.drawable.ic_venture_hire_purchase;
        }
        // The success amount is String.valueOf(totalAmount), so 1005 shows as "1005.0", not the
        // review's "1005.00".
        TransactionSuccessModel successModel = new TransactionSuccessModel(moduleName, "", provider, response.getTransactionId(), String.valueOf(totalAmount));
        ArrayList<FieldModel> fieldModels = new ArrayList<>();
        fieldModels.add(new FieldModel("TranId", response.getTransactionId()));
        fieldModels.add(new FieldModel("Owner Name", inputCustomerName.getEditText().getText().toString()));
        // The address row is added only when the field is not empty.
        if(!inputCustomerAddress.getEditText().getText().toString().isEmpty())
            fieldModels.add(new FieldModel("Owner Address", inputCustomerAddress.getEditText().getText().toString()));
        fieldModels.add(new FieldModel("Customer ID", inputCustomerId.getEditText().getText().toString()));
        fieldModels.add(new FieldModel("Vehicle Type", inputVehicleType.getEditText().getText().toString()));

        String valueOfInput = inputVehicleNumber.getEditText().getText().toString();
        // The vehicle number row is added only when the field is not empty.
        if(!valueOfInput.isEmpty()){
            fieldModels.add(new FieldModel("Vehicle Number",valueOfInput.isEmpty()?" - ":valueOfInput));
        }
        fieldModels.add(new FieldModel("Amount", "Rs. "+amount));

        // Each optional row is skipped for null, empty or exactly "0". A value such as "0.00"
        // still adds a row.
        if (serviceCharge != null && !serviceCharge.equals("") && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
            fieldModels.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));
        }
        if (cashback != null && !cashback.equals("") && !cashback.equals("0") && !cashback.isEmpty()) {
            fieldModels.add(new FieldModel("Cashback", "Rs. " + cashback));
        }
        if (rewardPoints != null && !rewardPoints.equals("") && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            fieldModels.add(new FieldModel("Reward Points", rewardPoints + " pts"));
        }
        listener.showTransactionSuccess(successModel, fieldModels);
        EmiEvent.getInstance().trackTransactionCompleted(cashback, rewardPoints, true, null);
    }

    @Override
    public void onBillLoaded(ShowroomResponse response, String amount) {

    }

    @Override
    public void onResult(Bundle bundle) {
        ((EmipTransactionPresenter) presenter).submitShowroomLoan("", customerId, customerAddress, vehicleType, vehicleNumber, customerName, userFullName, userMobileNumber, providerCode, amount,sessionId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.submitEmiData: {

                // The && chain stops at the first failing check. Only that field gets its error
                // set on this tap, and later fields keep their previous error state.
                if (validateCustomerId() && validateCustomerName() && validateCustomerAddress() &&
                        validateVehicleType() && validateVehicleNumber() && validateAmount()) {
                    EmiEvent.instance = null;
                    // customerId, customerAddress, vehicle fields and userFullName come from the
                    // last onTransactionReady and are null on the first submit. The amount and
                    // owner name are read straight from the inputs.
                    EmiEvent.getInstance().trackEmiInitiated(customerId, customerAddress, vehicleNumber, vehicleType, userFullName, "MAW Investment", providerCode,
                            inputAmount.getEditText().getText().toString(), inputCustomerName.getEditText().getText().toString(), true, null);

                    // The completion screen is opened with null, which ends the submit path in
                    // this method.
                    listener.openCompletionScreen(null);
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The presenter must be a BasePresenter, or this cast throws ClassCastException. The same
        // applies in onPause and onResume.
        super.onDestroy();
        ((BasePresenter) presenter).disposables.clearTasks();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }


    /**
     * Each validator sets the field's error text when the field is empty and clears it otherwise,
     * then returns the result. Both the submit button and the text watchers call them.
     */
    public final boolean validateCustomerId() {
        if (inputCustomerId.getEditText().getText().toString().isEmpty()) {
            inputCustomerId.setError(getString(R.string.emi_invalid_customer_id));
            return false;
        } else {
            inputCustomerId.setError(null);
        }
        return true;
    }

    public final boolean validateCustomerName() {
        if (inputCustomerName.getEditText().getText().toString().isEmpty()) {
            inputCustomerName.setError(getString(R.string.emi_invalid_owner_name));
            return false;
        } else {
            inputCustomerName.setError(null);
        }
        return true;
    }


    public final boolean validateCustomerAddress() {
        if (inputCustomerAddress.getEditText().getText().toString().isEmpty()) {
            inputCustomerAddress.setError(getString(R.string.emi_invalid_owner_address));
            return false;
        } else {
            inputCustomerAddress.setError(null);
        }
        return true;
    }

    public final boolean validateVehicleType() {
        if (inputVehicleType.getEditText().getText().toString().isEmpty()) {
            inputVehicleType.setError(getString(R.string.emi_invalid_vehicle_type));
            return false;
        } else {
            inputVehicleType.setError(null);
        }
        return true;
    }

    public final boolean validateVehicleNumber() {
        if (inputVehicleNumber.getEditText().getText().toString().isEmpty()) {
            inputVehicleNumber.setError(getString(R.string.emi_invalid_vehicle_number));
            return false;
        } else {
            inputVehicleNumber.setError(null);
        }
        return true;
    }

    public final boolean validateAmount() {

        if (inputAmount.getEditText().getText().toString().isEmpty()) {
            inputAmount.setError(getString(R.string.emi_invalid_amount));
            return false;
        } else {
            // Double.valueOf throws on non-numeric text. For example, "99" gets the error and
            // "100" passes, because only values below 100 are rejected.
            Double doubleInputRs = Double.valueOf(inputAmount.getEditText().getText().toString());
            if (doubleInputRs < 100) {
                inputAmount.setError(getString(R.string.emi_invalid_amount));
                return false;
            } else {
                inputAmount.setError(null);
            }
        }
        return true;
    }


    @Override
    public void onAllValid() {
        // AmountValidator was created with this fragment as its listener, so these two methods
        // only switch the submit button's enabled style.
        btnSubmitEmidData.applyEnabledStyle(true);

    }

    @Override
    public void onInvalid() {
        btnSubmitEmidData.applyEnabledStyle(false);
    }

    public final void attachValidator(CustomMaterialInput input, int inputId) {
        // Each watcher revalidates only its own field, on every text change, and stores the result
        // in inputValidator under that field's ID.
        input.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // inputId is captured when the watcher is created, so an ID with no case here is
                // silently ignored.
                switch (inputId) {
                    case R.id.input_customer_id:
                        inputValidator.setValidity(R.id.input_customer_id, validateCustomerId());
                        break;
                    case R.id.input_customer_name:
                        inputValidator.setValidity(R.id.input_customer_name, validateCustomerName());
                        break;
                    case R.id.input_customer_address:
                        inputValidator.setValidity(R.id.input_customer_address, validateCustomerAddress());
                        break;
                    case R.id.input_vechile_type:
                        inputValidator.setValidity(R.id.input_vechile_type, validateVehicleType());
                        break;
                    case R.id.input_vehicle_number:
                        inputValidator.setValidity(R.id.input_vehicle_number, validateVehicleNumber());
                        break;
                    case R.id.input_amount:
                        inputValidator.setValidity(R.id.input_amount, validateAmount());
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onTransactionReady() {
        // consumePendingTitle supplies the session ID used by every later presenter call.
        sessionId = consumePendingTitle();
        customerId = inputCustomerId.getEditText().getText().toString().trim();
        customerAddress = inputCustomerAddress.getEditText().getText().toString();
        vehicleType = inputVehicleType.getEditText().getText().toString();
        // An empty vehicle number is stored as "". The address and vehicle type are stored
        // untrimmed, while the ID, name, number and amount are trimmed.
        if (inputVehicleNumber.getEditText().getText().toString().isEmpty())
            vehicleNumber = "";
        else
            vehicleNumber = inputVehicleNumber.getEditText().getText().toString().trim();

        customerName = inputCustomerName.getEditText().getText().toString().trim();
        // Missing preference keys give empty strings, which are sent as-is to the loan submission.
        userFullName = preferences.getString("userFullName", "");
        userMobileNumber = preferences.getString("user_mobile_number", "");
        // The amount is stored as trimmed text before fetchEmipMerchant is called with the
        // provider code chosen in onViewCreated.
        amount = inputAmount.getEditText().getText().toString().trim();

        ((EmipTransactionPresenter) presenter).fetchEmipMerchant(providerCode);

    }

}
