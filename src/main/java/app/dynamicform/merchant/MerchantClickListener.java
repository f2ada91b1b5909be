/*
 * Handles a tap on a merchant row by requesting that product's payment form from the server. It
 * finds the product at the row's current adapter position and shows a loading indicator on the
 * owning list fragment. It then posts the user's MSISDN, the product name as MerchantCode and the
 * product code, together with the session token. DynamicFormCallback receives the response.
 */
package app.dynamicform.merchant;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Features.DynamicForm.View.DynamicFeatureListFragment;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.model.ProductInfo;
import app.payment.presenter.DynamicFeaturePresenter;
import app.payment.presenter.DynamicFormCallback;
import app.payment.presenter.PresenterHolder;
import app.ui.holder.ItemViewHolder;

import com.google.gson.JsonObject;

public final class MerchantClickListener implements View.OnClickListener {
    public final MerchantAdapter adapter;
    public final ItemViewHolder holder;

    public MerchantClickListener(MerchantAdapter merchantAdapter, ItemViewHolder itemViewHolder) {
        this.adapter = merchantAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MerchantAdapter merchantAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        MerchantAdapter.MerchantSelectListener merchantSelectListener = merchantAdapter.listener;
        int position = viewHolder.getAdapterPosition();
        // The row may have been removed, or the list filtered, since binding, so a missing or
        // out-of-range position is ignored.
        if (position == RecyclerView.NO_POSITION || position >= merchantAdapter.items.size()) {
            return;
        }
        ProductInfo productInfo = merchantAdapter.items.get(position);
        // The adapter's listener must be a DynamicFeatureListFragment; its presenter supplies the
        // view, the MSISDN and the token.
        DynamicFeaturePresenter dynamicFeaturePresenter = ((DynamicFeatureListFragment) merchantSelectListener).presenter;
        String merchantCode = productInfo.getProductName();
        String product = productInfo.getProduct();
        ((DynamicFeatureListFragment) dynamicFeaturePresenter.view).setProgressVisible(true, "Loading Please Wait ...");
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("Msisdn", dynamicFeaturePresenter.holder.getMsisdn());
        requestParams.addProperty("MerchantCode", merchantCode);
        requestParams.addProperty("ProductCode", product);
        PresenterHolder presenterHolder = dynamicFeaturePresenter.holder;
        // The call is enqueued asynchronously, so this returns at once with the progress indicator
        // still showing.
        ApiClient.createService().getAdhocPaymentForm(presenterHolder.getToken(), requestParams).enqueue(new ApiCallback<>(new DynamicFormCallback(presenterHolder)));
    }
}
