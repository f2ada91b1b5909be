/*
 * Sends card requests and turns their replies into listener calls. Each request method shows
 * progress, builds a JSON body with the Msisdn from the callback holder, sends it with the
 * holder's auth token and enqueues it with a response handler bound to that holder. Each handle
 * method then hides progress and reports either the response and its description, or null with a
 * message; a non-null response must carry a response code.
 */
package app.notify.callback;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.event.response.ApiResponse;
import app.visacard.api.card.CardResponse;
import app.visacard.api.kyc.CustomerKycResponse;
import app.visacard.api.nested.NestedUrlResponse;
import app.visacard.api.response.BasicResponse;
import app.visacard.api.url.UrlResponse;
import app.visacard.api.urldata.UrlDataResponse;
import com.google.gson.JsonObject;

public class CardPresenter extends BasePresenter implements PresenterView, ResultListener.Marker {
    /**
     * Receives every outcome; each handle method below reports to exactly one of its methods.
     */
    public final ResultListener listener;
    /**
     * Built around this presenter; callbacks and tasks read its presenterView and cast it back to
     * CardPresenter, and it supplies the Msisdn and auth token for every request.
     */
    public final PresenterCallbackHolder callbackHolder;

    public CardPresenter(ResultListener resultListener) {
        this.listener = resultListener;
        this.callbackHolder = new PresenterCallbackHolder(this);
    }

    /**
     * The reply goes through PinResultCallback, which ends in handleBasicResult and so in
     * onNotice.
     */
    public void performCardAction(String actionType, String kitNo, String pin) {
        this.listener.showProgress(true, "Please Wait...");
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", this.callbackHolder.getMsisdn());
        params.addProperty("ActionType", actionType);
        params.addProperty("KitNo", kitNo);
        params.addProperty("PIN", pin);
        // Remarks is always sent, as an empty string.
        params.addProperty("Remarks", "");
        // The progress shown above is hidden only when a handle method below runs.
        ApiClient.createService().m2pCardAction(this.callbackHolder.getAuthToken(), params).enqueue(new ApiCallback<>(new PinResultCallback(this.callbackHolder)));
    }

    /**
     * Tasks that point back to ProfileResultHandler, such as CardDetailsTask and the card error
     * tasks, end in handleCardResult.
     */
    public void fetchCardList() {
        this.listener.showProgress(true, "Please Wait...");
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", this.callbackHolder.getMsisdn());
        ApiClient.createService().m2pCardConfigStatus(this.callbackHolder.getAuthToken(), params).enqueue(new ApiCallback<>(new ProfileResultHandler(this.callbackHolder)));
    }

    /**
     * Sends PIN, KitNo and EntityId to the card-detail-URL endpoint; tasks built on DetailHandler
     * end in handleUrlResult.
     */
    public void updatePin(String pin, String kitNo, String entityId) {
        this.listener.showProgress(true, "Please Wait...");
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", this.callbackHolder.getMsisdn());
        params.addProperty("KitNo", kitNo);
        params.addProperty("PIN", pin);
        params.addProperty("EntityId", entityId);
        ApiClient.createService().m2pGetCardDetailUrl(this.callbackHolder.getAuthToken(), params).enqueue(new ApiCallback<>(new DetailHandler(this.callbackHolder)));
    }

    // Response codes "100" and "0" mean success
    public void handleResult(ApiResponse apiResponse, String message) {
        // Progress is hidden first on every path, before the listener hears the outcome.
        this.listener.showProgress(false, "");
        // A null response means the call failed, and message carries the reason. A non-null response
        // must carry a response code, because equals is called on it.
        if (apiResponse == null) {
            // The caller's error text reaches the listener unchanged.
            this.listener.onModelLoaded(null, message);
        } else if (apiResponse.getResponseCode().equals("100") || apiResponse.getResponseCode().equals("0")) {
            this.listener.onModelLoaded(apiResponse, apiResponse.getResponseDescription());
        } else {
            // Any other code, such as "205", sends null with the server's description, so the
            // listener tells failure by the null model.
            this.listener.onModelLoaded(null, apiResponse.getResponseDescription());
        }
    }

    public void handleUrlResult(UrlDataResponse urlDataResponse, String message) {
        this.listener.showProgress(false, "");
        if (urlDataResponse == null) {
            this.listener.onDetailLoaded(null, message);
        } else if (urlDataResponse.getResponseCode().equals("100") || urlDataResponse.getResponseCode().equals("0")) {
            // Unlike the other handlers, success passes only getResponseData(), not the whole
            // response.
            this.listener.onDetailLoaded(urlDataResponse.getResponseData(), urlDataResponse.getResponseDescription());
        } else {
            this.listener.onDetailLoaded(null, urlDataResponse.getResponseDescription());
        }
    }

    /**
     * Takes a UrlResponse and reports through onStatusLoaded; UrlResultCallback is its shown
     * caller.
     */
    public void handleUrlDataResult(UrlResponse urlResponse, String message) {
        this.listener.showProgress(false, "");
        if (urlResponse == null) {
            this.listener.onStatusLoaded(null, message);
        } else if (urlResponse.getResponseCode().equals("100") || urlResponse.getResponseCode().equals("0")) {
            this.listener.onStatusLoaded(urlResponse, urlResponse.getResponseDescription());
        } else {
            this.listener.onStatusLoaded(null, urlResponse.getResponseDescription());
        }
    }

    /**
     * Receives card action replies from PinResultCallback and its queued tasks; reports through
     * onNotice.
     */
    public void handleBasicResult(BasicResponse basicResponse, String message) {
        this.listener.showProgress(false, "");
        if (basicResponse == null) {
            this.listener.onNotice(null, message);
        } else if (basicResponse.getResponseCode().equals("100") || basicResponse.getResponseCode().equals("0")) {
            this.listener.onNotice(basicResponse, basicResponse.getResponseDescription());
        } else {
            this.listener.onNotice(null, basicResponse.getResponseDescription());
        }
    }

    /**
     * Fed by tasks built on ErrorHandler, such as NestedUrlTask and UrlErrorTask; reports through
     * onListLoaded.
     */
    public void handleNestedResult(NestedUrlResponse nestedUrlResponse, String message) {
        this.listener.showProgress(false, "");
        if (nestedUrlResponse == null) {
            this.listener.onListLoaded(null, message);
        } else if (nestedUrlResponse.getResponseCode().equals("100") || nestedUrlResponse.getResponseCode().equals("0")) {
            this.listener.onListLoaded(nestedUrlResponse, nestedUrlResponse.getResponseDescription());
        } else {
            this.listener.onListLoaded(null, nestedUrlResponse.getResponseDescription());
        }
    }

    /**
     * Reports through onProfileLoaded; for example, code "0" passes the CardResponse and its
     * description.
     */
    public void handleCardResult(CardResponse cardResponse, String message) {
        this.listener.showProgress(false, "");
        if (cardResponse == null) {
            this.listener.onProfileLoaded(null, message);
        } else if (cardResponse.getResponseCode().equals("100") || cardResponse.getResponseCode().equals("0")) {
            this.listener.onProfileLoaded(cardResponse, cardResponse.getResponseDescription());
        } else {
            this.listener.onProfileLoaded(null, cardResponse.getResponseDescription());
        }
    }

    /**
     * Fed by tasks built on DetailResultHandler; reports through onItemLoaded.
     */
    public void handleTransactionResult(CustomerKycResponse customerKycResponse, String message) {
        this.listener.showProgress(false, "");
        if (customerKycResponse == null) {
            this.listener.onItemLoaded(null, message);
        } else if (customerKycResponse.getResponseCode().equals("100") || customerKycResponse.getResponseCode().equals("0")) {
            this.listener.onItemLoaded(customerKycResponse, customerKycResponse.getResponseDescription());
        } else {
            this.listener.onItemLoaded(null, customerKycResponse.getResponseDescription());
        }
    }
}
