/*
 * Lets the user pay a TV bill by username. onCreateView wires the username input to an
 * AmountValidator that enables the pay button, observes an activity-scoped LiveDataViewModel, and
 * sets up the shared recent and favourite list. onTransactionReady takes the pending insert entity
 * and sends a charge check whose reply goes to PaymentCallback. showFetchResult turns a
 * CashBackInfo into a review screen showing amount, charge, cashback and reward. When the review
 * calls back through onResult(Bundle), the insert entity is posted with OfferCallback.
 * insertEntity must already be set by onTransactionReady before either of those steps runs, since
 * both dereference it.
 */
package com.velvivan.brividex.Features.TV.GarlaVel.View.Fragment;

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
import com.google.gson.JsonObject;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.Features.TV.GarlaVel.Model.GarlaVelInsertRequestEntity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.base.BasePresenter;
import app.model.recent.PaymentRequestBase;
import app.model.recent.RechargeRequest;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.model.charges.CashBackInfo;
import app.payment.tv.TvPaymentStore;
import app.garlaVel.callback.OfferCallback;
import app.garlaVel.callback.GarlaVelBillFetchPresenter;
import app.dish.callbacks.PaymentBaseHolder;
import app.garlaVel.callback.GarlaVelBillView;
import app.garlaVel.callback.PaymentCallback;
import app.garlaVel.ui.listener.BillFetchObserver;
import app.garlaVel.ui.listener.UsernameTextWatcher;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProviders;

public class GarlaVelBillFetchFragment extends TransactionBaseFragment implements AmountValidator.Listener,
        GarlaVelBillView,
        NewTransactionReviewFragment.ResultCallback,
        FavouriteManager.OptionListener {

    @BindView(R.id.ln_favLayout) public LinearLayout favLayout;

    @BindView(R.id.fab) public CustomFloatingButton fab;
    @BindView(R.id.input_username) public CustomMaterialInput inputUsername;
    @BindView(R.id.recentContainer) public LinearLayout recentContainer;
    /**
     * Declared as the interface, but other methods cast it to BasePresenter and
     * GarlaVelBillFetchPresenter, so it must stay the presenter created in onCreateView.
     */
    public GarlaVelBillView.ViewCallback presenter;
    public GarlaVelInsertRequestEntity insertEntity;
    public AmountValidator amountValidator;
    /**
     * rewardValue stays empty unless a positive reward arrives. cashbackAmount and chargeAmount
     * stay null unless the reply carries them.
     */
    public String mobileNumber,cashbackAmount,rewardValue = "",chargeAmount;
    /**
     * Recharge amount plus charge minus cashback, recomputed from scratch on each showFetchResult.
     */
    public double totalAmount;
    public RecentView recentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_net_tv_bill_fetch, container, false);
        ButterKnife.bind(this, rootView);

        // If the activity view model cannot be obtained, the error is printed and the screen works
        // without the observer. The observer is tied to this fragment's lifecycle.
        try {
            LiveDataViewModel model = ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class);
            model.liveData.observe(this, new BillFetchObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter = new GarlaVelBillFetchPresenter(this);
        inputUsername.setHelperAndHint("Enter Username", "Username");
        inputUsername.configureEditText(InputType.TYPE_CLASS_TEXT,0,EditorInfo.IME_ACTION_NEXT);
        inputUsername.applyPrefixFrom(inputUsername,"");
        amountValidator = new AmountValidator(this);
        // The validator reports back through onInvalid and onAllValid, which switch the pay
        // button's style, while the watcher feeds it edits to the username field.
        amountValidator.markPending(R.id.input_username);
        inputUsername.getEditText().addTextChangedListener(new UsernameTextWatcher(this, R.id.input_username));

        recentView = new RecentView(getContext(),null, favLayout);
        recentContainer.addView(recentView);
        // FavouriteManager is a singleton, so setting the module, options and callback here
        // replaces whatever another screen set. Picking a recent entry then arrives in
        // onResult(PaymentRequestBase).
        FavouriteManager.getInstance().module = TransactionConstants.Module.GARLAVEL;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager manager = FavouriteManager.instance;
        manager.callback = this;
        recentView.setConfiguration(manager);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Clears the presenter's disposables when the fragment is destroyed.
        super.onDestroy();
        ((BasePresenter) presenter).disposables.clearTasks();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void showProgress(boolean value,String message) {
        setProgressVisible(value,message);
    }

    @Override
    public void showError(String result) {
        showMessageInSnackbar(result);
    }

    /**
     * A null result pops back to the root first and then stacks an error screen on it. The
     * username argument is used as the message, and a generic text is used when that is null.
     */
    public void showFetchResult(CashBackInfo result,String username) {
        if (result == null){
            String message = username == null ? "Something went wrong" : username;
            popToRoot();
            ErrorScreenFragment fragment = new ErrorScreenFragment();
            Bundle args = new Bundle();
            args.putString("errorMessage", message);
            fragment.setArguments(args);
            addFragment(fragment,"");
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<TransactionReviewInfoItemViewModel> dataSet = new ArrayList<>();
        dataSet.add(new TransactionReviewInfoItemViewModel("Recharge Amount", "Rs " + AppUtils.formatAmount(insertEntity.getAmount()), false, false));
        // Worked example: amount "500", charge "10", cashback "5" gives 500 + 10 - 5 = 505.0, sent
        // as "505.0". A non-numeric amount, charge or cashback throws NumberFormatException.
        totalAmount = Double.parseDouble(insertEntity.getAmount());

        if (result.charge != null && !result.charge.equalsIgnoreCase("")){
            dataSet.add(new TransactionReviewInfoItemViewModel("Charge", result.charge, false, false));
            totalAmount += Double.parseDouble(result.charge);
            chargeAmount = result.charge;
        }

        if (result.cashback != null &&  !result.cashback.equalsIgnoreCase("") ){
            TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel("Cashback", result.cashback, false, true);
            item.index = R.color.cashback_color;
            dataSet.add(item);
            totalAmount -= Double.parseDouble(result.cashback);
            cashbackAmount = result.cashback;
        }

        // Integer.valueOf throws on a non-integer reward string. Only a positive count adds the
        // reward keys to the bundle.
        if (result.rewardPoint != null && Integer.valueOf(result.rewardPoint) > 0) {
            rewardValue = result.rewardPoint;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(),result.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(),result.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(),result.rewardPoint);
        }

        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Net TV");
        bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.garlavel_logo);
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.Module.GARLAVEL.toString());
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "TV Payment");
        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
        // The reviewed number is whatever the field holds now, not mobileNumber.
        bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputUsername.getEditText().getText().toString());
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getString(R.string.total_paying));


        TransactionReviewFragmentV2InfoViewModel viewModel = new TransactionReviewFragmentV2InfoViewModel(
                "Review your Transaction",
                "PAY",
                dataSet
        );
        // Passing this as the ResultCallback routes the user's confirmation back to
        // onResult(Bundle).
        listener.openNewTransactionReview(viewModel, bundle, this);
        TvPaymentStore.getInstance().verifyTransaction(true,"");
    }

    @Override
    public void onTransactionReady() {
        // The pending bundle must hold an "InsertEntity" parcelable, or the later getAmount calls
        // fail. The pending title is kept as mobileNumber and sent below as "Pin".
        Bundle bundle = consumePendingArguments();
        mobileNumber = consumePendingTitle();
        insertEntity = bundle.getParcelable("InsertEntity");
        GarlaVelBillFetchPresenter billPresenter = (GarlaVelBillFetchPresenter) presenter;
        ((GarlaVelBillFetchFragment) billPresenter.view).setProgressVisible(true, "Loading Please Wait ...");
        JsonObject request = new JsonObject();
        request.addProperty("MSISDN", ((SessionData) billPresenter.model).getMsisdn());
        request.addProperty("Pin", mobileNumber);
        request.addProperty("DestinationCode", "GARLAVEL");
        // The Keyword and Product values are sent with their trailing space, as written.
        request.addProperty("Keyword", "PMNT ");
        request.addProperty("Amount", insertEntity.getAmount());
        request.addProperty("Product", "PMNT ");
        request.addProperty("ReferenceId", "");
        String token = ((SessionData) billPresenter.model).getToken();
        PaymentBaseHolder model = billPresenter.model;
        // This only starts the charge check. PaymentCallback handles the reply.
        ApiClient.createService().getConfirmResponse(token, request).enqueue(new ApiCallback<>(new PaymentCallback(model, request)));
    }

    /**
     * A recent entry must be a RechargeRequest. Setting its customer ID as text fires the username
     * watcher, so validation reruns.
     */
    @Override
    public void onResult(PaymentRequestBase result) {
        RechargeRequest item = (RechargeRequest) result;
        inputUsername.getEditText().setText(item.getCustomerID());
    }

    /**
     * The action bundle is not read. Both the MSISDN and the customer mobile take the session's
     * MSISDN before Gson serialises the whole entity into the request body.
     */
    @Override
    public void onResult(Bundle action) {
        GarlaVelBillFetchPresenter billPresenter = (GarlaVelBillFetchPresenter) presenter;
        ((GarlaVelBillFetchFragment) billPresenter.view).setProgressVisible(true, "Loading Please Wait ...");
        insertEntity.setMsisdn(((SessionData) billPresenter.model).getMsisdn());
        insertEntity.setCustomerMobile(((SessionData) billPresenter.model).getMsisdn());
        JsonObject request = new Gson().toJsonTree(insertEntity).getAsJsonObject();
        PaymentBaseHolder model = billPresenter.model;
        ApiClient.createService().insertGarlaVelPaymentRequest(model.getToken(), request).enqueue(new ApiCallback<>(new OfferCallback(model)));
    }

    /**
     * Messages from the presenter open the full error screen, while showError only shows a
     * snackbar.
     */
    @Override
    public void showMessage(String message) {
        showErrorScreen(message,null);
    }

    /**
     * Whitespace-only input counts as empty. For example, "  " trims to length 0, so the field
     * shows the error and false is returned, and any non-blank text clears the error.
     */
    public final boolean validateUsername() {
        if (inputUsername.getEditText().getText().toString().trim().length() > 0) {
            inputUsername.setError(null);
            return true;
        }
        inputUsername.setError(getString(R.string.valid_username));
        return false;
    }


}
