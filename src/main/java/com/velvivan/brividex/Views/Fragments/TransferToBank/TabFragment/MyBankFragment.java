/*
 * Lets the user pick one of their linked banks, enter an amount, and pass the bank code and amount
 * to the parent fragment's completion screen. When the view is created, a cached bank list from
 * shared preferences is parsed on an io thread and delivered to BankListObserver on the main
 * thread. That observer either fills the adapter or disables the amount field when no banks come
 * back. An AmountValidator tracks two keys: the amount field's id and -999 for the bank choice.
 * Through its callbacks the validator shows or hides the proceed container, and click listeners
 * are attached in onStart and removed in onStop.
 */
package com.velvivan.brividex.Views.Fragments.TransferToBank.TabFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Views.Fragments.TransferToBank.TransferToBankFragment;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.util.AppUtils;
import app.payment.callbacks.CachedTransactionSubscriber;
import app.presenter.payment.BankAccountMapper;
import app.presenter.payment.NonNullPredicate2;
import app.ui.adapter2.LinkedBankAdapter;
import app.ui.CheckmarkDecoration;
import app.ui.EndDotIndicatorDecoration;
import app.ui.base.BaseFragment;
import app.ui.base.TransactionBaseFragment;
import app.transfer.dialog.DismissClickListener;
import app.transfer.dialog.DismissAndVerifyClickListener;
import app.brividex.helpers.AmountValidator;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;
import io.reactivex.disposables.Disposable;

/**
 * Acts as its own click handler, validator listener and adapter bank-selection listener, so all
 * three kinds of callback update the same fields.
 */
public class MyBankFragment extends BaseFragment implements View.OnClickListener, AmountValidator.Listener, LinkedBankAdapter.AddBankListener {

    @BindView(R.id.suggestedPaySourceMyBankRecyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.transferMyBankTabProceedContainer)
    public View bottomSheetProceedContainer;

    @BindView(R.id.transferMyBankTabProceedBtn)
    public Button proceedBtn;

    @BindView(R.id.addNewBankView)
    public View addNewBankAccountTxtView;

    @BindView(R.id.transferMyBankTabAmountEdTxt)
    public EditText amountEdTxt;

    @BindView(R.id.transferMyBankTabAmountWrapper)
    public TextInputLayout amountWrapper;

    @BindView(R.id.selectFromApprovedBankListTxtView)
    public TextView selectFromBankTxtView;

    public AmountValidator amountValidator;
    /**
     * Starts empty, so the bank key stays invalid until onAddBankClick receives a non-empty code.
     */
    public String bankCode = "";
    /**
     * Holds the last successfully parsed amount and is reset to "" after a failed parse; it stays
     * null until validateAmount first runs.
     */
    public String amount;
    public LinkedBankAdapter bankListAdapter;
    /**
     * Kept as a field so onDestroyView can reach its disposable and end the subscription.
     */
    public BankListObserver bankListObserver = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_bank, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // The adapter gets this fragment as its AddBankListener, which is how a tapped bank
        // reaches onAddBankClick.
        bankListAdapter = new LinkedBankAdapter(this);
        recyclerView.setAdapter(bankListAdapter);
        AppUtils.addSpacingDecoration(15, recyclerView);
        recyclerView.addItemDecoration(new CheckmarkDecoration(requireContext()));
        // The two numbers 35000 and 100 are passed as the validator's limits for the parsed
        // amount.
        amountValidator = new AmountValidator(this, 35000D, 100D);

        // Both keys are registered as pending, and the bank key is then marked invalid explicitly.
        // Proceeding therefore needs both a chosen bank and a parsable amount.
        amountValidator.markPending(R.id.transferMyBankTabAmountEdTxt);
        amountValidator.markPending(-999);
        amountValidator.setValidity(-999, false);

        bankListObserver = new BankListObserver();
        // Hidden from the start; only onAllValid makes it visible again.
        setProceedContainerVisible(false);

        // Linked banks are read from the cached approved bank list and parsed off the main thread
        String approvedBankList = BRIVIDEXApplication.sharedPreferences.getString("approvedBankListWithUserDetail", " {\"BankList\": [\"\"]}");
        // Work is done on the io scheduler and results are observed on the main thread, so onNext
        // can touch views directly. Each item passes the NonNullPredicate2 filter and is then
        // expanded through BankAccountMapper before it reaches the observer.
        Observable.create(new CachedTransactionSubscriber(approvedBankList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).filter(NonNullPredicate2.INSTANCE)
                .flatMap(BankAccountMapper.INSTANCE)
                .subscribe(bankListObserver);
    }

    @Override
    public void onAddBankClick(GenericRecyclerViewModel model) {
        // An empty code shows a message and sets the bank key invalid again.
        bankCode = model.value;
        // A non-empty code marks the bank key valid. With an amount already parsed, the validator
        // can then report all valid and show the proceed container.
        int length = bankCode.length();
        if (length > 0) {
            amountValidator.setValidity(-999, true);
        } else {
            amountValidator.setValidity(-999, false);
            showMessageInSnackbar("The selected bank is invalid");
        }
    }

    @Override
    public void onAllValid() {
        setProceedContainerVisible(true);
    }

    @Override
    public void onInvalid() {
        setProceedContainerVisible(false);
    }

    //BankListObserver
    public class BankListObserver implements Observer {
        public BankListObserver() {
        }

        public Disposable disposable = null;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Object result) {
            // Every emitted item is cast to List, so an item of any other type throws
            // ClassCastException here.
            List list = (List) result;

            if (list != null && list.size() > 0) {
                amountEdTxt.setEnabled(true);
                amountEdTxt.setFocusable(true);
                bankListAdapter.setData(list);
                // Snap paging and the dot indicator are added only when there is more than one
                // bank. With exactly one bank, the list stays a plain list.
                if (list.size() > 1) {
                    new PagerSnapHelper().attachToRecyclerView(recyclerView);
                    recyclerView.setAdapter(bankListAdapter);
                    recyclerView.addItemDecoration(new EndDotIndicatorDecoration());
                }
            } else {
                // With no banks, the list is hidden, a message takes its place, and the amount
                // field can no longer be edited or focused.
                recyclerView.setVisibility(View.GONE);
                selectFromBankTxtView.setText(getString(R.string.no_linked_banks_available));
                amountEdTxt.setEnabled(false);
                amountEdTxt.setFocusable(false);
            }
            // Disposing after the first item means only one list is ever applied. Any later
            // emissions are ignored.
            disposable.dispose();
        }

        @Override
        public void onError(Throwable e) {
            // The subscription is dropped on error without any change to the views, so the fields
            // keep their initial state.
            disposable.dispose();
        }

        @Override
        public void onComplete() {
            disposable.dispose();
        }
    }


    public final void setProceedContainerVisible(boolean visible) {
        if (visible) {
            bottomSheetProceedContainer.setVisibility(View.VISIBLE);
        } else {
            bottomSheetProceedContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the trimmed text and reports the result under the amount field's id, which the
     * validator combines with the bank key. For example, if a bank is already chosen and the text
     * parses, both keys are valid. A null parse sets the wrapper error from the validator's
     * message and clears amount.
     */
    public final boolean validateAmount() {
        String amountTxt = AppUtils.getTrimmedEditText(amountEdTxt);
        String parsedAmount = amountValidator.parseAmount(amountTxt);
        if (parsedAmount != null) {
            amount = AppUtils.concatTwoStrings(parsedAmount, "");
            amountWrapper.setError(null);
            amountValidator.setValidity(R.id.transferMyBankTabAmountEdTxt, true);
            return true;
        } else {
            amountValidator.setValidity(R.id.transferMyBankTabAmountEdTxt, false);
            amountWrapper.setError(amountValidator.errorMessage);
            amount = "";
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        // Validation runs again before navigating, so the bundle always carries the amount parsed
        // from the field's current text.
        if (view.getId() == R.id.transferMyBankTabProceedBtn) {
            if (validateAmount()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isTransferFromLinkedBank", true);
                bundle.putString("bankCode", bankCode);
                bundle.putString("amount", amount);

                ((TransferToBankFragment) getParentFragment()).listener.openCompletionScreen(bundle);
            }
        } else if (view.getId() == R.id.addNewBankView) {

            // Verified users go straight to the bank list screen. Everyone else gets a dialog
            // instead.
            if (BRIVIDEXApplication.isUserKycVerified()) {
                String title = getString(R.string.select_bank);
                ((TransactionBaseFragment) getParentFragment()).listener.startActivityWithId(R.layout.fragment_available_bank_list, title, null);
            } else {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity());
                View alertView = getLayoutInflater().inflate(R.layout.dialog_icon_alert, null);

                TextView title = (TextView) alertView.findViewById(R.id.genericNoteV2TitleTxtView);
                TextView msg = alertView.findViewById(R.id.genericNoteV2MessageTxtView);
                // A stored status of "U" turns the link prompt into a pending notice with one
                // button: the agree button is hidden and the cancel button reads OK. Any other
                // status keeps both buttons and the link text.
                String kycStatus = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "");
                TextView agreeTxtView = alertView.findViewById(R.id.genericNoteV2OkButton);
                TextView cancelTxtView = alertView.findViewById(R.id.genericNoteV2CancelButton);

                title.setText(this.getResources().getString(R.string.kyc_status_alert_link));
                msg.setText(this.getResources().getString(R.string.linkaccount_kyc_mesz));

                if (kycStatus.equalsIgnoreCase("U")) {
                    title.setText(this.getResources().getString(R.string.kyc_status_alert));
                    msg.setText(this.getResources().getString(R.string.kyc_status_pending_linkaccount));
                    agreeTxtView.setVisibility(TextView.GONE);
                    cancelTxtView.setText(this.getResources().getString(R.string.ok));
                }
                alertDialogBuilder.setView(alertView);

                Dialog alertDialog = alertDialogBuilder.create();
                // Because the dialog cannot be cancelled, only its two buttons can close it.
                alertDialog.setCancelable(false);
                alertDialog.show();

                // Listeners are attached after show(). Each one receives this fragment and the
                // dialog it acts on.
                cancelTxtView.setOnClickListener(new DismissClickListener(this, alertDialog));
                agreeTxtView.setOnClickListener(new DismissAndVerifyClickListener(this, alertDialog));

            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are attached here rather than in onViewCreated so they pair with the removals
        // in onStop.
        proceedBtn.setOnClickListener(this);
        addNewBankAccountTxtView.setOnClickListener(this);
        amountEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The amount is revalidated after every edit, so the proceed container follows the
                // text as it is typed.
                validateAmount();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();

        proceedBtn.setOnClickListener(null);
        addNewBankAccountTxtView.setOnClickListener(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each part is null-checked because the observer or its disposable may not exist yet.
        // Disposing an active subscription stops onNext from touching views after they are
        // destroyed.
        if (bankListObserver != null && bankListObserver.disposable != null && !bankListObserver.disposable.isDisposed()) {
            bankListObserver.disposable.dispose();
        }

    }

}
