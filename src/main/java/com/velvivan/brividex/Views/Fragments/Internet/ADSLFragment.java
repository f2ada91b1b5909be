/*
 * Runs a landline internet payment: the user enters a phone number, picks an unlimited or
 * volume-based package and enters or selects an amount, then pays in two network steps.
 * onViewCreated wires views, presenter, validator and the denomination lists. onClick validates
 * the inputs and opens the completion screen. onTransactionReady sends a confirm request with the
 * PIN. showTransactionReview opens the review screen with this fragment as callback.
 * onResult(Bundle) sends the final transaction message, and handleTopupResponse or handleResponse
 * end at showSuccess or an error screen. The fields amount, phoneNumber, pin, isVolumeBased,
 * amountText and the charge values are written in earlier steps and read in later ones, so the
 * steps must run in that order.
 */
package com.velvivan.brividex.Views.Fragments.Internet;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.model.charges.CashBackInfo;
import app.analytics2.InternetEvent;
import app.base.BasePresenter;
import app.base.view.PaymentContract;
import app.model.response2.CommissionResponse;
import app.model.response2.DenominationList;
import app.model.response2.TransactionResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.presenter.payment.AdslPaymentPresenter;
import app.data.JsonMapper;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.NtAdslCallback;
import app.payment.callbacks.NtadslPaymentCallback;
import app.payment.callbacks.SessionAdapter;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.TransactionBaseFragment;
import app.internet.listeners.AmountTextWatcher;
import app.internet.listeners.ContactPickerTouchListener;
import app.wallet.core.ui.fragment.adsl.PhoneNumberWatcher;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;
import app.ui.SpacingItemDecoration;
import app.ui.recent.FavouriteManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for its presenter, the validator listener, the denomination option listener,
 * the favourites callback and the review screen callback, so most of its public methods are
 * entered from those collaborators.
 */
public class ADSLFragment extends TransactionBaseFragment implements PaymentContract, View.OnClickListener, AmountValidator.Listener, RadioOptionAdapter.RadioOptionListener, FavouriteManager.OptionListener, TransactionReviewFragmentV2.OnPinRequestListener, NewTransactionReviewFragment.ResultCallback {

    /**
     * Selects the product code "ADSLV" (true) or "ADSLU" (false) in the confirm request, the
     * transaction message, analytics and saved history, and picks which denomination list the
     * adapter shows.
     */
    public boolean isVolumeBased = false;
    @BindView(R.id.radioBtnUnlimited)
    public RadioButton unlimitedRdBtn;
    @BindView(R.id.radioBtnVolumeBased)
    public RadioButton volumeBasedRdBtn;
    @BindView(R.id.internetFragmentProceedBtn)
    public CustomFloatingButton proceedBtn;
    /**
     * Holds the last accepted number, or "" after a rejected one; validatePhone and the contact
     * picker write it, and showSuccess and onResult(Bundle) read it.
     */
    public String phoneNumber = "";
    @BindView(R.id.input_phone_number)
    public CustomMaterialInput inputPhoneNumber;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    public PaymentContract.PaymentPresenter presenter;
    public AmountValidator inputValidator;
    public ModuleHistoryStore historyStore;
    /**
     * Set by validateAmount from the validator's parse result, so it is null after a failed check;
     * it is sent as "Amount" and inside the transaction message.
     */
    public String amount;
    public int providerIcon = R.drawable.adsl;
    public RadioOptionAdapter adapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    public RecentView recentView;
    /**
     * Captured in onTransactionReady and reused by onResult(Bundle) for the message body, so the
     * confirm step must run before the final one.
     */
    public String pin;
    /**
     * Both lists are filled only by onViewCreated on a fresh start and are swapped into the
     * adapter by updateDenoList.
     */
    public List<GenericRecyclerViewModel> unlimitedDenoList;
    public List<GenericRecyclerViewModel> volumeDenoList;
    /**
     * Set when the amount comes from a tapped denomination rather than typing.
     */
    public boolean isAmountAutoFilled = false;
    /**
     * Filled by showTransactionReview only when the confirm data carries a non-empty value, and
     * read by showSuccess to add optional rows.
     */
    public String serviceCharge, cashback, rewardPoints;
    /**
     * Amount plus service charge minus cashback, computed in showTransactionReview and shown on
     * the success screen.
     */
    public Double totalAmount;
    /**
     * Snapshot of the amount text taken at review time; showSuccess prints this rather than
     * re-reading the field.
     */
    public String amountText;

    @Override
    public void showProgress(boolean showProgressDialog, String message) {
        this.setProgressVisible(showProgressDialog, message);
    }

    /**
     * Validator callback; it only restyles the button, and clicks still reach onClick, which
     * validates again before moving on.
     */
    @Override
    public void onInvalid() {
        proceedBtn.applyEnabledStyle(false);

    }

    /**
     * A non-null cashBackInfo means the confirm step succeeded and the review opens; a null one
     * means failure, and transactionId then carries the error text for the error screen.
     */
    public void showTransactionReview(CashBackInfo cashBackInfo, String transactionId) {

        if (cashBackInfo != null) {


            amountText = inputAmount.getEditText().getText().toString();
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(),
                    TransactionConstants.AnalyticsValue.DMAT.toString());
            ArrayList<TransactionReviewInfoItemViewModel> infoList = new ArrayList<>();
            infoList.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs "+amountText,
                    false,false));

            // Relies on the amount field holding a plain number, as checked by validateAmount;
            // non-numeric text would make parseDouble throw. Example: amount "500", charge "10"
            // and cashback "5" give 500 + 10 - 5 = 505.
            totalAmount = Double.parseDouble(amountText);
            // Empty or missing charge adds no row and leaves serviceCharge at its previous value.
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                infoList.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge,
                        false, false));
                totalAmount = Double.parseDouble(cashBackInfo.charge) + totalAmount;
                serviceCharge = cashBackInfo.charge;
            }
            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback,
                        false, true);
                // Tags the cashback row with a colour resource through its index field so the
                // review screen can tint it.
                item.index = R.color.cashback_color;
                infoList.add(item);
                totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
                cashback = cashBackInfo.cashback;
            }

            // Integer.valueOf throws on a non-numeric reward value; only values above zero record
            // the reward and its analytics details.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                rewardPoints = cashBackInfo.rewardPoint;
                analyticsBundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                analyticsBundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                analyticsBundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }

            analyticsBundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(),
                    "Nt ADSL");
            analyticsBundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(),
                    providerIcon);
            analyticsBundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(),
                    false);
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputPhoneNumber.getEditText().getText().toString());
            analyticsBundle.putDouble(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), totalAmount);
            // A Bundle keeps one value per key, so this MODULE entry replaces the one written when
            // the bundle was created.
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(),
                    TransactionConstants.AnalyticsValue.RALRIREL.toString());
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(),
                    "Internet");
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), this.getContext().getString(R.string.actual_paying));

            TransactionReviewFragmentV2InfoViewModel reviewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", infoList);
            // Passes this fragment so the review screen can call back for the PIN step and the
            // final result.
            listener.openTransactionReview(reviewModel, analyticsBundle, this);
            InternetEvent.getInstance().trackInternetVerified(true, "");
        } else {
            InternetEvent.getInstance().trackInternetVerified(false, transactionId);
            // A null message falls back to generic text on the error screen.
            showErrorScreen(transactionId == null ? "Something went wrong" : transactionId, null);
        }
    }

    @Override
    public void showError(String errorMessage) {
        this.showMessageInSnackbar(errorMessage);
    }

    @Override
    public void onTransactionReady() {
        // Takes the PIN from the base class's pending slot; the confirm request below and the
        // later transaction message both use it.
        pin = this.consumePendingTitle();
        AdslPaymentPresenter paymentPresenter = (AdslPaymentPresenter) presenter;
        ((ADSLFragment) paymentPresenter.view).setProgressVisible(true, "Loading please wait");
        // The confirm request carries the session MSISDN, the PIN, the amount and the product
        // code; the session is also handed to the callback together with the request.
        JsonObject request = new JsonObject();
        request.addProperty("MSISDN", ((SessionData) paymentPresenter.delegate).getMsisdn());
        request.addProperty("Pin", pin);
        request.addProperty("DestinationMsisdn", "9800000000");
        request.addProperty("Keyword", "TPUP ");
        request.addProperty("Amount", amount);
        // Unlimited packages use "ADSLU" and volume-based ones "ADSLV", the same codes used in
        // onResult(Bundle).
        request.addProperty("Product", this.isVolumeBased ? "ADSLV" : "ADSLU");
        request.addProperty("ReferenceId", "");
        String token = ((SessionData) paymentPresenter.delegate).getAuthToken();
        SessionAdapter session = (SessionAdapter) paymentPresenter.delegate;
        ApiClient.createService().getConfirmResponse(token, request).enqueue(new ApiCallback<>(new NtAdslCallback(session, request)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_adsl, container, false);

    }

    /**
     * Handles the final transaction outcome: a non-null response goes to showSuccess with its
     * transaction id, otherwise the error text goes to the error screen.
     */
    public void handleTopupResponse(TransactionResponse response, String errorMessage) {
        if (response != null) {
            showSuccess(response.getTransactionId());
        } else {
            showErrorScreen(errorMessage, null);
        }
    }

    /**
     * Same routing as handleTopupResponse, but for a commission-style response.
     */
    public void handleResponse(CommissionResponse commissionResponse, String errorMessage) {
        if (commissionResponse != null) {
            showSuccess(commissionResponse.getTransactionId());
        } else {
            showErrorScreen(errorMessage, null);
        }
    }

    @Override
    public void onOptionSelected(GenericRecyclerViewModel model) {
        isAmountAutoFilled = true;
        inputAmount.getControlInputLayout().setPrefixText("Rs. ");
        inputAmount.getEditText().setText(model.value.replace("Rs ", "")); //necessary because prefix
        inputAmount.resetFocus(true);
    }

    /**
     * Fills the phone field from a contact picked through the contacts provider.
     */
    public class ContactPickListener implements ActivityResultListener {

        @Override
        public void onResult(Intent data, Bundle bundle) {
            Cursor cursor = null;
            try {
                Uri uri = data.getData();
                cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
                // The result of moveToFirst is not checked; an empty cursor makes the reads below
                // throw, and the catch block handles that.
                cursor.moveToFirst();

                int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                String phoneNumber = cursor.getString(phoneIndex);
                // Keeps only digits and dots. Example: "01-4123456" becomes "014123456".
                phoneNumber = phoneNumber.replaceAll("[^\\d.]", "");
                String pNo = new StringBuilder(phoneNumber).reverse().toString();
                // Only a result of exactly nine characters is accepted. Longer ones are rejected
                // here. Shorter ones make substring(0, 9) throw and go to the catch block. For
                // nine characters, the double reverse gives back the same string.
                if (pNo.length() > 9) {
                    //number is invalid (length>9)
                    inputPhoneNumber.getEditText().setText("");
                    inputValidator.setValidity(R.id.input_phone_number, false);
                    inputPhoneNumber.setError(getString(R.string.landline_number_empty));
                    ADSLFragment.this.phoneNumber = "";
                    return;
                }
                // Numbers shorter than 9 digits fail here and are handled in the catch block
                phoneNumber = new StringBuilder(pNo.substring(0, 9)).reverse().toString();

                // The field is only filled, and the validator told, when the edit text exists.
                if (inputPhoneNumber.getEditText() != null) {
                    inputPhoneNumber.getEditText().setText(phoneNumber);
                    ADSLFragment.this.phoneNumber = inputPhoneNumber.getEditText().getText().toString();
                    inputValidator.setValidity(R.id.input_phone_number, true);
                }
            } catch (Exception ex) {
                // Only the too-short case clears the field and shows the error; any other
                // exception is swallowed and leaves the field as it was.
                if (ex instanceof StringIndexOutOfBoundsException) {
                    inputPhoneNumber.getEditText().setText("");
                    inputValidator.setValidity(R.id.input_phone_number, false);
                    inputPhoneNumber.setError(getString(R.string.landline_number_empty));
                    ADSLFragment.this.phoneNumber = "";
                }
            } finally {
                // Closed in finally so the cursor is released on success, early return and
                // exception alike.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Saves the request to the module's history, which the recent list reads back through
     * onResult(PaymentRequestBase). It then tracks completion and builds the success screen from
     * values gathered at review time.
     */
    public final void showSuccess(String transactionId) {
        InternetPaymentRequest request = new InternetPaymentRequest();
        request.setAmount(amount);
        request.setCustomerID(phoneNumber);
        request.setVolumeBased(this.isVolumeBased);
        historyStore.saveHistory(TransactionConstants.Module.INTERNET_ADSL, request);
        InternetEvent.getInstance().trackCashbackCompleted(cashback,rewardPoints,true,"");

        // totalAmount is the value computed in showTransactionReview, so a review must have run
        // first.
        TransactionSuccessModel model = new TransactionSuccessModel("NT ADSL", "", providerIcon, transactionId,
                String.valueOf(totalAmount));
        ArrayList<FieldModel> items = new ArrayList<>();
        items.add(new FieldModel("TranId", transactionId));
        items.add(new FieldModel("Phone Number", inputPhoneNumber.getEditText().getText().toString().trim()));
        items.add(new FieldModel("Amount", "Rs. " + amountText));

        // A charge, cashback or reward value that is null, "0" or empty is left off the success
        // screen.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty())
        {
            items.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));

        }

        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty())
        {
            items.add(new FieldModel("Cashback", "Rs. " + cashback));

        }

        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty())
        {
            items.add(new FieldModel("Reward Points", rewardPoints + " pts"));
        }

        listener.showTransactionSuccess(model, items);
    }

    @Override
    public void onResult(PaymentRequestBase baseRequest) {
        InternetPaymentRequest request = (InternetPaymentRequest) baseRequest;
        inputPhoneNumber.getEditText().setText(request.getCustomerID());
        if (request.isVolumeBased()) {
            volumeBasedRdBtn.setChecked(true);

        } else {
            unlimitedRdBtn.setChecked(true);
        }

        // Checking a radio button in code does not reach onClick, so the package group is marked
        // valid here directly.
        inputValidator.setValidity(R.id.rg_adsl_package_based, true);

    }

    @Override
    public void onAllValid() {
        proceedBtn.applyEnabledStyle(true);

    }

    /**
     * Does nothing before onViewCreated has created the adapter; the lists may be null if they
     * were never loaded.
     */
    public final void updateDenoList() {
        if (adapter != null) {
            if (isVolumeBased) {
                adapter.setItems(volumeDenoList);
            } else {
                adapter.setItems(unlimitedDenoList);
            }
        }
    }


    public final boolean validateAmount() {
        // This local copy shadows the amountText field, so validation does not change what the
        // review and success screens print.
        String amountText = inputAmount.getEditText().getText().toString().trim();
        // The validator decides the accepted range and returns null on failure, and its
        // errorMessage then explains why.
        amount = inputValidator.parseAmount(amountText);
        boolean valid = amount != null;
        if (valid) {
            inputAmount.setError(null);
            inputValidator.setValidity(R.id.input_amount, true);
        } else {
            inputValidator.setValidity(R.id.input_amount, false);
            inputAmount.setError(inputValidator.errorMessage);
        }
        return valid;
    }

    public final boolean validatePhone() {
        //check if phnumber is valid here;
        boolean valid;
        // Accepts any text of nine or more characters; the field is configured as numeric input at
        // the end of onViewCreated.
        if (inputPhoneNumber.getEditText().getText().length() >= 9) {
            phoneNumber = inputPhoneNumber.getEditText().getText().toString();
            valid = true;
            inputPhoneNumber.setError(null);
            inputValidator.setValidity(R.id.input_phone_number, true);
        } else {
            // An empty field clears the error instead of showing one, while a partial number shows
            // the landline message; both cases mark the field invalid and clear phoneNumber.
            if (inputPhoneNumber.getEditText().getText().length() == 0) {
                inputPhoneNumber.setError(null);
            } else {
                inputPhoneNumber.setError(getString(R.string.landline_number_empty));
            }
            phoneNumber = "";
            inputValidator.setValidity(R.id.input_phone_number, false);

            valid = false;
        }

        return valid;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResult(Bundle arguments) {
        AdslPaymentPresenter paymentPresenter = (AdslPaymentPresenter) presenter;
        ((ADSLFragment) paymentPresenter.view).setProgressVisible(true, "Performing your transaction...");
        String messageBody;
        if (isVolumeBased) {
            messageBody = "TPUP " + phoneNumber + " " + amount + " ADSLV " + this.pin;
        } else {
            messageBody = "TPUP " + phoneNumber + " " + amount + " ADSLU " + this.pin;
        }
        // MSISDN, token and session adapter all come from the presenter's delegate, which must
        // therefore also be a SessionData and a SessionAdapter.
        String msisdn = ((SessionData) paymentPresenter.delegate).getMsisdn();
        String token = ((SessionData) paymentPresenter.delegate).getAuthToken();
        SessionAdapter session = (SessionAdapter) paymentPresenter.delegate;
        JsonObject request = new JsonObject();
        request.addProperty("MSISDN", msisdn);
        request.addProperty("MessageBody", messageBody);
        ApiClient.createService().transaction(token, request).enqueue(new ApiCallback<>(new NtadslPaymentCallback(session, messageBody, request)));
    }

    @Override
    public void showMessage(String errorMessage) {
        showErrorScreen(errorMessage, null);
    }

    @Override
    public void onClick(View view) {

        boolean isValid;
        switch (view.getId()) {
            case R.id.internetFragmentProceedBtn:
                // The && short-circuits, so validateAmount does not run when the phone is invalid,
                // and amount keeps its earlier value.
                if (validatePhone() && validateAmount()) {
                    isValid = true;
                } else {
                    isValid = false;
                }
                if (isValid) {
                    // Clears the static analytics instance before getInstance is called for the
                    // initiation event.
                    InternetEvent.instance = null;
                    InternetEvent.getInstance().trackInternetInitiated(inputPhoneNumber.getEditText().getText().toString(), amount, isVolumeBased?"ADSLV":"ADSLU",true, "", InternetEvent.InternetProvider.NT_ADSL);
                    // Hands off to the host, whose completion screen drives the later PIN and
                    // confirm steps.
                    listener.openCompletionScreen(null);
                }
                break;

            // Switching package swaps the denomination chips, marks the package group valid and
            // moves focus back to the amount field.
            case R.id.radioBtnUnlimited:
                isVolumeBased = false;
                updateDenoList();
                inputPhoneNumber.getEditText().setText(inputPhoneNumber.getEditText().getText()); // Re-applies the text so the phone number watcher runs again
                inputValidator.setValidity(R.id.rg_adsl_package_based, true);
                inputAmount.resetFocus(true);
                break;
            case R.id.radioBtnVolumeBased:
                isVolumeBased = true;
                updateDenoList();
                inputPhoneNumber.getEditText().setText(inputPhoneNumber.getEditText().getText()); // Re-applies the text so the phone number watcher runs again
                inputValidator.setValidity(R.id.rg_adsl_package_based, true);
                inputAmount.resetFocus(true);
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    /**
     * Click listeners are attached in onStart and removed in onStop, so taps are handled only
     * while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        unlimitedRdBtn.setOnClickListener(this);
        volumeBasedRdBtn.setOnClickListener(this);
        proceedBtn.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        unlimitedRdBtn.setOnClickListener(null);
        volumeBasedRdBtn.setOnClickListener(null);
        proceedBtn.setOnClickListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        /*
        Phone number validation:
        Check for length only
         */

        ButterKnife.bind(this, view);
        // The recent view is added to recentContainer and given favLayout as its favourites area.
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);
        // FavouriteManager is a shared singleton, so its module, options and callback are reset
        // here to point at this fragment; a picked entry then arrives in
        // onResult(PaymentRequestBase).
        FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_ADSL;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);
        historyStore = new ModuleHistoryStore(getContext());
        adapter = new RadioOptionAdapter(this);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new SpacingItemDecoration(15));
        // The presenter must exist before the casts to AdslPaymentPresenter below and in the
        // payment steps; it receives this fragment as its view.
        presenter = new AdslPaymentPresenter(this);


        // Phone, amount and package group start as pending; the validator reports the combined
        // state through onAllValid and onInvalid.
        inputValidator = new AmountValidator(this, 20000.0, 100.0);
        inputValidator.markPending(R.id.input_phone_number);
        inputValidator.markPending(R.id.input_amount);
        inputValidator.markPending(R.id.rg_adsl_package_based);
        // The watchers and touch listener receive the fragment; the contact picker result is
        // handled by ContactPickListener.
        inputPhoneNumber.getEditText().addTextChangedListener(new PhoneNumberWatcher(this));
        inputAmount.getEditText().addTextChangedListener(new AmountTextWatcher(this));
        inputPhoneNumber.getEditText().setOnTouchListener(new ContactPickerTouchListener(this));

        // Lists are built only on a fresh start; after a restore, isVolumeBased is not reset and
        // the denomination lists are not reloaded here.
        if (savedInstanceState == null) {
            isVolumeBased = false;

            SessionAdapter session = (SessionAdapter) ((AdslPaymentPresenter) presenter).delegate;
            // Reads the list from shared preferences and uses the built-in JSON when the key is
            // absent.
            String unlimitedAdsl = BRIVIDEXApplication.sharedPreferences.getString("adslUnlimitedDenos",
                    "{ \"denoList\": [\n" +
                            "        100,\n" +
                            "        200,\n" +
                            "        300,\n" +
                            "        500,\n" +
                            "        1000,\n" +
                            "        2000,\n" +
                            "        3000,\n" +
                            "        4000,\n" +
                            "        5000,\n" +
                            "        10000,\n" +
                            "        15000,\n" +
                            "        20000\n" +
                            "      ]}");
            DenominationList unlimitedAdslD;
            String msg;
            try {
                // A syntax error leaves the list null and keeps the parser message for the
                // snackbar below.
                unlimitedAdslD = JsonMapper.getParser().fromJson(unlimitedAdsl, DenominationList.class);
                msg = "Mocked Data";
            } catch (JsonSyntaxException e) {
                msg = e.getMessage();
                unlimitedAdslD = null;
            }

            String volumeAdsl = BRIVIDEXApplication.sharedPreferences.getString("adslVolumeBasedDenos",
                    "{ \"denoList\": [\n" +
                            "        100,\n" +
                            "        200,\n" +
                            "        300,\n" +
                            "        500,\n" +
                            "        1000,\n" +
                            "        2000,\n" +
                            "        3000,\n" +
                            "        4000,\n" +
                            "        5000,\n" +
                            "        10000,\n" +
                            "        15000,\n" +
                            "        20000\n" +
                            "      ]}");
            DenominationList volumeAdsld = null;
            try {
                volumeAdsld = JsonMapper.getParser().fromJson(volumeAdsl, DenominationList.class);
            } catch (JsonSyntaxException e) {
                msg = e.getMessage();
            }
            // The presenter is reached again through the session's own reference, and its view
            // receives the lists.
            AdslPaymentPresenter adslPresenter = (AdslPaymentPresenter) session.session;
            List<GenericRecyclerViewModel> unlimitedDenoList = new ArrayList<>();
            List<GenericRecyclerViewModel> volumeDenoList = new ArrayList<>();
            // Both lists must parse, or neither is shown and the last message goes to a snackbar.
            // Example: the built-in JSON gives twelve chips labelled "Rs 100" up to "Rs 20000".
            if (unlimitedAdslD != null && volumeAdsld != null) {
                for (Integer deno : unlimitedAdslD.getDenoList()) {
                    int ui = deno;
                    // Label and value are both "Rs N"; onOptionSelected strips the "Rs " part
                    // before filling the amount.
                    unlimitedDenoList.add(new GenericRecyclerViewModel("Rs " + ui, "Rs " + ui, "", "", ""));
                }
                for (Integer deno : volumeAdsld.getDenoList()) {
                    int ui = deno;
                    volumeDenoList.add(new GenericRecyclerViewModel("Rs " + ui, "Rs " + ui, "", "", ""));
                }

                ADSLFragment target = ((ADSLFragment) adslPresenter.view);
                target.unlimitedDenoList = unlimitedDenoList;
                target.volumeDenoList = volumeDenoList;
                target.updateDenoList();
            } else {
                ((ADSLFragment) adslPresenter.view).showMessageInSnackbar(msg);
            }
        }

        Handler handler = new Handler();

        // Waits 500 ms before showing the keyboard on the phone field.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(inputPhoneNumber.getEditText());
            }
        }, 500L);

        inputPhoneNumber.setHelperAndHint("Enter Phone Number", "Area Code + Phone Number");
        inputPhoneNumber.setDrawableRight(R.drawable.contact_ico);
        // Both inputs are set to numeric text, with the phone field's IME action moving to the
        // next field and the amount's finishing entry.
        inputPhoneNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 10, EditorInfo.IME_ACTION_NEXT);
        inputAmount.setHelperAndHint("Enter or Select Amount", "Amount");
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        // The "Rs. " prefix on the amount field is why onOptionSelected removes the "Rs " from
        // chip values.
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");


    }

}
