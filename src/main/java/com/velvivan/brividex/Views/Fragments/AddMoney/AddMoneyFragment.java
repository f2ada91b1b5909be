/*
 * Lets the user pick or type an amount to add from a bank, then sends the bank command once the
 * transaction is ready. onViewCreated binds the views and creates the AmountValidator, the
 * AddMoneyPresenter and the suggestion list. The validator's onAllValid and onInvalid callbacks
 * expand or collapse the proceed bottom sheet. The proceed button opens SelectSourceMoneyFragment
 * with the typed amount. onTransactionReady later reads the pending bank arguments and title and
 * posts a space-separated BANK command through the presenter's delegate.
 */
package com.velvivan.brividex.Views.Fragments.AddMoney;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;

import app.data.JsonMapper;
import app.core.SessionData;
import app.payment.callbacks.BankRequestSender;
import app.base.BasePresenter;
import app.model.response2.DenominationList;
import app.contract.service.Cacheable;
import app.presenter.payment.AddMoneyPresenter;
import app.base.view.PaymentView;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.TransactionBaseFragment;
import app.addmoney.AddMoneyAmountWatcher;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class AddMoneyFragment extends TransactionBaseFragment implements RadioOptionAdapter.RadioOptionListener, AmountValidator.Listener, PaymentView, View.OnClickListener {

    /**
     * Created in onViewCreated, so it is null before that; other methods cast it to
     * AddMoneyPresenter or BasePresenter, so it must be both.
     */
    public PaymentView.Presenter presenter;
    /*<---------- Butterknife views ---------->*/
    @BindView(R.id.addMoneyAmountWrapper)
    public TextInputLayout amountWrapper;
    @BindView(R.id.addMoneyAmountEdTxt)
    public EditText amountEdTxt;
    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.addMoneyFragmentProceedContainer)
    public View bottomSheetProceedContainer;
    @BindView(R.id.addMoneyProceedBtn)
    public Button proceedBtn;


    /*<---------- Object declaration ---------->*/
    public AmountValidator amountValidator;
    public RadioOptionAdapter amountAdapter;

    /**
     * Read by onTransactionReady as the amount in the bank command. No method in this class
     * assigns it, so it must be set from outside (it is public) before that call.
     */
    public String amount;

    /**
     * Set to true when a suggestion is tapped and never reset in this class.
     */
    public boolean amountSelected = false;

    /*<---------- Overridden methods ---------->*/

    @Override
    public void showProgress(boolean showProgress, String progressMessage) {
        setProgressVisible(showProgress, progressMessage);
    }

    public void showMessage(String message) {

        // Needs an attached activity, because getActivity() is dereferenced to get the retry
        // label.
        listener.showStatus(message, getActivity().getResources().getString(R.string.try_again));
    }




    @Override
    public void onTransactionReady() {

        // The bundle must hold "bankId": a missing key gives null, and the equalsIgnoreCase call
        // below would then throw.
        Bundle bankBundle = consumePendingArguments();
        String bankId = bankBundle.getString("bankId");
        String bankName = consumePendingTitle();
        String amount = this.amount;


        // The match ignores case, so "bok" also takes this branch and adds the reference id and
        // OTP to the command.
        if (bankId.equalsIgnoreCase("BOK")) {

            String otp = bankBundle.getString("OTP");
            String refId = bankBundle.getString("refId");

            AddMoneyPresenter addMoneyPresenter = (AddMoneyPresenter) presenter;
            ((AddMoneyFragment) addMoneyPresenter.view).setProgressVisible(true, "Performing your transaction...");
            // Example: bankId "BOK", amount "1000", refId "R1", otp "1234", title "X" gives "BANK
            // BOK 1000 R1 1234 X".
            String request = "BANK " + bankId+" "+amount+" "+refId+" "+otp+" "+bankName;
            // The logged text leaves out the OTP.
            Log.d("IMEEXCEPTION", "BANK " + bankId+" "+amount+" "+refId+" "+bankName);
            // The delegate is cast to SessionData for msisdn and token and to BankRequestSender to
            // post, so it must implement all three types.
            Cacheable.CacheableCallback repository = addMoneyPresenter.delegate;
            String msisdn = ((SessionData) repository).getMsisdn();
            String token = ((SessionData) addMoneyPresenter.delegate).getToken();
            ((BankRequestSender) repository).postRequest(msisdn, request, token);

        } else {

            AddMoneyPresenter addMoneyPresenter = (AddMoneyPresenter) presenter;
            ((AddMoneyFragment) addMoneyPresenter.view).setProgressVisible(true, "Performing your transaction...");
            // Without a reference id or OTP, bankId "B2", amount "500" and title "X" give "BANK B2
            // 500 X".
            String request = "BANK " + bankId+" "+amount+" "+bankName;
            Log.d("IMEEXCEPTION", request);
            Cacheable.CacheableCallback repository = addMoneyPresenter.delegate;
            String msisdn = ((SessionData) repository).getMsisdn();
            String token = ((SessionData) addMoneyPresenter.delegate).getToken();
            ((BankRequestSender) repository).postRequest(msisdn, request, token);
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Starts collapsed, so the proceed container stays hidden until the validator reports all
        // fields valid.
        setBottomSheetExpanded(false);

        amountValidator = new AmountValidator(this, R.layout.fragment_add_money);
        // The amount field starts as pending, which keeps the sheet collapsed until the field
        // becomes valid.
        amountValidator.markPending(R.id.addMoneyAmountEdTxt);


        amountEdTxt.addTextChangedListener(new AddMoneyAmountWatcher(this));

        presenter = new AddMoneyPresenter(this);

        amountAdapter = new RadioOptionAdapter(this);
        recyclerView.setAdapter(amountAdapter);

        AppUtils.addSpacingDecoration(15, recyclerView);

        // The suggestions are filled only on a fresh creation. On recreation the new adapter is
        // not filled by this method.
        if (savedInstanceState == null) {
            // Suggested amounts come from the stored configuration, with built-in defaults.
            BankRequestSender dataSource = (BankRequestSender) ((AddMoneyPresenter) presenter).delegate;
            // If no stored value exists, the default JSON gives 500, 1000, 2000, 3000 and 5000.
            String denominationsJson = BRIVIDEXApplication.sharedPreferences.getString("addMoneyDenosBanking",
                    "{ \"denoList\": [\n        500,\n        1000,\n        2000,\n        3000,\n        5000      ]}");
            DenominationList denominations = null;
            // Malformed JSON is caught, so denominations stays null and the list is left empty.
            try {
                denominations = JsonMapper.getGson().fromJson(denominationsJson, DenominationList.class);
            } catch (JsonSyntaxException e) {
                e.getMessage();
            }
            // The adapter is reached through the delegate's api field, cast to AddMoneyPresenter,
            // and then through that presenter's view.
            AddMoneyPresenter callback = (AddMoneyPresenter) dataSource.api;
            if (denominations != null) {
                ArrayList<GenericRecyclerViewModel> amounts = new ArrayList<>();
                for (Integer denomination : denominations.getDenoList()) {
                    int value = denomination;
                    // For 500, the first two strings are both "Rs 500". onOptionSelected later
                    // strips "Rs " from option.value to get "500".
                    amounts.add(new GenericRecyclerViewModel("Rs " + value, "Rs " + value, "", "", ""));
                }
                ((AddMoneyFragment) callback.view).amountAdapter.setItems(amounts);
            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_add_money, container, false);

    }

    @Override
    public void onInvalid() {
        setBottomSheetExpanded(false);
    }

    /**
     * Called by onAllValid, onInvalid and onViewCreated. Each call looks up the container's
     * BottomSheetBehavior again.
     */
    public final void setBottomSheetExpanded(boolean isExpanded) {

        if (isExpanded == true) {

            BottomSheetBehavior.from(bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_EXPANDED);


        } else {

            BottomSheetBehavior.from(bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_COLLAPSED);


        }

    }




    @Override
    public void onOptionSelected(GenericRecyclerViewModel option) {

        amountSelected = true;

        // For "Rs 1000" the field becomes "1000". setText also fires the AddMoneyAmountWatcher
        // added in onViewCreated.
        amountEdTxt.setText(option.value.replaceAll("Rs ", "").trim());

    }

    @Override
    public void onAllValid() {

        setBottomSheetExpanded(true);
    }

    public void showAnotherLoadPrompt(String message) {
        listener.showDialogMessage(message, getActivity().getResources().getString(R.string.perform_another_load_money));

    }

    /*<---------- Fragment overridden methods ---------->*/
    @Override
    public void onResume() {
        // Marks the presenter attached again after a detach in onDestroyView.
        super.onResume();
        ((BasePresenter) presenter).isDetached = false;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((BasePresenter) presenter).detach();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.addMoneyProceedBtn) {

            Bundle bundle = new Bundle();
            // Sends the raw field text under "Amount", the same key OTPBokFragment reads from its
            // arguments.
            bundle.putString("Amount",amountEdTxt.getText().toString());

            SelectSourceMoneyFragment fragment = new SelectSourceMoneyFragment();
            fragment.setArguments(bundle);


            addFragment(fragment, getString(R.string.select_bank));

        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start and replaces the same listener each time.
        proceedBtn.setOnClickListener(this);
    }

    public void showInfo(String message) {}
}
