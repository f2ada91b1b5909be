/*
 * Runs the Reliant internet payment flow, from entering a user ID to the completion screen. A
 * valid user ID sent from the fab leads to a detail lookup; onBillDetailsFetched then posts the
 * bill and opens the bill details screen, or shows an error. showRechargeReview builds the review
 * list and a total from the amount, charge and cashback. onResult(Bundle) sends requestModel to
 * insertReliantInternet, and onTransactionReady sends the confirm request with the pin. Each
 * request is built from the presenter's dataSource and its reply goes to a response handler. The
 * fields rechargeAmount, charge, cashback, totalAmount and rewardValue carry values between these
 * steps, and showPaymentComplete reads them, saves a recent entry and shows the result.
 */
package com.velvivan.brividex.Features.internet.reliantInternet.view;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.ModulePayload;
import app.model.recent.PaymentRequestBase;
import app.brividex.core.data.DatabaseHelper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.analytics2.InternetEvent;
import app.model.charges.CashBackInfo;
import app.fendafen.tasks.BalanceResponseHandler;
import app.fendafen.tasks.ReportResponseHandler;
import app.fendafen.tasks.PaymentResponseHandler;
import app.reliant.internet.presenter.ReliantInternetPresenter;
import app.fendafen.service.FendafenCallback;
import app.fendafen.model.PaymentRequest;
import app.fendafen.model.response.ApiResponse;
import app.reliant.internet.ui.ReliantInternetObserver;
import app.reliant.internet.ui.ToolbarTitleUpdater;
import app.reliant.internet.ui.UserNameWatcher;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.ui.indicator.state.LiveDataViewModel;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import static app.brividex.helpers.TransactionConstants.AnalyticsKey.*;
import androidx.lifecycle.ViewModelProviders;

public class ReliantInternetFragment extends TransactionBaseFragment implements View.OnClickListener
    , FendafenCallback, AmountValidator.Listener, FavouriteManager.OptionListener
    , TransactionReviewFragmentV2.OnPinRequestListener,
    NewTransactionReviewFragment.ResultCallback {
  @BindView(R.id.input_user_name)
  public CustomMaterialInput inputUserName;

  @BindView(R.id.ln_favLayout)
  public LinearLayout favLayout;
  @BindView(R.id.fab)
  public CustomFloatingButton fab;

  @BindView(R.id.recentContainer)
  public LinearLayout recentContainer;

  /**
   * Created in onViewCreated. Code casts it to both ReliantInternetPresenter and BasePresenter, so it must be
   * both.
   */
  public FendafenCallback.Listener presenter;
  /**
   * Taken from requestModel in onTransactionReady. showRechargeReview parses it as a double, and
   * showPaymentComplete shows it.
   */
  public String rechargeAmount;
  public AmountValidator inputHelper;
  public RecentView recentView;

  /**
   * Read by onTransactionReady, onResult(Bundle) and showPaymentComplete but never assigned in
   * this class, so it must be set before any of them runs.
   */
  public PaymentRequest requestModel;
  public Context context;
  /**
   * charge and cashback are set only when the cost info has a non-empty value; otherwise they keep
   * their earlier value.
   */
  public String charge;
  public String cashback;

  /**
   * Set in showRechargeReview as amount plus charge minus cashback. showPaymentComplete shows it
   * as the paid amount.
   */
  public double totalAmount;
  /**
   * Stays empty unless the cost info has a positive reward point count.
   */
  public String rewardValue = "";
  @Override
  public void showProgress(boolean show, String message) {
    setProgressVisible(show, message);
  }

  @Override public void onInvalid() {
    fab.applyEnabledStyle(false);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Kept for showPaymentComplete, which reads the service name through it.
    this.context = context;
  }

  /**
   * Builds the review list from the cost info and opens the review screen. Worked example:
   * rechargeAmount "1000", charge "10" and cashback "5" give items for all three, and totalAmount
   * is 1000 + 10 - 5 = 1005. A null cashBackInfo shows the given error, or a default message when
   * error is null, and opens nothing.
   */
  public void showRechargeReview(CashBackInfo cashBackInfo, String error) {

    if (cashBackInfo == null) {
      showErrorScreen(error == null ? "Something went wrong" : error, null);
      return;
    }
    Bundle bundle = new Bundle();

    ArrayList<TransactionReviewInfoItemViewModel> items = new ArrayList<>();

    items.add(new TransactionReviewInfoItemViewModel("Recharge Amount",
        AppUtils.appendFormattedAmount(rechargeAmount, AppUtils.newStringBuilder("Rs ")), false, false));
    // rechargeAmount must hold a number here, because Double.parseDouble throws on null or
    // non-numeric text.
    totalAmount = Double.parseDouble(rechargeAmount);
    if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
      items.add(new TransactionReviewInfoItemViewModel("Charge", cashBackInfo.charge, false, false));
      totalAmount += Double.parseDouble(cashBackInfo.charge);
      charge = cashBackInfo.charge;
    }
    if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
      TransactionReviewInfoItemViewModel cashbackItem = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
      // The color resource id is carried in the item's index field.
      cashbackItem.index = R.color.cashback_color;
      items.add(cashbackItem);
      totalAmount -= Double.parseDouble(cashBackInfo.cashback);
      cashback = cashBackInfo.cashback;
    }
    // rewardPoint must be integer text, and only a positive value adds the reward keys to the
    // bundle.
    if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
      rewardValue = cashBackInfo.rewardPoint;
      bundle.putString(REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
      bundle.putString(REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
      bundle.putString(REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
    }

    bundle.putString(PROVIDER_NAME.toString(), getString(R.string.reliant_internet));
    bundle.putInt(PROVIDER_ICON.toString(), R.drawable.internet_reliant);
    bundle.putString(MODULE.toString(), TransactionConstants.AnalyticsValue.INTERNET_RELIANT.toString());
    bundle.putString(MODULE_ALTERNATIVE_NAME.toString(), "Internet");
    bundle.putBoolean(IS_URL_ICON.toString(), false);

    // The entered user ID goes into the bundle under the NUMBER key.
    AppUtils.putInputText(inputUserName, bundle, NUMBER.toString());
    bundle.putString(TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
    bundle.putString(TOTAL_AMOUNT_LABEL.toString(), getString(R.string.total_paying));
    listener.openTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction",
        "PAY", items), bundle, this);
    InternetEvent.getInstance().trackInternetVerified(true, "");

  }

  /**
   * A non-null response ends in the completion screen with its transaction id; otherwise the error
   * is shown.
   */
  public void handleRechargeResponse(TransactionResponse response, String error) {
    if (response != null) {
      showPaymentComplete(response.getTransactionId());
    } else {
      showErrorScreen(error, null);
    }
  }

  /**
   * Confirms the payment with the amount from requestModel and with the value from
   * consumePendingTitle, which is sent as Pin. Both are also stored on the presenter, as
   * reliantCode and transactionId. The reply goes to ReportResponseHandler with the presenter's
   * dataSource.
   */
  @Override public void onTransactionReady() {
    rechargeAmount = requestModel.getAmount();
    String pin = consumePendingTitle();
    ReliantInternetPresenter reliantPresenter = (ReliantInternetPresenter) this.presenter;
    reliantPresenter.reliantCode = rechargeAmount;
    reliantPresenter.transactionId = pin;
    ((ReliantInternetFragment) reliantPresenter.view).setProgressVisible(true, "Loading please wait");
    JsonObject params = new JsonObject();
    params.addProperty("MSISDN", reliantPresenter.dataSource.getMsisdn());
    params.addProperty("Pin", pin);
    AppUtils.addProperties(params, "RELIANT", "DestinationCode", "PMNT ", "Keyword");
    AppUtils.addProperties(params, rechargeAmount, "Amount", "RELIANT", "Product");
    // ReferenceId is always sent as an empty string.
    params.addProperty("ReferenceId", "");
    ApiClient.createService().getConfirmResponse(reliantPresenter.dataSource.getToken(), params)
        .enqueue(new ApiCallback<>(new ReportResponseHandler(reliantPresenter.dataSource)));
  }

  /**
   * Accepts any user ID of at least one character: an empty field sets the error and returns
   * false, while "a" passes and clears it.
   */
  public final boolean validateUserName() {

    if (AppUtils.getInputCharCount(inputUserName) < 1) {
      inputUserName.setError(getString(R.string.valid_username));
      return false;
    } else {
      inputUserName.setError(null);
      return true;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_reliant_internet, container, false);

    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // Views are bound here, not in onCreateView, so the bound fields are null until this runs.
    ButterKnife.bind(this, view);
    inputHelper = new AmountValidator(this, R.layout.fragment_reliant_internet);
    inputHelper.markPending(R.id.input_user_name);
    inputUserName.setHelperAndHint(getContext().getResources().getString(R.string.enter_user_id), getContext().getResources().getString(R.string.user_id));
    inputUserName.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);
    inputUserName.getEditText().addTextChangedListener(new UserNameWatcher(this, R.id.input_user_name));

    recentView = new RecentView(getContext(), null, favLayout);
    recentContainer.addView(recentView);
    // onResume, onPause and the request methods cast this presenter, so it has to exist before
    // they run.
    presenter = new ReliantInternetPresenter(this);
    // FavouriteManager is a shared singleton. This screen overwrites its module, options and
    // callback, and it configures the recent view only after they are set.
    FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_RELIANT;
    FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
    FavouriteManager.instance.callback = this;
    recentView.setConfiguration(FavouriteManager.instance);

    // getFragmentManager can return null when the fragment is not attached, so the back stack
    // listener is added only when a manager exists.
    FragmentManager manager = getFragmentManager();
    if (manager != null) {
      manager.addOnBackStackChangedListener(new ToolbarTitleUpdater(this));
    }
    // The activity is the lifecycle owner here, so the observer stays registered until the
    // activity is destroyed, and each run of onViewCreated adds another one.
    ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getActivity(), new ReliantInternetObserver(this));

  }

  @Override
  public void onPause() {
    // marks the lifecycle callback as completed
    super.onPause();
    ((BasePresenter) presenter).isDetached = false;
  }

  @Override
  public void onResume() {
    super.onResume();

    ((BasePresenter) presenter).resume();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The fab listener exists only between onStart and onStop, so taps outside that span do nothing.
    fab.setOnClickListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    fab.setOnClickListener(null);
  }

  @Override
  public void onClick(View v) {
    // Only the fab id is handled; clicks from any other view fall through.
    switch (v.getId()) {
      case R.id.fab:
        // The lookup sends the MSISDN and the typed username. Its result goes to
        // PaymentResponseHandler.
        if (validateUserName()) {
          String userName = AppUtils.getInputText(inputUserName);
          ReliantInternetPresenter reliantPresenter = (ReliantInternetPresenter) this.presenter;
          ((ReliantInternetFragment) reliantPresenter.view).setProgressVisible(true, "Loading please wait");
          JsonObject params = new JsonObject();
          params.addProperty("MSISDN", reliantPresenter.dataSource.getMsisdn());
          params.addProperty("UserName", userName);
          ApiClient.createService().reliantInternetDetail(reliantPresenter.dataSource.getToken(), params)
              .enqueue(new ApiCallback<>(new PaymentResponseHandler(reliantPresenter.dataSource)));

        }
        break;
    }
  }

  /**
   * On null, the failed start is tracked with the entered user ID and the current rechargeAmount,
   * and the error screen is shown.
   */
  public void onBillDetailsFetched(ApiResponse billDetails, String error) {
    if (billDetails == null) {
      // start from a fresh tracker instance
      InternetEvent.instance = null;
      InternetEvent.getInstance().trackInternetInitiated(AppUtils.getInputText(inputUserName), rechargeAmount, "RELIANT", false, "", InternetEvent.InternetProvider.RELIANT);
      showErrorScreen(error, null);
      return;
    }

    // The bill is posted before the bill details screen is added, and that screen reads
    // billDetails when its proceed button is clicked.
    postEvent(billDetails, "");
    addFragment(new ReliantInternetBillDetailsFragment(), getString(R.string.reliant_internet));

  }


  /**
   * A non-null response is treated as a completed payment and shows the completion screen; only
   * null shows the error.
   */
  public void handleBillFailure(CommissionResponse commissionResponse, String error) {
    if (commissionResponse != null) {
      showPaymentComplete(commissionResponse.getTransactionId());
    } else {
      showErrorScreen(error, null);
    }
  }

  /**
   * Tracks the cashback and fills the completion model from requestModel and the values saved by
   * showRechargeReview. It then stores a recent entry for this module in the database and shows
   * the completion screen.
   */
  public final void showPaymentComplete(String transactionId) {
    InternetEvent.getInstance().trackCashbackCompleted(cashback, null, true, "");

    GenericTransactionCompleteModel model =
        new GenericTransactionCompleteModel(R.drawable.internet_reliant, R.drawable.about_us_header, rechargeAmount.replace("Rs. ", "sadasd"),
            "Done", getString(R.string.deducted_from_ime_pay), "See Receipt",
            TransactionConstants.AnalyticsValue.INTERNET_RELIANT.name(), requestModel.getMobileNo(), null);
    model.cashback = cashback;
    model.serviceCharge = charge;
    model.rewardPoints = rewardValue;

    model.transactionId = transactionId;
    // The displayed amount is the total with charge added and cashback taken off, not the entered
    // amount.
    model.amount = String.valueOf(totalAmount);
    model.customerId = AppUtils.getInputText(inputUserName);

    model.customerName = requestModel.getCustomerName();
    model.serviceName = context.getString(R.string.reliant_internet);

    // This local context, from getContext, shadows the field used just above.
    Context context = getContext();
    Gson gson = new Gson();
    DatabaseHelper db = DatabaseHelper.getInstance(context);

    InternetPaymentRequest item = new InternetPaymentRequest();
    item.setAmount(requestModel.getAmount());
    // The customer name must be non-null, because trim is called on it without a check.
    item.setUsername(requestModel.getCustomerName().trim());
    // The entered user ID is saved both as customer ID and as extra1, and
    // onResult(PaymentRequestBase) restores it from customer ID.
    item.setCustomerID(inputUserName.getEditText().getText().toString().trim());
    item.setExtra1(inputUserName.getEditText().getText().toString().trim());
    item.setVolumeBased(false);
    ModulePayload payload = new ModulePayload();
    payload.setModuleName(TransactionConstants.Module.INTERNET_RELIANT.name());
    payload.setDateTime(System.currentTimeMillis());
    payload.setModuleJson(gson.toJson(item));
    db.insert(payload);
    listener.showGenericComplete(model, null);
  }

  @Override public void onResult(PaymentRequestBase paymentRequestBase) {
    // Entries saved by showPaymentComplete are InternetPaymentRequest, so the cast holds for them;
    // any other subtype would throw ClassCastException.
    InternetPaymentRequest data = (InternetPaymentRequest) paymentRequestBase;
    inputUserName.getEditText().setText(data.getCustomerID());
  }

  /**
   * Sends the whole requestModel, with the MSISDN set on it, as JSON to insertReliantInternet. The
   * reply goes to BalanceResponseHandler.
   */
  @Override
  public void onResult(Bundle bundle) {
    ReliantInternetPresenter reliantPresenter = (ReliantInternetPresenter) this.presenter;
    PaymentRequest request = this.requestModel;
    ((ReliantInternetFragment) reliantPresenter.view).setProgressVisible(true, "Loading please wait");
    // setMsisdn changes requestModel itself, since request is the same object.
    request.setMsisdn(reliantPresenter.dataSource.getMsisdn());
    JsonObject params = new Gson().toJsonTree(request).getAsJsonObject();
    ApiClient.createService().insertReliantInternet(reliantPresenter.dataSource.getToken(), params)
        .enqueue(new ApiCallback<>(new BalanceResponseHandler(reliantPresenter.dataSource)));
  }

  @Override
  public void showMessage(String error) {
    // The message is shown with the try_again text as the action prompt.
    String actionPrompt = getActivity().getResources().getString(R.string.try_again);
    listener.showDialogMessage(error, actionPrompt);
  }

  /**
   * Paired with onInvalid, so the fab's enabled style follows the validator's result.
   */
  @Override
  public void onAllValid() {
    fab.applyEnabledStyle(true);
  }

    // Errors are shown the same way as messages.
    @Override
    public void showError(String message) {
        showMessage(message);
    }
}
