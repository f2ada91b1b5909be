/*
 * Backs the tab where a user enters another bank's account details and an amount for a transfer,
 * validating each input and the bank choice before handing them on. A cached bank list is read
 * when the tab first becomes visible after view creation, mapped on a background thread and shown
 * in a selectable list whose choice lands in onBankSelected. Text watchers, the proceed click and
 * onClick all call the validate methods, which set field errors and report each key's state to an
 * AmountValidator. When the five text fields and a bank are all valid, the values go into a Bundle
 * passed to the parent fragment's listener.
 */
package com.velvivan.brividex.Views.Fragments.TransferToBank.TabFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.TransferToBank.TransferToBankFragment;

import app.util.AppUtils;
import app.payment.callbacks.CachedValueSubscriber;
import app.base.RangeMapper;
import app.presenter.payment.BankListMapper;
import app.presenter.payment.NonNullFilter;
import app.ui.adapter2.BankStatusListAdapter;
import app.ui.base.BaseFragment;
import app.ui.CheckmarkDecoration;
import app.brividex.helpers.AmountValidator;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.List;
import io.reactivex.disposables.Disposable;

/**
 * Implements three callbacks: bank selection from the list adapter, validator results, and clicks
 * on the proceed button.
 */
public class OtherBankFragment extends BaseFragment implements BankStatusListAdapter.BankSelectListener, AmountValidator.Listener, View.OnClickListener {
    @BindView(R.id.otherBankAmountEdTxt)
    EditText amountEdTxt;

    @BindView(R.id.otherBankAmountWrapper)
    TextInputLayout amountWrapper;

    @BindView(R.id.otherBankAccFirstNameEdTxt)
    EditText accHolderFirstNameEdTxt;

    @BindView(R.id.otherBankAccLastNameWrapper)
    TextInputLayout accHolderLastNameWrapper;

    @BindView(R.id.otherBankAccLastNameEdTxt)
    EditText accHolderLastNameEdTxt;

    @BindView(R.id.otherBankAccFirstNameWrapper)
    TextInputLayout accHolderFirstNameWrapper;

    @BindView(R.id.otherBankAccountNoEdTxt)
    EditText accNoEdTxt;

    @BindView(R.id.otherBankAccountNoWrapper)
    TextInputLayout accNoWrapper;

    @BindView(R.id.otherBankAccountNoVerifyEdTxt)
    EditText accNoConfirmEdTxt;

    @BindView(R.id.otherBankAccountNoVerifyWrapper)
    TextInputLayout accNoConfirmWrapper;

    @BindView(R.id.suggestedPaySourceOtherRecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.otherBankProceedBtn)
    Button proceedBtn;

    @BindView(R.id.selectFromApprovedBankListTxtView)
    TextView selectFromBankTxtView;

    @BindView(R.id.serviceChargeMessageContainer)
    View serviceChargeView;

    @BindView(R.id.serviceChargeMessageText)
    TextView serviceChargeText;

    /**
     * Set true in onViewCreated together with bankListSubscriber and cleared after one load, so
     * the list is read at most once per created view and never before the observer exists.
     */
    private boolean shouldLoadBankList;

    private BankStatusListAdapter bankListAdapter;

    /**
     * An empty string means no bank is chosen; onClick treats empty or null as missing.
     */
    private String selectedBankCode = "";

    private String selectedBankName = "";

    /**
     * Created in onViewCreated, so the validate methods and onBankSelected need the view to exist
     * before they run.
     */
    private AmountValidator validator;

    /**
     * Replaced with a fresh observer on each view creation; onDestroy disposes whatever
     * subscription it still holds.
     */
    private BankListObserver bankListSubscriber = null;

    /**
     * Reset to false in onViewCreated because a new view brings new EditTexts that have no
     * watchers yet.
     */
    private boolean textWatchersAdded = false;

    /**
     * Stores the chosen bank's value as the code and its view text as the display name.
     */
    @Override
    public void onBankSelected(GenericRecyclerViewModel bank, boolean resetErrors) {
        // A call with resetErrors true changes nothing, so the earlier selection is kept.
        if (!resetErrors) {
            AppUtils.appendAndLogDebug(AppUtils.newStringBuilder("Bank selected from Other Bank: "), bank.view, "WALLETEXCEPTION");
            selectedBankCode = bank.value;
            selectedBankName = bank.view;
            // -998 is the validator key of the bank selection, which has no view id
            if (selectedBankCode.length() > 0)
                validator.setValidity(-998, true);
            else
                showMessageInSnackbar("The selected bank is invalid");
        }
    }

    /**
     * Loads the bank list only when the tab turns visible and a load is still pending for the
     * current view.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible && shouldLoadBankList) {
            // Reads the cached bank list off the main thread and hands it to the observer
            String bankListJson = BRIVIDEXApplication.sharedPreferences.getString("allBankList", " {\"BankList\": [\"\"]}");
            Observable.create(new CachedValueSubscriber(bankListJson))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).filter(NonNullFilter.INSTANCE)
                    .flatMap(BankListMapper.INSTANCE)
                    .subscribe(bankListSubscriber);

            // Cleared right after subscribing, so a later visibility change does not start a
            // second load.
            shouldLoadBankList = false;
        }
    }

    /**
     * Both validator callbacks are empty, so onClick decides on its own checks rather than on
     * these results.
     */
    @Override
    public void onAllValid() {

    }

    @Override
    public void onInvalid() {

    }

    /**
     * Inflates without attaching; the container supplies only layout parameters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other_bank, container, false);
    }

    /**
     * Pairs amount bounds with a charge label. For example, an amount of 3000 lies between 2500.01
     * and 5000, whose label is Rs 30.
     */
    private class ServiceChargeTable extends RangeMapper {
        @Override
        public void loadRanges(HashMap<Range, String> rangeList) {
            // Amounts below 100 map to no label, and the table has no entry above 35000.
            rangeList.put(new Range(0, 99.99), null);
            rangeList.put(new Range(100, 2500), "Rs 25");
            rangeList.put(new Range(2500.01, 5000), "Rs 30");
            rangeList.put(new Range(5000.01, 10000), "Rs 45");
            rangeList.put(new Range(10000.01, 15000), "Rs 60");
            rangeList.put(new Range(15000.01, 35000), "Rs 95");
        }
    }

    /**
     * Disposes the bank list subscription if it is still open, for example when the fragment is
     * destroyed before the cached list has been delivered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bankListSubscriber != null) {
            if (bankListSubscriber.subscription != null && !bankListSubscriber.subscription.isDisposed())
                bankListSubscriber.subscription.dispose();
        }
    }

    /**
     * Checks only that the amount is non-empty. Both outcomes hide the service charge message, and
     * the argument is not used.
     */
    private boolean validateAmount() {
        if (amountEdTxt.getText().length() < 1) {
            amountWrapper.setError(getString(R.string.amount_empty));
            validator.setValidity(R.id.otherBankAmountEdTxt, false);
            hideServiceCharge(null);
            return false;
        }
        amountWrapper.setError(null);
        validator.setValidity(R.id.otherBankAmountEdTxt, true);
        hideServiceCharge(null);
        return true;
    }

    /**
     * Fades the message from full to zero alpha over 200 ms. Nothing happens if it is not visible.
     */
    private void hideServiceCharge(String message) {
        if (serviceChargeView.getVisibility() == View.VISIBLE) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(serviceChargeView, View.ALPHA, 1, 0);
            animator.setDuration(200);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Runs only when the fade ends, so the text is cleared and the view removed
                    // after it has become transparent; alpha stays at 0 afterwards.
                    serviceChargeText.setText("");
                    serviceChargeView.setVisibility(View.GONE);
                }
            });
            animator.start();
        }
    }

    /**
     * Each name check sets or clears the wrapper error and records the matching key, returning
     * whether the field is non-empty.
     */
    private boolean validateAccHolderFirstName() {
        if (accHolderFirstNameEdTxt.getText().length() < 1) {
            accHolderFirstNameWrapper.setError(getString(R.string.link_bank_empty_name));
            validator.setValidity(R.id.otherBankAccFirstNameEdTxt, false);
            return false;
        }
        accHolderFirstNameWrapper.setError(null);
        validator.setValidity(R.id.otherBankAccFirstNameEdTxt, true);
        return true;
    }

    private boolean validateAccHolderLastName() {
        if (accHolderLastNameEdTxt.getText().length() < 1) {
            accHolderLastNameWrapper.setError(getString(R.string.link_bank_empty_name));
            validator.setValidity(R.id.otherBankAccLastNameEdTxt, false);
            return false;
        }
        accHolderLastNameWrapper.setError(null);
        validator.setValidity(R.id.otherBankAccLastNameEdTxt, true);
        return true;
    }

    /**
     * A non-empty account number makes the result depend on the confirmation field. For example,
     * "1234" with an empty confirmation records the number as valid but returns false and shows
     * the empty-confirmation error.
     */
    private boolean validateAccountNo() {
        if (accNoEdTxt.getText().length() > 0) {
            validator.setValidity(R.id.otherBankAccountNoEdTxt, true);
            accNoWrapper.setError(null);
            return validateAccountNoConfirm();
        } else if (accNoEdTxt.getText().length() < 1) {
            accNoWrapper.setError(getString(R.string.link_bank_empty_acc_no));
            validator.setValidity(R.id.otherBankAccountNoEdTxt, false);
        }
        return false;
    }

    /**
     * Returns true only when the confirmation is non-empty and matches the account number; every
     * other case sets an error and records the key as invalid.
     */
    private boolean validateAccountNoConfirm() {
        if (accNoConfirmEdTxt.getText().length() > 0) {
            // Lengths are compared on the raw text before the case-insensitive compare. For
            // example, "123" against "1234" fails at the length check.
            if (accNoConfirmEdTxt.getText().length() == accNoEdTxt.getText().length()
                    && AppUtils.getTrimmedEditText(accNoConfirmEdTxt).equalsIgnoreCase(accNoEdTxt.getText().toString().trim())) {
                validator.setValidity(R.id.otherBankAccountNoVerifyEdTxt, true);
                accNoConfirmWrapper.setError(null);
                return true;
            } else {
                accNoConfirmWrapper.setError(getString(R.string.link_bank_acc_no_not_matched));
                validator.setValidity(R.id.otherBankAccountNoVerifyEdTxt, false);
            }
        } else if (accNoConfirmEdTxt.getText().length() < 1) {
            accNoConfirmWrapper.setError(getString(R.string.link_bank_empty_acc_no_verify));
            validator.setValidity(R.id.otherBankAccountNoVerifyEdTxt, false);
        }
        return false;
    }

    /**
     * Each text watcher revalidates its field on every edit. The proceed listener set here is
     * cleared in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return from the stopped state, so without this flag each cycle
        // would stack another set of watchers on the same fields.
        if (!textWatchersAdded) {
        textWatchersAdded = true;
        amountEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateAmount();
            }
        });

        accHolderFirstNameEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateAccHolderFirstName();
            }
        });
        accHolderLastNameEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateAccHolderLastName();
            }
        });
        accNoEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateAccountNo();
            }
        });
        accNoConfirmEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateAccountNoConfirm();
            }
        });
        }

        // Outside the flag check, because onStop clears the listener each time.
        proceedBtn.setOnClickListener(this);
    }

    /**
     * Detaches the proceed handler while stopped, so no transfer can start until onStart sets it
     * again.
     */
    @Override
    public void onStop() {
        super.onStop();

        proceedBtn.setOnClickListener(null);
    }

    /**
     * The views must be bound before the adapter, decorations and validator use them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        bankListAdapter = new BankStatusListAdapter(this);
        recyclerView.setAdapter(bankListAdapter);
        // Adds 15 units of spacing between list items through the helper.
        AppUtils.addSpacingDecoration(15, recyclerView);
        recyclerView.addItemDecoration(new CheckmarkDecoration(getActivity()));

        // Arms the bank list load for the next visible hint and lets onStart add watchers to the
        // new views.
        shouldLoadBankList = true;
        textWatchersAdded = false;

        validator = new AmountValidator(this);
        new ServiceChargeTable();
        // Registers all six keys, the bank selection and the five text fields, as pending with the
        // validator.
        validator.markPending(-998);
        validator.markPending(R.id.otherBankAmountEdTxt);
        validator.markPending(R.id.otherBankAccFirstNameEdTxt);
        validator.markPending(R.id.otherBankAccLastNameEdTxt);
        validator.markPending(R.id.otherBankAccountNoEdTxt);
        validator.markPending(R.id.otherBankAccountNoVerifyEdTxt);

        bankListSubscriber = new BankListObserver();
    }

    /**
     * Validates every field on each press, so all errors show at once, then counts the passes. The
     * account number check also checks the confirmation, so that field is validated twice.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.otherBankProceedBtn) {
            int fieldCount = 0;
            boolean bankSelected = false;
            if (validateAccHolderLastName()) {
                fieldCount++;
            }
            if (validateAccHolderFirstName()) {
                fieldCount++;
            }
            if (validateAccountNo()) {
                fieldCount++;
            }
            if (validateAmount()) {
                fieldCount++;
            }
            if (validateAccountNoConfirm()) {
                fieldCount++;
            }
            // The bank counts as the sixth item; the other five come from the text fields.
            if (selectedBankCode != null && !selectedBankCode.isEmpty()) {
                bankSelected = true;
                fieldCount++;
            }
            // For example, all five fields filled but no bank gives a count of 5, so this branch
            // runs and the second check below picks the select-a-bank message. A missing field and
            // a missing bank together keep the all-fields message.
            if (!(fieldCount == 6 && bankSelected)) {
                String message = getString(R.string.all_fields_are_mandatory);
                // Fields are validated again to tell a missing bank apart from other missing input
                if ((selectedBankCode == null || selectedBankCode.isEmpty())
                        && validateAccHolderLastName() && validateAccHolderFirstName() && validateAccountNo()
                        && validateAmount() && validateAccountNoConfirm()) {
                    message = getString(R.string.select_a_bank);
                }
                showMessageInSnackbar(message);
                return;
            }

            // Carries the bank, amount, holder names and account number. The confirmation is not
            // included because it already matched the account number.
            final Bundle data = new Bundle();
            data.putBoolean("isTransferFromLinkedBank", false);
            data.putString("bankCode", selectedBankCode);
            data.putString("bankName", selectedBankName);
            data.putString("amount", amountEdTxt.getText().toString());
            data.putString("firstName", accHolderFirstNameEdTxt.getText().toString());
            data.putString("lastName", accHolderLastNameEdTxt.getText().toString());
            data.putString("accNo", accNoEdTxt.getText().toString());

            // The cast throws ClassCastException unless getParentFragment() holds a TransferToBankFragment.
            TransferToBankFragment parent = (TransferToBankFragment) getParentFragment();
            parent.listener.openCompletionScreen(data);
        }
    }

    /**
     * Receives the mapped bank list on the main thread and disposes its subscription after the
     * first list, an error or completion.
     */
    private class BankListObserver implements Observer {
        Disposable subscription = null;

        @Override
        public void onNext(Object result) {
            // Casts the emission to a raw List; the adapter gets that same list object.
            List banks = (List) result;
            if (banks.size() > 0) {
                bankListAdapter.banks = banks;
                // Notifies the adapter's observers that the data set changed
                bankListAdapter.notifyDataSetChanged();
            } else {
                // An empty list hides the picker and shows the no-banks text, leaving no way to
                // pick a bank, so onClick can only show the select-a-bank or all-fields message.
                recyclerView.setVisibility(View.GONE);
                selectFromBankTxtView.setText(getString(R.string.no_banks_available));
            }
            // Disposing after the first list means any later emissions are ignored.
            subscription.dispose();
        }

        /**
         * A failed read or mapping is shown to the user the same way as an empty list.
         */
        @Override
        public void onError(Throwable error) {
            recyclerView.setVisibility(View.GONE);
            selectFromBankTxtView.setText(getString(R.string.no_banks_available));
            subscription.dispose();
        }

        @Override
        public void onComplete() {
            subscription.dispose();
        }

        /**
         * Keeps the disposable so the callbacks and onDestroy can dispose of it.
         */
        @Override
        public void onSubscribe(Disposable d) {
            subscription = d;
        }
    }
}
