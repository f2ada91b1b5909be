/*
 * Runs a merchant payment screen. The user enters an amount, an optional bill number and an
 * optional cashback amount, and the payment is then sent by one of four routes. onCreate copies
 * merchant data from the host bundle, onViewCreated fills the views and creates the presenter,
 * validator and charge table, and onStart attaches the listeners that onClick and the text
 * watchers use. onTransactionReady stores the PIN and starts a first request; presenter callbacks
 * such as showQrResponse and showHistoryCashBack record charges and open a review screen whose
 * result reaches onResult, which submits the payment. The route depends first on providerName
 * containing "fonepay.com", then on a non-empty qrPayload, then on the cashback box, and the
 * success callbacks build receipt rows from the amounts and charges stored along the way.
 */
package com.velvivan.brividex.Views.Fragments.QrTab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import app.payment.cashout.CashoutStore;
import app.model.charges.CashBackInfo;
import app.base.RangeMapper;
import app.model.response2.PaymentTransaction;
import app.model.response2.ResponseEnvelope;
import app.payment.qr.QrResponse;
import app.presenter.payment.BillPaymentPresenter;
import app.base.view.HistoryView;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.PayToMerchantCallback;
import app.payment.callbacks.InvoiceCallback;
import app.payment.callbacks.MerchantPaymentCallback;
import app.payment.callbacks.PayToMerchantRequester;
import app.ui.base.TransactionBaseFragment;
import app.qr.payment.listeners.HideKeyboardAnimatorListener;
import app.qr.payment.listeners.ShowKeyboardAnimatorListener;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;
import app.net.tlv.TlvEntry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own presenter view (HistoryView), its own validation listener
 * (AmountValidator.Listener) and the review screen's ResultCallback, so results of every stage
 * come back to methods of this same instance and share its public fields.
 */
public class MerchantPaymentFragment extends TransactionBaseFragment implements View.OnClickListener, HistoryView, AmountValidator.Listener, NewTransactionReviewFragment.ResultCallback {

    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;

    @BindView(R.id.inputBillNumber)
    public CustomMaterialInput inputBillNumber;

    @BindView(R.id.merchantPaymentUserInputProceedBtn)
    public Button proceedBtn;

    @BindView(R.id.merchantCashbackEditText)
    public CheckBox cashbackCheckBox;

    @BindView(R.id.merchantCashbackAmountEditText)
    public BriviDexEditText merchantCashbackAmountEditText;

    @BindView(R.id.merchantCashbackTextWrapper)
    public TextInputLayout merchantCashbackTextWrapper;

    @BindView(R.id.merchantImage)
    public ImageView merchantImage;

    @BindView(R.id.merchantNameShortTxtView)
    public TextView merchantNameShortTxtView;

    @BindView(R.id.serviceChargeText)
    public TextView serviceChargeText;

    @BindView(R.id.serviceChargeView)
    public View serviceChargeView;

    @BindView(R.id.tv_agent_merchant_name)
    public NunitoSemiBoldTextView tv_agent_merchant_name;
    @BindView(R.id.tv_agent_merchant_mobile_number)
    public NunitoRegularTextView tv_agent_merchant_mobile_number;

    /**
     * Filled from the host bundle in onCreate; showQrResponse later overwrites merchantName and
     * sets merchantAddress to the RRN of the parsed QR, which onResult sends for Fonepay payments.
     */
    public String merchantCode = "", merchantName = "",
            amountInput = "", referenceId = "", imageUrl = "",
            qrPayload = "", providerName = "", merchantAddress = "";
    /**
     * Merchant city from showQrResponse, shown only by showHistoryInfo.
     */
    public String location = "";
    /**
     * Latest trimmed amount text written by validateAmount, or the QR amount written by
     * showQrResponse; every payment route sends this string, and showHistoryCashBack parses it
     * with Double.parseDouble, which throws on non-numeric text.
     */
    public String paymentAmount = "";
    /**
     * Set by validateCashback to the parsed cashback amount, or to "" when parsing fails; onResult
     * sends it only on the cashback route.
     */
    public String cashbackAmount = "";
    /**
     * Null until onTransactionReady stores it; every payment call sends this value.
     */
    public String pin;
    /**
     * Created in onViewCreated, so onResume, onResult, showQrResponse and onTransactionReady need
     * the view to have been created first.
     */
    public BillPaymentPresenter presenter;
    public Bundle arguments;
    public AmountValidator fieldValidator;
    /**
     * Maps a cashback amount to the service charge label shown under the cashback field.
     */
    public RangeMapper serviceChargeTable;
    /**
     * Stores the cashBackInfo of the last Fonepay review.
     */
    public CashBackInfo merchantDetails = null;
    /**
     * Fonepay discount or charge amounts taken from the QR response by showQrResponse; "" or "0"
     * means no row is shown for them.
     */
    public String cashbackFee = "";
    /**
     * Charge and cashback from cashBackInfo on the non-Fonepay review path, read back by
     * showHistoryStatus and showEnvelope for the receipt.
     */
    public String cashbackValue;
    public String serviceChargeValue;
    public String serviceChargeFee = "";

    /**
     * Reads qrPayload as tag-length-value text into a map keyed by tag, so a repeated tag keeps
     * only its last entry.
     */
    public MerchantPaymentFragment() {
        new ArrayList<>();
        HashMap<String, TlvEntry> tlvMap = new HashMap<>();
        // qrPayload still holds its field initializer here because onCreate has not run yet.
        String payload = this.qrPayload;
        //Split the payload into entries of a 2 character tag, a 2 digit length and the value
        while (payload.length() > 0) {
            // Each entry is a 2 character tag, 2 length digits, then that many value characters.
            // For "AB03xyzCD01q" the first pass reads tag AB and length 3, giving end 7 and value
            // "xyz", and leaves "CD01q".
            String tag = payload.substring(0, 2);
            String length = payload.substring(2, 4);
            // A length that is not digits throws NumberFormatException, and a length running past
            // the text throws StringIndexOutOfBoundsException.
            int end = Integer.parseInt(length) + 4;
            String value;
            // When the entry ends exactly at the end of the text, as "CD01q" does with end 5, the
            // value is taken and the loop ends on the emptied payload.
            if (end == payload.length()) {
                value = payload.subSequence(4, end).toString();
                payload = "";
            } else {
                value = payload.substring(4, end);
                payload = payload.substring(end, payload.length());
            }
            tlvMap.put(tag, new TlvEntry(tag, length, value));
        }
    }


    /**
     * Ranges run from low to high label: 2500 falls in 1000.01 to 5000 and gives "Rs 30", while 50
     * falls in 0 to 99 and gives null, which showServiceCharge treats as hiding the charge row.
     */
    private class ServiceChargeTable extends RangeMapper {
        @Override
        public void loadRanges(HashMap<Range, String> items) {
            items.put(new Range(0.0, 99.0), null);
            items.put(new Range(100.0, 1000.0), "Rs 15");
            items.put(new Range(1000.01, 5000.0), "Rs 30");
            items.put(new Range(5000.01, 15000.0), "Rs 80");
            items.put(new Range(15000.01, 25000.0), "Rs 180");
            items.put(new Range(25000.01, 35000.0), "Rs 280");
        }
    }

    /**
     * Null until showHistoryCashBack computes it; showHistoryInfo reads it for the amount.
     */
    public Double totalAmount;

    @Override
    public void showHistoryCashBack(CashBackInfo cashBackInfo, String charge) {
        // Fonepay charges come from serviceChargeFee and cashbackFee, which showQrResponse
        // filled. The charge argument and cashBackInfo.charge are not used on this path.
        if (providerName.contains("fonepay.com")) {
            merchantDetails = cashBackInfo;
            String serviceCharge = serviceChargeFee;
            Bundle bundle = new Bundle();
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DMAT.toString());
            ArrayList<TransactionReviewInfoItemViewModel> infoItemViewModels = new ArrayList<>();
            infoItemViewModels.add(new TransactionReviewInfoItemViewModel("Transaction Amount",
                    "Rs " + paymentAmount, false, false));
            totalAmount = Double.parseDouble(paymentAmount);

            // A blank or "0" fee adds no row and leaves the total unchanged; any other text must
            // parse as a number or parseDouble throws.
            if (serviceCharge != null && !serviceCharge.equalsIgnoreCase("") && !serviceCharge.equals("0")) {
                infoItemViewModels.add(new TransactionReviewInfoItemViewModel("Service Charge", serviceCharge, false, false));
                totalAmount += Double.parseDouble(serviceCharge);
            }

            if (cashbackFee != null && !cashbackFee.equalsIgnoreCase("") && !cashbackFee.equals("0")) {
                TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel("Cashback", cashbackFee,
                        false, true);
                // The item index carries a colour resource so the review screen can tint the
                // cashback row.
                item.index = R.color.cashback_color;
                infoItemViewModels.add(item);
                totalAmount -= Double.parseDouble(cashbackFee);
            }

            // Reward points are kept in rewardPoints for the receipt and added to the analytics
            // bundle when they are not "0".
            if ((cashBackInfo.rewardPoint != null) && !cashBackInfo.rewardPoint.equals("0")) {
                rewardPoints = cashBackInfo.rewardPoint;
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }

            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Merchant Payment");
            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), imageUrl);
            bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);
            bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), merchantName);
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), totalAmount.toString());
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DMAT.toString());
            // getContext() is read here, so the fragment must still be attached when this callback
            // arrives.
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

            TransactionReviewFragmentV2InfoViewModel infoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction",
                    "PAY", infoItemViewModels);
            // The review screen receives this fragment as its ResultCallback; its onResult
            // performs the actual payment.
            listener.openNewTransactionReview(infoViewModel, bundle, this);
        } else {
            // Non-Fonepay path: the charges come from cashBackInfo and are also stored in
            // serviceChargeValue and cashbackValue for the receipt. With payment "1000", charge
            // "15" and cashback "10", totalAmount is 1005.0.
            Bundle bundle = new Bundle();
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DMAT.toString());
            ArrayList<TransactionReviewInfoItemViewModel> infoItemViewModels = new ArrayList<>();
            infoItemViewModels.add(new TransactionReviewInfoItemViewModel("Transaction Amount",
                    "Rs " + paymentAmount, false, false));
            totalAmount = Double.parseDouble(paymentAmount);

            // A null cashBackInfo leaves only the amount row, and the total equals paymentAmount.
            if (cashBackInfo != null) {

                if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                    TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel("Service Charge",
                            cashBackInfo.charge,
                            false, false);
                    serviceChargeValue = cashBackInfo.charge;
                    infoItemViewModels.add(item);
                    totalAmount += Double.parseDouble(cashBackInfo.charge);
                }

                if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                    TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel("Cashback",
                            cashBackInfo.cashback,
                            false, true);
                    item.index = R.color.cashback_color;
                    cashbackValue = cashBackInfo.cashback;
                    infoItemViewModels.add(item);
                    totalAmount -= Double.parseDouble(cashBackInfo.cashback);
                }

                // Unlike the Fonepay branch, points are compared as an integer, so text that is
                // not a whole number throws NumberFormatException here.
                if ((cashBackInfo.rewardPoint != null) && (Integer.valueOf(cashBackInfo.rewardPoint) > 0)) {
                    rewardPoints = cashBackInfo.rewardPoint;
                    bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                    bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                    bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
                }
            }


            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Merchant Payment");
            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), imageUrl);
            bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);
            bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), merchantName);
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), totalAmount.toString());
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DMAT.toString());
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

            TransactionReviewFragmentV2InfoViewModel infoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction",
                    "PAY", infoItemViewModels);
            listener.openNewTransactionReview(infoViewModel, bundle, this);
        }
    }

    /**
     * Set by showHistoryCashBack when points are non-zero and read by the receipt builders and by
     * completeCashout.
     */
    public String rewardPoints;

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void showMessage(String msg) {
        showMessageInSnackbar(msg);
    }

    @Override
    public void showError(String msg) {
        showErrorScreen(msg, null);
    }

    @Override
    public void showHistoryStatus(String message, String trannid) {
        // Writes into the bundle read in onCreate, which is null when the fragment was restored
        // from saved state.
        arguments.putString("Amount", inputAmount.getEditText().getText().toString());
        arguments.putString("TranID", trannid);
        TransactionSuccessModel model = new TransactionSuccessModel(merchantName, "", R.drawable.ic_send_request,
                trannid, inputAmount.getEditText().getText().toString());

        List<FieldModel> fieldModels = new ArrayList<>();
        fieldModels.add(new FieldModel("TranId", trannid));
        fieldModels.add(new FieldModel("Merchant Name", merchantName));
        fieldModels.add(new FieldModel("Date", AppUtils.getCurrentDate()));
        // Each optional row is added only when its value is non-null, non-empty and not "0".
        if (serviceChargeValue != null && !serviceChargeValue.equals("0") && !serviceChargeValue.isEmpty())
            fieldModels.add(new FieldModel("Service Charge", "Rs. " + serviceChargeValue));
        if (cashbackValue != null && !cashbackValue.equals("0") && !cashbackValue.isEmpty())
            fieldModels.add(new FieldModel("Cashback", "Rs. " + cashbackValue));
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty())
            fieldModels.add(new FieldModel("Reward Points", rewardPoints+"pts"));

        listener.showTransactionSuccess(model, fieldModels);

        //Send data for analytics
        CashoutStore.getInstance().completeCashout(rewardPoints, true, "");

    }

    @Override
    public void showHistoryInfo(String trannid) {
        // String.valueOf gives "null" if showHistoryCashBack never set totalAmount.
        TransactionSuccessModel model = new TransactionSuccessModel(merchantName, "", R.drawable.ic_send_request,
                trannid, String.valueOf(totalAmount));

        List<FieldModel> fieldModels = new ArrayList<>();
        fieldModels.add(new FieldModel("TranId", trannid));
        fieldModels.add(new FieldModel("Merchant Name", merchantName));
        fieldModels.add(new FieldModel("Location", location));
        fieldModels.add(new FieldModel("Date", AppUtils.getCurrentDate()));
        if (serviceChargeFee != null && !serviceChargeFee.equals("0") && !serviceChargeFee.isEmpty())
            fieldModels.add(new FieldModel("Service Charge", "Rs. " + serviceChargeFee));
        if (cashbackFee != null && !cashbackFee.equals("0") && !cashbackFee.isEmpty())
            fieldModels.add(new FieldModel("Cashback", "Rs. " + cashbackFee));
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty())
            fieldModels.add(new FieldModel("Reward Points", rewardPoints+"pts"));

        listener.showTransactionSuccess(model, fieldModels);
    }

    @Override
    public void showEnvelope(ResponseEnvelope response, String type) {
        Gson gson = new Gson();
        // getData().toString() must be valid JSON for PaymentTransaction, or Gson throws.
        PaymentTransaction paymentTransaction = gson.fromJson(response.getData().toString(), PaymentTransaction.class);
        arguments.putString("Amount", paymentTransaction.getNetAmount());
        arguments.putString("TranID", paymentTransaction.getTranID());
        arguments.putString("voucherNumber", paymentTransaction.getQrcVoucherNo());
        TransactionSuccessModel model = new TransactionSuccessModel(merchantName, "", R.drawable.ic_send_request,
                paymentTransaction.getTranID(), String.valueOf(paymentTransaction.getAmount()));

        List<FieldModel> fieldModels = new ArrayList<>();
        fieldModels.add(new FieldModel("TranId", paymentTransaction.getTranID()));
        fieldModels.add(new FieldModel("Merchant Name", merchantName));
        fieldModels.add(new FieldModel("Date", AppUtils.getCurrentDate()));
        fieldModels.add(new FieldModel("Voucher Number", paymentTransaction.getQrcVoucherNo()));

        if (serviceChargeValue != null && !serviceChargeValue.equals("0") && !serviceChargeValue.isEmpty())
            fieldModels.add(new FieldModel("Service Charge", "Rs. " + serviceChargeValue));
        if (cashbackValue != null && !cashbackValue.equals("0") && !cashbackValue.isEmpty())
            fieldModels.add(new FieldModel("Cashback", "Rs. " + cashbackValue));

        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty())
            fieldModels.add(new FieldModel("Reward Points", rewardPoints+"pts"));

        listener.showTransactionSuccess(model, fieldModels);

        //Send data for analytics
        CashoutStore.getInstance().completeCashout(rewardPoints, true, "");

    }

    @Override
    public void showHistoryError(String message) {

        String proceedCaption = getActivity().getResources().getString(R.string.proceed_string_offline);
        listener.showInfo(message, proceedCaption);
    }

    @Override
    public void showHistoryEmpty(String msg) {
        // Returns to the root screen before showing the error, so the error is not shown over this
        // payment screen.
        popToRoot();
        showErrorScreen(msg, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_merchant_payment, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // ButterKnife binding must come first; every @BindView field is null until this call.
        ButterKnife.bind(this, view);

        inputBillNumber.setHelperAndHint("Enter bill number", "Bill No.(Optional)");
        inputBillNumber.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_DONE);

        inputAmount.setHelperAndHint("Enter payment amount", "Amount");
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 0, EditorInfo.IME_ACTION_NEXT);
        inputAmount.getControlInputLayout().setPrefixText("Rs. ");

        // The pay button starts disabled and dimmed; validateAmount or a prefilled amount enables
        // it.
        proceedBtn.setEnabled(false);
        proceedBtn.setAlpha(0.7f);

        tv_agent_merchant_name.setText(merchantName);
        tv_agent_merchant_mobile_number.setText(merchantCode);

        // With an image path, the merchant image is loaded from the server and falls back to the
        // profile icon on failure; otherwise the image is hidden and the merchant's initials are
        // shown instead.
        if (imageUrl != null && !imageUrl.trim().isEmpty()) {
            merchantImage.setVisibility(View.VISIBLE);
            merchantNameShortTxtView.setVisibility(View.GONE);
            String imgUrl = "https://api.wallet.example:8787/" + imageUrl;
            Glide.with(getContext())
                    .load(imgUrl)
                    .error(R.drawable.ico_profile)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(merchantImage);

        } else {
            merchantImage.setVisibility(View.GONE);
            merchantNameShortTxtView.setVisibility(View.VISIBLE);
            merchantNameShortTxtView.setText(AppUtils.getInitials(merchantName.toUpperCase()));
        }

        // These are created here, so onResume, onClick and the text watchers depend on this method
        // having run first.
        presenter = new BillPaymentPresenter(this);
        fieldValidator = new AmountValidator(this);
        serviceChargeTable = new ServiceChargeTable();

        //Calling the markPending() method to add the view IDs for all the views to be managed
        fieldValidator.markPending(R.id.input_amount);
        fieldValidator.markPending(R.id.merchantCashbackAmountEditText);

        //The cashback amount is only validated once the cashback CheckBox is checked
        fieldValidator.setValidity(R.id.merchantCashbackAmountEditText, true);

        // An amount given by the caller, such as one read from a QR code, is written into the
        // field and locked, and the pay button is enabled right away with that amount in its
        // caption.
        if (!amountInput.isEmpty()) {
            providerName.contains("fonepay.com");
            inputAmount.resetFocus(false);
            inputAmount.getEditText().setText(amountInput);
            inputAmount.getEditText().setEnabled(false);
            proceedBtn.setText("PAY Rs. " + amountInput);
            proceedBtn.setEnabled(true);
            proceedBtn.setAlpha(1.0f);
        } else {
            inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_NEXT);
            inputAmount.getEditText().setEnabled(true);

        }

        // A given reference id fills the bill number field and locks it; otherwise the user may
        // type one.
        if (!referenceId.isEmpty()) {
            inputBillNumber.getEditText().setText(referenceId);
            inputBillNumber.getEditText().setEnabled(false);
        } else {
            inputBillNumber.getEditText().setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Arguments are read only on a fresh start; after a restore, arguments stays null and all
        // merchant fields keep their empty defaults.
        if (savedInstanceState == null) {
            arguments = getHostBundle();
            if (arguments != null) {
                merchantCode = arguments.getString("keyAgentMerchantCode", "");
                merchantName = arguments.getString("keyAgentMerchantName", "");
                amountInput = arguments.getString("keyAmount", "");
                referenceId = arguments.getString("keyRefId", "");
                imageUrl = arguments.getString("imageUrl", "");
                // A non-empty qrPayload selects the QR payment routes in onTransactionReady and
                // onResult. A providerName containing "fonepay.com" takes precedence over it.
                qrPayload = arguments.getString("qrpayload", "");
                providerName = arguments.getString("ProviderName", "");
                // Logs the provider name because it decides the payment route in
                // onTransactionReady and onResult.
                Log.d("MerchantPaymentFragment", "onCreate: " + providerName);
                arguments.getBoolean("bundleRequestFromSearch", false);
                String title = getResources().getString(R.string.pay);

                listener.setToolbarTitle(title);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requires onViewCreated to have created the presenter.
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.isDetached = false;
    }

    @Override
    public void onStart() {
        // Listeners are attached in onStart and the click and checkbox listeners are removed in
        // onStop, so they are live only while the fragment is visible.
        super.onStart();

        //Set an onClickListener to the pay button
        proceedBtn.setOnClickListener(this);

        //Observing the text changes of the amount input
        inputAmount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit revalidates the amount, which updates the error, paymentAmount and
                // the pay button caption.
                validateAmount();
            }
        });

        merchantCashbackAmountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit to the cashback field revalidates it and updates the service charge
                // row.
                validateCashback();
            }
        });

        cashbackCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking the box marks the cashback field invalid until a valid amount is typed,
                // then fades the field in; ShowKeyboardAnimatorListener receives the fade's
                // animator events.
                if (isChecked) {
                    //Make the EditText visible by a smooth Fade In animation
                    fieldValidator.setValidity(R.id.merchantCashbackAmountEditText, false);
                    merchantCashbackTextWrapper.setAlpha(0f);
                    merchantCashbackTextWrapper.setVisibility(View.VISIBLE);
                    merchantCashbackTextWrapper.animate()
                            .alpha(1f)
                            .setDuration(200)
                            .setListener(new ShowKeyboardAnimatorListener(MerchantPaymentFragment.this))
                            .start();
                } else {

                    //Make the EditText invisible by a smooth Fade Out animation
                    merchantCashbackTextWrapper.setAlpha(1f);
                    // Unchecking fades the field out and marks it valid again, so an empty or bad
                    // cashback no longer blocks payment.
                    merchantCashbackTextWrapper.animate()
                            .alpha(0f)
                            .setDuration(200)
                            .setListener(new HideKeyboardAnimatorListener(MerchantPaymentFragment.this))
                            .start();
                    fieldValidator.setValidity(R.id.merchantCashbackAmountEditText, true);
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();

        //Remove the listeners from the views
        proceedBtn.setOnClickListener(null);
        cashbackCheckBox.setOnCheckedChangeListener(null);
    }

    /*Called when a view has been clicked*/
    @Override
    public void onClick(View v) {
        //Validate the Amount, then the Cashback Amount if it is checked
        if (v.getId() == R.id.merchantPaymentUserInputProceedBtn && validateAmount() && validateCashback()) {
            // Clearing the singleton before getInstance gives each payment attempt its own cashout
            // state.
            CashoutStore.instance = null;
            CashoutStore.getInstance().initiateCashout(merchantCode, inputAmount.getEditText().getText().toString(), true, "");
            CashoutStore.getInstance().recordMerchant(merchantName, merchantCode);
            listener.openCompletionScreen(null);
        }
    }

    /*Validate the amount from inputAmount and show the result on the input and the pay button*/
    public final boolean validateAmount() {

        String amountStr = inputAmount.getEditText().getText().toString().trim();

        //Amount entered by the user must not be empty
        if (amountStr.isEmpty()) {
            fieldValidator.setValidity(R.id.input_amount, false);
            inputAmount.setError("Amount cannot be empty");
            return false;
        }
        // paymentAmount takes the text before the range check, so it holds the latest entry even
        // when that entry fails.
        paymentAmount = amountStr + "";
        // The button is reset to disabled before checking and re-enabled only in the valid branch.
        proceedBtn.setText("PAY");
        proceedBtn.setEnabled(false);
        proceedBtn.setAlpha(0.7f);
        //Amount entered by the user must not be less than Rs. 10
        try {
            Double amount = Double.valueOf(amountStr);
            if (amount < 10.00) {
                fieldValidator.setValidity(R.id.input_amount, false);
                inputAmount.setError("Minimum amount must be Rs. 10.00");
                return false;
            } else {
                fieldValidator.setValidity(R.id.input_amount, true);
                inputAmount.setError(null);
                proceedBtn.setText("PAY Rs. " + paymentAmount);
                proceedBtn.setEnabled(true);
                proceedBtn.setAlpha(1.0f);
            }
        } catch (Exception e) {
            fieldValidator.setValidity(R.id.input_amount, false);
            inputAmount.setError("Minimum amount must be Rs. 10.00");
            return false;
        }


        return true;
    }

    /*Validate the amount from merchantCashbackAmountEditText and show the matching service charge*/
    public final boolean validateCashback() {
        //Validate only if CheckBox is checked. If it is not checked, do nothing.
        if (cashbackCheckBox.isChecked()) {

            String cashbackAmountStr = merchantCashbackAmountEditText.getText().toString().trim();
            // parseAmount returns null for input the validator rejects, and its reason is then
            // read from errorMessage.
            String cashbackAmount = fieldValidator.parseAmount(cashbackAmountStr);
            if (cashbackAmount != null) {
                this.cashbackAmount = cashbackAmount + "";
                merchantCashbackTextWrapper.setError(null);
                fieldValidator.setValidity(R.id.merchantCashbackAmountEditText, true);
                // A valid cashback looks up its service charge label; for "2500" the row shows "Rs
                // 30".
                String serviceCharge = serviceChargeTable.findValueForAmount(this.cashbackAmount);
                showServiceCharge(serviceCharge);
            } else {
                fieldValidator.setValidity(R.id.merchantCashbackAmountEditText, false);
                merchantCashbackTextWrapper.setError(fieldValidator.errorMessage);
                // A rejected cashback clears the stored amount and hides the charge row.
                this.cashbackAmount = "";
                showServiceCharge(null);
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the charge label with a 500 ms fade-in, or fades the row out over 200 ms when the
     * label is null.
     */
    public final void showServiceCharge(String serviceCharge) {
        if (serviceCharge != null) {
            serviceChargeText.setText(serviceCharge);
            // The fade-in runs only when the row is not yet visible, so typing within the same
            // charge just updates the text.
            if (serviceChargeView.getVisibility() != View.VISIBLE) {
                // The row is set invisible and transparent before being made visible, so it does
                // not flash at full opacity before the animator starts.
                serviceChargeView.setVisibility(View.INVISIBLE);
                serviceChargeView.setAlpha(0f);
                serviceChargeView.setVisibility(View.VISIBLE);
                ObjectAnimator animateLogo = ObjectAnimator.ofFloat(serviceChargeView, View.ALPHA, 0f, 1f);
                animateLogo.setDuration(500);
                animateLogo.setInterpolator(new AccelerateDecelerateInterpolator());
                animateLogo.start();
            }
        } else {
            // Hiding is skipped when the row is already hidden, which avoids running an animation
            // on a gone view.
            if (serviceChargeView.getVisibility() == View.VISIBLE) {
                ObjectAnimator hideServiceChargeView = ObjectAnimator.ofFloat(serviceChargeView, View.ALPHA, 1f, 0f);
                hideServiceChargeView.setDuration(200);
                hideServiceChargeView.setInterpolator(new AccelerateDecelerateInterpolator());
                hideServiceChargeView.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        serviceChargeText.setText("");
                        serviceChargeView.setVisibility(View.GONE);
                    }
                });
                hideServiceChargeView.start();
            }
        }
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
    }


    @Override
    public void onResult(Bundle data) {
        // Fonepay: pays against the RRN that showQrResponse stored in merchantAddress, and
        // InvoiceCallback receives the response.
        if (providerName.contains("fonepay.com")) {
            presenter.view.showProgress(true, "Loading please wait");
            JsonObject params = new JsonObject();
            params.addProperty("Msisdn", ((SessionData) presenter.delegate).getMsisdn());
            params.addProperty("CustomerPIN", pin);
            // The RRN comes from showQrResponse, which must have run first.
            params.addProperty("RRN", merchantAddress);
            params.addProperty("CreatedBy", ((SessionData) presenter.delegate).getMsisdn());
            PayToMerchantRequester dataSource = (PayToMerchantRequester) presenter.delegate;
            ApiClient.createService().fonePayPayment(dataSource.getAuthToken(), params)
                    .enqueue(new ApiCallback<>(new InvoiceCallback(dataSource)));
        } else {
            // QR route: returns to the root screen, then submits the MPQRC payment with the raw QR
            // payload and the trimmed bill number.
            if (!qrPayload.equalsIgnoreCase("")) {
                popToRoot();
                presenter.submitMpqrcPayment(qrPayload, paymentAmount,
                        inputBillNumber.getEditText().getText().toString().trim(), pin, merchantName);
            } else {
                // Plain merchant payment without cashback; cashbackAmount is cleared afterwards.
                if (!cashbackCheckBox.isChecked()) {
                    presenter.submitPmntPayment(merchantCode, paymentAmount, inputBillNumber.getEditText().getText().toString(), pin);
                    cashbackAmount = "";
                } else {
                    // Cashback route: calls the cashback payment endpoint directly and passes the
                    // same params to PayToMerchantCallback.
                    String billNumber = inputBillNumber.getEditText().getText().toString();
                    presenter.view.showProgress(true, "Performing your transaction...");
                    //Without a bill number the Msisdn is sent as the reference
                    String reference = billNumber == null || billNumber.isEmpty()
                            ? ((SessionData) presenter.delegate).getMsisdn() : billNumber;
                    reference = reference.replaceAll(" ", "_");
                    String msisdn = ((SessionData) presenter.delegate).getMsisdn();
                    String authToken = ((SessionData) presenter.delegate).getAuthToken();
                    PayToMerchantRequester dataSource = (PayToMerchantRequester) presenter.delegate;
                    JsonObject params = new JsonObject();
                    params.addProperty("Msisdn", msisdn);
                    params.addProperty("MerchantCode", merchantCode);
                    params.addProperty("PaymentAmount", paymentAmount);
                    params.addProperty("CashbackAmount", cashbackAmount);
                    params.addProperty("Reference", reference);
                    params.addProperty("Pin", pin);
                    dataSource.apiClient.paymentCashback(authToken, params)
                            .enqueue(new ApiCallback<>(new PayToMerchantCallback(dataSource, params)));
                }
            }
        }
    }

    @Override
    public void onAllValid() {

    }

    @Override
    public void showQrResponse(QrResponse qrResponse) {
        merchantName = qrResponse.getResponseData().getMerchantName();
        paymentAmount = qrResponse.getResponseData().getTransactionAmount();
        location = qrResponse.getResponseData().getMerchantCity();
        merchantAddress = qrResponse.getResponseData().getRrn();

        // Indicator "01" stores the amount as a service charge; any other non-null indicator
        // stores it as cashback; a null indicator records neither.
        if (qrResponse.getResponseData().getAdditionalDataFieldTemplate().getDiscountOrChargeIndicator() != null) {
            if (qrResponse.getResponseData().getAdditionalDataFieldTemplate().getDiscountOrChargeIndicator().equalsIgnoreCase("01")) {
                serviceChargeFee = qrResponse.getResponseData().getAdditionalDataFieldTemplate().getDiscountOrChargeAmount();
            } else {
                cashbackFee = qrResponse.getResponseData().getAdditionalDataFieldTemplate().getDiscountOrChargeAmount();
            }
        }

        String billNumber = inputBillNumber.getEditText().getText().toString();
        // Sends the text of the amount field, not the QR amount just stored in paymentAmount.
        presenter.submitPayment(pin, inputAmount.getEditText().getText().toString(), "FPAYMERC",
                billNumber);
    }

    @Override
    public void onInvalid() {

    }


    @Override
    public void onTransactionReady() {
        pin = consumePendingTitle();
        // Fonepay: sends the raw QR message, the entered amount and the PIN to be parsed, and
        // MerchantPaymentCallback receives the result.
        if (providerName.contains("fonepay.com")) {
            String enteredAmount = inputAmount.getEditText().getText().toString();
            presenter.view.showProgress(true, "Loading please wait");
            JsonObject params = new JsonObject();
            params.addProperty("QrMessage", qrPayload);
            params.addProperty("CustomerEnteredAmount", enteredAmount);
            params.addProperty("Msisdn", ((SessionData) presenter.delegate).getMsisdn());
            params.addProperty("PIN", pin);
            PayToMerchantRequester dataSource = (PayToMerchantRequester) presenter.delegate;
            ApiClient.createService().parseFonePayQr(dataSource.getAuthToken(), params)
                    .enqueue(new ApiCallback<>(new MerchantPaymentCallback(dataSource, params)));
        } else {
            // QR route uses the "SQRMRC" code in place of a merchant code; otherwise the merchant
            // code from the bundle is sent with the bill number.
            if (!qrPayload.equalsIgnoreCase("")) {
                presenter.submitPayment(pin, paymentAmount, "SQRMRC",
                        inputBillNumber.getEditText().getText().toString());
            } else {
                String billNumber = inputBillNumber.getEditText().getText().toString();
                presenter.submitPayment(pin, paymentAmount, merchantCode, billNumber);
            }
        }

    }

}
