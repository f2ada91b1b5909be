/*
 * Collects a recipient mobile number and an amount for either a wallet transfer or a cash pickup,
 * checks both against module-specific rules, and moves the user through review, confirmation and
 * completion screens. onCreateView binds the views, creates the SendMoneyPresenter, attaches the
 * input watchers and listeners, and starts a charge-slab fetch. onClick validates the inputs and
 * then, depending on module, opens the completion screen, fetches the charge slab, or opens
 * additional information. showTransactionReview builds the review screen, the overridden
 * onTransactionReady copies the entered values onto the presenter and posts a contact-sync
 * request, and onResult(Bundle) sends the transfer. Fields such as amount, mobileNumber, module,
 * fullName and totalAmount carry state between these steps, so they must be set before the later
 * steps read them.
 */
package com.velvivan.brividex.Features.sendmoney.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.model.recent.ModulePayload;
import app.model.recent.PaymentRequestBase;
import app.model.recent.PostpaidRequest;
import app.brividex.core.data.DatabaseHelper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.analytics.CategoryEvent;
import app.analytics.cashout.CashoutEvent;
import f.q.a.c.m.o.search.SearchAdapter;
import app.sendmoney.view.SendMoneyView;
import app.sendmoney.presenter.SendMoneyPresenter;
import app.sendmoney.callback.SendMoneyRemote;
import app.sendmoney.callback.TransferResponseHandler;
import app.sendmoney.listener.AmountWatcher;
import app.sendmoney.listener.BackStackChangedListener;
import app.sendmoney.listener.CashPickupInfoClickListener;
import app.sendmoney.listener.ChargeSlabClickListener;
import app.sendmoney.listener.ContactIconTouchListener;
import app.sendmoney.listener.ContactListBackHandler;
import app.sendmoney.listener.ContactSelectListener;
import app.sendmoney.listener.DisplayNameComparator;
import app.sendmoney.listener.FilterRunnable;
import app.sendmoney.listener.LoadContactsRunnable;
import app.sendmoney.listener.MobileNumberWatcher;
import app.sendmoney.listener.MobileSelectListener;
import app.sendmoney.listener.ReceiverDetailsObserver;
import app.sendmoney.listener.RecentContactsLoadTask;
import app.sendmoney.listener.SearchActionListener;
import app.cache.store.SortableRecord;
import app.model.charges.CashBackInfo;
import app.sync.model.response.SyncContactResponse;
import app.ui.recent.FavouriteManager;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import com.facebook.FacebookSdk;
import androidx.lifecycle.ViewModelProviders;

/**
 * Implements the presenter's view plus the review, favourites and amount-validator callback
 * interfaces, so each of those collaborators calls back into this one fragment.
 */
public class SendMoneyThroughIMEOrCashPickupFragment extends TransactionBaseFragment implements SendMoneyView, View.OnClickListener, NewTransactionReviewFragment.ResultCallback, FavouriteManager.OptionListener, AmountValidator.Listener {

    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.rvContacts)
    public RecyclerView recyclerViewContacts;
    @BindView(R.id.root)
    public RelativeLayout rootContainer;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.fabCont)
    public CustomFloatingButton proceedBtn;
    @BindView(R.id.tvChargeSlab)
    public TextView tvChargeSlab;
    @BindView(R.id.inputMobileNumber)
    public CustomMaterialInput inputMobileNumber;
    @BindView(R.id.inputAmount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.amountContainer)
    public LinearLayout amountContainer;
    /**
     * Both edit texts are taken from the custom inputs in onCreateView and stay null until it has
     * run.
     */
    public TextInputEditText mobileNumberEditText;
    public TextInputEditText amountEditText;
    public Context context;
    public SearchAdapter contactsAdapter;
    /**
     * One list is shared by contactsAdapter and the search list screen (passed as "allItem"); it
     * starts empty and is filled by the contact loading code.
     */
    public List<GenericSearchModel> searchItems = new ArrayList<>();
    public GenericSearchListFragment searchListFragment;
    /**
     * mobileNumber and amount are stored by onClick with the "977-" and "Rs. " prefixes stripped,
     * so an amount field showing "Rs. 500" is stored as "500".
     */
    public String mobileNumber = "";
    public String amount = "";
    public String rewardValue = "";
    public String referenceCode = "";
    /**
     * Starts as "ime_pay_wallet" and is replaced by the host bundle's "module" in onCreateView. It
     * selects the charge-slab visibility, the amount limits, the analytics values, the toolbar
     * icon and the send path in onResult(Bundle).
     */
    public String module = "ime_pay_wallet";
    /**
     * Typed as the error listener but created as a SendMoneyPresenter in onCreateView, and cast to
     * SendMoneyPresenter or BasePresenter wherever it is used.
     */
    public SendMoneyView.ErrorListener presenter;
    public RecentView recentView;
    public Toolbar toolbar;
    public ImageView gpsIcon;
    public AmountValidator amountValidator;
    /**
     * Set by showTransactionReview; completeTransaction reads its name for modules other than
     * cash_pickup, so the review must come before completion.
     */
    public CashBackInfo userSearchResult;
    public String fullName = "";
    public String purpose = "";
    public String purposeText = "";
    /**
     * While this is null, onClick fetches the charge slab for cash pickup; once it is set, onClick
     * opens additional information, which serialises it.
     */
    public JSONObject jsonObject;
    /**
     * Computed in showTransactionReview as amount plus charge minus cashback; for example 500 + 10
     * − 5 gives 505.0.
     */
    public double totalAmount;
    public String serviceCharge;
    public String cashbackAmount;
    public Comparator<SortableRecord> sortComparator = DisplayNameComparator.INSTANCE;

    /**
     * Filters the contact list after a short delay.
     */
    public static void filterContactsDelayed(SendMoneyThroughIMEOrCashPickupFragment fragment, CharSequence sequence) {
        // Nothing is posted before onCreateView has created the adapter. Each call posts its own
        // FilterRunnable 80 ms later on the calling thread's looper, so rapid typing queues one
        // filter per keystroke.
        if (fragment.contactsAdapter != null) {
            new Handler().postDelayed(new FilterRunnable(fragment, sequence), 80L);
        }
    }

    public void onResponseError(TransactionResponse response, String error) {
        // The response object is ignored; only the error text reaches the error screen, which
        // first pops back to the root.
        showErrorScreen(error);

    }

    @Override
    public void showProgress(boolean show, String title) {
        setProgressVisible(show, title);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void showTransactionReview(CashBackInfo info, String error) {
        // A null info means the lookup failed, and a null error is replaced by a generic message
        // before the error screen is shown.
        if (info == null) {
            if (error == null) {
                error = "Something went wrong";
            }
            showErrorScreen(error);
            return;
        }
        userSearchResult = info;
        CashoutEvent.getInstance().trackCashoutVerified(true, "");

        Bundle optionalBundle = new Bundle();

        ArrayList<TransactionReviewInfoItemViewModel> infoItems = new ArrayList<>();
        infoItems.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amount, false, false));
        // amount was stripped of its prefix and validated in onClick, so it parses as a number
        // here; the total starts from it.
        totalAmount = Double.parseDouble(amount);
        // Charge and cashback each count only when they are non-null and non-empty; an empty
        // charge adds no row and leaves the total unchanged.
        if (info.charge != null && !info.charge.equalsIgnoreCase("")) {

            infoItems.add(new TransactionReviewInfoItemViewModel("Service Charge", info.charge, false, false));
            totalAmount = totalAmount + Double.parseDouble(info.charge);
            serviceCharge = info.charge;
        }

        if (info.cashback != null && !info.cashback.equalsIgnoreCase("")) {

            // The cashback row is flagged by its last argument and given the cashback colour
            // through index, and its value is subtracted from the total.
            TransactionReviewInfoItemViewModel cashbackValue = new TransactionReviewInfoItemViewModel("Cashback", info.cashback, false, true);
            cashbackValue.index = R.color.cashback_color;

            infoItems.add(cashbackValue);
            totalAmount = totalAmount - Double.parseDouble(info.cashback);
            cashbackAmount = info.cashback;
        }
        // Reward analytics go into the bundle only when rewardPoint is present and greater than
        // zero; rewardValue is kept for completeTransaction.
        if (info.rewardPoint != null && Integer.valueOf(info.rewardPoint) > 0) {
            rewardValue = info.rewardPoint;

            optionalBundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), info.rewardCustomerGroup);
            optionalBundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), info.rewardMultiplier);
            optionalBundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), info.rewardPoint);

        }

        // For cash pickup the provider shown is the receiver's fullName; for other modules it is
        // the name returned in info.
        if (module.equalsIgnoreCase("cash_pickup")) {
            optionalBundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), fullName);
            optionalBundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.SEND_MONEY_CASH_PICKUP.toString());

        } else {
            optionalBundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), info.name);
            optionalBundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.SEND_MONEY_IME_PAY.toString());
        }

        optionalBundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.review_default_profile_icon);
        optionalBundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
        optionalBundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), info.number);

        // The total is passed as String.valueOf(double), so 505 appears as "505.0".
        optionalBundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
        optionalBundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), context.getString(R.string.total_paying));

        TransactionReviewFragmentV2InfoViewModel reviewFragmentV2InfoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "SEND", infoItems);
        // Passes this fragment as the result callback, so the review screen's result comes back to
        // the overridden onTransactionReady and onResult methods.
        listener.openNewTransactionReview(reviewFragmentV2InfoViewModel, optionalBundle, this);
    }

    @Override
    public void onTransactionReady() {
        // The value from consumePendingTitle becomes the presenter's pin, which the cash pickup
        // message in onResult(Bundle) later appends.
        referenceCode = consumePendingTitle();
        ArrayList<String> recipient = new ArrayList<>();
        recipient.add(mobileNumber);

        SendMoneyPresenter sendMoneyPresenter = (SendMoneyPresenter) presenter;
        // These fields must be on the presenter before the request, because onResult(Bundle) reads
        // the amount, destination and pin back from it rather than from this fragment.
        sendMoneyPresenter.destinationMsisdn = mobileNumber;
        sendMoneyPresenter.pin = referenceCode;
        sendMoneyPresenter.amount = amount;
        sendMoneyPresenter.transactionType = module;
        ((SendMoneyThroughIMEOrCashPickupFragment) sendMoneyPresenter.view).setProgressVisible(true, "Please wait...");

        // Looks up the entered recipients for the sender's number
        JsonObject request = new JsonObject();
        // The body has the form {"Users":[recipient], "Msisdn": sender}, with a single entry
        // holding the entered number; TransferResponseHandler handles the reply using the remote
        // and the module.
        JsonArray users = new JsonArray();
        for (String user : recipient) {
            users.add(user);
        }
        request.add("Users", users);
        request.addProperty("Msisdn", sendMoneyPresenter.remote.getMsisdn());
        SendMoneyRemote remote = sendMoneyPresenter.remote;
        String token = remote.getToken();
        ApiClient.createService().synchronizeContacts(token, request).enqueue(new ApiCallback<>(new TransferResponseHandler(remote, module)));
    }

    @Override
    public void onAllValid() {
        // The AmountValidator calls these two methods as its pending inputs change, so the proceed
        // button's style follows input validity.
        proceedBtn.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        proceedBtn.applyEnabledStyle(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be inflated and bound by ButterKnife before any @BindView field is used
        // below.
        View view = inflater.inflate(R.layout.fragment_send_money_throuh_ime_or_cashpickup, container, false);
        ButterKnife.bind(this, view);
        favLayout.setVisibility(View.GONE);
        // The presenter is created here, so fetchChargeSlab and the onPause and onResume casts
        // depend on onCreateView having run.
        presenter = new SendMoneyPresenter(this);

        contactsAdapter = new SearchAdapter();
        recyclerViewContacts.setAdapter(contactsAdapter); // set the Java object to the XML object
        contactsAdapter.updateItems(searchItems);

        contactsAdapter.listener = new MobileSelectListener(this);

        // The host bundle can override module; the toolbar icon is set up only in that case.
        if (getHostBundle() != null && getHostBundle().getString("module") != null) {
            module = getHostBundle().getString("module");
            setToolbarIcon(module, true);
        }
        new Gson();
        DatabaseHelper.getInstance(getActivity());
        recentView = new RecentView(getContext(), null, favLayout);

        recentContainer.addView(recentView);


        // The charge-slab link is hidden for the wallet and shown for cash pickup; any other
        // module keeps the layout's default visibility.
        if ("ime_pay_wallet".equals(module)) {
            tvChargeSlab.setVisibility(View.GONE);
        } else if ("cash_pickup".equals(module)) {
            tvChargeSlab.setVisibility(View.VISIBLE);
        }

        tvChargeSlab.setOnClickListener(new ChargeSlabClickListener(this));

        // Contacts are loaded 150 ms after the view is built rather than during inflation.
        new Handler().postDelayed(new LoadContactsRunnable(this), 150L);
        // Both inputs start as pending. onAllValid and onInvalid switch the proceed button style
        // as they change. It must exist before the watchers below run.
        amountValidator = new AmountValidator(this);
        amountValidator.markPending(R.id.input_mobile_number);
        amountValidator.markPending(R.id.input_amount);

        mobileNumberEditText = inputMobileNumber.getEditText();
        amountEditText = inputAmount.getEditText();
        mobileNumberEditText.setOnTouchListener(new ContactIconTouchListener(this));
        mobileNumberEditText.addTextChangedListener(new MobileNumberWatcher(this));
        amountEditText.addTextChangedListener(new AmountWatcher(this));
        // The "Rs. " and "977-" prefixes added here are the same strings that onClick,
        // validateAmount, validateMobileNumber and completeTransaction strip before using the
        // text.
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        inputMobileNumber.applyPrefixFrom(inputMobileNumber, "977-");
        amountEditText.setOnEditorActionListener(new SearchActionListener(this));

        if (getFragmentManager() != null)
            getFragmentManager().addOnBackStackChangedListener(new BackStackChangedListener(this));

        inputMobileNumber.getControlInputLayout().setHint(context.getResources().getString(R.string.mobile_no));
        inputMobileNumber.setHelperText2(context.getResources().getString(R.string.mobile_number_must_be_10_digit));
        mobileNumberEditText.setSingleLine(true);
        mobileNumberEditText.setEnabled(true);
        mobileNumberEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A limit of 14 characters fits the 4-character "977-" prefix plus the 10 digits that
        // validateMobileNumber requires.
        mobileNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        inputMobileNumber.setDrawableRight(R.drawable.contact_ico);

        inputAmount.getControlInputLayout().setHint(context.getResources().getString(R.string.amount));
        // The helper text states the module's minimum: 10 for the wallet and 100 otherwise,
        // matching the limits in validateAmount.
        inputAmount.setHelperText2(module.equalsIgnoreCase("ime_pay_wallet") ? context.getResources().getString(R.string.amount_must_be_minimum_10_rs) : context.getResources().getString(R.string.amount_must_be_minimum_100_rs));
        amountEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Further setup is deferred by 500 ms on the main looper.
        new Handler().postDelayed(new DelayedSetupRunnable(this), 500);
        proceedBtn.setOnClickListener(this);
        // The view model is scoped to the activity, and the activity is the lifecycle owner, so
        // this observer stays registered until the activity is destroyed, not just this fragment's
        // view.
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getActivity(), new ReceiverDetailsObserver(this));
        // Setting a click listener, even a null one, makes the root clickable, so touches on empty
        // space do not fall through to the screens underneath.
        rootContainer.setOnClickListener(null);

        ((SendMoneyPresenter) presenter).fetchChargeSlab(false);

        // The dialog receives a back handler tied to this fragment's contact list.
        ContactListBackHandler backHandler = new ContactListBackHandler(this);
        listener.showDialog(backHandler);

        return view;
    }

    public final boolean hasContactsPermission() {
        // Checks READ_CONTACTS against the Facebook SDK's application context instead of this
        // fragment's context.
        return ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    public final Fragment getTransactionFragment() {
        // Returns null when the fragment has no manager, for example after it has been detached.
        if (getFragmentManager() != null) {
            return getFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);
        }
        return null;
    }

    @Override
    public void onResult(PaymentRequestBase request) {

        // The cast expects a PostpaidRequest, the same shape that completeTransaction saves as a
        // recent entry. Setting the text runs MobileNumberWatcher just as typing would.
        PostpaidRequest data = (PostpaidRequest) request;
        inputMobileNumber.getEditText().setText(data.getMobileNumber());
    }

    public final void clearMobileNumber() {
        // Hides the recents and the contact list and clears the number, which also triggers the
        // text watcher.
        recentContainer.setVisibility(View.GONE);
        mobileNumberEditText.setText("");
        mobileNumberEditText.clearFocus();
        recyclerViewContacts.setVisibility(View.GONE);
    }

    public final void openAdditionalInformation() {
        // jsonObject must be non-null here; onClick calls this method only after checking that.
        AdditionalInformationFragment additionalInformationFragment = new AdditionalInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("jsonObject", jsonObject.toString());
        bundle.putString("fullName", fullName);
        bundle.putString("purposeText", purposeText);
        bundle.putString("purpose", purpose);
        additionalInformationFragment.setArguments(bundle);
        addFragment(additionalInformationFragment, getString(R.string.additional_information));
    }

    public final void openSearchList() {
        Bundle bundle = new Bundle();
        // The shared searchItems list is handed over as "allItem", and a picked contact comes back
        // through ContactSelectListener.
        bundle.putParcelableArrayList("allItem", (ArrayList) searchItems);

        searchListFragment = AppUtils.newSearchFragmentWithEnumName(TransactionConstants.Module.MOBILE_TOPUP, bundle, "ModuleName");
        searchListFragment.setArguments(bundle);

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.addToBackStack(searchListFragment.getTag());
        fragmentTransaction.add(R.id.transactionActivityFragmentContainer, searchListFragment);
        fragmentTransaction.commit();
        searchListFragment.itemListener = new ContactSelectListener(this);
    }

    @SuppressLint("RestrictedApi")
    public final boolean validateMobileNumber(String mobileNumber) {
        // After the prefix is removed exactly 10 characters are needed. A shorter entry clears any
        // error and hides the amount field instead of flagging it, so partial typing stays quiet.
        mobileNumber = mobileNumber.replaceAll("977-", "");
        if (mobileNumber.length() == 10) {

            // A 10-digit number that AppUtils rejects shows the send-money error and hides the
            // amount; an accepted one moves focus to the amount field and reveals it.
            if (AppUtils.isSupportedNumber(AppUtils.toLocalNumber(mobileNumber))) {
                mobileNumberEditText.clearFocus();
                amountEditText.requestFocus();
                amountContainer.setVisibility(View.VISIBLE);
                inputMobileNumber.setError(null);
                return true;
            } else {
                inputMobileNumber.setError(context.getString(R.string.send_money_error_message));
                amountContainer.setVisibility(View.GONE);
            }
        } else {

            inputMobileNumber.setError(null);
            amountContainer.setVisibility(View.GONE);
        }
        return false;
    }

    public final boolean validateAmount(String amount) {
        // An empty field returns false. Otherwise the prefix is stripped and the value parsed as a
        // double.
        if (amount.length() > 0) {

            amount = amount.replace("Rs. ", "");
            double amountDigit = Double.parseDouble(amount);
            // The wallet allows 10 to 35000 and other modules 100 to 100000, both inclusive. For
            // cash pickup, 50 fails silently with only the helper text, while 150000 fails with an
            // "Amount must not exceed" error built from 100000.0.
            if (amountDigit < (module.equalsIgnoreCase("ime_pay_wallet") ? 10 : 100)) {
                inputAmount.setHelperText2(module.equalsIgnoreCase("ime_pay_wallet") ? context.getResources().getString(R.string.amount_must_be_minimum_10_rs) : context.getResources().getString(R.string.amount_must_be_minimum_100_rs));
                inputAmount.setError(null);
            } else if (amountDigit > (module.equalsIgnoreCase("ime_pay_wallet") ? 35000 : 100000)) {
                inputAmount.setHelperText2(module.equalsIgnoreCase("ime_pay_wallet") ? context.getResources().getString(R.string.amount_must_be_minimum_10_rs) : context.getResources().getString(R.string.amount_must_be_minimum_100_rs));
                String error = "Amount must not exceed Rs. " + AppUtils.formatAmount(String.valueOf(module.equalsIgnoreCase("ime_pay_wallet") ? 35000.0 : 100000.0));
                inputAmount.setError(error);
            } else {
                inputAmount.setHelperText2(module.equalsIgnoreCase("ime_pay_wallet") ? context.getResources().getString(R.string.amount_must_be_minimum_10_rs) : context.getResources().getString(R.string.amount_must_be_minimum_100_rs));
                inputAmount.setError(null);
                return true;
            }
        }
        return false;
    }


    @Override
    public void onResult(Bundle data) {
        // Cash pickup sends a message through the remote; every other module confirms through the
        // presenter.
        if ("cash_pickup".equalsIgnoreCase(module)) {
            String userFullName = BRIVIDEXApplication.sharedPreferences.getString("userFullName", "");
            SendMoneyPresenter sendMoneyPresenter = (SendMoneyPresenter) presenter;
            ((SendMoneyThroughIMEOrCashPickupFragment) sendMoneyPresenter.view).setProgressVisible(true, "Performing your transaction...");
            // Cash pickup is sent as a space separated RSND command
            String message = "RSND " + sendMoneyPresenter.remote.getMsisdn() + " " + userFullName.trim().replace(" ", "_") + " " + sendMoneyPresenter.amount + " - - - - " + sendMoneyPresenter.destinationMsisdn
                    + " " + fullName.trim().replace(" ", "_") + " - - - " + sendMoneyPresenter.pin;
            SendMoneyRemote remote = sendMoneyPresenter.remote;
            remote.sendMessage(remote.getMsisdn(), message, sendMoneyPresenter.remote.getToken(), purpose);
        } else {
            ((SendMoneyPresenter) presenter).confirmTransaction();
        }
    }

    @Override
    public void onClick(View view) {
        // Both analytics singletons are cleared so that the next getInstance call starts fresh
        // tracking for this attempt.
        CategoryEvent.instance = null;
        // Only the button with the fab id is handled; other clicks do nothing after the
        // CategoryEvent reset.
        if (view.getId() == R.id.fab) {
            referenceCode = "";
            amount = amountEditText.getText().toString().replace("Rs. ", "");
            mobileNumber = mobileNumberEditText.getText().toString().replace("977-", "");
            // The amount is validated first, and because && short-circuits, the mobile number is
            // checked and the amount field revealed only when the amount passes.
            if (validateAmount(inputAmount.getEditText().getText().toString())
                    && validateMobileNumber(inputMobileNumber.getEditText().getText().toString())) {
                CashoutEvent.instance = null;
                CashoutEvent.getInstance().trackCashoutInitiated(mobileNumber, amount, "", "", "",
                        "wallet", true, "");
                // Wallet transfers go straight to completion. Cash pickup first needs the charge
                // slab (when jsonObject is null) and then the additional information screen.
                if ("ime_pay_wallet".equalsIgnoreCase(module)) {
                    listener.openCompletionScreen(null);
                } else if (jsonObject == null) {
                    ((SendMoneyPresenter) presenter).fetchChargeSlab(true);
                } else {
                    openAdditionalInformation();
                }
            }
        }
    }

    public final void showErrorScreen(String errorMessage) {
        // Pops back to the root first, so the error screen sits directly above it instead of above
        // the review screens.
        popToRoot();
        ErrorScreenFragment fragment = new ErrorScreenFragment();
        AppUtils.putStringArgsToFragment("errorMessage", errorMessage, fragment);
        addFragment(fragment, "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            // Only this request code is handled; any other code falls through with no effect.
            case 9686: {

                // An empty result array, as when the request is interrupted, does nothing. A grant
                // reloads recent contacts and a denial shows a toast.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        new RecentContactsLoadTask(SendMoneyThroughIMEOrCashPickupFragment.this, true).execute();
                    } else {
                        Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
        }
    }

    public void onUserLookupResult(SyncContactResponse result, String error, boolean hasErrorScreen){

        // A null result shows the error screen; otherwise the non-user screen opens with the
        // number, name and module.
        if(result == null){

            showErrorScreen(error);
        }else{

            NonBriviDexUserFragment nonBriviDexUserFragment = new NonBriviDexUserFragment();

            Bundle bundle = new Bundle();
            bundle.putString("mobileNumber",mobileNumber);
            bundle.putString("fullName",fullName);
            bundle.putString("module",module);
            nonBriviDexUserFragment.setArguments(bundle);

            addFragment(nonBriviDexUserFragment,"");

        }

    }

    @Override
    public void onPause() {
        // This pairs with onResume: onResume detaches the presenter, and this clears its isDetached flag
        // again.
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).detach();
    }

    public final void completeTransaction(String recipient) {
        // Saves a recent entry holding a PostpaidRequest with the amount and number, which
        // onResult(PaymentRequestBase) can later read back to refill the number.
        Context context = getContext();
        Gson gson = new Gson();
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);

        PostpaidRequest cBankRequest = new PostpaidRequest();
        cBankRequest.setAmount(amount);
        cBankRequest.setMobileNumber(mobileNumberEditText.getText().toString().replace("977-", ""));

        ModulePayload modulePayload = new ModulePayload();
        // Cash pickup is stored under SEND_MONEY_CASH_PICKUP; every other module is stored under
        // SEND_MONEY.
        TransactionConstants.Module buffer = module.equalsIgnoreCase("cash_pickup") ? TransactionConstants.Module.SEND_MONEY_CASH_PICKUP : TransactionConstants.Module.SEND_MONEY;
        modulePayload.setModuleName(buffer.name());
        modulePayload.setDateTime(System.currentTimeMillis());
        modulePayload.setModuleJson(gson.toJson(cBankRequest));

        databaseHelper.saveRecent(modulePayload);

        // Charge, cashback and reward values come from showTransactionReview, so they are null or
        // empty when no charge or cashback was returned.
        CashoutEvent.getInstance().trackCharge(serviceCharge);
        CashoutEvent.getInstance().trackCashoutCompleted(cashbackAmount, rewardValue, true, "");

        GenericTransactionCompleteModel sendMoneyReviewFragmentInfoView = new GenericTransactionCompleteModel(-1, R.drawable.about_us_header,
                amountEditText.getText().toString().replace("Rs. ", ""),
                "Done", "Transferred Successfully", "See Receipt", TransactionConstants.AnalyticsValue.SEND_MONEY_IME_PAY.name(), purposeText, null);

        sendMoneyReviewFragmentInfoView.cashback = cashbackAmount;
        sendMoneyReviewFragmentInfoView.serviceCharge = serviceCharge;
        sendMoneyReviewFragmentInfoView.rewardPoints = rewardValue;
        sendMoneyReviewFragmentInfoView.customerName = recipient;
        // The completion screen shows the computed totalAmount, while the model is built from the
        // raw entered amount.
        sendMoneyReviewFragmentInfoView.amount = String.valueOf(totalAmount);
        sendMoneyReviewFragmentInfoView.mobileNumber = mobileNumberEditText.getText().toString().replace("977-", "");
        // For modules other than cash_pickup this reads userSearchResult.name, which requires
        // showTransactionReview to have set userSearchResult.
        sendMoneyReviewFragmentInfoView.serviceName = module.equalsIgnoreCase("cash_pickup") ? fullName : userSearchResult.name;

        listener.showGenericComplete(sendMoneyReviewFragmentInfoView, null);
    }

    public final void setToolbarIcon(String module, boolean show) {
        // Nothing happens when the host has no toolbar; otherwise the icon is shown or hidden,
        // chosen by module, tinted, and given a module-aware click listener.
        toolbar = getToolbar();
        if (toolbar != null) {

            gpsIcon = (ImageView) toolbar.findViewById(R.id.toolbarGPSIcon);
            gpsIcon.setVisibility(show ? View.VISIBLE : View.GONE);
            if (module.equalsIgnoreCase("cash_pickup")) {
                gpsIcon.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_new_info,null));
            } else {
                gpsIcon.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_new_qr_toolbar,null));
            }

            gpsIcon.setColorFilter(getResources().getColor(R.color.active_font_color), PorterDuff.Mode.SRC_IN);
            gpsIcon.setOnClickListener(new CashPickupInfoClickListener(this, module));
        }
    }

    // Messages and errors both go to the base fragment's message display.
    @Override
    public void showMessage(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }
}
