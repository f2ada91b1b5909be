/*
 * Drives the mobile top-up input screen, where the user enters or picks a mobile number, gets that
 * number's provider amount list through the RechargeView callbacks, and either picks a listed
 * amount or types one that AmountValidator checks. The fields mobileNumber, amount and
 * rechargeDetails are the state shared by these steps. The proceed button reads them, records the
 * payment start and opens the completion screen. onTransactionReady, onResult(Bundle) and
 * showRechargeResult then pass the same fields to TopupPresenter and the history store.
 * onViewCreated must run before the other callbacks, because it creates the presenter, adapter,
 * amount watcher, validator and store they use.
 */
package com.velvivan.brividex.Views.Fragments.MobileRechargeV2;

import androidx.core.app.ActivityCompat;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Components.TelecomProvierListView;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionComplete.TransactionCompleteViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.analytics.payment.MerchantPaymentEvent;
import app.cache.store.SortableRecord;
import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.presenter.payment.TopupPresenter;
import app.model.recent.PaymentRequestBase;
import app.model.recent.PostpaidRequest;
import app.base.view.RechargeView;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.TransactionBaseFragment;
import app.mobile.recharge.MobileNumberTextWatcher;
import app.mobile.recharge.MobileTopUpTouchListener;
import app.mobile.recharge.RechargeAmountList;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.ContactNameFetcher;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;
import app.ui.SpacingItemDecoration;
import app.ui.recent.FavouriteManager;

import com.tomash.androidcontacts.contactgetter.main.Sorting;
import com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;
import com.tomash.androidcontacts.contactgetter.entity.ContactData;
import androidx.core.content.ContextCompat;
import io.reactivex.disposables.Disposable;

/**
 * The fragment is itself the listener for the spinner, proceed button, amount validator, PIN
 * review, favourites and denomination adapter, so all those callbacks read and write the same
 * fields below.
 */
public class MobileRechargeV2UserInput extends TransactionBaseFragment implements RechargeView, View.OnClickListener, AmountValidator.Listener, AdapterView.OnItemSelectedListener, TransactionReviewFragmentV2.OnPinRequestListener, FavouriteManager.OptionListener, RadioOptionAdapter.RadioOptionListener {
    @BindView(R.id.mobileRechargeDenoSpinner)
    public Spinner denoSpinner;
    @BindView(R.id.mobileRechargeProceedBtn)
    public Button rechargeButton;
    @BindView(R.id.mobileRechargeMobileNoEdTxt)
    public EditText mobileEdTxt;
    @BindView(R.id.tvMobileNumberError)
    public TextView mobileNumberError;
    @BindView(R.id.tvRechargeAmountError)
    public TextView errorTextView;
    @BindView(R.id.tvRechargeAmountTitle)
    public TextView rechargeAmountTitle;
    @BindView(R.id.mobileRechargeAmountEdTxt)
    public EditText amountEditText;
    @BindView(R.id.mobileRechargeAmountWrapper)
    public ViewGroup amountWrapper;
    @BindView(R.id.mobileRechargeDetailContainer)
    public View mobileRechargeDetailContainer;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.telecomProviderList)
    public TelecomProvierListView telecomListView;
    @BindView(R.id.tv_numberName)
    public TextView numberName;

    /**
     * Written to only in showRechargeResult, where each completed top-up is saved as a prepaid
     * PostpaidRequest under the MOBILE_TOPUP module.
     */
    public ModuleHistoryStore recentStore;
    /**
     * Declared as RechargePresenter, but it is cast to TopupPresenter for requests and to
     * BasePresenter in the lifecycle methods. It is assigned in onViewCreated.
     */
    public RechargeView.RechargePresenter presenter;
    public GenericSearchListFragment searchFragment;
    /**
     * Stays null until showRechargeAmounts runs. onClick, onItemSelected, onTransactionReady and
     * showRechargeResult all dereference it.
     */
    public RechargeAmountList rechargeDetails;
    public RecentView recentView;
    /**
     * Set just before a programmatic setText from an option pick, so AmountTextWatcher skips
     * clearing the selection for that one change. The watcher turns it back to false after each
     * change.
     */
    public boolean suppressAmountReset = false;
    /**
     * Only validateMobileNumber sets this to a non-null value, and only for a 10-character string.
     * showInvalidMobileNumber and a failed validation reset it to null.
     */
    public String mobileNumber;
    /**
     * Written by validateAmount, onOptionSelected, onItemSelected, showRechargeAmounts and
     * onResult(PaymentRequestBase). The proceed button and the presenter calls read it.
     */
    public String amount;
    public AmountValidator amountValidator;
    public AmountTextWatcher amountWatcher;
    /**
     * Filled in onViewCreated with one entry per device contact that has a phone number, in name
     * order. groupStart marks the first entry of each initial letter.
     */
    public List<GenericSearchModel> searchModels = new ArrayList<GenericSearchModel>();
    public RadioOptionAdapter denoAdapter;
    /**
     * Orders contacts by full name, upper-cased, so names that differ only in case sort next to
     * each other.
     */
    public Comparator<SortableRecord> contactComparator = new Comparator() {
        @Override
        public int compare(Object first, Object second) {
            ContactData contactEntity = (SortableRecord) first;
            ContactData contactEntity2 = (SortableRecord) second;
            return contactEntity.getNameData().getFullName().toUpperCase().compareTo(contactEntity2.getNameData().getFullName().toUpperCase());
        }
    };
    @Override
    public void showProgress(boolean show, String message) {
        // Delegates to the progress overlay of TransactionBaseFragment.
        setProgressVisible(show, message);
    }

    @Override
    public void showInvalidMobileNumber(String message) {
        // Both number and amount are cleared, so the proceed button stops at validateMobileNumber
        // until a valid number arrives again. Hiding the details also resets the provider list.
        mobileNumberError.setText(getString(R.string.error_valid_mobile_number));
        mobileNumber = null;
        amount = null;
        setDetailsVisible(false);
        toggleContactName(false);
    }

    @Override
    public void showRechargeAmounts(RechargeAmountList rechargeAmountList) {
        // The watcher is detached first so that setText("") below does not trigger validateAmount
        // and clearSelection. Only the non-expanded branch attaches it again, so for expanded
        // lists the disabled field has no watcher.
        amountEditText.removeTextChangedListener(amountWatcher);
        rechargeDetails = rechargeAmountList;
        amount = "";
        telecomListView.showSelectedProvider(rechargeAmountList.index, rechargeAmountList.title);
        amountEditText.setText("");
        errorTextView.setText("");
        // Swaps in this provider's suggested amounts. Picking one calls back into
        // onOptionSelected.
        denoAdapter.setItems(rechargeAmountList.items);
        amount = "";

        // With an expanded list the field is disabled, so the amount can only come from a listed
        // option.
        if (rechargeDetails.expanded) {
            rechargeAmountTitle.setText(getString(R.string.recharge_amount_select));
            amountEditText.setHint(getString(R.string.recharge_amount_select));
            amountEditText.setEnabled(false);
        } else {
            // The validator is rebuilt with this provider's max and min, replacing the 10–5000
            // defaults set in onViewCreated.
            amountValidator = new AmountValidator(this, rechargeAmountList.maxAmount, rechargeAmountList.minAmount);
            amountWrapper.setVisibility(View.VISIBLE);
            errorTextView.setVisibility(View.VISIBLE);
            amountEditText.setEnabled(true);
            amountEditText.addTextChangedListener(amountWatcher);
            rechargeAmountTitle.setText(getString(R.string.enter_select_amount));
            amountEditText.setHint(getString(R.string.enter_select_amount));
        }

        // Shows the details panel and starts the contact-name lookup for the number now in the
        // field.
        setDetailsVisible(true);
        toggleContactName(true);
    }

    /**
     * When showing, the label becomes visible at once. The name is looked up only if READ_CONTACTS
     * is granted; without it the label keeps its earlier text. When hiding, INVISIBLE keeps the
     * label's layout space.
     */
    public final void toggleContactName(boolean show){
        if(show){
            numberName.setVisibility(View.VISIBLE);
            if(ContextCompat.checkSelfPermission(getContext(),Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED){
                // The lookup runs on the io scheduler and delivers on the main thread, where
                // numberName can be updated. The number is read from the edit text, not from the
                // mobileNumber field.
                Observable.create(new ContactNameFetcher(getContext(),mobileEdTxt.getText().toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer() {
                            // Holds the subscription from onSubscribe so it can be disposed when
                            // the stream ends, with an error or normally.
                            public Disposable disposable;

                            @Override
                            public void onNext(Object result) {
                                // Emitted items arrive as Object because the Observer is raw, and
                                // are cast to String here.
                                String name = (String) result;
                                try {
                                    numberName.setText(name);
                                }catch(IllegalStateException e){
        
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                if(disposable != null)
                                    disposable.dispose();
                            }

                            @Override
                            public void onComplete() {
                                if(disposable != null)
                                    disposable.dispose();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                this.disposable = d;
                            }
                        });
            }

        }
        else{
            numberName.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Showing only changes visibility. Hiding also calls resetProviderList, so the provider chosen
     * in showRechargeAmounts is cleared along with the panel.
     */
    public final void setDetailsVisible(boolean shown) {
        if (shown)
            mobileRechargeDetailContainer.setVisibility(View.VISIBLE);
        else{
            mobileRechargeDetailContainer.setVisibility(View.GONE);
            telecomListView.resetProviderList();
        }
    }


    @Override
    public void onOptionSelected(GenericRecyclerViewModel genericRecyclerViewModel) {
        // The flag must be set before setText. Otherwise afterTextChanged would clear the option
        // that was just picked. If the field is disabled, as with expanded lists, no watcher is
        // attached, and the amount stays the picked value without validation.
        suppressAmountReset = true;
        amount = genericRecyclerViewModel.value;
        amountEditText.setText(genericRecyclerViewModel.value);
    }

    @Override
    public void showOfflineMessage(String body) {
        // The offline body is shown with the offline proceed label as its button text.
        String btnString = getActivity().getResources().getString(R.string.proceed_string_offline);
        listener.showInfo(body, btnString);
    }

    @Override
    public void showRechargeResult(String message, String date, String cashback) {
        //MERCHANT_PAYMENT EVENTS
        MerchantPaymentEvent.getInstance().trackTransactionCompletedWithReward(cashback, null, date);
        //MERCHANT_PAYMENT END

        //CONTACT DETAIL START
        PostpaidRequest postpaidRequest = new PostpaidRequest();
        // Saved with postpaid false, so each recent entry records this top-up as prepaid.
        // onResult(PaymentRequestBase) later reads it back through the same PostpaidRequest cast.
        postpaidRequest.setAmount(amount);
        postpaidRequest.setMobileNumber(mobileNumber);
        postpaidRequest.setPostpaid(false);
        recentStore.saveHistory(TransactionConstants.Module.MOBILE_TOPUP, postpaidRequest);

        Log.d("", "");
        // Today's date is formatted as day/month/four-digit year for the completion screen. The
        // server date string is passed to the model alongside it.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat date_format = new SimpleDateFormat("dd/MM/yyyy");
        String final_date = date_format.format(c.getTime());

        TransactionCompleteViewModel model = new TransactionCompleteViewModel("IME Pay Mobile Recharge", message, null, final_date, date, "Done");
        // Uses the same provider index that showRechargeAmounts passed to telecomListView, so the
        // icon matches the chosen provider.
        model.iconResId = rechargeDetails.index;
        ArrayList<TransactionReviewInfoItemViewModel> infoItemViewModelList = new ArrayList<>();
        // The displayed number is taken from the edit text, while the saved history uses the
        // validated mobileNumber field.
        String mNumber = mobileEdTxt.getText().toString();
        infoItemViewModelList.add(new TransactionReviewInfoItemViewModel("Recharge To", mNumber,false,false));
        // For example, amount "100" becomes "Rs 100".
        String amt = new StringBuilder("Rs ").append( amount).toString();
        infoItemViewModelList.add(new TransactionReviewInfoItemViewModel("Recharge Amount", amt,false,false));
        try {
            // The cashback row is added only for a parsed value above zero. "0" adds no row, and a
            // null or non-numeric value throws and is caught, so no row is added either.
            if (Float.parseFloat(cashback) > 0) {
                TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel("Cashback Amount", cashback,false,false);
                // The row's index holds a colour resource, so the cashback amount is drawn in the
                // cashback colour.
                item.index = R.color.cashback_color;
                infoItemViewModelList.add(item);
            }
        } catch (Exception e) {

        }

        listener.showTransactionComplete(model, infoItemViewModelList);
    }


    @Override
    public void showMessage(String message) {
        // Forwards the message with code 1 to the host listener.
        listener.showMessageWithCode(message, 1);
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }


    /**
     * Called once the transaction can go ahead. It sends the provider label, the title taken from
     * consumePendingTitle, the current amount and the provider listener to TopupPresenter.
     */
    @Override
    public void onTransactionReady() {
        ((TopupPresenter) presenter).requestTopup(rechargeDetails.label, consumePendingTitle(), amount, rechargeDetails.listener);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_mobile_recharge_user_input_v2, viewGroup, false);
    }

    @Override
    public void onClick(View v) {
        // Only the proceed button is handled, and other ids fall through.
        switch (v.getId()) {
            case R.id.mobileRechargeProceedBtn:
                // The field itself is passed, so this check passes only if an earlier
                // validateMobileNumber call stored a 10-character number.
                if (!validateMobileNumber(mobileNumber)) {
                    return;
                }
                // Only this one provider label re-parses the typed text on proceed. For other
                // providers the amount already stored by the picker or the watcher is used.
                if (rechargeDetails.listener.getLabel().equalsIgnoreCase("NCELL")){
                    if (!validateAmount(amountEditText.getText().toString().trim())) {
                        return;
                    }
                }


                // amount is "" after a reset or a failed validation, or null after a recent entry
                // or an empty selection, and an empty or null amount stops here.
                if (amount == null || amount.length() < 1) {
                    showMessageInSnackbar("Please specify an amount");
                    return;
                }

                String operator = rechargeDetails.listener.getLabel();
                // Both prepaid and postpaid labels are reported under one operator name. Other
                // labels pass through unchanged, and the raw label is still sent as the last
                // argument.
                if (operator.equalsIgnoreCase("prepaid") || operator.equalsIgnoreCase("postpaid")) operator = "NTC";


                //MERCHANT_PAYMENT EVENTS
                MerchantPaymentEvent.instance = null;
                MerchantPaymentEvent.getInstance().trackPaymentInitiated(mobileNumber, amount, operator, rechargeDetails.listener.getLabel());
                //MERCHANT_PAYMENT END


                listener.openCompletionScreen(null);
                break;
        }
    }

    /**
     * Accepts any non-null string of exactly 10 characters. For example, "98123" fails: the number
     * is cleared, the details panel is hidden and the name label is hidden.
     */
    public final boolean validateMobileNumber(String number) {
        if (number != null && number.length() == 10) {
            mobileNumberError.setText(null);
            mobileNumber = number;
            hideKeyboard();
            return true;
        }

        mobileNumberError.setText(getString(R.string.error_mobile_number));
        mobileNumber = null;
        setDetailsVisible(false);
        toggleContactName(false);
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // The position indexes rechargeDetails.items, the same list given to denoAdapter in
        // showRechargeAmounts.
        amount = rechargeDetails.items.get(position).value;

        String denoDesc = rechargeDetails.subtitle;

        // The subtitle is written into the selected row's description view only when it is
        // non-empty.
        if (denoDesc != null && denoDesc.length() > 0) {
            TextView denoDescTxtView = view.findViewById(R.id.denoDescTxtView);
            denoDescTxtView.setText(rechargeDetails.subtitle);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // A null amount makes the proceed button stop at the amount check.
        amount = null;
    }

    @Override
    public void onResume() {
        // This cast requires presenter to be a BasePresenter, and it is only set in onViewCreated.
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are attached in onStart, after onViewCreated has bound the views.
        denoSpinner.setOnItemSelectedListener(this);
        rechargeButton.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The spinner listener is removed while the fragment is stopped, so no selection changes
        // amount during that time.
        denoSpinner.setOnItemSelectedListener(null);
        rechargeButton.setOnClickListener(this);
    }

    @Override
    public void onResult(PaymentRequestBase r) {

        // Clearing amount makes proceed stop until a new amount is chosen for the recalled number.
        amount = null;
        // The cast relies on recent entries being PostpaidRequest objects, as showRechargeAmounts'
        // sibling showRechargeResult saves them.
        PostpaidRequest postpaidRequest = (PostpaidRequest) r;
        // Setting the text fires the MobileNumberTextWatcher attached in onViewCreated, just as
        // typing would.
        mobileEdTxt.setText(postpaidRequest.getMobileNumber());
    }

    /**
     * Runs after the review step succeeds, and passes the stored amount and provider details to
     * confirmRecharge.
     */
    @Override
    public void onResult(Bundle args) {
        Log.d("TransactionReview", "On Transaction Review Success");
        ((TopupPresenter) presenter).confirmRecharge(rechargeDetails.label, amount, rechargeDetails.listener);
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ButterKnife.bind(this, view);

        String[] PERMISSIONS = {
                Manifest.permission.READ_CONTACTS,

        };
        // Contacts permission is requested with a different request code depending on whether a
        // rationale should be shown.
        if(ContextCompat.checkSelfPermission(getContext(),Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED){
            // we don't have the permission, ask for it

            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), PERMISSIONS[0])) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, 100);
            }else{
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, 775);
            }
        }

        // The adapter reports picks back to this fragment through onOptionSelected.
        denoAdapter = new RadioOptionAdapter(MobileRechargeV2UserInput.this);
        recyclerView.setAdapter(denoAdapter);
        int spacing = 15;
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));


        // Requests only contacts with phone numbers, with all fields, sorted by display name. The
        // list is sorted again with contactComparator below.
        ContactsGetterBuilder q = new ContactsGetterBuilder(getActivity());
        q.onlyWithPhones();
        q.allFields();
        q.setSortOrder(Sorting.BY_DISPLAY_NAME_ASC);

        // Without the contacts permission (asked above, answered later) the list stays empty.
        List<SortableRecord> models = new ArrayList<SortableRecord>();
        if(ContextCompat.checkSelfPermission(getContext(),Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED){
            models = q.buildList(SortableRecord.class);
        }

        Collections.sort(models, contactComparator);

        // Holds the previous entry's group letter. For names Anil, Asha, Bina and 9Ram, the
        // letters are A, A, B, #, so groupStart is true, false, true, true.
        String prevChar="";
        for (SortableRecord contact : (ArrayList<SortableRecord>)models) {

                // Only each contact's first phone is used. Contacts without phones give "" and are
                // skipped by the check below.
                String mNumber=(contact.getPhoneList().size() > 0) ? contact.getPhoneList().get(0).getMainData() : "";

                String name=contact.getNameData().getFullName();
                if (AppUtils.isNotEmpty(mNumber)){
                        // A blank or whitespace-only name gets '#'. A first character outside A–Z
                        // or a–z is also turned into '#' by the pattern check.
                        char l2= (contact.getNameData().getFullName().trim().isEmpty()) ? '#': contact.getNameData().getFullName().trim().charAt(0);
                        String letter=String.valueOf(l2).toUpperCase();
                        if (!contact.getNameData().getFullName().isEmpty()){
                                boolean isEnglishLetter=Pattern.compile("^[a-zA-Z]+$").matcher(letter).matches();
                                if (!isEnglishLetter) letter="#";
                                }

                        String newNumber=AppUtils.formatPhoneNumber(contact.getPhoneList().get(0).getMainData());
                        // pinned and groupStart are always set to the same value, true at each new
                        // initial letter.
                        contact.pinned = !(prevChar.equalsIgnoreCase(letter));
                        GenericSearchModel search=new GenericSearchModel(name,newNumber,TransactionConstants.Module.MOBILE_TOPUP.name());
                        search.groupStart = !(prevChar.equalsIgnoreCase(letter));//mark as start of group
                        searchModels.add(search);
                        prevChar=letter;
                }

        }

        // The presenter is created here, so onResume, onPause and the request methods depend on
        // onViewCreated having run.
        presenter = new TopupPresenter(this);

        amountWatcher = new AmountTextWatcher();

        recentStore = new ModuleHistoryStore(getActivity());


        // The recent-recipients view is built with favLayout and placed in recentContainer. It is
        // configured below with the favourites manager.
        recentContainer.addView(recentView = new RecentView(getContext(),null,favLayout));
        setDetailsVisible(false);
        amountValidator = new AmountValidator(this, 5000, 10);
        // The number watcher and touch listener are given this fragment to call back into.
        mobileEdTxt.addTextChangedListener(new MobileNumberTextWatcher(this));
        mobileEdTxt.setOnTouchListener(new MobileTopUpTouchListener(this));
        // The shared FavouriteManager is pointed at the top-up module. Its callback is this
        // fragment, so chosen recents arrive at onResult(PaymentRequestBase).
        FavouriteManager.getInstance().module = TransactionConstants.Module.MOBILE_TOPUP;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);
        // The amount field starts as pending in the validator until validateAmount marks it valid
        // or invalid.
        amountValidator.markPending(R.id.mobileRechargeAmountEdTxt);

    }

    /**
     * Overall validity changes from AmountValidator trigger no action here.
     */
    @Override
    public void onAllValid() {
    }

    @Override
    public void onInvalid() {
    }

    /**
     * Cashback previews are ignored on this screen.
     */
    @Override
    public void showRechargeCashBack(CashBackInfo cashBackInfo, String number, String amount) {
    }

    /**
     * parseAmount returns null for text it rejects. On success the parsed value becomes amount and
     * the error is cleared. On failure the validator's error message is shown and amount becomes
     * "", which blocks proceed.
     */
    public final boolean validateAmount(String amount) {
        String newAmount = amountValidator.parseAmount(amount);
        if (newAmount != null) {
            this.amount = newAmount + "";
            errorTextView.setText("");
            amountValidator.setValidity(R.id.mobileRechargeAmountEdTxt, true);
            return true;
        } else {
            amountValidator.setValidity(R.id.mobileRechargeAmountEdTxt, false);
            errorTextView.setText(amountValidator.errorMessage);
            this.amount = "";
            return false;
        }
    }

    /**
     * Attached only while the amount field is enabled, in the non-expanded case of
     * showRechargeAmounts.
     */
    public class AmountTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A typed change clears any picked option, because the typed amount replaces it. A
            // change that came from onOptionSelected keeps the selection.
            if (amountEditText.isEnabled()&&!suppressAmountReset){
               denoAdapter.clearSelection();
            }
            // Every change is validated, including those from option picks, so amount always
            // follows the field text.
            validateAmount(amountEditText.getText().toString());
            // Reset after each change, so the next typed change clears the selection again.
            suppressAmountReset=false;
        }
    }
}
