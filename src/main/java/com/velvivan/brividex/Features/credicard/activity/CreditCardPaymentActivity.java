package com.velvivan.brividex.Features.credicard.activity;

import android.os.Bundle;

import com.velvivan.brividex.Features.credicard.model.creditcardResponse.CreditCardDetails;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.util.AppUtils;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.status.StringPair;
import app.model.charges.CashBackInfo;
import app.creditcard.presenter.callbacks.CreditCardView;
import app.creditcard.presenter.callbacks.PaymentPresenter;
import app.creditcard.response.model.CreditCardResponse;
import app.creditcard.payment.search.PaymentSearchListener;
import app.creditcard.payment.search.SearchItemComparator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants.Module;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists card types to choose from when no credit card payment history is stored. With history, it
 * goes straight to the input screen.
 */
public class CreditCardPaymentActivity extends TransactionWithLaterPinRequestActivity implements CreditCardView {

    public static final int NONE = 0;
    public CreditCardView.Callback presenter;
    public ModuleHistoryStore historyStore;
    public int availableCardCount = NONE;
    public List<CreditCardDetails> cardDetails;
    public GenericSearchListFragment searchFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        historyStore = new ModuleHistoryStore(this);
        // The number of stored CREDIT_CARD_PAYMENT history entries decides which path below runs.
        availableCardCount = historyStore.loadHistory(Module.CREDIT_CARD_PAYMENT).size();

        if (availableCardCount > 0) {
            // finish() only marks this activity to close; the next line still runs, so the
            // transaction screen opens in its place.
            finish();
            startActivityWithId(R.layout.fragment_credit_card_user_input, "Credit Card Payment", null);
        } else {
            toolbarTitleTxtView.setText("Available Card Types");
            // presenter is assigned only on this path.
            presenter = new PaymentPresenter(this);
            presenter.fetchCardDetails();
        }
    }

    @Override
    public void showMessage(TransactionResponse result, String response) {

    }

    @Override
    public void showMessage(String response) {

    }

    @Override
    public void showError(CommissionResponse response, String message) {

    }

    @Override
    public void showCardDetails(final CreditCardResponse cardDetailsResponse, String message) {
        // A null response is treated as a failed fetch. The message is shown in a bottom sheet and
        // the activity closes when the sheet is dismissed.
        if (cardDetailsResponse != null) {
            cardDetails = cardDetailsResponse.getResponseData();

            new ArrayList<>();
            ArrayList<StringPair> allCardPairs = new ArrayList<>();

            // If reading an entry throws, the pairs built so far are still listed and the
            // remaining entries are dropped.
            try {
                for (int i = 0; i < cardDetails.size(); i++) {
                    StringPair pair = new StringPair(cardDetails.get(i).getId(), cardDetails.get(i).getName());
                    pair.note = cardDetails.get(i).getLogo();
                    allCardPairs.add(pair);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Every item gets the DEFAULT module name as its category.
            String categoryName = Module.DEFAULT.name();
            ArrayList<GenericSearchModel> genericSearchData = new ArrayList<>();
            for (StringPair pair : allCardPairs) {
                GenericSearchModel model = new GenericSearchModel(pair.first,
                        pair.second,
                        categoryName);
                model.logo = pair.note;
                genericSearchData.add(model);
            }
            // Sorted with SearchItemComparator, so the shown order does not follow the order the
            // server returned.
            Collections.sort(genericSearchData, SearchItemComparator.INSTANCE);

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("allItem", genericSearchData);
            AppUtils.putScreenAndValue(Module.DEFAULT,
                    bundle,
                    "ModuleName",
                    "Title",
                    "All card types");

            searchFragment = AppUtils.newSearchFragmentWithArg(bundle, "SearchText", "Search bank");
            searchFragment.setArguments(bundle);
            replaceFragmentWithoutBackStack(R.id.transactionActivityFragmentContainer,
                    searchFragment,
                    false);

            // Selections in the list are routed through a PaymentSearchListener bound to this
            // activity.
            searchFragment.itemListener = new PaymentSearchListener(this);
        } else {
            SnackbarBottomSheetFragment sheetFragment = new SnackbarBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            sheetFragment.setArguments(bundle);
            sheetFragment.show(getSupportFragmentManager(), sheetFragment.getTag());

            // Dismissing the error sheet closes the activity.
            sheetFragment.dismissListener = this::finish;
        }
    }

    @Override
    public void showCardList(CashBackInfo cashBackInfo, String message) {

    }

    @Override
    public void showProgress(boolean active, String message) {
        showProgressBar(active, message);
    }

    @Override
    public void showError(String message) {
        super.showToast(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
