package com.velvivan.brividex.Views.Fragments.CydaFen;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.payment.hons.HonsResponse;
import app.model.recent.PaymentRequestBase;
import app.model.recent.RechargeRequest;
import app.model.charges.CashBackInfo;
import payment.response.InternetResponse;
import app.payment.presenter2.InternetPaymentPresenter;
import app.payment.presenter2.PaymentView;
import app.payment.tv.TvPaymentStore;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import app.cydafen.watchers.MetrolinkAmountWatcher;
import app.cydafen.watchers.MetrolinkFeeWatcher;
import app.cydafen.watchers.MetrolinkInputWatcher;
import app.cydafen.watchers.MetrolinkSummaryWatcher;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Metrolink TV payment input screen. Its fields are bound with ButterKnife, and the floating
 * button's enabled style follows the AmountValidator callbacks this fragment receives.
 */
public class MetrolinkTvFragment extends TransactionBaseFragment implements AmountValidator.Listener,PaymentView, NewTransactionReviewFragment.ResultCallback, FavouriteManager.OptionListener {

    @BindView(R.id.input_username)
    public CustomMaterialInput inputUsername;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.input_address)
    public CustomMaterialInput inputAddress;
    @BindView(R.id.input_refrence_id)
    public CustomMaterialInput inputRefrenceId;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    @BindView(R.id.input_full_name)
    public CustomMaterialInput inputFullName;
    @BindView(R.id.input_number)
    public CustomMaterialInput inputNumber;

    public RecentView recentView;

    public ModuleHistoryStore paymentService;
    public PaymentView.PaymentViewContract presenter;
    public AmountValidator inputFocusHelper;


    public String referenceId;

    public String amountText, cashbackAmount, serviceCharge, rewardValue;

    public double totalAmount;

    public MetrolinkTvFragment() {
        new ArrayList<>();
        new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_metrolink_tv, container, false);
        return view;
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);

    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fills the @BindView fields from the inflated view. Every field used below is unset until
        // this runs, so it must stay first.
        ButterKnife.bind(this, view);

        // RecentView is handed favLayout and then added to recentContainer, so both bound layouts
        // must already exist here.
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);


        paymentService = new ModuleHistoryStore(getContext());
        // This fragment is the PaymentView that the presenter reports back to.
        presenter = new InternetPaymentPresenter(this);
        // The validator calls onAllValid and onInvalid on this fragment, which switch the button
        // style.
        inputFocusHelper = new AmountValidator(this);
        SharedPreferences sharedPreferences = BRIVIDEXApplication.sharedPreferences;

        // These ids are registered with the validator before any watcher is attached.
        inputFocusHelper.markPending(R.id.input_full_name);
        inputFocusHelper.markPending(R.id.input_mobile_number);
        inputFocusHelper.markPending(R.id.input_amount);
        inputFocusHelper.markPending(R.id.input_address);

        inputUsername.setHelperAndHint("Enter username", "Username");
        inputUsername.configureEditText(InputType.TYPE_CLASS_TEXT, 0, 5);

        inputFullName.setHelperAndHint(
                getContext().getResources().getString(R.string.enter_user_full_name),
                getContext().getResources().getString(R.string.user_full_name));
        inputFullName.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, 5);

        inputAddress.setHelperAndHint(
                getContext().getResources().getString(R.string.valid_address),
                getContext().getResources().getString(R.string.address));
        inputAddress.configureEditText(InputType.TYPE_CLASS_TEXT, 0, 5);

        inputRefrenceId.setHelperAndHint(
                getContext().getResources().getString(R.string.enter_remarks),
                getContext().getResources().getString(R.string.remarks));
        inputRefrenceId.configureEditText(InputType.TYPE_CLASS_TEXT, 0, 5);
        // The remarks input is configured but hidden, so the user never sees it on this screen.
        inputRefrenceId.setVisibility(View.GONE);


        inputNumber.setHelperAndHint(
                getContext().getResources().getString(R.string.enter_user_mobile_number),
                getContext().getResources().getString(R.string.user_mobile_number));
        inputNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 10, 5);


        inputAmount.setHelperAndHint("Enter Amount", getContext().getResources().getString(R.string.amount));
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, 6);
        // The amount box can't be typed into, so its value has to be set from code.
        inputAmount.getEditText().setEnabled(false);

        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        inputNumber.applyPrefixFrom(inputNumber, "977-");

        // Watchers are attached only after the fields are configured and prefixed. Text changes
        // made during that setup happen before they exist and are never reported to them.
        inputNumber.getEditText().addTextChangedListener(new MetrolinkInputWatcher(this, R.id.input_number));
        inputAmount.getEditText().addTextChangedListener(new MetrolinkInputWatcher(this, R.id.input_amount));

        Y_placeholder();
    }
}
