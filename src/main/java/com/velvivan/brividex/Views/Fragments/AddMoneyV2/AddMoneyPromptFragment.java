/*
 * Drives the linked-bank "add money" screen: it lists add-money options and the user's linked
 * banks, and carries a bank transfer from bank choice through review to the transfer request.
 * onViewCreated builds an AddMoneyBankTransferPresenter around this fragment, sends the
 * add-money-details request and asks for the approved bank list. Picking a bank stores
 * selectedBank and asks the presenter for amounts. showWarning then opens the amount screen with
 * that bank's details. After PIN entry, onTransactionReady fills amount, bankId, mobileNumber and
 * the OTP fields and requests charges. showReceipt opens the review, and onResult sends the
 * transfer from those same fields.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.addMoney.home.AddMoneyOptionAdapter;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.KYCStatusBottomSheetFragment;

import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.gson.JsonObject;
import app.analytics.CategoryEvent;
import app.transaction.cashin.CashinTransaction;
import app.addmoney.home.model.AddMoneyOption;
import app.base.BasePresenter;
import app.base.view.ChatView;
import app.model.response2.BaseResponse;
import app.presenter.payment.AddMoneyBankTransferPresenter;
import app.contract.service.Identifiable;
import app.core.SessionData;
import app.payment.callbacks.AddMoneyOptionsCallback;
import app.payment.callbacks.ProfileCallback;
import app.payment.callbacks.BillRequestHandler;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.adapter2.ImageScrollAdapter;
import app.ui.adapter2.LinkedBankAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.addmoney.AddMoneyPromptOptionListener;
import app.ui.addmoney.KycStatusSheetListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddMoneyPromptFragment extends TransactionBaseFragment implements ChatView, LinkedBankAdapter.AddBankListener, ImageScrollAdapter.Listener, TransactionReviewFragmentV2.OnPinRequestListener {

    /**
     * Built in onViewCreated from this fragment; most methods cast it to
     * AddMoneyBankTransferPresenter, and onStart and onStop cast it to BasePresenter.
     */
    public ChatView.Presenter presenter;
    public String mobileNumber;
    /**
     * Null until a linked bank is tapped in onAddBankClick; showWarning and showReceipt read its
     * fields without a null check.
     */
    public GenericRecyclerViewModel selectedBank = null;
    public String amount = "";
    public String bankName = "";
    public String bankId;
    /**
     * Set in onTransactionReady and read by onResult to choose between the plain and the OTP
     * transfer request.
     */
    public Boolean isOtpEnabled = false;
    public String otp;
    /**
     * Filled together with otp only when the transaction extras carry isOTPEnabled; otherwise both
     * keep whatever value they last held.
     */
    public String refId;

    @BindView(R.id.rv_add_money_options)
    public RecyclerView rvAddMoneyOptions;

    @BindView(R.id.linkedBankRecyclerView)
    public RecyclerView linkedBankRecyclerView;

    public LinkedBankAdapter linkedBankAdapter;
    public AddMoneyOptionAdapter addMoneyOptionAdapter;

    /**
     * Builds a BaseResponse from a JSON string holding ResponseDescription, RefId and
     * ResponseCode. Invalid JSON or a missing key raises JSONException, and the method then
     * returns null instead of a partly filled object.
     */
    public static BaseResponse parseServiceResponse(String json) {
        JSONObject jsonObject = null;
        BaseResponse baseResponse = null;

        try {
            jsonObject = new JSONObject(json);
            baseResponse = new BaseResponse();
            baseResponse.setResponseDescription(jsonObject.get("ResponseDescription").toString());
            baseResponse.setReferenceId(jsonObject.get("RefId").toString());
            // ResponseCode must be a JSON integer for this cast to succeed; a quoted number would
            // not pass.
            baseResponse.setResponseCode((Integer) jsonObject.get("ResponseCode"));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return baseResponse;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_money_prompt, container, false);
    }

    @Override
    public void showInfo(String message) {
        // getActivity() is dereferenced, so this must only run while the fragment is attached.
        String proceed = getActivity().getResources().getString(R.string.perform_another_load_money);
        listener.showDialogMessage(message, proceed);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds the @BindView fields; every use of rvAddMoneyOptions or linkedBankRecyclerView
        // depends on this running first.
        ButterKnife.bind(this, view);

        // The presenter is created before any request below, because the progress call and both
        // fetches go through it.
        presenter = new AddMoneyBankTransferPresenter(this);
        addMoneyOptionAdapter = new AddMoneyOptionAdapter(getContext(), new ArrayList<>());
        rvAddMoneyOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAddMoneyOptions.setAdapter(addMoneyOptionAdapter);
        // Taps on an option row go to AddMoneyPromptOptionListener, which is given this fragment.
        addMoneyOptionAdapter.listener = new AddMoneyPromptOptionListener(this);

        // Fetch the add money options for the current user
        AddMoneyBankTransferPresenter paymentPresenter = (AddMoneyBankTransferPresenter) presenter;
        // Progress is shown through the presenter's view, which was built from this fragment.
        paymentPresenter.view.showProgress(true, "Please Wait...");
        // The same handler object supplies the MSISDN and the access token for the request, and it
        // is also handed to the response callback.
        BillRequestHandler handler = (BillRequestHandler) paymentPresenter.handler;
        JsonObject request = new JsonObject();
        request.addProperty("MSISDN", handler.getMsisdn());
        // The call is queued asynchronously; AddMoneyOptionsCallback receives the response, not
        // this method.
        ApiClient.createService().getAddMoneyDetails(handler.getAccessToken(), request).enqueue(new AddMoneyOptionsCallback(handler));

        ((AddMoneyBankTransferPresenter) presenter).getApprovedBankList();

        // Arguments come from getArguments() first and fall back to the host bundle only when getArguments() is null.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = this.getHostBundle();
        }

        // A SUBMODULE entry turns this screen into a pass-through: it launches the matching flow
        // and then closes the host activity.
        if (bundle != null && bundle.getString("SUBMODULE".toUpperCase()) != null) {
            String variant = bundle.getString("SUBMODULE".toUpperCase());
            if (variant.equals("debitCard")) {
                openDebitCreditCards();
            } else if (variant.equals("connectIps")) {
                openConnectIps();
            } else if (variant.equals("mBanking")) {
                onMobileBankingClick();
            } else if (variant.equals("eBanking")) {
                openEBanking();
            }
            this.getActivity().finish();
        }
    }

    /**
     * Errors reported by the presenter are dropped with no message to the user.
     */
    @Override
    public void showError(String message) {

    }

    @Override
    public void showItems(List<GenericRecyclerViewModel> items) {
        // A new adapter replaces the old one on every call, so each update rebinds the whole bank
        // list.
        linkedBankAdapter = new LinkedBankAdapter(this);
        linkedBankRecyclerView.setAdapter(linkedBankAdapter);
        linkedBankAdapter.setData(items);

        // Snapping makes the list settle on one linked-bank card at a time, like a pager.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(linkedBankRecyclerView);
    }

    /**
     * Each of the four open methods checks connectivity first: offline, it shows a toast and
     * returns, so no screen opens and no event is tracked.
     */
    public final void openDebitCreditCards() {
        if (!AppUtils.isNetworkAvailable(getContext())) {
            AppUtils.showToast(getContext(), "It seems that you are not connected to internet.");
            return;
        }

        String title = getString(R.string.debit_cards);
        // The layout id tells the host which screen to start; no extras are passed for cards.
        listener.startActivityWithId(R.layout.fragment_debit_credit_card, title, null);
        CategoryEvent.create().trackProductViewed("ADD MONEY", "Debit/Credit Cards");
    }

    public final void openConnectIps() {
        if (!AppUtils.isNetworkAvailable(getContext())) {
            AppUtils.showToast(getContext(), "It seems that you are not connected to internet.");
            return;
        }

        String title = getString(R.string.connect_ips);
        listener.startActivityWithId(R.layout.fragment_nchl, title, null);
        CategoryEvent.create().trackProductViewed("ADD MONEY", "Connect IPS");

    }

    public final void openEBanking() {
        if (!AppUtils.isNetworkAvailable(getContext())) {
            AppUtils.showToast(getContext(), "It seems that you are not connected to internet.");
            return;
        }

        // The e-banking and m-banking flows share the same layout. Only the "from" extra tells
        // them apart: EBANK here, MBANK in onMobileBankingClick.
        Bundle dataBundle = new Bundle();
        dataBundle.putString("from", "EBANK");
        String title = getString(R.string.e_banking);
        listener.startActivityWithId(R.layout.fragment_mobile_or_banking, title, dataBundle);
        // Both banking flows log the same product label, so analytics does not separate e-banking
        // from m-banking.
        CategoryEvent.create().trackProductViewed("ADD MONEY", "e-Banking / m-Banking");

    }

    public final void onMobileBankingClick() {
        if (!AppUtils.isNetworkAvailable(getContext())) {
            AppUtils.showToast(getContext(), "It seems that you are not connected to internet.");
            return;
        }

        Bundle dataBundle = new Bundle();
        dataBundle.putString("from", "MBANK");
        String title = getString(R.string.mobile_banking);
        listener.startActivityWithId(R.layout.fragment_mobile_or_banking, title, dataBundle);
        CategoryEvent.create().trackProductViewed("ADD MONEY", "e-Banking / m-Banking");
    }

    @Override
    public void onAddBankClick(GenericRecyclerViewModel genericRecyclerViewModel) {
        // A null model is the "add bank" entry rather than a linked bank. It opens the linking
        // flow, gated the same way as onItemClick.
        if (genericRecyclerViewModel == null) {
            // International users cannot link a bank; they only get a snackbar-style message on
            // the current view.
            if (AppUtils.isInternationalUser()) {
                AppUtils.showMessage(getResources().getString(R.string.link_bank_international_invalid), getView());
            } else {
                // Users without verified KYC see the KYC status sheet instead of the bank list;
                // KycStatusSheetListener receives its callbacks with this fragment.
                if (!BRIVIDEXApplication.isUserKycVerified()) {
                    KYCStatusBottomSheetFragment kycStatusBottomSheetFragment = new KYCStatusBottomSheetFragment();
                    kycStatusBottomSheetFragment.show(getChildFragmentManager(), kycStatusBottomSheetFragment.getTag());
                    kycStatusBottomSheetFragment.listener = new KycStatusSheetListener(this);
                } else {
                    String title = getString(R.string.available_bank);
                    listener.startActivityWithId(R.layout.fragment_available_bank_list, title, null);
                }
            }
            return;
        }
        // The selected bank must be stored before the amount list is requested, because
        // showWarning later reads its id, name, account and OTP flag from this field.
        AddMoneyPromptFragment.this.selectedBank = genericRecyclerViewModel;
        ((AddMoneyBankTransferPresenter) presenter).getAmountList();
    }

    @Override
    public void onItemClick() {
        // Uses the same international and KYC gate as the null case of onAddBankClick, but opens
        // the bank list under the select_bank title.
        if (AppUtils.isInternationalUser()) {
            AppUtils.showMessage(getResources().getString(R.string.link_bank_international_invalid), getView());
        } else {
            if (!BRIVIDEXApplication.isUserKycVerified()) {
                KYCStatusBottomSheetFragment kycStatusBottomSheetFragment = new KYCStatusBottomSheetFragment();
                kycStatusBottomSheetFragment.show(getChildFragmentManager(), kycStatusBottomSheetFragment.getTag());
                kycStatusBottomSheetFragment.listener = new KycStatusSheetListener(this);
            } else {
                String title = getString(R.string.select_bank);
                listener.startActivityWithId(R.layout.fragment_available_bank_list, title, null);
            }
        }
    }

    @Override
    public void showJsonResult(JSONObject data, String errorCode) {
        // The data and errorCode arguments are ignored. The options come from the JSON array
        // cached in shared preferences under add_money_option.
        AddMoneyOptionAdapter adapter = this.addMoneyOptionAdapter;
        ArrayList<AddMoneyOption> addMoneyOptions = new ArrayList<>();
        // A missing or empty preference skips parsing, and the adapter is then cleared to an empty
        // list.
        String message = BRIVIDEXApplication.sharedPreferences.getString("add_money_option", "");
        if (message != null && !message.isEmpty()) {
            JSONArray jArray;
            try {
                jArray = new JSONArray(message);
                JSONObject jsonObject;
                // Each element must carry Module, ModuleDescription, ChargeDiscountText,
                // FeatureCode and ImageUrl. For example, if the third of three lacks ImageUrl,
                // parsing stops there and the first two options are still shown.
                for (int i = 0; i < jArray.length(); i++) {
                    jsonObject = jArray.getJSONObject(i);
                    AddMoneyOption addMoneyOption = new AddMoneyOption();
                    addMoneyOption.setModule(jsonObject.get("Module").toString());
                    addMoneyOption.setModuleDescription(jsonObject.get("ModuleDescription").toString());
                    addMoneyOption.setChargeDiscountText(jsonObject.get("ChargeDiscountText").toString());
                    addMoneyOption.setFeatureCode(jsonObject.get("FeatureCode").toString());
                    addMoneyOption.setImageUrl(jsonObject.get("ImageUrl").toString());
                    addMoneyOptions.add(addMoneyOption);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The adapter's list is replaced in place, not appended to, so repeated calls do not
        // duplicate rows.
        adapter.options.clear();
        adapter.options.addAll(addMoneyOptions);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWarning(String denoList) {
        // denoList is passed through unchanged under denoListKey for the amount screen.
        Bundle bundle = new Bundle();
        bundle.putString("denoListKey", denoList);
        // selectedBank fields map to argument keys: value to BankID, view to BankName, extra to
        // AccountName, extra1 to AccountNumber, extra2 to BankLogo and otpEnabled to isOTPEnabled.
        bundle.putString("BankID", AddMoneyPromptFragment.this.selectedBank.value);
        bundle.putString("BankName", AddMoneyPromptFragment.this.selectedBank.view);
        bundle.putString("AccountName", AddMoneyPromptFragment.this.selectedBank.extra);
        bundle.putString("AccountNumber", AddMoneyPromptFragment.this.selectedBank.extra1);
        bundle.putString("BankLogo", AddMoneyPromptFragment.this.selectedBank.extra2);
        bundle.putBoolean("isOTPEnabled", AddMoneyPromptFragment.this.selectedBank.otpEnabled);
        AddMoneySelectAmountFragment addMoneySelectAmountFragment = new AddMoneySelectAmountFragment();
        addMoneySelectAmountFragment.setArguments(bundle);

        // The amount screen is added on top of this fragment, so this fragment's fields stay in
        // place for the later review and transfer.
        addFragment(addMoneySelectAmountFragment, getString(R.string.select_amount));
    }

    @Override
    public void showNotice(String message) {
        // The presenter's notices are shown with the offline-proceed button label.
        String proceed = getActivity().getResources().getString(R.string.proceed_string_offline);
        listener.showInfo(message, proceed);
    }

    @Override
    public void showProgress(boolean show, String message) {
        // Progress display is delegated to the base fragment's setProgressVisible.
        setProgressVisible(show, message);
    }

    @Override
    public void showMessage(String message) {
        // Status messages come with a try-again button label from resources.
        String tryAgain = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, tryAgain);
    }

    /**
     * extras may be null. The NullPointerException then ends the call before any request is sent.
     * bankId has no default, so a missing key makes it null.
     */
    @Override
    public void onTransactionReady() {
        Bundle extras = this.consumePendingArguments();
        // The pending title is stored as mobileNumber and is later sent under the Pin key and used
        // in the transfer calls.
        this.mobileNumber = this.consumePendingTitle();

        try {
            // amount and bankName fall back to "" when their keys are absent, so tracking still
            // starts with empty values.
            this.amount = extras.getString("selectedAmountKey", "");
            this.bankName = extras.getString("BankName", "");
            this.bankId = extras.getString("bankId");

            //tracking starts
            CashinTransaction.getInstance().initiate(this.amount, this.bankName, "LinkedBank");
            //tracking ends
        } catch (NullPointerException ignored) {
            // Any NullPointerException in this block ends the call, including one raised inside
            // the tracking call, and no charge request is sent then.
            return;
        }

        // When the OTP flag is false, otp and refId are not cleared; onResult ignores them because
        // isOtpEnabled is false.
        if (extras != null && extras.getBoolean("isOTPEnabled")) {
            this.isOtpEnabled = true;
            this.otp = extras.getString("OTP");
            this.refId = extras.getString("refId");
        } else {
            this.isOtpEnabled = false;
        }

        // Request the charge and cashback details for loading money from the linked bank
        AddMoneyBankTransferPresenter paymentPresenter = (AddMoneyBankTransferPresenter) presenter;
        paymentPresenter.view.showProgress(true, "Loading please wait...");
        // Text handed to ProfileCallback. For example, bankId 12, amount 500 and title abc give
        // "BANK 12 500 abc".
        String description = "BANK " + this.bankId + " " + this.amount + " " + this.mobileNumber;
        JsonObject request = new JsonObject();
        // The presenter's handler must implement SessionData, Identifiable.IdentifiableListener
        // and BillRequestHandler, since it is cast to each in turn.
        SessionData session = (SessionData) paymentPresenter.handler;
        request.addProperty("MSISDN", session.getMsisdn());
        // Product and ReferenceId are sent as empty strings; Keyword BANK and DestinationCode
        // carry the bank identity.
        request.addProperty("Pin", this.mobileNumber);
        request.addProperty("DestinationCode", this.bankId);
        request.addProperty("Keyword", "BANK");
        request.addProperty("Amount", this.amount);
        request.addProperty("Product", "");
        request.addProperty("ReferenceId", "");
        Identifiable.IdentifiableListener dataSource = paymentPresenter.handler;
        String accessToken = ((SessionData) dataSource).getAccessToken();
        BillRequestHandler handler = (BillRequestHandler) dataSource;
        // The confirm request is asynchronous; its result comes back through ProfileCallback
        // wrapped in ApiCallback, not through this method.
        ApiClient.createService().getConfirmResponse(accessToken, request).enqueue(new ApiCallback<>(new ProfileCallback(handler, description)));
    }

    @Override
    public void onResult(Bundle bundle) {
        // The bundle argument is ignored. The transfer uses the fields set in onTransactionReady,
        // and the OTP variant also sends otp and refId.
        if (AddMoneyPromptFragment.this.isOtpEnabled) {
            ((AddMoneyBankTransferPresenter) AddMoneyPromptFragment.this.presenter).initiateTransferRequestOtp(this.bankId, this.amount, this.mobileNumber, this.otp, this.refId);
        } else {
            ((AddMoneyBankTransferPresenter) AddMoneyPromptFragment.this.presenter).initiateTransferRequest(this.bankId, this.amount, this.mobileNumber);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * detach is called on every start, paired with onStop, which clears isDetached.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((BasePresenter) presenter).detach();
    }

    @Override
    public void onStop() {
        // Clears the presenter's detached flag directly, reversing the detach call made in onStart.
        super.onStop();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void showReceipt(String cashback, String chargeAmount, String rewardPoint) {
        // Review rows are built from selectedBank, so a bank must have been chosen before this
        // runs.
        ArrayList<TransactionReviewInfoItemViewModel> reviewItems = new ArrayList<>();

        reviewItems.add(new TransactionReviewInfoItemViewModel("Bank Name", selectedBank.view, false,false));
        reviewItems.add(new TransactionReviewInfoItemViewModel("Account Holder Name", selectedBank.extra, false,false));
        reviewItems.add(new TransactionReviewInfoItemViewModel("Account Number", selectedBank.extra1, false,false));
        // Amount is prefixed with a currency label: amount 500 is shown as "Rs 500".
        reviewItems.add(new TransactionReviewInfoItemViewModel("Amount", new StringBuilder("Rs ").append(amount).toString(), false,true));

        // Charge and cashback rows appear only when the value is non-null, and each takes its text
        // colour resource through item.index.
        if (chargeAmount != null) {
            TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel("Charge Amount", chargeAmount, true,true);
            item.index = R.color.colorPrimary;
            reviewItems.add(item);
        }
        if (cashback != null) {
            TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel("Cashback Amount", cashback, true,true);
            item.index = R.color.cashback_color;
            reviewItems.add(item);
        }

        // rewardPoint must be a decimal integer string here. A value of "0" adds no row, while
        // "15" adds the reward row.
        if (rewardPoint != null && Integer.valueOf(rewardPoint) > 0) {
            TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward), rewardPoint, true,true);
            item.index = R.color.cashback_color;
            reviewItems.add(item);
        }

        TransactionReviewFragmentV2InfoViewModel transactionReviewFragmentV2InfoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your transaction", "Confirm", reviewItems);
        // This fragment is passed as the OnPinRequestListener, so the PIN step returns to
        // onTransactionReady and onResult.
        listener.openTransactionReview(transactionReviewFragmentV2InfoViewModel, null, this);

        //tracking starts
        CashinTransaction.getInstance().verify(true, null);
        // Cashback is passed through parseAmount before it is recorded, while the reward point
        // below is stored as the raw string.
        CashinTransaction.getInstance().putParam("Cashback", CashinTransaction.getInstance().parseAmount(cashback), CashinTransaction.getInstance().attributes);
        CashinTransaction.getInstance().putParam("RewardPoint", rewardPoint, CashinTransaction.getInstance().attributes);
        //tracking ends
    }

}
