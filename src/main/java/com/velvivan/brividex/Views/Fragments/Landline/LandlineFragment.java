/*
 * Runs a landline payment screen. It takes a number and an amount, checks both, then starts a
 * PIN-confirmed payment through LandlinePresenter. onViewCreated wires the inputs to
 * AmountValidator and text watchers, sets up recent and favourite entries through the
 * FavouriteManager singleton, and loads suggested amounts from a JSON denomination list. That list
 * comes from shared preferences, or from a built-in default. onTransactionReady posts a confirm
 * request. openTransactionReview turns cashback details into review rows, onResult(Bundle) asks
 * the presenter to perform the transaction, and showSuccessScreen records history and opens the
 * completion screen. These steps share state through the amount, landlineNumber, pin, cashback,
 * rewardPoints, referenceId and totalAmount fields, so each step reads values that an earlier call
 * stored.
 */
package com.velvivan.brividex.Views.Fragments.Landline;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.analytics.payment.VerificationEvent;
import app.model.charges.CashBackInfo;
import f.q.a.c.m.o.search.SearchAdapter;
import app.data.JsonMapper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.ContextHolder;
import app.payment.callbacks.LandlineServiceChargeCallback;
import app.base.BasePresenter;
import app.base.view.BaseView;
import app.model.response2.DenominationList;
import app.model.recent.PaymentRequestBase;
import app.model.recent.PostpaidRequest;
import app.presenter.payment.LandlinePresenter;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.TransactionBaseFragment;
import landline.ContactPickClickListener;
import landline.LandlineAmountWatcher;
import landline.LandlineSearchCallback;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;
import app.ui.SpacingItemDecoration;
import app.ui.recent.FavouriteManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements several listener interfaces so this one fragment can receive callbacks from the
 * validator, the suggested-amount list, the favourites view, the review screens and the presenter.
 */
public class LandlineFragment extends TransactionBaseFragment implements
        View.OnClickListener,
        AmountValidator.Listener,
        TransactionReviewFragmentV2.OnPinRequestListener,
        RadioOptionAdapter.RadioOptionListener,
        FavouriteManager.OptionListener,
        NewTransactionReviewFragment.ResultCallback, BaseView {

    /**
     * Set up in onViewCreated to accept digits only, at most 9 characters, which matches the 8 or
     * 9 digit rule in validateLandlineNumber.
     */
    @BindView(R.id.input_mobile_number)
    public CustomMaterialInput inputLandlineNumber;

    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;

    /**
     * Not bound from the layout; onViewCreated creates it and adds it to recentContainer.
     */
    public RecentView recentView;

    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;

    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;

    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.mobileRechargeDetailContainer)
    public View mobileRechargeDetailContainer;

    /**
     * Shows suggested amounts as radio options; a pick comes back through onOptionSelected.
     */
    public RadioOptionAdapter suggestedAmountAdapter;
    public List<GenericRecyclerViewModel> suggestedAmounts;
    /**
     * Holds a LandlinePresenter, and several methods cast it back to that type to reach its
     * fields.
     */
    public BaseView.Presenter presenter;
    public AmountValidator amountValidator;
    public SearchAdapter denoPicker;
    /**
     * Starts empty and is handed to denoPicker in onViewCreated.
     */
    public List<GenericSearchModel> searchModels = new ArrayList<>();
    public ModuleHistoryStore recentRechargeStore;

    /**
     * totalAmount is the entered amount minus any cashback, set in openTransactionReview.
     * minimumAmount is fixed at 100 by the constructor and feeds both the validator and the helper
     * text.
     */
    public double totalAmount, minimumAmount;
    /**
     * pin is stored by onTransactionReady; cashback, rewardPoints and referenceId are stored by
     * openTransactionReview and read again by showSuccessScreen, so the review must run before the
     * success screen.
     */
    public String amount, pin, landlineNumber, cashback, rewardPoints, referenceId;
    /**
     * Set to true when a suggested amount is chosen in onOptionSelected.
     */
    public boolean amountSelected = false;
    /**
     * Stored in onAttach; openTransactionReview uses it to load the total-amount label string.
     */
    public Context context;

    public LandlineFragment() {
        new ArrayList<>();
        minimumAmount = 100.0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_landline, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run first, because every @BindView field is null until binding fills it in.
        ButterKnife.bind(this, view);
        // 20000 matches the largest default denomination, and minimumAmount (100) is the lower
        // bound named in the amount helper text.
        amountValidator = new AmountValidator(this, 20000, minimumAmount);
        // Both input ids are marked pending in the validator before their watchers are attached
        // below.
        amountValidator.markPending(R.id.input_amount);
        amountValidator.markPending(R.id.input_mobile_number);

        inputLandlineNumber.setHelperAndHint(
                "Enter area code & phone number",
                "Landline number"
        );
        inputLandlineNumber.setDrawableRight(R.drawable.contact_ico);
        inputLandlineNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 9, EditorInfo.IME_ACTION_NEXT);
        inputAmount.setHelperAndHint(
                "Minimum amount must be Rs. " + minimumAmount,
                getContext().getResources().getString(R.string.enter_amount));
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 10, EditorInfo.IME_ACTION_DONE);
        // Adds the "Rs. " prefix, which validateAmount strips again before parsing.
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");

        // The same watcher class serves both inputs; the view id passed in tells it which field
        // changed.
        inputLandlineNumber.getEditText().addTextChangedListener(new LandlineAmountWatcher(this, R.id.input_mobile_number));
        inputAmount.getEditText().addTextChangedListener(new LandlineAmountWatcher(this, R.id.input_amount));

        //Add contact picker option to input_mobile_number
        inputLandlineNumber.getControlInputLayout()
                .setEndIconOnClickListener(new ContactPickClickListener(this));

        // The presenter keeps this fragment as its view, and the denomination code below reaches
        // the fragment again through that reference.
        presenter = new LandlinePresenter(this);
        recentRechargeStore = new ModuleHistoryStore(getActivity());
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);

        // FavouriteManager is a shared singleton, so module, options, title and callback are all
        // reset here each time the view is created. With callback set to this fragment, a chosen
        // entry reaches onResult(PaymentRequestBase).
        FavouriteManager.getInstance().module = TransactionConstants.Module.LANDLINE_NTC;
        FavouriteManager.instance
                .setOptions(false, R.string.save_favourite)
                .titleRes = R.string.recent_recharges;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;

        recentView.setConfiguration(favouriteManager);

        //recyclerView
        suggestedAmountAdapter = new RadioOptionAdapter(this);
        recyclerView.setAdapter(suggestedAmountAdapter);
        // Adds 15 units of spacing between suggested-amount items.
        recyclerView.addItemDecoration(new SpacingItemDecoration(15));
        denoPicker = new SearchAdapter();
        denoPicker.updateItems(searchModels);

        DenominationList denominations = null;
        String dataType;
        ContextHolder interactor = ((LandlinePresenter) presenter).model;
        // Fallback JSON with 12 denominations from 100 to 20000, used only when the
        // "landlineDenos" preference is absent.
        String defaultData = "{ \"denoList\": [\n" +
                "        100,\n" +
                "        200,\n" +
                "        300,\n" +
                "        500,\n" +
                "        1000,\n" +
                "        2000,\n" +
                "        3000,\n" +
                "        4000,\n" +
                "        5000,\n" +
                "        10000,\n" +
                "        15000,\n" +
                "        20000\n" +
                "      ]}";
        String sharedData = BRIVIDEXApplication.sharedPreferences.getString("landlineDenos", defaultData);
        // On a parse failure, denominations stays null and dataType holds the exception message,
        // which the else branch shows on the error screen.
        try {
            denominations =
                    JsonMapper.getGson().fromJson(sharedData, DenominationList.class);
            dataType = "Mocked Data";
        } catch (JsonSyntaxException e) {
            dataType = e.getMessage();
        }
        // Goes from the presenter's model back to the presenter, and from the presenter to its
        // view, to reach the fragment that receives the list.
        LandlinePresenter landlinePresenter = (LandlinePresenter) interactor.context;
        if (denominations != null) {
            ArrayList<GenericRecyclerViewModel> amounts = new ArrayList<>();
            // Each number becomes a row whose label and value are both "Rs " plus the number. For
            // example, 500 gives "Rs 500", and onOptionSelected strips that back to "500".
            for (Integer denomination : denominations.getDenoList()) {
                int value = denomination;
                amounts.add(new GenericRecyclerViewModel("Rs " + value, "Rs " + value, "", "", ""));
            }
            LandlineFragment fragment = (LandlineFragment) landlinePresenter.view;
            fragment.suggestedAmounts = amounts;
            RadioOptionAdapter adapter = fragment.suggestedAmountAdapter;
            // Loads the rows into the adapter and clears the amount text, but only when the
            // adapter already exists.
            if (adapter != null) {
                adapter.setItems(amounts);
                fragment.inputAmount.getEditText().setText("");
            }
        } else {
            ((LandlineFragment) landlinePresenter.view).showMessage(dataType);
        }
        // Hooks the denomination picker's selections to a LandlineSearchCallback bound to this
        // fragment.
        denoPicker.listener = new LandlineSearchCallback(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        // Lets the presenter resume its own work along with the fragment.
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Runs once a PIN is ready: consumePendingTitle supplies it, and it is copied, with amount and
     * landlineNumber, into both this fragment and the presenter.
     */
    @Override
    public void onTransactionReady() {
        String pin = consumePendingTitle();
        this.pin = pin;
        LandlinePresenter landlinePresenter = (LandlinePresenter) presenter;
        landlinePresenter.pin = pin;
        landlinePresenter.amount = amount;
        landlinePresenter.number = landlineNumber;
        ((LandlineFragment) landlinePresenter.view).setProgressVisible(true, "Performing your transaction...");
        // The request body mixes values from the interactor and this fragment with fixed ones.
        // DestinationMsisdn, Keyword (including its trailing space) and Product are constants, and
        // ReferenceId is sent empty.
        JsonObject body = new JsonObject();
        body.addProperty("MSISDN", landlinePresenter.model.getMsisdn());
        body.addProperty("Pin", pin);
        body.addProperty("DestinationMsisdn", "9800000000");
        body.addProperty("Keyword", "TPUP ");
        body.addProperty("Amount", amount);
        body.addProperty("Product", "PSTN");
        body.addProperty("ReferenceId", "");
        ContextHolder interactor = landlinePresenter.model;
        String token = interactor.getAuthToken();
        // The auth token comes from the interactor. The response is handled by
        // LandlineServiceChargeCallback, which receives the same body.
        ApiClient.createService().getConfirmResponse(token, body).enqueue(new ApiCallback<>(new LandlineServiceChargeCallback(interactor, body)));
    }

    /**
     * A null cashBackInfo means no review: the error screen opens with errorMessage and no
     * verification event is tracked.
     */
    public void openTransactionReview(CashBackInfo cashBackInfo, String errorMessage, String referenceId) {
        if (cashBackInfo == null) {
            showErrorScreen(errorMessage);
            return;
        }
        VerificationEvent.getInstance().trackTransactionVerified(true, null);
        Bundle args = new Bundle();
        rewardPoints = cashBackInfo.rewardPoint;
        this.referenceId = referenceId;
        // Parses amount as a number, then lowers it by any cashback. For example, amount "500"
        // with cashback "10" gives totalAmount 490.0.
        totalAmount = Double.parseDouble(amount);
        ArrayList<TransactionReviewInfoItemViewModel> items = new ArrayList<>();
        items.add(new TransactionReviewInfoItemViewModel(
                "Transaction Amount",
                new StringBuilder("Rs ").append(amount).toString(),
                false,
                false)
        );

        String cashbackValue = cashBackInfo.cashback;
        // A null or empty cashback adds no row and subtracts nothing.
        if (cashbackValue != null && !cashbackValue.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel cashBackViewModel = new TransactionReviewInfoItemViewModel(
                    "Cashback",
                    cashBackInfo.cashback,
                    true,
                    true);
            // The index field here carries a color resource that highlights the cashback row.
            cashBackViewModel.index = R.color.cashback_color;
            items.add(cashBackViewModel);
            cashback = cashBackInfo.cashback;
            totalAmount -= Double.parseDouble(cashback);
        }


        // rewardPoints must be an integer string here. Reward args are added only for a positive
        // value, so "0" adds none.
        if (rewardPoints != null && Integer.valueOf(rewardPoints) > 0) {
            args.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            args.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            args.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
        }


        args.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Nepal Telecom");
        args.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.topup_ntc);
        args.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
        args.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.LANDLINE_NTC.toString());
        args.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Landline Payment");
        args.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), landlineNumber);
        // Passed as the string form of a double, so 490.0 becomes "490.0".
        args.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
        args.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), context.getString(R.string.actual_paying));


        TransactionReviewFragmentV2InfoViewModel viewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", items);
        // Passes this fragment as the callback, together with the review rows and the analytics
        // args.
        listener.openTransactionReview(viewModel, args, this);
    }

    /**
     * Ignores the bundle and reuses the number, amount and PIN stored earlier by this fragment.
     */
    @Override
    public void onResult(Bundle args) {
        ((LandlinePresenter) presenter).performTransaction(landlineNumber, amount, pin);
    }

    public void showSuccessScreen(String transactionId, String msg) {
        // History is saved as a non-postpaid PostpaidRequest, the same type
        // onResult(PaymentRequestBase) casts back when a recent entry is chosen.
        PostpaidRequest request = new PostpaidRequest();
        request.setPostpaid(false);
        request.setMobileNumber(landlineNumber);
        request.setAmount(amount);
        recentRechargeStore.saveHistory(TransactionConstants.Module.LANDLINE_NTC, request);
        VerificationEvent event = VerificationEvent.getInstance();
        HashMap<String, Object> properties = event.params;
        // params is created by the pay-button handler. Without it, the completion event
        // is skipped and the success screen still opens.
        if (properties != null) {
            event.putParam("IsSuccessful", Boolean.TRUE, properties);
            // Cashback goes through the event's parseAmount, while reward points are sent as the
            // raw string.
            event.putParam("Cashback", event.parseAmount(cashback), event.params);
            event.putParam("RewardPoint", rewardPoints, event.params);
            event.sendEvent("Transaction Completed", event.params);
        }

        // Builds the completion model from fixed icons and labels, then fills in the amounts and
        // ids stored during the review step.
        GenericTransactionCompleteModel params = new GenericTransactionCompleteModel(
                R.drawable.topup_ntc,
                R.drawable.about_us_header,
                amount,
                "Done",
                "Paid for Landline",
                "See Receipt",
                TransactionConstants.AnalyticsValue.LANDLINE_NTC.name(),
                "",
                null
        );
        params.cashback = cashback;
        params.rewardPoints = rewardPoints;
        params.referenceId = referenceId;
        params.transactionId = transactionId;
        params.finalStatus = "Recharge Success";
        // Reports the cashback-adjusted total from openTransactionReview, not the entered amount.
        params.totalAmount = String.valueOf(totalAmount);
        params.landlineNumber = landlineNumber;
        listener.showGenericComplete(params, null);

    }

    @Override
    public void showMessage(String msg) {
        // Every presenter message opens the error screen, like showError below.
        showErrorScreen(msg);
    }

    /**
     * Puts the message under "errorMessage" in the ErrorScreenFragment arguments and adds that
     * fragment with an empty tag.
     */
    public final void showErrorScreen(String msg) {
        ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
        Bundle args = new Bundle();
        args.putString("errorMessage", msg);
        errorScreenFragment.setArguments(args);
        addFragment(errorScreenFragment, "");
    }

    @Override
    public void showError(String msg) {
        showErrorScreen(msg);
    }

    @Override
    public void showProgress(boolean visible, String msg) {
        setProgressVisible(visible, msg);
    }

    @Override
    public void onInvalid() {
        // The validator calls this whenever an input fails, which disables the pay button's style;
        // onAllValid enables it again.
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    /**
     * Focus is cleared before setText, and the "Rs " label prefix is removed, so "Rs 1000" enters
     * as "1000".
     */
    @Override
    public void onOptionSelected(GenericRecyclerViewModel options) {
        inputAmount.getEditText().clearFocus();
        amountSelected = true;
        inputAmount.getEditText().setText(options.value.replace("Rs ", ""));
        hideKeyboard();
    }

    /**
     * Removes a "977-" prefix and spaces, then accepts 8 or 9 characters. "12345678" is valid and
     * keeps focus; "123456789" is valid and moves focus to the amount field; "1234567" shows an
     * error.
     */
    public final boolean validateLandlineNumber() {
        String number = inputLandlineNumber.getEditText().getText().toString().replace("977-", "").trim();
        boolean valid = false;
        if (number.length() > 0) {
            if(number.length() == 8 || number.length() == 9){
                inputLandlineNumber.setError(null);
                if(number.length() == 9){
                    inputLandlineNumber.getEditText().clearFocus();

                    inputAmount.requestFocus();
                }
                valid = true;
                mobileRechargeDetailContainer.setVisibility(View.VISIBLE);
                inputAmount.setError(null);
            }else{
                inputLandlineNumber.setError("Enter valid landline number");
            }
        } else {
            inputLandlineNumber.setError(null);
        }

        if(!valid)
            mobileRechargeDetailContainer.setVisibility(View.GONE);
        return valid;
    }

    /**
     * Strips the "Rs. " prefix; the amount is valid only when the validator's parseAmount returns
     * a non-null value, and otherwise the validator's own errorMessage is shown.
     */
    public final boolean validateAmount() {
        String enteredAmount = inputAmount.getEditText().getText().toString().replace("Rs. ", "").trim();
        boolean valid = amountValidator.parseAmount(enteredAmount) != null;
        if (valid) {
            inputAmount.setError(null);
        } else {
            inputAmount.setError(amountValidator.errorMessage);
        }
        return valid;
    }

    /**
     * Assumes every entry is a PostpaidRequest; setting the text fires the inputs' text watchers
     * just as typing would.
     */
    @Override
    public void onResult(PaymentRequestBase request) {
        PostpaidRequest recharge = (PostpaidRequest) request;
        inputLandlineNumber.getEditText().setText(recharge.getMobileNumber());
        inputAmount.getEditText().setText(recharge.getAmount());
    }

    // Fills the landline number from a picked contact, keeping its last 9 digits
    public class ContactPickListener implements ActivityResultListener {

        /**
         * The click listener argument is not kept.
         */
        public ContactPickListener(ContactPickClickListener clickListener) {
        }

        /**
         * Reads the number column from the first row of the picked contact and keeps only digits
         * and dots.
         */
        @Override
        public void onResult(Intent data, Bundle extras) {
            try {
                Uri contact = data.getData();
                ContentResolver cr = getActivity().getContentResolver();
                Cursor c = cr.query(contact, null, null, null, null);
                c.moveToFirst();
                String contactNo = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String phoneNumber = contactNo.replaceAll("[^\\d.]", "");
                // Reversing puts the end of the number first, so substring(0,9) selects from its
                // end. "01-4123456" becomes "014123456", nine characters, and fills in unchanged,
                // while "+977 1 4123456" gives eleven digits and is rejected with an error.
                String mobileNumber = new StringBuilder(phoneNumber).reverse().toString();;
                if(mobileNumber.length() > 9){
                    inputLandlineNumber.getEditText().setText("");
                    amountValidator.setValidity(R.id.input_phone_number, false);
                    inputLandlineNumber.setError(getString(R.string.landline_number_empty));
                }else{
                    mobileNumber =  mobileNumber.substring(0,9);
                    mobileNumber =  new StringBuilder(mobileNumber).reverse().toString();
                    if (inputLandlineNumber.getEditText() != null) {
                        inputLandlineNumber.getEditText().setText(mobileNumber);
                        amountValidator.setValidity(R.id.input_phone_number, true);
                    }
                }
            } catch (Exception e) {
                // A number shorter than nine characters makes substring throw, which lands here
                // and clears the input with an error. Any other exception leaves the input as it
                // was.
                if(e instanceof StringIndexOutOfBoundsException) {
                    inputLandlineNumber.getEditText().setText("");
                    amountValidator.setValidity(R.id.input_phone_number, false);
                    inputLandlineNumber.setError(getString(R.string.landline_number_empty));
                }
            }
        }
    }
}
