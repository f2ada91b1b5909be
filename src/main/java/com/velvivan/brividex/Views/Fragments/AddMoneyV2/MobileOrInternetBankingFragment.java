/*
 * Lets the user add money through mobile or internet banking by choosing a bank and an amount,
 * then hands off to CardPaymentActivity and shows the outcome. onViewCreated does all the setup.
 * It reads the host bundle's "from" value into cardType, which picks the mobile or internet
 * banking module for history and favourites, and it wires the validator, the denomination chips
 * and the recent view. It then either redirects to the bank picker, applies a bank passed in the
 * bundle, or asks BankListPresenter for banks. AmountValidator calls onAllValid or onInvalid to
 * toggle the proceed button. onTransactionReady and onActivityResult are paired through request
 * code 2000 to launch the payment and then save history and show success or an error.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.BankListModel.BankModel;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.Views.Activity.CardPaymentActivity;
import com.velvivan.brividex.Views.Activity.addMoney.AddMoneyThroughMobileOrInternetActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import com.google.gson.JsonSyntaxException;
import app.util.AppUtils;
import app.base.BasePresenter;
import app.model.response2.BaseResponse;
import app.model.response2.DenominationList;
import app.model.recent.BankPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.presenter.payment.BankListPresenter;
import app.base.view.BankListView;
import app.data.JsonMapper;
import app.ui.adapter2.BankListAdapter;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.addmoney.MobileBankingAmountWatcher;
import app.ui.addmoney.MobileBankingClickListener;
import app.ui.addmoney.MobileBankingDialogClickListener;
import app.brividex.helpers.ActionCallback;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;
import app.ui.recent.FavouriteManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, the chip and bank adapters' listener, the validator listener,
 * the favourite option listener and the error-screen action callback, so its overrides are entry
 * points called by those collaborators.
 */
public class MobileOrInternetBankingFragment extends TransactionBaseFragment implements View.OnClickListener,
        RadioOptionAdapter.RadioOptionListener, BankListView, BankListAdapter.BankSelectListener, AmountValidator.Listener, FavouriteManager.OptionListener, ActionCallback {

    public static final int DEFAULT_STATE = 0;

    public RecentView recentView;
    /**
     * Assigned in onAttach. RecentView creation and both Intents in onViewCreated and
     * onTransactionReady depend on it, so they need the fragment to be attached.
     */
    public Context context;
    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView denoRecycler;
    public RadioOptionAdapter denoAdapter;
    @BindView(R.id.amountLayout)
    public LinearLayout amountLayout;

    @BindView(R.id.input_amount)
   public CustomMaterialInput inputAmount;
    @BindView(R.id.proceedBtn)
    public CustomFloatingButton proceedBtn;
    // Set when the bank list should be loaded again.
    public boolean refreshRequired;
    @BindView(R.id.input_available_bank)
   public CustomMaterialInput inputAvailableBank;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;

    /**
     * bankCode starts empty rather than null because onClick tests its length. bankId and bankName
     * stay null until applySelectedBank or onResult fills them.
     */
    public String bankCode = "", bankId, bankName;
    public AmountValidator inputHelper;
    /**
     * Set true by onOptionSelected when a denomination chip, not typing, fills the amount.
     */
    public boolean amountFromDeno = false;
    public List<BankModel> bankList;
    /**
     * Number of saved history entries for the current module. Zero, with auto-open allowed, sends
     * the user straight to the bank picker in onViewCreated.
     */
    public int bankCount = 0;
    public ModuleHistoryStore historyStore;
    public GenericSearchListFragment searchFragment;
    /**
     * Defaults to empty so that when getHostBundle() is null (the caught NullPointerException in
     * onViewCreated) the equalsIgnoreCase checks fall to the internet banking module.
     */
    public String cardType = "";
    /**
     * Sent as the "amount" extra by onTransactionReady.
     */
    public String amount="";
    /**
     * Built in onViewCreated as a BankListPresenter. onNoBanks and onRetry cast it to
     * BasePresenter, so it must stay a BasePresenter subclass.
     */
    public BankListView.Callback presenter;

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void onInvalid() {
        proceedBtn.applyEnabledStyle(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the payment activity started with request code 2000 in onTransactionReady.
        // Cancelled or unrelated results are ignored.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            String responseStr = data.getStringExtra("response");

            // A null parse result keeps the default message and falls through to the error screen.
            BaseResponse response = AddMoneyPromptFragment.parseServiceResponse(responseStr);
            String responseMsg = "Something went wrong. Please try again.";
            if (response != null && response.getResponseDescription() != null) {
                responseMsg = response.getResponseDescription();
            }

            // Response code 100 is the only success path. Any other code, or a null response,
            // shows responseMsg.
            if (response != null && response.getResponseCode() == 100) {
                //Save in transaction History
                BankPaymentRequest bankPaymentRequest = new BankPaymentRequest();
                // The history entry takes the bank field's visible text, the selected code and the
                // logo held in bankId. The amount drops a literal "Rs. " if the text holds one, so
                // "Rs. 500" becomes "500".
                bankPaymentRequest.setBankName(inputAvailableBank.getEditText().getText().toString());
                bankPaymentRequest.setBankCode(bankCode);
                bankPaymentRequest.setLogo(bankId);
                bankPaymentRequest.setAmount(inputAmount.getEditText().getText().toString().replace("Rs. ", ""));
                // The module is chosen by the same cardType rule as onViewCreated, so the saved
                // entry counts toward bankCount and appears in the same recent list.
                historyStore.saveHistory(cardType.equalsIgnoreCase("MBANK") ? TransactionConstants.Module.ADD_MONEY_MOBILE_BANKING : TransactionConstants.Module.ADD_MONEY_INTERNET_BANKING, bankPaymentRequest);
                TransactionSuccessModel assignedObject = new TransactionSuccessModel(bankName, bankId, -1, response.getReferenceId(), String.valueOf(inputAmount.getEditText().getText().toString()));
                ArrayList<FieldModel> list = new ArrayList<>();
                list.add(new FieldModel("TranId", response.getReferenceId()));
                list.add(new FieldModel("Amount", "Rs. " + inputAmount.getEditText().getText().toString()));
                // listener is inherited from TransactionBaseFragment. It receives the summary
                // fields TranId and the "Rs. " prefixed amount.
                listener.showTransactionSuccess(assignedObject, list);
            } else
                showErrorScreen(responseMsg, MobileOrInternetBankingFragment.this);

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void showMessage(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void showError(String errorMessage) {
        showMessageInSnackbar(errorMessage);
    }

    @Override
    public void onTransactionReady() {
        // The value consumed here is forwarded as the "pin" extra.
        String pin = consumePendingTitle();
        Intent cardPayment = new Intent(context, CardPaymentActivity.class);
        cardPayment.putExtra("cardType", cardType);
        cardPayment.putExtra("amount", amount);
        // The user number comes from shared preferences and is empty if it was never stored.
        cardPayment.putExtra("userNumber", BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", ""));
        cardPayment.putExtra("pin", pin);
        cardPayment.putExtra("bankCode", bankCode);
        // Request code 2000 must match the check in onActivityResult, or the result is dropped.
        startActivityForResult(cardPayment, 2000);

    }

    @Override
    public void showBanks(List<BankModel> bankList) {
        // A non-empty list replaces the stored bankList. An empty one keeps the previous list and
        // shows a dialog whose only button is handled by MobileBankingDialogClickListener.
        if (bankList.size() > 0) {
            this.bankList = bankList;
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            // Not cancelable, so the user must press the neutral button to leave it.
            alertDialog.setCancelable(false);
            alertDialog.setMessage(getString(R.string.no_bank_ebanking));
            alertDialog.setTitle(getString(R.string.no_banks_available));
            alertDialog.setNeutralButton(getString(R.string.ok), new MobileBankingDialogClickListener(this));
            alertDialog.show();
        }

        // Runs after either branch. A bundle "AMOUNT" prefills the amount field, and that setText
        // goes through the amount watcher added in onViewCreated.
        Bundle args = getHostBundle();

        if (args != null) {
            if (args.getString("AMOUNT") != null) {
                inputAmount.getEditText().setText(args.getString("AMOUNT"));
            }
            args.getString("BANKCODE");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_or_banking, container, false);
    }

    /**
     * Copies key, value and logo from the search result into bankCode, bankName and bankId. It
     * then reveals the amount section.
     */
    public final void applySelectedBank(GenericSearchModel model) {
        this.bankCode = model.key;
        this.bankName = model.value;
        this.bankId = model.logo;

        inputAvailableBank.getEditText().setText(bankName);
        amountLayout.setVisibility(View.VISIBLE);
        // Reports the bank field valid to the validator, which marked it pending in onViewCreated.
        inputHelper.setValidity(R.id.input_available_bank, true);

    }


    @Override
    public void onOptionSelected(GenericRecyclerViewModel denomination) {
        // The flag is set before setText because setText fires the amount watcher. The chip text
        // "Rs 1000" becomes "1000".
        amountFromDeno = true;
        inputAmount.getEditText().setText(denomination.value.replaceAll("Rs ", "").trim());

    }

    @Override
    public void onResult(PaymentRequestBase requestBase) {
        // The cast relies on recent entries for this module being BankPaymentRequest, the type
        // saved in onActivityResult.
        BankPaymentRequest model = (BankPaymentRequest) requestBase;
        this.bankId = model.getLogo();
        this.bankCode = model.getBankCode();
        this.bankName = model.getBankName();

        // Restores the bank exactly as applySelectedBank does and also refills the saved amount.
        inputAvailableBank.getEditText().setText(bankName);
        amountLayout.setVisibility(View.VISIBLE);
        inputAmount.getEditText().setText(model.getAmount());
        inputHelper.setValidity(R.id.input_available_bank, true);

    }

    @Override
    public void onAllValid() {
        proceedBtn.applyEnabledStyle(true);
    }

    /**
     * Flags a reload and sets the presenter's isDetached back to false.
     */
    public void onNoBanks() {
        this.refreshRequired = true;
        ((BasePresenter) this.presenter).isDetached = false;
    }

    @Override
    public void onClick(View view) {
        // Only the link-bank proceed button is handled. With no bankCode yet, a snackbar asks the
        // user to select a bank.
        if (view.getId() == R.id.linkBankProceedBtn) {

            if (this.bankCode.length() != 0) {
                listener.openCompletionScreen(null);
            } else {
                showMessageInSnackbar(getString(R.string.select_bank));
            }
        }
    }

    @Override
    public void onConfirm2() {
        // Closes the hosting activity.
        getActivity().finish();
    }

    /**
     * Flags a reload and detaches the presenter.
     */
    public void onRetry() {
        this.refreshRequired = true;
        ((BasePresenter) this.presenter).detach();
    }

    public void onSkip() {
        this.refreshRequired = true;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        // Must run first, because every @BindView field is null until binding.
        ButterKnife.bind(this, rootView);
        inputAmount.setHelperAndHint("Enter or Select amount", "Amount");
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.getControlInputLayout().setPrefixText("Rs. ");
        try {
            // getHostBundle() may be null. The resulting exception is caught, and cardType keeps
            // its empty default.
            this.cardType = getHostBundle().getString("from");
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        recentView = new RecentView(context, null, this.favLayout);
        recentContainer.addView(recentView);
        // FavouriteManager is a shared singleton. Its module, options and callback are overwritten
        // each time this view is created, so the last created screen receives its callbacks.
        FavouriteManager.getInstance().module = cardType.equalsIgnoreCase("MBANK") ? TransactionConstants.Module.ADD_MONEY_MOBILE_BANKING : TransactionConstants.Module.ADD_MONEY_INTERNET_BANKING;


        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_text;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        this.recentView.setConfiguration(favouriteManager);

        inputHelper = new AmountValidator(this, 35000.0, 100.0);

        historyStore = new ModuleHistoryStore(getActivity());
        this.bankCount = historyStore.loadHistory(cardType.equalsIgnoreCase("MBANK") ?
                TransactionConstants.Module.ADD_MONEY_MOBILE_BANKING
                : TransactionConstants.Module.ADD_MONEY_INTERNET_BANKING).size();
        // Both fields start pending. The bank field is later reported valid by applySelectedBank
        // or onResult.
        inputHelper.markPending(R.id.input_amount);
        inputHelper.markPending(R.id.input_available_bank);


        presenter = new BankListPresenter(this, cardType);


        // Added after the input is configured. Every later setText, whether from chips, the bundle
        // or a recent entry, passes through this watcher.
        inputAmount.getEditText().addTextChangedListener(new MobileBankingAmountWatcher(this));


        denoAdapter = new RadioOptionAdapter(this);
        denoRecycler.setAdapter(denoAdapter);
        AppUtils.addSpacingDecoration(15, denoRecycler);
        // Chip values come from the "addMoneyDenos" preference as JSON. The fallback lists 500
        // through 10000.
        String denoJson = BRIVIDEXApplication.sharedPreferences
                .getString("addMoneyDenos",
                        "{ \"denoList\": [\n" +
                                "        500,\n" +
                                "        1000,\n" +
                                "        2000,\n" +
                                "        3000,\n" +
                                "        5000,\n" +
                                "        10000\n" +
                                "      ]}");
        DenominationList denominationList;
        // Malformed JSON is caught. The list becomes null, and the adapter is given null.
        try {
            denominationList = JsonMapper.getInstance().fromJson(denoJson, DenominationList.class);
        } catch (JsonSyntaxException ex) {
            ex.getMessage();
            denominationList = null;
        }
        ArrayList<GenericRecyclerViewModel> amounts = null;
        if (denominationList != null) {
            amounts = new ArrayList<>();
            for (Integer deno : denominationList.getDenoList()) {
                int value = deno;
                // Each value fills both label fields, so 500 gives "Rs 500", which
                // onOptionSelected strips back to "500".
                amounts.add(new GenericRecyclerViewModel("Rs " + value, "Rs " + value, "", "", ""));
            }
        }
        denoAdapter.setItems(amounts);


        inputAvailableBank.setHelperAndHint("Select your bank", "Bank");
        inputAvailableBank.setArrowDrawableRight();
        inputAvailableBank.getEditText().setOnClickListener(new MobileBankingClickListener(this));

        // With no history and either no bundle or isAutoOpen not false, this opens the picker
        // activity with the type and finishes the current one.
        if(bankCount ==0 && (getHostBundle() == null || getHostBundle().getBoolean("isAutoOpen", true))){
            Intent intent = new Intent(context, AddMoneyThroughMobileOrInternetActivity.class);
            intent.putExtra("fragmentId", -1);
            intent.putExtra("type", cardType);
            intent.putExtra("destinationId", R.layout.fragment_mobile_or_banking);
            intent.putExtra("fragmentTitle", "Available Banks");
            context.startActivity(intent);
            getActivity().finish();
        }else {
            // A "genericModel" parcel means a bank was already chosen, so it is applied and
            // bankList comes from the bundle. Otherwise the presenter fetches banks, which arrive
            // in showBanks. With no bundle, neither runs.
            if (getHostBundle() != null) {
                if (getHostBundle().getParcelable("genericModel") != null) {
                    GenericSearchModel bankmodel = getHostBundle().getParcelable("genericModel");
                    applySelectedBank(bankmodel);
                    bankList = getHostBundle().getParcelableArrayList("bankList");
                } else {
                    ((BankListPresenter) this.presenter).fetchBankList();
                }
            }
        }



    }

    @Override
    public void onBankSelected(BankModel bankModel) {
        // Adapter selection updates only bankCode, not bankName, bankId or the field text.
        this.bankCode = bankModel.getBankCode();
    }

}
