/*
 * Runs one water bill payment for a chosen counter and consumer ID. On creation it requests the
 * counter list, wires validation and the saved-recipient list, and observes payment state. The
 * proceed button validates both fields and asks for bill details, which onBillDetailsFetched turns
 * into a details screen. onResult(Bundle) then posts the stored consumerInfo,
 * showTransactionReview builds the review, onTransactionReady sends the payment with the PIN, and
 * onPaymentResult shows completion and saves history. Fields such as branchId, counterName,
 * amount, consumerInfo and the computed totals are shared between these steps, so each must be set
 * before the step that reads it.
 */
package com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.water.nepalMimevelSanstha.model.billDetails.NepalMimevelBillDetailsResponse;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import com.google.gson.JsonObject;
import app.model.response2.TransactionResponse;
import app.model.recent.NeaPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.model.charges.CashBackInfo;
import app.payment.water.WaterPaymentStore;
import app.wallet.client.features.water.utility.payment.callbacks.BranchListCallback;
import app.wallet.client.features.water.utility.payment.callbacks.BillDetailsCallback;
import app.wallet.client.features.water.utility.payment.callbacks.ServiceChargeCallback;
import app.presenter.callbacks.PresenterHolder;
import app.wallet.client.features.water.utility.payment.callbacks.PaymentCallback;
import f.q.a.c.p0.a.b.contract.PaymentView;
import f.q.a.c.p0.a.b.presenter.WaterPaymentPresenter;
import app.response.branch.BranchInfo;
import app.response.branch.BranchListResponse;
import app.response.consumer.ConsumerInfo;
import f.q.a.c.p0.a.c.listener.BranchTouchListener;
import f.q.a.c.p0.a.c.listener.InputFieldTextWatcher;
import f.q.a.c.p0.a.c.listener.PaymentStateObserver;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants.Module;

import java.util.ArrayList;
import java.util.List;

import static app.brividex.helpers.TransactionConstants.AnalyticsKey.IS_URL_ICON;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.MODULE;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.NUMBER;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.PROVIDER_ICON;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.PROVIDER_NAME;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.REWARD_VALUE;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.TOTAL_AMOUNT;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL;
import static app.brividex.helpers.TransactionConstants.AnalyticsValue.NEPAL_MIMEVEL_SANSTHA;
import androidx.lifecycle.ViewModelProviders;

/**
 * Screen where the user picks a counter and enters a consumer ID, and which then carries the bill
 * through review and payment.
 */
public class NepalMimevelSansthaUserInputFragment extends TransactionBaseFragment
    implements PaymentView, NewTransactionReviewFragment.ResultCallback, FavouriteManager.OptionListener, AmountValidator.Listener {

  /**
   * Counter field; touches on its text are handed to BranchTouchListener instead of typing.
   */
  @BindView(R.id.input_branch)
  public CustomMaterialInput inputBranch;
  @BindView(R.id.input_customerid)
  public CustomMaterialInput inputCustomerid;
  @BindView(R.id.fab)
  public CustomFloatingButton proceedBtn;
  @BindView(R.id.ln_favLayout)
  public LinearLayout favLayout;
  @BindView(R.id.recentContainer)
  public LinearLayout recentContainer;

  /**
   * Created in onCreateView; its holder supplies the MSISDN and auth token for every request here.
   */
  public WaterPaymentPresenter presenter;
  public AmountValidator amountValidator;
  public RecentView recentView;

  public GenericSearchListFragment searchFragment;
  public ModuleHistoryStore favouriteStore;
  public List<BranchInfo> itemList;
  public ConsumerInfo consumerInfo;

  //state
  public ArrayList<GenericSearchModel> branchSearchResults = new ArrayList<>();
  /**
   * Search lists kept as fragment state; nothing in this class fills them.
   */
  public ArrayList<GenericSearchModel> consumerSearchResults = new ArrayList<>();

  /**
   * Starts empty and is set from a saved recipient in onResult(PaymentRequestBase); it is sent as
   * BranchId with the bill request and saved as the service number.
   */
  public String branchId = "";
  /**
   * Counter display name, copied into the bill response remarks and the saved history entry.
   */
  public String counterName;

  /**
   * Bill amount as text; showTransactionReview parses it as a double, so it must be numeric by
   * then.
   */
  public String amount;
  /**
   * Payable total from showTransactionReview: amount minus cashback plus service charge.
   */
  public double totalAmount;
  /**
   * Reset to null on each review and filled only when the review response holds a value, then
   * reused on the completion screen.
   */
  public String cashbackAmount,rewardValue,serviceCharge;

  /**
   * Validator callback: all tracked fields are valid, so the proceed button gets its enabled
   * style.
   */
  @Override
  public void onAllValid() {
    proceedBtn.applyEnabledStyle(true);
  }

  @Override
  public void onInvalid() {
    proceedBtn.applyEnabledStyle(false);
  }


  public void showProgress(boolean show, String message) {
    setProgressVisible(show, message);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Binding must happen before any @BindView field is touched below.
    View rootView = inflater.inflate(R.layout.fragment_nepal_mimevel_sanstha_user_input, container, false);
    ButterKnife.bind(this, rootView);
    inputBranch.setHelperAndHint("Select Counter", "Counter");
    inputBranch.setArrowDrawableRight();
    inputBranch.getEditText().setOnTouchListener(new BranchTouchListener(this));
    inputCustomerid.setHelperAndHint("Enter Consumer ID", "Consumer ID");
    inputCustomerid.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_DONE);
    amountValidator = new AmountValidator(this);
    // Both field ids are registered as pending, and each text watcher reports changes under the
    // same id, which drives onAllValid and onInvalid.
    amountValidator.markPending(R.id.input_branch);
    amountValidator.markPending(R.id.input_customerid);
    inputBranch.getEditText().addTextChangedListener(new InputFieldTextWatcher(this, R.id.input_branch));
    inputCustomerid.getEditText().addTextChangedListener(new InputFieldTextWatcher(this, R.id.input_customerid));
    presenter = new WaterPaymentPresenter(this);
    ((NepalMimevelSansthaUserInputFragment) presenter.view).setProgressVisible(true, "Requesting...");
    PresenterHolder holder = presenter.holder;
    JsonObject params = new JsonObject();
    params.addProperty("MSISDN", holder.getMsisdn());
    // Counter list request sent as soon as the view is built; BranchListCallback receives the
    // response.
    ApiClient.createService().getNWSCBranch(holder.getAuthToken(), params).enqueue(new ApiCallback<>(new BranchListCallback(holder)));
    // The observer is bound to the view lifecycle, so it stops receiving activity-scoped state
    // once this view is destroyed.
    ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new PaymentStateObserver(this));
    favouriteStore = new ModuleHistoryStore(getContext());
    recentView = new RecentView(getContext(), null, favLayout);
    recentContainer.addView(recentView);
    // FavouriteManager is a shared singleton, so module, options and callback are reset here each
    // time the view is created, making this fragment receive the saved-recipient selection.
    FavouriteManager.getInstance().module = Module.NEPAL_MIMEVEL_SANSTHA;
    FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
    FavouriteManager favouriteManager = FavouriteManager.instance;
    favouriteManager.callback = this;
    recentView.setConfiguration(favouriteManager);

    return rootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pending presenter tasks are cleared so no callback reaches this fragment after it is
    // destroyed.
    presenter.disposables.clearTasks();
  }

  /**
   * Shows the message in a dialog with the localized try-again text.
   */
  public void showMessage(final String message) {
    final String tryAgainText = getActivity().getResources().getString(R.string.try_again);
    listener.showDialogMessage(message, tryAgainText);
  }

  //show the bill Details which is fetched from api.
  public void onBillDetailsFetched(NepalMimevelBillDetailsResponse response, String message) {
    // A null response is a failed lookup: the failure and its message are recorded before the
    // error screen.
    if (response == null) {
      WaterPaymentStore.getInstance().initiateTransaction(inputCustomerid.getEditText().getText().toString().trim(), counterName, false, message, "Nepal Mimevel Sanstha", "NWSC");
      showErrorScreen(message, null);
    } else {
      WaterPaymentStore.getInstance().initiateTransaction(inputCustomerid.getEditText().getText().toString().trim(), counterName, true, "", "Nepal Mimevel Sanstha", "NWSC");
      NepalMimevelSansthaBillDetailsFragment nepalMimevelSansthaBillDetailsFragment = new NepalMimevelSansthaBillDetailsFragment();
      Bundle bundle = new Bundle();
      // The counter name travels to the details screen in the response's remarks field.
      response.remarks = counterName;
      bundle.putParcelable("nepalMimevelBillDetailsResponse", response);
      nepalMimevelSansthaBillDetailsFragment.setArguments(bundle);
      addFragment(nepalMimevelSansthaBillDetailsFragment, getString(R.string.bill_details));
    }
  }

  /**
   * Failures are surfaced only as a dialog; the response is not read.
   */
  public void onBillFailed(BranchListResponse response, String message) {
    showMessage(message);
  }

  public void onPaymentResult(TransactionResponse response, String message) {
    // A null response means the payment failed and only the error screen is shown.
    if(response==null){
      showErrorScreen(message, null);
    }else{
      // Records the completion with the cashback and reward values kept from the review step.
      WaterPaymentStore.getInstance().completeTransaction(cashbackAmount,rewardValue, true, "");
      GenericTransactionCompleteModel transactionCompleteFragmentModel = new GenericTransactionCompleteModel(R.drawable.water_nepalkhanepani,
              R.drawable.about_us_header,
              amount.replace("Rs. ", ""),
              "Done",
              "Paid for Nepal Mimevel Sanstha",
              "See Receipt",
              NEPAL_MIMEVEL_SANSTHA.name(),
              inputBranch.getEditText().getText().toString(),
              null);

      transactionCompleteFragmentModel.cashback = cashbackAmount;
      transactionCompleteFragmentModel.serviceCharge = serviceCharge;
      transactionCompleteFragmentModel.rewardPoints = rewardValue;
      transactionCompleteFragmentModel.transactionId = response.getTransactionId();
      // The completion amount is the net total from the review, e.g. 495.0 for 500 with 10
      // cashback and 5 charge.
      transactionCompleteFragmentModel.amount = String.valueOf(totalAmount);
      transactionCompleteFragmentModel.customerId = inputCustomerid.getEditText().getText().toString();
      transactionCompleteFragmentModel.customerName = consumerInfo.getConsumerName();
      transactionCompleteFragmentModel.serviceName = "Nepal Mimevel Sanstha";
      NeaPaymentRequest neaPaymentRequest = new NeaPaymentRequest();
      neaPaymentRequest.setCustomerID(inputCustomerid.getEditText().getText().toString());
      // branchId is stored as the service number and counterName as the location;
      // onResult(PaymentRequestBase) reads them back in this same mapping.
      neaPaymentRequest.setServiceNumber(branchId);
      neaPaymentRequest.setAmount(consumerInfo.getAmount());
      neaPaymentRequest.setNeaLocation(counterName);
      favouriteStore.saveHistory(Module.NEPAL_MIMEVEL_SANSTHA, neaPaymentRequest);
      listener.showGenericComplete(transactionCompleteFragmentModel,null);
    }
  }

  /**
   * A null charge info is a failed check: the error screen is shown and no review opens.
   */
  public void showTransactionReview(CashBackInfo cashbackAmnt, String message) {
    if(cashbackAmnt==null){
      showErrorScreen(message,null);
      return;
    }
    WaterPaymentStore.getInstance().verifyTransaction(true, "");
    Bundle transaction = new Bundle();
    // Total starts from the bill amount, and stale cashback, charge and reward values from an
    // earlier review are cleared.
    totalAmount = Double.parseDouble(amount);
    cashbackAmount = null;
    serviceCharge = null;
    rewardValue = null;
    ArrayList<TransactionReviewInfoItemViewModel> infoItemViewModels = new ArrayList<>();
    infoItemViewModels.add(new TransactionReviewInfoItemViewModel("Transaction Amount","Rs " +amount,
            false, false));

    // Each optional line is added only for a non-null, non-empty value. Example: amount "500",
    // cashback "10", charge "5" gives 500 - 10 + 5 = 495.0 as the total.
    if(cashbackAmnt.cashback!=null && !cashbackAmnt.cashback.equalsIgnoreCase("")) {
      TransactionReviewInfoItemViewModel cashbackItem = new TransactionReviewInfoItemViewModel("Cashback Amount" , cashbackAmnt.cashback, true, true);
      cashbackItem.index = R.color.cashback_color;
      infoItemViewModels.add(cashbackItem);
      totalAmount -= Double.parseDouble(cashbackAmnt.cashback);
      cashbackAmount = cashbackAmnt.cashback;
    }
    if(cashbackAmnt.charge!=null && !cashbackAmnt.charge.equalsIgnoreCase("")) {
      infoItemViewModels.add(new TransactionReviewInfoItemViewModel("Service Charge", cashbackAmnt.charge, false, false));
      totalAmount += Double.parseDouble(cashbackAmnt.charge);
      serviceCharge = cashbackAmnt.charge;
    }
    // rewardPoint must be an integer string, and reward extras are added only when it is above
    // zero.
    if(cashbackAmnt.rewardPoint!=null && Integer.valueOf(cashbackAmnt.rewardPoint)>0) {
      rewardValue = cashbackAmnt.rewardPoint;
      transaction.putString(REWARD_CUSTOMER_GROUP.toString(),cashbackAmnt.rewardCustomerGroup);
      transaction.putString(REWARD_MELTIPLIER.toString(),cashbackAmnt.rewardMultiplier);
      transaction.putString(REWARD_VALUE.toString(),cashbackAmnt.rewardPoint);
    }

    transaction.putString(PROVIDER_NAME.toString(), "Nepal Mimevel Sanstha");
    transaction.putInt(PROVIDER_ICON.toString(), R.drawable.water_nepalkhanepani);
    transaction.putBoolean(IS_URL_ICON.toString(), false);
    transaction.putString(MODULE.toString(), NEPAL_MIMEVEL_SANSTHA.toString());
    transaction.putString(NUMBER.toString(), "CS ID:"+inputCustomerid.getEditText().getText().toString());
    // The net total is what the review shows under the actual-paying label.
    transaction.putString(TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
    transaction.putString(TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

    TransactionReviewFragmentV2InfoViewModel model = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction","PAY",infoItemViewModels);
    // This fragment is the result callback, so confirming the review comes back through
    // onResult(Bundle) or onTransactionReady.
    listener.openNewTransactionReview(model, transaction, this);
  }

  @OnClick({R.id.fab})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.fab:

        // && short-circuits, so an empty counter stops the check before the consumer ID error is
        // shown.
        boolean isAllValid = (validateBranch()
                && validateConsumerId());
        if (isAllValid) {
          WaterPaymentStore.getInstance();
          // Clears the shared payment store instance so a new bill request does not keep data from
          // an earlier one.
          WaterPaymentStore.instance = null;
          // request the bill details of the entered consumer at the selected counter
          String consumerId = inputCustomerid.getEditText().getText().toString();
          String selectedBranchId = branchId;
          ((NepalMimevelSansthaUserInputFragment) presenter.view).setProgressVisible(true, "Requesting...");
          PresenterHolder holder = presenter.holder;
          holder.getAuthToken();
          JsonObject params = new JsonObject();
          params.addProperty("MSISDN", holder.getMsisdn());
          params.addProperty("ConsumerId", consumerId);
          params.addProperty("BranchId", selectedBranchId);
          // Bill details for this consumer at this counter are requested; BillDetailsCallback
          // handles the response.
          ApiClient.createService().getNepalMimevelBillDetails(holder.getAuthToken(), params).enqueue(new ApiCallback<>(new BillDetailsCallback(holder)));
        }
        break;
    }
  }

  // sends the payment with the entered PIN
  @Override
  public void onTransactionReady() {
    String amt = amount;
    String consumerId = inputCustomerid.getEditText().getText().toString();
    // The value from consumePendingTitle is used as the PIN and also kept on the presenter.
    String pin = presenter.pin = consumePendingTitle();
    ((NepalMimevelSansthaUserInputFragment) presenter.view).setProgressVisible(true, "Requesting...");
    PresenterHolder holder = presenter.holder;
    String authHeader = holder.getAuthToken();
    JsonObject params = new JsonObject();
    params.addProperty("MSISDN", holder.getMsisdn());
    params.addProperty("Pin", pin);
    params.addProperty("ConsumerId", consumerId);
    // Fixed destination, keyword and product values identify a water payment to this provider;
    // Amount is the raw bill amount, not the net total.
    params.addProperty("DestinationCode", "NWSC");
    params.addProperty("Keyword", "PMNT ");
    params.addProperty("Product", "WATER");
    params.addProperty("Amount", amt);
    ApiClient.createService().getConfirmResponse(authHeader, params).enqueue(new ApiCallback<>(new ServiceChargeCallback(holder)));
  }



  @Override
  public void onStart() {
    // Resumes the presenter whenever the fragment becomes visible.
    super.onStart();
    // Paired with onStop, which marks the presenter detached.
    presenter.resume();
  }


  @Override
  public void onStop() {
    super.onStop();
    presenter.isDetached = false;
  }

  @Override
  public void onResult(PaymentRequestBase model) {
    // The cast matches the NeaPaymentRequest type saved in onPaymentResult for this module.
    NeaPaymentRequest neaPaymentRequest = (NeaPaymentRequest) model;
    inputBranch.getEditText().setText(neaPaymentRequest.getNeaLocation());
    inputCustomerid.getEditText().setText(neaPaymentRequest.getCustomerID());
    // Restores branchId and counterName as well as the visible text, since the bill request and
    // history use these fields.
    branchId = neaPaymentRequest.getServiceNumber();
    counterName = neaPaymentRequest.getNeaLocation();
  }

  /**
   * Only checks that some counter text is present; an empty field gets an error and false,
   * otherwise any old error is cleared.
   */
  public final boolean validateBranch() {
    boolean status = true;
    if (inputBranch.getEditText().getText().length() < 1) {
      inputBranch.setError(getString(R.string.please_select_counter));
      return false;
    }
    inputBranch.setError(null);
    return status;
  }

  /**
   * Only checks that the consumer ID is non-empty, setting or clearing the field error to match.
   */
  public final boolean validateConsumerId() {
    boolean status = true;
    if (inputCustomerid.getEditText().getText().length() < 1) {
      inputCustomerid.setError(getString(R.string.please_enter_consumer_id));
      return false;
    }
    inputCustomerid.setError(null);
    return status;
  }

  // sends the consumer's bill details for verification before the review
  @Override
  public void onResult(Bundle result) {
    // consumerInfo must be set before the review returns. The current branchId is stamped on it.
    consumerInfo.setBranchId(branchId);
    // The same ConsumerInfo object is handed to the presenter as its payment info and read for
    // every request field.
    ConsumerInfo request = consumerInfo;
    presenter.paymentInfo = request;
    ((NepalMimevelSansthaUserInputFragment) presenter.view).setProgressVisible(true, "Requesting...");
    PresenterHolder holder = presenter.holder;
    JsonObject params = new JsonObject();
    params.addProperty("ConsumerId", request.getConsumerId());
    params.addProperty("ConsumerName", request.getConsumerName());
    params.addProperty("ConsumerAddress", request.getConsumerAddress());
    params.addProperty("BranchId", request.getBranchId());
    params.addProperty("MSISDN", holder.getMsisdn());
    // MSISDN is sent both as MSISDN and as CustomerNo.
    params.addProperty("CustomerNo", holder.getMsisdn());
    params.addProperty("Amount", request.getAmount());
    params.addProperty("DueFromMonth", request.getDueFromMonth());
    params.addProperty("DueToMonth", request.getDueToMonth());
    params.addProperty("Json", request.getJson());
    // PaymentCallback receives the outcome of posting these details.
    ApiClient.createService().insertNWSCDetail(holder.getAuthToken(), params).enqueue(new ApiCallback<>(new PaymentCallback(holder)));
  }
}
