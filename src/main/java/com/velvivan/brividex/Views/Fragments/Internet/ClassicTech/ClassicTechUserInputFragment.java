/*
 * Drives a Classic Tech internet bill payment screen in stages. A proceed click validates the
 * username and fetches the bill off the main thread, and onBillCheckResult opens the confirmation
 * screen with the raw bill response. When pending arguments arrive, onTransactionReady stores
 * amount, package, duration and token fields and posts a confirm request; showReview turns a
 * CashBackInfo into the review rows and total. After the review returns, onResult(Bundle) posts
 * the record insert, and onRechargeResult or onPaymentResult end in the success or error screen.
 * The string fields are state shared across these stages, so onTransactionReady and showReview
 * must fill them before showSuccess reads them.
 */
package com.velvivan.brividex.Views.Fragments.Internet.ClassicTech;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.ui.util.FeatureHelper;
import app.analytics2.InternetEvent;
import app.model.charges.CashBackInfo;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks3.ClassicEventHandler;
import app.payment.callbacks3.ClassicDebugHandler;
import app.payment.callbacks3.ClassicHolderHandler;
import app.base.BasePresenter;
import app.contract.recharge.RechargeContract;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.bills.payment.internet.BillResponseParser;
import app.bills.payment.internet.BillStringParser;
import app.bills.payment.internet.ClassicTechBillObserver;
import app.bills.payment.internet.ClassicTechFetchingConsumer;
import app.bills.payment.internet.ClassicTechPaymentPresenter;
import app.model.api.bill.BillProvider;
import app.ui.base.TransactionBaseFragment;
import app.wallet.core.ui.base.watcher.internet.UsernameTextWatcher;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants.Module;

import java.util.ArrayList;

import static app.brividex.helpers.TransactionConstants.AnalyticsKey.IS_URL_ICON;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.MODULE;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.NUMBER;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.PROVIDER_ICON;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.PROVIDER_NAME;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.REWARD_VALUE;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.TOTAL_AMOUNT;
import static app.brividex.helpers.TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL;
import static app.brividex.helpers.TransactionConstants.AnalyticsValue.RALRIREL;
import static app.brividex.helpers.TransactionConstants.AnalyticsValue.DMAT;

/**
 * The fragment implements the recharge view contract and the favourite, validation, click,
 * PIN-request and review-result callbacks, so the presenter, FavouriteManager, AmountValidator and
 * review screen can all report back into this one object.
 */
public class ClassicTechUserInputFragment extends TransactionBaseFragment implements
		RechargeContract,
		FavouriteManager.OptionListener,
		AmountValidator.Listener,
		View.OnClickListener,
		TransactionReviewFragmentV2.OnPinRequestListener,
		NewTransactionReviewFragment.ResultCallback {

	/**
	 * Charge text from the last showReview call, kept so showSuccess can add a service charge row;
	 * it stays null when the charge info had none.
	 */
	public String serviceCharge;
	/**
	 * Created in onViewCreated as a ClassicTechPaymentPresenter; several methods cast it back to
	 * that type to reach its view and paymentModel, so it must stay that type.
	 */
	public RechargeContract.RechargeCallback presenter;
	/**
	 * Amount plus charge minus cashback, computed in showReview and shown as the success total.
	 */
	public Double totalAmount;
	public String authToken;
	public String requestJson;
	public String customerName;
	/**
	 * Month count as text; showSuccess formats it with the months plural when it parses as an int,
	 * otherwise it shows it unchanged.
	 */
	public String durations;
	public String packageName;
	public String cashback;
	/**
	 * Holds the pending title read in onTransactionReady; it is sent as the Pin of the confirm
	 * request and set as the presenter's payment remark.
	 */
	public String msisdn;
	/**
	 * Transaction amount text; showReview parses it with Double.parseDouble, so it must already
	 * hold a number by then.
	 */
	public String amount;
	@BindView(R.id.ln_favLayout)
	public LinearLayout favLayout;
	@BindView(R.id.classicTechUserInputProceedBtn)
	public CustomFloatingButton proceedBtn;
	@BindView(R.id.recentContainer)
	public LinearLayout recentContainer;
	public RecentView recentView;
	/**
	 * History store where showSuccess saves the completed request under the Classic Tech module.
	 */
	public ModuleHistoryStore requestStore;
	/**
	 * Set only when the charge info reports more than zero reward points.
	 */
	public String rewardPoints;
	@BindView(R.id.input_user_name)
	public CustomMaterialInput inputUserName;
	/**
	 * Tracks the username field's validity and answers through onAllValid and onInvalid, which
	 * toggle the proceed button style.
	 */
	public AmountValidator validationHelper;
	/**
	 * Local drawable used both as the review icon, with IS_URL_ICON false, and on the success
	 * screen.
	 */
	public int providerIcon = R.drawable.ico_classic_tech;

	@Override
	public void onPause()  {
		super.onPause();
		((BasePresenter) presenter).isDetached = false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_classic_tech_username_input, container, false);
	}

	/**
	 * On success, an initiated event with an empty error is tracked, and the confirmation screen
	 * opens only when the response text is non-empty; an empty success response leaves the screen
	 * unchanged. On failure the response text is used as the error message: progress is hidden, it
	 * is shown in a snackbar and the same text is tracked.
	 */
	public void onBillCheckResult(String responseString, boolean isSuccess) {
		InternetEvent.InternetProvider provider = InternetEvent.InternetProvider.CLASSIC_TECH;
		if (isSuccess) {
			InternetEvent.instance = null;
			InternetEvent.getInstance().trackInternetInitiatedSimple(
					inputUserName.getEditText().getText().toString(),
					true,
					"",
					provider);

			if (responseString != null && responseString.length() > 0) {
				ClassicTechConfirmationFragment classicTechConfirmationFragment = new ClassicTechConfirmationFragment();
				Bundle bundle = new Bundle();
				bundle.putString("keyWorldLinkBill", responseString);
				bundle.putString("billUserName", inputUserName.getEditText().getText().toString());
				classicTechConfirmationFragment.setArguments(bundle);
				addFragment(classicTechConfirmationFragment, FeatureHelper.getTitleForLayout(R.layout.fragment_classic_tech_confirm));
			}
		} else {
			setProgressVisible(false, "");
			showMessageInSnackbar(responseString);
			InternetEvent.instance = null;
			InternetEvent.getInstance().trackInternetInitiatedSimple(
					inputUserName.getEditText().getText().toString(),
					false,
					responseString,
					provider);
		}
	}

	/**
	 * A null info means the charge lookup failed, so the failure is tracked and the error screen
	 * shown with a fallback message when none was given. Otherwise each optional row is added only
	 * for a non-empty value, and the total is adjusted as each row is added.
	 */
	public void showReview(CashBackInfo info, String errorMessage) {
		if (info == null) {
			InternetEvent.getInstance().trackInternetVerified(false, errorMessage);
			showErrorScreen(errorMessage == null ? "Something went wrong" : errorMessage, null);
			return;
		}

		Bundle bundle = new Bundle();

		bundle.putString(MODULE.toString(), DMAT.toString());
		ArrayList<TransactionReviewInfoItemViewModel> viewModelList = new ArrayList<>();

		String print = new StringBuilder("Rs ").append(amount).toString();
		viewModelList.add(new TransactionReviewInfoItemViewModel("Transaction Amount", print, false, false));
		// Start of the total; for example amount "1000", charge "20" and cashback "10" give 1000 +
		// 20 - 10 = 1010.0.
		totalAmount = Double.parseDouble(amount);

		if (info.charge != null && !info.charge.equalsIgnoreCase("")) {
			String value = info.charge;
			viewModelList.add(new TransactionReviewInfoItemViewModel("Service Charge",
					value, false, false));
			totalAmount = totalAmount + Double.parseDouble(info.charge);
			serviceCharge = info.charge;
		}

		if (info.cashback != null && !info.cashback.equalsIgnoreCase("")) {
			TransactionReviewInfoItemViewModel cashbackModel = new TransactionReviewInfoItemViewModel("Cashback",
					info.cashback, false, true);
			// The cashback row carries its colour resource in its index field, unlike the other
			// rows.
			cashbackModel.index = R.color.cashback_color;
			viewModelList.add(cashbackModel);
			totalAmount = totalAmount - Double.parseDouble(info.cashback);
			cashback = info.cashback;
		}

		// Reward fields reach the bundle only for a positive count; Integer.valueOf needs
		// rewardPoint to be an integer string here.
		if (info.rewardPoint != null && Integer.valueOf(info.rewardPoint) > 0) {
			rewardPoints = info.rewardPoint;
			bundle.putString(REWARD_CUSTOMER_GROUP.toString(), info.rewardCustomerGroup);
			bundle.putString(REWARD_MELTIPLIER.toString(), info.rewardMultiplier);
			bundle.putString(REWARD_VALUE.toString(), info.rewardPoint);
		}

		bundle.putString(PROVIDER_NAME.toString(), "Classic Tech");
		bundle.putInt(PROVIDER_ICON.toString(), providerIcon);
		bundle.putBoolean(IS_URL_ICON.toString(), false);
		bundle.putString(NUMBER.toString(), inputUserName.getEditText().getText().toString());
		bundle.putDouble(TOTAL_AMOUNT.toString(), totalAmount);
		// This replaces the MODULE value stored earlier, so the review screen receives RALRIREL.
		bundle.putString(MODULE.toString(), RALRIREL.toString());
		bundle.putString(MODULE_ALTERNATIVE_NAME.toString(), "Internet");
		bundle.putString(TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));


		TransactionReviewFragmentV2InfoViewModel model = new TransactionReviewFragmentV2InfoViewModel(
				"Review your Transaction",
				"PAY",
				viewModelList);

		// Passing this fragment lets the review screen call back into it once the user goes on.
		listener.openTransactionReview(model, bundle, this);

		InternetEvent.getInstance().trackInternetVerified(true, "");
	}

	@Override
	public void showError(String error) {
		showMessageInSnackbar(error);
	}

	@Override
	public void onInvalid() {
		proceedBtn.applyEnabledStyle(false);
	}

	@Override
	public void showProgress(boolean visible, String msg) {
		setProgressVisible(visible, msg);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Views are bound first, because every later step uses the injected fields.
		ButterKnife.bind(this, view);

		recentView = new RecentView(getContext(), null, favLayout);
		recentContainer.addView(recentView);

		// FavouriteManager is shared through its static instance, so its module, options and
		// callback are set before it is handed to the recent view; this fragment registers as its
		// callback.
		FavouriteManager.getInstance().module = Module.INTERNET_CLASSIC_TECH;
		FavouriteManager.instance.setOptions(false,
				R.string.save_favourite).titleRes = R.string.recent_recipent;
		FavouriteManager instance = FavouriteManager.instance;
		instance.callback = this;
		recentView.setConfiguration(instance);


		requestStore = new ModuleHistoryStore(getContext());
		presenter = new ClassicTechPaymentPresenter(this);

		validationHelper = new AmountValidator(this);
		// Registers the username field with the validator as pending before any text is typed.
		validationHelper.markPending(R.id.input_user_name);

		inputUserName.getEditText().addTextChangedListener(new UsernameTextWatcher(this));

		inputUserName.setHelperAndHint("Enter Username", "Username");
		inputUserName.configureEditText(InputType.TYPE_CLASS_TEXT
				, 0, EditorInfo.IME_ACTION_DONE);
	}

	@Override
	public void onTransactionReady() {
		// When there are no pending arguments the method does nothing; otherwise every field read
		// here is used later by showReview, onResult(Bundle) and showSuccess.
		Bundle arguments = consumePendingArguments();
		if (arguments != null) {
			msisdn = consumePendingTitle();
			amount = arguments.getString("keyTechMindsAmount");
			requestJson = arguments.getString("keyTechMindsRequestJson");
			customerName = arguments.getString("keyTechMindsCustomerName");
			durations = arguments.getString("keyTechMindsDurations");
			packageName = arguments.getString("keyWorldLinkReferenceId");
			authToken = arguments.getString("oauth/token");

			// Requests the charges for the pending payment before showing the review
			ClassicTechPaymentPresenter paymentPresenter = (ClassicTechPaymentPresenter) presenter;
			((ClassicTechUserInputFragment) paymentPresenter.view).setProgressVisible(true, "Loading please wait");
			JsonObject json = new JsonObject();
			// The PMNT confirm request uses the session msisdn as payer, the pending title as Pin,
			// the stored amount and an empty ReferenceId.
			json.addProperty("MSISDN", ((SessionData) paymentPresenter.paymentModel).getMsisdn());
			json.addProperty("Pin", msisdn);
			json.addProperty("DestinationCode", "CTECH");
			json.addProperty("Keyword", "PMNT");
			json.addProperty("Amount", amount);
			json.addProperty("Product", "CTECH");
			json.addProperty("ReferenceId", "");
			BillProvider.BillProviderCallback dataSource = paymentPresenter.paymentModel;
			String token = ((SessionData) dataSource).getToken();
			ClassicHolderHandler repository = (ClassicHolderHandler) dataSource;
			// The session token goes with the call, and the response goes to ClassicEventHandler
			// along with the repository and the JSON that was sent.
			ApiClient.createService().getConfirmResponse(token, json)
					.enqueue(new ApiCallback<>(new ClassicEventHandler(repository, json)));
		}
	}

	@Override
	public void onResult(PaymentRequestBase requestJson) {
		InternetPaymentRequest request = (InternetPaymentRequest) requestJson;
		// A picked recent entry must be an InternetPaymentRequest; only its customer id is copied
		// into the username field, which fires the field's text watcher like typing would.
		inputUserName.getEditText().setText(request.getCustomerID());
	}

	@Override
	public void onAllValid() {
		proceedBtn.applyEnabledStyle(true);
	}

	/**
	 * Checks only that the raw username is non-empty, updating both the field error and the
	 * validator; it returns false for an empty field.
	 */
	public boolean validateInput() {
		if (inputUserName.getEditText().getText().toString().length() > 0) {
			inputUserName.setError(null);
			validationHelper.setValidity(R.id.input_user_name, true);
		} else {
			validationHelper.setValidity(R.id.input_user_name, false);
			inputUserName.setError(getString(R.string.valid_username));
			return false;
		}

		return true;
	}

	@Override
	public void showMessage(String data) {
		showErrorScreen(data, null);
	}

	/**
	 * Saves amount, username and customer name to the module history, tracks cashback and rewards,
	 * then builds the success model and its rows from the state stored earlier.
	 */
	private void showSuccess(String transactionId) {

		InternetPaymentRequest request = new InternetPaymentRequest();
		request.setAmount(amount);
		request.setCustomerID(inputUserName.getEditText().getText().toString());
		request.setUsername(customerName);
		requestStore.saveHistory(Module.INTERNET_CLASSIC_TECH, request);

		InternetEvent.getInstance().trackCashbackCompleted(cashback, rewardPoints, true, "");
		TransactionSuccessModel model = new TransactionSuccessModel(
				"Classic Tech",
				"",
				providerIcon,
				transactionId,
				String.valueOf(totalAmount));

		ArrayList<FieldModel> fieldModels = new ArrayList<>();
		fieldModels.add(new FieldModel("TranId", transactionId));
		fieldModels.add(new FieldModel("Username", inputUserName.getEditText().getText().toString().trim()));
		fieldModels.add(new FieldModel("Customer Name", customerName));
		fieldModels.add(new FieldModel("Package", packageName));

		// If durations is null or not a number, parseInt throws and the raw text is kept; for
		// example "3" becomes the months plural for 3.
		String formattedDuration = durations;
		try {
			formattedDuration = getResources().getQuantityString(R.plurals.months, Integer.parseInt(durations), Integer.parseInt(durations));
		} catch (Exception e) {
		}

		fieldModels.add(new FieldModel("Plan", formattedDuration));
		fieldModels.add(new FieldModel("Amount", new StringBuilder("Rs. ").append(amount).toString()));
		// Optional rows are skipped when the value is null, empty or exactly "0"; a value such as
		// "0.00" still shows.
		if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
			fieldModels.add(new FieldModel("Service Charge", new StringBuilder("Rs. ").append(serviceCharge).toString()));
		}

		if (cashback != null && !cashback.equals("0") && !cashback.isEmpty()) {
			fieldModels.add(new FieldModel("Cashback", new StringBuilder("Rs. ").append(cashback).toString()));
		}

		if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
			fieldModels.add(new FieldModel("Reward Points", new StringBuilder().append(rewardPoints).append(" pts").toString()));
		}
		listener.showTransactionSuccess(model, fieldModels);
	}

	/**
	 * A response leads to showSuccess with its transaction id; null leads to the error screen with
	 * the message.
	 */
	public void onRechargeResult(TransactionResponse transactionResponse, String message) {
		if (transactionResponse != null) {
			showSuccess(transactionResponse.getTransactionId());
		} else {
			showErrorScreen(message, null);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// The click listener is attached only between onStart and onStop, so no bill lookup starts
		// while the fragment is stopped.
		proceedBtn.setOnClickListener(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		proceedBtn.setOnClickListener(null);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.classicTechUserInputProceedBtn:
				//show error message first. If form submits successfully then go to next page.
				if (validateInput()) {
					hideKeyboard();
					String username = inputUserName.getEditText().getText().toString().trim();
					ClassicTechPaymentPresenter paymentPresenter = (ClassicTechPaymentPresenter) presenter;
					BillProvider.BillProviderCallback dataSource = paymentPresenter.paymentModel;
					String userMsisdn = ((SessionData) dataSource).getMsisdn();
					String token = ((SessionData) paymentPresenter.paymentModel).getToken();
					JsonObject json = new JsonObject();
					json.addProperty("Msisdn", userMsisdn);
					json.addProperty("Username", username);
					// The bill call is subscribed on the io scheduler, passed through two flatMap
					// parsing steps and delivered on the main thread; the fetching consumer runs
					// at subscription and the observer receives the parsed result together with
					// the username.
					ApiClient.createService().classicTechBill(token, json).subscribeOn(Schedulers.io())
							.flatMap(BillResponseParser.INSTANCE)
							.flatMap(BillStringParser.INSTANCE)
							.observeOn(AndroidSchedulers.mainThread())
							.doOnSubscribe(new ClassicTechFetchingConsumer(paymentPresenter))
							.subscribe(new ClassicTechBillObserver(paymentPresenter, username));
				}
				break;
		}
	}

	/**
	 * Same outcome as onRechargeResult, but for a commission response.
	 */
	public void onPaymentResult(CommissionResponse response, String message) {
		if (response != null) {
			showSuccess(response.getTransactionId());
		} else {
			showErrorScreen(message, null);
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		((BasePresenter) presenter).detach();
	}

	@Override
	public void onResult(Bundle data) {
		String username = inputUserName.getEditText().getText().toString();
		ClassicTechPaymentPresenter paymentPresenter = (ClassicTechPaymentPresenter) presenter;
		((ClassicTechUserInputFragment) paymentPresenter.view).setProgressVisible(true, "Loading Please Wait...");
		// The PMNT message carries the amount and the PIN as its customer code and remark fields.
		paymentPresenter.customerCode = amount;
		paymentPresenter.paymentRemark = msisdn;
		BillProvider.BillProviderCallback dataSource = paymentPresenter.paymentModel;
		String userMsisdn = ((SessionData) dataSource).getMsisdn();
		String token = ((SessionData) paymentPresenter.paymentModel).getToken();
		ClassicHolderHandler repository = (ClassicHolderHandler) dataSource;
		JsonObject json = new JsonObject();
		json.addProperty("Username", username);
		json.addProperty("Amount", amount);
		json.addProperty("Request_Json", requestJson);
		json.addProperty("Customer_Name", customerName);
		json.addProperty("Month", durations);
		json.addProperty("Msisdn", userMsisdn);
		json.addProperty("package", packageName);
		// authToken comes from the pending arguments and is separate from the session token passed
		// to the call.
		json.addProperty("Token", authToken);
		ApiClient.createService().insertClassicTechRecord(token, json)
				.enqueue(new ApiCallback<>(new ClassicDebugHandler(repository, json)));
	}
}
