/*
 * Watches events for the merchant deals screen and acts on three value types. A Deal opens that
 * deal's details, a CountHolder submits a merchant rating, and a PageIndex fetches the merchant's
 * deals. Both network paths cast the activity's presenter to BillResponseHandler and its inner
 * presenter to SessionData and MerchantDealsInteractor. Each then shows a progress indicator and
 * enqueues a call whose result goes to a callback wrapping that interactor. The type checks are
 * separate ifs rather than else-if, so a value matching more than one type runs each matching
 * branch.
 */
package app.merchant.events;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.contract.transfer.TransferContract;
import app.model.api.bank.BankProvider;
import app.merchant.deals.Deal;
import app.model.paging.CountHolder;
import app.model.paging.PageIndex;
import app.payment.callbacks.merchant.DealsListCallback;
import app.payment.callbacks.merchant.MerchantDealsInteractor;
import app.payment.callbacks.merchant.MerchantRatingCallback;
import app.transaction.presenter.offline.BillResponseHandler;
import app.core.SessionData;
import app.util.AppUtils;

import com.velvivan.brividex.Views.Activity.MerchantDeals.MerchantDealsDetailsActivity;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;

public class MerchantDealsEventHandler implements Observer {
    public final MerchantDealsDetailsActivity activity;

    public MerchantDealsEventHandler(MerchantDealsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof Deal) {
            Deal deal = (Deal) o;
            activity.showDealDetails(deal.getDealId());
        }
        // The count is sent as the rating. For example, a count of 4 builds the body {"Msisdn":
        // msisdn, "Rating": 4, "MerchantId": merchantId}.
        if (o instanceof CountHolder) {
            CountHolder countHolder = (CountHolder) o;
            MerchantDealsDetailsActivity activity = this.activity;
            TransferContract.TransferCallback presenter = activity.presenter;
            String merchantId = activity.merchantId;
            int rating = countHolder.count;
            // The casts require these exact presenter and repository types, and any other
            // implementation throws ClassCastException. The SessionData cast comes after
            // showProgress, so the progress indicator is already visible if that cast fails.
            BillResponseHandler presenterImpl = (BillResponseHandler) presenter;
            presenterImpl.view.showProgress(true, "Loading Please Wait...");
            BankProvider.BankProviderCallback repository = presenterImpl.presenter;
            String token = ((SessionData) repository).getToken();
            String msisdn = ((SessionData) presenterImpl.presenter).getMsisdn();
            MerchantDealsInteractor interactor = (MerchantDealsInteractor) repository;
            JsonObject params = new JsonObject();
            params.addProperty("Msisdn", msisdn);
            params.addProperty("Rating", rating);
            params.addProperty("MerchantId", merchantId);
            // MerchantRatingCallback receives the rating response through ApiCallback.
            ApiClient.createService().rateMerchant(token, params).enqueue(new ApiCallback<>(new MerchantRatingCallback(interactor)));
        }
        if (o instanceof PageIndex) {
            PageIndex pageIndex = (PageIndex) o;
            MerchantDealsDetailsActivity activity = this.activity;
            // The page index is sent as the "Limit" parameter, not as an offset.
            int limit = pageIndex.index;
            TransferContract.TransferCallback presenter = activity.presenter;
            String merchantId = activity.merchantId;
            BillResponseHandler presenterImpl = (BillResponseHandler) presenter;
            presenterImpl.view.showProgress(true, "Loading Please Wait...");
            BankProvider.BankProviderCallback repository = presenterImpl.presenter;
            String token = ((SessionData) repository).getToken();
            String msisdn = ((SessionData) presenterImpl.presenter).getMsisdn();
            MerchantDealsInteractor interactor = (MerchantDealsInteractor) repository;
            JsonObject params = new JsonObject();
            AppUtils.putTwoParamsNoReturn(params, merchantId, "MerchantId", msisdn, "Msisdn");
            params.addProperty("Limit", limit);
            // DealsListCallback receives the deals list response through the same interactor.
            ApiClient.createService().getAllDealsByMerchant(token, params).enqueue(new ApiCallback<>(new DealsListCallback(interactor)));
        }
    }
}
