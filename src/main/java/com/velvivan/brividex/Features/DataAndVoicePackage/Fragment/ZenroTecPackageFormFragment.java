/*
 * Collects an Ncell mobile number and a data or voice package, then drives a two-step payment
 * through a DataPackagePresenter built around this fragment. onViewCreated wires the inputs,
 * contact search, recent/favourite view and validity tracking; AmountValidator reports through
 * onAllValid/onInvalid to style the fab. A fab click re-checks the number and package, records a
 * "Transaction Initiated" analytics event and asks the host to open the completion screen.
 * onTransactionReady copies the form values into the presenter and requests the charge
 * confirmation. showTransactionReview builds the review screen with this fragment as its result
 * callback. onResult(Bundle) then sends the final transaction from the values stored on the
 * presenter, so onTransactionReady must have run first.
 */
package com.velvivan.brividex.Features.DataAndVoicePackage.Fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.DataAndVoicePackage.Model.PackagesItem;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Components.TelecomProvierListView;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentManager;


import com.google.gson.JsonObject;

import app.util.AppUtils;
import app.model.charges.CashBackInfo;
import app.cache.store.SortableRecord;
import app.zenrotec.listener.ContactsPermissionClickListener;
import app.zenrotec.listener.ZenroTecEditorActionListener;
import app.zenrotec.listener.ZenroTecLoadRunnable;
import app.zenrotec.listener.ZenroTecTitleListener;
import app.zenrotec.listener.ZenroTecTouchListener;
import app.zenrotec.listener.GenericSearchSelectListener;
import app.zenrotec.listener.MobileContactSelectListener;
import app.zenrotec.listener.MobileNumberTextWatcher;
import app.zenrotec.listener.MobileSearchFilterRunnable;
import app.zenrotec.listener.RecentRechargeLoader;
import app.zenrotec.callback.DataPackagePresenter;
import app.zenrotec.callback.PresenterRef;
import app.zenrotec.callback.PackageFormView;
import app.zenrotec.callback.PaymentCallback;
import app.zenrotec.callback.ServiceChargeCallback;
import f.q.a.c.m.o.search.SearchAdapter;
import app.transaction.basic.BasicTransaction;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

public class ZenroTecPackageFormFragment extends TransactionBaseFragment implements AmountValidator.Listener, PackageFormView, NewTransactionReviewFragment.ResultCallback, FavouriteManager.OptionListener {

    @BindView(R.id.input_package)
    public CustomMaterialInput inputPackage;

    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;

    @BindView(R.id.input_mobile_number)
    public CustomMaterialInput inputMobileNumber;

    @BindView(R.id.rv_suggestionContacts)
    public RecyclerView recyclerViewContacts;

    @BindView(R.id.telecomProviderList)
    public TelecomProvierListView telecomListView;

    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;

    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;

    public SearchAdapter contactsAdapter;
    public String carrierName;

    public RecentView recentView;
    public ModuleHistoryStore historyStore;
    public GenericSearchListFragment genericSearchFragment;
    public List<GenericSearchModel> genericSearchItems = new ArrayList<>();
    public DataPackagePresenter requestHelper;
    public List<PackagesItem> packageItems = new ArrayList<>();
    /**
     * Gates the fab: when false, a click only shows the Ncell-only message sheet. Nothing in this
     * class sets it, so it stays true unless changed from outside.
     */
    public boolean ncellUser = true;
    public boolean isRequesting = false;
    /**
     * Both are sent as analytics parameters on a fab click; categoryName is filled from a selected
     * recent entry.
     */
    public String categoryName, packageDays;

    /**
     * In this class these are filled only from a selected recent entry in
     * onResult(PaymentRequestBase). onTransactionReady copies them into the presenter, where they
     * form the request and the TPUP message.
     */
    public String amount, payload, productCode;

    public String packageId;

    /**
     * Tracks validity per view id (package and mobile number) and calls back onAllValid or
     * onInvalid on this fragment.
     */
    public AmountValidator fieldStateManager;
    public SelectDataOrVoicePackageContainerFragment packageContainerFragment;
    /**
     * Running total built in showTransactionReview: amount plus service charge minus cashback.
     */
    public Double TransactionReviewTotalAmount;
    public String cashbackAmount;
    public String amountText;
    public String rewardValue;

    // Orders records by name, ignoring case.
    public Comparator<SortableRecord> recordComparator = new Comparator<SortableRecord>() {
        @Override
        public int compare(SortableRecord first, SortableRecord second) {
            // Both full names are uppercased with the default locale before comparing, so "bob"
            // and "Bob" compare equal (0). A record with null name data or a null full name
            // throws.
            return first.getNameData().getFullName().toUpperCase().compareTo(second.getNameData().getFullName().toUpperCase());
        }
    };

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_data_voice_pack_form, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        listener.setToolbarTitle("Data & Voice");

        // The back-stack listener is registered only when the fragment is attached to a manager;
        // otherwise titles are not refreshed on back-stack changes.
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.addOnBackStackChangedListener(new ZenroTecTitleListener(this));
        }
        // Hiding the provider list also resets its selection.
        setTelecomListVisible(false);
        this.requestHelper = new DataPackagePresenter(this);
        // Packages are fetched only for Ncell, matching the ncellUser gate on the fab.
        this.requestHelper.fetchDataPackages("Ncell");
        // The Handler is bound to the calling (main) thread's looper, so the load runnable runs
        // there about 150 ms after setup.
        new Handler().postDelayed(new ZenroTecLoadRunnable(this), 150);
        this.contactsAdapter = new SearchAdapter();
        this.recyclerViewContacts.setAdapter(this.contactsAdapter);
        // The adapter starts on the same list object as genericSearchItems, which is still empty
        // here.
        this.contactsAdapter.updateItems(this.genericSearchItems);
        this.contactsAdapter.listener = new MobileContactSelectListener(this);
        this.fieldStateManager = new AmountValidator(this);
        // Package and mobile number start pending, so the fab stays in its disabled style until
        // both are reported valid; the read-only amount field is not tracked.
        this.fieldStateManager.markPending(R.id.input_package);
        this.fieldStateManager.markPending(R.id.input_mobile_number);
        this.inputPackage.setHelperAndHint("Select your data & voice packages", getContext().getResources().getString(R.string.select_package));
        this.inputPackage.setArrowDrawableRight();
        // Disabling also clears the package and amount text, so the form opens empty.
        setPackageInputEnabled(false);
        this.inputPackage.getEditText().setOnTouchListener(new ZenroTecTouchListener(this));
        inputAmount.setHelperAndHint("", getContext().getResources().getString(R.string.package_price));
        // The amount is only shown for the chosen package and can't be typed or focused.
        inputAmount.getEditText().setEnabled(false);
        inputAmount.getEditText().setFocusable(false);
        this.inputMobileNumber.setHelperAndHint("Enter 10 digit Ncell mobile number", getContext().getResources().getString(R.string.mobile_no));
        // Numeric keyboard, at most 10 characters, and the IME action moves to the next field.
        this.inputMobileNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 10, EditorInfo.IME_ACTION_NEXT);
        this.inputMobileNumber.setSVGDrawableRight(R.drawable.ic_contacts_svg);
        // The "977-" prefix is only for display; every reader of this field strips it before
        // validating or sending.
        this.inputMobileNumber.applyPrefixFrom(this.inputMobileNumber, "977-");
        this.inputMobileNumber.getEditText().addTextChangedListener(new MobileNumberTextWatcher(this));
        this.inputMobileNumber.getEditText().setOnEditorActionListener(new ZenroTecEditorActionListener(this));
        this.historyStore = new ModuleHistoryStore(getActivity());
        RecentView recentView1 = new RecentView(getContext(), null, this.favLayout);
        this.recentView = recentView1;
        this.recentContainer.addView(recentView1);
        // FavouriteManager is a shared singleton, so the module, options and callback set here
        // replace those of any earlier screen. With callback = this, a picked recent entry arrives
        // in onResult(PaymentRequestBase).
        FavouriteManager.getInstance().module = TransactionConstants.Module.DATA_VOICE_PACKAGE;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        this.recentView.setConfiguration(favouriteManager);
        // The contacts icon goes through a permission-aware listener. A grant arrives in
        // onRequestPermissionsResult.
        this.inputMobileNumber.getControlInputLayout().setEndIconOnClickListener(new ContactsPermissionClickListener(this));
    }

    public final boolean hasContactPermission() {
        // The permission is checked against the application context held by the Facebook SDK, not
        // the fragment's own context.
        return androidx.core.content.ContextCompat.checkSelfPermission(com.facebook.FacebookSdk.getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each call posts a new filter run 80 ms later without cancelling earlier ones, so fast typing
     * queues several filters. Calls are skipped until onViewCreated has created the adapter.
     */
    public static void scheduleSearch(ZenroTecPackageFormFragment zenroTecPackageFormFragment, CharSequence charSequence) {
        if (zenroTecPackageFormFragment.contactsAdapter != null) {
            new Handler().postDelayed(new MobileSearchFilterRunnable(zenroTecPackageFormFragment, charSequence), 80);
        }
    }

    public static void openSearchList(ZenroTecPackageFormFragment fragment) {
        AppUtils.hideKeyboard(fragment.getActivity());
        Bundle bundle = new Bundle();
        // The cast holds because the field starts as an ArrayList. The search screen gets the full
        // contact list under "allItem".
        bundle.putParcelableArrayList("allItem", (ArrayList) fragment.genericSearchItems);
        fragment.genericSearchFragment = AppUtils.newSearchFragmentWithEnumName(TransactionConstants.Module.MOBILE_TOPUP, bundle, "ModuleName");
        fragment.genericSearchFragment.setArguments(bundle);
        FragmentManager childFragmentManager = fragment.getFragmentManager();
        // The search fragment is added over the form, not replaced, and placed on the back stack,
        // so Back returns to the filled form.
        androidx.fragment.app.FragmentTransaction transaction = AppUtils.beginFragmentTransaction(childFragmentManager, childFragmentManager);
        transaction.addToBackStack(fragment.genericSearchFragment.getTag());
        transaction.add(R.id.transactionActivityFragmentContainer, fragment.genericSearchFragment);
        transaction.commit();
        // commit() runs asynchronously, so the listener set right after it is in place before the
        // search fragment's view exists.
        fragment.genericSearchFragment.itemListener = new GenericSearchSelectListener(fragment);
    }

    @Override // AmountValidator.Listener
    public void onAllValid() {
        // Only the fab's look changes; onViewClicked re-validates the inputs itself.
        this.fab.applyEnabledStyle(true);
    }

    @Override // AmountValidator.Listener
    public void onInvalid() {
        this.fab.applyEnabledStyle(false);
    }

    @Override // PackageFormView
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override // PackageFormView
    public void showMessage(String message) {
        // Any presenter message is shown as a full error screen, not a snackbar.
        showErrorScreen(message, null);
    }

    public final boolean isValidMobileNumber() {
        // For example, "977-9801234567" becomes "9801234567", whose length of 10 passes; only a
        // remainder of exactly 10 characters is valid.
        String number = AppUtils.getInputTextReplaced(inputMobileNumber, "977-", "");
        return number.length() > 0 && number.length() == 10;
    }

    /**
     * root_layout is bound here, but only fab clicks have an effect.
     */
    @OnClick({R.id.fab, R.id.root_layout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.fab) {
            if (this.ncellUser) {
                // An invalid number fails silently here; only a missing package sets a field
                // error.
                if (isValidMobileNumber()) {
                    boolean isAppUser;
                    if (AppUtils.getInputLength(this.inputPackage) > 0) {
                        this.inputPackage.setError(null);
                        isAppUser = true;
                    } else {
                        this.inputPackage.setError(getString(R.string.no_package_selected));
                        isAppUser = false;
                    }
                    if (isAppUser) {
                        // The shared analytics object is cleared before this event.
                        // showTransactionReview later adds Cashback and RewardPoint to whatever
                        // getInstance() returns at that time.
                        BasicTransaction.instance = null;
                        BasicTransaction analytics = BasicTransaction.getInstance();
                        String categoryName = this.categoryName;
                        // The amount field shows a value like "Rs. 100", which becomes "100". The
                        // pattern is a regex, so its dot matches any character.
                        String amountValue = inputAmount.getEditText().getText().toString().replaceAll("Rs. ", "").trim();
                        String mobileNumber = AppUtils.getInputTextReplaced(inputMobileNumber, "977-", "");
                        String carrierName = this.carrierName;
                        String packageName = AppUtils.getInputText(inputPackage);
                        String packageDays = this.packageDays;
                        analytics.putParam("CategoryName", categoryName, analytics.attributes);
                        analytics.putParam("Amount", analytics.parseAmount(amountValue), analytics.attributes);
                        analytics.putParam("MobileNumber", mobileNumber, analytics.attributes);
                        analytics.putParam("Carrier", carrierName, analytics.attributes);
                        analytics.putParam("Package", packageName, analytics.attributes);
                        analytics.putParam("PackageDays", packageDays, analytics.attributes);
                        analytics.putParam("MobileID", analytics.getMobileNumber(), analytics.attributes);
                        analytics.putParam("Platform", "Android", analytics.attributes);
                        analytics.putParam("DeviceID", TransactionConstants.uniqueId, analytics.attributes);
                        analytics.putParam("App Version", "3.0.7 163", analytics.attributes);
                        analytics.sendEvent("Transaction Initiated", analytics.attributes);
                        listener.openCompletionScreen(null);
                    }
                }
            } else {
                showMessageSheet("Data & voice are available only for Ncell users.");
            }
        }
    }

    public final void setPackageInputEnabled(boolean enabled) {
        // Enabling keeps any existing text; only disabling clears the package and amount fields.
        if (enabled) {
            this.inputPackage.setEnabled(true);
            this.inputPackage.setAlpha(1.0f);
            return;
        }
        this.inputPackage.setAlpha(0.7f);
        this.inputPackage.setEnabled(false);
        this.inputPackage.getEditText().setText("");
        this.inputAmount.getEditText().setText("");
    }

    public final void setCarrier(int drawableId, String carrier) {
        // The stored carrier is later sent as the "Carrier" analytics parameter.
        this.carrierName = carrier;
        this.telecomListView.showSelectedProvider(drawableId, carrier);
    }

    public final void setTelecomListVisible(boolean isVisible) {
        if (isVisible) {
            this.telecomListView.setVisibility(View.VISIBLE);
            return;
        }
        this.telecomListView.setVisibility(View.GONE);
        this.telecomListView.resetProviderList();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 9686 must match the request code used when asking for READ_CONTACTS. An empty result
        // array, as after a cancelled dialog, is ignored.
        if (requestCode == 9686 && grantResults.length > 0) {
            // Only the first result is checked.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On grant, contacts are loaded with the flag set to true.
                new RecentRechargeLoader(this, true).execute(new Void[0]);
            } else {
                Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts the replies queued while paused; onPause queues them again.
        this.requestHelper.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.requestHelper.isDetached = false;
    }

    public final void showMessageSheet(String message) {
        // The message reaches the sheet through its arguments under "message". The dismiss
        // listener is set after show(), and it closes the sheet itself.
        SnackbarBottomSheetFragment bottomSheetFragment = new SnackbarBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bottomSheetFragment.setArguments(bundle);
        bottomSheetFragment.show(getFragmentManager(), bottomSheetFragment.getTag());
        bottomSheetFragment.dismissListener = bottomSheetFragment::dismiss;
    }

    // Transaction Callbacks

    @Override
    public void onResult(Bundle bundle) {
        // Second step: this relies on the mobile number, amount, product code, pin and payload
        // that onTransactionReady stored on the presenter. For example, it sends "TPUP 9801234567
        // 100 P1 1234", and PaymentCallback handles the reply.
        DataPackagePresenter requestHelper = this.requestHelper;
        ((ZenroTecPackageFormFragment) requestHelper.view).setProgressVisible(true, "Requesting...");
        String messageBody = "TPUP " + requestHelper.mobileNumber + " " + requestHelper.amount + " " + requestHelper.productCode + " " + requestHelper.pin;
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", requestHelper.callbacks.getMsisdn());
        params.addProperty("MessageBody", messageBody);
        params.addProperty("Payload", requestHelper.payload);
        PresenterRef interactor = requestHelper.callbacks;
        ApiClient.createService().transaction(interactor.getToken(), params).enqueue(new ApiCallback<>(new PaymentCallback(interactor)));
    }

    @Override
    public void onTransactionReady() {
        DataPackagePresenter requestHelper = this.requestHelper;
        String amount = this.amount;
        String payload = this.payload;
        // The pin comes from consumePendingTitle(); it is kept on the presenter so
        // onResult(Bundle) can rebuild the message body.
        String pin = consumePendingTitle();
        String mobileNumber = AppUtils.getInputTextReplaced(inputMobileNumber, "977-", "");
        String productCode = this.productCode;
        requestHelper.mobileNumber = mobileNumber;
        requestHelper.amount = amount;
        requestHelper.pin = pin;
        requestHelper.payload = payload;
        requestHelper.productCode = productCode;
        ((ZenroTecPackageFormFragment) requestHelper.view).setProgressVisible(true, "Requesting...");
        // This confirmation request uses the key "MSISDN" and sends an empty ReferenceId. The
        // final transaction in onResult(Bundle) uses "Msisdn".
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", requestHelper.callbacks.getMsisdn());
        params.addProperty("Pin", pin);
        AppUtils.addTwoProperties(params, requestHelper.mobileNumber, "DestinationMsisdn", "TPUP ", "Keyword");
        AppUtils.addTwoProperties(params, amount, "Amount", productCode, "Product");
        params.addProperty("ReferenceId", "");
        PresenterRef interactor = requestHelper.callbacks;
        // ServiceChargeCallback receives the charge response through the presenter's callbacks.
        ApiClient.createService().getConfirmResponse(interactor.getToken(), params).enqueue(new ApiCallback<>(new ServiceChargeCallback(interactor)));
    }

    @Override
    public void onResult(PaymentRequestBase requestBase) {
        // Only InternetPaymentRequest is handled; any other subtype throws ClassCastException
        // here.
        InternetPaymentRequest paymentRequest = (InternetPaymentRequest) requestBase;
        payload = paymentRequest.getUsername();
        amount = paymentRequest.getAmount();
        productCode = paymentRequest.getExtra2();
        categoryName = paymentRequest.getExtra1();
        packageId = paymentRequest.getCustomerID();
        this.inputMobileNumber.getEditText().setText(paymentRequest.getMobileNumber());
        // The amount is shown with the same "Rs. " prefix that onViewClicked strips.
        this.inputAmount.getEditText().setText(AppUtils.newBuilder("Rs. ").append(paymentRequest.getAmount()).toString());
        this.inputPackage.getEditText().setText(paymentRequest.getExtra3());
        // Both tracked fields are set valid directly, because a recent entry fills the number and
        // package without going through their listeners.
        this.fieldStateManager.setValidity(R.id.input_mobile_number, true);
        this.fieldStateManager.setValidity(R.id.input_package, true);
    }

    public void showTransactionReview(CashBackInfo cashBackInfo, String chargeError) {
        // amountText drives the total below, so a value that Double.parseDouble can't read throws
        // there.
        this.amountText = AppUtils.extractAmount(inputAmount.getEditText().getText().toString());
        // Without charge info, an error screen opens with chargeError or a generic message, and no
        // review is shown.
        if (cashBackInfo == null) {
            String errorMsg = chargeError == null ? "Something went wrong" : chargeError;
            ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
            AppUtils.putStringArgsToFragment("errorMessage", errorMsg, errorScreenFragment);
            addFragment(errorScreenFragment, "");
            return;
        }
        Bundle bundle = new Bundle();
        TransactionConstants.AnalyticsKey analyticsKey = TransactionConstants.AnalyticsKey.MODULE;
        String analyticsKey1 = analyticsKey.toString();
        List<TransactionReviewInfoItemViewModel> reviewItems = AppUtils.putValueAndNewList(TransactionConstants.AnalyticsValue.DMAT, bundle, analyticsKey1);
        StringBuilder amountBuilder = AppUtils.newBuilder("Rs ");
        String amountLabel = AppUtils.appendAndGet(amountText, amountBuilder);
        reviewItems.add(new TransactionReviewInfoItemViewModel("Transaction Amount", amountLabel, false, false));
        // For example, an amount of "100", charge "5" and cashback "2" give a total of 100 + 5 - 2
        // = 103.
        this.TransactionReviewTotalAmount = Double.parseDouble(amountText);
        String charge = cashBackInfo.charge;
        // An empty charge or cashback is skipped, leaving the total unchanged.
        if (charge != null && !charge.equalsIgnoreCase("")) {
            reviewItems.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
            double totalValue = this.TransactionReviewTotalAmount;
            this.TransactionReviewTotalAmount = AppUtils.addParsedDouble(cashBackInfo.charge, totalValue);
        }
        String cashback = cashBackInfo.cashback;
        if (cashback != null && !cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel transactionReviewInfoItemViewModel = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
            transactionReviewInfoItemViewModel.index = R.color.cashback_color;
            reviewItems.add(transactionReviewInfoItemViewModel);
            double totalValue = this.TransactionReviewTotalAmount;
            this.TransactionReviewTotalAmount = AppUtils.subtractParsedDouble(cashBackInfo.cashback, totalValue);
            this.cashbackAmount = cashBackInfo.cashback;
        }
        String rewardPoint = cashBackInfo.rewardPoint;
        // Reward data is added only for a positive integer. A non-integer string such as "1.5"
        // makes Integer.valueOf throw.
        if (rewardPoint != null && Integer.valueOf(rewardPoint).intValue() > 0) {
            this.rewardValue = cashBackInfo.rewardPoint;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
        }
        // The provider name and icon are fixed to Ncell for every review from this form.
        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "NCELL");
        bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.topup_ncell);
        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
        // The review shows the number without its "977-" prefix.
        bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputMobileNumber.getEditText().getText().toString().trim().replace("977-", ""));
        String totalAmountKey = TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString();
        bundle.putString(AppUtils.putDoubleAndGetKeyString(this.TransactionReviewTotalAmount, bundle, totalAmountKey, analyticsKey), TransactionConstants.AnalyticsValue.DATA_VOICE_PACKAGE.toString());
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
        TransactionReviewFragmentV2InfoViewModel reviewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", reviewItems);
        this.listener.openNewTransactionReview(reviewModel, bundle, this);
        BasicTransaction.getInstance().verify(true, null);
        BasicTransaction analytics = BasicTransaction.getInstance();
        // Both fields are set only when the charge info has them. On a response without them, they
        // hold a value from an earlier review in this fragment, or null.
        String cashbackAmount = this.cashbackAmount;
        String rewardValue = this.rewardValue;
        analytics.putParam("Cashback", analytics.parseAmount(cashbackAmount), analytics.attributes);
        analytics.putParam("RewardPoint", rewardValue, analytics.attributes);
    }

    @Override
    public void showError(String message) {
        // Errors take the same path as messages: a full error screen.
        showMessage(message);
    }
}
