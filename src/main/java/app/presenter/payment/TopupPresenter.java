/*
 * Handles mobile top-up. It picks an operator and a denomination list from the number's first
 * three digits, sends a confirmation request, then the recharge command, and reports each outcome
 * to a RechargeView. The listener built in the constructor is a RechargeService that must also be
 * a SessionData supplying the MSISDN and PIN. requestTopup stores the destination, amount, PIN and
 * TopupType in fields that the no-argument confirmRecharge later reads, so it must run first. A
 * recharge answered with code 105 is checked again once, after eight seconds, by TopupVerifier.
 */
package app.presenter.payment;
import com.google.gson.JsonObject;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.analytics.payment.MerchantPaymentEvent;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.view.RechargeView;
import app.model.charges.CashBackInfo;
import app.contract.service.Refreshable;
import app.data.JsonMapper;
import app.core.SessionData;
import app.brividex.helpers.EncryptionUtil;
import app.mobile.recharge.RechargeAmountList;
import app.model.response2.CommissionResponse;
import app.model.response2.DenominationList;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.RechargeService;
import app.payment.callbacks.RechargeCallback;

public class TopupPresenter extends BasePresenter implements RechargeView.RechargePresenter, Refreshable {

    public RechargeView view;
    /**
     * Cast to RechargeService and SessionData here and also by TopupVerifier.
     */
    public Refreshable.RefreshableListener listener;
    /**
     * Set from the number prefix by requestAmountListWithNumber and replaced by requestTopup. It
     * is null after an unrecognised number.
     */
    public TopupType topupType;
    /**
     * Number last accepted by requestAmountListWithNumber, shown as the amount list's label.
     */
    public String mobileNumber;
    /**
     * PIN given to requestTopup and used inside the recharge reference. It is separate from the
     * session PIN, which is sent as a request argument.
     */
    public String pin;
    public String destinationMsisdn;
    public String amount;

    public TopupPresenter(RechargeView view) {
        this.view = view;
        listener = new RechargeService(this);
    }

    public void requestTopup(String destinationMsisdn, String pin, String amount,
                             TopupType topupType) {
        view.showProgress(true, "Requesting...");
        this.pin = pin;
        this.topupType = topupType;
        this.destinationMsisdn = destinationMsisdn;
        this.amount = amount;
        String msisdn = ((SessionData) listener).getMsisdn();
        String pin2 = ((SessionData) listener).getPin();
        String topupLabel = topupType.getLabel();
        RechargeService service = (RechargeService) this.listener;
        JsonObject body = new JsonObject();
        body.addProperty("MSISDN", msisdn);
        // The body carries the caller's PIN, while the session PIN (pin2) is passed as the
        // separate service argument.
        body.addProperty("Pin", pin);
        body.addProperty("DestinationMsisdn", destinationMsisdn);
        // Uses the fixed keyword TPUP, the trimmed type label as Product, and an empty
        // ReferenceId.
        body.addProperty("Keyword", "TPUP");
        body.addProperty("Amount", amount);
        body.addProperty("Product", topupLabel);
        body.addProperty("ReferenceId", "");
        // RechargeCallback receives the service together with this same body object.
        ApiClient.createService().getConfirmResponse(pin2, body).enqueue(new ApiCallback<>(new RechargeCallback(service, body)));
    }

    @Override
    public void onGettingTransactionInfo(TransactionDetails details, String errorMessage) {
        view.showProgress(false, "");
        if (details == null) {
            view.showMessage(errorMessage);
            // Failures are tracked in analytics as unverified payments.
            MerchantPaymentEvent.getInstance().trackPaymentVerified(false, errorMessage);
        } else if (details.getResponseCode() == 100) {
            try {
                // Each amount is shown only when positive and its receiver or payer is 0,
                // otherwise as "". The value is reformatted as a double, so commission "10" with
                // receiver 0 gives "10.0", and "0" gives "".
                String showCommission = Double.parseDouble(details.getCommissionAmount()) > 0
                        && details.getCommissionReceiver() == 0 ? String.valueOf(Double.parseDouble(details.getCommissionAmount())) : "";
                String commissionCharge = Double.parseDouble(details.getChargeAmount()) > 0
                        && details.getChargePayer() == 0 ? String.valueOf(Double.parseDouble(details.getChargeAmount())) : "";
                CashBackInfo cashBackInfo = new CashBackInfo(showCommission, commissionCharge, details.getRewardValue(),
                        details.getDestinationFullName(), details.getDestinationMsisdn());
                // Reward details and the total amount are copied onto the info object as they
                // arrive.
                cashBackInfo.actualReward = details.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = details.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = details.getRewardMultiplier();
                cashBackInfo.totalAmount = details.getTotalAmount();
                view.showRechargeCashBack(cashBackInfo, "", details.getDestinationFullName());
            } catch (Exception ignored) {
                // A null or non-numeric amount gives the view a null info with an error text, plus
                // a message.
                view.showRechargeCashBack(null, "Unable to parse service charge details.", "");
                view.showMessage("Invalid cashback amount.");
            }
        } else {
            view.showRechargeCashBack(null, details.getResponseDescription(), "");
            MerchantPaymentEvent.getInstance().trackPaymentVerified(false, details.getResponseDescription());
        }
    }

    @Override
    public void onGettingCommissionInfo(CommissionResponse commission, String errorMessage) {
        view.showProgress(false, "");
        if (commission == null) {
            view.showMessage(errorMessage);
        } else {
            // Only code 100 is success. Statuses 1 and 3 show the description as a message, and 0,
            // 2, 4, 5 and 6 show the recharge result with id and commission. Any other status
            // shows nothing beyond hiding progress.
            if (commission.getResponseCode() == 100) {
                switch (commission.getStatusCode()) {
                    case 0:
                        view.showRechargeResult(commission.getResponseDescription(),
                                commission.getTransactionId(),
                                commission.getCommission());
                        break;
                    case 1:
                        view.showMessage(commission.getResponseDescription());
                        break;
                    case 2:
                        view.showRechargeResult(commission.getResponseDescription(),
                                commission.getTransactionId(),
                                commission.getCommission());
                        break;
                    case 3:
                        view.showMessage(commission.getResponseDescription());
                        break;
                    case 4:
                        view.showRechargeResult(commission.getResponseDescription(),
                                commission.getTransactionId(),
                                commission.getCommission());
                        break;
                    case 5:
                        view.showRechargeResult(commission.getResponseDescription(),
                                commission.getTransactionId(),
                                commission.getCommission());
                        break;
                    case 6:
                        view.showRechargeResult(commission.getResponseDescription(),
                                commission.getTransactionId(),
                                commission.getCommission());
                        break;
                }
            } else {
                // Any non-100 code shows a fixed not-found error.
                view.showError("Transaction not found");
            }
        }
    }

    @Override
    public void onMobileRecharge(TransactionResponse r, String errorMessage) {
        if (r == null) {
            // A null reply means the call failed. It is tracked in analytics and then shown.
            MerchantPaymentEvent.getInstance().trackTransactionFailed(errorMessage);
            view.showProgress(false, "");
            view.showMessage(errorMessage);
        } else if (r.getResponseCode() == 100) {
            view.showProgress(false, "");
            view.showRechargeResult(r.getResponseDescription(), r.getTransactionId(), r.getCommission());
        } else if (r.getResponseCode() == 105) {
            // Code 105 means pending. Progress stays on, and TopupVerifier queries the status once
            // after 8000 ms.
            view.showProgress(true, "Verifying your transaction...");
            // The Handler binds to the calling thread's Looper, which must exist.
            Handler uiHandler = new Handler();
            uiHandler.postDelayed(new TopupVerifier(this, r), 8000L);
        } else {
            // Any other code hides progress, shows the description and tracks a failure.
            view.showProgress(false, "");
            view.showMessage(r.getResponseDescription());
            MerchantPaymentEvent.getInstance().trackTransactionFailed(r.getResponseDescription());
        }
    }

    @Override
    public void confirmRecharge() {
        view.showProgress(true, "Performing your transaction...");
        String msisdn = ((SessionData) listener).getMsisdn();
        // At this point pin still names the field set by requestTopup, because the local pin
        // declared on the next line is not yet in scope. With destination "9841000000", amount
        // "100", label "prepaid" and pin "1234", this gives "TPUP 9841000000 100 prepaid 1234".
        String ref = topupType.formatReference(amount, destinationMsisdn, pin);
        // The local pin is the session PIN, sent as the service argument.
        String pin = ((SessionData) listener).getPin();
        ((RechargeService) this.listener).sendRecharge(msisdn, ref, pin);
    }

    public void confirmRecharge(String destinationMsisdn, String amount,
                                TopupType topupType) {
        view.showProgress(true, "Performing your transaction...");
        String msisdn = ((SessionData) listener).getMsisdn();
        // Uses the pin field from an earlier requestTopup. The arguments are used for this one
        // reference and are not stored.
        String ref = topupType.formatReference(amount, destinationMsisdn, pin);
        String pin = ((SessionData) listener).getPin();
        ((RechargeService) this.listener).sendRecharge(msisdn, ref, pin);
    }

    @Override
    public void getEncryptedKey(String Key) {
        view.showProgress(false, "");
        try {
            // Encrypts, then encodes, the key and shows it after a fixed prefix as an offline
            // message. On failure only a debug log is written.
            String encryptedOtp = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(Key));
            view.showOfflineMessage("ACME " + encryptedOtp);
        } catch (Exception e) {
            Log.d("ACMEEXCEPTION", "Encryption exception");
        }
    }

    @Override
    public void requestAmountListWithNumber(String number) {
        String subString;
        // The number must have at least three characters, or substring throws
        // StringIndexOutOfBoundsException. The prefix selects a branch, and each branch sets
        // topupType and mobileNumber, loads that operator's denominations from preferences with a
        // built-in default, and shows an amount list.
        subString = number.substring(0,3);
        if(subString.equalsIgnoreCase("984") || subString.equalsIgnoreCase("986")) {
            topupType = new TopupType("prepaid");
            this.mobileNumber = number;
            RechargeService service = (RechargeService) this.listener;
            String denos = BRIVIDEXApplication.sharedPreferences.getString("ntcPrePaidDenos",
                    "{\"denoList\": [\n        100,\n        200,\n        300,\n        500,\n        1000,\n        2000,\n        3000,\n        4000,\n        5000,\n        10000\n      ]}");
            DenominationList denominationList = JsonMapper.getInstance().fromJson(denos, DenominationList.class);
            // The presenter is read back from the service's field, and its mobileNumber and
            // topupType are used next. These hold the values just set only when that field refers
            // to this object.
            TopupPresenter presenter = (TopupPresenter) service.service;
            RechargeAmountList amountList = new RechargeAmountList("NTC Prepaid", R.drawable.topup_ntc, "");
            amountList.addItems(denominationList);
            amountList.label = presenter.mobileNumber;
            amountList.setListener(presenter.topupType);
            // Bounds for this branch run from 10 to 10000.
            amountList.minAmount = 10.0;
            amountList.maxAmount = 10000.0;
            presenter.view.showRechargeAmounts(amountList);
        } else if(subString.equalsIgnoreCase("985")) {
            topupType = new TopupType("postpaid");
            this.mobileNumber = number;
            RechargeService service = (RechargeService) this.listener;
            String denos = BRIVIDEXApplication.sharedPreferences.getString("ntcPostPaidDenos",
                    "{ \"denoList\": [\n        100,\n        200,\n        300,\n        500,\n        1000,\n        2000,\n        3000,\n        4000,\n        5000,\n        10000,\n        15000,\n        20000\n      ]}");
            DenominationList denominationList = JsonMapper.getInstance().fromJson(denos, DenominationList.class);
            TopupPresenter presenter = (TopupPresenter) service.service;
            RechargeAmountList amountList = new RechargeAmountList("NTC Postpaid", R.drawable.topup_ntc, "");
            amountList.addItems(denominationList);
            amountList.label = presenter.mobileNumber;
            amountList.setListener(presenter.topupType);
            // This branch allows 100 to 20000 and has a longer default list.
            amountList.minAmount = 100.0;
            amountList.maxAmount = 20000.0;
            presenter.view.showRechargeAmounts(amountList);
        } else if (subString.equalsIgnoreCase("980") || subString.equalsIgnoreCase("981") ||
                subString.equalsIgnoreCase("982") || subString.equalsIgnoreCase("880")) {
            topupType = new TopupType("NCELL");
            this.mobileNumber = number;
            RechargeService service = (RechargeService) this.listener;
            String denos = BRIVIDEXApplication.sharedPreferences.getString("ncellDenos",
                    "{\"denoList\": [\n        100,\n        200,\n        300,\n        500,\n        1000,\n        2000,\n        3000,\n        4000,\n        5000\n      ]}");
            DenominationList denominationList = JsonMapper.getInstance().fromJson(denos, DenominationList.class);
            TopupPresenter presenter = (TopupPresenter) service.service;
            RechargeAmountList amountList = new RechargeAmountList("NCELL", R.drawable.topup_ncell, "");
            amountList.addItems(denominationList);
            amountList.label = presenter.mobileNumber;
            amountList.setListener(presenter.topupType);
            amountList.minAmount = 10.0;
            amountList.maxAmount = 5000.0;
            presenter.view.showRechargeAmounts(amountList);
        } else if(subString.equalsIgnoreCase("961") || subString.equalsIgnoreCase("988") || subString.equalsIgnoreCase("962")) {
            topupType = new TopupType("SMARTCELL");
            this.mobileNumber = number;
            RechargeService service = (RechargeService) this.listener;
            String denos = BRIVIDEXApplication.sharedPreferences.getString("smartCellDenoList",
                    "{\"denoList\": [\n        500,\n        200,\n        100,\n        50,\n        10\n      ]}");
            DenominationList denominationList = JsonMapper.getInstance().fromJson(denos, DenominationList.class);
            TopupPresenter presenter = (TopupPresenter) service.service;
            RechargeAmountList amountList = new RechargeAmountList("Smart Cell", R.drawable.topup_smartcell, "");
            amountList.addItems(denominationList);
            // This branch sets no minimum or maximum and shows the list expanded.
            amountList.expanded = true;
            amountList.label = presenter.mobileNumber;
            amountList.setListener(presenter.topupType);
            presenter.view.showRechargeAmounts(amountList);
        } else if (subString.equalsIgnoreCase("974")) {
            // Prefixes 974 and 975 share the same type label and preference key, and differ only
            // in title and maximum (10000 against 20000).
            topupType = new TopupType("CDMA");
            this.mobileNumber = number;
            RechargeService service = (RechargeService) this.listener;
            String denos = BRIVIDEXApplication.sharedPreferences.getString("cdmaDenos",
                    "{\"denoList\": [\n        100,\n        200,\n        300,\n        500,\n        1000,\n        2000,\n        3000,\n        4000,\n        5000,\n        10000\n      ]}");
            DenominationList denominationList = JsonMapper.getInstance().fromJson(denos, DenominationList.class);
            TopupPresenter presenter = (TopupPresenter) service.service;
            RechargeAmountList amountList = new RechargeAmountList("CDMA Prepaid", R.drawable.topup_ntc, "");
            amountList.addItems(denominationList);
            amountList.label = presenter.mobileNumber;
            amountList.setListener(presenter.topupType);
            amountList.minAmount = 10.0;
            amountList.maxAmount = 10000.0;
            presenter.view.showRechargeAmounts(amountList);
        } else if(subString.equalsIgnoreCase("975")) {
            topupType = new TopupType("CDMA");
            this.mobileNumber = number;
            RechargeService service = (RechargeService) this.listener;
            String denos = BRIVIDEXApplication.sharedPreferences.getString("cdmaDenos",
                    "{\"denoList\": [\n        100,\n        200,\n        300,\n        500,\n        1000,\n        2000,\n        3000,\n        4000,\n        5000,\n        10000\n      ]}");
            DenominationList denominationList = JsonMapper.getInstance().fromJson(denos, DenominationList.class);
            TopupPresenter presenter = (TopupPresenter) service.service;
            RechargeAmountList amountList = new RechargeAmountList("CDMA Postpaid", R.drawable.topup_ntc, "");
            amountList.addItems(denominationList);
            amountList.label = presenter.mobileNumber;
            amountList.setListener(presenter.topupType);
            amountList.minAmount = 10.0;
            amountList.maxAmount = 20000.0;
            presenter.view.showRechargeAmounts(amountList);
        } else {
            // An unrecognised prefix clears both fields, leaving topupType null, and reports the
            // number as invalid.
            topupType = null;
            this.mobileNumber = null;
            view.showInvalidMobileNumber("");
        }
    }

    /**
     * Inner class bound to the presenter that created it. Its label is the product tag sent in
     * requests and references.
     */
    public class TopupType {

        public String label;
        public final TopupPresenter presenter = TopupPresenter.this;

        public TopupType(String label) {
            this.label = label;
        }

        public String formatReference(String amount, String destinationMsisdn, String mPin) {
            StringBuilder ref = new StringBuilder();
            // Builds "TPUP <destination> <amount> <label> <pin>" with the untrimmed label, whereas
            // getLabel trims it.
            ref.append("TPUP ").append(destinationMsisdn).append(" ").append(amount).append(" ");
            ref.append(label).append(" ").append(mPin);
            return ref.toString();
        }

        public String getLabel() {
            return label.trim();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Returns a new TopupType with the same label, bound to the same enclosing presenter.
            return new TopupType(label);
        }
    }
}
