/*
 * Runs a mobile top-up screen: the user enters a ten-digit number and an amount, and a
 * TopupPresenter built with this fragment as its RechargeView reports back through the view
 * callbacks. showRechargeAmounts stores the chosen RechargeAmountList in selectedProvider, shows
 * its denominations and sets the amount limits. AmountValidator then enables or disables the
 * floating button through onAllValid and onInvalid. onTransactionReady asks the presenter for a
 * top-up, showRechargeCashBack opens the review screen, onResult(Bundle) confirms the recharge,
 * and showRechargeResult saves history and shows the completion screen. Fields such as
 * selectedProvider, amount, transactionId and totalAmount carry state between these steps, so
 * showRechargeAmounts must run before any step that reads the provider.
 */
package com.velvivan.brividex.Features.MobileRecharge;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.TelecomProvierListView;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentManager;

import com.facebook.FacebookSdk;

import app.base.BasePresenter;
import app.base.view.RechargeView;
import app.model.recent.PaymentRequestBase;
import app.model.recent.PostpaidRequest;
import app.presenter.payment.TopupPresenter;
import app.analytics.payment.MerchantPaymentEvent;
import app.cache.store.SortableRecord;
import app.model.charges.CashBackInfo;
import app.mobilerecharge.listeners.ClearAmountFocusRunnable;
import app.mobilerecharge.listeners.ContactsBackHandler;
import app.mobilerecharge.listeners.ContactsPermissionClickListener;
import app.mobilerecharge.listeners.DelayedContactsSearchTask;
import app.mobilerecharge.listeners.FilterContactsTask;
import app.mobilerecharge.listeners.LoadRecentsTask;
import app.mobilerecharge.listeners.MobileNumberTextWatcher;
import app.mobilerecharge.listeners.RechargeEditorActionListener;
import app.mobilerecharge.listeners.RechargeReceiptCallback;
import app.mobilerecharge.listeners.RechargeSearchResultListener;
import app.mobilerecharge.listeners.RechargeSearchSelectListener;
import f.q.a.c.m.o.search.SearchAdapter;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.SpacingItemDecoration;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import app.mobile.recharge.RechargeAmountList;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.ContactNameFetcher;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;
import app.ui.listeners.BooleanCheck;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import com.tomash.androidcontacts.contactgetter.entity.ContactData;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.Observable;

public class MobileRechargeFragmentNew extends TransactionBaseFragment implements RechargeView, View.OnClickListener, AmountValidator.Listener, AdapterView.OnItemSelectedListener, TransactionReviewFragmentV2.OnPinRequestListener, FavouriteManager.OptionListener, RadioOptionAdapter.RadioOptionListener, NewTransactionReviewFragment.ResultCallback, BooleanCheck {

    /**
     * Request code that onRequestPermissionsResult must match before it acts on a
     * contacts-permission result.
     */
    public static final int REQ_READ_CONTACT = 9686;


    /**
     * Built in onViewCreated as a TopupPresenter and later cast both to TopupPresenter and to
     * BasePresenter, so any replacement must be both types.
     */
    public RechargeView.RechargePresenter presenter;
    /**
     * Tracks validity for each view id and reports through onAllValid or onInvalid. It starts with
     * bounds 5000 and 10 and is replaced in showRechargeAmounts by one using the provider's
     * maxAmount and minAmount, in that same order.
     */
    public AmountValidator inputValidator;


    @BindView(R.id.fab)
    public CustomFloatingButton fab;


    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;

    @BindView(R.id.input_mobile_number)
    public CustomMaterialInput inputMobileNumber;


    @BindView(R.id.recent_container)
    public LinearLayout recentContainer;

    @BindView(R.id.mobile_recharge_detail_container)
    public View mobileRechargeDetailContainer;

    @BindView(R.id.telecomListView)
    public TelecomProvierListView telecomListView;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.denominationList_conatiner)
    public RecyclerView recyclerViewContacts;


    @BindView(R.id.favLayout)
    public LinearLayout favLayout;

    public GenericSearchListFragment contactSearchFragment;
    public SearchAdapter contactsAdapter;
    /**
     * Starts empty and is handed to the contacts adapter in onViewCreated and to the contact
     * search screen in openContactSearch.
     */
    public List<GenericSearchModel> contactList = new ArrayList<>();
    /**
     * History is saved in showRechargeResult only when this is non-null.
     */
    public String serviceNumber;
    /**
     * Shown in the first amount helper text and overwritten with the provider minimum in
     * showRechargeAmounts.
     */
    public double minimumAmount = 10.0;

    /**
     * Amount minus any cashback, computed in showRechargeCashBack and shown as the total on both
     * the review and completion screens.
     */
    public double totalAmount;

    /**
     * Null until showRechargeAmounts runs. validateAmount's error path, onItemSelected,
     * onTransactionReady and the result callbacks all dereference it.
     */
    public RechargeAmountList selectedProvider;
    /**
     * String form of the amount being paid. validateAmount, onOptionSelected and onItemSelected
     * set it, and several paths reset it to "" or null. showRechargeCashBack parses it as a
     * double, so it must hold a number by then.
     */
    public String amount;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_recharge_new, container, false);
    }

    @BindView(R.id.iv_selfNumber)
    public ImageView selfNumber;
    public ImageView gpsIcon;
    public Toolbar toolbar;
    public TextInputEditText amountEdit;
    public AmountTextWatcher amountWatcher;
    /**
     * Set by onOptionSelected just before it writes the amount text, so AmountTextWatcher keeps
     * the denomination selection for that one edit. The watcher resets it afterwards.
     */
    public boolean amountSelectedFromList = false;
    public RadioOptionAdapter denominationAdapter;
    /**
     * Taken from cashBackInfo.rewardPoint in showRechargeCashBack, then sent to analytics and to
     * the completion model in showRechargeResult.
     */
    public String transactionId;
    public String transactionRemark;
    public ModuleHistoryStore historyStore;

    @BindView(R.id.nextButton)
    public Button rechargeButton;

    public TextInputEditText mobileNumberEdit;
    public RecentView recentView;

    /**
     * new Handler() binds to the calling thread's Looper, so the filter runs on that thread 80 ms
     * later. Nothing is posted before onViewCreated has created the adapter.
     */
    public static void postContactFilter(MobileRechargeFragmentNew fragment, CharSequence query) {
        if (fragment.contactsAdapter != null) {
            new Handler().postDelayed(new FilterContactsTask(fragment, query), 80L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run first, because every @BindView field stays null until ButterKnife binds the
        // view.
        ButterKnife.bind(this, view);
        ContactsBackHandler contactsBackHandler = new ContactsBackHandler(this);
        listener.showDialog(contactsBackHandler);


        inputMobileNumber.setHelperAndHint(getContext().getResources().getString(R.string.mobile_number_must_be_10_digit), getContext().getResources().getString(R.string.mobile_no));
        // The 10 matches the ten-digit rule in the helper text, and IME_ACTION_NEXT sends the
        // keyboard's action key to the next field.
        inputMobileNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 10, EditorInfo.IME_ACTION_NEXT);
        inputMobileNumber.setDrawableRight(R.drawable.contact_ico);
        // Cached here because most later methods read or clear this EditText directly.
        mobileNumberEdit = inputMobileNumber.getEditText();
        inputAmount.setHelperAndHint("Minimum amount must be Rs. " + minimumAmount, getContext().getResources().getString(R.string.enter_amount));
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        amountEdit = inputAmount.getEditText();
        // These prefixes must stay in step with the literal "Rs. " stripped in validateAmount and
        // "977-" stripped before the number goes into bundles.
        inputMobileNumber.applyPrefixFrom(inputMobileNumber, "977-");
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");


        toolbar = getToolbar();
        // gpsIcon is only looked up when the host supplies a toolbar, so it stays null otherwise.
        if (toolbar != null) {
            gpsIcon = (ImageView) toolbar.findViewById(R.id.toolbarGPSIcon);
        }
        selfNumber.setOnClickListener(this);
        final Handler handler = new Handler();
        handler.postDelayed(new DelayedContactsSearchTask(this), 150);
        presenter = new TopupPresenter(this);
        // Created here but not attached. showRechargeAmounts attaches it, and only for providers
        // whose amount can be typed.
        amountWatcher = new AmountTextWatcher();

        historyStore = new ModuleHistoryStore(getActivity());
        recentView = new RecentView(getContext(), null, favLayout);

        recentContainer.addView(recentView);
        // Details stay hidden until a provider is known. Hiding them also resets the provider
        // list.
        setDetailVisible(false);
        inputValidator = new AmountValidator(this, 5000, 10);
        // Both field ids are registered as pending on the new validator, so the button stays off
        // until validity has been reported for each.
        inputValidator.markPending(R.id.input_mobile_number);
        inputValidator.markPending(R.id.input_amount);
        inputMobileNumber.getEditText().addTextChangedListener(new MobileNumberTextWatcher(this));
        mobileNumberEdit.setOnEditorActionListener(new RechargeEditorActionListener(this));
        inputMobileNumber.getControlInputLayout().setEndIconOnClickListener(new ContactsPermissionClickListener(this));


        FragmentManager transactionActivityFragmentContainer = getFragmentManager();
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. Popping to the first entry's id with
        // that flag empties the whole back stack when this screen opens.
        if (transactionActivityFragmentContainer != null && transactionActivityFragmentContainer.getBackStackEntryCount() > 0) {
            transactionActivityFragmentContainer.popBackStack(transactionActivityFragmentContainer.getBackStackEntryAt(0).getId(), 1);
        }
        if (transactionActivityFragmentContainer != null) {
            transactionActivityFragmentContainer.addOnBackStackChangedListener(new RechargeReceiptCallback(this));
        }

        Bundle bundlemobRec = getArguments();
        if (bundlemobRec == null) {
            // Falls back to the host's bundle when the fragment has no arguments of its own.
            bundlemobRec = getHostBundle();
        }
        // A non-null "USERNAME" entry decides whether the number is prefilled, and the value
        // itself comes from the "MOBILE NUMBER" key.
        if (bundlemobRec != null && bundlemobRec.getString("Username".toUpperCase()) != null) {
            inputMobileNumber.getEditText().setText(bundlemobRec.getString("Mobile Number".toUpperCase()));
        }

        denominationAdapter = new RadioOptionAdapter(this);
        recyclerView.setAdapter(denominationAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(15));

        // The adapter gets the current, still empty, contactList and routes row taps to
        // RechargeSearchResultListener.
        contactsAdapter = new SearchAdapter();
        recyclerViewContacts.setAdapter(contactsAdapter);
        contactsAdapter.updateItems(contactList);
        contactsAdapter.listener = new RechargeSearchResultListener(this);
    }

    /**
     * Attached only in showRechargeAmounts after selectedProvider is set, which validateAmount's
     * error branch needs.
     */
    public class AmountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Reports validity to the validator on every keystroke. validateAmount also updates
            // amount and the error text as it runs.
            inputValidator.setValidity(R.id.input_amount, validateAmount());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A disabled field or a value written by onOptionSelected keeps the selected chip.
            // Only free typing clears it.
            if (amountEdit.isEnabled() && !amountSelectedFromList) {
                denominationAdapter.clearSelection();
            }
            // Runs the same check again after the edit settles, so amount and the error text match
            // the final text.
            validateAmount();
            amountSelectedFromList = false;
        }
    }
    public final boolean validateAmount() {
        // Strips the display prefix before parsing. Empty text clears the error and returns false
        // with amount "".
        String inputAmountText = inputAmount.getEditText().getText().toString().replace("Rs. ", "");
        if (inputAmountText.length() > 0) {
            // A non-null result means the text is within the validator's bounds and becomes the
            // new amount.
            String parsed = inputValidator.parseAmount(inputAmountText);
            if (parsed != null) {
                amount = parsed + "";
                inputAmount.setError("");
                return true;
            }
            else {
                if (inputAmountText.equalsIgnoreCase("Rs. ") || inputAmountText.equalsIgnoreCase("")) {
                    inputAmount.setError(inputValidator.minAmountMessage);
                }
                else {
                    // Parsing cannot fail on text from the number-only field. For example, if
                    // parseAmount rejects "5" while the provider minimum is 10, the minimum
                    // message is shown, and a rejected "6000" gets the maximum message.
                    Double inputDouble = Double.parseDouble(inputAmountText);
                    if (inputDouble < selectedProvider.minAmount) {
                        inputAmount.setError(inputValidator.minAmountMessage);
                    }
                    else {
                        inputAmount.setError(inputValidator.maxAmountMessage);
                    }
                }
                amount = "";
                return false;
            }
        }
        inputAmount.setError(null);
        amount = "";
        return false;
    }


    /**
     * Provider Selected Callback
     * This Callback is called after user has selected provider
     */
    @Override
    public void showRechargeAmounts(RechargeAmountList selectedProvider) {
        mobileNumberEdit.clearFocus();
        amountEdit.requestFocus();
        inputMobileNumber.setError(null);
        // Removed before clearing the text so that the clear does not run validation against the
        // new provider. Removing it first also stops a second call from attaching the watcher
        // twice.
        amountEdit.removeTextChangedListener(amountWatcher);
        this.selectedProvider = selectedProvider;
        amount = "";
        telecomListView.showSelectedProvider(this.selectedProvider.index, this.selectedProvider.title);
        amountEdit.setText("");
        denominationAdapter.setItems(this.selectedProvider.items);
        amount = "";
        // Expanded providers offer fixed denominations only. The field is disabled, the helper
        // quotes the first item's value (so items must not be empty), and the amount is marked
        // valid at once.
        if (this.selectedProvider.expanded) {
            minimumAmount = selectedProvider.minAmount;
            amountEdit.setEnabled(false);

            inputAmount.setHelperAndHint("Minimum amount must be Rs. " + selectedProvider.items.get(0).value, getContext().getResources().getString(R.string.recharge_amount_select));
            inputAmount.getEditText().clearFocus();

            inputValidator.setValidity(R.id.input_amount, true);
        }
        else {
            inputValidator = new AmountValidator(this, selectedProvider.maxAmount, selectedProvider.minAmount);
            minimumAmount = selectedProvider.minAmount;
            inputValidator.markPending(R.id.input_mobile_number);
            inputValidator.markPending(R.id.input_amount);
            amountEdit.setEnabled(true);
            amountEdit.addTextChangedListener(amountWatcher);
            inputAmount.setHelperAndHint("Minimum amount must be Rs. " + minimumAmount, getContext().getResources().getString(R.string.enter_select_amount));
        }
        setDetailVisible(true);
        loadContacts(true);
        inputValidator.setValidity(R.id.input_mobile_number, true);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Sorts by upper-cased full name. Every record must be a ContactData, or the cast throws
     * ClassCastException.
     */
    public Comparator<SortableRecord> contactComparator = new Comparator<SortableRecord>() {
        @Override
        public int compare(SortableRecord o1, SortableRecord o2) {
            String sortKey = ((ContactData) o1).getNameData().getFullName().toUpperCase();
            String sortKey2 = ((ContactData) o2).getNameData().getFullName().toUpperCase();
            return sortKey.compareTo(sortKey2);
        }
    };

    /**
     * Checks the permission against the Facebook SDK's application context, while loadContacts
     * uses the fragment's own context.
     */
    public final boolean hasContactsPermission() {
        return ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }
    public final void loadContacts(boolean isDenominationLoaded) {
        // To process contacts we need read contacts permission
        if (isDenominationLoaded && (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS)) == PackageManager.PERMISSION_GRANTED) {
            Context appContext = getContext();
            // The number is read here on the main thread, before the lookup moves to the io
            // scheduler.
            String mobileNumber = mobileNumberEdit.getText().toString();

            // ContactNameFetcher runs on Schedulers.io() and its events are delivered on the
            // Android main thread. The Disposable saved in onSubscribe is disposed on either
            // terminal event.
            Observable.create(new ContactNameFetcher(appContext, mobileNumber))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        public Disposable disposable;

                        @Override
                        public void onNext(String mobileContactName) {
                            // The looked-up contact name is not used.
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            this.disposable = disposable;
                        }
                    });
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_selfNumber:
                // Sets the "977-" prefix and fills the field with the stored number, which is ""
                // if the preference was never set.
                inputMobileNumber.getControlInputLayout().setPrefixText("977-");
                String userMobileNunmber = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
                mobileNumberEdit.setText(userMobileNunmber);
                break;
            // Only the self-number icon has an action. Any other id, including the recharge button
            // registered in onStart, falls through here.
            default:
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Uses the spinner position as an index into the provider's items, so selectedProvider
        // must already be set.
        amount = selectedProvider.items.get(position).value;
        String subtitle = selectedProvider.subtitle;
        if (subtitle != null && subtitle.length() > 0) {
            // Writes the provider subtitle into the selected row's description view, only when the
            // subtitle is non-empty.
            TextView textView = (TextView) view.findViewById(R.id.denoDescTxtView);
            textView.setText(selectedProvider.subtitle);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        amount = null;
    }

    @Override
    public void onOptionSelected(GenericRecyclerViewModel item) {
        mobileNumberEdit.clearFocus();
        // Must be set before setText so the watcher leaves the chip selected.
        amountSelectedFromList = true;
        amount = item.value;
        inputAmount.getEditText().setText(amount);
        hideKeyboard();
        final Handler handler = new Handler();
        // Clears focus 100 ms later, after the keyboard-hide request has been posted.
        handler.postDelayed(new ClearAmountFocusRunnable(this), 100);
    }

    @Override
    public void onResult(PaymentRequestBase paymentRequest) {

        amount = null;
        // Only PostpaidRequest instances are handled. Any other PaymentRequestBase throws
        // ClassCastException.
        PostpaidRequest postpaidRequest = (PostpaidRequest) paymentRequest;
        mobileNumberEdit.setText(postpaidRequest.getMobileNumber());
        // If the amount watcher is attached, this setText recomputes amount after the reset above.
        inputAmount.getEditText().setText(postpaidRequest.getAmount());
    }



    /**
     * Hides the recents and contact list and empties both fields. isValid calls this instead of
     * finishing the activity while contacts are showing.
     */
    public final void clearForm() {
        recentContainer.setVisibility(View.GONE);
        inputAmount.getEditText().setText("");
        inputMobileNumber.getEditText().setText("");
        inputMobileNumber.getEditText().clearFocus();
        mobileNumberEdit.clearFocus();
        recyclerViewContacts.setVisibility(View.GONE);
    }

    public final void setDetailVisible(boolean visible) {
        if (visible) {
            mobileRechargeDetailContainer.setVisibility(View.VISIBLE);
            telecomListView.setVisibility(View.VISIBLE);
        }
        else {
            mobileRechargeDetailContainer.setVisibility(View.GONE);
            telecomListView.setVisibility(View.GONE);
            // Hiding also resets the provider list, so a later showRechargeAmounts starts from a
            // fresh list.
            telecomListView.resetProviderList();
        }
    }




    @Override
    public void showProgress(boolean show, String loadingText) {
        setProgressVisible(show, loadingText);
    }



    @Override
    public void showError(String errorText) {
        showMessageInSnackbar(errorText);
    }

    @Override
    public void showOfflineMessage(String offlineText) {
        String proceedString = getActivity().getResources().getString(R.string.proceed_string_offline);
        listener.showInfo(offlineText, proceedString);
    }

    @Override
    public void showMessage(String errorMessage) {
        // Pushes a separate error screen that reads the text from its "errorMessage" argument.
        ErrorScreenFragment errorFragment = new ErrorScreenFragment();
        Bundle errorArgs = new Bundle();
        errorArgs.putString("errorMessage", errorMessage);
        errorFragment.setArguments(errorArgs);
        addFragment(errorFragment, "");
    }

    @Override
    public void showInvalidMobileNumber(String mobileNumberErrorText) {
        // Marks the number invalid, drops the amount and hides the provider details.
        // loadContacts(false) does nothing because its first condition needs true.
        inputValidator.setValidity(R.id.input_mobile_number, false);
        inputMobileNumber.setError(context.getString(R.string.mobile_error_message));
        amount = null;
        setDetailVisible(false);
        loadContacts(false);
    }

    @Override
    public void onAllValid() {
        // Style and enabled state change together, so the button never looks enabled while it
        // ignores taps.
        fab.applyEnabledStyle(true);
        fab.setEnabled(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
        fab.setEnabled(false);
    }

    @Override
    public void onTransactionReady() {
        RechargeView.RechargePresenter topupPresenter = presenter;
        // Sends the provider label, the inherited pending title, the current amount and the
        // provider's listener to the presenter.
        String providerLabel = selectedProvider.label;
        String consumePendingTitle = consumePendingTitle();
        ((TopupPresenter) topupPresenter).requestTopup(providerLabel, consumePendingTitle, amount, selectedProvider.listener);
    }

    @Override
    public void showRechargeCashBack(CashBackInfo cashBackInfo, String errorTitle, String errorDescription) {
        // A null cashBackInfo stops the flow at an error screen titled with errorTitle, and no
        // review is opened.
        if (cashBackInfo == null) {
            ErrorScreenFragment errorFragment = new ErrorScreenFragment();
            Bundle errorArgs = new Bundle();
            errorArgs.putString("errorMessage", errorTitle);
            errorFragment.setArguments(errorArgs);
            addFragment(errorFragment, "");
            return;
        }
        MerchantPaymentEvent.getInstance().trackPaymentVerified(true, "");
        Bundle bundle = new Bundle();
        transactionId = cashBackInfo.rewardPoint;
        transactionRemark = errorDescription;
        // Throws if amount is null or not numeric. For example, amount "100" with cashback "5"
        // gives 95.0, which is shown against the "actual paying" label.
        totalAmount = Double.parseDouble(amount);



        TransactionReviewInfoItemViewModel item1 = new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amount, false, false);

        ArrayList<TransactionReviewInfoItemViewModel> arrayList = new ArrayList<>();
        arrayList.add(item1);
        if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel item2 = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, true, true);
            item2.index = R.color.cashback_color;
            arrayList.add(item2);
            totalAmount -= Double.parseDouble(cashBackInfo.cashback);
        }

        // Integer.valueOf throws NumberFormatException for a non-integer rewardPoint. Reward
        // fields are added only for values above zero.
        if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
        }

        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), selectedProvider.title);
        bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), selectedProvider.index);
        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.MOBILE_TOPUP.toString());
        // Strips "977-" in case it appears in the text, so the bundle always carries the bare
        // number.
        bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), mobileNumberEdit.getText().toString().replace("977-", ""));
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), context.getString(R.string.actual_paying));

        TransactionReviewFragmentV2InfoViewModel infoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", arrayList);
        // Passes this fragment as the ResultCallback, so a successful review comes back to
        // onResult(Bundle).
        listener.openTransactionReview(infoViewModel, bundle, this);

    }

    /**
     * Called once the transaction review has succeeded.
     */
    @Override
    public void onResult(Bundle result) {
        Log.d("TransactionReview", "On Transaction Review Success");
        // The result bundle is not read. The recharge is confirmed with the amount and provider
        // stored at review time.
        String providerLabel = selectedProvider.label;
        ((TopupPresenter) presenter).confirmRecharge(providerLabel, amount, selectedProvider.listener);
    }

    @Override
    public void showRechargeResult(String customerName, String accountNo, String amount) {
        // The parameter amount hides the field here: analytics uses the presenter's value, while
        // history uses this.amount.
        MerchantPaymentEvent.getInstance().trackTransactionCompletedWithReward(amount, transactionId, accountNo);
        if (serviceNumber != null) {
            PostpaidRequest request = new PostpaidRequest();
            request.setAmount(this.amount);
            request.setMobileNumber(serviceNumber);
            request.setPostpaid(false);
            historyStore.saveHistory(TransactionConstants.Module.MOBILE_TOPUP, request);
        }


        GenericTransactionCompleteModel completeModel = new GenericTransactionCompleteModel(selectedProvider.index, R.drawable.about_us_header, this.amount, "Done", "Paid from Nimbus wallet", "See Receipt", TransactionConstants.AnalyticsValue.MOBILE_TOPUP.name(), selectedProvider.title, null);



        // Amount is overwritten twice. The value passed to the constructor gives way to the
        // parameter and then to totalAmount, so the completion screen shows the cashback-adjusted
        // total.
        completeModel.amount = amount;
        completeModel.transactionId = transactionId;
        completeModel.remarks = transactionRemark;
        completeModel.customerId = accountNo;
        completeModel.headerTitle = "Topup Success";
        completeModel.amount = String.valueOf(totalAmount);
        completeModel.mobileNumber = mobileNumberEdit.getText().toString().replace("977-", "");
        listener.showGenericComplete(completeModel, null);
    }

    public final void openContactSearch() {
        AppUtils.hideSoftKeyboard(getActivity());
        Bundle arg = new Bundle();
        // The cast needs contactList to be an ArrayList whose elements are Parcelable.
        arg.putParcelableArrayList("allItem", (ArrayList<? extends Parcelable>) contactList);
        arg.putString("ModuleName", TransactionConstants.Module.MOBILE_TOPUP.name());
        contactSearchFragment = new GenericSearchListFragment();

        contactSearchFragment.setArguments(arg);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction remove = fragmentManager.beginTransaction();
        // getTag() is still null for a fragment not yet added, so the back-stack entry has no
        // name.
        remove.addToBackStack(contactSearchFragment.getTag());
        remove.add(R.id.transactionActivityFragmentContainer, contactSearchFragment);
        remove.commit();
        // Assigned on the same instance right after commit(), which only schedules the
        // transaction.
        contactSearchFragment.itemListener = new RechargeSearchSelectListener(this);
    }

    public final Fragment getTransactionFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // Returns whichever fragment now occupies the container, or null when there is no
            // FragmentManager.
            return fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
        }
        return null;
    }

    @Override
    public boolean isValid() {
        // Always returns true. A visible contact list is closed by clearing the form; otherwise
        // finish() is called on getActivity().
        if (recyclerViewContacts.getVisibility() == View.VISIBLE) {
               clearForm();
        }
        else {
            getActivity().finish();
        }
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array, as when the request is cancelled, is ignored.
        if (requestCode == REQ_READ_CONTACT && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Loads recents with the contacts permission now granted.
                new LoadRecentsTask(this, true).execute();
            } else {
                Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both onStart and onStop register this fragment as the button's click listener.
        rechargeButton.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        rechargeButton.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        // Resets the presenter's isDetached flag each time the fragment pauses.
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

}
