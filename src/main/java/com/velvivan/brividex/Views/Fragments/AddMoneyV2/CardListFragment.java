/*
 * Lets the user choose a card type and an amount, shows a charge and cashback review, and then
 * starts CardPaymentActivity. onViewCreated creates ServiceChargePresenter, asks it to load the
 * card list, marks two validator ids pending, and sets up the card and preset-amount lists and the
 * toolbar icon. showCardList fills the card adapter and selects a card either when only one exists
 * or when the host bundle names its type. onTransactionReady stores the pin and calls
 * submitCardPayment with a mode chosen from cardCode. showCardCashBack turns charge, cashback and
 * reward data into review rows plus an analytics bundle and opens the review with this fragment as
 * its callback, and onResult then launches the payment activity.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Presenters.Model.cardList.AvailableCardList;
import com.velvivan.brividex.Views.Activity.CardPaymentActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.base.view.CardListContract;
import app.model.response2.DenominationList;
import f.q.a.e.d.cardlist.AvailableCardListResponse;
import app.presenter.payment.ServiceChargePresenter;
import app.ui.adapter2.CardListAdapter;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.addmoney.CardAmountWatcher;
import app.ui.addmoney.CardListTabListener;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;
import app.data.JsonMapper;
import app.util.AppUtils;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class CardListFragment extends TransactionBaseFragment
        implements CardListAdapter.CardSelectListener,
        RadioOptionAdapter.RadioOptionListener,
        AmountValidator.Listener,
        CardListContract,
        TransactionReviewFragmentV2.OnPinRequestListener,
        NewTransactionReviewFragment.ResultCallback {
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.suggestedPaySourceRecyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.proceedBtn)
    public CustomFloatingButton proceedBtn;
    @BindView(R.id.inputCardAmount)
    public EditText amount;
    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView denoRecycler;

    /**
     * Cast to ServiceChargePresenter for requests and to BasePresenter for lifecycle calls, so it
     * must hold a ServiceChargePresenter.
     */
    public CardListContract.ServiceChargeViewCallback presenter;

    public RadioOptionAdapter denoAdapter;

    public CardListAdapter cardAdapter;

    /**
     * Kept in the response order so that selectedIndex and the bundle lookup index into it and
     * into the adapter rows alike.
     */
    public List<AvailableCardList> cardList;

    public AmountValidator amountValidator;

    /**
     * Receives the amount entered, before any charge is subtracted, when showCardCashBack runs.
     */
    public double amountValue;

    /**
     * Set from the pending title in onTransactionReady, then sent to the presenter and as the
     * "pin" extra in onResult.
     */
    public String pin;

    public boolean denoSelected = false;

    /**
     * The selected row's value, compared in onResult to choose between the SCT and VISA brands.
     */
    public String selectedCardType = "";

    /**
     * Parsed with Double.parseDouble in showCardCashBack, so it must hold a number by then or a
     * NumberFormatException is thrown.
     */
    public String amountText = "";

    /**
     * Null until onCardSelected runs, and onTransactionReady calls equalsIgnoreCase on it, so a
     * card must be chosen first.
     */
    public String cardCode;
    /**
     * Index into cardList that getCardProvider uses to look up the provider.
     */
    public int selectedIndex;

    /**
     * Saved in onAttach and used for the total-deposit label string.
     */
    public Context context;
    public Toolbar toolbar;
    public ImageView gpsIcon;

    public CardListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_card_list, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        inputAmount.setHelperAndHint("Enter or Select Amount", getContext().getResources().getString(R.string.amount));
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        // Replaces the bound EditText with the material input's own field, so the watcher, presets
        // and reads all use the visible input.
        this.amount = inputAmount.getEditText();

        presenter = new ServiceChargePresenter(this);
        amountValidator = new AmountValidator(this, 35000, 100);
        ((ServiceChargePresenter) presenter).loadCardList();
        amountValidator.markPending(R.id.input_amount);
        amountValidator.markPending(R.id.proceedBottomLayout);
        // The button starts enabled even though both marks are pending; later validator callbacks
        // switch it off or on.
        setProceedEnabled(true);

        getContext();
        // vertical list
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        cardAdapter = new CardListAdapter(this, getContext());
        recyclerView.setAdapter(cardAdapter);

        amount.addTextChangedListener(new CardAmountWatcher(this));

        denoAdapter = new RadioOptionAdapter(this);
        denoRecycler.setAdapter(denoAdapter);
        AppUtils.addSpacingDecoration(15, denoRecycler);

        denoAdapter.setItems(
                getViewModelList(
                        BRIVIDEXApplication.sharedPreferences.getString(
                                "addMoneyDenos",
                                "{ \"denoList\": [\n" +
                                        "        500,\n" +
                                        "        1000,\n" +
                                        "        2000,\n" +
                                        "        3000,\n" +
                                        "        5000,\n" +
                                        "        10000\n" +
                                        "      ]}")
                )
        );

        // gpsIcon is looked up only when a toolbar exists and stays null otherwise.
        toolbar = getToolbar();
        if (toolbar != null)
            gpsIcon = toolbar.findViewById(R.id.toolbarGPSIcon);


        if (getFragmentManager() != null)
            getFragmentManager().addOnBackStackChangedListener(new CardListTabListener(this));
        updateGpsIcon(TransactionConstants.CardType.DEBIT_CREDIT_CARD, true, R.drawable.ic_new_info);

    }

    /**
     * Parses a {"denoList": [...]} string and returns one model per number, with label and value
     * both built from "Rs " and the number; it returns null when the string fails to parse as
     * JSON.
     */
    private List<GenericRecyclerViewModel> getViewModelList(String denoList) {
        List<GenericRecyclerViewModel> items = null;

        DenominationList denominationList;
        try {
            denominationList = JsonMapper.getInstance().fromJson(denoList, DenominationList.class);
        } catch (JsonSyntaxException e) {
            e.getMessage();
            denominationList = null;
        }
        if (denominationList != null) {
            items = new ArrayList<>();
            for (int denomination : denominationList.getDenoList()) {
                items.add(
                        new GenericRecyclerViewModel(AppUtils.concatStringInt("Rs ", denomination), AppUtils.concatStringInt("Rs ", denomination), "", "", "")
                );
            }
        }

        return items;
    }

    @Override
    public void onOptionSelected(GenericRecyclerViewModel model) {
        denoSelected = true;
        // The prefix is set again before the number is written, and writing the text fires
        // CardAmountWatcher.
        inputAmount.getControlInputLayout().setPrefixText("Rs. ");
        amount.setText(model.value.replaceAll("Rs ", "").trim());
    }

    /**
     * Both the style and the enabled flag change, so a disabled button also ignores taps.
     */
    public final void setProceedEnabled(boolean enabled) {
        if (enabled) {
            proceedBtn.applyEnabledStyle(true);
            proceedBtn.setEnabled(true);
        } else {
            proceedBtn.applyEnabledStyle(false);
            proceedBtn.setEnabled(false);
        }
    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onInvalid() {
        setProceedEnabled(false);
    }

    @Override
    public void onAllValid() {
        setProceedEnabled(true);
    }

    @Override
    public void showCardList(AvailableCardListResponse availableCardListResponse, String message) {
        // A null response leaves the list untouched and reports the message with code 1 through
        // the host listener.
        if (availableCardListResponse != null) {
            List<AvailableCardList> list = availableCardListResponse.getResponseData();
            this.cardList = list;
            ArrayList<GenericRecyclerViewModel> cardModels = new ArrayList<>();
            // Each card becomes a row with its name, its type as the value and "UnChecked" as the
            // initial state, plus its description and image URL.
            for (AvailableCardList card : list) {
                cardModels.add(new GenericRecyclerViewModel(card.getCardName(), card.getCardType(), "UnChecked", card.getDescription(), card.getImageUrl()));
            }
            cardAdapter.cards = cardModels;
            cardAdapter.notifyDataSetChanged();

            // a single card is selected right away
            if (cardAdapter.getItemCount() == 1) {
                // Sets the static selected position, the adapter's checked row and the selection
                // callback, so a single card counts as chosen without a tap.
                CardListAdapter.selectedPosition = 0;
                cardAdapter.markChecked(0);
                cardAdapter.listener.onCardSelected(cardAdapter.cards.get(0), 0);
                cardAdapter.notifyDataSetChanged();
            }

            Bundle bundle = getHostBundle();
            if (bundle != null) {
                if (bundle.getString("AMOUNT") != null) {
                    amount.setText(bundle.getString("AMOUNT"));
                }

                // Looks up the bundle's card type among the loaded cards and selects the first
                // match through the same callback a tap would use.
                if (bundle.getString("CARDTYPE") != null) {
                    String code = bundle.getString("CARDTYPE");

                    int cardCodeIndex = -1;


                    // An exception during the scan is only printed, and selection then goes ahead
                    // with whatever index was reached.
                    try {
                        for (int i = 0; i < cardList.size(); i++) {
                            if (code.equals(cardList.get(i).getCardType())) {
                                cardCodeIndex = i;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    cardAdapter.markChecked(cardCodeIndex);
                    cardAdapter.listener.onCardSelected(cardAdapter.cards.get(cardCodeIndex), cardCodeIndex);
                    cardAdapter.notifyDataSetChanged();
                }
            }
        } else {
            listener.showMessageWithCode(message, 1);
        }
    }

    /**
     * Sends the stored pin, the payment mode, the provider for selectedIndex and the trimmed
     * amount text to the presenter.
     */
    public void submitCardPayment(String paymentMode) {
        String title = this.pin;
        ((ServiceChargePresenter) presenter).requestCard(
                title,
                paymentMode,
                getCardProvider(selectedIndex),
                AppUtils.getTrimmedEditText(amount)
        );
    }

    @Override
    public void showCardCashBack(CashBackInfo cashBackInfo, String message) {
        // With no cashback data the screen falls back to a generic message, pops to the root and
        // pushes an error fragment that carries the message as an argument.
        if (cashBackInfo == null) {
            if (null == message) {
                message = "Something went wrong";
            }
            popToRoot();
            ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
            AppUtils.putStringArgsToFragment("errorMessage", message, errorScreenFragment);
            addFragment(errorScreenFragment, "");
        } else {
            Bundle analyticsBundle = new Bundle();

            ArrayList<TransactionReviewInfoItemViewModel> itemViewModels = new ArrayList<>();
            // The charge is subtracted for the total, so amountText "1000" and charge "20" give
            // 980.0, while amountValue keeps 1000.0.
            double amountInDouble = Double.parseDouble(amountText);
            amountValue = amountInDouble;
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase(""))
                amountInDouble = (amountInDouble - Double.parseDouble(cashBackInfo.charge));
            itemViewModels.add(new TransactionReviewInfoItemViewModel("Transaction Amount", AppUtils.appendFormattedAmount(amountText, AppUtils.newStringBuilder("Rs ")), false, false));
            // The service charge and cashback rows are added only when the server sent a non-empty
            // value.
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase(""))
                itemViewModels.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel model = new TransactionReviewInfoItemViewModel(
                        "Cashback",
                        cashBackInfo.cashback,
                        false,
                        true
                );
                // The row's index field holds a color resource that marks the cashback line.
                model.index = R.color.cashback_color;
                itemViewModels.add(model);
            }

            // Reward fields are added only for a positive point count; Integer.valueOf throws
            // NumberFormatException if rewardPoint is not an integer.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                analyticsBundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                analyticsBundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                analyticsBundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }

            analyticsBundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), cashBackInfo.name);

            analyticsBundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.CARD_LIST.toString());
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), cardCode);
            analyticsBundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.review_default_profile_icon);
            analyticsBundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", ""));
            // Stores the subtracted total as the text of a double, for example "980.0".
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(amountInDouble));
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), context.getString(R.string.total_deposit));
            String proceedText = getResources().getString(R.string.proceed);

            TransactionReviewFragmentV2InfoViewModel infoModel = new TransactionReviewFragmentV2InfoViewModel(
                    "Review your Transaction",
                    proceedText,
                    itemViewModels
            );


            // The fragment passes itself as the callback, so the review's result comes back to
            // onResult.
            listener.openTransactionReview(infoModel, analyticsBundle, this);
        }
    }

    @Override
    public void showError(String message) {
        listener.showMessageWithCode(message, 1);
    }

    @Override
    public void showMessage(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void onResult(Bundle bundle) {
        String title = pin;
        Intent intent = new Intent(getContext(), CardPaymentActivity.class);
        // VISA is the default brand, and only a case-insensitive match with SCT changes it to SCT.
        String type = TransactionConstants.CardBrand.VISA.name();
        if (selectedCardType.equalsIgnoreCase(TransactionConstants.CardBrand.SCT.name()))
            type = TransactionConstants.CardBrand.SCT.name();
        else type = TransactionConstants.CardBrand.VISA.name();

        intent.putExtra("cardType", type);
        intent.putExtra("amount", amountText);
        intent.putExtra("userNumber", BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", ""));
        // The provider comes from selectedIndex, the index that onCardSelected stored.
        intent.putExtra("CardProvider", getCardProvider(selectedIndex));
        intent.putExtra("pin", title);
        startActivity(intent, null);
    }

    @Override
    public void onTransactionReady() {
        String title = consumePendingTitle();
        pin = title;

        // A card code of "SCT", in any case, uses mode TCSH, and every other code uses VCSH.
        if (cardCode.equalsIgnoreCase("SCT"))
            submitCardPayment("TCSH");
        else
            submitCardPayment("VCSH");
    }

    /**
     * Returns "" when the list is null or empty; an index outside the list still throws from get.
     */
    public final String getCardProvider(int index) {
        if (cardList != null && cardList.size() > 0) {
            return cardList.get(index).getProvider();
        }
        return "";
    }

    @Override
    public void onCardSelected(GenericRecyclerViewModel model, int position) {
        selectedCardType = model.value;
        selectedIndex = position;
        // Underscores in the row's view text become spaces, and that string serves as the card
        // code for both the payment mode and the analytics alternative name.
        cardCode = model.view.replace("_", " ");
        // Choosing a card clears the proceedBottomLayout mark that onViewCreated set pending.
        amountValidator.setValidity(R.id.proceedBottomLayout, true);
    }
}
