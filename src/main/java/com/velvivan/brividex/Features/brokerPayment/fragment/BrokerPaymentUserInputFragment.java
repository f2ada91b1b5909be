/*
 * Runs a stock broker payment form with five inputs: broker, client id, full name, mobile number
 * and amount. Each input reports through a text watcher to an AmountValidator, whose onInvalid and
 * onAllValid callbacks switch the floating button's enabled style. The broker list comes from the
 * host bundle or from BrokerPaymentPresenter.loadBrokerList, arriving in showBrokerList, and the
 * chosen broker is held in selectedBroker, brokerCode and brokerName, which a recent entry can
 * also fill. Payment takes two requests: onTransactionReady posts a confirm request answered
 * through a ServiceChargePresenter, showServiceCharge turns charge, cashback and reward into a
 * review screen, and onResult(Bundle) posts the payment answered through a StatusPresenter. A
 * successful result reaches showSuccessScreen, which reads the values stored by showServiceCharge,
 * shows the completion screen and saves the entry to history.
 */
package com.velvivan.brividex.Features.brokerPayment.fragment;

import android.content.Context;
import android.content.Intent;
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

import com.velvivan.brividex.Features.brokerPayment.activity.BrokerPaymentActivity;
import com.velvivan.brividex.Features.brokerPayment.model.BrokerPaymentListDetails;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import com.google.gson.JsonObject;

import app.payment.broker.fragment.AvailableBrokersClickListener;
import app.payment.broker.fragment.BackStackChangeListener;
import app.payment.broker.fragment.SnackbarDismissListener;
import app.payment.broker.presenter.BrokerPaymentPresenter;
import app.payment.broker.presenter.PresenterHolder;
import app.payment.broker.presenter.ServiceChargePresenter;
import app.payment.broker.presenter.BrokerPaymentView;
import app.payment.broker.presenter.StatusPresenter;
import app.payment.broker.response.BrokerPaymentListResponse;
import app.model.charges.CashBackInfo;
import app.transaction.generic.GenericTransaction;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.CardPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;
import app.ui.recent.FavouriteManager;

import java.util.ArrayList;
import java.util.List;

public class BrokerPaymentUserInputFragment extends TransactionBaseFragment implements AmountValidator.Listener,
    BrokerPaymentView, FavouriteManager.OptionListener, NewTransactionReviewFragment.ResultCallback {

  public static final int INITIAL_STATE = 0;

  /**
   * Created in onViewCreated as a BrokerPaymentPresenter; onResume and onPause cast it to
   * BasePresenter and the payment methods to BrokerPaymentPresenter, so both casts rely on that
   * instance.
   */
  public BrokerPaymentView.ViewContract presenter;
  /**
   * serviceCharge, cashbackAmount and rewardPoints are cleared and refilled by each
   * showServiceCharge call and copied into the completion model by showSuccessScreen; each stays
   * null when the reply lacks that value.
   */
  public String serviceCharge;
  public String cashbackAmount;
  public String rewardPoints;
  @BindView(R.id.root_layout) public CoordinatorLayout rootLayout;
  @BindView(R.id.input_amount) public CustomMaterialInput inputAmount;
  @BindView(R.id.input_customer_id) public CustomMaterialInput inputCustomerId;
  @BindView(R.id.input_mobile_number) public CustomMaterialInput inputMobileNumber;
  @BindView(R.id.input_broker) public CustomMaterialInput inputBroker;
  @BindView(R.id.input_full_name) public CustomMaterialInput inputFullName;
  @BindView(R.id.group) public Group group;
  @BindView(R.id.recent_container) public LinearLayout recentContainer;
  @BindView(R.id.fav_layout) public LinearLayout favLayout;
  @BindView(R.id.fab) public CustomFloatingButton fab;

  public ModuleHistoryStore favouriteStore;
  public RecentView recentView;
  public Context context;
  /**
   * Filled from the host bundle in onViewCreated or from the response in showBrokerList;
   * findBrokerDetails loops over it, so it must be non-null before that call.
   */
  public List<BrokerPaymentListDetails> brokerDetailsList;
  /**
   * brokerCode and brokerName hold the chosen broker's app id and app name, the pair
   * findBrokerDetails matches on; they are set by applyBrokerDetails or a recent entry and saved
   * to history in showSuccessScreen.
   */
  public String brokerCode;
  public String brokerName;
  /**
   * Number of saved history entries for this module, read once in onViewCreated; zero lets the
   * form hand over to the broker list screen.
   */
  public int brokerCount = 0;
  public GenericSearchListFragment searchListFragment;
  /**
   * Amount text as returned by AppUtils.extractAmount in showServiceCharge, where it is parsed as
   * the base of totalAmount.
   */
  public String amount;
  public AmountValidator validator;
  /**
   * Registered in onViewCreated and removed again in onDestroyView.
   */
  private BackStackChangeListener backStackListener;

  /**
   * Amount plus service charge minus cashback, computed in showServiceCharge and shown as the
   * total in the review bundle and the completion model; for example 500 with charge 10 and
   * cashback 5 gives 505.0.
   */
  public Double totalAmount;

  @Override
  public void showProgress(boolean isVisible, String message) {
    setProgressVisible(isVisible, message);
  }

  @Override
  public void showBrokerList(BrokerPaymentListResponse response, String message) {
    // A null response means the list could not be loaded, and the message is shown in a bottom
    // sheet instead.
    if(response != null){
      brokerDetailsList = response.getResponseData();
      // A recent entry tapped before the list came is matched now.
      if (selectedBroker == null && brokerCode != null && brokerDetailsList != null) {
        selectedBroker = findBrokerDetails(brokerCode, brokerName);
        // The broker field is marked valid only when this late match succeeds, so an entry whose
        // broker is not in the list leaves the field invalid.
        validator.setValidity(R.id.input_broker, selectedBroker != null);
      }
    }
    else{
      // The bottom sheet reads its text from the "message" argument; its dismiss listener is set
      // after show and wraps this fragment.
      SnackbarBottomSheetFragment snackbar = new SnackbarBottomSheetFragment();
      Bundle bundle = new Bundle();
      bundle.putString("message", message);
      snackbar.setArguments(bundle);
      snackbar.show(getChildFragmentManager(), snackbar.getTag());
      snackbar.dismissListener = new SnackbarDismissListener(this);
    }

  }

  @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_broker_payment_user_input, container, false);
  }

  // Re-activates the presenter.
  @Override public void onResume() {
    super.onResume();
    ((BasePresenter) presenter).resume();
  }

  /**
   * Returns whatever fragment sits in the transaction container of this fragment's manager, or
   * null when the fragment is not attached to one.
   */
  public final Fragment getTransactionFragment() {
    if (getFragmentManager() != null) {
      return getFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);
    }
    return null;
  }

  // Marks the presenter inactive.
  @Override public void onPause() {
    super.onPause();
    ((BasePresenter) presenter).isDetached = false;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Undoes the registration from onViewCreated so the manager stops calling a listener built
    // around this fragment once its view is gone; clearing the field keeps a second call from
    // removing it again.
    if (getFragmentManager() != null && backStackListener != null) {
      getFragmentManager().removeOnBackStackChangedListener(backStackListener);
      backStackListener = null;
    }
  }

  @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
    // Binding must come first, because every later line in this method uses the bound views.
    ButterKnife.bind(this, view);
    presenter = new BrokerPaymentPresenter(this);
    favouriteStore = new ModuleHistoryStore(getActivity());
    // Only the size of the saved history is kept; it decides below whether the form opens the
    // broker list screen straight away.
    this.brokerCount = this.favouriteStore.loadHistory(TransactionConstants.Module.BROKER_PAYMENT).size();

    rootLayout.setOnClickListener(null);
    validator = new AmountValidator(this);

    // Each of the five ids is marked pending before its watcher is added, and these same five ids
    // are the only ones the watchers, showBrokerList and onResult report on.
    validator.markPending(R.id.input_broker);
    validator.markPending(R.id.input_customer_id);
    validator.markPending(R.id.input_full_name);
    validator.markPending(R.id.input_mobile_number);
    validator.markPending(R.id.input_amount);
    addValidationWatcher(inputBroker, R.id.input_broker);
    addValidationWatcher(inputCustomerId, R.id.input_customer_id);
    addValidationWatcher(inputFullName, R.id.input_full_name);
    addValidationWatcher(inputMobileNumber, R.id.input_mobile_number);
    addValidationWatcher(inputAmount, R.id.input_amount);

    recentView = new RecentView(getContext(),null, favLayout);
    recentContainer.addView(recentView);
    // FavouriteManager is a shared instance, so the module, options, title and callback set here
    // replace whatever an earlier screen set; this fragment becomes its callback.
    FavouriteManager.getInstance().module = TransactionConstants.Module.BROKER_PAYMENT;
    FavouriteManager favourite = FavouriteManager.instance;
    favourite.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_text;
    favourite.callback = this;
    recentView.setConfiguration(favourite);

    if (getFragmentManager() != null) {
      // The listener wraps this fragment and is removed in onDestroyView.
      backStackListener = new BackStackChangeListener(this);
      getFragmentManager().addOnBackStackChangedListener(backStackListener);
    }
    inputBroker.setHelperAndHint("Select stock broker for payment", "Stock broker");
    inputBroker.setArrowDrawableRight();
    // Tapping the broker field's edit text runs an AvailableBrokersClickListener built around this
    // fragment.
    inputBroker.getEditText().setOnClickListener(new AvailableBrokersClickListener(this));

    inputCustomerId.setHelperAndHint("Enter client id number", "Client ID");
    inputCustomerId.configureEditText(InputType.TYPE_CLASS_NUMBER, 0, EditorInfo.IME_ACTION_NEXT);

    inputFullName.setHelperAndHint("Enter client full name", "Client full name");
    inputFullName.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_NEXT);

    inputMobileNumber.setHelperAndHint("Enter mobile number", "Mobile number");
    inputMobileNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 10, EditorInfo.IME_ACTION_NEXT);
    // The "977-" prefix applied here is stripped again by isMobileNumberValid, onResult(Bundle)
    // and the history entry in showSuccessScreen before the number is used.
    inputMobileNumber.applyPrefixFrom(inputMobileNumber, "977-");
    inputAmount.setHelperAndHint("Enter payment amount", "Amount");
    inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
    // The "Rs. " prefix is likewise removed by isAmountValid, onTransactionReady, onResult(Bundle)
    // and the saved history entry.
    inputAmount.applyPrefixFrom(inputAmount, "Rs. ");

    // Without any saved history, jump straight to the list of available brokers
    if(brokerCount == 0 && getHostBundle() != null && getHostBundle().getBoolean("isAutoOpen", true)) {
      // isAutoOpen counts as true when the key is absent, so the hand-over happens unless the host
      // bundle sets it false; a null host bundle skips it and falls to the last branch. The new
      // activity gets fragmentId -1 and this layout as destinationId, the context comes from
      // onAttach, and the current activity is finished.
      Intent intent = new Intent(context, BrokerPaymentActivity.class);
      intent.putExtra("fragmentId", -1);
      intent.putExtra("destinationId", R.layout.fragment_broker_payment_user_input);
      intent.putExtra("fragmentTitle", "Available Brokers");
      context.startActivity(intent);
      getActivity().finish();
    }
    else if(getHostBundle() != null){
      // The form is filled only when the host bundle holds both the list and the chosen broker;
      // otherwise the list is fetched and arrives in showBrokerList.
      brokerDetailsList = getHostBundle().getParcelableArrayList("brokerPaymentListDetailsList");
      selectedBroker  = getHostBundle().getParcelable("brokerPaymentDetails");

      if(selectedBroker != null && brokerDetailsList != null){
        inputBroker.getEditText().setText(selectedBroker.getAppName());
        applyBrokerDetails(selectedBroker);
      }
      else {
        ((BrokerPaymentPresenter) presenter).loadBrokerList();
      }
    }
    else{
      ((BrokerPaymentPresenter) presenter).loadBrokerList();
    }

  }

  @Override public void onAttach(final Context context) {
    super.onAttach(context);
    // Kept for the minimum-amount warning in isAmountValid and the intent built in onViewCreated.
    this.context = context;
  }

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onTransactionReady() {
    // Requires selectedBroker to be set. The value from consumePendingTitle is sent as the Pin
    // parameter and also written to the presenter's pin, with the amount, merchant code and
    // product name, before the request is queued.
    String pendingTitle = consumePendingTitle();
    // The amount goes out without its prefix, so "Rs. 500" is sent as "500".
    String amountText = inputAmount.getEditText().getText().toString().replace("Rs. ", "");
    String merchantCode = selectedBroker.getMerchantCode();
    String productName = selectedBroker.getProductName();
    BrokerPaymentPresenter paymentPresenter = (BrokerPaymentPresenter) presenter;
    paymentPresenter.amount = amountText;
    paymentPresenter.merchantCode = merchantCode;
    paymentPresenter.productName = productName;
    paymentPresenter.pin = pendingTitle;
    paymentPresenter.view.showProgress(true, "Requesting...");
    JsonObject params = new JsonObject();
    params.addProperty("MSISDN", paymentPresenter.holder.getMsisdn());
    params.addProperty("Pin", pendingTitle);
    params.addProperty("DestinationCode", merchantCode);
    params.addProperty("Keyword", "PMNT");
    params.addProperty("Amount", amountText);
    params.addProperty("Product", productName);
    params.addProperty("ReferenceId", "");
    PresenterHolder repository = paymentPresenter.holder;
    // The reply is handed to a ServiceChargePresenter built on the same holder that supplies the
    // MSISDN and auth token.
    ApiClient.createService().getConfirmResponse(repository.getAuthToken(), params)
        .enqueue(new ApiCallback<>(new ServiceChargePresenter(repository)));
  }

  /**
   * Broker the payment goes to; set from the host bundle, showBrokerList or a recent entry, and
   * read without a null check by onTransactionReady, onResult(Bundle), showServiceCharge and
   * showSuccessScreen, so it must be set before any of them runs.
   */
  public BrokerPaymentListDetails selectedBroker;

  @Override public void onResult(final PaymentRequestBase card) {
    // The cast matches showSuccessScreen, which saves each history entry as a CardPaymentRequest:
    // card name and id carry the broker name and app id, and card number carries the client id.
    CardPaymentRequest cardPaymentRequest = (CardPaymentRequest) card;
    brokerName = cardPaymentRequest.getCardName();
    brokerCode =  cardPaymentRequest.getCardId();
    // findBrokerDetails iterates brokerDetailsList, so it is only called once the list is loaded.
    selectedBroker = brokerDetailsList != null ? findBrokerDetails(brokerCode, brokerName) : null;
    inputBroker.getEditText().setText(cardPaymentRequest.getCardName());
    inputCustomerId.getEditText().setText(cardPaymentRequest.getCardNumber());
    inputMobileNumber.getEditText().setText(cardPaymentRequest.getPhoneNumber());
    inputFullName.getEditText().setText(cardPaymentRequest.getFullName());
    inputAmount.getEditText().setText(cardPaymentRequest.getAmount());
    // These run after the setText calls above. They replace whatever validity the text watchers
    // just computed, so a refilled entry enables the button once its broker is known.
    validator.setValidity(R.id.input_broker, selectedBroker != null);
    validator.setValidity(R.id.input_customer_id, true);
    validator.setValidity(R.id.input_full_name, true);
    validator.setValidity(R.id.input_mobile_number, true);
    validator.setValidity(R.id.input_amount, true);
    // Hides the recent list and shows the form group, as applyBrokerDetails does.
    recentContainer.setVisibility(View.GONE);
    group.setVisibility(View.VISIBLE);
  }

  @Override public void onResult(final Bundle args) {
    // Sends the payment itself. The mobile number without "977-" is sent both as CustomerMobileNo
    // and RefId, the client id as Remarks and the full name as Particular; group and app fields
    // come from selectedBroker, which must be set.
    BrokerPaymentListDetails broker = selectedBroker;
    String customerId = inputCustomerId.getEditText().getText().toString();
    String mobileNumber = inputMobileNumber.getEditText().getText().toString().replace("977-", "");
    String fullName = inputFullName.getEditText().getText().toString();
    String amountText = inputAmount.getEditText().getText().toString().replace("Rs. ", "");
    BrokerPaymentPresenter paymentPresenter = (BrokerPaymentPresenter) presenter;
    paymentPresenter.view.showProgress(true, "Please wait...");
    JsonObject params = new JsonObject();
    params.addProperty("Msisdn", paymentPresenter.holder.getMsisdn());
    params.addProperty("CustomerMobileNo", mobileNumber);
    params.addProperty("GroupId", broker.getGroupId());
    params.addProperty("GroupName", broker.getGroupName());
    params.addProperty("AppId", broker.getAppId());
    params.addProperty("AppName", broker.getAppName());
    params.addProperty("Amount", amountText);
    params.addProperty("Particular", fullName);
    params.addProperty("RefId", mobileNumber);
    params.addProperty("Remarks", customerId);
    PresenterHolder repository = paymentPresenter.holder;
    // The reply is handed to a StatusPresenter built on the presenter's holder.
    ApiClient.createService().nchlAggregatorPayment(repository.getAuthToken(), params)
        .enqueue(new ApiCallback<>(new StatusPresenter(repository)));
  }

  /**
   * Returns the first broker whose app id matches brokerCode and whose app name matches
   * brokerName, both ignoring case, or null when none does; code "ab1" with name "Alpha" matches
   * an entry with id "AB1" and name "ALPHA". The parameters shadow the fields of the same name.
   */
  public final BrokerPaymentListDetails findBrokerDetails(String brokerCode, String brokerName){
      for(BrokerPaymentListDetails brokerPaymentListDetails : this.brokerDetailsList){
         if(brokerPaymentListDetails.getAppId().equalsIgnoreCase(brokerCode)
                 && brokerPaymentListDetails.getAppName().equalsIgnoreCase(brokerName))
         return brokerPaymentListDetails;
      }
  return null;
  }

  public final void addValidationWatcher(final CustomMaterialInput input, final int viewId) {
    // The check runs in onTextChanged, so it also fires when code calls setText on the field, as
    // applyBrokerDetails and onResult(PaymentRequestBase) do.
    input.getEditText().addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
      }

      @Override public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Each watcher knows its own view id and runs only the matching check, whose result the
        // validator stores under that id.
        switch (viewId) {
          case R.id.input_mobile_number:
            validator.setValidity(R.id.input_mobile_number, isMobileNumberValid());
            break;
          case R.id.input_customer_id:
              validator.setValidity(R.id.input_customer_id, isCustomerIdValid());
          break;
          case R.id.input_full_name:
            validator.setValidity(R.id.input_full_name, isFullNameValid());
          break;
          case R.id.input_amount:
            if (inputAmount != null && inputAmount.getEditText() != null) {
              validator.setValidity(R.id.input_amount, isAmountValid());
            }
            break;
          case R.id.input_broker:
            validator.setValidity(R.id.input_broker, isBrokerValid());
            break;
        }
      }

      @Override public void afterTextChanged(final Editable s) {
      }
    });
  }

  /**
   * Any non-empty text passes, without trimming; empty text shows the prompt as an error.
   */
  public final boolean isCustomerIdValid() {
    int length = inputCustomerId.getEditText().getText().toString().length();
    if (length < 1) {
      inputCustomerId.setError("Enter client id number");
      return false;
    }
    inputCustomerId.setError(null);
    return true;
  }

  public final boolean isFullNameValid() {
    // The trimmed name must be non-empty, contain a space and hold only letters and spaces; "Ann
    // Lee" passes, "Ann" fails for lacking a space and "Ann-Lee" fails the pattern. The pattern
    // runs on the untrimmed text, which only adds spaces it already accepts.
    int length = inputFullName.getEditText().getText().toString().trim().length();
    String  fullname = inputFullName.getEditText().getText().toString().trim();
    if (length < 1) {
      inputFullName.setError("Enter client full name");
      return false;
    }
    else if(!fullname.contains(" ") || !inputFullName.getEditText().getText().toString().matches("^[a-zA-Z ]+$")){
      inputFullName.setError("Enter client full name");
      return  false;
    }
    inputFullName.setError(null);
    return true;
  }

  public final boolean isBrokerValid() {
    // Only checks that the field holds text; whether that text matches a loaded broker is tracked
    // through selectedBroker in showBrokerList and onResult(PaymentRequestBase).
    int length = inputBroker.getEditText().getText().toString().length();
    if (length < 1) {
      inputBroker.setError("Select stock broker for payment");
      return false;
    }
    inputBroker.setError(null);
    return true;
  }
  public final boolean isMobileNumberValid() {
    // After stripping "977-" and trimming, anything but exactly ten characters returns false
    // without showing an error, so a partly typed number is not flagged; "977-12345" leaves
    // "12345", length 5, and fails silently. Only ten-character numbers reach the AppUtils check.
    String mobileNumber = inputMobileNumber.getEditText().getText().toString().replace("977-", "").trim();
    if (mobileNumber.length() > 0) {
      if (mobileNumber.length() == 10) {
        if (AppUtils.isValidMobileNumber(AppUtils.normalizeMobileNumber(mobileNumber))) {
          inputMobileNumber.setError(null);
          return true;
        } else {
          inputMobileNumber.setError("Enter valid mobile number");
          return false;
        }
      } else {
        inputMobileNumber.setError(null);
        return false;
      }
    } else {
      inputMobileNumber.setError(null);
      return false;
    }
  }

  public final boolean isAmountValid() {
    // Empty text after removing "Rs. " is an error; otherwise the number must parse and be at
    // least 100. "Rs. 150" gives 150.0 and passes, "Rs. 99" shows the minimum warning, and text
    // Double.valueOf cannot parse lands in the catch with the plain prompt.
    String rawAmount = inputAmount.getEditText().getText().toString().replace("Rs. ", "").trim();
    if (rawAmount.isEmpty()) {
      inputAmount.setError("Enter payment amount");
      return false;
    } else if (rawAmount.length() > 0) {
      try {
        Double amount = Double.valueOf(rawAmount);
        if (amount >= 100) {
          inputAmount.setError(null);
          return true;
        } else {
          inputAmount.setError(context.getString(R.string.amount_must_be_minimum_100_rs_warning));
          return false;
        }
      } catch (Exception e) {
        inputAmount.setError("Enter payment amount");
        return false;
      }

    } else {
      inputAmount.setError(null);
      return false;
    }
  }

  /**
   * The validator's two callbacks switch the floating button's enabled style off here and on in
   * onAllValid.
   */
  @Override public void onInvalid() {
    fab.applyEnabledStyle(false);
  }

  @Override public void onAllValid() {
    fab.applyEnabledStyle(true);
  }

  @Override public void showServiceCharge(final CashBackInfo response, String message) {
    // The amount is taken from the field through AppUtils.extractAmount and must parse as a double
    // a few lines below.
    amount = AppUtils.extractAmount(inputAmount.getEditText().getText().toString());
    if (response != null) {
      final Bundle bundle = new Bundle();
      final TransactionConstants.AnalyticsKey moduleKey = TransactionConstants.AnalyticsKey.MODULE;
      bundle.putString(moduleKey.toString(), TransactionConstants.AnalyticsValue.DMAT.toString());
      List<TransactionReviewInfoItemViewModel> items = new ArrayList<>();
      items.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amount, false, false));
      totalAmount = Double.parseDouble(amount);
      // Cleared on every call so values from an earlier review do not carry over; each is set
      // again only when this reply holds it.
      serviceCharge = cashbackAmount = rewardPoints = null;
      // Charge and cashback are each skipped when null or empty; the charge is added to the total
      // and the cashback subtracted, so amount 200 with charge "5" and no cashback gives 205.0.
      if (response.charge != null && !response.charge.equalsIgnoreCase("")) {
        final TransactionReviewInfoItemViewModel chargeInfo = new TransactionReviewInfoItemViewModel("Service Charge", response.charge, false, false);
        items.add(chargeInfo);
        totalAmount = totalAmount + Double.parseDouble(response.charge);
        serviceCharge = response.charge;
      }
      if (response.cashback != null && !response.cashback.equalsIgnoreCase("")) {
        final TransactionReviewInfoItemViewModel cashbackInfo = new TransactionReviewInfoItemViewModel("Cashback", response.cashback, false, true);
        cashbackInfo.index = R.color.cashback_color;
        items.add(cashbackInfo);
        totalAmount = totalAmount - Double.parseDouble(response.cashback);
        cashbackAmount = response.cashback;
      }
      // Reward data goes into the bundle only when the point count parses to more than zero; "0"
      // leaves rewardPoints null.
      if (response.rewardPoint != null && Integer.valueOf(response.rewardPoint) > 0) {
        rewardPoints = response.rewardPoint;
        bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), response.rewardCustomerGroup);
        bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), response.rewardMultiplier);
        bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), response.rewardPoint);
      }
      bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), inputBroker.getEditText().getText().toString());
      bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), selectedBroker.getLogo());
      bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);
      bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputCustomerId.getEditText().getText().toString().trim());
      bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
      // The MODULE key was first written with the DMAT value; this later put replaces it, so the
      // bundle carries BROKER_PAYMENT.
      bundle.putString(moduleKey.toString(), TransactionConstants.AnalyticsValue.BROKER_PAYMENT.toString());
      bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

      final TransactionReviewFragmentV2InfoViewModel model = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", items);
      // The review is opened with this fragment as its ResultCallback, after which
      // GenericTransaction records the verification and the cashback and reward attributes.
      this.listener.openNewTransactionReview(model, bundle, this);
      GenericTransaction.getInstance().verify(true, message);
      GenericTransaction transaction = GenericTransaction.getInstance();
      transaction.putParam("Cashback", transaction.parseAmount(cashbackAmount), transaction.attributes);
      transaction.putParam("RewardPoint", rewardPoints, transaction.attributes);
    } else {
      // A null reply shows an error screen, with a fallback text when no message was given, and
      // records a failed verification.
      showErrorScreen(message == null ? "Something went wrong" : message, null);
      GenericTransaction.getInstance().verify(false, message);
    }
  }

  @Override public void showPaymentResult(final TransactionResponse response, String message) {
    // showPaymentResult and showBalance are handled alike: a non-null reply goes to
    // showSuccessScreen with its transaction id, a null one to an error screen and a failure
    // record.
    if (response != null) {
      showSuccessScreen(response.getTransactionId());
    } else {
      showErrorScreen(message, null);
      GenericTransaction.getInstance().fail(message);
    }
  }

  public final void showSuccessScreen(final String transactionId) {
    // Records success and the transaction id as attributes, then builds the completion screen from
    // the form fields and from the charge, cashback, reward and total stored by showServiceCharge;
    // selectedBroker supplies the logo and must be set.
    GenericTransaction transaction = GenericTransaction.getInstance();
    transaction.putParam("IsSuccessful", Boolean.TRUE, transaction.attributes);
    transaction.putParam("TransactionId", transactionId, transaction.attributes);
    transaction.sendEvent("Transaction Completed", transaction.attributes);
    GenericTransactionCompleteModel model = new GenericTransactionCompleteModel(R.drawable.topup_ncell, R.drawable.about_us_header, inputAmount.getEditText().getText().toString(), "Done", "Paid for " + brokerName, "See Receipt", TransactionConstants.AnalyticsValue.BROKER_PAYMENT.name(), "", null);
    model.cashbackAmount = cashbackAmount;
    model.reward = rewardPoints;
    model.transactionId = transactionId;
    model.charge = serviceCharge;
    model.service = brokerName;
    model.totalPrice = String.valueOf(totalAmount);
    model.iconUrl = selectedBroker.getLogo();
    model.senderName = inputFullName.getEditText().getText().toString();
    model.senderPhone = inputMobileNumber.getEditText().getText().toString();
    model.senderAddress = inputCustomerId.getEditText().getText().toString();

    // The history entry fills the same CardPaymentRequest fields that onResult(PaymentRequestBase)
    // reads back, with the "977-" and "Rs. " prefixes stripped, unlike senderPhone above, which
    // keeps the prefix.
    CardPaymentRequest cardPaymentRequest = new CardPaymentRequest();
    cardPaymentRequest.setFullName(inputFullName.getEditText().getText().toString());
    cardPaymentRequest.setCardId(brokerCode);
    cardPaymentRequest.setPhoneNumber(inputMobileNumber.getEditText().getText().toString().replace("977-",""));
    cardPaymentRequest.setCardName(brokerName);
    cardPaymentRequest.setLogo(selectedBroker.getLogo());
    cardPaymentRequest.setCardNumber(inputCustomerId.getEditText().getText().toString());
    cardPaymentRequest.setAmount(inputAmount.getEditText().getText().toString().replace("Rs. ", ""));
    favouriteStore.saveHistory(TransactionConstants.Module.BROKER_PAYMENT, cardPaymentRequest);
    this.listener.showGenericComplete(model, null);
  }


  @Override public void showBalance(final CommissionResponse response, final String errorMessage) {
    if (response != null) {
      showSuccessScreen(response.getTransactionId());
    } else {
      showErrorScreen(errorMessage, null);
      GenericTransaction.getInstance().fail(errorMessage);
    }
  }

  @Override public void showMessage(final String message) {
    showErrorScreen(message, null);
  }

  /**
   * Fills the broker field and stores the app name and app id as brokerName and brokerCode, the
   * pair findBrokerDetails matches on; selectedBroker is left to the caller, and the recent list
   * gives way to the form group.
   */
  public final void applyBrokerDetails(BrokerPaymentListDetails brokerPaymentListDetails){
    inputBroker.getEditText().setText(brokerPaymentListDetails.getAppName());
    brokerName = brokerPaymentListDetails.getAppName();
    brokerCode = brokerPaymentListDetails.getAppId();
    recentContainer.setVisibility(View.GONE);
    group.setVisibility(View.VISIBLE);
  }

  /**
   * Goes through showMessage to the same error screen.
   */
  @Override public void showError(final String message) {
    showMessage(message);
  }
}
