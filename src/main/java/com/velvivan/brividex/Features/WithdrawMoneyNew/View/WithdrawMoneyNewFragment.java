/*
 * Runs the first withdraw-money screen, where the user enters or scans an agent number and picks
 * an amount, then walks the withdrawal through review, confirmation and a success screen.
 * AmountValidator tracks whether the agent and amount fields are valid and turns the proceed
 * button on or off through onAllValid and onInvalid. Proceed opens WithdrawMoneyAmountFragment.
 * onTransactionReady then reads the chosen amount and asks GiveMoneyPresenter to start the
 * request. The presenter answers through showGiveMoneyCashBack, which opens the review. onResult
 * confirms it, and showGiveMoneyResult shows the receipt and saves the payment to module history.
 * Fields such as amountText, amountValue, serviceCharge, cashback and rewardPoints carry values
 * from one of these steps to the next.
 */
package com.velvivan.brividex.Features.WithdrawMoneyNew.View;

import app.withdraw.listeners.QrScanResultListener;
import app.withdraw.listeners.BackStackChangedListener;
import app.withdraw.listeners.CallAgentDialogListener;
import app.withdraw.listeners.AgentNumberTextWatcher;
import app.withdraw.listeners.WithdrawDialogDismissListener;
import app.util.AppUtils;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;


import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import app.payment.cashout.CashoutStore;
import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.base.RangeMapper;
import app.base.view.GiveMoneyView;
import app.model.recent.AgentPaymentRequest;
import app.model.recent.ModulePayload;
import app.model.recent.PaymentRequestBase;
import app.presenter.payment.GiveMoneyPresenter;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;

import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.QuasaVelViewer.QuasaVelViewerFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WithdrawMoneyNewFragment extends TransactionBaseFragment implements AmountValidator.Listener, RadioOptionAdapter.RadioOptionListener, View.OnClickListener, GiveMoneyView,
        NewTransactionReviewFragment.ResultCallback, QuasaVelViewerFragment.QuasaVelListener, FavouriteManager.OptionListener {

    public static final int DEFAULT_INDEX = 0;

    public ImageView gpsIcon;
    public Toolbar toolbar;

    @BindView(R.id.input_agent_number)
    public CustomMaterialInput inputAgentNumber;

    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.amountWrapper)
    public TextInputLayout amountWrapper;

    @BindView(R.id.tv_scanAgentQrCode)
    public NumitoBoldTextView tv_scanAgentQrCode;

    @BindView(R.id.bottomSheetProceedContainer)
    public View bottomSheetProceedContainer;

    @BindView(R.id.withdrawMoneyProceedBtn)
    public CustomFloatingButton proceedBtn;

    @BindView(R.id.findAnAgentBtn)
    public Button findAgentBtn;

    @BindView(R.id.agentFinderBtnContainer)
    public View agentFinderBtnContainer;

    @BindView(R.id.favLayout)
    public LinearLayout favLayout;

    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;

    public RecentView recentView;

    @BindView(R.id.addMoneyPromptNearbyTitleTxtView)
    public TextView addMoneyPromptNearbyTitleTxtView;

    public GiveMoneyView.GiveMoneyViewContract presenter;
    public AmountValidator inputValidator;

    @BindView(R.id.amountEdTxt)
    public EditText amountEdTxt;

    @BindView(R.id.agentNoEdTxt)
    public EditText agentNoEdTxt;

    public RadioOptionAdapter listAdapter;

    /**
     * Only agentCode starts as "". agentName and agentNumber start null until showGiveMoneyCashBack sets
     * them.
     */
    public String agentName, agentNumber, agentCode = "";

    public String amountText = "";
    /**
     * Starts as the entered amount in onTransactionReady. showGiveMoneyCashBack then adds the
     * service charge and subtracts the cashback, so the receipt shows that adjusted total.
     */
    public Double amountValue;
    /**
     * Set only in showGiveMoneyCashBack, and only when the presenter's data carries a non-empty
     * value. showGiveMoneyResult reads them to decide which optional receipt rows to add.
     */
    public String serviceCharge, cashback, rewardPoints;

    /**
     * Created in onViewCreated. showGiveMoneyResult uses its gson and dbHelper to save each
     * completed withdrawal as a module payload.
     */
    public ModuleHistoryStore historyStore;

    // true while the amount text is being set from a selected option, so the selection is kept
    public boolean amountFromSlab = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_withdraw_money, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Both the proceed button state and the amount error text come from this validator. The
        // slab table in ServiceChargeSlabs runs between the same two numbers, 100 and 35000.
        inputValidator = new AmountValidator(this, 35000.0, 100.0);
        setupToolbar(true);

        ((TransactionWithLaterPinRequestActivity) getActivity()).gpsIcon.setOnClickListener(this);

        inputAmount.setVisibility(View.GONE);

        // getFragmentManager can be null when the fragment is not attached, so the back stack
        // listener is added only when a manager exists.
        if (getFragmentManager() != null)
            getFragmentManager().addOnBackStackChangedListener(new BackStackChangedListener(this));

        inputValidator.markPending(R.id.input_agent_number);

        inputAgentNumber.setHelperAndHint("Ask agent for wallet number", "Agent number");
        // The agent field shows a fixed "977-" prefix. It takes up to 10 digits, and its IME
        // action moves focus to the next field.
        inputAgentNumber.applyPrefixFrom(inputAgentNumber, "977-");
        inputAgentNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 10, EditorInfo.IME_ACTION_NEXT);
        agentNoEdTxt = inputAgentNumber.getEditText();

        inputAmount.setHelperAndHint("Enter or select amount", getContext().getResources().getString(R.string.amount));
        amountEdTxt = inputAmount.getEditText();
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.getControlInputLayout().setPrefixText("Rs. ");

        new ServiceChargeSlabs();

        presenter = new GiveMoneyPresenter(this);
        listAdapter = new RadioOptionAdapter(this);
        recyclerView.setAdapter(listAdapter);
        AppUtils.addSpacingDecoration(15, recyclerView);
        // The proceed container starts collapsed. Its button stays disabled until the validator
        // calls onAllValid.
        BottomSheetBehavior.from(bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_COLLAPSED);

        historyStore = new ModuleHistoryStore(getActivity());
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);

        // FavouriteManager is a shared singleton, so module, options and callback are set again
        // here. The callback makes onResult(PaymentRequestBase) receive a tapped recent entry.
        FavouriteManager.getInstance().setModule(TransactionConstants.Module.WITHDRAW_MONEY);
        FavouriteManager.getInstance().setOptions(false, R.string.save_favourite).setTitleRes(R.string.recent_text);
        recentView.setConfiguration(FavouriteManager.getInstance().setCallback(this));
        agentNoEdTxt.addTextChangedListener(new AgentNumberTextWatcher(this));

        // Denominations load only on a fresh start. After recreation from saved state this call is
        // skipped.
        if (savedInstanceState == null)
            ((GiveMoneyPresenter) presenter).loadDenominations();

        Bundle hostData = getHostBundle();
        // A host-supplied agent merchant code fills the agent field only when it is longer than
        // one character. setText then also triggers the agent number watcher.
        if (hostData != null) {
            String merchantCode = hostData.getString("keyAgentMerchantCode", "");
            if (merchantCode != null && merchantCode.length() > 1)
                agentNoEdTxt.setText(merchantCode);
        }


        ErrorMessageListener scanQrListener = new ErrorMessageListener() {
            @Override
            public void onMessage(String message) {
                // An error message whose text matches the scan_qr string, ignoring case, starts
                // the same QR scan as the scan button. Any other message is ignored here.
                if (message.equalsIgnoreCase(getResources().getString(R.string.scan_qr))) {
                    Bundle scanBundle = new Bundle();
                    scanBundle.putString("from", "Withdraw");
                    WithdrawMoneyNewFragment.this.listener.launchWithCallback(scanBundle, new QrScanResultListener(WithdrawMoneyNewFragment.this));
                }
            }
        };
        this.listener.setErrorListener(scanQrListener);


        amountEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = amountEdTxt.getText().toString().trim();
                // A typed amount clears the selected slab option. When onOptionSelected set the
                // text, amountFromSlab is true and the selection is kept.
                if(!amountFromSlab){
                    listAdapter.clearSelection();
                }
                // A null result from parseAmount marks the amount invalid and shows the
                // validator's error message. Otherwise the parsed text becomes amountText and the
                // field counts as valid.
                String amountStr = inputValidator.parseAmount(input);
                if (amountStr != null) {
                    amountText = amountStr + "";
                    amountWrapper.setError(null);
                    inputValidator.setValidity(R.id.input_amount, true);
                } else {
                    amountText = "";
                    inputValidator.setValidity(R.id.input_amount, false);
                    amountWrapper.setError(inputValidator.errorMessage);
                }
                // The flag is reset after every change, so only the one setText call made by
                // onOptionSelected keeps the selection.
                amountFromSlab = false;
            }
        });

    }

    @Override
    public void showGiveMoneyOptions(List<GenericRecyclerViewModel> items) {
        // Items come from the presenter after loadDenominations. Each item's value is later
        // stripped of "Rs " in onOptionSelected.
        listAdapter.setItems(items);

        if (amountEdTxt.getText().toString().trim().length() == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 200);
        }
    }

    /**
     * Returns null when getFragmentManager() is null.
     */
    public final Fragment getCustomFragment() {
        // Looks up whatever fragment currently sits in the activity's transaction container. It
        // returns null when the container is empty or the manager is missing.
        if (getFragmentManager() != null)
            return getFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);

        return null;
    }

    @Override
    public void onAllValid() {
        // Called by AmountValidator once every tracked field is valid. The style and the enabled
        // flag are set together so the button's look matches whether it responds.
        proceedBtn.applyEnabledStyle(true);
        proceedBtn.setEnabled(true);
    }

    @Override
    public void onInvalid() {
        proceedBtn.applyEnabledStyle(false);
        proceedBtn.setEnabled(false);
    }

    @Override
    public void showGiveMoneyInfo(String title) {
        String message = getActivity().getResources().getString(R.string.proceed_string_offline);
        listener.showInfo(title, message);
    }

    /**
     * Looks up the toolbar's icon and gives it the QR code drawable. The icon is shown only when
     * isAnAgent is true; onViewCreated passes true. Nothing happens when getToolbar returns null.
     */
    public final void setupToolbar(boolean isAnAgent) {
        toolbar = getToolbar();
        if (toolbar != null) {
            gpsIcon = toolbar.findViewById(R.id.toolbarGPSIcon);
            Drawable drawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_qr_code, null);
            gpsIcon.setImageDrawable(drawable);
            gpsIcon.setVisibility((isAnAgent) ? View.VISIBLE : View.GONE);
            listener.setLoading(true);
        }
    }

    @Override
    public void onClick(View v) {
        // The toolbar icon and the scan text share one case, and both launch QR scanning with the
        // "from" key set to "Withdraw". The find-agent case uses ACTION_DIAL, which opens the
        // dialer with the number filled in rather than placing the call.
        switch (v.getId()) {
            case R.id.toolbarGPSIcon:
            case R.id.tv_scanAgentQrCode:
                Bundle scanBundle = new Bundle();
                scanBundle.putString("from", "Withdraw");
                listener.launchWithCallback(scanBundle, new QrScanResultListener(this));
                break;
            case R.id.findAnAgentBtn:
                Intent findAgentIntent = new Intent(Intent.ACTION_DIAL);
                findAgentIntent.setData(Uri.parse("tel:" + "015550100"));
                startActivity(findAgentIntent, null);
                break;
            case R.id.withdrawMoneyProceedBtn:
                Bundle bundle = new Bundle();
                WithdrawMoneyAmountFragment withdrawFragment = new WithdrawMoneyAmountFragment();
                // Passes the agent field's raw text under "Number" to the amount screen. The
                // amount itself comes back through the pending arguments read in
                // onTransactionReady.
                bundle.putString("Number", inputAgentNumber.getEditText().getText().toString());
                withdrawFragment.setArguments(bundle);
                addFragment(withdrawFragment,"");

                break;
        }
    }


    @Override
    public void showGiveMoneyCashBack(CashBackInfo cashBackInfo, String agentIconUrl) {
        // Agent name and number are stored here so that showGiveMoneyResult can print them on the
        // receipt and save them to history.
        agentName=cashBackInfo.name;
        agentNumber=cashBackInfo.number;

        Bundle bundle = new Bundle();
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DMAT.toString());
        ArrayList<TransactionReviewInfoItemViewModel> transactionReviewInfoItemViewModelList = new ArrayList<>();

        CashoutStore.getInstance().recordMerchant(cashBackInfo.name, "Agent");
        StringBuilder amountTextToSpan = new StringBuilder("Rs ");
        amountTextToSpan.append(amountText);

        transactionReviewInfoItemViewModelList.add(new TransactionReviewInfoItemViewModel("Transaction Amount", amountTextToSpan.toString(), false, false));

        // An empty or missing charge adds no review row and leaves amountValue unchanged. For
        // example, amountValue 1000 with charge "15" gives 1015.0.
        if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
            transactionReviewInfoItemViewModelList.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));

            amountValue = Double.parseDouble(cashBackInfo.charge) + amountValue;
            serviceCharge = cashBackInfo.charge;
        }
        // Cashback is subtracted after the charge is added. Continuing the example, 1015.0 less
        // cashback "5" gives 1010.0, which becomes TOTAL_AMOUNT as "1010.0". Both charge and
        // cashback must parse as doubles when present.
        if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel cashbackViewModel = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
            cashbackViewModel.index = R.color.cashback_color;
            transactionReviewInfoItemViewModelList.add(cashbackViewModel);
            amountValue = amountValue - Double.parseDouble(cashBackInfo.cashback);

            cashback = cashBackInfo.cashback;
        }


        // A non-null rewardPoint must parse as an integer. Reward analytics keys are added only
        // when it is above zero, and only then is rewardPoints set.
        if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
            rewardPoints = cashBackInfo.rewardPoint;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
        }

        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), cashBackInfo.name);
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Withdraw Money");

        bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.ic_send_request);

        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);

        bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), cashBackInfo.number);
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(amountValue));

        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
        // This second put under the MODULE key replaces the DMAT value set at the top of the
        // method, so the review receives WITHDRAW.
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.WITHDRAW.toString());

        // The action title uses amountText, the entered amount, while TOTAL_AMOUNT above carries
        // the adjusted amountValue. With the example numbers the title reads "WITHDRAW Rs. 1000"
        // and the total is 1010.0.
        String actionTitle = new StringBuilder("WITHDRAW Rs. ").append(amountText).toString();

        TransactionReviewFragmentV2InfoViewModel transactionReviewFragmentInfoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", actionTitle, transactionReviewInfoItemViewModelList);

        // Opening the review passes this fragment as the ResultCallback, so confirming the review
        // reaches onResult(Bundle) and then confirmTransaction.
        listener.openNewTransactionReview(transactionReviewFragmentInfoViewModel, bundle, this);
        CashoutStore.getInstance().verifyCashout(true,"");
    }

    @Override
    public void onResult(Bundle bundle) {
        ((GiveMoneyPresenter) presenter).confirmTransaction();
    }


    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void onLoadingFinished() {
    }

    @Override
    public void onTransactionReady() {
        // The amount screen leaves its choice under "Amount". A value that does not parse as a
        // double makes Double.valueOf throw.
        amountText = consumePendingArguments().getString("Amount");
        amountValue = Double.valueOf(amountText);
        // requestGive runs only when agentCode holds text. Otherwise the method ends after storing
        // the amount.
        if (agentCode.length() > 0)
            ((GiveMoneyPresenter) presenter).requestGive(agentCode, amountText, consumePendingTitle());

    }

    @Override
    public void showAgentDetails(String name, String number, String latitude, String longitude, String totalCommmission) {
        // Without CALL_PHONE permission the method only asks for it, with request code 100, and
        // shows no dialog. The confirm dialog appears on a later call once the permission is
        // granted.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 100);
        } else {
            MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(getContext(), R.style.CustomMaterialDialog);
            alertDialog.setTitle(getResources().getString(R.string.call_confirm));
            alertDialog.setMessage(getResources().getString(R.string.want_to_call, name));
            alertDialog.setPositiveButton("OK", new CallAgentDialogListener(this, number));
            alertDialog.setNegativeButton("No", WithdrawDialogDismissListener.instance);
            alertDialog.show();
        }
    }

    @Override
    public void showError(String message) {
        showErrorScreen(message, null);
    }

    @Override
    public void showGiveMoneyResult(String message, String txnId) {
        // The success amount is amountValue, the total after charge and cashback, not the entered
        // amount.
        TransactionSuccessModel successModel = new TransactionSuccessModel(
                "WTH",
                "",
                R.drawable.ic_send_request,
                txnId,
                String.valueOf(amountValue),
                "Withdrawn from wallet",
                true
        );
        ArrayList<FieldModel> fieldModelList = new ArrayList<>();
        fieldModelList.add(new FieldModel("TranId", txnId));
        fieldModelList.add(new FieldModel("Agent Name", agentName));
        fieldModelList.add(new FieldModel("Agent Number", agentNumber));
        fieldModelList.add(new FieldModel("Amount", new StringBuilder("Rs. ").append(String.valueOf(amountValue)).toString()));
        fieldModelList.add(new FieldModel("Date", AppUtils.getCurrentDate()));

        // The null check comes first so the equals and isEmpty calls never run on null. A value of
        // "0" or "" adds no row. The same test applies to cashback and reward points below.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
            fieldModelList.add(new FieldModel("Service Charge", new StringBuilder("Rs. ").append(serviceCharge).toString()));
        }

        if(cashback != null && !cashback.equals("0") && !cashback.isEmpty()) {
            fieldModelList.add(new FieldModel("Cashback", new StringBuilder("Rs. ").append(cashback).toString()));
        }

        if(rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            fieldModelList.add(new FieldModel("Reward Points", rewardPoints + " Pts"));
        }

        listener.showTransactionSuccess(successModel, fieldModelList);

        // Reports the completed cash-out with the reward points from the cashback step, which may
        // still be null if none were given.
        CashoutStore.getInstance().completeCashout(rewardPoints,true, "");

        AgentPaymentRequest agentPaymentRequest=new AgentPaymentRequest();
        // History keeps the entered amountText rather than the adjusted total. A tapped recent
        // entry restores only the agent number, through onResult(PaymentRequestBase).
        agentPaymentRequest.setAmount(amountText);
        agentPaymentRequest.setAgentName(agentName);
        agentPaymentRequest.setAgentNumber(agentNumber);

        ModulePayload modulePayload = new ModulePayload();
        modulePayload.setModuleName(TransactionConstants.Module.WITHDRAW_MONEY.name());
        modulePayload.setDateTime(System.currentTimeMillis());
        modulePayload.setModuleJson(historyStore.gson.toJson(agentPaymentRequest));
        historyStore.dbHelper.insertModulePayload(modulePayload);
    }

    @Override
    public void showMessage(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void showMessage(String latitude, String longitude, String name) {
        // Builds a Google Maps directions URL from the given coordinates and opens it with
        // ACTION_VIEW. The name argument is not used.
        String uri = "http://maps.google.com/maps?daddr=" + latitude + "," + longitude;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), null);
    }

    @Override
    public void onStatusChanged(QuasaVelViewerFragment.NearbyAgentStatus status) {
        Log.d("NearByAgent", "Reason for fail: " + status);

        // Status ordinal 0 shows the find-agent button and hides the nearby prompt, and ordinal 6
        // does the reverse. Any other status only logs.
        int ordinal = status.ordinal();
        if (ordinal == 0) {
            Log.d("withdraw", "onFailedToFindAgent: visible");
            agentFinderBtnContainer.setVisibility(View.VISIBLE);
            addMoneyPromptNearbyTitleTxtView.setVisibility(View.GONE);
        }
        if (ordinal == 6) {
            agentFinderBtnContainer.setVisibility(View.GONE);
            addMoneyPromptNearbyTitleTxtView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before the view is created and bound, so on first attach the scan text
        // view is still null. The null check covers that case.
        if (tv_scanAgentQrCode != null)
            tv_scanAgentQrCode.setVisibility(View.VISIBLE);

    }

    @Override
    public void onPause() {
        super.onPause();
        // The scan text is hidden while the fragment is paused and shown again in onResume.
        if (tv_scanAgentQrCode != null)
            tv_scanAgentQrCode.setVisibility(View.GONE);

        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tv_scanAgentQrCode != null)
            tv_scanAgentQrCode.setVisibility(View.VISIBLE);

        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, which clears the same three listeners.
        proceedBtn.setOnClickListener(this);
        findAgentBtn.setOnClickListener(this);
        tv_scanAgentQrCode.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops the listeners set in onStart.
        proceedBtn.setOnClickListener(null);
        findAgentBtn.setOnClickListener(null);
        tv_scanAgentQrCode.setOnClickListener(null);
    }

    @Override
    public void setUserVisibleHint(boolean show) {
        super.setUserVisibleHint(show);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the agent field's touch listener when the view goes away.
        agentNoEdTxt.setOnTouchListener(null);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Hides the scan text if the bound view still exists when the fragment leaves its
        // activity.
        if (tv_scanAgentQrCode != null)
            tv_scanAgentQrCode.setVisibility(View.GONE);

    }

    @Override
    public void onOptionSelected(GenericRecyclerViewModel item) {
        // The flag must be set before setText, because the amount watcher runs inside that call
        // and reads it. For example, an option value of "Rs 500" fills the field with "500".
        amountFromSlab = true;
        amountEdTxt.setText(item.value.replaceAll("Rs ", "").trim());
    }

    @Override
    public void onResult(PaymentRequestBase paymentRequest) {
        // Favourite entries for this module are expected to be AgentPaymentRequest objects, since
        // the cast fails for any other subtype. The agent field is marked valid directly after its
        // text is set.
        AgentPaymentRequest agentPaymentRequest=(AgentPaymentRequest)paymentRequest;
        inputAgentNumber.getEditText().setText(agentPaymentRequest.getAgentNumber());
        inputValidator.setValidity(R.id.input_agent_number, true);
    }

    /**
     * Maps amount ranges to service-charge labels through RangeMapper's Range keys. The five
     * ranges run from 100 to 35000, each upper bound followed by a start 0.01 higher. For example,
     * an amount of 3000 lies in the second range, whose label is "Rs 30".
     */
    public class ServiceChargeSlabs extends RangeMapper {

        @Override
        public void loadRanges(HashMap<Range, String> rangeMapping) {
            rangeMapping.put(new Range(100, 1000), "Rs 15");
            rangeMapping.put(new Range(1000.01, 5000), "Rs 30");
            rangeMapping.put(new Range(5000.01, 15000), "Rs 80");
            rangeMapping.put(new Range(15000.01, 25000), "Rs 180");
            rangeMapping.put(new Range(25000.01, 35000), "Rs 280");
        }
    }
}
