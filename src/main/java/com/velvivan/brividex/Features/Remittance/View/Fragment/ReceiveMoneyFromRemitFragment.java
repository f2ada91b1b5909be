/*
 * Runs the screen where a user claims an incoming remittance by control number, sender country and
 * expected amount, using a RemittancePresenter as the network layer whose results come back
 * through the RemittanceView callbacks. onViewCreated builds the presenter, wires the inputs to
 * validators and listener classes, and sets the mode from the "From" argument. onTransactionReady
 * starts control-number validation. showValidateIcn stores the response in fields and routes to a
 * detail or tracking screen. showCountryList reads those same fields to build the review rows and
 * total, then opens the review, whose onResult sends the remittance, and showPurposeList handles
 * that outcome. Because later callbacks read fields written by earlier ones, they depend on this
 * order of calls.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.Remittance.model.validateicn.ValidateICNResponse;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.transaction.cashback.CashbackTransactionStore;
import app.model.charges.CashBackInfo;
import app.remittance.model.lookup.Partner;
import app.remittance.model.lookup.PartnerListResponse;
import app.remittance.model.detail.MgDetailResponse;
import app.remittance.presenter.contract.RemittanceView;
import app.remittance.presenter.RemittancePresenter;
import app.remit.agent.callbacks.AmountTextWatcher;
import app.remit.agent.callbacks.ControlNumberTextWatcher;
import app.remit.agent.callbacks.CountryPickerClickListener;
import app.remit.agent.callbacks.ReceiveFlagCheckListener;
import app.remit.agent.callbacks.ReceiveMoneyNavCallback;
import app.remit.agent.callbacks.ReceiveMoneyObserver;
import app.remit.agent.callbacks.TermsClickableSpan;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelProviders;

public class ReceiveMoneyFromRemitFragment extends TransactionBaseFragment implements AmountValidator.Listener, RemittanceView, NewTransactionReviewFragment.ResultCallback {

    /**
     * Assigned in onViewCreated. onTransactionReady and onResult cast it to RemittancePresenter,
     * and onPause and onResume cast it to BasePresenter, so it must hold the object built there.
     */
    public RemittanceView.Presenter presenter;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    @BindView(R.id.tv_partnerList)
    public TextView tvPartnerList;
    @BindView(R.id.input_control_number)
    public CustomMaterialInput inputControlNumber;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.input_country)
    public CustomMaterialInput inputCountry;
    @BindView(R.id.tv_term_and_condition)
    public TextView tvTermAndCondition;
    @BindView(R.id.cb_term_condition)
    public CheckBox cbTermCondition;
    /**
     * Null until showValidateIcn succeeds. showCountryList reads its partner, and showPurposeList
     * passes it to the success screen, so both need a validation to have succeeded first.
     */
    public ValidateICNResponse validateResponse;
    public FragmentCountryList countryListFragment;
    public AmountValidator fieldValidator;

    /**
     * Holds the "From" argument. "Receive Money" (in any case) selects receive mode, and any other
     * non-null value selects tracking mode. Bundle.getString returns null when the key is absent,
     * so this can become null.
     */
    public String fromScreen = "";
    public Context context;
    public Toolbar toolbar;
    public ImageView gpsIcon;
    /**
     * Recomputed by showCountryList as received + bonus − service charge + cashback. For example,
     * 1000 + 50 − 10 + 5 gives 1045. It is passed to the analytics extras and to the success
     * screen.
     */
    public double totalAmount;
    public String serviceCharge;
    public String cashback;
    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    /**
     * AmountValidator calls this and onAllValid. They only switch the floating button between its
     * disabled and enabled styles.
     */
    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }



    /**
     * Request values that onTransactionReady and onResult hand to the presenter. paymentType,
     * receivedAmount and bonusAmount are filled by showValidateIcn. rewardPoints, serviceCharge
     * and cashback are filled by showCountryList and later reported in showPurposeList.
     */
    public String paymentType = "";
    public String partnerCode = "";
    public String receivedAmount = "";
    public String bonusAmount = "";
    public String rewardPoints = "";
    public String controlNumber = "";
    public String senderName = "";
    public boolean termsAccepted = false;
    public String remarks = "";
    public String purposeCode = "";
    public String sourceCode = "";
    public boolean hasConsent = false;
    /**
     * Taken from consumePendingTitle in onTransactionReady and reused in onResult, so the validate
     * and send requests carry the same id.
     */
    public String requestId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the resource lookups in onViewCreated, the validators and the callbacks, which
        // all assume onAttach has already run.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receive_money_from_remit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because every @BindView field used below is null until this
        // call.
        ButterKnife.bind(this, view);
        RemittancePresenter remittancePresenter = new RemittancePresenter(this);
        presenter = remittancePresenter;
        remittancePresenter.fetchAccountDetails();

        // The ViewModel and the observer's lifecycle owner are both the host activity, so the
        // observer is tied to the activity rather than to this view. A new observer is added each
        // time the view is created.
        ViewModelProviders.of(getActivity())
                .get(LiveDataViewModel.class)
                .liveData.observe(getActivity(),new ReceiveMoneyObserver(this));

        // With no toolbar, gpsIcon stays null.
        toolbar = getToolbar();
        if (toolbar != null) {
            gpsIcon = toolbar.findViewById(R.id.toolbarGPSIcon);
        }
        Bundle args = getArguments();
        // Falls back to the host bundle when the fragment has no arguments of its own.
        if (null == args) args = getHostBundle();
        if (null != args) {
            fromScreen = args.getString("From");
        }
        tvPartnerList.setVisibility(View.VISIBLE);
        // If fromScreen is null, neither icon update runs and the partner label stays visible. Any
        // value other than "Receive Money" is treated as tracking, which also hides the label.
        if (null != fromScreen) {
            if (!fromScreen.equalsIgnoreCase("Receive Money")) {
                updateGpsIcon(
                        TransactionConstants.CardType.TRACK_MONEY,
                        true,
                        R.drawable.ic_new_info
                );
                tvPartnerList.setVisibility(View.GONE);
            } else updateGpsIcon(
                    TransactionConstants.CardType.RECEIVE_MONEY,
                    true,
                    R.drawable.ic_new_info
            );
        }

        // Minimum amount 100 matches the check in isAmountValid. Marking all three fields pending
        // makes the validator start out incomplete.
        fieldValidator = new AmountValidator((AmountValidator.Listener) this, 100);
        fieldValidator.markPending(R.id.input_control_number);
        fieldValidator.markPending(R.id.input_country);
        fieldValidator.markPending(R.id.input_amount);
        inputControlNumber.getEditText().addTextChangedListener(new ControlNumberTextWatcher(this));
        this.inputCountry.getEditText().setOnClickListener(new CountryPickerClickListener(this));

        // Pop everything back to the first back stack entry, inclusive
        FragmentManager fm = getFragmentManager();
        // The flag 1 equals FragmentManager.POP_BACK_STACK_INCLUSIVE, so the first entry is popped
        // along with everything above it.
        if (null != fm && fm.getBackStackEntryCount() > 0) {
            int firstEntryId = fm.getBackStackEntryAt(0).getId();
            fm.popBackStack(firstEntryId, 1);
        }
        if (null != fm) {
            // A new listener is registered every time the view is created, and it receives this
            // fragment.
            fm.addOnBackStackChangedListener(new ReceiveMoneyNavCallback(this));
        }
        inputControlNumber.setHelperAndHint(context.getResources().getString(R.string.enter_08_16_digit_code), context.getResources().getString(R.string.control_number));
        // The 18-character limit equals the upper length bound in isControlNumberValid.
        inputControlNumber.configureEditText(InputType.TYPE_CLASS_TEXT, 18, EditorInfo.IME_ACTION_NEXT);
        inputCountry.setHelperAndHint(context.getResources().getString(R.string.select_country_of_sender), context.getResources().getString(R.string.country));
        // Not focusable, so the field cannot be typed into; only the click listener set above
        // reacts to it.
        inputCountry.getEditText().setFocusable(false);
        inputAmount.setHelperAndHint(context.getResources().getString(R.string.enter_expecting_amount), context.getString(R.string.expected_amount));
        // Caps the amount field at 6 characters, decimal point included.
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, 6, EditorInfo.IME_ACTION_DONE);
        // The "Rs. " prefix becomes part of the text, which is why isAmountValid,
        // onTransactionReady and onResult all strip it before use.
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        inputAmount.getEditText().addTextChangedListener(new AmountTextWatcher(this, R.id.input_amount));
        final SpannableString normalString = new SpannableString("I have read and agree to ");
        final SpannableString clickableString = new SpannableString("Terms & Condition");
        TermsClickableSpan clickableSpan = new TermsClickableSpan(this);
        // The range 0 to 17 covers every character of "Terms & Condition", so the whole phrase is
        // clickable.
        clickableString.setSpan(clickableSpan, 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTermAndCondition.setText(TextUtils.concat(normalString, clickableString));
        // Without LinkMovementMethod the TextView ignores taps on the ClickableSpan.
        tvTermAndCondition.setMovementMethod(LinkMovementMethod.getInstance());
        cbTermCondition.setOnCheckedChangeListener(new ReceiveFlagCheckListener(this));
        // The listener is attached first, so if the box starts unchecked this call goes through
        // ReceiveFlagCheckListener like a user tap.
        cbTermCondition.setChecked(true);
    }

    /**
     * Text that is empty, outside 6 to 18 characters inclusive, or not purely ASCII letters and
     * digits sets the error and returns false. For example, "AB12" fails on length, "ABC-123"
     * fails the regex, and "ABC123" passes and clears the error.
     */
    public final boolean isControlNumberValid() {
        if (inputControlNumber.getEditText().getText().toString().equalsIgnoreCase("")) {
            inputControlNumber.setError(context.getResources().getString(R.string.enter_08_16_digit_code));
            return false;
        }
        if (AppUtils.getInputCharCount(inputControlNumber) >= 6 && AppUtils.getInputCharCount(inputControlNumber) <= 18) {
            if (!AppUtils.inputMatchesRegex(inputControlNumber, "^[a-zA-Z0-9]+$")) {
                inputControlNumber.setError(context.getResources().getString(R.string.enter_08_16_digit_code));
                return false;
            } else {
                inputControlNumber.setError(null);
                return true;
            }
        } else {
            inputControlNumber.setError(context.getResources().getString(R.string.enter_08_16_digit_code));
            return false;
        }

    }

    /**
     * Strips "Rs. ", trims, and parses as a double. 100 or more clears the error and returns true.
     * "99.5" or unparsable text such as "1.2.3" falls through to the minimum-amount error.
     */
    public final boolean isAmountValid() {

        String input = AppUtils.getInputTextReplacedTrimmed(inputAmount, "Rs. ", "");
        if (input.isEmpty()) {
            inputAmount.setError(context.getString(R.string.err_valid_amount));
            return false;
        }
        if (input.length() > 0) {
            try {
                Double amount = Double.valueOf(input);
                if (amount >= 100) {
                    inputAmount.setError(null);
                    return true;
                }
            } catch (NumberFormatException e) { }

            inputAmount.setError("Minimum amount must be Rs. 100");
            return false;
        }
        inputAmount.setError(null);
        return false;
    }

    /**
     * A null cashBackInfo shows an error screen, with a fallback text when the message is also
     * null. Otherwise it builds the review rows and the analytics extras and opens the review
     * screen.
     */
    @Override
    public void showCountryList(CashBackInfo cashBackInfo, String message) {
        if (cashBackInfo == null) {
            if (message == null) {
                message = "Something went wrong";
            }
            showErrorScreen(message);
        } else {
            Bundle extra = new Bundle();
            ArrayList infos = AppUtils.putEnumAndNewList(TransactionConstants.AnalyticsValue.REMITTANCE, extra, TransactionConstants.AnalyticsKey.MODULE.toString());

            StringBuilder receivedAmountBuilder = AppUtils.newStringBuilder("Rs ");
            String receivedAmountText = AppUtils.appendAndBuild(receivedAmount, receivedAmountBuilder);
            infos.add(new TransactionReviewInfoItemViewModel("Received Amount", receivedAmountText, false, true));
            // receivedAmount must be a numeric string here, or parseDouble throws. The total
            // starts from it.
            this.totalAmount = Double.parseDouble(receivedAmount);

            // Bonus is counted only when it is non-null, not "0", not empty, and its sanitized
            // value is above zero.
            if (bonusAmount != null && !bonusAmount.equalsIgnoreCase("0") && !bonusAmount.equalsIgnoreCase("") && Double.parseDouble(AppUtils.sanitizeAmount(bonusAmount)) > 0) {
                StringBuilder bonusAmountBuilder = AppUtils.newStringBuilder("Rs. ");
                String bonusAmountTxt = AppUtils.appendAndBuild(bonusAmount, bonusAmountBuilder);
                infos.add(new TransactionReviewInfoItemViewModel("Bonus Amount", bonusAmountTxt, false, true));
                this.totalAmount += Double.parseDouble(bonusAmount);

            }
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                String charge = cashBackInfo.charge;
                infos.add(new TransactionReviewInfoItemViewModel("Service Charge", charge, false, false));
                // The service charge lowers the total and is kept for the success screen.
                totalAmount -= Double.parseDouble(cashBackInfo.charge);
                serviceCharge = cashBackInfo.charge;
            }

            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                String cashbackTxt = cashBackInfo.cashback;
                TransactionReviewInfoItemViewModel cashbackInfo = new TransactionReviewInfoItemViewModel("Cashback", cashbackTxt, false, true);
                // The row's index is set to a colour resource to tint the cashback line.
                cashbackInfo.index = R.color.cashback_color;
                infos.add(cashbackInfo);
                totalAmount += Double.parseDouble(cashBackInfo.cashback);
                cashback = cashBackInfo.cashback;
            }
            // Integer.valueOf throws if rewardPoint is not an integer. Only positive values are
            // stored in rewardPoints and copied into the reward extras.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                rewardPoints = cashBackInfo.rewardPoint;
                extra.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                extra.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                extra.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }
            // Dereferences validateResponse, so showValidateIcn must have succeeded first. If no
            // partner is found, the provider name and icon extras are skipped.
            Partner partner = AppUtils.findPartner(validateResponse.getPartner());
            if (partner != null) {

                extra.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), partner.getPartnerName());
                extra.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), partner.getPartnerIconUrl());
                extra.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);
            }
            extra.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), controlNumber);
            extra.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
            extra.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.REMITTANCE.toString());
            extra.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(),
                    context.getString(R.string.total_receiving));

            TransactionReviewFragmentV2InfoViewModel fragmentInfo=new TransactionReviewFragmentV2InfoViewModel("Review your Transaction","RECEIVE",infos);
            // Passes this fragment as the ResultCallback, so the review screen reports back
            // through onResult.
            listener.openNewTransactionReview(fragmentInfo, extra, this);

        }
    }

    /**
     * Looks up the transaction container in the given fragment's manager. Returns null when
     * getFragmentManager gives null, as it does for a fragment not associated with a manager.
     */
    public static Fragment getTransactionContainerFragment(ReceiveMoneyFromRemitFragment fragment) {
        Fragment containerFragment = null;

        FragmentManager childFragmentManager = fragment.getFragmentManager();
        if(null != childFragmentManager)
           containerFragment = childFragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);

        return containerFragment;
    }

    /**
     * Serializes the response to JSON under "RemitCountryJson", reads it back, and shows the
     * partner label only if at least one partner has isShowInApp set. A null response sends the
     * message with code 4.
     */
    @Override
    public void showPartnerList(PartnerListResponse partnerLists, String message) {
        if (partnerLists != null) {
            SharedPreferences.Editor edit = BRIVIDEXApplication.sharedPreferences.edit();
            Gson gsonRemit = new Gson();
            // apply() updates the in-memory preferences at once, so the getString read just below
            // already sees the new JSON.
            edit.putString("RemitCountryJson", gsonRemit.toJson(partnerLists)).apply();
            getContext();
            Gson gson = new Gson();
            String json = BRIVIDEXApplication.sharedPreferences.getString("RemitCountryJson", "");
            PartnerListResponse partnerListResponse = gson.fromJson(json, PartnerListResponse.class);
            List<Partner> partnerList = null;
            if (partnerListResponse != null) {
                partnerList = partnerListResponse.getResponseData().getPartnerList();
            }

            boolean isShowTV = false;
            for (Partner item : partnerList) {
                if (item.isShowInApp()) {
                    isShowTV = true;
                    break;
                }
            }

            tvPartnerList.setVisibility(isShowTV ? View.VISIBLE : View.GONE);
        } else {
            listener.showMessageWithCode(message, 4);
        }
    }

    @Override
    public void onTransactionReady() {
        // Consumes the pending title as the request id before validating. replaceAll treats "Rs. "
        // as a regex whose dot matches any character, which still removes the literal prefix.
        this.requestId = consumePendingTitle();
        ((RemittancePresenter) this.presenter).validateControlNumber(requestId, this.partnerCode, this.controlNumber, inputAmount.getEditText().getText().toString().
                replaceAll("Rs. ", ""));
    }

    /**
     * On success it records the completed cashback transaction, pops to the root, and opens the
     * success screen with the ids and amounts. On failure it records the message and shows it with
     * a try-again label.
     */
    @Override
    public void showPurposeList(TransactionResponse model, String message) {
        if (model != null) {
            CashbackTransactionStore.getInstance().completeTransaction(cashback, rewardPoints, true, null);
            popToRoot();
            RemittanceLoadMoneySuccessFragment fragment = new RemittanceLoadMoneySuccessFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", validateResponse);
            bundle.putString("transid", model.getTransactionId());
            bundle.putString("icn_number", controlNumber);
            bundle.putString("rewardPoints", rewardPoints);
            bundle.putString("cashback", cashback);
            bundle.putString("charge", serviceCharge);
            bundle.putString("totalAmount", String.valueOf(totalAmount));
            fragment.setArguments(bundle);
            addFragment(fragment, "Load Money");
        } else {
            CashbackTransactionStore.getInstance().completeTransaction(cashback, rewardPoints, false, message);
            String withdraw_stop = context.getResources().getString(R.string.try_again);
            listener.showStatus(message, withdraw_stop);
        }
    }

    @Override
    public void showError(String message) {
        showErrorScreen(message);
    }

    @Override
    public void showMessage(String message) {
        showErrorScreen(message);
    }

    /**
     * Passes the message under the "errorMessage" argument key and adds the screen with an empty
     * tag.
     */
    public void showErrorScreen(String message) {
        ErrorScreenFragment fragment = new ErrorScreenFragment();
        AppUtils.putStringArgsToFragment("errorMessage", message, fragment);
        addFragment(fragment, "");
    }

    @Override
    public void showResultScreen(MgDetailResponse model, String message) {
        // Posts the model as an event before adding AdditionalDetailsFragment.
        postEvent(model, "");
        addFragment(new AdditionalDetailsFragment(), "");
    }

    /**
     * Repeats the requestId and the stripped amount from onTransactionReady. The final flag is
     * true whenever the review returned a non-null bundle.
     */
    @Override
    public void onResult(Bundle extra) {
        ((RemittancePresenter) this.presenter).sendRemittance(this.requestId, this.partnerCode, this.controlNumber, inputAmount.getEditText().getText().toString().
                replaceAll("Rs. ", ""), this.paymentType, this.remarks, this.purposeCode, this.sourceCode, this.hasConsent, extra != null);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        // Resumes the presenter each time the fragment resumes.
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    /**
     * On success it marks the cashback transaction verified, copies the payment type, sender,
     * amount and bonus into fields, and records sender, partner and sent date in the transaction
     * store. Receive mode opens details only when the status is "unpaid" (in any case) and
     * otherwise shows the response description. Tracking mode posts the response and opens the
     * tracking screen. On failure it marks verification failed and shows the error.
     */
    @Override
    public void showValidateIcn(ValidateICNResponse response, String message) {
        if (response != null) {

            CashbackTransactionStore.getInstance().verifyTransaction(true, null);
            this.validateResponse = response;
            this.paymentType = response.getResponseData();
            senderName = response.getSenderName();
            receivedAmount = response.getAmount();
            bonusAmount = response.getBonusAmount();
            CashbackTransactionStore transactionStore = CashbackTransactionStore.getInstance();

            transactionStore.putParam("Sender Name", senderName, transactionStore.values);
            transactionStore.putParam("MerchantName", response.getPartner(), transactionStore.values);
            transactionStore.putParam("MerchantCode", response.getPartner(), transactionStore.values);
            // Expects a hyphenated year-month-day date. A parse failure is only logged, so "Sent
            // On Date" is left unrecorded and the flow continues.
            java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
            try {
                transactionStore.putParam("Sent On Date", simpleDateFormat.parse(response.getTransactionDate()), transactionStore.values);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // fromScreen is dereferenced here without the null check used in onViewCreated.
            if (this.fromScreen.equalsIgnoreCase("Receive Money")) {
                if (this.validateResponse.getStatus().equalsIgnoreCase("unpaid")) {
                    TransactionDetailsFragment next = new TransactionDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("validateResponse", this.validateResponse);
                    bundle.putString("controlNumber", controlNumber);
                    next.setArguments(bundle);
                    addFragment(next, "Remittance detail");
                } else {
                    showErrorScreen(this.validateResponse.getResponseDescription());
                }
            } else {
                postEvent(this.validateResponse, "");
                addFragment(new TrackMoneyDetailFragment(), "Track Money");
            }
        } else {
            CashbackTransactionStore.getInstance().verifyTransaction(false, message);
            showErrorScreen(message);
        }
    }

}
