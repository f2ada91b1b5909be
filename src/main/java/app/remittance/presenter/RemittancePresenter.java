/*
 * Drives the remittance screen. Each request method shows a progress message, builds a JSON body
 * with the user's MSISDN from remittanceModel, and enqueues an ApiClient call wrapped in
 * ApiCallback with a callback built on remittanceModel. Each handle method hides progress, then
 * passes the view either the response with an empty message or null with an error text. Success
 * codes differ by endpoint: int 100 for charges, int 0 for transactions, the string "100" for
 * details and partner lists, and "0" for control number validation.
 */
package app.remittance.presenter;

import com.velvivan.brividex.Features.Remittance.model.validateicn.ValidateICNResponse;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.model.charges.CashBackInfo;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.remittance.model.detail.MgDetailResponse;
import app.remittance.model.lookup.PartnerListResponse;
import app.remittance.presenter.callback.CountryCallback;
import app.remittance.presenter.callback.IcnValidationCallback;
import app.remittance.presenter.callback.PartnerCallback;
import app.remittance.presenter.callback.PurposeCallback;
import app.remittance.presenter.callback.RemittancePresenterBase;
import app.remittance.presenter.contract.RemittanceView;
import app.remittance.view.RemittanceScreenView;
import app.transaction.cashback.CashbackTransactionStore;

import com.google.gson.JsonObject;
public class RemittancePresenter extends BasePresenter implements RemittanceScreenView, RemittanceView.Presenter {

    public RemittanceView view;
    public RemittancePresenterBase remittanceModel;

    public RemittancePresenter(RemittanceView view) {
        this.view = view;
        // Built once per presenter; every request below builds its callback from this same
        // instance and reads the MSISDN and auth token from it.
        remittanceModel = new RemittancePresenterBase(this);
    }

    public void fetchAccountDetails() {
        view.showProgress(true, "Please Wait...");
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", remittanceModel.getMsisdn());
        // Only the MSISDN is sent; the progress shown above stays until a handler calls
        // showProgress(false, "").
        ApiClient.createService().getRemitDetails(remittanceModel.getAuthToken(), params).enqueue(new ApiCallback<>(new PartnerCallback(remittanceModel)));
    }

    public void submitPayment(String amount, String icn, String mpin) {
        view.showProgress(true, "Requesting...");
        String token = remittanceModel.getAuthToken();
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", remittanceModel.getMsisdn());
        params.addProperty("Pin", mpin);
        params.addProperty("ICN", icn);
        // DestinationMsisdn is the sender's own MSISDN; this method takes no separate recipient
        // argument.
        params.addProperty("DestinationMsisdn", remittanceModel.getMsisdn());
        params.addProperty("Keyword", "RPAY");
        params.addProperty("Amount", amount);
        // The reply goes to a PurposeCallback, the same callback type sendRemittance uses once
        // confirmed.
        ApiClient.createService().loadFromIcn(token, params).enqueue(new ApiCallback<>(new PurposeCallback(remittanceModel)));
    }

    public void handleServiceCharge(TransactionDetails transactionDetails, String errorMessage) {
        view.showProgress(false, "");
        // A null response means no parsed reply reached the handler, so the error text passed in
        // is shown.
        if (transactionDetails == null) {
            view.showCountryList(null, errorMessage);
        } else if (transactionDetails.getResponseCode() == 100) {
            try {
                // Both amounts arrive as strings; a null or non-numeric value throws and falls
                // into the catch below, which shows a fixed parse message instead.
                double serviceCharge = Double.parseDouble(transactionDetails.getChargeAmount());
                double commissionAmount = Double.parseDouble(transactionDetails.getCommissionAmount());

                String commissionReceiver = "", chargeReceiver = "";

                // Each field is filled only when its amount is positive and its flag equals 1,
                // otherwise it stays "". E.g. commission "10" with receiver flag 1 gives "10.0",
                // since String.valueOf(double) adds the decimal; flag 0 gives "".
                if (commissionAmount > 0 && transactionDetails.getCommissionReceiver() == 1)
                    commissionReceiver = String.valueOf(commissionAmount);
                if (serviceCharge > 0 && transactionDetails.getChargePayer() == 1)
                    chargeReceiver = String.valueOf(serviceCharge);

                CashBackInfo cashBackInfo = new CashBackInfo(commissionReceiver,
                        chargeReceiver,
                        transactionDetails.getRewardValue(),
                        transactionDetails.getDestinationFullName(),
                        transactionDetails.getDestinationMsisdn());
                // These four values are set after construction because the constructor takes only
                // the five above.
                cashBackInfo.actualReward = transactionDetails.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = transactionDetails.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = transactionDetails.getRewardMultiplier();
                cashBackInfo.totalAmount = transactionDetails.getTotalAmount();

                view.showCountryList(cashBackInfo, "");
            } catch (Exception e) {
                e.printStackTrace();
                view.showCountryList(null, "Unable to parse service charge details.");
            }
        } else {
            // Any code other than 100 shows the server's description with no details object.
            view.showCountryList(null, transactionDetails.getResponseDescription());
        }
    }

    public void handleTransactionResponse(TransactionResponse transactionDetail, String message) {
        view.showProgress(false, "");
        if (transactionDetail == null)
            view.showPurposeList(null, message);
        else if (transactionDetail.getResponseCode() == 0) {
            // Here code 0, not 100, means success; the transaction id goes into the shared
            // CashbackTransactionStore values before showPurposeList, so it is already stored when
            // the view is updated.
            CashbackTransactionStore cashbackTransactionStore = CashbackTransactionStore.getInstance();
            cashbackTransactionStore.putParam("TransactionId", transactionDetail.getTransactionId(), cashbackTransactionStore.values);

            view.showPurposeList(transactionDetail, "");
        } else
            view.showPurposeList(null, transactionDetail.getResponseDescription());
    }

    public void handleResultResponse(MgDetailResponse mgDetailResponse, String errorMessage) {

        view.showProgress(false, "");
        // The code is compared as a string, ignoring case, so only "100" succeeds; anything else
        // shows the server description.
        if (mgDetailResponse == null)
            view.showResultScreen(null, errorMessage);
        else if (mgDetailResponse.getResponseCode().equalsIgnoreCase("100"))
            view.showResultScreen(mgDetailResponse, "");
        else
            view.showResultScreen(null, mgDetailResponse.getResponseDescription());
    }

    public void handleStatusResponse(PartnerListResponse partnerListResponse, String message) {

        view.showProgress(false, "");
        // String.valueOf(100) yields "100", so this is the same test handleResultResponse makes.
        if (partnerListResponse == null)
            view.showPartnerList(null, message);
        else if (partnerListResponse.getResponseCode().equalsIgnoreCase(String.valueOf(100)))
            view.showPartnerList(partnerListResponse, "");
        else
            view.showPartnerList(null, partnerListResponse.getResponseDescription());
    }

    /**
     * Purpose, relationship and service use are sent only when details is true; otherwise those
     * arguments are ignored. Before the review (confirmed false) this asks for the charge; once the
     * review is confirmed it receives the remittance.
     */
    public void sendRemittance(String mpin, String senderCountry, String icn, String amount, String responseData, String purposeOfRemittance, String relationshipWithSender, String useOfMGService, boolean details, boolean confirmed) {
        view.showProgress(true, "Please Wait...");
        JsonObject p = new JsonObject();
        p.addProperty("Msisdn", remittanceModel.getMsisdn());
        p.addProperty("ReceiverNumber", remittanceModel.getMsisdn());
        p.addProperty("Pin", mpin);
        p.addProperty("SenderCountry", senderCountry);
        p.addProperty("Icn", icn);
        p.addProperty("Amount", amount);
        // The caller's responseData string is sent unchanged in both the charge and the receive
        // request.
        p.addProperty("ResponseData", responseData);
        if (details) {
            p.addProperty("PurposeOfRemittance", purposeOfRemittance);
            p.addProperty("RelationshipWithSender", relationshipWithSender);
            p.addProperty("UseOfMGService", useOfMGService);
        }
        // Confirmed requests go to loadFromIcnV2 with a PurposeCallback, as submitPayment does;
        // unconfirmed ones go to getConfirmResponse with a CountryCallback.
        if (confirmed)
            ApiClient.createService().loadFromIcnV2(remittanceModel.getAuthToken(), p).enqueue(new ApiCallback<>(new PurposeCallback(remittanceModel)));
        else
            ApiClient.createService().getConfirmResponse(remittanceModel.getAuthToken(), p).enqueue(new ApiCallback<>(new CountryCallback(remittanceModel)));
    }

    public void validateControlNumber(String mpin, String senderCountry, String icn, String amount) {
        view.showProgress(true, "Validating Control Number...");
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", remittanceModel.getMsisdn());
        params.addProperty("ReceiverNumber", remittanceModel.getMsisdn());
        params.addProperty("Pin", mpin);
        params.addProperty("SenderCountry", senderCountry);
        params.addProperty("Icn", icn);
        params.addProperty("Amount", amount);
        // Sends the same six base fields as sendRemittance, without ResponseData or the detail
        // fields.
        ApiClient.createService().validateICNV2(remittanceModel.getAuthToken(), params).enqueue(new ApiCallback<>(new IcnValidationCallback(remittanceModel)));
    }

    public void handleValidateIcnResponse(ValidateICNResponse validateICNResponse, String message) {
        view.showProgress(false, "");
            // Code "0" succeeds. Any other code still counts as success when status equals "paid"
            // in any case and a sender name is present, so status "PAID" with a sender name shows
            // the response with no message. Otherwise the description is shown.
            if (validateICNResponse == null)
                view.showValidateIcn(null, message);
            else if (validateICNResponse.getResponseCode().equals("0"))
                view.showValidateIcn(validateICNResponse, "");
            else if (validateICNResponse.getStatus() != null && validateICNResponse.getStatus().equalsIgnoreCase("paid") && validateICNResponse.getSenderName() != null) {
                view.showValidateIcn(validateICNResponse, "");
            } else
                view.showValidateIcn(null, validateICNResponse.getResponseDescription());
    }
}
