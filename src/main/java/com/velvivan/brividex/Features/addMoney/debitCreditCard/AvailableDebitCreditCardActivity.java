/*
 * Loads the user's available debit and credit cards and shows them in a list fragment. `onCreate`
 * builds a `ServiceChargePresenter` and starts `loadCardList`; the presenter answers through
 * `showCardList`. That method passes the list to `FragmentDebitCreditCardList` as arguments and
 * places it in the container. A `null` response, or any error, shows a bottom-sheet message, and
 * closing that message finishes the activity.
 */
package com.velvivan.brividex.Features.addMoney.debitCreditCard;

import android.os.Bundle;

import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.cardList.AvailableCardList;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import androidx.fragment.app.FragmentManager;

import app.base.BasePresenter;
import f.q.a.e.d.cardlist.AvailableCardListResponse;
import app.presenter.payment.ServiceChargePresenter;
import app.base.view.CardListContract;
import app.addmoney.cardlist.ui.AvailableCardSelectionListener;
import app.model.charges.CashBackInfo;

import java.util.ArrayList;
import java.util.List;

public class AvailableDebitCreditCardActivity extends TransactionWithLaterPinRequestActivity implements CardListContract {

    public CardListContract.ServiceChargeViewCallback presenter;
    public List<AvailableCardList> availableCards;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new ServiceChargePresenter(this);
        ((ServiceChargePresenter) presenter).loadCardList();

        // The result is set to OK with no data before anything loads, so the caller receives
        // `RESULT_OK` when this screen finishes unless a later step changes it.
        setResult(RESULT_OK, null);
    }

    @Override
    public void showCardCashBack(CashBackInfo response, String message) {

    }

    @Override
    public void showCardList(AvailableCardListResponse response, String message) {
        // A `null` response shows the message; a response whose data is `null` shows nothing and
        // leaves the screen as it is.
        if (response != null) {
            availableCards = response.getResponseData();
            if (availableCards != null) {
                FragmentDebitCreditCardList fragmentDebitCreditCardList = new FragmentDebitCreditCardList();
                Bundle bundle = new Bundle();
                // The raw cast requires the presenter's list to be an `ArrayList`; any other
                // `List` type throws `ClassCastException` here.
                bundle.putParcelableArrayList("availableCardLists", (ArrayList) availableCards);
                fragmentDebitCreditCardList.setArguments(bundle);
                FragmentManager fm = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.transactionActivityFragmentContainer, fragmentDebitCreditCardList, null);
                fragmentTransaction.commit();
                // `commit` only schedules the transaction, so the listener set right after it is
                // in place before the fragment is created and displayed.
                fragmentDebitCreditCardList.cardSelectedListener = new AvailableCardSelectionListener(this);
            }
        } else {
            showMessage(message);
        }
    }

    @Override
    public void showProgress(boolean show, String loadingText) {
        showProgressBar(show, loadingText);
    }

    @Override
    public void showMessage(String message) {
        SnackbarBottomSheetFragment snackBottomSheet = new SnackbarBottomSheetFragment();
        Bundle snackBundle = new Bundle();
        snackBundle.putString("message", message);
        snackBottomSheet.setArguments(snackBundle);
        snackBottomSheet.show(getSupportFragmentManager(), snackBottomSheet.getTag());
        // Closing the message ends the activity, so every message or error shown here closes the
        // card screen.
        snackBottomSheet.dismissListener = (() -> {
            finish();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void showError(String message) {
        // Errors use the same bottom sheet, so they also finish the activity once the sheet is
        // dismissed.
        showMessage(message);
    }
}
