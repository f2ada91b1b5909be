/*
 * Handles a tap on one banner in the deals banner list. It records the tapped row as the shared
 * selection, builds an intent for the merchant deals details screen, and either starts that screen
 * or shows a toast. It then asks the adapter to redraw the row. It uses the adapter, the row's
 * holder and the banner data captured when DealsBannerAdapter bound the row. The adapter's host
 * must be a FragmentDealsListing, because it is cast to one to get a context and launch the
 * activity.
 */
package app.deals.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.merchant.banner.BannerParams;
import app.util.AppUtils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.MerchantDeals.MerchantDealsDetailsActivity;
import com.velvivan.brividex.Views.Fragments.Deals.FragmentDealsListing;

public final class BannerDealClickListener implements View.OnClickListener {
    public final DealsBannerAdapter adapter;
    public final DealsBannerAdapter.BannerViewHolder holder;
    public final BannerParams deal;

    public BannerDealClickListener(DealsBannerAdapter adapter, DealsBannerAdapter.BannerViewHolder holder, BannerParams deal) {
        this.adapter = adapter;
        this.holder = holder;
        this.deal = deal;
    }

    @Override
    public final void onClick(View v) {
        DealsBannerAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        BannerParams deal = this.deal;

        // Set before the redraw at the end so that getSelectedPosition reports this row when the
        // row is rebound. The field is static, so every DealsBannerAdapter instance shares it.
        DealsBannerAdapter.selectedIndex = holder.getAdapterPosition();

        FragmentDealsListing listener = (FragmentDealsListing) adapter.host;
        // These extras are common to every branch: qrCode goes under the "merchantId" key and
        // dealName under "storeName".
        Intent intent = new Intent(listener.getContext(), MerchantDealsDetailsActivity.class);
        intent.putExtra("fragmentId", R.layout.fragment_nearby_deals);
        intent.putExtra("fragmentTitle", "Deals");
        intent.putExtra("merchantId", deal.qrCode);
        intent.putExtra("storeName", deal.dealName);

        // The banner's merchantId value picks one of three cases. "MERCHANT" opens the screen only
        // when an active deal is available and otherwise shows a toast. "DEAL" marks the intent as
        // coming from a banner and sends title as the deal id. Any other value opens the screen
        // with only the common extras.
        if (deal.merchantId.equals("MERCHANT")) {
            if (!deal.activeDealAvailable) {
                AppUtils.showToast(listener.getContext(), listener.getResources().getString(R.string.no_deal_for_merchant_error));
            }else{
                intent.putExtra("isFromBanner", false);
                intent.putExtra("dealId", "");
                listener.startActivity(intent);
            }
        } else {
            if (deal.merchantId.equals("DEAL")) {
                intent.putExtra("isFromBanner", true);
                intent.putExtra("dealId", deal.title);
            }
            listener.startActivity(intent);
        }

        // Runs in every branch, including the toast case, so the row is rebound with the new
        // selection even when no screen is launched.
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
