/*
 * Presenter for the card dashboard. submitCardAction shows a progress indicator and enqueues a
 * card reset request built from the session's MSISDN and auth token plus the given PIN and action.
 * The two handle methods hide the progress and give the fragment either the parsed reply or null
 * with an error text. That text is the server description on a non-"100" code, or the caller's
 * message when there is no reply.
 */
package app.card.presenter;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.nearex.views.IMEPaisaCardDashboardFragment;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.card.response.CardResponse;
import app.card.response.CardStatusResponse;
import app.provider.callbacks.ProviderCallback;
import app.provider.callbacks.ProviderSession;
import app.provider.contract.ProviderContract;
import app.util.AppUtils;

public class CardDashboardPresenter extends BasePresenter {

    /**
     * Every method here casts this to IMEPaisaCardDashboardFragment, so the contract passed in
     * must be that fragment or a ClassCastException follows.
     */
    public ProviderContract view;

    public ProviderSession service;

    public CardDashboardPresenter(ProviderContract view) {
        this.view = view;

        // The session is built around this presenter and supplies the MSISDN and auth token used
        // in submitCardAction.
        service = new ProviderSession(this);
    }

    //region NETWORK RESULT HANDLING
    public void handleCardResponse(CardResponse response, String errorMsg) {
        ((IMEPaisaCardDashboardFragment) view).showProgress(false, "Please wait...");

        if (response != null) {
            // Only code "100" counts as success, and ResponseCode must be non-null since equals is
            // called on it; for example, code "101" gives showCardInfo(null, its description).
            if (response.getResponseCode().equals("100"))
                ((IMEPaisaCardDashboardFragment) view).showCardInfo(response, errorMsg);
            else
                ((IMEPaisaCardDashboardFragment) view).showCardInfo(null, response.getResponseDescription());
        } else
            ((IMEPaisaCardDashboardFragment) view).showCardInfo(null, errorMsg);
    }

    public void handleCardStatusResponse(CardStatusResponse response, String errorMsg) {
        ((IMEPaisaCardDashboardFragment) view).showProgress(false, "Please wait...");

        if (response != null) {
            if (response.getResponseCode().equals("100"))
                ((IMEPaisaCardDashboardFragment) view).showNfcCardInfo(response, errorMsg);
            else
                ((IMEPaisaCardDashboardFragment) view).showNfcCardInfo(null, response.getResponseDescription());
        } else
            ((IMEPaisaCardDashboardFragment) view).showNfcCardInfo(null, errorMsg);
    }
    //endregion

    //region NETWORK CALLS
    public void submitCardAction(String action, String passcode) {
        ((IMEPaisaCardDashboardFragment) view).showProgress(true, "Please wait...");

        ProviderSession session = this.service;
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", session.getMsisdn());
        // WalletId reuses the MSISDN.
        params.addProperty("WalletId", session.getMsisdn());
        params.addProperty("PIN", passcode);
        params.addProperty("ActionType", action);
        // the helper adds the action as "Remarks" and hands back the API service
        AppUtils.putParamAndGetResult(params, action, "Remarks")
                .nfcCardReset(session.getAuthToken(), params)
                .enqueue(new ApiCallback<>(new ProviderCallback(session)));
    }
    //endregion

}
