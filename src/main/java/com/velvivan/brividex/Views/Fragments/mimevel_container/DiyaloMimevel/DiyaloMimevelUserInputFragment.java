/*
 * Collects a customer id and an organization for a water bill, fetches the bill for that pair, and
 * carries the payment through confirmation, review and PIN entry. onViewCreated builds a
 * MimevelBillPresenter, shows any branch list cached in shared preferences and then requests a
 * fresh one. onClick matches the typed organization against organizations to fill counterName,
 * merchantCode, apiUserName and product, then starts one of three bill requests chosen by product.
 * handleBillData, openHeartSunDetails and openHetaudaDetails keep the raw bill JSON in billData or
 * detailsData and push the next fragment; onResult(Bundle) parses those strings again to post the
 * payment log, and onTransactionReady sends the confirm request. These fields are shared state
 * between the calls, so onClick has to run before the result handlers, and they before
 * onResult(Bundle).
 */
package com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2.DiyaloMimevelResponse2;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Fragments.mimevel_container.HeartsSun.HeartSunDetailsFragment;
import com.velvivan.brividex.Views.Fragments.mimevel_container.Hetauda.HetaudaDetailsFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import com.google.gson.JsonObject;

import app.ui.util.FeatureHelper;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks2.BranchCallback;
import app.payment.callbacks2.BranchListTypeToken;
import app.payment.callbacks2.ReportCallback;
import app.payment.callbacks2.AccountCallback;
import app.payment.callbacks2.AccountResultCallback;
import app.payment.callbacks2.JsonCallback;
import app.payment.callbacks2.ServiceDelegate;
import app.base.BasePresenter;
import app.contract.menu.MenuContract;
import app.model.recent.NeaPaymentRequest;
import app.model.recent.PaymentRequestBase;
import f.q.a.e.d.mimevel.CustomerDuesItem;
import f.q.a.e.d.mimevel.CustomerInfoRequest;
import f.q.a.e.d.mimevel.DiyaloMimevelBranchResponse;
import f.q.a.e.d.mimevel.H2OResponse;
import app.payment.response2.HeartSunResponse;
import app.bill.model.BillPayload;
import app.bill.model.BillResponse;
import app.bill.mimevel.MimevelBillObserver;
import app.bill.mimevel.BillLoadingStartConsumerA;
import app.bill.mimevel.BillResponseParser;
import app.bill.mimevel.BillFetchObserver;
import app.bill.mimevel.BillLoadingStartConsumerB;
import app.bill.mimevel.BillResponseMapper;
import app.bill.mimevel.MimevelBillPresenter;
import app.bill.mimevel.BillLoadingStartConsumerC;
import app.bill.mimevel.BillTypeFetchObserver;
import app.bill.mimevel.BillResponseMapperCached;
import app.payment.water.WaterPaymentStore;
import app.ui.CommunityBillDialog;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import app.mimevel.listeners.CustomerIdTouchListener;
import app.mimevel.listeners.OrganizationSearchClickListener;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for MimevelBillPresenter and as the callback target for the validator, the
 * favourite list and the PIN review screen. Every presenter access casts to MimevelBillPresenter
 * or BasePresenter, so those casts depend on the type that onViewCreated creates.
 */
public class DiyaloMimevelUserInputFragment extends TransactionBaseFragment implements View.OnClickListener, MenuContract,  AdapterView.OnItemSelectedListener, AmountValidator.Listener, FavouriteManager.OptionListener, TransactionReviewFragmentV2.OnPinRequestListener {

    /**
     * ButterKnife binds these views in onViewCreated, so they are null until that call and cannot
     * be used in onCreateView.
     */
    @BindView(R.id.input_customer_id) public CustomMaterialInput inputCustomerId;
    @BindView(R.id.input_counter) public CustomMaterialInput inputCounter;
    @BindView(R.id.diyaloProceedBtn) public CustomFloatingButton proceedBtn;
    @BindView(R.id.recentContainer) public LinearLayout recentContainer;
    @BindView(R.id.favLayout) public LinearLayout favLayout;

    /**
     * Created in onViewCreated. Methods here read its public view, repository, customerId,
     * paymentType, referenceId, zone and serviceType fields after casting it.
     */
    public MenuContract.MenuCallback presenter;
    public RecentView recentView;
    public AmountValidator amountValidator;

    /**
     * No code here assigns it. onClick shows "Organization not available" and stops while it is
     * null, and otherwise scans it by counter name.
     */
    public List<DiyaloMimevelBranchResponse> organizations;

    /**
     * Raw bill JSON kept by openHeartSunDetails or openHetaudaDetails. The HEARTSUN and HETAUDA
     * branches of onResult(Bundle) parse it only when it is non-null.
     */
    public String detailsData;

    public GenericSearchListFragment searchFragment;

    /**
     * counterName, merchantCode and apiUserName come from the branch matched in onClick.
     * customerId and customerName are set in onTransactionReady, and merchantCode is overwritten
     * there from the bundle.
     */
    public String customerId = "", counterName = "", merchantCode = "", apiUserName = "", customerName = "";
    /**
     * Filled from consumePendingTitle() in onTransactionReady, sent there as "Pin", and copied
     * onto the presenter in onResult(Bundle).
     */
    public String referenceId = "";
    public String billAmount = "";
    public ModuleHistoryStore historyStore;
    /**
     * Starts as a single space, not null, so the equalsIgnoreCase checks for "HEARTSUN" and
     * "HETAUDA" simply fail until onClick copies a branch's product here.
     */
    public String product = " ";
    /**
     * Set only by showReview, when the review shows a cashback row.
     */
    public String cashbackAmount;
    public String rewardPoints;
    /**
     * Used as a length threshold: bill data counts as present only when its length is greater than
     * this value.
     */
    public static final int ZERO_CODE = 0;
    /**
     * Set by handleBillData. onResult(Bundle) uses it to choose between the H2O format and the
     * DiyaloMimevelResponse2 format when parsing billData.
     */
    public boolean isH2O = false;
    /**
     * Holds the raw bill response so onResult(Bundle) can parse it again in the format that isH2O
     * selects.
     */
    public String billData = "";
    /**
     * Kept as a field so onStop removes the same watcher instance that onStart added.
     */
    private TextWatcher customerIdWatcher;

    /**
     * Forwards presenter progress calls to the base fragment's progress indicator.
     */
    @Override
    public void showProgress(boolean loading, String text) {
        setProgressVisible(loading, text);
    }

    /**
     * Validator callback. It greys out the proceed button, and onAllValid re-enables it.
     */
    @Override
    public void onInvalid() {
        proceedBtn.applyEnabledStyle(false);
    }

    @Override
    public void showError(String message) {
        AppUtils.showSnackbar(message, getView());
    }

    /**
     * Runs only when pending arguments exist; a null bundle makes this a no-op. The bundle
     * supplies customerName, billAmount and merchantCode, the PIN comes from
     * consumePendingTitle(), and customerId is reread from the input box.
     */
    @Override
    public void onTransactionReady() {
        Bundle bundle = consumePendingArguments();
        if (bundle != null) {
            referenceId = consumePendingTitle();
            customerId = inputCustomerId.getEditText().getText().toString();
            customerName = bundle.getString("customerName");
            billAmount = bundle.getString("billAmount");
            merchantCode = bundle.getString("merchantCode");
            // Records the amount and name in the shared payment store before the confirm call is
            // sent.
            WaterPaymentStore.getInstance()
                    .recordWaterPayment(billAmount,customerName);

            // The presenter's view is this fragment, so the progress call below reaches
            // setProgressVisible here.
            MimevelBillPresenter billPresenter = (MimevelBillPresenter) presenter;
            ((DiyaloMimevelUserInputFragment) billPresenter.view).setProgressVisible(true, "Loading please wait...");
            SessionData session = (SessionData) billPresenter.repository;
            JsonObject request = new JsonObject();
            request.addProperty("MSISDN", session.getMsisdn());
            request.addProperty("Pin", referenceId);
            request.addProperty("DestinationCode", merchantCode);
            // The keyword is sent with its trailing space exactly as written, and ReferenceId is
            // always an empty string on this request.
            request.addProperty("Keyword", "PMNT ");
            request.addProperty("Amount", billAmount);
            request.addProperty("Product", "DIYALOWATER");
            request.addProperty("ReferenceId", "");
            String token = session.getToken();
            ServiceDelegate repository = (ServiceDelegate) billPresenter.repository;
            // ReportCallback receives both the repository and the request object it answers for.
            ApiClient.createService().getConfirmResponse(token, request).enqueue(new ApiCallback<>(new ReportCallback(repository, request)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_diyalo_mimevel_user_input, viewGroup, false);
    }

    /**
     * The H2O choice uses the product argument, while the store records the field this.product
     * that onClick set. On success with empty or null data, only the store is reset and no screen
     * opens.
     */
    public void handleBillData(String billData, boolean isSuccess, String product) {
        System.out.println("data: " + billData);
        if (isSuccess) {
            // Clears the store's static instance before getInstance() on this path and on the
            // failure path, then records the trimmed customer id with a success flag of true.
            WaterPaymentStore.instance = null;
            WaterPaymentStore.getInstance().initiateTransaction(inputCustomerId.getEditText().getText().toString().trim(), counterName, true, "", this.product, this.product);
            if (billData != null && billData.length() > ZERO_CODE) {

                // An H2O bill is not parsed here; its raw JSON is passed on, and isH2O is set so
                // onResult(Bundle) later parses it as H2OResponse.
                if (product.equalsIgnoreCase("H2O")) {

                    this.billData = billData;
                    DiyaloMimevelConfirmFragment fragment = new DiyaloMimevelConfirmFragment();
                    Bundle bundle = new Bundle();
                    isH2O = true;
                    // The "counter" key carries the product string, while the organization name
                    // goes under "counterName".
                    bundle.putString("counter",product);
                    bundle.putString("billData", billData);
                    bundle.putString("counterName",counterName);
                    bundle.putString("merchantCode", merchantCode);
                    bundle.putString("apiUserName",apiUserName);
                    bundle.putString("customerId", inputCustomerId.getEditText().getText().toString().trim());
                    fragment.setArguments(bundle);
                    addFragment(fragment, FeatureHelper.getTitleForLayout(R.layout.fragment_diyalo_mimevel_confirm));

                } else {

                    // Every non-H2O product is read in the DiyaloMimevelResponse2 format.
                    DiyaloMimevelResponse2 response2 = new Gson().fromJson(billData, DiyaloMimevelResponse2.class);

                    // A missing partial statement means nothing is payable. The response
                    // description is shown in a non-cancelable dialog, and billData and isH2O keep
                    // their earlier values.
                    if (response2.getPartialStatement() == null) {
                        final CommunityBillDialog dialog = new CommunityBillDialog();
                        dialog.setCancelable(false);

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isDueBill", false);
                        bundle.putString("keyWorldLinkBill", response2.getResponseDescription());
                        dialog.setArguments(bundle);
                        dialog.confirmListener = new CommunityBillDialog.BillConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dialog.dismiss();
                            }
                        };
                        // Uses the activity's fragment manager, so the fragment must be attached
                        // when the bill arrives.
                        dialog.show(getActivity().getSupportFragmentManager(), "Water Payment Details");
                    } else {
                        // Only this path and the H2O path store billData, which is what
                        // onResult(Bundle) later parses.
                        this.billData = billData;
                        DiyaloMimevelConfirmFragment fragment = new DiyaloMimevelConfirmFragment();
                        isH2O = false;
                        Bundle bundle = new Bundle();
                        // This branch flags the confirm screen with "isBillDue"; the H2O branch
                        // sets no such flag.
                        bundle.putBoolean("isBillDue", true);
                        bundle.putString("billData", billData);
                        bundle.putString("counter", product);
                        bundle.putString("counterName", counterName);
                        bundle.putString("merchantCode", merchantCode);
                        bundle.putString("apiUserName", apiUserName);
                        // Unlike the H2O branch, the customer id is passed here untrimmed.
                        bundle.putString("customerId", inputCustomerId.getEditText().getText().toString());
                        fragment.setArguments(bundle);
                        addFragment(fragment, FeatureHelper.getTitleForLayout(R.layout.fragment_diyalo_mimevel_confirm));
                    }
                }
            }
        } else {
            // On failure billData holds the message text. It is shown as a dialog and stored with
            // a false flag, with counterName passed where the success path passes the product.
            showMessage(billData);
            WaterPaymentStore.instance = null;
            WaterPaymentStore.getInstance().initiateTransaction(inputCustomerId.getEditText().getText().toString().trim(), counterName, false, billData, counterName, this.product);
        }
    }

    /**
     * Acts only when the isH2O argument is true and the data is non-empty; otherwise it does
     * nothing. The stored detailsData feeds the HEARTSUN branch of onResult(Bundle).
     */
    public void openHeartSunDetails(String billData, boolean isH2O) {
        if (isH2O && (billData != null && billData.length() > ZERO_CODE)) {
            this.detailsData = billData;
            HeartSunDetailsFragment fragment = new HeartSunDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("counterName", counterName);
            bundle.putString("merchantCode", merchantCode);
            bundle.putString("billData", billData);
            fragment.setArguments(bundle);
            addFragment(fragment, FeatureHelper.getTitleForLayout(R.layout.fragment_diyalo_mimevel_confirm));
        }
    }

    /**
     * Uses the same guard as openHeartSunDetails. The customerId passed on is the field, which the
     * code here sets only in onTransactionReady, not the text in the input box.
     */
    public void openHetaudaDetails(String billData, boolean isH2O) {
        if (isH2O && (billData != null && billData.length() > ZERO_CODE)) {
            this.detailsData = billData;
            HetaudaDetailsFragment fragment = new HetaudaDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("counterName", counterName);
            bundle.putString("merchantCode", merchantCode);
            bundle.putString("customerId", customerId);
            bundle.putString("billData", billData);
            fragment.setArguments(bundle);
            addFragment(fragment, FeatureHelper.getTitleForLayout(R.layout.fragment_diyalo_mimevel_confirm));
        }
    }

    /**
     * Fills the form from a recent or favourite entry. The entry is cast to NeaPaymentRequest, so
     * any other subtype throws ClassCastException. The counter is marked valid directly, and the
     * customer id's validity follows from the TextWatcher firing on setText.
     */
    @Override
    public void onResult(PaymentRequestBase requestBase) {
        NeaPaymentRequest history = (NeaPaymentRequest) requestBase;
        inputCustomerId.getEditText().setText(history.getServiceNumber());
        inputCounter.getEditText().setText(history.getNeaLocation());
        amountValidator.setValidity(R.id.input_counter, true);
    }

    /**
     * Fires once the validator considers every pending field valid, and re-enables the proceed
     * button.
     */
    @Override
    public void onAllValid() {
        proceedBtn.applyEnabledStyle(true);
    }

    /**
     * Builds the review rows from customerName, customerId and billAmount plus an optional charge
     * row. For example, with isCashback true and charge "5" the row reads "Cashback Amount" in the
     * cashback colour and the value is kept in cashbackAmount; with isCashback false it reads
     * "Charge Amount" in the primary colour. A null charge adds no row.
     */
    public void showReview(String charge, boolean isCashback, String rewardPoints) {
        ArrayList<TransactionReviewInfoItemViewModel> infoList = new ArrayList<>();

        infoList.add(new TransactionReviewInfoItemViewModel("Customer Name", customerName, false, false));
        infoList.add(new TransactionReviewInfoItemViewModel("Customer ID", customerId, false, false));
        infoList.add(new TransactionReviewInfoItemViewModel("Amount", "Rs " + billAmount, false, true));

        if (isCashback) {
            if (charge != null) {
                TransactionReviewInfoItemViewModel cashbackInfo = new TransactionReviewInfoItemViewModel("Cashback Amount", charge, true, true);
                this.cashbackAmount = charge;
                cashbackInfo.index = R.color.cashback_color;
                infoList.add(cashbackInfo);
            }
        } else {
            if (charge != null) {
                TransactionReviewInfoItemViewModel chargeInfo = new TransactionReviewInfoItemViewModel("Charge Amount", charge, true, true);
                chargeInfo.index = R.color.colorPrimary;
                infoList.add(chargeInfo);
            }
        }

        if (rewardPoints != null) {

            // Empty is checked first so Integer.valueOf never sees "". A value such as "0" adds no
            // row and "12" adds one, while non-numeric text throws NumberFormatException.
            if (!rewardPoints.isEmpty() && Integer.valueOf(rewardPoints) > 0) {
                TransactionReviewInfoItemViewModel rewardPointsInfo = new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward), rewardPoints, true, true);
                this.rewardPoints = rewardPoints;
                rewardPointsInfo.index = R.color.cashback_color;
                infoList.add(rewardPointsInfo);
            }

        }

        TransactionReviewFragmentV2InfoViewModel model = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm", infoList);
        // Passes this fragment as the PIN listener, which is how the review screen's confirm leads
        // back to onTransactionReady.
        listener.openTransactionReview(model, null, this);

        // Marks the stored transaction as verified once the review is opened.
        WaterPaymentStore.getInstance()
                .verifyTransaction(true, "");
    }

    /**
     * Trims before testing, so whitespace-only input counts as empty. Each call also sets or
     * clears the field's error text, so calling it has a visible effect.
     */
    public final boolean isCounterValid() {
        if (inputCounter.getEditText().getText().toString().trim().isEmpty()) {
            inputCounter.setError("Select organization");
            return false;
        } else {
            inputCounter.setError(null);
            return true;
        }
    }

    /**
     * Same pattern as isCounterValid. The TextWatcher in onStart calls it on every keystroke.
     */
    public final boolean isCustomerIdValid() {
        if (inputCustomerId.getEditText().getText().toString().trim().isEmpty()) {
            inputCustomerId.setError("Enter customer id");
            return false;
        } else {
            inputCustomerId.setError(null);
            return true;
        }
    }

    /**
     * Spinner callbacks are not used; the organization is chosen through the search list instead.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onPause() {
        // Marks the presenter inactive; onResume activates it again.
        super.onPause();
        ((BasePresenter) this.presenter).isDetached = false;
    }

    /**
     * Chooses among three payment-log requests by the product field that onClick set. Each branch
     * copies referenceId, merchantCode, the customer id and an amount onto the presenter before
     * sending, and passes the response to a callback built on the repository.
     */
    @Override
    public void onResult(Bundle arguments) {
        if (product.equalsIgnoreCase("HEARTSUN")) {

            // The HEARTSUN log uses apiUserName as the counter code and billAmount as the amount.
            CustomerInfoRequest request = new CustomerInfoRequest();
            request.setCustomerCode(customerId);
            request.setCounterCode(apiUserName);
            request.setAmount(billAmount);

            // Without detailsData, the request goes out with no customer name, address or JSON.
            if (detailsData != null) {
                Gson gson = new Gson();
                HeartSunResponse response = gson.fromJson(detailsData, HeartSunResponse.class);
                request.setCustomerName(response.getApiResponse().getProperties().getName());
                request.setCustomerAddress(response.getApiResponse().getProperties().getAddress());
                request.setJson(gson.toJson(response.getApiResponse()));
            }

            MimevelBillPresenter billPresenter = (MimevelBillPresenter) presenter;
            billPresenter.customerId = request.getCustomerCode();
            billPresenter.paymentType = merchantCode;
            billPresenter.referenceId = referenceId;
            // In this branch the presenter's zone field receives the amount.
            billPresenter.zone = request.getAmount();
            ((DiyaloMimevelUserInputFragment) billPresenter.view).setProgressVisible(true, "Loading please wait...");
            Gson gson = new Gson();
            request.setMsisdn(((SessionData) billPresenter.repository).getMsisdn());
            request.setCustomerNo(((SessionData) billPresenter.repository).getMsisdn());
            // Gson turns the request bean into a JsonObject, so the body keys follow the bean's
            // serialized field names.
            JsonObject body = gson.toJsonTree(request).getAsJsonObject();
            ServiceDelegate repository = (ServiceDelegate) billPresenter.repository;
            ApiClient.createService().insertHeartsunMimevelLog(repository.getToken(), body).enqueue(new ApiCallback<>(new AccountCallback(repository)));
        } else if (product.equalsIgnoreCase("HETAUDA")) {

            // The HETAUDA log copies the bill detail fields from detailsData when it is present.
            BillPayload payload = new BillPayload();
            payload.setCustomerId(customerId);

            if (detailsData != null) {
                Gson gson = new Gson();
                BillResponse response = gson.fromJson(detailsData, BillResponse.class);
                payload.setCustomerName(response.getDetail().getCustomerName());
                payload.setMeterType(response.getDetail().getMeterType());
                payload.setAreaNumber(response.getDetail().getAreaNumber());
                payload.setAdvanceAvailable(response.getDetail().getAdvanceAvailable());
                payload.setAmountPayable(response.getDetail().getAmountPayable());
                payload.setTotalBillAmount(response.getDetail().getTotalBillAmount());
                payload.setTotalFine(response.getDetail().getTotalFine());
                payload.setTotalDiscount(response.getDetail().getTotalDiscount());
                // The pay amount is the total bill amount, not the amount payable.
                payload.setPayAmount(response.getDetail().getTotalBillAmount());
                // The month count is the number of monthly entries as a string; three entries give
                // "3".
                payload.setMonthCount(""+response.getDetail().getMonthlyDetails().size());
                payload.setJson(gson.toJson(response));
            }

            MimevelBillPresenter billPresenter = (MimevelBillPresenter) presenter;
            billPresenter.customerId = payload.getCustomerId();
            billPresenter.paymentType = merchantCode;
            billPresenter.referenceId = referenceId;
            // In this branch zone holds the amount payable from the parsed bill, which is empty
            // when detailsData is null.
            billPresenter.zone = payload.getAmountPayable();
            ((DiyaloMimevelUserInputFragment) billPresenter.view).setProgressVisible(true, "Loading please wait...");
            Gson gson = new Gson();
            payload.setMsisdn(((SessionData) billPresenter.repository).getMsisdn());
            payload.setCustomerNo(((SessionData) billPresenter.repository).getMsisdn());
            JsonObject body = gson.toJsonTree(payload).getAsJsonObject();
            ServiceDelegate repository = (ServiceDelegate) billPresenter.repository;
            ApiClient.createService().insertHetaudaMimevel(repository.getToken(), body).enqueue(new ApiCallback<>(new AccountResultCallback(repository)));
        } else {
            // All other products post a general payment request built from billData.
            MimevelBillPresenter billPresenter = (MimevelBillPresenter) presenter;
            billPresenter.referenceId = referenceId;
            billPresenter.customerId = customerId;
            billPresenter.paymentType = merchantCode;
            billPresenter.zone = billAmount;
            ((DiyaloMimevelUserInputFragment) billPresenter.view).setProgressVisible(true, "Verifying your transaction...");
            ServiceDelegate repository = (ServiceDelegate) billPresenter.repository;

            // H2O bills and the other water bills come in different response formats
            H2OResponse h2OResponse = null;
            DiyaloMimevelResponse2 response;
            // Exactly one of the two parse results is non-null, chosen by the isH2O value that
            // handleBillData last set.
            if (!isH2O) {
                response = new Gson().fromJson(billData, DiyaloMimevelResponse2.class);
            } else {
                h2OResponse = new Gson().fromJson(billData, H2OResponse.class);
                response = null;
            }

            JsonObject request = new JsonObject();
            request.addProperty("customerId", customerId);
            request.addProperty("CustomerMobileNo", repository.getMsisdn());
            request.addProperty("CustomerName", customerName);
            request.addProperty("MSISDN", repository.getMsisdn());
            request.addProperty("Amount", billAmount);
            // The product sent here is the presenter's serviceType, not the product field.
            request.addProperty("Product", billPresenter.serviceType);
            // This branch keys on billPresenter.serviceType, which onClick set on the general path.
            // "Diyalo" reads the parsed DiyaloMimevelResponse2; any other product reads the H2O
            // dues.
            if (billPresenter.serviceType.equalsIgnoreCase("Diyalo")) {
                // Reads the DiyaloMimevelResponse2 parse, so this path needs isH2O false, meaning
                // billData was stored by the non-H2O path of handleBillData.
                request.addProperty("Address", response.getAddress());
                request.addProperty("JSON", billData);
                request.addProperty("MeterNo", response.getMeterno());
                request.addProperty("zone", response.getZone());
                request.addProperty("ward", response.getWard());
                request.addProperty("type", response.getType());
                request.addProperty("lastPaidMessage", response.getLastPaidMessage());
                request.addProperty("user", apiUserName);
                request.addProperty("organization", counterName);
                request.addProperty("PenaltyAmount", response.getTotalPenaltyRebateAmount());
                request.addProperty("BillAmount", response.getTotalBillAmount());
                request.addProperty("FromDate", response.getFromDate());
                request.addProperty("ToDate", response.getTillDate());
            } else {
                // Only the first dues entry is used, so this path needs an H2OResponse whose data
                // list is non-empty.
                CustomerDuesItem dues = h2OResponse.getData().get(0);
                request.addProperty("Address", dues.getAddress());
                request.addProperty("CounterCode", apiUserName);
                request.addProperty("CurrentMonthDues", dues.getCurrentMonthDues());
                request.addProperty("CurrentMonthDisocunt", dues.getCurrentMonthDiscount());
                request.addProperty("CurrentMonthFine", dues.getCurrentMonthFine());
                request.addProperty("TotalCreditSalesAmount", dues.getTotalCreditSalesAmount());
                request.addProperty("TotalAdvanceAmount", dues.getTotalAdvanceAmount());
                request.addProperty("PreviousDues", dues.getPreviousDues());
                request.addProperty("JSON", billData);
                request.addProperty("TotalDues", dues.getTotalDues());
                // The month serial is always sent as "0".
                request.addProperty("MonthSN", "0");
            }
            // JsonCallback receives the repository and the request it answers for.
            ApiClient.createService().insertDiyaloMimeVelPaymentRequest(repository.getToken(), request).enqueue(new ApiCallback<>(new JsonCallback(repository, request)));
        }
    }

    /**
     * Shows the message through the host listener's dialog, with the try-again string as the
     * title.
     */
    @Override
    public void showMessage(String msg) {
        String title = getActivity().getResources().getString(R.string.try_again);
        listener.showDialogMessage(msg, title);
    }

    /**
     * Only the proceed button is handled here. Both fields must pass their checks before a branch
     * is matched and a bill request starts.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.diyaloProceedBtn) {

            if (organizations == null) {
                AppUtils.showSnackbar("Organization not available", getView());
                return;
            }

            if (isCounterValid() && isCustomerIdValid()) {

                // Compares counter names ignoring case against the trimmed input. Every entry is
                // scanned, so the last match wins. With no match the fields keep their earlier
                // values; on the first click that leaves product as " ", which sends the request
                // down the general branch with a blank product.
                for (DiyaloMimevelBranchResponse response : organizations) {
                    if (response.getCounterName().equalsIgnoreCase(inputCounter.getEditText().getText().toString().trim())) {
                        counterName = response.getCounterName();
                        merchantCode = response.getMerchantCode();
                        apiUserName = response.getApiUserName();
                        product = response.getProduct();
                    }
                }

                // HEARTSUN bills use their own endpoint. The call runs on the IO scheduler and is
                // parsed by BillResponseParser, and results are delivered on the main thread; the
                // doOnSubscribe consumer runs when the subscription starts.
                if (product.equalsIgnoreCase("HEARTSUN")) {
                    String enteredCustomerId = inputCustomerId.getEditText().getText().toString();
                    MimevelBillPresenter billPresenter = (MimevelBillPresenter) presenter;
                    // Assigning a ServiceDelegate to SessionData compiles only because
                    // ServiceDelegate is a SessionData subtype, so both views refer to the same
                    // repository object.
                    SessionData session = (ServiceDelegate) billPresenter.repository;
                    JsonObject request = new JsonObject();
                    request.addProperty("Msisdn", session.getMsisdn());
                    request.addProperty("CustomerCode", enteredCustomerId);
                    request.addProperty("CounterCode", apiUserName);
                    ApiClient.createService().fetchHeartsunMimevelBill(session.getToken(), request).subscribeOn(Schedulers.io())
                            .flatMap(BillResponseParser.INSTANCE).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new BillLoadingStartConsumerA(billPresenter)).subscribe(new MimevelBillObserver(billPresenter));
                } else if (product.equalsIgnoreCase("HETAUDA")) {
                    // The customer id is sent untrimmed in all three branches, even though
                    // validation trims it.
                    String enteredCustomerId = inputCustomerId.getEditText().getText().toString();
                    MimevelBillPresenter billPresenter = (MimevelBillPresenter) presenter;
                    SessionData session = (ServiceDelegate) billPresenter.repository;
                    JsonObject request = new JsonObject();
                    request.addProperty("Msisdn", session.getMsisdn());
                    request.addProperty("customerId", enteredCustomerId);
                    request.addProperty("Product", product);
                    // HETAUDA shares the generic bill endpoint with the general branch, but its
                    // response goes through BillResponseMapper and BillFetchObserver, and it sends
                    // no "user" key.
                    ApiClient.createService().getDiyaloMimevelBill(session.getToken(), request).subscribeOn(Schedulers.io())
                            .flatMap(new BillResponseMapper(billPresenter, product)).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new BillLoadingStartConsumerB(billPresenter)).subscribe(new BillFetchObserver(billPresenter));
                } else {
                    // The general branch adds apiUserName as "user" and uses the cached mapper and
                    // type-aware observer, both of which receive the product.
                    String enteredCustomerId = inputCustomerId.getEditText().getText().toString();
                    MimevelBillPresenter billPresenter = (MimevelBillPresenter) presenter;
                    ((SessionData) billPresenter.repository).getToken();
                    String msisdn = ((SessionData) billPresenter.repository).getMsisdn();
                    ServiceDelegate repository = (ServiceDelegate) billPresenter.repository;
                    // Stored on the presenter so onResult(Bundle) can later choose the Diyalo or
                    // the H2O request layout.
                    billPresenter.serviceType = product;
                    JsonObject request = new JsonObject();
                    request.addProperty("user", apiUserName);
                    request.addProperty("customerId", enteredCustomerId);
                    request.addProperty("Msisdn", msisdn);
                    request.addProperty("Product", product);
                    ApiClient.createService().getDiyaloMimevelBill(repository.getToken(), request).subscribeOn(Schedulers.io())
                            .flatMap(new BillResponseMapperCached(billPresenter, product)).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new BillLoadingStartConsumerC(billPresenter)).subscribe(new BillTypeFetchObserver(billPresenter, product));
                }
                // Runs right after the request is started; it does not wait for the asynchronous
                // result.
                hideKeyboard();
            } else {
                // Each validator call here sets or clears error text again. If the counter is
                // empty, the first condition short-circuits before the customer id is checked, so
                // this second pass is what surfaces the customer id error. When both are empty,
                // the two calls leave both errors shown.
                if (isCounterValid() && !isCustomerIdValid()) {
                    inputCustomerId.setError("Enter customer id");
                } else if (isCustomerIdValid() && !isCounterValid()) {
                    inputCounter.setError("Select organization");
                }
            }
        }
    }

    /**
     * Calls detach() on the presenter on every resume; onPause writes isDetached separately.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) this.presenter).detach();
    }

    /**
     * Attaches the click handler and a new watcher on every start. Both input ids are marked
     * pending again before the watcher can report.
     */
    @Override
    public void onStart() {
        super.onStart();
        // onStop removes this listener again.
        proceedBtn.setOnClickListener(this);
        amountValidator.markPending(R.id.input_counter);
        amountValidator.markPending(R.id.input_customer_id);

        // A fresh watcher is created each time; onStop removes it, so start and stop cycles do not
        // stack listeners.
        customerIdWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change reruns the check, which also updates the error text, and
                // reports the result so the validator can call onAllValid or onInvalid.
                amountValidator.setValidity(R.id.input_customer_id, isCustomerIdValid());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        inputCustomerId.getEditText().addTextChangedListener(customerIdWatcher);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching the click handler here means the button does nothing while the fragment is
        // stopped.
        proceedBtn.setOnClickListener(null);
        inputCustomerId.getEditText().removeTextChangedListener(customerIdWatcher);
    }

    /**
     * Binding has to come first, because the rest of this method uses the bound views. The
     * presenter is created before the progress call and the branch cache lookup, both of which go
     * through it.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ButterKnife.bind(this, view);
        // Asks the window to show the soft keyboard for this screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The customer id box gets a custom touch listener that receives this fragment.
        inputCustomerId.getEditText().setOnTouchListener(new CustomerIdTouchListener(this));

        // The toolbar title is set through the host listener, so the fragment must be attached.
        listener.setToolbarTitle("Water Payment");
        historyStore = new ModuleHistoryStore(getContext());
        presenter = new MimevelBillPresenter(this);
        amountValidator = new AmountValidator(this);

        recentView = new RecentView(getContext(),null, favLayout);
        recentContainer.addView(recentView);

        // Show the cached branch list first, then refresh it from the server
        MimevelBillPresenter billPresenter = (MimevelBillPresenter) presenter;
        ((DiyaloMimevelUserInputFragment) billPresenter.view).setProgressVisible(true, "Fetching counters...");
        ServiceDelegate repository = (ServiceDelegate) billPresenter.repository;
        // A non-empty cached list under "diyaloBranches" is parsed with the token's list type and
        // handed to the presenter through onPaymentItems before the network reply, so the
        // organization list can fill at once.
        if (!BRIVIDEXApplication.sharedPreferences.getString("diyaloBranches", "").isEmpty()) {
            String cachedBranches = BRIVIDEXApplication.sharedPreferences.getString("diyaloBranches", "");
            Type branchListType = new BranchListTypeToken(repository).getType();
            List branches = (List) new Gson().fromJson(cachedBranches, branchListType);
            ((MimevelBillPresenter) repository.delegate).onPaymentItems(branches, "");
        }
        // The counter request carries only the MSISDN; BranchCallback receives it together with
        // the repository.
        JsonObject request = new JsonObject();
        request.addProperty("Msisdn", repository.getMsisdn());
        ApiClient.createService().getDiyaloKhaneCounter(repository.getToken(), request).enqueue(new ApiCallback<>(new BranchCallback(repository, request)));

        // Configures the shared FavouriteManager for the DIYALO module and makes this fragment its
        // callback, so choosing a recent entry calls onResult(PaymentRequestBase).
        FavouriteManager.getInstance().module = TransactionConstants.Module.DIYALO;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;

        recentView.setConfiguration(favouriteManager);

        inputCustomerId.setHelperAndHint("Enter customer id", "Customer Id");
        inputCustomerId.configureEditText(InputType.TYPE_CLASS_TEXT, 30, EditorInfo.IME_ACTION_DONE);

        inputCounter.setHelperAndHint("Select organization","Organization");
        inputCounter.configureEditText(InputType.TYPE_CLASS_TEXT,0,EditorInfo.IME_ACTION_DONE);
        inputCounter.setArrowDrawableRight();
        // The organization box is clicked rather than typed into; its listener opens the search
        // for this fragment.
        inputCounter.getEditText().setOnClickListener(new OrganizationSearchClickListener(this));
    }
}
