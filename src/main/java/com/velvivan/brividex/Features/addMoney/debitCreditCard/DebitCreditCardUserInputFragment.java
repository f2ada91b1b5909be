/*
 * Collects a card and an amount for adding money to the wallet from a debit or credit card, then
 * runs the payment in stages. onViewCreated wires up the card picker, the amount input, the
 * denomination options and the recent list. If there is no card history it hands off to the
 * available-cards screen instead. Picking a card fills the shared card fields, and AmountValidator
 * callbacks toggle Proceed. onTransactionReady sends the pin to ServiceChargePresenter;
 * showCardCashBack builds the review, onResult(Bundle) launches CardPaymentActivity with request
 * code 2000, and onActivityResult saves history and shows success or an error.
 */
package com.velvivan.brividex.Features.addMoney.debitCreditCard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonSyntaxException;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.Presenters.Model.cardList.AvailableCardList;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CardPaymentActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneyPromptFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.base.BasePresenter;
import app.model.response2.BaseResponse;
import app.model.response2.DenominationList;
import f.q.a.e.d.cardlist.AvailableCardListResponse;
import app.model.recent.BankPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.presenter.payment.ServiceChargePresenter;
import app.base.view.CardListContract;
import app.addmoney.cardlist.ui.CardInputTextWatcher;
import app.addmoney.cardlist.ui.DebitCardSheetCallback;
import app.addmoney.cardlist.ui.OpenAvailableCardsListener;
import app.model.charges.CashBackInfo;
import app.ui.adapter2.CardListAdapter;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.ActionCallback;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;
import app.data.JsonMapper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter, validator, presenter-view, review and favourites callbacks itself, so
 * every event writes to the same fields declared below.
 */
public class DebitCreditCardUserInputFragment extends TransactionBaseFragment implements CardListAdapter.CardSelectListener, RadioOptionAdapter.RadioOptionListener, AmountValidator.Listener, CardListContract, TransactionReviewFragmentV2.OnPinRequestListener, NewTransactionReviewFragment.ResultCallback, FavouriteManager.OptionListener, ActionCallback {

    /**
     * Compared with "SCT" in onTransactionReady to choose the transaction type; selectCard and
     * recent entries set it to the card type, while onCardSelected sets it to the provider name
     * with underscores turned into spaces.
     */
    public String cardName;
    /**
     * Starts empty so the SCT comparison in onResult(Bundle) never meets null; it is saved as the
     * bank code of the history entry.
     */
    public String cardType = "";
    /**
     * Set by onTransactionReady and read by submitAddMoney and onResult(Bundle), so it must be set
     * before either of them runs.
     */
    public String pin;
    public boolean amountEdited = false;
    public String cardProvider;
    /**
     * showCardCashBack parses this as the base amount, and onResult(Bundle) passes it to
     * CardPaymentActivity.
     */
    public String amount = "";
    /**
     * showCardCashBack sets both from amount and then subtracts the service charge from
     * totalAmount only; the success screen shows totalAmount as the net amount.
     */
    public double baseAmount;
    public double totalAmount;
    /**
     * Copied from the charge response and read again on the success screen, which leaves out any
     * that are null, "0" or empty.
     */
    public String cashback, serviceCharge, rewardPoints;
    public String providerName;
    public String providerIcon;
    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView denoRecycler;
    public RadioOptionAdapter denoAdapter;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.proceedBtn)
    public CustomFloatingButton proceedBtn;
    @BindView(R.id.amountLayout)
    public LinearLayout amountLayout;
    @BindView(R.id.input_available_cards)
    public CustomMaterialInput inputAvailableCards;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;

    public AmountValidator inputValidator;

    public CardListContract.ServiceChargeViewCallback presenter;


    /**
     * Filled either from the host bundle's "cardList" or by showCardList after the presenter loads
     * it.
     */
    public List<AvailableCardList> availableCards;
    public Context context;
    public Toolbar toolbar;
    public ImageView gpsIcon;
    /**
     * Number of saved history entries for this module; zero, together with the isAutoOpen flag,
     * makes onViewCreated jump to the available-cards screen.
     */
    public int availableCardCount = 0;
    public ModuleHistoryStore cardStore;
    public RecentView recentView;

    /**
     * Called back by the review screen, because showCardCashBack passes this fragment as its
     * callback; this is the step that starts the card payment itself.
     */
    @Override
    public void onResult(Bundle result) {
        String pin = this.pin;

        Intent intent = new Intent(getContext(), CardPaymentActivity.class);
        // A cardType of "sct" in any case is sent as "SCT"; every other value is sent as "VISA".
        intent.putExtra("cardType", cardType.equalsIgnoreCase(TransactionConstants.CardBrand.SCT.name()) ? TransactionConstants.CardBrand.SCT.name() : TransactionConstants.CardBrand.VISA.name());
        intent.putExtra("amount", amount);
        intent.putExtra("userNumber", BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", ""));
        intent.putExtra("CardProvider", cardProvider);
        intent.putExtra("pin", pin);
        // Request code 2000 is the only case onActivityResult handles, so both must change
        // together.
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onTransactionReady() {
        // Takes the pending value and stores it as the pin before the charge request, which reads
        // it back from the field.
        pin = this.consumePendingTitle();

        // The comparison ignores case, so "sct" gives "TCSH" and any other card name gives "VCSH".
        if (cardName.equalsIgnoreCase("SCT")) {
            submitAddMoney("TCSH");
        } else {
            submitAddMoney("VCSH");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_debit_credit_card, container, false);
    }

    @Override
    public void showCardCashBack(CashBackInfo serviceChargeResponse, String errorMessage) {
        // A null response unwinds to the root fragment before the error screen is added, and falls
        // back to a generic message when none is given.
        if(serviceChargeResponse == null){
            errorMessage = errorMessage == null ? "Something went wrong" : errorMessage;
            popToRoot();
            ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
            AppUtils.putStringArgsToFragment("errorMessage", errorMessage, errorScreenFragment);
            addFragment(errorScreenFragment,"");
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<TransactionReviewInfoItemViewModel> transactionReviewInfoItemViewModelList = new ArrayList<>();
        // Example: an amount of "1000" with a charge of "20" gives baseAmount 1000 and totalAmount
        // 980; cashback is shown but not added to the total.
        totalAmount = baseAmount = Double.parseDouble(amount);
        if (serviceChargeResponse.charge != null && !serviceChargeResponse.charge.equalsIgnoreCase("")) {
            totalAmount -= Double.parseDouble(serviceChargeResponse.charge);
        }
        transactionReviewInfoItemViewModelList.add(new TransactionReviewInfoItemViewModel("Transaction Amount",
                new StringBuilder("Rs ").append(amount).toString(), false, true));
        if (serviceChargeResponse.charge != null && !serviceChargeResponse.charge.equalsIgnoreCase("")) {
            transactionReviewInfoItemViewModelList.add(new TransactionReviewInfoItemViewModel("Service Charge",
                    serviceChargeResponse.charge, false, false));
            serviceCharge = serviceChargeResponse.charge;
        }
        if (serviceChargeResponse.cashback != null && !serviceChargeResponse.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel cashbackModel = new TransactionReviewInfoItemViewModel("Cashback",
                    serviceChargeResponse.cashback, false, true);
            // The row's index carries the colour resource used to show the cashback line.
            cashbackModel.index = R.color.cashback_color;
            transactionReviewInfoItemViewModelList.add(cashbackModel);
            cashback = serviceChargeResponse.cashback;
        }
        // Reward analytics go into the bundle only when the point string parses to a value above
        // zero, so "5" adds them and "0" does not.
        if (serviceChargeResponse.rewardPoint != null && Integer.valueOf(serviceChargeResponse.rewardPoint).intValue() > 0) {
            rewardPoints = serviceChargeResponse.rewardPoint;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), serviceChargeResponse.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), serviceChargeResponse.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), serviceChargeResponse.rewardPoint);
        }
        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), serviceChargeResponse.name);
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.CARD_LIST.toString());
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), providerName);
        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);
        bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", ""));
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), context.getString(R.string.total_deposit));
        String buttonText = getResources().getString(R.string.proceed);
        // Passing this as the result callback sends the user's confirmation back to
        // onResult(Bundle).
        listener.openNewTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", buttonText, transactionReviewInfoItemViewModelList), bundle, this);
    }

    @Override
    public void onCardSelected(GenericRecyclerViewModel cardModel, int position) {
        // value becomes the card type and view the provider name; a name such as "A_B" becomes the
        // card name "A B".
        cardType = cardModel.value;
        providerName = cardModel.view;
        cardName = providerName.replace("_", " ");
    }

    @Override
    public void onOptionSelected(GenericRecyclerViewModel item) {
        amountEdited = true;
        inputAmount.getControlInputLayout().setPrefixText("Rs. ");
        // A chip value of "Rs 500" is written as "500", and the "Rs. " prefix is shown separately
        // by the input layout.
        inputAmount.getEditText().setText(item.value.replaceAll("Rs ", "").trim());
    }

    @Override
    public void onInvalid() {
        setProceedEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2000:
                if (resultCode == Activity.RESULT_OK) {
                    // Only response code 100 counts as success; any other code, or a response that
                    // fails to parse, leads to the error screen.
                    BaseResponse response = AddMoneyPromptFragment.parseServiceResponse(data.getStringExtra("response"));
                    String message = response != null && response.getResponseDescription() != null ? response.getResponseDescription() : "Something went wrong. Please try again.";
                    if (response != null && response.getResponseCode() == 100) {
                        // The request saved here is what a recent entry later hands to
                        // onResult(PaymentRequestBase): the bank name is the shown card text, the
                        // bank code is cardType and extraData is cardProvider.
                        BankPaymentRequest bankPaymentRequest = new BankPaymentRequest();
                        bankPaymentRequest.setBankName(inputAvailableCards.getEditText().getText().toString());
                        bankPaymentRequest.setBankCode(cardType);
                        bankPaymentRequest.setLogo(providerIcon);
                        bankPaymentRequest.extraData = cardProvider;
                        bankPaymentRequest.setAmount(inputAmount.getEditText().getText().toString().replace("Rs. ", ""));
                        cardStore.saveHistory(TransactionConstants.Module.ADD_MONEY_DEBIT_CREDIT_CARD, bankPaymentRequest);

                        // The success amount is the net totalAmount worked out in
                        // showCardCashBack, not the typed amount.
                        TransactionSuccessModel model = new TransactionSuccessModel("ADDMONEY",
                                providerIcon,
                                -1,
                                response.getReferenceId(),
                                String.valueOf(totalAmount),
                                new StringBuilder("Added to IME Pay wallet").toString(),
                                false);
                        model.sourceName = providerName;
                        ArrayList<FieldModel> fieldModels = new ArrayList<>();
                        fieldModels.add(new FieldModel("TranId", response.getReferenceId()));
                        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
                            fieldModels.add(new FieldModel("Service Charge", new StringBuilder("Rs. ").append(serviceCharge).toString()));
                        }
                        if (this.cashback != null && !this.cashback.equals("0") && !this.cashback.isEmpty()) {
                            fieldModels.add(new FieldModel("Cashback", new StringBuilder("Rs. ").append(this.cashback).toString()));
                        }
                        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
                            fieldModels.add(new FieldModel("Reward Points", new StringBuilder().append(this.rewardPoints).append(" pts").toString()));
                        }
                        // The gross row uses the current input text, while the net row that
                        // follows uses the computed totalAmount.
                        fieldModels.add(new FieldModel("Gross Amount", new StringBuilder("Rs. ").append(inputAmount.getEditText().getText().toString()).toString()));
                        fieldModels.add(new FieldModel("Net Amount", new StringBuilder("Rs. ").append(totalAmount).toString()));
                        listener.showTransactionSuccess(model, fieldModels);

                    } else {
                        showErrorScreen(message, this);
                    }
                }
                break;
        }
    }

    @Override
    public void onResult(PaymentRequestBase bankPaymentRequest) {
        // The cast depends on this module's history holding BankPaymentRequest entries, which is
        // what onActivityResult saves.
        BankPaymentRequest request = (BankPaymentRequest) bankPaymentRequest;
        providerIcon = request.getLogo();
        providerName = request.getBankName();
        // Recent entries keep only one code, so cardName and cardType both come from the bank
        // code.
        cardName = request.getBankCode();
        cardType = request.getBankCode();
        cardProvider = request.extraData;
        inputAvailableCards.getEditText().setText(providerName);
        amountLayout.setVisibility(View.VISIBLE);
        // Marks the card field valid in the same way as selectCard, so the validator can report
        // all fields valid once the amount is valid too.
        inputValidator.setValidity(R.id.input_available_cards, true);
    }

    @Override
    public void onAllValid() {
        setProceedEnabled(true);
    }

    public void submitAddMoney(String txnType) {
        String pin = this.pin;
        String cardProvider = this.cardProvider;
        // Reads the amount from the current input instead of the amount field, so later edits are
        // included in the request.
        String amount = AppUtils.getTrimmedInputText(inputAmount);
        ((ServiceChargePresenter) presenter).requestCard(pin, txnType, cardProvider, amount);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void showCardList(AvailableCardListResponse availableCardListResponse, String message) {
        // A null response means loading failed, and the message is shown on the error screen in
        // place of the list.
        if (availableCardListResponse != null) {
            availableCards = availableCardListResponse.getResponseData();
        } else {
            showErrorScreen(message, null);
        }
    }


    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void onConfirm2() {
        getActivity().finish();
    }

    @Override
    public void showMessage(String message) {
        showErrorScreen(message, null);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        inputAvailableCards.setHelperAndHint("Select your card", "Card");
        inputAvailableCards.setArrowDrawableRight();
        // Tapping the card field opens the available-cards picker instead of allowing typing.
        inputAvailableCards.getEditText().setOnClickListener(new OpenAvailableCardsListener(this));
        inputAmount.setHelperAndHint("Enter or Select Amount", getContext().getResources().getString(R.string.amount));
        // Numeric input capped at 6 characters, so the largest amount that can be typed is 999999.
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        presenter = new ServiceChargePresenter(this);
        inputValidator = new AmountValidator(this, 100.0);
        // Both inputs start pending; selectCard and onResult(PaymentRequestBase) clear the card
        // one.
        inputValidator.markPending(R.id.input_amount);
        inputValidator.markPending(R.id.input_available_cards);
        cardStore = new ModuleHistoryStore(getActivity());
        availableCardCount = cardStore.loadHistory(TransactionConstants.Module.ADD_MONEY_DEBIT_CREDIT_CARD).size();
        setProceedEnabled(true);
        inputAmount.getEditText().addTextChangedListener(new CardInputTextWatcher(this));

        denoAdapter = new RadioOptionAdapter(this);
        denoRecycler.setAdapter(denoAdapter);
        AppUtils.addSpacingDecoration(15, denoRecycler);
        // The default JSON is used only when no "addMoneyDenos" preference is stored.
        String denoJson = BRIVIDEXApplication.sharedPreferences.getString("addMoneyDenos",
                "{ \"denoList\": [\n        500,\n        1000,\n        2000,\n        3000,\n        5000,\n        10000\n      ]}");
        DenominationList denominationList;
        try {
            denominationList = JsonMapper.getGson().fromJson(denoJson, DenominationList.class);
        } catch (JsonSyntaxException e) {
            // A JSON parse failure leaves denominationList null, and then null is passed to
            // setItems as the option list.
            e.getMessage();
            denominationList = null;
        }
        ArrayList<GenericRecyclerViewModel> denoOptions;
        if (denominationList != null) {
            denoOptions = new ArrayList<>();
            for (Integer deno : denominationList.getDenoList()) {
                int denoValue = deno;
                // Label and value are both "Rs <amount>", for example "Rs 500"; onOptionSelected
                // strips the "Rs " part again.
                denoOptions.add(new GenericRecyclerViewModel("Rs " + denoValue, "Rs " + denoValue, "", "", ""));
            }
        } else {
            denoOptions = null;
        }
        denoAdapter.setItems(denoOptions);

        toolbar = getToolbar();
        if (toolbar != null) {
            gpsIcon = toolbar.findViewById(R.id.toolbarGPSIcon);
        }

        if (getFragmentManager() != null) {
            getFragmentManager().addOnBackStackChangedListener(new DebitCardSheetCallback(this));
        }
        recentView = new RecentView(context, null, favLayout);
        recentContainer.addView(recentView);
        // FavouriteManager is configured through its shared instance, so the module, the options
        // and the callback set here apply wherever that instance is used.
        FavouriteManager.getInstance().module = TransactionConstants.Module.ADD_MONEY_DEBIT_CREDIT_CARD;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_text;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);
        updateGpsIcon(TransactionConstants.CardType.DEBIT_CREDIT_CARD, true, R.drawable.ic_new_info);

        // With no saved cards, go straight to the list of available cards
        if (availableCardCount == 0 && getHostBundle().getBoolean("isAutoOpen", true)) {
            // Finishing the hosting activity right after starting the picker takes this empty form
            // off the back stack.
            Intent intent = new Intent(context, AvailableDebitCreditCardActivity.class);
            intent.putExtra("fragmentId", -1);
            intent.putExtra("destinationId", R.layout.fragment_debit_credit_card);
            intent.putExtra("fragmentTitle", "Available Cards");
            context.startActivity(intent);
            getActivity().finish();
        } else {
            if (getHostBundle() != null) {
                // A card already picked on another screen arrives in the host bundle together with
                // the full list; without one, the presenter loads the list and answers through
                // showCardList.
                if (getHostBundle().getParcelable("availableCard") != null) {
                    selectCard(getHostBundle().getParcelable("availableCard"));
                    availableCards = getHostBundle().getParcelableArrayList("cardList");
                } else {
                    ((ServiceChargePresenter) presenter).loadCardList();
                }
            }
        }
    }

    /**
     * Fills the same card fields as a recent entry, shows the amount section and marks the card
     * input valid.
     */
    public final void selectCard(AvailableCardList availableCard) {
        providerIcon = availableCard.getProviderIcon();
        providerName = availableCard.getProviderName();
        cardName = availableCard.getCardType();
        cardType = availableCard.getCardType();
        cardProvider = availableCard.getCardProvider();
        inputAvailableCards.getEditText().setText(providerName);
        amountLayout.setVisibility(View.VISIBLE);
        inputValidator.setValidity(R.id.input_available_cards, true);
    }

    /**
     * Changes both the look and the enabled state, so the button never looks enabled while
     * ignoring taps.
     */
    public final void setProceedEnabled(boolean isEnabled) {
        if (isEnabled) {
            proceedBtn.applyEnabledStyle(true);
            proceedBtn.setEnabled(true);
        } else {
            proceedBtn.applyEnabledStyle(false);
            proceedBtn.setEnabled(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ((BasePresenter) presenter).detach();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }
}
