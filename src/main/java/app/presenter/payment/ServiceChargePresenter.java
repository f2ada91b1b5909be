/*
 * Presenter for card charge screens. loadCardList and requestCard read the MSISDN through a
 * SessionData cast of the model and the token through BaseRequestHandler. They then enqueue API
 * calls whose CardListCallback or ChargeDetailsCallback is built on that same model. The two
 * result methods hide progress and pass the view either the response or null plus a message.
 */
package app.presenter.payment;

import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.view.CardListContract;
import app.contract.service.Localizable;
import app.model.charges.CashBackInfo;
import app.model.response2.TransactionDetails;
import f.q.a.e.d.cardlist.AvailableCardListResponse;
import app.payment.callbacks.BaseRequestHandler;
import app.payment.callbacks.CardListCallback;
import app.payment.callbacks.ChargeDetailsCallback;
import com.google.gson.JsonObject;

public class ServiceChargePresenter extends BasePresenter implements Localizable, CardListContract.ServiceChargeViewCallback {

    public final CardListContract view;
    /**
     * A BaseRequestHandler built around this presenter. It is also cast to SessionData for the
     * MSISDN, so the object must satisfy both casts.
     */
    public final Localizable.LocalizableListener model;

    public ServiceChargePresenter(CardListContract view) {
        this.view = view;
        model = new BaseRequestHandler(this);
    }

    @Override
    public void onCardListResult(AvailableCardListResponse availableCardListResponse, String message) {
        view.showProgress(false, "");
        if (availableCardListResponse == null) {
            view.showCardList(null, message);
        } else {
            // Here the response code is a string compared with "100", unlike the numeric codes in
            // the other result methods.
            if (availableCardListResponse.getResponseCode().equals("100")) {
                view.showCardList(availableCardListResponse, availableCardListResponse.getResponseDescription());
            } else {
                view.showCardList(null, availableCardListResponse.getResponseDescription());
            }
        }
    }

    @Override
    public void loadCardList() {
        view.showProgress(true, "Loading Please wait...");
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("MSISDN", ((SessionData) model).getMsisdn());
        BaseRequestHandler requestHandler = (BaseRequestHandler) model;
        // Only the MSISDN is sent; CardListCallback receives the reply.
        ApiClient.createService().getAvailabeCard(requestHandler.getToken(), requestParams)
                .enqueue(new ApiCallback<>(new CardListCallback(requestHandler)));
    }

    @Override
    public void requestCard(String pin, String card, String product, String amount) {
        view.showProgress(true, "Loading Please wait...");

        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("MSISDN", ((SessionData) model).getMsisdn());
        requestParams.addProperty("Pin", pin);
        // DestinationMsisdn and ReferenceId go out empty, and the card argument is sent as the
        // Keyword.
        requestParams.addProperty("DestinationMsisdn", "");

        requestParams.addProperty("Keyword", card);
        requestParams.addProperty("Amount", amount);
        requestParams.addProperty("Product", product);
        requestParams.addProperty("ReferenceId", "");

        BaseRequestHandler requestHandler = (BaseRequestHandler) model;
        ApiClient.createService().getConfirmResponse(requestHandler.getToken(), requestParams)
                .enqueue(new ApiCallback<>(new ChargeDetailsCallback(requestHandler)));
    }

    @Override
    public void onServiceChargeResult(TransactionDetails details, String message) {
        view.showProgress(false, "");
        if (details == null) {
            view.showCardCashBack(null, message);
        } else {
            // Any code other than 100 forwards the server's description with a null result.
            if (details.getResponseCode() == 100) {
                try {

                    // A null or non-numeric amount throws here; the catch then sends a null result
                    // followed by a separate invalid-amount message.
                    double commissionAmount = Double.parseDouble(details.getCommissionAmount());
                    double chargeAmount = Double.parseDouble(details.getChargeAmount());
                    String ca = null;
                    String cha = null;
                    // This variant shows an amount only when its payer or receiver flag is 1, and
                    // leaves it null rather than empty otherwise. Example: charge "25" with payer
                    // 1 gives "25.0", since String.valueOf prints the double; with payer 0 it
                    // stays null.
                    if (chargeAmount > 0 && details.getChargePayer() == 1) {
                        cha = String.valueOf(chargeAmount);
                    }
                    if (commissionAmount > 0 && details.getCommissionReceiver() == 1) {
                        ca = String.valueOf(commissionAmount);
                    }

                    // Reward, destination name and MSISDN go through the constructor, and the
                    // other reward fields and the total are set on public fields before the view
                    // call.
                    CashBackInfo cashBackInfo = new CashBackInfo(ca, cha, details.getRewardValue(), details.getDestinationFullName(), details.getDestinationMsisdn());
                    cashBackInfo.actualReward = details.getActualRewardValue();
                    cashBackInfo.rewardCustomerGroup = details.getRewardCustGroup();
                    cashBackInfo.rewardMultiplier = details.getRewardMultiplier();
                    cashBackInfo.totalAmount = details.getTotalAmount();
                    view.showCardCashBack(cashBackInfo, "");
                } catch (Exception e) {
                    view.showCardCashBack(null, "Unable to parse service charge details.");
                    view.showMessage("Invalid cashback amount.");
                }
            } else {
                view.showCardCashBack(null, details.getResponseDescription());
            }
        }
    }
}
