/*
 * Collects a customer username and an amount for a payment that runs in either an internet mode or
 * a TV mode, chosen by the host bundle's isTV flag. onViewCreated wires the views, a
 * TallatiaPresenter, the denomination picker and an AmountValidator whose callbacks show or hide
 * the proceed button. showReview opens a review screen with this fragment as PIN listener.
 * onTransactionReady then sends a confirm request, onResult(Bundle) sends the payment message, and
 * onPaymentSuccess stores a recent record. The pin, customerUsername and amount fields carry state
 * between these steps.
 */
package com.velvivan.brividex.Views.Fragments.Internet;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Views.Components.customview.OfferView;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import app.brividex.core.data.DatabaseHelper;
import app.data.JsonMapper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.SessionHolder;
import app.payment.callbacks.TallatiaPaymentCallback;
import app.payment.callbacks.TallatiaCashbackCallback;
import app.base.BasePresenter;
import app.model.response2.DenominationList;
import f.q.a.e.d.merchantlist.MerchantListResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.ModulePayload;
import app.model.recent.PaymentRequestBase;
import app.model.recent.RechargeRequest;
import app.presenter.payment.TallatiaPresenter;
import app.base.view.BaseView;
import app.analytics2.InternetEvent;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.SpacingItemDecoration;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import app.core.main.ui.fragment.watcher.AmountTextWatcher;
import app.internet.listeners.UsernameTextWatcher;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants.Module;
import app.brividex.helpers.TransactionConstants.OfferModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

/**
 * Implements the validator, favourite, radio option and PIN callbacks itself, so each component
 * reports straight back into this fragment's fields.
 */
public class TallatiaFragment extends TransactionBaseFragment implements View.OnClickListener,
    AdapterView.OnItemSelectedListener, BaseView, RadioOptionAdapter.RadioOptionListener,
    AmountValidator.Listener, FavouriteManager.OptionListener,
    TransactionReviewFragmentV2.OnPinRequestListener {

  @BindView(R.id.cydaFenProceedBtn)
  public Button proceedBtn;
  @BindView(R.id.tallatiaCustomerUsernameWrapper)
  public TextInputLayout customerUsernameWrapper;
  @BindView(R.id.tallatiaAmountWrapper)
  public TextInputLayout amountWrapper;
  @BindView(R.id.tallatiaCustomerUsernameEdTxt)
  public EditText tallatiaCustomerUsernameEdTxt;
  @BindView(R.id.tallatiaAmountEdTxt)
  public EditText tallatiaAmountEdTxt;
  @BindView(R.id.logo_image)
  public ImageView logoImage;
  @BindView(R.id.logo_title)
  public TextView logoTitle;

  @BindView(R.id.suggestedPayAmountRecyclerView)
  public RecyclerView recyclerView;

  @BindView(R.id.ln_favLayout)
  public LinearLayout favLayout;

  @BindView(R.id.recentContainer)
  public LinearLayout recentContainer;

  @BindView(R.id.offerView)
  public OfferView offerView;

  /**
   * Built in code rather than bound, then added to recentContainer in onViewCreated.
   */
  public RecentView recentView;


  public boolean amountSelected = false;
  /**
   * Parsed amount written by validateAmount, or empty when invalid; both requests and the saved
   * record read it.
   */
  public String amount = "";
  public String customerUsername;
  /**
   * Set by onTransactionReady and reused in the message body that onResult builds.
   */
  public String pin;
  public BaseView.Presenter presenter;
  /**
   * When true, picks the TV logo, hint, offer, favourite module and the RechargeRequest record
   * type.
   */
  public boolean tvMode;
  public RadioOptionAdapter adapter;
  public AmountValidator amountValidator;
  /**
   * Filled by showReview when present and sent with the completion analytics; they stay null if
   * showReview never set them.
   */
  public String cashbackAmount, rewardPoints;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_tallatia, container, false);
    return view;
  }

  @Override
  public void showProgress(boolean visible, String title) {
    setProgressVisible(visible, title);
  }

  @Override
  public void showError(String error) {
    showMessageInSnackbar(error);
  }

  @Override
  public void onResult(Bundle data) {
    // Relies on onTransactionReady having set pin and customerUsername, and on validateAmount
    // having set amount.
    TallatiaPresenter tallatiaPresenter = (TallatiaPresenter) presenter;
    ((TallatiaFragment) tallatiaPresenter.view).setProgressVisible(true, "Performing your transaction...");
    // Spaces in the username become underscores because the message body below is split into
    // fields by spaces. For example, "ram thapa" gives "TALLATIA|ram_thapa|" followed by the MSISDN.
    String reference = "TALLATIA|" + customerUsername.trim().replaceAll(" ", "_") + "|"
        + tallatiaPresenter.sessionHolder.getMsisdn();
    // With amount 1000, MSISDN M and PIN P, the body reads PMNT PAYPOINT 1000, then the reference,
    // then P, all separated by single spaces.
    String messageBody = "PMNT " + "PAYPOINT" + " " + amount + " " + reference + " " + pin;
    SessionHolder sessionHolder = tallatiaPresenter.sessionHolder;
    String msisdn = sessionHolder.getMsisdn();
    String token = tallatiaPresenter.sessionHolder.getToken();
    JsonObject request = new JsonObject();
    request.addProperty("MSISDN", msisdn);
    request.addProperty("MessageBody", messageBody);
    ApiClient.createService().transaction(token, request)
        .enqueue(new ApiCallback<>(new TallatiaPaymentCallback(sessionHolder, messageBody, request)));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Must run first, because every @BindView field used below is null until binding.
    ButterKnife.bind(this, view);
    DenominationList denoResponse = null;

    recentView = new RecentView(getContext(), null, favLayout);
    recentContainer.addView(recentView);

    // The presenter receives this fragment as its view, which is why later code casts
    // presenter.view back to TallatiaFragment.
    presenter = new TallatiaPresenter(this);
    adapter = new RadioOptionAdapter(this);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new SpacingItemDecoration(15));

    amountValidator = new AmountValidator(this, 30000, 400);

    // Proceed starts hidden, and both fields are registered as pending, so the button appears only
    // when the validator calls onAllValid and hides again on onInvalid.
    setProceedVisible(false);

    amountValidator.markPending(R.id.tallatiaCustomerUsernameEdTxt);
    amountValidator.markPending(R.id.tallatiaAmountEdTxt);

    // Both watchers also fire on the programmatic setText calls in onOptionSelected and onResult,
    // not just on typing.
    tallatiaCustomerUsernameEdTxt.addTextChangedListener(new UsernameTextWatcher(this));
    tallatiaAmountEdTxt.addTextChangedListener(new AmountTextWatcher(this));

    String denoErrorMsg = "Mocked Data";
    // Mode, branding, the merchant parse check and the denominations run only on first creation;
    // with saved state they are skipped and tvMode keeps its current field value.
    if (savedInstanceState == null) {
      tvMode = getHostBundle().getBoolean("isTV", false);
      if (tvMode) {
        // The two-argument getDrawable with a Theme exists only from API 21, so older devices use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
          logoImage.setImageDrawable(getResources().getDrawable(R.drawable.clear_tv, null));
        } else {
          logoImage.setImageDrawable(getResources().getDrawable(R.drawable.clear_tv));
        }
        logoTitle.setText(getString(R.string.cleartv_title));
        customerUsernameWrapper.setHint(getString(R.string.enter_cleartv_username));
      } else {
        customerUsernameWrapper.setHint(getString(R.string.enter_tallatia_username));
      }

      SessionHolder sessionHolder = ((TallatiaPresenter) presenter).sessionHolder;
      // The merchant list comes from shared preferences, with a one-entry list as the fallback;
      // here only a parse failure is acted on, by showing the exception message.
      String merchantJSON = BRIVIDEXApplication.sharedPreferences.getString("tvOperatorMerchantList",
          "{\n  \"MerchantList\":\n      [\n          {\n              \"Name\":\"Dish Home\",\n              \"AccCode\":\"DishHome\",\n              \"Msisdn\":\"\",\n              \"MenuCode\":1013,\n              \"Parent\":0\n          }\n          ]\n \n}");
      MerchantListResponse merchantListResponse;
      String merchantErrorMsg;
      try {
        merchantListResponse = JsonMapper.getInstance().fromJson(
            merchantJSON, MerchantListResponse.class);
        merchantErrorMsg = "Mocked Data";
      } catch (JsonSyntaxException e) {
        merchantErrorMsg = e.getMessage();
        merchantListResponse = null;
      }
      // These casts assume the session holder's presenter is a TallatiaPresenter whose view is this
      // fragment.
      TallatiaPresenter merchantPresenter = (TallatiaPresenter) sessionHolder.presenter;
      if (merchantListResponse == null) {
        ((TallatiaFragment) merchantPresenter.view).showError(merchantErrorMsg);
      }

      SessionHolder denoHolder = ((TallatiaPresenter) presenter).sessionHolder;
      // When the preference is absent, the built-in list supplies the denominations 400, 1000,
      // 1500, 3000 and 5000.
      String denoJSON = BRIVIDEXApplication.sharedPreferences.getString("tvOperatorDenos",
          "{ \"denoList\": [\n        400,\n        1000,\n        1500,\n        3000,\n        5000\n      ]}");
      try {
        denoResponse = JsonMapper.getInstance().fromJson(
            denoJSON, DenominationList.class);
      } catch (JsonSyntaxException e) {
        denoErrorMsg = e.getMessage();
      }
      TallatiaPresenter denoPresenter = (TallatiaPresenter) denoHolder.presenter;
      if (denoResponse != null) {
        ArrayList<GenericRecyclerViewModel> list = new ArrayList<>();
        // Each value becomes an item whose label and value are both "Rs " plus the number, so 1500
        // gives "Rs 1500"; onOptionSelected strips that prefix again.
        for (Integer deno : denoResponse.getDenoList()) {
          int value = deno;
          list.add(new GenericRecyclerViewModel("Rs " + value, "Rs " + value, "", "", ""));
        }
        TallatiaFragment fragment = (TallatiaFragment) denoPresenter.view;
        fragment.adapter.setItems(list);
      } else {
        ((TallatiaFragment) denoPresenter.view).showMessageInSnackbar(denoErrorMsg);
      }
    }
    offerView.setOffer(tvMode ? OfferModel.CLEARTV : OfferModel.TALLATIA);

    // Module, options and callback are written onto the shared FavouriteManager instance, which
    // recentView then reads through setConfiguration.
    FavouriteManager.getInstance().module = tvMode ? Module.TV_CLEAR : Module.INTERNET_TALLATIA;
    FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
    FavouriteManager favouriteManager = FavouriteManager.instance;
    favouriteManager.callback = this;
    recentView.setConfiguration(favouriteManager);

    // The no-argument Handler uses the calling thread's looper, which is the main thread here, and
    // the keyboard request waits 500 ms.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        showKeyboard(tallatiaCustomerUsernameEdTxt);
      }
    }, 500);
  }

  @Override
  public void onClick(View v) {
    // Only the proceed button is handled, and clicks arrive only between onStart and onStop, while
    // the listener is attached.
    if (v.getId() == R.id.cydaFenProceedBtn) {
      boolean valid = true;
      if (tallatiaCustomerUsernameEdTxt.getText().length() < 1) {
        valid = false;
        customerUsernameWrapper.setError(getString(R.string.tv_customerid_empty));
      } else {
        tallatiaCustomerUsernameEdTxt.setError(null);
      }
      // The && short-circuits, so an empty username skips validateAmount and leaves the amount
      // field's error state unchanged.
      valid = valid && validateAmount();

      if (valid) {
        //Analytics
        InternetEvent.instance = null;
        InternetEvent.getInstance().trackInternetInitiated(
            tallatiaCustomerUsernameEdTxt.getText().toString(),
            tallatiaAmountEdTxt.getText().toString(),
            null, true, "", InternetEvent.InternetProvider.TALLATIA);

        listener.openCompletionScreen(null);
      } else {
        // Any failure shows this generic snackbar on top of the field errors already set above.
        showMessageInSnackbar(getString(R.string.merchant_empty));
      }
    }
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }

  public final void setProceedVisible(boolean visible) {
    if (visible) {
      // GONE also removes the button from layout, unlike INVISIBLE.
      proceedBtn.setVisibility(View.VISIBLE);
    } else {
      proceedBtn.setVisibility(View.GONE);
    }
  }

  @Override
  public void onOptionSelected(GenericRecyclerViewModel data) {
    amountSelected = true;
    // A picked "Rs 1000" becomes "1000" in the field, and the AmountTextWatcher then sees the new
    // text.
    tallatiaAmountEdTxt.setText(data.value.replaceAll("Rs ", "").trim());
  }

  @Override
  public void onResult(PaymentRequestBase request) {
    // The cast follows tvMode and matches the record types onPaymentSuccess saves under the module
    // set on FavouriteManager.
    if (tvMode) {
      RechargeRequest rechargeRequest = (RechargeRequest) request;
      tallatiaCustomerUsernameEdTxt.setText(rechargeRequest.getCustomerID());
    } else {
      InternetPaymentRequest internetPaymentRequest = (InternetPaymentRequest) request;
      tallatiaCustomerUsernameEdTxt.setText(internetPaymentRequest.getCustomerID());
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    ((BasePresenter) presenter).isDetached = false;
  }

  @Override
  public void onAllValid() {
    setProceedVisible(true);
  }

  @Override
  public void onResume() {
    super.onResume();
    ((BasePresenter) presenter).resume();
  }

  /**
   * The local amount shadows the field, so this.amount is the stored value; a null parse result
   * marks the amount id invalid and shows the validator's errorMessage.
   */
  public final boolean validateAmount() {
    String strAmount = tallatiaAmountEdTxt.getText().toString().trim();
    String amount = amountValidator.parseAmount(strAmount);
    if (amount != null) {
      this.amount = amount + "";
      amountWrapper.setError(null);
      amountValidator.setValidity(R.id.tallatiaAmountEdTxt, true);
      return true;
    } else {
      amountValidator.setValidity(R.id.tallatiaAmountEdTxt, false);
      amountWrapper.setError(amountValidator.errorMessage);
      this.amount = "";
      return false;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Attached here and removed in onStop, so clicks are ignored while the fragment is stopped.
    proceedBtn.setOnClickListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    proceedBtn.setOnClickListener(null);
  }

  @Override
  public void onInvalid() {
    setProceedVisible(false);
  }


  @Override
  public void onTransactionReady() {
    // Captures the PIN and the current username for the later payment message and the saved
    // record.
    this.pin = consumePendingTitle();
    this.customerUsername = this.tallatiaCustomerUsernameEdTxt.getText().toString();
    TallatiaPresenter tallatiaPresenter = (TallatiaPresenter) presenter;
    ((TallatiaFragment) tallatiaPresenter.view).setProgressVisible(true, "Loading please wait");
    // Unlike the single message body in onResult, the confirm request sends structured fields,
    // with an empty ReferenceId; TallatiaCashbackCallback handles the reply.
    JsonObject request = new JsonObject();
    request.addProperty("MSISDN", tallatiaPresenter.sessionHolder.getMsisdn());
    request.addProperty("Pin", pin);
    request.addProperty("DestinationCode", "PAYPOINT");
    request.addProperty("Keyword", "PMNT ");
    request.addProperty("Amount", amount);
    request.addProperty("Product", "TALLATIA");
    request.addProperty("ReferenceId", "");
    SessionHolder sessionHolder = tallatiaPresenter.sessionHolder;
    String token = sessionHolder.getToken();
    ApiClient.createService().getConfirmResponse(token, request)
        .enqueue(new ApiCallback<>(new TallatiaCashbackCallback(sessionHolder, request)));
  }

  public void onPaymentSuccess(String out) {
    // Shows the result text with a perform-another label, then saves the payment as a recent
    // entry.
    String performAnother = getActivity().getResources().getString(R.string.perform_another_transaction);
    listener.showDialogMessage(out, performAnother);
    Context context = getContext();
    Gson gson = new Gson();
    DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
    // TV mode stores a RechargeRequest with an empty recharge type, while internet mode stores an
    // InternetPaymentRequest with volumeBased false; each is saved as Gson JSON under the module
    // name and the current time.
    if (tvMode) {
      RechargeRequest rechargeRequest = new RechargeRequest();
      rechargeRequest.setAmount(amount);
      rechargeRequest.setCustomerID(customerUsername);
      rechargeRequest.setRechargeType("");
      Module module = Module.TV_CLEAR;
      ModulePayload modulePayload = new ModulePayload();
      modulePayload.setModuleName(module.name());
      modulePayload.setDateTime(System.currentTimeMillis());
      modulePayload.setModuleJson(gson.toJson(rechargeRequest));
      databaseHelper.saveModule(modulePayload);
    } else {
      InternetPaymentRequest request = new InternetPaymentRequest();
      request.setAmount(amount);
      request.setUsername(customerUsername);
      request.setVolumeBased(false);
      Module module = Module.INTERNET_TALLATIA;
      ModulePayload modulePayload = new ModulePayload();
      modulePayload.setModuleName(module.name());
      modulePayload.setDateTime(System.currentTimeMillis());
      modulePayload.setModuleJson(gson.toJson(request));
      databaseHelper.saveModule(modulePayload);
    }

    //Analytics
    InternetEvent.getInstance().trackCashbackCompleted(cashbackAmount,rewardPoints,true,"");
  }

  @Override
  public void showMessage(String out) {
    // Passes the text with a try-again label to the listener's status screen.
    String tryAgain = getActivity().getResources().getString(R.string.try_again);
    listener.showStatus(out, tryAgain);
  }

  /**
   * Builds the review rows from the current field text, adds optional cashback and reward rows,
   * and opens the review screen.
   */
  public void showReview(String message, String reward) {
    ArrayList<TransactionReviewInfoItemViewModel> models = new ArrayList<>();

    models.add(new TransactionReviewInfoItemViewModel("Username",
        tallatiaCustomerUsernameEdTxt.getText().toString(), false,
        false));

    // Shows the raw amount text with an "Rs " prefix, not the parsed amount field.
    models.add(new TransactionReviewInfoItemViewModel("Recharge Amount",
        "Rs " + tallatiaAmountEdTxt.getText().toString(), false,
        true));
    if (message != null) {
      // Kept for trackCashbackCompleted in onPaymentSuccess.
      cashbackAmount = message;
      TransactionReviewInfoItemViewModel transactionReviewInfoItemViewModel = new TransactionReviewInfoItemViewModel("Cashback Amount",
             message, true,
              true);
      // index holds a colour resource id for the highlighted cashback row.
      transactionReviewInfoItemViewModel.index = R.color.cashback_color;
      models.add(transactionReviewInfoItemViewModel);
    }
    if (reward != null) {
      // reward must be a decimal integer string: "0" adds no row, while "25" is stored in
      // rewardPoints and shown.
      if (Integer.valueOf(reward) > 0) {
        rewardPoints = reward;
        TransactionReviewInfoItemViewModel transactionReviewInfoItemViewModel = new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward),
                reward, true,
                true);
        transactionReviewInfoItemViewModel.index = R.color.cashback_color;
        models.add(transactionReviewInfoItemViewModel);
      }
    }

    TransactionReviewFragmentV2InfoViewModel model =
            new TransactionReviewFragmentV2InfoViewModel("Review your Transaction",
            "Confirm", models);
    // This fragment is passed as the OnPinRequestListener, so the review screen reports back here.
    listener.openTransactionReview(model, null, this);

    //Analytics
    InternetEvent.getInstance().trackInternetVerified(true,"");
  }
}
