/*
 * Loads money into the user's own wallet from an ICN control number. showAddMoneyCashBack turns a
 * charge and cashback quote into review rows and opens the transaction review, with this fragment
 * as its PIN listener. onTransactionReady then takes the pending PIN and arguments and sends a
 * validateICN request. showAddMoneyTransaction, given a non-null response, sends loadFromIcn with
 * the same PIN, ICN and amount, and onResult passes them to the presenter's sendWalletTransfer.
 * These steps share state through the pin, arguments, icnNumber and icnAmount fields, so
 * onTransactionReady has to run before the later two.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.view.AddMoneyViaImeView;
import app.util.AppUtils;
import app.model.charges.CashBackInfo;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.IcnTransferCallback;
import app.payment.callbacks.DataCallbackB;
import app.payment.callbacks.MsisdnRequestSender;
import app.presenter.payment.WalletTransferPresenter;
import app.core.SessionData;
import app.transaction.cashin.CashinTransaction;
import app.ui.adapter2.LinkedBankAdapter;
import app.ui.addmoney.ImeControlTextWatcher;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * Implements the view contract the presenter calls back into, plus the bank-list and PIN-request
 * listeners. The bank-list listener is given an empty body.
 */
public class AddMoneyViaImeFragment extends TransactionBaseFragment implements AddMoneyViaImeView,
    LinkedBankAdapter.AddBankListener, TransactionReviewFragmentV2.OnPinRequestListener {

  @BindView(R.id.et_ime_control_number)
  public EditText etImeControlNumber;
  @BindView(R.id.et_amount)
  public EditText etAmount;
  @BindView(R.id.tv_ime_control_error)
  public TextView tvImeControlError;
  @BindView(R.id.et_amount_err)
  public TextView amountErr;
  /**
   * imeControlNumber fills the ICN row of the review. icnNumber and icnAmount are read from the
   * pending arguments in onTransactionReady and reused by showAddMoneyTransaction.
   */
  public String imeControlNumber, icnAmount, icnNumber;
  /**
   * Declared as the interface type but cast to WalletTransferPresenter and BasePresenter
   * elsewhere, so it must be an instance of both; onViewCreated assigns such an instance.
   */
  public AddMoneyViaImeView.AddMoneyPresenter presenter;
  public String pin;
  /**
   * Filled once when the fragment is constructed and replaced in onTransactionReady; onResult
   * reads whichever bundle was stored last.
   */
  public Bundle arguments = consumePendingArguments();

  @Override
  public void showProgress(boolean shouldShow, String message) {
    setProgressVisible(shouldShow, message);
  }

  @Override
  public void showError(String message) {
    showMessage(message);
  }

  @Override
  public void showAddMoneyError(String message) {
    showMessage(message);
  }

  @Override
  public void showAddMoneyCashBack(CashBackInfo cashBackInfo, String message) {

    // A null quote means no review can be built, so the user only sees a toast, with a fixed text
    // when the message is also null.
    if (cashBackInfo == null) {
      AppUtils.showErrorToast(getActivity(), message == null ? "Something went wrong" :
          message);

    } else {
      // If a preference is missing, the name falls back to "NA" and the number to an empty string.
      // The user appears as the receiver because the money lands in their own wallet.
      String senderName = BRIVIDEXApplication.sharedPreferences.getString("userFullName", "NA");
      String senderNumber = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
      ArrayList<TransactionReviewInfoItemViewModel> infoItemList = new ArrayList<>();

      infoItemList.add(new TransactionReviewInfoItemViewModel("Receiver Name", senderName, false,
          false));
      infoItemList.add(new TransactionReviewInfoItemViewModel("Receiver Number", senderNumber,
          false, false));
      infoItemList.add(new TransactionReviewInfoItemViewModel("ICN Number", imeControlNumber,
          false, false));
      // The amount row shows the raw field text with a prefix, for example "500" becomes "Rs 500".
      infoItemList
          .add(new TransactionReviewInfoItemViewModel("Amount", new StringBuilder("Rs ").append(etAmount.getText().toString())
              .toString(), false, true));
      // Charge and cashback rows are added only when their value is non-null and non-empty, so a
      // zero-charge quote with an empty charge shows no Service Charge row.
      if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
        infoItemList.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, true, true));
      }
      if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
        TransactionReviewInfoItemViewModel review =
            new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
        // The item's index field carries a color resource here, which gives cashback its own
        // color.
        review.index = R.color.cashback_color;
        infoItemList.add(review);
      }
      // Parses the points as an integer, so a non-numeric value throws NumberFormatException. A
      // reward row is added only for a count above zero, for example "5" but not "0".
      if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
        TransactionReviewInfoItemViewModel review = new TransactionReviewInfoItemViewModel(
            getString(R.string.review_label_reward), cashBackInfo.rewardPoint, true, true);
        review.index = R.color.cashback_color;
        infoItemList.add(review);
      }

      TransactionReviewFragmentV2InfoViewModel viewModel =
          new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm",
              infoItemList);

      listener.openTransactionReview(viewModel, null, this);
    }
  }

  @Override
  public void showMessage(String message) {
    final String tryAgain = getContext().getResources().getString(R.string.try_again);
    listener.showStatus(message, tryAgain);
  }

  @Override
  public void showAddMoneyInfo(String errorMessage) {
    final String text = getContext().getResources().getString(R.string.proceed_string_offline);
    listener.showInfo(errorMessage, text);
  }

  @Override
  public void showAddMoneyWarning(String message) { }

  @Override
  public void onTransactionReady() {

    // The PIN is kept in a field because showAddMoneyTransaction() and onResult() send it again later.
    pin = consumePendingTitle();
    arguments = consumePendingArguments();

    // With no pending arguments nothing is sent and no progress is shown.
    if (arguments != null) {
      icnNumber = arguments.getString("icnNumber");
      icnAmount = arguments.getString("icnAmount");
      String senderNumber = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
      String senderName = BRIVIDEXApplication.sharedPreferences.getString("userFullName", "NA");

      // These casts require the presenter to be a WalletTransferPresenter. Its callback must
      // implement both SessionData and MsisdnRequestSender, otherwise a ClassCastException is
      // thrown.
      WalletTransferPresenter transferPresenter = (WalletTransferPresenter) presenter;
      transferPresenter.view.showProgress(true, "Requesting...");
      String token = ((SessionData) transferPresenter.callback).getToken();
      MsisdnRequestSender sender = (MsisdnRequestSender) transferPresenter.callback;
      JsonObject request = new JsonObject();
      request.addProperty("MSISDN", sender.getMsisdn());
      request.addProperty("PIN", pin);
      // This request uses the key "Icn", while loadFromIcn uses "ICN". Each is kept as written.
      // The receiver number is the user's own MSISDN.
      request.addProperty("Icn", icnNumber);
      request.addProperty("ReceiverNumber", sender.getMsisdn());
      request.addProperty("Amount", icnAmount);
      ApiClient.createService().validateICN(token, request)
          .enqueue(new ApiCallback<>(new DataCallbackB(sender)));
    }
  }

  @Override
  public void showAddMoneyTransaction(TransactionResponse response, String message) {

    // A null response stops the flow at an alert, and no load request is sent.
    if (response == null) {
      AppUtils.showAlert(message, getView());

    } else {
      WalletTransferPresenter transferPresenter = (WalletTransferPresenter) presenter;
      transferPresenter.view.showProgress(true, "Requesting...");
      String token = ((SessionData) transferPresenter.callback).getToken();
      MsisdnRequestSender sender = (MsisdnRequestSender) transferPresenter.callback;
      JsonObject request = new JsonObject();
      request.addProperty("MSISDN", sender.getMsisdn());
      request.addProperty("PIN", pin);
      request.addProperty("ICN", icnNumber);
      request.addProperty("DestinationMsisdn", sender.getMsisdn());
      // A fixed keyword value sent with every load request.
      request.addProperty("Keyword", "RPAY");
      request.addProperty("Amount", icnAmount);
      // The outcome is handled by IcnTransferCallback, built around the same callback object that
      // supplied the token and MSISDN.
      ApiClient.createService().loadFromIcn(token, request)
          .enqueue(new ApiCallback<>(new IcnTransferCallback(sender)));
    }

  }

  @Override
  public void showAddMoneyResponse(ResponseBody responseBody, String message) { }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_add_money_via_ime_prompt, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ButterKnife.bind(this, view);
    // reset any pending cash-in transaction
    CashinTransaction.instance = null;
    // A fresh presenter is created for each new view. onStart casts and resumes it, so this has to
    // run before onStart, which the fragment lifecycle guarantees.
    presenter = new WalletTransferPresenter(this);
  }

  @Override
  public void showSuccess(String message) {
    // Pops back to the root first, so the success dialog appears over the root screen instead of
    // over this form.
    popToRoot();
    final String text = getContext().getResources().getString(R.string.perform_another_load_money);
    listener.showDialogMessage(message, text);
  }

  @Override
  public void onResult(Bundle result) {
    // The result bundle itself is not read. The ICN and amount are read again from the stored
    // arguments into locals with the same names as the fields, and they are sent with the PIN kept
    // from onTransactionReady.
    if (arguments != null) {
      String icnNumber = arguments.getString("icnNumber");
      String icnAmount = arguments.getString("icnAmount");
      String senderNumber = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
      String senderName = BRIVIDEXApplication.sharedPreferences.getString("userFullName", "NA");

      ((WalletTransferPresenter) presenter).sendWalletTransfer(icnNumber, icnAmount, senderName, senderNumber, pin);

    }
  }

  @Override
  public void onStart() {
    super.onStart();
    ((BasePresenter)presenter).resume();
    etImeControlNumber.addTextChangedListener(new ImeControlTextWatcher(this));
  }

  @Override
  public void onStop() {
    super.onStop();
    ((BasePresenter)presenter).isDetached = false;
  }

  @Override
  public void onAddBankClick(GenericRecyclerViewModel object) { }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

}
