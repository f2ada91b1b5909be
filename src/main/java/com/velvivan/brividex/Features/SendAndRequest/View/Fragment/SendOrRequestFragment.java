/*
 * Runs the screen for sending and requesting money: a searchable contact list, a horizontal row of
 * recent recipients, and a path for a typed number. The presenter calls back into
 * showTransactionReview, which builds the review rows and total and opens the review screen;
 * onResult then submits either a cash pickup command or a wallet confirmation. onTransactionReady,
 * onTransactionResponse and showRequestSuccess route outcomes to error, success or request
 * screens. Both success screens record the recipient in the recent history for the current module.
 * Fields such as amount, message, fullName, transactionMode and transactionDetails are shared
 * state: earlier steps fill them and later steps read them, so the screens depend on that call
 * order.
 */
package com.velvivan.brividex.Features.SendAndRequest.View.Fragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.fragment.app.FragmentManager;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import app.model.response2.TransactionResponse;
import app.analytics.cashout.CashoutEvent;
import app.cache.store.SortableRecord;
import app.model.charges.CashBackInfo;
import app.requestmoney.model.request.RequestMoneyRequest;
import app.sendmoney.model.TextHolder;
import app.payment.contract.PaymentListener;
import app.sendrequest.presenter.SendOrRequestPresenter;
import app.payment.callbacks4.BalanceCallback;
import app.payment.callbacks4.TransactionSender;
import app.sendrequest.adapter.RecentContactAdapter;
import app.sendrequest.adapter.SearchResultAdapter;
import android.widget.Filter;
import app.sendrequest.callback.BackStackChangeListener;
import app.sendrequest.callback.CashPickupClickListener;
import app.sendrequest.callback.ContactFetchStarter;
import app.sendrequest.callback.SendOrRequestSearchResultCallback;
import app.sendrequest.callback.SendOrRequestRecentContactCallback;
import app.sendrequest.callback.SearchTextRunnable;
import app.sendrequest.callback.SearchTextWatcher;
import app.sendrequest.callback.SendRequestObserver;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.brividex.helpers.RecentSearchRepository;
import app.brividex.helpers.TransactionConstants;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import com.tomash.androidcontacts.contactgetter.entity.ContactData;
import androidx.lifecycle.ViewModelProviders;

/**
 * Serves as the presenter's view and as the result callback of the review screen; the presenter's
 * view is cast back to this class to toggle progress.
 */
public class SendOrRequestFragment extends TransactionBaseFragment implements PaymentListener, NewTransactionReviewFragment.ResultCallback {

    /**
     * Bound by ButterKnife in onViewCreated, so it is null before that call.
     */
    @BindView(R.id.allContactsRv)
    public RecyclerView allItemRv;
    /**
     * Created in setupRecyclerViews over the contacts list; filterContacts ignores input while
     * this is still null.
     */
    public SearchResultAdapter contactAdapter;
    public List<GenericSearchModel> contacts = new ArrayList<>();
    /**
     * Sent as the requestedTo list when onTransactionReady builds a money request.
     */
    public List<String> selectedContacts = new ArrayList<>();
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.et_search_mobile_or_csid)
    public EditText etSearch;
    public String historyType;
    /**
     * Chooses whether the review's NUMBER extra comes from contactPhoto or from mobileNumber in
     * wallet mode.
     */
    public boolean isContactSelected = false;
    public boolean isQrScan = false;
    // Orders contacts by display name, ignoring case.
    public Comparator<SortableRecord> nameComparator = new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            ContactData first = (SortableRecord) o1;
            ContactData second = (SortableRecord) o2;
            // Both names are upper-cased before compareTo, so "anna" and "Anna" compare as equal.
            return first.getNameData().getFullName().toUpperCase().compareTo(second.getNameData().getFullName().toUpperCase());
        }
    };
    @BindView(R.id.notInContactNumber)
    public TextView notInContactNumber;

    @BindView(R.id.recentRv)
    public RecyclerView recentItemRv;
    /**
     * Created only when recentContacts is non-empty during setupRecyclerViews; it otherwise stays
     * null.
     */
    public RecentContactAdapter recentAdapter;
    /**
     * Replaced in onViewCreated by the repository's list for this module before the recycler views
     * are set up.
     */
    public List<GenericSearchModel> recentContacts = new ArrayList<>();
    @BindView(R.id.rl_notInContact)
    public RelativeLayout rlNotInContact;
    @BindView(R.id.tv_contacts)
    public TextView tvContact;
    @BindView(R.id.tv_recent)
    public TextView tvRecent;
    public Toolbar toolbar;
    public ImageView toolbarIcon;
    public String amount;
    /**
     * Starts empty; onViewCreated overwrites it with the QR msisdn from the host bundle, which
     * Bundle.getString returns as null if the key is absent.
     */
    public String mobileNumber = "";
    public String cashbackValue;
    public String fullName = "";
    public String remarks;
    public String serviceCharge;
    public String rewardValue;
    public String providerId = "";
    public String sourceAccount;
    public String message;
    public String pendingValue;
    public String contactPhoto;
    public String contactName;
    public String historyNumber;
    public String historyName;
    public TransactionConstants.Module transactionType = TransactionConstants.Module.SEND_MONEY_IME_PAY;
    /**
     * Compared case-insensitively with "cash_pickup" and "ime_pay_wallet" throughout, to choose
     * icons, texts, submission path and history fields.
     */
    public String transactionMode = "ime_pay_wallet";
    /**
     * Computed by showTransactionReview as amount plus charge minus cashback.
     */
    public double totalAmount;
    public SendOrRequestPresenter presenter;
    public CashBackInfo transactionDetails;
    /**
     * Set when a host bundle is present and cleared when the user starts a manual lookup in
     * onViewClicked.
     */
    public boolean hasArguments = false;
    /**
     * Registered in onViewCreated and removed in onDestroyView, so each view lifetime has at most
     * one listener.
     */
    private BackStackChangeListener backStackChangeListener;

    /**
     * Applies the adapter's filter to the typed text, then posts a SearchTextRunnable with the
     * same text 50 ms later. The no-argument Handler binds to the calling thread's looper, so this
     * must be called on a thread that has one, such as the main thread.
     */
    public static void filterContacts(SendOrRequestFragment sendOrRequestFragment, CharSequence charSequence) {
        SearchResultAdapter searchResultAdapter = sendOrRequestFragment.contactAdapter;
        if (searchResultAdapter != null) {
            Filter searchResultFilter = searchResultAdapter.getFilter();
            searchResultFilter.filter(charSequence);
            new Handler().postDelayed(new SearchTextRunnable(sendOrRequestFragment, charSequence), 50L);
        }
    }

    /**
     * A non-null response opens the success screen with its transaction id. Otherwise errorMessage
     * is passed unchanged to an ErrorScreenFragment, so it can be null here, unlike in
     * showTransactionReview.
     */
    public void onTransactionResponse(TransactionResponse transactionResponse, String errorMessage) {
        if (transactionResponse != null) {
            showSuccessScreen(transactionResponse.getTransactionId());
        } else {
            ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
            Bundle arguments = new Bundle();
            arguments.putString("errorMessage", errorMessage);
            errorScreenFragment.setArguments(arguments);
            addFragment(errorScreenFragment, "");
        }
    }

    @Override
    public void showProgress(boolean visible, String progressMessage) {
        setProgressVisible(visible, progressMessage);
    }

    /**
     * amount must already hold a parseable number. Example: amount "500", charge "10", cashback
     * "5" gives rows Rs 500, 10 and 5, and totalAmount 500 + 10 - 5 = 505.0.
     */
    public void showTransactionReview(CashBackInfo cashBackInfo, String errorMessage) {
        if (cashBackInfo == null) {
            if (errorMessage == null) {
                errorMessage = "Something went wrong";
            }
            ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
            Bundle arguments = new Bundle();
            arguments.putString("errorMessage", errorMessage);
            errorScreenFragment.setArguments(arguments);
            addFragment(errorScreenFragment, "");
            return;
        }
        this.transactionDetails = cashBackInfo;
        CashoutEvent.getInstance().trackCashoutVerified(true, "");
        Bundle bundle = new Bundle();
        ArrayList<TransactionReviewInfoItemViewModel> arrayList = new ArrayList<>();
        arrayList.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + this.amount, false, false));
        // Double.parseDouble throws for a null or non-numeric amount, so this line fixes the
        // precondition on amount.
        this.totalAmount = Double.parseDouble(this.amount);
        String charge = cashBackInfo.charge;
        // An empty charge or cashback is skipped, which leaves the total and the stored
        // serviceCharge or cashbackValue unchanged.
        if (charge != null && !charge.equalsIgnoreCase("")) {
            arrayList.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
            this.totalAmount += Double.parseDouble(cashBackInfo.charge);
            this.serviceCharge = cashBackInfo.charge;
        }
        String cashback = cashBackInfo.cashback;
        if (cashback != null && !cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel cashbackItem = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
            // The cashback row carries a color resource id in its index field, separate from the
            // other rows.
            cashbackItem.index = R.color.cashback_color;
            arrayList.add(cashbackItem);
            this.totalAmount -= Double.parseDouble(cashBackInfo.cashback);
            this.cashbackValue = cashBackInfo.cashback;
        }
        String rewardPoint = cashBackInfo.rewardPoint;
        // rewardPoint is parsed as an int; "0" skips the reward extras and a non-numeric value
        // throws.
        if (rewardPoint != null && Integer.valueOf(rewardPoint).intValue() > 0) {
            this.rewardValue = cashBackInfo.rewardPoint;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
        }
        // Cash pickup uses a local drawable icon and message as NUMBER; other modes pass
        // providerId as a URL icon and pick the contact or typed number.
        if (this.transactionMode.equalsIgnoreCase("cash_pickup")) {
            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), this.fullName);
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.SEND_MONEY_CASH_PICKUP.toString());
            bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.ic_send_request);
            bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), this.message);
        } else {
            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), cashBackInfo.name);
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.SEND_MONEY_IME_PAY.toString());
            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), this.providerId);
            bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);
            bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), this.isContactSelected ? this.contactPhoto : this.mobileNumber);
        }
        // The total is passed as text, for example "505.0" from the example above.
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(this.totalAmount));
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.total_paying));
        TransactionReviewFragmentV2InfoViewModel transactionReviewFragmentV2InfoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "SEND Rs. " + AppUtils.formatAmount(this.amount), arrayList);
        // Passing this as the callback makes the review screen report its confirmation through
        // onResult.
        listener.openNewTransactionReview(transactionReviewFragmentV2InfoViewModel, bundle, this);
    }

    @Override
    public void showError(String errorMessage) {
        showSnackbar(errorMessage);
    }

    @Override
    public void onTransactionReady() {
        // The pending arguments and title are read here once. The title becomes sourceAccount and,
        // in the request path, the request's pin.
        Bundle consumePendingArguments = consumePendingArguments();
        String consumePendingTitle = consumePendingTitle();
        sourceAccount = consumePendingTitle;
        if (consumePendingArguments != null) {
            amount = consumePendingArguments.getString("Amount");
            fullName = consumePendingArguments.getString("FullName");
            message = consumePendingArguments.getString("Message");
            // A key equal to "Request" in any case builds a money request; any other key submits a
            // send through the presenter.
            if (consumePendingArguments.getString("key").equalsIgnoreCase("Request")) {
                RequestMoneyRequest requestMoneyRequest = new RequestMoneyRequest();
                requestMoneyRequest.setRequestPurpose(message);
                requestMoneyRequest.setRequestedTo(selectedContacts);
                requestMoneyRequest.setAmount(amount);
                requestMoneyRequest.setPin(sourceAccount);
                SendOrRequestPresenter presenter = this.presenter;
                ((SendOrRequestFragment) presenter.view).setProgressVisible(true, "Please wait...");
                requestMoneyRequest.setMsisdn(presenter.transactionService.getMsisdn());
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Gson serializes only fields marked with @Expose, so unannotated fields of the
                // request are left out of the JSON body.
                gsonBuilder.excludeFieldsWithoutExposeAnnotation();
                JsonObject requestJson = gsonBuilder.create().toJsonTree(requestMoneyRequest).getAsJsonObject();
                TransactionSender repository = presenter.transactionService;
                // The result goes to a BalanceCallback built over the same repository, not
                // directly back into this fragment.
                ApiClient.createService().makeRequest(repository.getToken(), requestJson).enqueue(new ApiCallback<>(new BalanceCallback(repository)));
            } else {
                presenter.submitSendRequest(amount, mobileNumber, sourceAccount, TransactionConstants.AnalyticsValue.SEND_MONEY.name());
            }
        } else {
            // With no pending arguments the send is treated as cash pickup: mobileNumber is also
            // copied into message, which the cash pickup review reports as NUMBER.
            String number = mobileNumber;
            message = number;
            presenter.submitSendRequest(amount, number, consumePendingTitle, "cash_pickup");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_send_or_request_contact_list, container, false);
    }

    /**
     * Returns whatever fragment occupies the transaction container, or null while this fragment
     * has no fragment manager.
     */
    public final Fragment getTransactionFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            return fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
        }
        return null;
    }

    /**
     * Cash pickup mode shows fullName, remarks and mobileNumber with a local icon and a Close
     * button. Other modes read transactionDetails.name, message and contactPhoto with icon -1 and
     * a Done button, so they need showTransactionReview to have stored transactionDetails first.
     */
    public final void showSuccessScreen(String transactionId) {
        CashoutEvent.getInstance().trackCharge(serviceCharge);
        CashoutEvent.getInstance().trackCashoutCompleted(cashbackValue, rewardValue, true, "");
        String name = (this.transactionMode.equalsIgnoreCase("cash_pickup") ? TransactionConstants.AnalyticsValue.SEND_MONEY_CASH_PICKUP : TransactionConstants.AnalyticsValue.SEND_MONEY_IME_PAY).name();
        int iconRes = this.transactionMode.equalsIgnoreCase("cash_pickup") ? R.drawable.ic_send_request : -1;
        String amountText = this.amount;
        String buttonText = this.transactionMode.equalsIgnoreCase("cash_pickup") ? "Close" : "Done";
        StringBuilder newStringBuilder = new StringBuilder("Sent to ");
        newStringBuilder.append(this.transactionMode.equalsIgnoreCase("cash_pickup") ? this.fullName : this.transactionDetails.name);
        newStringBuilder.append(" ");
        newStringBuilder.append(getString(R.string.for_text));
        newStringBuilder.append("for: ");
        newStringBuilder.append(this.transactionMode.equalsIgnoreCase("cash_pickup") ? this.remarks : this.message);
        GenericTransactionCompleteModel genericTransactionCompleteModel = new GenericTransactionCompleteModel(iconRes, R.drawable.about_us_header, amountText, buttonText, newStringBuilder.toString(), "See Receipt", name, this.providerId, null);
        genericTransactionCompleteModel.cashback = this.cashbackValue;
        genericTransactionCompleteModel.serviceCharge = this.serviceCharge;
        genericTransactionCompleteModel.rewardPoints = this.rewardValue;
        genericTransactionCompleteModel.transactionId = transactionId;
        genericTransactionCompleteModel.remarks = this.transactionMode.equalsIgnoreCase("cash_pickup") ? this.remarks : this.message;
        // The model's amount is run through formatAmountValue, while the header amount passed to
        // the constructor stays the raw string.
        genericTransactionCompleteModel.amount = AppUtils.formatAmountValue(this.amount);
        genericTransactionCompleteModel.mobileNumber = this.transactionMode.equalsIgnoreCase("cash_pickup") ? this.mobileNumber : this.contactPhoto;
        genericTransactionCompleteModel.customerName = this.transactionMode.equalsIgnoreCase("cash_pickup") ? this.fullName : this.contactName;
        listener.showGenericComplete(genericTransactionCompleteModel, null);
        // History is written only after the success screen has been handed to the listener.
        saveToHistory();
    }

    /**
     * In wallet mode the entry keeps the number, the contact name and providerId as logo.
     * Otherwise the logo is "image". When no contact name is set, the mobile number becomes the
     * name and historyNumber keeps whatever value it already had.
     */
    public final void saveToHistory() {
        StringBuilder newStringBuilder = new StringBuilder("saveToHistory: ");
        newStringBuilder.append(this.transactionMode);
        Log.d("History", newStringBuilder.toString());
        if (this.transactionMode.equalsIgnoreCase("ime_pay_wallet")) {
            this.historyNumber = this.mobileNumber;
            this.historyName = this.contactName;
            this.historyType = this.providerId;
        } else {
            this.historyType = "image";
            String name = this.contactName;
            if (name == null || name.isEmpty()) {
                this.historyName = this.mobileNumber;
            } else {
                this.historyName = this.contactName;
                this.historyNumber = this.mobileNumber;
            }
        }
        // Entries are stored under transactionType's name, the same key onViewCreated uses to load
        // the recent row.
        GenericSearchModel genericSearchModel = new GenericSearchModel(this.historyNumber, this.historyName, this.transactionType.name());
        genericSearchModel.logo = this.historyType;
        genericSearchModel.currentDate = System.currentTimeMillis();
        RecentSearchRepository.getInstance().insertSearch(genericSearchModel);
        Log.d("History", "saveToHistory: " + RecentSearchRepository.getInstance().getRecentSearches(this.transactionType.name()));
        // Drop the entry that falls beyond the ten most recent ones.
        if (RecentSearchRepository.getInstance().getRecentSearches(this.transactionType.name()).size() > 10) {
            // Only the entry at index 10 is deleted per save, so a list that had already grown to
            // 12 shrinks to 11.
            RecentSearchRepository.getInstance().deleteByKey(RecentSearchRepository.getInstance().getRecentSearches(this.transactionType.name()).get(10));
        }
    }

    /**
     * Builds a request-complete screen from the raw amount string plus fullName and message set by
     * onTransactionReady, then saves history like a send.
     */
    public void showRequestSuccess(String transactionId) {
        GenericTransactionCompleteModel genericTransactionCompleteModel = new GenericTransactionCompleteModel(R.drawable.ic_send_request, R.drawable.about_us_header, amount, "Done", "Requested to " + fullName + " " + getString(R.string.for_text) + "for: " + message, "See Receipt", TransactionConstants.AnalyticsValue.REQUEST.name(), providerId, null);
        genericTransactionCompleteModel.amount = amount;
        listener.showGenericComplete(genericTransactionCompleteModel, null);
        saveToHistory();
    }

    /**
     * Must run after ButterKnife.bind and after recentContacts is loaded. Contacts are shown in a
     * vertical list. Recent recipients use a horizontal layout (orientation 0) only when some
     * exist; otherwise the recent header and list are hidden.
     */
    public final void setupRecyclerViews() {
        Context context = getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        this.contactAdapter = new SearchResultAdapter(this.contacts);
        this.allItemRv.setLayoutManager(linearLayoutManager);
        this.allItemRv.setAdapter(this.contactAdapter);
        this.contactAdapter.callback = new SendOrRequestSearchResultCallback(this);
        if (this.recentContacts.size() > 0) {
            this.tvRecent.setVisibility(View.VISIBLE);
            this.recentItemRv.setVisibility(View.VISIBLE);
            getContext();
            LinearLayoutManager recentLayoutManager = new LinearLayoutManager(getContext(), 0, false);
            this.recentAdapter = new RecentContactAdapter(this.recentContacts);
            this.recentItemRv.setLayoutManager(recentLayoutManager);
            this.recentItemRv.setAdapter(this.recentAdapter);
            this.recentAdapter.callback = new SendOrRequestRecentContactCallback(this);
        } else {
            this.recentItemRv.setVisibility(View.GONE);
            this.tvRecent.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the host has no toolbar. In cash pickup mode the icon shows info,
     * otherwise a QR code; either way it is tinted and its clicks go to CashPickupClickListener
     * with the same mode.
     */
    public final void setupToolbarIcon(String mode, boolean visible) {
        Toolbar toolbar = getToolbar();
        this.toolbar = toolbar;
        if (toolbar != null) {
            ImageView imageView = (ImageView) toolbar.findViewById(R.id.toolbarGPSIcon);
            this.toolbarIcon = imageView;
            imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (mode.equalsIgnoreCase("cash_pickup")) {
                this.toolbarIcon.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_new_info, null));
            } else {
                this.toolbarIcon.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_qr_code, null));
            }
            this.toolbarIcon.setColorFilter(getResources().getColor(R.color.active_font_color), PorterDuff.Mode.SRC_IN);
            this.toolbarIcon.setOnClickListener(new CashPickupClickListener(this, mode));
            listener.getToolbar().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.isDetached = false;
    }

    /**
     * The text travels to the bottom sheet under the key "message"; its dismiss listener is set
     * after show and simply dismisses the sheet.
     */
    public final void showSnackbar(String text) {
        SnackbarBottomSheetFragment snackbarBottomSheetFragment = new SnackbarBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("message", text);
        snackbarBottomSheetFragment.setArguments(bundle);
        snackbarBottomSheetFragment.show(getFragmentManager(), snackbarBottomSheetFragment.getTag());
        snackbarBottomSheetFragment.dismissListener = snackbarBottomSheetFragment::dismiss;
    }

    @Override
    public void onResult(Bundle bundle) {
        if ("cash_pickup".equalsIgnoreCase(transactionMode)) {
            TextHolder cashPickupRequest = new TextHolder();
            cashPickupRequest.text = remarks;
            SendOrRequestPresenter presenter = this.presenter;
            // A missing stored name becomes "", which leaves an empty name field in the command.
            String userFullName = BRIVIDEXApplication.sharedPreferences.getString("userFullName", "");
            String receiverFullName = this.fullName;
            ((SendOrRequestFragment) presenter.view).setProgressVisible(true, "Performing your transaction...");
            // Cash pickup transfers are submitted as an RSND command with spaces in names replaced by underscores.
            String command = "RSND " + presenter.transactionService.getMsisdn() + " " + userFullName.trim().replace(" ", "_") + " " + presenter.amount + " - - - - " + presenter.destinationMsisdn
                    + " " + receiverFullName.trim().replace(" ", "_") + " - - - " + presenter.pin;
            // submitPayment receives the sender msisdn, the command, the token, a holder with the
            // remarks, and the mode.
            TransactionSender repository = presenter.transactionService;
            repository.submitPayment(repository.getMsisdn(), command, presenter.transactionService.getToken(), cashPickupRequest, transactionMode);
        } else {
            presenter.confirmTransaction(message);
        }
    }

    @Override
    public void showMessage(String text) {
        showErrorScreen(text, null);
    }

    /**
     * Text starting with "cs" in any case and exactly 9 characters long is accepted as is.
     * Otherwise the trimmed text needs at least 10 characters and the untrimmed text must start
     * with 9 or 8. Example: "CS1234567" and "9812345678" pass, "7812345678" fails, and "
     * 9812345678" fails because the prefix is checked before trimming.
     */
    public final boolean isValidNepaliNumber() {
        if (!etSearch.getText().toString().toLowerCase().startsWith("cs") || etSearch.getText().toString().length() != 9) {
            String number = etSearch.getText().toString();
            return !number.trim().isEmpty() && number.trim().length() >= 10 && (number.startsWith("9") || number.startsWith("8") || number.startsWith("982") || number.startsWith("984") || number.startsWith("986") || number.startsWith("985"));
        }
        return true;
    }

    /**
     * The own-number check runs before validation, so a match shows that snackbar and skips the
     * lookup. Valid text is sent unchanged to the presenter for recipient lookup.
     */
    @OnClick
    public void onViewClicked() {
        hideKeyboard();
        hasArguments = false;
        if (isSameAsWalletNumber()) {
            return;
        }
        if (isValidNepaliNumber()) {
            presenter.requestRecipientInfo(etSearch.getText().toString());
        } else {
            showSnackbar(mobileNumber + " is not a valid Nepali mobile number");
        }
    }

    /**
     * Compares mobileNumber with the stored user_mobile_number and the not-in-contacts label with
     * the stored accCode, ignoring case; a match shows a snackbar and returns true.
     */
    public final boolean isSameAsWalletNumber() {
        if (mobileNumber.equalsIgnoreCase(BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "")) || notInContactNumber.getText().toString().equalsIgnoreCase(BRIVIDEXApplication.sharedPreferences.getString("accCode", ""))) {
            showSnackbar("Destination number cannot be same as wallet number");
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.detach();
    }

    /**
     * Removes the back stack listener before the view is torn down, so the fragment manager stops
     * calling into a fragment without a view.
     */
    @Override
    public void onDestroyView() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null && backStackChangeListener != null) {
            fragmentManager.removeOnBackStackChangedListener(backStackChangeListener);
        }
        backStackChangeListener = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ButterKnife.bind(this, view);
        Log.d("History", "saveToHistory: " + RecentSearchRepository.getInstance().getRecentSearches(this.transactionType.name()));
        listener.getToolbar().setVisibility(View.VISIBLE);
        this.presenter = new SendOrRequestPresenter(this);
        Bundle hostBundle = getHostBundle();
        if (hostBundle != null) {
            this.hasArguments = true;
            boolean fromQr = hostBundle.getBoolean("QR");
            this.isQrScan = fromQr;
            String scannedNumber = hostBundle.getString("sendMoneyQrCodeScannerDataMsisdn");
            this.mobileNumber = scannedNumber;
            // A lookup starts at once only when the host bundle marks the data as coming from a QR
            // scan.
            if (fromQr) {
                this.presenter.requestRecipientInfo(scannedNumber);
            }
        }
        this.recentContacts = new ArrayList<>();
        this.recentContacts = RecentSearchRepository.getInstance().getRecentSearches(this.transactionType.name());
        new Handler().postDelayed(new ContactFetchStarter(this), 150L);
        setupRecyclerViews();
        this.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        setupToolbarIcon(this.transactionMode, true);
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            backStackChangeListener = new BackStackChangeListener(this);
            fragmentManager.addOnBackStackChangedListener(backStackChangeListener);
        }
        // The view model comes from the activity scope, so it is shared with other fragments in
        // that activity. Any exception while getting or observing it is printed and ignored, and
        // the screen keeps working without the observer.
        try {
            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(this, new SendRequestObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
