/*
 * Drives an NEA electricity bill payment screen: it loads office codes, fetches a bill, shows
 * service charges and cashback, sends the payment and handles its result. Requests are built as
 * JSON and sent through ApiClient. Their callbacks get an ElectricitySession that was constructed
 * with this presenter and that supplies the MSISDN and token. Results come back through the show
 * and handle methods, which clear progress and choose a view method by response code, with 100
 * meaning success. handleTransactionResult stores a successful response in lastTransaction, and
 * handleCashbackResult later shows that stored value.
 */
package app.presenter.payment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.JsonSyntaxException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.BRIVIDEXApplication;

import java.io.IOException;

import app.transaction.electricity.ElectricityBillTransaction;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.view.BillInputContract;
import app.contract.service.Reportable;
import app.data.JsonMapper;
import app.core.SessionData;
import app.brividex.helpers.EncryptionUtil;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.nea.NeaOfficesResponse;
import app.payment.callbacks.ElectricitySession;
import app.payment.callbacks.BillPaymentCallback;
import app.payment.callbacks.ElectricityCallback;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public class NeaPaymentPresenter extends BasePresenter implements BillInputContract.BillPaymentPresenter, Reportable {
  public final BillInputContract view;
  /**
   * Built in the constructor as an ElectricitySession. Other methods cast it to both SessionData
   * and ElectricitySession, so it must be both.
   */
  public final Reportable.ReportableListener model;

  /**
   * Set only when handleTransactionResult gets code 100, and null until then; handleCashbackResult
   * shows it for status 0.
   */
  public TransactionResponse lastTransaction;

  public NeaPaymentPresenter(BillInputContract view) {
    this.view = view;
    model = new ElectricitySession(this);
  }

  @Override public void submitPayment(String pin, String amount) {
    view.showProgress(true, "Performing your transaction...");

    // Destination and product are fixed to NEA, the keyword is PMNT and ReferenceId is empty; only
    // the MSISDN, PIN and amount vary.
    JsonObject requestParams = new JsonObject();
    requestParams.addProperty("MSISDN", ((SessionData) model).getMsisdn());
    requestParams.addProperty("Pin", pin);
    requestParams.addProperty("DestinationCode", "NEA");
    requestParams.addProperty("Keyword", "PMNT");
    requestParams.addProperty("Amount", amount);
    requestParams.addProperty("Product", "NEA");
    requestParams.addProperty("ReferenceId", "");

    String token = ((SessionData) model).getToken();
    ElectricitySession session = (ElectricitySession) model;
    // The call is asynchronous and progress is not cleared here. ElectricityCallback gets the
    // session together with the same params object.
    ApiClient.createService().getConfirmResponse(token, requestParams)
        .enqueue(new ApiCallback<>(new ElectricityCallback(session, requestParams)));
  }

  @Override public void loadOfficeCodes() {
    ElectricitySession session = (ElectricitySession) model;
    // falls back to the bundled office list when none is stored
    String officeJson = BRIVIDEXApplication.sharedPreferences.getString("neaOfficeCode",
        "{\n  \"NeaOffices\": [\n    {\n      \"Officecode\": 237,\n      \"OfficeName\": \"Badegaun\"\n    },\n    {\n      \"Officecode\": 211,\n      \"OfficeName\": \"Bharatpur\"\n    },\n    {\n      \"Officecode\": 217,\n      \"OfficeName\": \"Chapagaun\"\n    },\n    {\n      \"Officecode\": 216,\n      \"OfficeName\": \"Lagankhel\"\n    },\n    {\n      \"Officecode\": 218,\n      \"OfficeName\": \"Lubhu\"\n    },\n    {\n      \"Officecode\": 226,\n      \"OfficeName\": \"Pokhara\"\n    },\n    {\n      \"Officecode\": 227,\n      \"OfficeName\": \"Pokhara Gramin\"\n    }\n  ]\n}");
    NeaOfficesResponse offices;
    String message;
    // If fromJson throws JsonSyntaxException, offices stays null and the exception text goes to showError
    // instead of a list.
    try {
      offices = JsonMapper.getInstance().fromJson(officeJson, NeaOfficesResponse.class);
      message = "Mocked Data";
    } catch (JsonSyntaxException e) {
      message = e.getMessage();
      offices = null;
    }
    // The view is reached through the session's wrapped field, so the session must hold a
    // NeaPaymentPresenter or the cast throws.
    NeaPaymentPresenter presenter = (NeaPaymentPresenter) session.wrapped;
    // offices is non-null exactly when parsing succeeded. Only JsonSyntaxException is caught, so
    // any other exception from fromJson propagates out of this method.
    if (offices != null) {
      presenter.view.showOffices(offices.getNeaOffices());
    } else {
      presenter.view.showError(message);
    }
  }

  /**
   * Fetches the bill for one service number, customer and office. Both the error path onError() and
   * the completion path onComplete() clear the progress and dispose the stored subscription.
   */
  @Override public void fetchBill(String scNo, String customerId, String officeCode) {
    String msisdn = ((SessionData) model).getMsisdn();
    String token = ((SessionData) model).getToken();
    JsonObject requestParams = new JsonObject();
    // The request carries SCNo, Msisdn, CustomerId and OfficeCode. The second helper also returns
    // the service that the call is made on.
    AppUtils.addParams(requestParams, scNo, "SCNo", msisdn, "Msisdn");
    // The request runs on the io scheduler and NeaBillResponseMapper turns each response into the
    // next Observable. The Observer runs on the Android main thread, where it can update the view.
    AppUtils.addParamsAndGetService(requestParams, customerId, "CustomerId", officeCode, "OfficeCode")
        .fetchNeaBill(token, requestParams)
        .subscribeOn(Schedulers.io())
        .flatMap(new NeaBillResponseMapper(this))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new LoadingConsumer(this))
        .subscribe(new Observer() {
          // Set in onSubscribe and released by onError or onComplete.
          public Disposable disposable;

          @Override public void onNext(Object data) {
            String billInfo = (String) data;
            // After the bill text is shown, onComplete() is called directly so progress is cleared and the
            // subscription released.
            view.showBillToggle(billInfo, true);
            onComplete();
          }

          @Override public void onError(Throwable e) {
            view.showProgress(false, "");
            // An IOException, such as a failed connection, gets a fixed "could not fetch" message.
            if (e instanceof IOException) {
              view.showBillToggle("Could not fetch your bill information at the moment.", false);
            } else if (e instanceof BillStatusException) {
              String message = e.getMessage();
              // The exception message holds a code string, and 404 and 500 get the same text. Any
              // other code shows nothing apart from the cleared progress.
              switch (message) {
                case "401":
                  view.showBillToggle(
                      "You are unauthorized to use this service. Please contact Zentra Wallet Customer Support. Phone no: 555-0142",
                      false);
                  break;
                case "403":
                  view.showBillToggle(
                      "You are forbidden to use this service. Please contact Zentra Wallet Customer Support. Phone no: 555-0142",
                      false);
                  break;
                case "404":
                  view.showBillToggle(
                      "Something went wrong while processing your request. Please contact Zentra Wallet Customer Support. Phone no: 555-0142",
                      false);
                  break;
                case "500":
                  view.showBillToggle(
                      "Something went wrong while processing your request. Please contact Zentra Wallet Customer Support. Phone no: 555-0142",
                      false);
                  break;
                default:
                  break;
              }
            } else {
              // Any other error is shown with its own message text.
              view.showBillToggle(e.getMessage(), false);
            }
            // Read into a local first; disposal is skipped when nothing was stored or isDisposed() returns
            // true.
            Disposable current = disposable;
            if (current != null && !current.isDisposed()) {
              disposable.dispose();
            }
          }

          @Override public void onComplete() {
            view.showProgress(false, "");
            Disposable current = disposable;
            if (current != null && !current.isDisposed()) {
              disposable.dispose();
            }
          }

          // Kept so onError() and onComplete() can release it.
          @Override public void onSubscribe(Disposable subscription) {
            disposable = subscription;
          }
        });
  }

  /**
   * A null result and a non-100 code both report failure to ElectricityBillTransaction through
   * verify(false, ...), but a parse failure does not.
   */
  @Override public void showServiceCharge(TransactionDetails transactionDetails, String error) {
    view.showProgress(false, "");
    if (transactionDetails == null) {
      view.showMessage(error);
      ElectricityBillTransaction.getInstance().verify(false, error);
    } else if (transactionDetails.getResponseCode() == 100) {
      try {
        // parse the commission and charge amounts
        double commissionAmount = Double.parseDouble(transactionDetails.getCommissionAmount());
        double chargeAmount = Double.parseDouble(transactionDetails.getChargeAmount());
        String commission = "";
        String charge = "";
        // An amount is shown only when it is positive and its receiver or payer flag is 0. For
        // example, "12.5" with receiver 0 gives "12.5", while "0" or receiver 1 gives "".
        // Appending a double to "" prints it as a decimal, so 10 becomes "10.0".
        if (commissionAmount > 0 && transactionDetails.getCommissionReceiver() == 0) {
          commission = commissionAmount + "";
        }
        if (chargeAmount > 0 && transactionDetails.getChargePayer() == 0) {
          charge = chargeAmount + "";
        }

        CashBackInfo cashBackInfo = new CashBackInfo(commission,
            charge, transactionDetails.getRewardValue(), transactionDetails.getDestinationFullName(),
            transactionDetails.getDestinationMsisdn());
        cashBackInfo.actualReward = transactionDetails.getActualRewardValue();
        cashBackInfo.rewardCustomerGroup = transactionDetails.getRewardCustGroup();
        cashBackInfo.rewardMultiplier = transactionDetails.getRewardMultiplier();
        cashBackInfo.totalAmount = transactionDetails.getTotalAmount();

        view.showBillCashBack(cashBackInfo, "");
      } catch (Exception e) {
        view.showBillCashBack(null, "Unable to parse service charge details.");
        view.showMessage("Invalid cashback amount.");
      }
    } else {
      view.showBillCashBack(null, transactionDetails.getResponseDescription());
      ElectricityBillTransaction.getInstance().verify(false, transactionDetails.getResponseDescription());
    }
  }

  @Override public void handleCashbackResult(CommissionResponse commissionResponse, String error) {
    view.showProgress(false, "");
    if (commissionResponse == null) {
      view.showMessage(error);
    } else if (commissionResponse.getResponseCode() == 100) {
      // Status 0 shows the stored lastTransaction, 1 and 3 show only a message, and 2, 4, 5 and 6
      // show a result without a transaction. Any other status does nothing beyond clearing
      // progress.
      int statusCode = commissionResponse.getStatusCode();
      switch (statusCode) {
        case 0:
          view.showBillResult(lastTransaction, commissionResponse.getResponseDescription());
          break;
        case 1:
          view.showMessage(commissionResponse.getResponseDescription());
          break;
        case 2:
          view.showBillResult(null, commissionResponse.getResponseDescription());
          break;
        case 3:
          view.showMessage(commissionResponse.getResponseDescription());
          break;
        case 4:
          view.showBillResult(null, commissionResponse.getResponseDescription());
          break;
        case 5:
          view.showBillResult(null, commissionResponse.getResponseDescription());
          break;
        case 6:
          view.showBillResult(null, commissionResponse.getResponseDescription());
          break;
      }
    } else {
      view.showError(commissionResponse.getResponseDescription());
    }
  }

  /**
   * Every branch except 105 clears progress. Null and unsuccessful results mark the shared
   * transaction complete with "0", "0", false and the error text.
   */
  @Override public void handleTransactionResult(TransactionResponse response, String error) {
    if (response == null) {
      view.showProgress(false, "");
      view.showMessage(error);
      ElectricityBillTransaction.getInstance()
          .complete("0", "0", false, error);
    } else if (response.getResponseCode() == 100) {
      view.showProgress(false, "");
      lastTransaction = response;
      view.showBillResult(response, "");
      ElectricityBillTransaction transaction = ElectricityBillTransaction.getInstance();
      // The transaction ID is stored under TransactionId in the attributes of the shared
      // ElectricityBillTransaction instance.
      transaction.putParam("TransactionId", response.getTransactionId(), transaction.attributes);
    } else if (response.getResponseCode() == 105) {
      // still pending: check the status again after a delay
      view.showProgress(true, "Verifying your transaction...");
      // new Handler() binds to the calling thread's Looper, so this must run on a thread that has
      // one. After 8000 ms VerifyTransactionTask runs with this presenter and the pending
      // response, and the progress shown above stays on until then.
      new Handler().postDelayed(
          new VerifyTransactionTask(this, response), 8000);
    } else {
      view.showProgress(false, "");
      view.showMessage(response.getResponseDescription());
      ElectricityBillTransaction.getInstance()
          .complete("0", "0", false, response.getResponseDescription());
    }
  }

  @Override public void sendEncryptedPayload(String payload) {
    view.showProgress(false, "");
    try {
      // The payload is encrypted, encoded and shown through showBillError with an "IME " prefix.
      // On any exception only a debug log is written, and the view gets nothing after the cleared
      // progress.
      String cipher = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(payload));
      view.showBillError("IME " + cipher);
    } catch (Exception ignore) {
      Log.d("ZENTRAEXCEPTION", "Encryption exception");
    }
  }

  @Override public void submitPaymentMessage(String customerId, String referenceID, String amount) {
    String refId = null;
    if (referenceID != null) {
      // Spaces become underscores so the reference stays one field in the space-separated message.
      // For example, "INV 42" becomes "INV_42", giving "PMNT NEA 123 INV_42 500" for customer 123
      // and amount 500. A null reference stays null.
      if (referenceID.contains(" ")) {
        refId = referenceID.replace(" ", "_");
      } else {
        refId = referenceID;
      }
    }
    view.showProgress(true, "Performing your transaction...");
    // PMNT NEA <customerId> <referenceId> <amount>
    String data = AppUtils.appendFourStringsToString(
        new StringBuilder().append("PMNT NEA ").append(customerId), " ", refId, " ", amount);
    String msisdn = ((SessionData) model).getMsisdn();
    String token = ((SessionData) model).getToken();
    ElectricitySession session = (ElectricitySession) model;
    JsonObject requestParams = new JsonObject();
    // The built message goes in MessageBody next to MSISDN. BillPaymentCallback gets the session,
    // the message and the params.
    AppUtils.addParamsAndGetService(requestParams, msisdn, "MSISDN", data, "MessageBody")
        .transaction(token, requestParams)
        .enqueue(new ApiCallback<>(new BillPaymentCallback(session, data, requestParams)));
  }

  /**
   * Its message carries a code string that fetchBill's onError compares with "401", "403", "404"
   * and "500". As an inner class, each instance needs an enclosing presenter.
   */
  public class BillStatusException extends Throwable {
    public BillStatusException(String message) {
      super(message);
    }
  }
}
