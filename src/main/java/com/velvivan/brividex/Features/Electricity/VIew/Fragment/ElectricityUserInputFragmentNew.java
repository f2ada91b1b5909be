/*
 * Collects a branch, service number and consumer id for an electricity bill, then takes the
 * payment through fetch, confirm, review and submit. onViewCreated wires the inputs, creates the
 * presenter and validator, and asks for office codes, which return through showOffices. onClick
 * validates the fields, turns the branch name into an office code and fetches the bill. The
 * presenter then calls back through showBillToggle, showBillCashBack, onTransactionReady,
 * onResult(Bundle) and showBillResult. These callbacks share billAmount, consumerId, officeCode,
 * cashbackAmount, serviceCharge, rewardValue and totalAmount, and they reset and update the shared
 * ElectricityBillTransaction record.
 */
package com.velvivan.brividex.Features.Electricity.VIew.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentManager;

import app.ui.util.FeatureHelper;
import app.base.BasePresenter;
import app.base.view.BillInputContract;
import app.model.response2.Office;
import app.model.response2.TransactionResponse;
import app.model.recent.NeaPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.presenter.payment.NeaPaymentPresenter;
import app.transaction.electricity.ElectricityBillTransaction;
import app.model.charges.CashBackInfo;
import app.electricity.listeners.ConsumerIdTextWatcher;
import app.electricity.listeners.ElectricityModuleClickListener;
import app.electricity.listeners.ElectricityReceiptListener;
import app.electricity.listeners.ElectricityUserInputTouchListener;
import app.electricity.listeners.ScNoTextWatcher;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements the presenter, validator, favourites and review-screen callback interfaces, so each
 * of those parts drives this fragment by calling back into it.
 */
public class ElectricityUserInputFragmentNew extends TransactionBaseFragment implements View.OnClickListener, BillInputContract, AdapterView.OnItemSelectedListener, AmountValidator.Listener, FavouriteManager.OptionListener, NewTransactionReviewFragment.ResultCallback {
    /**
     * Search entries built from the office list by parseOfficeList. The list is created in
     * onViewCreated, so it exists before loadOfficeCodes can lead to showOffices appending to it.
     */
    public ArrayList<GenericSearchModel> branchModels;
    public ArrayList<GenericSearchModel> searchResults;
    public Unbinder unbinder;
    /**
     * Stays null until showOffices runs. While it is null, findOfficeName returns its argument
     * unchanged and onClick leaves officeCode as it was.
     */
    public List<Office> officeList;
    /**
     * Set by showBillCashBack to the bill minus the cashback plus the service charge. For example,
     * a bill of 1000 with cashback 20 and charge 10 gives 990.
     */
    public double totalAmount;
    public String branchCode = "";
    /**
     * Taken from the consumer id field when proceed is pressed. It is later stored in the
     * transaction record and the payment history.
     */
    public String consumerId = "";
    /**
     * Resolved from the branch name in onClick. If no office name matches, it keeps its earlier
     * value, which starts as "".
     */
    public String officeCode = "";
    public ModuleHistoryStore recentPaymentStore;
    /**
     * Office names appended on each showOffices call. onResult(PaymentRequestBase) searches it to
     * refill the branch field from a recent payment.
     */
    public List<String> officeNames = new ArrayList<>();
    /**
     * Tracks validity per input id and calls onAllValid or onInvalid, which enable or disable the
     * proceed button.
     */
    public AmountValidator fieldStateHelper;
    public RecentView recentView;
    /**
     * menuName and billRequestId are set in onTransactionReady, and referenceId comes from the
     * same bundle. cashbackAmount, serviceCharge and rewardValue are set in showBillCashBack and
     * stay null when the server sends no such value.
     */
    public String menuName, billRequestId, rewardValue, cashbackAmount, serviceCharge, referenceId;
    //view
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.input_branch)
    public CustomMaterialInput inputBranch;
    @BindView(R.id.input_sc_no)
    public CustomMaterialInput inputScNo;
    @BindView(R.id.input_consumer_id)
    public CustomMaterialInput inputConsumerId;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    public ImageView gpsIcon;
    public TextInputEditText scNoEditText, consumerIdEditText, branchEditText;
    public Toolbar toolbar;
    public GenericSearchListFragment searchListFragment;
    /**
     * Set in onTransactionReady. showBillCashBack parses it with Double.parseDouble, so it must be
     * a plain number there; showBillResult removes any "Rs. " prefix for display.
     */
    public String billAmount;
    /**
     * Created as a NeaPaymentPresenter in onViewCreated. Every cast to NeaPaymentPresenter or
     * BasePresenter in this class depends on that.
     */
    public BillInputContract.BillPaymentPresenter presenter;
    /**
     * Created and registered on the back stack only while it is null, so a recreated view does not
     * add a second listener.
     */
    private ElectricityReceiptListener receiptListener;

    @Override
    public void showBillResult(TransactionResponse transactionResponse, String type) {
        // The amount shown on the completion screen has the "Rs. " prefix removed. The branch text
        // appears as the counter label.
        GenericTransactionCompleteModel transactionInformationModel = new GenericTransactionCompleteModel(R.drawable.nea_, R.drawable.about_us_header,
                billAmount.replace("Rs. ", ""),
                "Done", "Paid for Nepal Electricity Authority",
                "See Receipt", TransactionConstants.AnalyticsValue.ELECTRICITY.name(), branchEditText.getText().toString(), null);
        transactionInformationModel.cashbackAmount = cashbackAmount;
        transactionInformationModel.serviceCharge = serviceCharge;
        transactionInformationModel.rewardPoint = rewardValue;
        transactionInformationModel.transactionId = transactionResponse.getTransactionId();
        // totalAmount is the value computed earlier in showBillCashBack, not recomputed here.
        transactionInformationModel.totalAmount = String.valueOf(totalAmount);
        transactionInformationModel.consumerId = consumerIdEditText.getText().toString();
        transactionInformationModel.menuName = menuName;
        transactionInformationModel.serviceNumber = scNoEditText.getText().toString();
        // The completion screen is shown first, then the payment is saved to history, then the
        // transaction record is closed.
        listener.showGenericComplete(transactionInformationModel, null);
        // The saved request lets the recent list replay this payment through
        // onResult(PaymentRequestBase). The location is stored as the office name, or as the raw
        // code when no office matches.
        NeaPaymentRequest neaPaymentRequest = new NeaPaymentRequest();
        neaPaymentRequest.setCustomerID(consumerId);
        neaPaymentRequest.setNeaLocation(findOfficeName(officeCode));
        neaPaymentRequest.setServiceNumber(scNoEditText.getText().toString());
        neaPaymentRequest.setAmount(billAmount);
        recentPaymentStore.saveHistory(TransactionConstants.Module.ELECTRICITY, neaPaymentRequest);
        // Closes the shared transaction record with the cashback and reward captured in
        // showBillCashBack.
        ElectricityBillTransaction.getInstance().complete(cashbackAmount, rewardValue, true, null);
    }

    @Override
    public void showBillToggle(String billData, boolean success) {
        if (success) {
            // start a fresh transaction record
            ElectricityBillTransaction.instance = null;
            ElectricityBillTransaction.getInstance().initiate(branchCode, consumerId, branchEditText.getText().toString(), true, null);
            // On success, the confirm screen opens only when bill data is non-empty. Empty data
            // opens nothing, but the button is still re-enabled below.
            if (billData != null && billData.length() > 0) {
                ElectricityPaymentConfirmFragmentNew electricityPaymentConfirmFragment = new ElectricityPaymentConfirmFragmentNew();
                Bundle bundle = new Bundle();
                bundle.putString("keyNeaBillData", billData);
                bundle.putString("keyNeaScNo", scNoEditText.getText().toString());
                bundle.putString("keyConsumerId", consumerIdEditText.getText().toString());
                bundle.putString("keyCounter", branchEditText.getText().toString());
                electricityPaymentConfirmFragment.setArguments(bundle);
                addFragment(electricityPaymentConfirmFragment, FeatureHelper.getTitleForLayout(R.layout.fragment_electricity_confirm));
            }
        } else {
            // On failure, billData holds the message text. It is recorded in a new transaction
            // record and shown in a snackbar.
            ElectricityBillTransaction.instance = null;
            ElectricityBillTransaction.getInstance().initiate(branchCode, consumerId, branchEditText.getText().toString(), false, billData);
            showMessageInSnackbar(billData);
        }
        // Re-enabled on both outcomes so the user can try again.
        fab.setEnabled(true);
    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void showOffices(List<Office> offices) {
        // The office list is replaced, but names are appended to officeNames on each call.
        officeList = offices;
        if (officeList != null && officeNames != null) {
            for (Office office : offices) {
                officeNames.add(office.getOfficeName());
            }
        }
        // A JSONException is only printed. branchModels may then hold only the offices parsed
        // before the failure.
        try {
            parseOfficeList();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInvalid() {
        // Called by the validator when any tracked field is invalid.
        fab.applyEnabledStyle(false);
        fab.setEnabled(false);
    }

    @Override
    public void showBillCashBack(CashBackInfo cashBackInfo, String message) {
        // A null cashback result means the review cannot be built, so an error screen with the
        // message is shown instead.
        if (cashBackInfo == null) {
            ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
            Bundle errorArgs = new Bundle();
            errorArgs.putString("errorMessage", message);
            errorScreenFragment.setArguments(errorArgs);
            addFragment(errorScreenFragment, "");
        } else {
            Bundle bundle = new Bundle();
            // Starts from the bill amount. A non-numeric billAmount throws NumberFormatException
            // here.
            totalAmount = Double.parseDouble(billAmount);
            ArrayList<TransactionReviewInfoItemViewModel> arrayList = new ArrayList<>();
            arrayList.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + billAmount, false, false));
            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel transactionReviewInfoItemViewModel = new TransactionReviewInfoItemViewModel("Cashback Amount", cashBackInfo.cashback, true, true);
                transactionReviewInfoItemViewModel.index = R.color.cashback_color;
                arrayList.add(transactionReviewInfoItemViewModel);
                // Cashback is subtracted from the total. With a bill of 1000 and cashback "20",
                // totalAmount becomes 980.
                totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
                cashbackAmount = cashBackInfo.cashback;
            }
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                arrayList.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
                // The service charge is added back. With a charge of "10", the 980 from the
                // cashback step becomes 990.
                totalAmount += Double.parseDouble(cashBackInfo.charge);
                serviceCharge = cashBackInfo.charge;
            }
            // Reward details go into the bundle only when rewardPoint parses to a positive
            // integer. A non-numeric value throws NumberFormatException.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                rewardValue = cashBackInfo.rewardPoint;
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }
            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Nepal Electricity Authority");
            bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.nea_);
            bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.ELECTRICITY.toString());
            bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), "CS ID:" + consumerIdEditText.getText().toString());
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
            // The review screen shows the computed total under the actual-paying label.
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
            TransactionReviewFragmentV2InfoViewModel transactionReviewFragmentV2InfoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY",
                    arrayList);
            // Passes this as the result callback, so confirming on the review screen leads to
            // onResult(Bundle).
            listener.openNewTransactionReview(transactionReviewFragmentV2InfoViewModel, bundle, this);
            // Marks the shared transaction record as verified once the review is opened.
            ElectricityBillTransaction.getInstance().verify(true, null);
        }
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void onTransactionReady() {
        // Does nothing when the host has no pending arguments. Otherwise it stores the request id,
        // amount, reference and menu name that later callbacks read.
        Bundle bundle = consumePendingArguments();
        if (bundle != null) {
            billRequestId = consumePendingTitle();
            billAmount = bundle.getString("keyBillUserAmount");
            referenceId = bundle.getString("keyReferenceId");
            menuName = bundle.getString("menuName");
            ((NeaPaymentPresenter) presenter).submitPayment(billRequestId, billAmount);

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is bound through ButterKnife. The returned unbinder is released in
        // onDestroyView.
        View v = inflater.inflate(R.layout.fragment_electricity_user_input_new, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // marks the lifecycle callback as handled
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // The listener also serves the confirm and receipt screens shown over this one, so it is
        // released with the fragment, not with its view.
        super.onDestroy();
        // getFragmentManager returns null once the fragment is detached, so removal is skipped in
        // that case.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null && receiptListener != null) {
            fragmentManager.removeOnBackStackChangedListener(receiptListener);
        }
    }

    /**
     * Matches the code case-insensitively against each office code turned into a string, and the
     * first match wins. When nothing matches, or officeList is null, the code itself is
     * returned.
     */
    public final String findOfficeName(String officeCode) {
        // For example, with an office whose code is 12, the argument "12" returns that office's
        // name, while "Main" matches no code and returns "Main".
        String officeNeaName = officeCode;
        if (officeList == null) {
            return officeNeaName;
        }

        for (Office of : officeList) {
            // The code is compared through String.valueOf, so a numeric office code matches its
            // text form. A null argument throws here when officeList is non-null.
            if (officeCode.equalsIgnoreCase(String.valueOf(of.getOfficecode()))) {
                officeNeaName = of.getOfficeName();
                break;
            }
        }

        return officeNeaName;
    }

    /**
     * Returns whatever fragment sits in the transaction container, or null when there is no
     * fragment manager.
     */
    public final Fragment getTransactionFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            return fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
        }
        return null;
    }

    /**
     * No action is taken on selection here.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Serializes the offices to JSON with Gson and reads the "Officecode" and "OfficeName" keys
     * back. If an entry lacks either key, getString throws JSONException, which showOffices
     * catches.
     */
    public final void parseOfficeList() throws JSONException {
        Gson gson = new Gson();
        String Jasondata = gson.toJson(officeList);
        JSONArray jsonArray = new JSONArray(Jasondata);
        for (int i = 0; i < jsonArray.length(); i++) {
            branchModels.add(new GenericSearchModel(jsonArray.getJSONObject(i).getString("Officecode"),
                    jsonArray.getJSONObject(i).getString("OfficeName"), TransactionConstants.Module.ELECTRICITY.name()));
            // The log reads branchModels by the loop index, so it shows the entry just added only
            // when the list was empty before this call.
            Log.d("ListValue", "getList: " + branchModels.get(i).value);
        }
    }


    @Override
    public void onResult(PaymentRequestBase paymentRequestBase) {
        // Replays a saved recent payment. The cast throws ClassCastException for any other request
        // type.
        NeaPaymentRequest neaPaymentRequest = (NeaPaymentRequest) paymentRequestBase;
        scNoEditText.setText(neaPaymentRequest.getServiceNumber());
        consumerIdEditText.setText(neaPaymentRequest.getCustomerID());

        String tempOfficeName = null;
        String TAG = "ElectricityUserInput";
        // There is no break, so the last name that matches wins. A saved name such as "Main"
        // matches no office code, so findOfficeName returns "Main" itself, and that is then
        // matched against officeNames.
        for (int i = 0; i < officeNames.size(); i++) {
            Log.d(TAG, "onRepeatClick: " + officeNames.get(0));

            if (officeNames.get(i).equalsIgnoreCase(findOfficeName(neaPaymentRequest.getNeaLocation()))) {
                tempOfficeName = officeNames.get(i);
            }
        }

        // The branch is filled and marked valid only when a matching office name was found. The
        // service number and consumer id are always filled.
        if (tempOfficeName != null) {
            branchEditText.setText(tempOfficeName);
            fab.setAlpha(1.0f);
            fieldStateHelper.setValidity(R.id.input_branch, true);
        }
    }

    @Override
    public void onAllValid() {
        // Called by the validator when every tracked field is valid.
        fab.applyEnabledStyle(true);
        fab.setEnabled(true);
    }


    /**
     * Checks the branch, then the service number, then the consumer id, and stops at the first
     * failure, so only that field shows an error. Only the branch result is pushed to
     * fieldStateHelper. A consumer id needs at least two characters: "7" fails, "71" passes.
     */
    public final boolean validateInputs() {
        boolean branchValidity = true;
        if (branchEditText.getText().toString().equalsIgnoreCase("")) {
            inputBranch.setError(getContext().getResources().getString(R.string.select_branch_helper_text));
            fieldStateHelper.setValidity(R.id.input_branch, false);
            branchValidity = false;
        } else {
            fieldStateHelper.setValidity(R.id.input_branch, true);
        }

        boolean isValid;
        if (branchValidity) {
            boolean scNoValidity = true;
            if (scNoEditText.getText().toString().equalsIgnoreCase("")) {
                inputScNo.setError(getContext().getResources().getString(R.string.enter_08_16_digit_code));
                scNoValidity = false;
            }
            if (scNoValidity) {
                boolean consumerIdValidity = true;
                if (consumerIdEditText.getText().toString().equalsIgnoreCase("")) {
                    inputConsumerId.setError(getContext().getResources().getString(R.string.enter_consumer_id));
                    consumerIdValidity = false;
                } else if (consumerIdEditText.getText().toString().length() < 2) {
                    inputConsumerId.setError(getContext().getResources().getString(R.string.enter_consumer_id));
                    consumerIdValidity = false;
                }

                if (consumerIdValidity) {
                    isValid = true;
                } else {
                    isValid = false;
                }
            } else {
                isValid = false;
            }
        } else {
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResult(Bundle data) {
        ((NeaPaymentPresenter) presenter).submitPaymentMessage(billAmount, referenceId, billRequestId);
    }

    @Override
    public void showMessage(String message) {
        // Shows the presenter's message on a status screen with a try-again label.
        String proceed_textstring = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, proceed_textstring);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onClick(View v) {
        // Only the proceed button is handled; clicks from any other view are ignored.
        int id = v.getId();
        if (id == R.id.electricityUserInputProceedBtn) {
            if (validateInputs()) {
                consumerId = consumerIdEditText.getText().toString();
                if (officeList != null) {
                    for (Office of : officeList) {
                        // There is no break, so the last office whose name matches the branch text
                        // ignoring case sets officeCode.
                        if (of.getOfficeName().equalsIgnoreCase(branchEditText.getText().toString())) {
                            officeCode = "" + of.getOfficecode();
                        }
                    }
                }
                ((NeaPaymentPresenter) presenter).fetchBill(scNoEditText.getText().toString(), consumerId, officeCode);
                hideKeyboard();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showBillError(String meassge) {
        // A bill error is shown as information with the pay-offline label.
        String pay_offline = getActivity().getResources().getString(R.string.proceed_string_offline);
        listener.showInfo(meassge, pay_offline);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Both lists are created before loadOfficeCodes runs below, so showOffices and
        // parseOfficeList have lists to append to.
        branchModels = new ArrayList<>();
        searchResults = new ArrayList<>();
        toolbar = getToolbar();
        if (toolbar != null) {
            gpsIcon = toolbar.findViewById(R.id.toolbarGPSIcon);
        }

        // The three edit texts are taken from the custom inputs. Validation, replay and submission
        // all read them directly.
        branchEditText = inputBranch.getEditText();
        scNoEditText = inputScNo.getEditText();
        consumerIdEditText = inputConsumerId.getEditText();

        inputBranch.setHelperAndHint(getContext().getResources().getString(R.string.select_branch_helper_text), getContext().getResources().getString(R.string.branch));
        inputBranch.setArrowDrawableRight();
        inputScNo.setHelperAndHint(getContext().getResources().getString(R.string.enter_sc_no), getContext().getResources().getString(R.string.nea_sc_number));
        inputScNo.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);
        inputConsumerId.setHelperAndHint(getContext().getResources().getString(R.string.enter_consumer_id), getContext().getResources().getString(R.string.account_customer_id_hint));
        inputConsumerId.configureEditText(InputType.TYPE_CLASS_NUMBER, 0, EditorInfo.IME_ACTION_DONE);

        // The recent list uses the shared FavouriteManager instance, with the module set to
        // electricity and this fragment as callback, so picking an entry calls
        // onResult(PaymentRequestBase).
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);
        FavouriteManager.getInstance().module = TransactionConstants.Module.ELECTRICITY;

        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_payments;

        FavouriteManager.instance.callback = this;
        recentView.setConfiguration(FavouriteManager.instance);

        // The history store, presenter and validator are created here. The lifecycle methods and
        // callbacks above assume they exist.
        recentPaymentStore = new ModuleHistoryStore(getContext());
        presenter = new NeaPaymentPresenter(this);
        fieldStateHelper = new AmountValidator(this);

        branchEditText.setOnClickListener(new ElectricityModuleClickListener(this));

        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so popping to the first entry with
        // it clears the whole back stack.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager lFragmentManager = fragmentManager;
            lFragmentManager.popBackStack(
                    lFragmentManager.getBackStackEntryAt(0).getId(), 1);
        }

        if (fragmentManager != null && receiptListener == null) {
            receiptListener = new ElectricityReceiptListener(this);
            fragmentManager.addOnBackStackChangedListener(receiptListener);
        }
        // All three fields start as pending, so the proceed button is not enabled until the
        // watchers and listeners report them valid.
        fieldStateHelper.markPending(R.id.input_sc_no);
        fieldStateHelper.markPending(R.id.input_branch);
        fieldStateHelper.markPending(R.id.input_consumer_id);

        consumerIdEditText.addTextChangedListener(new ConsumerIdTextWatcher(this));
        scNoEditText.addTextChangedListener(new ScNoTextWatcher(this));
        scNoEditText.setOnTouchListener(new ElectricityUserInputTouchListener(this));
        // Hides the keyboard 250 ms after the view is set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
            }
        }, 250);

        // Office codes are requested only on first creation. A restored instance with saved state
        // skips the request.
        if (savedInstanceState == null) {
            ((NeaPaymentPresenter) presenter).loadOfficeCodes();
        }

        // Prefill values come from the fragment arguments, or from the host bundle when there are
        // none. The keys are read in upper case: "BRANCH", "SCNO." and "CONSUMER ID".
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = getHostBundle();
        }

        if (bundle != null) {
            if (bundle.getString("Branch".toUpperCase()) != null) {
                // The branch value is treated as an office code. If officeList is still null at
                // this point, the raw code is shown as the branch name.
                inputBranch.getEditText().setText(findOfficeName(bundle.getString("Branch".toUpperCase())));
                if (bundle.getString("Branch".toUpperCase()) != null) {
                    inputScNo.getEditText().setText(bundle.getString("SCNo.".toUpperCase()));
                    if (bundle.getString("Branch".toUpperCase()) != null) {
                        inputConsumerId.getEditText().setText(bundle.getString("Consumer ID".toUpperCase()));
                    }
                }
            }
            // Whenever a bundle exists, the button is clicked programmatically, even when no
            // branch key was present.
            fab.performClick();
        }
        // Clears any branch error that the prefill may have raised.
        inputBranch.setError(null);
    }
}
