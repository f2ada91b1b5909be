/*
 * Collects an EPS payment's applicant name, passport number, mobile number and amount, validates
 * each field, and sends the payment through two network calls. On start it requests the exchange
 * rate, and showExchangeRate fills the amount field and stores totalAmount, which the review
 * screen and both requests reuse. The submit button runs the four validators in order and opens
 * the completion screen only if all of them pass. onResult records the payment request and
 * onTransactionReady sends the confirm request. Both calls use the EpsPaymentResponseHandler
 * presenter created in onViewCreated, whose listener supplies the MSISDN and token.
 */
package com.velvivan.brividex.Views.Fragments.eps;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.ErrorResponseCallback;
import app.payment.callbacks.StatusCallback;
import app.payment.callbacks.ServiceOwner;
import app.payment.callbacks.EpsBankAccountCallback;
import app.base.BasePresenter;
import app.base.view.GiveMoneyView;
import app.presenter.payment.EpsPaymentResponseHandler;
import app.contract.service.Trackable;
import app.model.charges.CashBackInfo;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import app.ui.base.TransactionBaseFragment;
import app.wallet.core.ui.base.eps.AmountWatcher;
import app.eps.contacts.ContactPickTouchListener;
import app.wallet.core.ui.base.eps.MobileNumberWatcher;
import app.wallet.core.ui.base.eps.PassportNumberWatcher;
import app.wallet.core.ui.base.eps.UserNameWatcher;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EPSPaymentFragment extends TransactionBaseFragment implements GiveMoneyView
    , TransactionReviewFragmentV2.OnPinRequestListener
    , View.OnClickListener
    , AmountValidator.Listener {

  @BindView(R.id.et_eps_username)        public EditText etUserName;
  @BindView(R.id.et_eps_passportnumber)  public EditText etPassportNumber;
  @BindView(R.id.et_eps_mobileno)        public EditText etMobileNo;
  @BindView(R.id.et_eps_amount)          public EditText etAmount;
  @BindView(R.id.tv_eps_error_username)  public TextView tvErrorUsername;
  @BindView(R.id.tv_eps_error_passport)  public TextView tvErrorPassport;
  @BindView(R.id.tv_eps_error_mobileno)  public TextView tvErrorMobileNo;
  @BindView(R.id.tv_eps_error_amount)    public TextView tvErrorAmount;
  @BindView(R.id.tv_exchangeRate)        public TextView tvExchangeRate;
  @BindView(R.id.tv_date)                public TextView tvData;
  @BindView(R.id.submitEPSData)          public Button btnSubmitEPS;


  /**
   * Always an EpsPaymentResponseHandler once onViewCreated has run, so the casts to
   * EpsPaymentResponseHandler and BasePresenter elsewhere in this class depend on that assignment.
   */
  public GiveMoneyView.Presenter presenter;
  public AmountValidator inputErrorHelper;
  /**
   * totalAmount stays null until showExchangeRate parses a reply, and both requests and the review
   * screen read it as is; mobileNumber is only written by onTransactionReady.
   */
  public String mobileNumber, totalAmount ;



  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_eps_payment, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // ADJUST_RESIZE shrinks the window when the keyboard opens, so the lower fields and the submit
    // button stay reachable.
    getActivity().getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    ButterKnife.bind(this,view);


    SharedPreferences preferences = BRIVIDEXApplication.sharedPreferences;

    // The presenter must exist before onStart, which reads its listener to build the exchange-rate
    // request.
    this.presenter = new EpsPaymentResponseHandler(this);
    inputErrorHelper = new AmountValidator(this);
    btnSubmitEPS.setOnClickListener(this);

  }

  @Override
  public void onStart() {
    super.onStart();
    // The three text fields start as pending in the validator until their validate method records
    // a result; the amount field is never registered with it.
    inputErrorHelper.markPending(R.id.et_eps_username);
    inputErrorHelper.markPending(R.id.et_eps_passportnumber);
    inputErrorHelper.markPending(R.id.et_eps_mobileno);
    etUserName.addTextChangedListener(new UserNameWatcher(this));
    etPassportNumber.addTextChangedListener(new PassportNumberWatcher(this));
    etMobileNo.addTextChangedListener(new MobileNumberWatcher(this));
    etAmount.addTextChangedListener(new AmountWatcher(this));
    etMobileNo.setOnTouchListener(
        new ContactPickTouchListener(this));

    // Request the current exchange rate for the logged-in number
    ServiceOwner repository = (ServiceOwner) ((EpsPaymentResponseHandler) presenter).listener;
    // The presenter's listener is cast to ServiceOwner to supply the MSISDN and token, so whatever
    // backs that listener must implement ServiceOwner.
    JsonObject request = new JsonObject();
    request.addProperty("msisdn", repository.getMsisdn());
    new ApiClient().createServiceFor(TransactionConstants.ApiUrl.EPS_BASEURL)
        .getExchangeRate(repository.getToken(), request)
        .enqueue(new ApiCallback<>(new ErrorResponseCallback(repository)));
  }

  @Override
  public void onResume() {
    // Pairs with onPause, so the presenter takes its replies at once only while the fragment is
    // resumed (as the other payment screens pair them).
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
    // Clears the presenter's pending tasks when the view goes away, so no queued work is left tied
    // to this fragment's views.
    super.onDestroyView();
    ((BasePresenter) this.presenter).disposables.clearTasks();
  }


  /**
   * Passport number must have exactly 8 characters
   */
  public final boolean validatePassportNo() {
    // Only an exact length of 8 passes; the empty check is covered by the length test, since an
    // empty field has length 0.
    if (etPassportNumber.getText().toString().isEmpty() || etPassportNumber.getText().toString().length() != 8) {
      inputErrorHelper.setValidity(R.id.et_eps_passportnumber, false);

      tvErrorPassport.setVisibility(View.VISIBLE);
      tvErrorPassport.setText(R.string.eps_invalid_passportno);

      return false;
    } else {
      // Closes the keyboard only when the passport number becomes valid.
      hideKeyboard();
      inputErrorHelper.setValidity(R.id.et_eps_passportnumber, true);

      tvErrorPassport.setVisibility(View.GONE);
      return true;
    }
  }

  /**
   * Name needs at least two words, the first and the last of at least two characters
   */
  public final boolean validateUserName() {
    // Splits the trimmed text on single spaces, so "Ram  Kumar" gives ["Ram", "", "Kumar"]; middle
    // tokens, even empty ones, are never checked.
    String[] textArray = etUserName.getText().toString().trim().split(" ");

    // split never returns null, so this reduces to the first word being at least 2 characters;
    // empty input gives [""], whose length 0 fails.
    boolean isValidName = !(textArray != null
        && textArray.length > 0
        && textArray[0].length() < 2);

    // With two or more words, the last must also have 2 or more characters: "Ram K" fails here,
    // while "Ram Kumar" passes.
    if (textArray != null
        && textArray.length > 1
        && textArray[textArray.length - 1].length() < 2)
      isValidName = false;

    if (etUserName.getText().toString().isEmpty()
        || etUserName.getText().toString().length() < 3
        || textArray.length < 2
        || !isValidName) {

      inputErrorHelper.setValidity(R.id.et_eps_username, false);

      tvErrorUsername.setVisibility(View.VISIBLE);
      tvErrorUsername.setText(R.string.eps_invalid_username);
      return false;
    } else {
      inputErrorHelper.setValidity(R.id.et_eps_username, true);
      tvErrorUsername.setVisibility(View.GONE);
      return true;
    }
  }


  public final boolean validateMobileNo() {
    // EditText.length() is the text length, so exactly 10 characters are required.
    if (etMobileNo.getText().toString().isEmpty() || etMobileNo.length() != 10) {
      inputErrorHelper.setValidity(R.id.et_eps_mobileno, false);
      tvErrorMobileNo.setVisibility(View.VISIBLE);
      tvErrorMobileNo.setText(R.string.eps_invalid_mobilenumber);
      return false;
    } else {
      inputErrorHelper.setValidity(R.id.et_eps_mobileno, true);
      tvErrorMobileNo.setVisibility(View.GONE);
      return true;
    }
  }

  public final boolean validateAmount() {
    // Only checks that the field is not empty; the field usually holds text such as "Rs 5000
    // (1.6)" written by showExchangeRate.
    if (etAmount.getText().toString().isEmpty()) {
      tvErrorAmount.setVisibility(View.VISIBLE);
      tvErrorAmount.setText(R.string.emi_invalid_amount);
      return false;
    } else {
      tvErrorAmount.setVisibility(View.GONE);
      return true;
    }
  }

  @Override
  public void showMessage(String message) {
    // Messages with the "ExchangeRate:" prefix have it removed and are shown with code 4, e.g.
    // "ExchangeRate:Rate unavailable" becomes "Rate unavailable"; any other message, null
    // included, is shown as a status with a "Try Again" button.
    if (message != null && message.startsWith("ExchangeRate:")){
      String alertMessage = message.replace("ExchangeRate:", "");
      listener.showMessageWithCode(alertMessage, 4);
    }else
      listener.showStatus(message, "Try Again");
  }

  @Override
  public void showProgress(boolean show, String message) {
    setProgressVisible(show,message);
  }

  @Override
  public void showError(String message) {
    showMessage(message);
  }

  // The give-money results below come only from GiveMoneyPresenter; this screen's handler,
  // EpsPaymentResponseHandler, reports through the methods above, so they do nothing here.
  @Override
  public void showGiveMoneyInfo(String message) {
  }

  @Override
  public void showGiveMoneyCashBack(CashBackInfo info, String message) {
  }

  @Override
  public void showGiveMoneyResult(String title, String error) {
  }

  @Override
  public void showGiveMoneyOptions(List<GenericRecyclerViewModel> list) {
  }

  /**
   * Builds the review rows in a fixed order: name, passport, mobile and total, then optional
   * charge and cashback rows.
   */
  public void showReviewScreen(String cashbackAmount, String chargeAmount) {
    setProgressVisible(false, "");

    ArrayList<TransactionReviewInfoItemViewModel> list = new ArrayList<>();
    TransactionReviewInfoItemViewModel charge, name;
    TransactionReviewInfoItemViewModel cashBackAmt, passport, totalAmt;
    name = new TransactionReviewInfoItemViewModel("Applicant Name",etUserName.getText().toString(),false,false);
    passport = new TransactionReviewInfoItemViewModel("Passport Number",etPassportNumber.getText().toString(),false,false);
    cashBackAmt = new TransactionReviewInfoItemViewModel("Mobile Number",etMobileNo.getText().toString(),false,false);
    // Total comes from totalAmount, so it reads "Rs null" if no exchange rate was parsed.
    totalAmt = new TransactionReviewInfoItemViewModel("Total Amount","Rs "+totalAmount,false,true);

    list.add(name);
    list.add(passport);
    list.add(cashBackAmt);
    list.add(totalAmt);

    // Empty strings mean "absent": cashback alone adds one row, charge alone adds one, both add
    // charge then cashback, and neither adds nothing.
    if (!cashbackAmount.isEmpty() && chargeAmount.isEmpty()) {
      // cashBackAmt is reused here, but the mobile-number row already added to the list keeps its
      // own object.
      cashBackAmt = new TransactionReviewInfoItemViewModel("Cashback Amount", cashbackAmount, true, true);
      cashBackAmt.index = R.color.cashback_color;
      list.add(cashBackAmt);
    } else if (!chargeAmount.isEmpty() && cashbackAmount.isEmpty()) {
      charge = new TransactionReviewInfoItemViewModel("Charge Amount", chargeAmount, true, true);
      charge.index = R.color.colorPrimary;
      list.add(charge);
    } else if(!chargeAmount.isEmpty() && !cashbackAmount.isEmpty()){
      charge = new TransactionReviewInfoItemViewModel("Charge Amount", chargeAmount, true, true);
      charge.index = R.color.colorPrimary;
      list.add(charge);
      cashBackAmt = new TransactionReviewInfoItemViewModel("Cashback Amount", cashbackAmount, true, true);
      cashBackAmt.index = R.color.cashback_color;
      list.add(cashBackAmt);
    }

    TransactionReviewFragmentV2InfoViewModel viewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm", list);

    listener.openTransactionReview(viewModel, null, this);
  }

  /**
   * Hides the progress, returns to the root screen, then shows the result with a button to perform
   * another transaction.
   */
  public void showSuccess(String message) {
    setProgressVisible(false, "");
    popToRoot();
    String buttonText = getActivity().getResources().getString(R.string.perform_another_transaction);
    listener.showDialogMessage(message, buttonText);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId())
    {
      case R.id.submitEPSData:
      {
        // Stops at the first invalid field
        if (validateUserName() && validatePassportNo() && validateMobileNo() && validateAmount())
          listener.openCompletionScreen(null);

      }
    }

  }

  /**
   * Handles a picked contact by reducing its number to 10 local digits, accepting extra leading
   * digits only if they form the 977 country code.
   */
  public class ContactPickResultHandler implements TransactionBaseFragment.ActivityResultListener {

    @Override
    public void onResult(Intent data, Bundle savedInstanceState) {
      try {
        Uri uri = data.getData();
        String mobileNumber;
        Cursor cursor = getActivity().getContentResolver().query(uri,null,null,null,null);
        cursor.moveToFirst();
        int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
        int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

        String name = cursor.getString(nameIndex);
        String phonenumber = cursor.getString(phoneIndex);

        // Removes everything except digits and dots, e.g. "+977-981-2345678" becomes
        // "9779812345678".
        phonenumber = phonenumber.replaceAll("[^\\d.]", "");
        phonenumber = stripLeadingZeros(phonenumber);

        // Reversing puts the last 10 digits first, so substring(0,10) always takes the local part
        // and the rest is the prefix.
        String reverse = new StringBuilder(phonenumber).reverse().toString();

        // Anything beyond the last 10 digits must be the 977 country code
        if (reverse.length() > 10) {
          // For "9779812345678" the reversed tail is "779", which is reversed back to "977" and
          // accepted; "919812345678" gives "91" and is rejected.
          String countryCodeCandidate = reverse.substring(10,reverse.length());
          countryCodeCandidate = stripLeadingZeros(countryCodeCandidate);

          countryCodeCandidate = new StringBuilder(countryCodeCandidate).reverse().toString();

          if (!countryCodeCandidate.equalsIgnoreCase("977")) {
            AppUtils.showMessage(getContext(), getResources().getString(R.string.invalid_mobile_no));
            return;
          } else {
            System.out.println("Country Code == " + countryCodeCandidate);
          }
        }

        // A number with fewer than 10 digits throws StringIndexOutOfBoundsException here, which
        // the catch below handles.
        mobileNumber = reverse.substring(0,10);

        mobileNumber = new StringBuilder(mobileNumber).reverse().toString();

        if (etMobileNo != null)
          etMobileNo.setText(mobileNumber);
      } catch (Exception e) {
        // Only the too-short case clears the field and sets the error text; any other exception is
        // caught with no effect on the screen.
        if (e instanceof StringIndexOutOfBoundsException) {
          etMobileNo.setText("");
          tvErrorMobileNo.setText(getString(R.string.invalid_mobile_no));
        }
      }
    }

  }

  /**
   * Returns the text from the first non-zero character: "00977" becomes "977", and a string that
   * is empty or all zeros becomes "".
   */
  public static String stripLeadingZeros(final String phonenumber) {
    for (int i = 0; i < phonenumber.length(); i++) {
      final char c = phonenumber.charAt(i);
      if (c != '0') {
        return phonenumber.substring(i);
      }
    }
    return "";
  }

  /**
   * A null reply changes nothing; getString throws on a missing key, so a reply without
   * TotalAmount leaves totalAmount unchanged and the fields are not updated.
   */
  public void showExchangeRate(String res) {
    JSONObject jsonObject = null;
    String ExchangeRate = "";
    String RateDetail = "";
    String EffectiveDate = "";
    if (res != null){
      try {
        jsonObject = new JSONObject(res);
        ExchangeRate = jsonObject.getString("EPSRate");
        RateDetail = jsonObject.getString("EPSRateDetail");
        EffectiveDate = jsonObject.getString("EffectiveDate");
        totalAmount = jsonObject.getString("TotalAmount");

        // Shows the total and rate together, e.g. TotalAmount "5000" and EPSRate "1.6" give "Rs
        // 5000 (1.6)".
        etAmount.setText("Rs "+totalAmount+" "+"("+ExchangeRate+")");
        tvExchangeRate.setText(RateDetail);
        tvData.setText(EffectiveDate);
      } catch (JSONException e) {
        e.printStackTrace();
      }


    }
  }

  @Override
  public void onTransactionReady() {
    // The value from consumePendingTitle is kept in mobileNumber and sent under the "Pin" key.
    String mobileNo = consumePendingTitle();
    this.mobileNumber = mobileNo;
    GiveMoneyView.Presenter presenter = this.presenter;
    String amount = totalAmount;
    EpsPaymentResponseHandler handler = (EpsPaymentResponseHandler) presenter;
    ((EPSPaymentFragment) handler.view).setProgressVisible(true, "Loading please wait...");
    JsonObject request = new JsonObject();
    request.addProperty("MSISDN", ((SessionData) handler.listener).getMsisdn());
    request.addProperty("Pin", mobileNo);
    // DestinationCode and Keyword are fixed for this payment type, and Product and ReferenceId are
    // sent as empty strings.
    request.addProperty("DestinationCode", "GIBLNP");
    request.addProperty("Keyword", "EPSP");
    request.addProperty("Amount", amount);
    request.addProperty("Product", "");
    request.addProperty("ReferenceId", "");
    Trackable.TrackableListener dataSource = handler.listener;
    String token = ((SessionData) dataSource).getToken();
    ServiceOwner repository = (ServiceOwner) dataSource;
    // Payment goes through ApiClient.createService(), while the rate and validation calls use the EPS
    // base URL service.
    ApiClient.createService().getConfirmResponse(token, request)
        .enqueue(new ApiCallback<>(new StatusCallback(repository)));
  }

  @Override
  public void onResult(Bundle savedInstanceState) {
    GiveMoneyView.Presenter presenter = this.presenter;
    // All three fields are trimmed before sending, and the amount is totalAmount rather than the
    // amount field's text.
    String mobileNo = etMobileNo.getText().toString().trim();
    String fullName = etUserName.getText().toString().trim();
    String passportNumber = etPassportNumber.getText().toString().trim();
    String amount = totalAmount;
    EpsPaymentResponseHandler handler = (EpsPaymentResponseHandler) presenter;
    ((EPSPaymentFragment) handler.view).setProgressVisible(true, "Loading please wait...");
    JsonObject request = new JsonObject();
    request.addProperty("Msisdn", ((SessionData) handler.listener).getMsisdn());
    request.addProperty("CustomerMobileNumber", mobileNo);
    // Spaces become underscores, e.g. "Ram Kumar" is sent as "Ram_Kumar".
    request.addProperty("Fullname", fullName.replaceAll(" ", "_"));
    request.addProperty("PassportNo", passportNumber);
    request.addProperty("Amount", amount);
    request.addProperty("MerchantCode", "EPSP");
    ServiceOwner repository = (ServiceOwner) handler.listener;
    // Uses the EPS base URL service, the same one as the exchange-rate request in onStart.
    new ApiClient().createServiceFor(TransactionConstants.ApiUrl.EPS_BASEURL)
        .recordEPSPaymentRequest(repository.getToken(), request)
        .enqueue(new ApiCallback<>(new EpsBankAccountCallback(repository)));
  }

  @Override
  public void onAllValid() {

  }

  @Override
  public void onInvalid() {

  }
}
