/*
 * Turns results of HONS bill lookups, payments and status checks into updates on a
 * HonsBillPaymentFragment and into InternetEvent analytics. The constructor passes this presenter
 * to a ServiceHolderAlt, and the replies come back through the overridden callbacks, each of which
 * first hides progress. Response code 100 means success; a status reply of 105 is polled again
 * through TransactionVerifyTask on a Handler. Each view call casts to HonsBillPaymentFragment, so
 * any other BaseView throws ClassCastException.
 */
package app.presenter.payment;

import android.os.Handler;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.HONS.HonsBillPaymentFragment;

import app.analytics2.InternetEvent;
import app.base.BasePresenter;
import app.base.view.BaseView;
import app.contract.service.Lockable;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.hons.HonsResponse;
import app.payment.callbacks.ServiceHolderAlt;

public class HonsPresenter extends BasePresenter implements BaseView.Presenter, Lockable {

  public final BaseView view;
  public final Lockable.LockableListener model;

  public HonsPresenter(BaseView view) {
    this.view = view;
    model = new ServiceHolderAlt(this);
  }

  @Override public void onBillDetails(TransactionDetails details, String message) {
    ((HonsBillPaymentFragment) view).setProgressVisible(false, "");
    // A missing reply shows the callback message and records a failed verification.
    if (details == null) {
      ((HonsBillPaymentFragment) view).showMessage(message);
      InternetEvent.getInstance().trackInternetVerified(false, message);
      return;
    }
    if (details.getResponseCode() == 100) {
      try {
        // parse the commission amount
        double commissionAmount = Double.parseDouble(details.getCommissionAmount());
        String my_commission_amount = "Rs " + commissionAmount;
        // Commission is offered only when it is positive and the receiver flag is 0. For example
        // "12.5" gives "Rs 12.5", while "0" or receiver 1 shows the review with a null amount. A
        // null or non-numeric amount lands in the catch, which records no analytics.
        if (commissionAmount > 0 && details.getCommissionReceiver() == 0) {
          ((HonsBillPaymentFragment) view).showReviewScreen(my_commission_amount,
              details.getRewardValue());
          return;
        } else {
          ((HonsBillPaymentFragment) view).showReviewScreen(null,
              details.getRewardValue());
          return;
        }
      } catch (Exception e) {
        ((HonsBillPaymentFragment) view).showMessage("Invalid cashback amount.");
        return;
      }
    } else {
      ((HonsBillPaymentFragment) view).showMessage(details.getResponseDescription());
      // The view shows the response description, but the analytics event gets the callback's
      // message argument.
      InternetEvent.getInstance().trackInternetVerified(false, message);
      return;
    }
  }

  @Override public void onPaymentResponse(CommissionResponse response, String message) {
    ((HonsBillPaymentFragment) view).setProgressVisible(false, "");
    if (response == null) {
      ((HonsBillPaymentFragment) view).showMessage(message);
      return;
    }

    // Within code 100, status 0, 2, 4, 5 and 6 show the success screen and status 1 and 3 show a
    // message. Any other status shows nothing beyond the hidden progress. A code other than 100
    // shows its description.
    if (response.getResponseCode() == 100) {
      int statusCode = response.getStatusCode();
      switch (statusCode) {
        case 0:
          ((HonsBillPaymentFragment) view).showSuccess(response.getResponseDescription());
          break;
        case 1:

          ((HonsBillPaymentFragment) view).showMessage(response.getResponseDescription());
          break;
        case 2:
          ((HonsBillPaymentFragment) view).showSuccess(response.getResponseDescription());
          break;
        case 3:

          ((HonsBillPaymentFragment) view).showMessage(response.getResponseDescription());
          break;
        case 4:

          ((HonsBillPaymentFragment) view).showSuccess(response.getResponseDescription());
          break;
        case 5:

          ((HonsBillPaymentFragment) view).showSuccess(response.getResponseDescription());
          break;
        case 6:

          ((HonsBillPaymentFragment) view).showSuccess(response.getResponseDescription());
          break;
      }
    } else {

      ((HonsBillPaymentFragment) view).showMessage(response.getResponseDescription());
    }
  }

  /**
   * Code 100 tracks the transaction id, shows the fragment's success screen (back to the first
   * screen, success dialog, recent entry) and records completion with the fragment's bill and
   * cashback amounts. Code 105 is checked again after 8000
   * ms. Other codes record a failure with "0" amounts.
   */
  @Override public void onTransactionStatus(TransactionResponse response, String message) {
    ((HonsBillPaymentFragment) view).setProgressVisible(false, "");
    if (response == null) {
      ((HonsBillPaymentFragment) view).setProgressVisible(false, "");
      ((HonsBillPaymentFragment) view).showMessage(message);
      InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, message);
    } else if (response.getResponseCode() == 100) {
      ((HonsBillPaymentFragment) view).setProgressVisible(false, "");
      // The id is tracked before the success screen appears, and completion reads the bill and
      // cashback amounts from the fragment's fields.
      InternetEvent.getInstance().trackTransactionId(response.getTransactionId());
      HonsBillPaymentFragment fragment = (HonsBillPaymentFragment) view;
      fragment.hideKeyboard();
      fragment.showSuccess(response.getResponseDescription());
      InternetEvent.getInstance().trackCashbackCompleted(fragment.amount, fragment.cashbackAmount,
          true, "");
    } else if (response.getResponseCode() == 105) {
      // still pending: check the status again after a delay
      ((HonsBillPaymentFragment) view).setProgressVisible(true,
          "Verifying your transaction...");
      // Progress stays visible during the 8000 ms wait; the task gets this presenter and the
      // pending reply.
      new Handler().postDelayed(
          new TransactionVerifyTask(this, response), 8000);
    } else {
      ((HonsBillPaymentFragment) view).setProgressVisible(false, "");
      ((HonsBillPaymentFragment) view).showMessage(response.getResponseDescription());
      InternetEvent.getInstance().trackCashbackCompleted("0", "0", false,
          response.getResponseDescription());
    }
  }

  @Override public void onRetryRequired(HonsResponse response, String message) {
    ((HonsBillPaymentFragment) view).setProgressVisible(false, "");
    ((HonsBillPaymentFragment) view).showMessage(message);
  }
}
