package com.velvivan.brividex.Features.credicard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.credicard.model.creditcardResponse.CreditCardDetails;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.CardPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.transaction.simple.SimpleTransaction;
import app.model.charges.CashBackInfo;
import app.creditcard.input.search.AvailableCardsClickListener;
import app.creditcard.input.search.BackStackChangeListener;
import app.creditcard.input.search.SnackbarDismissListener;
import app.creditcard.presenter.callbacks.CreditCardPresenterCallbackA;
import app.creditcard.presenter.callbacks.CreditCardPresenterBase;
import app.creditcard.presenter.callbacks.CreditCardView;
import app.creditcard.presenter.callbacks.CreditCardPresenterCallbackE;
import app.creditcard.presenter.callbacks.PaymentPresenter;
import app.creditcard.response.model.CreditCardResponse;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;

import java.util.List;

/**
 * Acts as the view for PaymentPresenter and as the listener for the amount validator, the shared
 * FavouriteManager and the review screen, so replies from all of them come back to methods on this
 * fragment.
 */
public class CreditCardUserInputFragment extends TransactionBaseFragment implements CreditCardView, AmountValidator.Listener, FavouriteManager.OptionListener, NewTransactionReviewFragment.ResultCallback {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Tracks the four field ids by validity and reports the overall state back through onAllValid
     * and onInvalid.
     */
    public AmountValidator inputStateHelper;
    /**
     * Card name and id of the current choice, set by applyCardDetails or by a recent entry;
     * findCreditCard uses them to look up creditCardDetail, and the completion step uses them
     * again.
     */
    public String cardType;
    public String appId;

    /**
     * Filled from the host bundle or from showCardDetails; stays null until one of them supplies
     * it, and findCreditCard returns null in the meantime.
     */
    public List<CreditCardDetails> creditCards;
    /**
     * Set in onAttach; validateAmount needs it for the minimum-amount message.
     */
    public Context context;
    public CreditCardView.Callback presenter;
    /**
     * The selected card; its destination code, product code, group, app and logo values feed every
     * request and screen after selection.
     */
    public CreditCardDetails creditCardDetail;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.input_card_type)
    public CustomMaterialInput inputCardType;
    @BindView(R.id.input_card_number)
    public CustomMaterialInput inputCardNumber;
    @BindView(R.id.input_full_name)
    public CustomMaterialInput inputFullName;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.group)
    public Group group;
    @BindView(R.id.rootLayout)
    public CoordinatorLayout rootLayout;

    public RecentView recentView;
    public ModuleHistoryStore recentStore;
    public GenericSearchListFragment searchListFragment;
    /**
     * Held so onDestroyView can unregister the same instance it registered.
     */
    private BackStackChangeListener backStackChangeListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_credit_card_user_input, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views must be bound before anything below touches the annotated fields.
        ButterKnife.bind(this, view);
        presenter = new PaymentPresenter(this);
        // Setting even a null click listener makes the root view clickable, so taps on empty space
        // are consumed here and do not reach views behind this fragment.
        rootLayout.setOnClickListener(null);

        // All four ids are registered before the watchers are attached, so the validator already
        // knows each field when the first text change reports on it.
        inputStateHelper = new AmountValidator(this);
        inputStateHelper.markPending(R.id.input_card_type);
        inputStateHelper.markPending(R.id.input_card_number);
        inputStateHelper.markPending(R.id.input_full_name);
        inputStateHelper.markPending(R.id.input_amount);

        // Each watcher is keyed by the field's id, which onTextChanged uses to choose the matching
        // validate method.
        addInputWatcher(inputCardType, R.id.input_card_type);
        addInputWatcher(inputCardNumber, R.id.input_card_number);
        addInputWatcher(inputFullName, R.id.input_full_name);
        addInputWatcher(inputAmount, R.id.input_amount);

        recentStore = new ModuleHistoryStore(getActivity());
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);

        // FavouriteManager is a single shared instance, so the module, options and callback set
        // here replace those of any earlier screen, and its callbacks reach this fragment.
        FavouriteManager.getInstance().module = TransactionConstants.Module.CREDIT_CARD_PAYMENT;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_text;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;

        recentView.setConfiguration(favouriteManager);
        FragmentManager fm = this.getFragmentManager();

        // The back stack listener is registered only when a fragment manager exists; onDestroyView
        // removes it under the same check.
        if (fm != null) {
            backStackChangeListener = new BackStackChangeListener(CreditCardUserInputFragment.this);
            fm.addOnBackStackChangedListener(backStackChangeListener);
        }

        // When the bundle is missing, or carries only the list or only the card, the full card
        // list is fetched and showCardDetails receives it; only when both are present is the card
        // applied at once.
        if (getHostBundle() != null) {
            creditCards = getHostBundle().getParcelableArrayList("creditCardList");
            creditCardDetail = (CreditCardDetails) getHostBundle().getParcelable("creditCardDetail");

            if (creditCardDetail == null || creditCards == null) {
                ((PaymentPresenter) presenter).fetchCardDetails();
            } else {
                inputCardType.getEditText().setText(creditCardDetail.getAppName());
                applyCardDetails(creditCardDetail);
            }
        } else {
            ((PaymentPresenter) presenter).fetchCardDetails();
        }

        // Hints and input types are set after any card text was written above, so setting them
        // does not clear that text.
        inputCardType.setHelperAndHint("Select card type for credit payment", "Card type");
        inputCardType.setArrowDrawableRight();
        inputCardType.getEditText().setOnClickListener(new AvailableCardsClickListener(this));

        inputCardNumber.setHelperAndHint("Enter credit card number", "Card number");
        inputCardNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 10, EditorInfo.IME_ACTION_NEXT);


        inputFullName.setHelperAndHint("Enter credit card holder's full name", "Full name");
        inputFullName.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_NEXT);


        inputAmount.setHelperAndHint("Enter payment amount", "Amount");
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);

        // Because of this prefix, every later read of the amount strips "Rs. " before parsing or
        // sending it.
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
    }

    /**
     * Copies the chosen card into cardType and appId, shows its name, prefixes the number field
     * with the card prefix, moves focus to the number, and swaps the recent list for the form
     * group.
     */
    public final void applyCardDetails(CreditCardDetails creditCardDetail) {
        cardType = creditCardDetail.getAppName();
        appId = creditCardDetail.getAppId();
        inputCardType.getEditText().setText(cardType);
        // A card without a prefix sets an empty prefix, so the prefix of a previously chosen card
        // does not stay on screen.
        if (creditCardDetail.getCardPrefix() != null && !creditCardDetail.getCardPrefix().isEmpty())
            inputCardNumber.getControlInputLayout().setPrefixText(creditCardDetail.getCardPrefix() + "- ");
        else
            inputCardNumber.getControlInputLayout().setPrefixText("");
        inputCardNumber.requestFocus();
        recentContainer.setVisibility(View.GONE);
        group.setVisibility(View.VISIBLE);
    }

    /**
     * Only checks that something was typed; length and digits are not checked here.
     */
    public final boolean isCardNumberValid() {
        if (AppUtils.getInputCharCount(inputCardNumber) < 1) {
            inputCardNumber.setError("Enter credit card number");
            return false;
        } else {
            inputCardNumber.setError(null);
            return true;
        }
    }

    /**
     * Fails while the card type field is empty; the field is filled from a chosen card, not typed
     * freely.
     */
    public final boolean validateCardType() {
        if (AppUtils.getInputCharCount(inputCardType) < 1) {
            inputCardType.setError("Enter card type");
            return false;
        } else {
            inputCardType.setError(null);
            return true;
        }
    }

    /**
     * The amount is read with "Rs. " removed and trimmed, then parsed; for example "Rs. 99"
     * becomes 99.0 and fails the minimum, while "Rs. 150" passes and clears the error.
     */
    public final boolean validateAmount() {
        String amount = AppUtils.getInputTextReplacedTrimmed(inputAmount, "Rs. ", "");
        if (amount.isEmpty()) {
            inputAmount.setError("Enter payment amount");
            return false;
        } else if (amount.length() > 0) {
            try {
                Double amt = Double.valueOf(amount);

                if (amt >= 100) {
                    inputAmount.setError(null);
                    return true;
                }
                inputAmount.setError(context.getString(R.string.amount_must_be_minimum_100_rs_warning));
                return false;
            } catch (Exception e) {
                inputAmount.setError("Enter payment amount");
                return false;
            }
        } else {
            inputAmount.setError(null);
        }
        return false;
    }

    /**
     * Needs at least one character, a space somewhere inside the trimmed text, and letters or
     * spaces only; "Abc" fails for lacking a space, "Abc Def" passes, and "Abc D3f" fails the
     * pattern.
     */
    public final boolean validateFullName() {
        if (AppUtils.getInputLength(inputFullName) < 1) {
            inputFullName.setError("Enter credit card holder's full name");
            return false;
        } else if (!inputFullName.getEditText().getText().toString().trim().contains(" ") || !AppUtils.inputMatchesRegex(inputFullName, "^[a-zA-Z ]+$")) {
            inputFullName.setError("Enter credit card holder's full name");
            return false;
        } else {
            inputFullName.setError(null);
            return true;
        }
    }


    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);

    }

    @Override
    public void showProgress(boolean progress, String message) {
        setProgressVisible(progress, message);
    }

    /**
     * Installs a watcher that re-validates this one field after each change and stores the result
     * under inputId.
     */
    public final void addInputWatcher(CustomMaterialInput customMaterialInput, final int inputId) {
        customMaterialInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            // Only the changed field is re-checked. The card number is valid when not empty,
            // with no format check.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                switch (inputId) {
                    case R.id.input_card_type:
                        inputStateHelper.setValidity(R.id.input_card_type, validateCardType());
                        break;
                    case R.id.input_card_number:
                        inputStateHelper.setValidity(R.id.input_card_number, isCardNumberValid());
                        break;
                    case R.id.input_full_name:
                        inputStateHelper.setValidity(R.id.input_full_name, validateFullName());
                        break;
                    case R.id.input_amount:
                        // The amount watcher checks its views before validating, since
                        // validateAmount reads from them.
                        if (inputAmount != null)
                            if (inputAmount.getEditText() != null)
                                inputStateHelper.setValidity(R.id.input_amount, validateAmount());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Requests the charge and cashback; the reply reaches showCardList through
     * CreditCardPresenterCallbackA. The value from consumePendingTitle is sent as the Pin. The amount has
     * "Rs. " removed but is not trimmed. The presenter fields are filled before the request goes
     * out. creditCardDetail must be non-null here.
     */
    @Override
    public void onTransactionReady() {

        // consumePendingTitle is read once here, and the same value goes both to the presenter and
        // to the request.
        String password = consumePendingTitle();
        String amount = AppUtils.getInputTextReplaced(inputAmount, "Rs. ", "");
        String destinationCode = creditCardDetail.getDestinationCode();
        String productCode = creditCardDetail.getProductCode();
        // The presenter keeps amount, pin and codes so later steps of the same transaction can
        // read them.
        PaymentPresenter paymentPresenter = (PaymentPresenter) presenter;
        paymentPresenter.amount = amount;
        paymentPresenter.pin = password;
        paymentPresenter.destinationCode = destinationCode;
        paymentPresenter.productCode = productCode;
        paymentPresenter.view.showProgress(true, "Requesting...");
        JsonObject request = new JsonObject();
        request.addProperty("MSISDN", paymentPresenter.model.getMsisdn());
        request.addProperty("Pin", password);
        AppUtils.addTwoProperties(request, destinationCode, "DestinationCode", "PMNT", "Keyword");
        AppUtils.addTwoProperties(request, amount, "Amount", productCode, "Product");
        request.addProperty("ReferenceId", "");
        CreditCardPresenterBase repository = paymentPresenter.model;
        ApiClient.createService().getConfirmResponse(repository.getAuthToken(), request).enqueue(new ApiCallback<>(new CreditCardPresenterCallbackA(repository)));


    }

    @Override
    public void showCardDetails(CreditCardResponse response, String message) {

        if (response != null) {
            // The card list is replaced on every successful reply.
            this.creditCards = response.getResponseData();
            // A recent entry tapped before the cards came is matched now.
            if (creditCardDetail == null && appId != null) {
                creditCardDetail = findCreditCard(appId, cardType);
                inputStateHelper.setValidity(R.id.input_card_type, creditCardDetail != null);
            }
        } else {
            // A failed card fetch shows the message in a bottom sheet whose dismissal is handled
            // by SnackbarDismissListener with this fragment.
            SnackbarBottomSheetFragment snackbarFragment = new SnackbarBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            snackbarFragment.setArguments(bundle);
            snackbarFragment.show(getChildFragmentManager(),snackbarFragment.getTag());
            snackbarFragment.dismissListener = new SnackbarDismissListener(this);
        }
    }

    /**
     * Filled in showCardList from the charge reply and read later by showTransactionComplete for
     * the completion model.
     */
    public String cashback, rewardPoints, serviceCharge;

    public String enteredAmount;

    /**
     * Total shown on the review screen and the completion screen; it starts from the typed amount
     * and is then adjusted by the charge and cashback.
     */
    public Double amount;

    @Override
    public void showCardList(CashBackInfo cashBackInfo, String message) {
        // The typed amount is read before the null check, so even on failure it reflects the
        // current field.
        enteredAmount = AppUtils.cleanAmount(inputAmount.getEditText().getText().toString());
        // A null reply opens the error screen, using a default text when the message is also null,
        // and the review is not shown.
        if (cashBackInfo == null) {
            if (message == null) message = "Something went wrong";
            showErrorScreen(message, null);
            return;
        }

        Bundle transactionArgs = new Bundle();
        TransactionConstants.AnalyticsKey moduleKey = TransactionConstants.AnalyticsKey.MODULE;
        List<TransactionReviewInfoItemViewModel> viewModels = AppUtils.putValueAndNewList(TransactionConstants.AnalyticsValue.DMAT, transactionArgs, moduleKey.toString());
        viewModels.add(new TransactionReviewInfoItemViewModel("Transaction Amount", AppUtils.appendFormattedAmount(enteredAmount, AppUtils.newStringBuilder("Rs ")), false, false));

        amount = Double.parseDouble(enteredAmount);
        // Both are cleared on each reply so a charge or cashback from an earlier reply is not
        // carried into this review or the completion.
        serviceCharge = null;
        cashback = null;


        // The charge row and its adjustment to amount are added only when the charge is present
        // and not empty.
        if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
            viewModels.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
            amount = AppUtils.addParsedDouble(cashBackInfo.charge, amount);
            serviceCharge = cashBackInfo.charge;
        }


        if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel itemViewModel = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
            // The cashback row carries a color resource in index, and its value is applied to
            // amount through subtractParsedDouble.
            itemViewModel.index = R.color.cashback_color;
            viewModels.add(itemViewModel);
            amount = AppUtils.subtractParsedDouble(cashBackInfo.cashback, amount);
            cashback = cashBackInfo.cashback;

        }

        // Reward values go into the review arguments only when the point count parses to more than
        // zero; rewardPoints is not cleared otherwise.
        if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {

            this.rewardPoints = cashBackInfo.rewardPoint;
            transactionArgs.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            transactionArgs.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            transactionArgs.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
        }

        AppUtils.putInputText(inputCardType, transactionArgs, TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString());
        // creditCardDetail is dereferenced here, so a review cannot be built before a card is
        // selected.
        transactionArgs.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), creditCardDetail.getLogoUrl());
        transactionArgs.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);
        transactionArgs.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), referenceId);
        // putDoubleAndGetKeyString stores the total and returns a key, under which the credit card
        // payment value is then put.
        transactionArgs.putString(AppUtils.putDoubleAndGetKeyString(amount, transactionArgs, TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), moduleKey), TransactionConstants.AnalyticsValue.CREDIT_CARD_PAYMENT.toString());
        transactionArgs.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

        TransactionReviewFragmentV2InfoViewModel transactionViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", viewModels);
        // This fragment is handed to the review as its ResultCallback.
        listener.openNewTransactionReview(transactionViewModel, transactionArgs, this);


        // The tracked transaction is verified first, then cashback and reward points are attached
        // to its attributes.
        SimpleTransaction.getInstance().verify(true, "");
        SimpleTransaction simpleTransaction = SimpleTransaction.getInstance();
        simpleTransaction.putParam("Cashback", simpleTransaction.parseAmount(cashback), simpleTransaction.attributes);
        simpleTransaction.putParam("RewardPoint", rewardPoints, simpleTransaction.attributes);
    }

    @Override
    public void onResult(PaymentRequestBase paymentRequestBase) {
        // Only CardPaymentRequest is expected; any other subtype makes this cast throw
        // ClassCastException.
        CardPaymentRequest cardPaymentRequest= (CardPaymentRequest) paymentRequestBase;
        cardType=cardPaymentRequest.getCardName();
        appId=cardPaymentRequest.getCardId();
        // findCreditCard returns null when the cards are not loaded or the card is not listed.
        // The card type then stays invalid until the cards come or a card is picked.
        creditCardDetail=findCreditCard(appId,cardType);

        inputCardType.getEditText().setText(cardPaymentRequest.getCardName());
        // Numbers of six or more characters are split: "1234567890" becomes the prefix "123456- "
        // and the text "7890".
        if (cardPaymentRequest.getCardNumber().length()>=6) {
            inputCardNumber.getControlInputLayout().setPrefixText(cardPaymentRequest.getCardNumber().substring(0, 6) + "- ");
            inputCardNumber.getEditText().setText(cardPaymentRequest.getCardNumber().substring(6));
        }else
            inputCardNumber.getControlInputLayout().setPrefixText(cardPaymentRequest.getCardNumber());


        inputFullName.getEditText().setText(cardPaymentRequest.getFullName());
        inputAmount.getEditText().setText(cardPaymentRequest.getAmount());

        // These run after the setText calls above, so they overwrite whatever the text watchers
        // just decided. The other three fields then count as valid, the card type only when found.
        inputStateHelper.setValidity(R.id.input_card_type,creditCardDetail != null);
        inputStateHelper.setValidity(R.id.input_card_number,true);
        inputStateHelper.setValidity(R.id.input_full_name,true);
        inputStateHelper.setValidity(R.id.input_amount,true);

        // The form is shown and the recent list hidden, as when a card is picked from the list.
        recentContainer.setVisibility(View.GONE);
        group.setVisibility(View.VISIBLE);




    }

    /**
     * Success and failure are handled the same way as showError. Failure shows the
     * error and marks the tracked transaction as failed.
     */
    @Override
    public void showMessage(TransactionResponse transactionResponse, String message) {
        if (transactionResponse != null) {
            showTransactionComplete(transactionResponse.getTransactionId());
        } else {
            showErrorScreen(message, null);
            SimpleTransaction.getInstance().fail(message);
        }
    }


    /**
     * Same outcome as showMessage, but the transaction id is taken from a CommissionResponse.
     */
    @Override
    public void showError(CommissionResponse commissionResponse, String message) {
        // A non-null response counts as success whatever its contents; only a null response is
        // treated as failure.
        if (commissionResponse != null)
            showTransactionComplete(commissionResponse.getTransactionId());
        else {
            showErrorScreen(message, null);
            SimpleTransaction.getInstance().fail(message);
        }
    }
    /**
     * Starts empty; it is sent as RefId, stored as the review number, and saved as both the card
     * number and mobile number of the completion record.
     */
    public String referenceId = "";

    /**
     * Sends the payment; CreditCardPresenterCallbackE hands the reply to sendPaymentMessage.
     * The same MSISDN is sent as both Msisdn and
     * CustomerMobileNo.
     */
    @Override
    public void onResult(Bundle dataBundle) {
        inputCardType.getEditText().getText().toString();
        String fullName = AppUtils.getInputText(inputFullName);
        // "Rs. " is given to replaceAll as a regular expression, so its dot matches any character.
        String amount = inputAmount.getEditText().getText().toString().replaceAll("Rs. ", "");
        PaymentPresenter paymentPresenter = (PaymentPresenter) presenter;
        paymentPresenter.view.showProgress(true, "Please wait...");
        JsonObject request = new JsonObject();
        request.addProperty("Msisdn", paymentPresenter.model.getMsisdn());
        request.addProperty("CustomerMobileNo", paymentPresenter.model.getMsisdn());
        // creditCardDetail supplies the group and app fields and must be non-null here.
        request.addProperty("GroupId", creditCardDetail.getGroupId());
        request.addProperty("GroupName", creditCardDetail.getGroupName());
        request.addProperty("AppId", creditCardDetail.getAppId());
        request.addProperty("AppName", creditCardDetail.getAppName());
        request.addProperty("Amount", amount);
        AppUtils.addTwoProperties(request, fullName, "Particular", referenceId, "RefId");
        CreditCardPresenterBase repository = paymentPresenter.model;
        ApiClient.createService().nchlAggregatorPayment(repository.getAuthToken(), request).enqueue(new ApiCallback<>(new CreditCardPresenterCallbackE(repository)));

    }
    /**
     * Matches name and id case-insensitively and returns the first hit, or null. Also returns null
     * when creditCards is not loaded.
     */
    public CreditCardDetails findCreditCard(String id, String name) {
        if (creditCards == null) {
            return null;
        }
        for (CreditCardDetails cardDetails : creditCards) {
            // A null id or name never matches, since equalsIgnoreCase returns false for null.
            if (cardDetails.getAppName().equalsIgnoreCase(name) && cardDetails.getAppId().equalsIgnoreCase(id)) {
                return cardDetails;
            }
        }
        return null;
    }

    /**
     * Marks the tracked transaction successful with its id, builds the completion model from the
     * form and the fields set in showCardList, saves the payment as a recent entry, and opens the
     * completion screen.
     */
    public final void showTransactionComplete(String transactionId) {
        SimpleTransaction simpleTransaction = SimpleTransaction.getInstance();
        simpleTransaction.putParam("IsSuccessful", Boolean.TRUE, simpleTransaction.attributes);
        simpleTransaction.putParam("TransactionId", transactionId, simpleTransaction.attributes);
        simpleTransaction.sendEvent("Transaction Completed", simpleTransaction.attributes);
        // The amount text passed here still carries the "Rs. " prefix, while the amount field set
        // below is the adjusted total.
        GenericTransactionCompleteModel genericTransactionCompleteModel = new GenericTransactionCompleteModel(R.drawable.topup_ncell, R.drawable.about_us_header, AppUtils.getInputText(inputAmount), "Done", AppUtils.newStringBuilder("Paid for ").append(cardType).toString(), "See Receipt", TransactionConstants.AnalyticsValue.CREDIT_CARD_PAYMENT.name(), "", null);
        genericTransactionCompleteModel.cashbackReward = cashback;
        genericTransactionCompleteModel.rewardPoint = rewardPoints;
        genericTransactionCompleteModel.chargeAmount = serviceCharge;
        genericTransactionCompleteModel.transactionId = transactionId;
        genericTransactionCompleteModel.productCode = cardType;
        // String.valueOf gives "null" when showCardList never set amount.
        genericTransactionCompleteModel.amount = String.valueOf(amount);
        genericTransactionCompleteModel.logoUrl = creditCardDetail.getLogoUrl();
        genericTransactionCompleteModel.fullName = AppUtils.getInputText(inputFullName);
        genericTransactionCompleteModel.mobileNumber = referenceId;


        PaymentRequestBase creditCardToSave;

        // The saved record holds enough for onResult(PaymentRequestBase) to fill the form again
        // from the recent list.
        creditCardToSave = new CardPaymentRequest();
        ((CardPaymentRequest) creditCardToSave).setFullName(inputFullName.getEditText().getText().toString());
        ((CardPaymentRequest) creditCardToSave).setCardId(appId);
        ((CardPaymentRequest) creditCardToSave).setCardName(cardType);
        ((CardPaymentRequest) creditCardToSave).setLogo(creditCardDetail.getLogoUrl());
        ((CardPaymentRequest) creditCardToSave).setCardNumber(referenceId);
        ((CardPaymentRequest) creditCardToSave).setAmount(inputAmount.getEditText().getText().toString().replace("Rs. ", ""));
        // Stored under the credit card module, matching the module set on FavouriteManager in
        // onViewCreated.
        recentStore.saveHistory(TransactionConstants.Module.CREDIT_CARD_PAYMENT, (CardPaymentRequest) creditCardToSave);

        // Opens the completion screen last, after the analytics event and the history save.
        listener.showGenericComplete(genericTransactionCompleteModel, null);

    }

    @Override
    public void onResume() {
        // The presenter is resumed each time the fragment returns to the foreground.
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onDestroyView() {
        // The listener is removed only if it was registered and a manager is still there; clearing
        // the field keeps a second call from removing it again.
        FragmentManager fm = this.getFragmentManager();
        if (fm != null && backStackChangeListener != null) {
            fm.removeOnBackStackChangedListener(backStackChangeListener);
        }
        backStackChangeListener = null;
        super.onDestroyView();
    }

    /**
     * Looks up whatever fragment sits in the transaction container, or returns null when this
     * fragment has no manager.
     */
    public final Fragment findTransactionFragment() {
        FragmentManager fm = this.getFragmentManager();

        if (fm != null) {
            return fm.findFragmentById(R.id.transactionActivityFragmentContainer);
        }

        return null;
    }

    @Override
    public void showMessage(String message) {
        showErrorScreen(message, null);
    }

    @Override
    public void showError(String message) {
        showErrorScreen(message, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context kept here is what validateAmount uses to load its warning string.
        this.context = context;
    }

}
