/*
 * Turns the results of account-related requests into calls on a ReportView: an account summary, a
 * loan transaction, a recent-transaction list, wallet details and an image upload. A ClientHolder
 * is built around this presenter and kept in repository. Each on… method takes a response and an
 * error string and picks the view method to call. Response code 100 marks success, other codes
 * pass the server's description on, and null or unreadable responses fall back to a fixed support
 * message.
 */
package app.presenter.payment;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BasePresenter;
import app.base.view.ReportView;
import app.contract.service.Summarizable;
import app.model.response2.MiniStatementResponse;
import app.model.response2.TransactionResponse;
import app.payment.wallet.WalletDetailResponse;
import app.model.upload.UploadImageResponse;
import relay.ClientHolder;

public class AccountInfoPresenter extends BasePresenter implements Summarizable {

  public ReportView view;
  public ClientHolder repository;

  public AccountInfoPresenter(ReportView view) {
    this.view = view;
    repository = new ClientHolder(this);
  }

  /**
   * Amount and ResponseDescription are required, since getString throws when they are missing; the
   * other fields fall back to opt defaults. A JSON or read failure is logged and reported to the
   * view with the generic support message.
   */
  @Override public void onAccountInfo(ResponseBody body, String error) {
    // Progress is cleared first, so every branch below, failure included, leaves the view idle.
    view.showProgress(false, "");
    if (body != null) {
      try {
        // body.string() reads the whole response and consumes it, so the body cannot be read a
        // second time.
        JSONObject jsonObject = new JSONObject(body.string());
        if (jsonObject.getInt("ResponseCode") == 100) {
          view.showReportRecord(jsonObject.getString("Amount"), jsonObject.optString("Status"),
              jsonObject.optString("InterestAmount"), jsonObject.getString("ResponseDescription"),
              jsonObject.optLong("TotalCreditPoints"), jsonObject.optString("MemberType"),
              jsonObject.optString("InterestDate"));
        } else {
          // On a non-100 code the description fills both the status and the description slots, the
          // interest is "0" and the credit points are -1.
          view.showReportRecord(null, jsonObject.getString("ResponseDescription"), "0",
              jsonObject.getString("ResponseDescription"), -1L, null, null);
        }
      } catch (JSONException | IOException e) {
        e.printStackTrace();
        view.showReportRecord(null,
            "Your request could not be processed. Please contact Zentra Wallet support if you are "
                + "getting this message frequently. Phone no: 555-0142",
            "0", "", -1L, null, null);
      }
    } else {
      view.showReportRecord(null,
          "Your request could not be processed. Please contact Zentra Wallet support if you are "
              + "getting this message frequently. Phone no: 555-0142",
          "0", "", -1L, null, null);
    }
  }

  @Override public void onLoanTransactionResult(TransactionResponse response, String error) {
    view.showProgress(false, "");
    if (response != null) {
      if (response.getResponseCode() == 100) {
        String message = response.getResponseDescription();
        // Only here does the view get a non-null first argument; the description is passed in both
        // slots.
        view.showReport(message, message);
      } else {
        view.showReport(null, response.getResponseDescription());
      }
    } else {
      view.showReport(null,
          "Your request could not be processed. Please contact Zentra Wallet support if you are "
              + "getting this message frequently. Phone no: 555-0142");
    }
  }

  /**
   * A null body or a parse exception is caught and reported to the view instead of a list.
   */
  @Override public void onRecentTransactions(ResponseBody body, String error) {
    List<MiniStatementResponse> list = new ArrayList<>();
    try {
      // The anonymous TypeToken subclass keeps the generic List<MiniStatementResponse> type at
      // runtime, which List.class alone could not express to Gson.
      Type type = new TypeToken<List<MiniStatementResponse>>() {
      }.getType();
      list = new Gson().fromJson(body.string(), type);
    } catch (Exception e) {
      e.printStackTrace();
      view.showProgress(false, "");
      view.showReport(null,
          "Your request could not be processed. Please contact Zentra Wallet support if you are "
              + "getting this message frequently. Phone no: 555-0142");
      return;
    }
    // Progress is cleared only after parsing, on both paths, so the view stays busy while the body
    // is read.
    view.showProgress(false, "");
    view.showList(list);
  }

  /**
   * Unlike the other handlers, this one does not change the progress state.
   */
  @Override public void onWalletDetails(WalletDetailResponse response, String error) {
    if (response != null) {
      if (response.getResponseCode() == 100) {
        view.showWalletDetail(response, error);
      } else {
        view.showWalletDetail(null, response.getResponseDescription());
      }
    } else {
      // With no response, the caller's error string is passed through unchanged.
      view.showWalletDetail(null, error);
    }
  }

  @Override public void onUploadResult(UploadImageResponse response, String error) {
    view.showProgress(false, "");
    // No response code is checked; any non-null response is passed on with an empty error.
    if (response == null) {
      view.showUploadResult(null, error);
    } else {
      view.showUploadResult(response, "");
    }
  }
}
