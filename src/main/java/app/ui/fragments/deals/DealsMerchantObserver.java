/*
 * Fills the single-merchant deals screen when a MerchantDealsResponse arrives, replacing the deal
 * list, sizing side spacing from the stored device width, and showing the merchant's name,
 * address, rating and logo. Any other emitted object is ignored.
 */
package app.ui.fragments.deals;

import android.view.View;
import android.view.ViewGroup;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Deals.DealsFromParticularMerchantFragment;

import app.deals.adapter.MerchantDealsAdapter;
import app.brividex.helpers.SpacingItemDecoration;
import app.merchant.deals.Deal;
import app.merchant.deals.MerchantDealsResponse;
import app.merchant.deals.MerchantMeta;

import java.util.List;

public class DealsMerchantObserver implements androidx.lifecycle.Observer {
    public final DealsFromParticularMerchantFragment fragment;

    public DealsMerchantObserver(DealsFromParticularMerchantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        if (data instanceof MerchantDealsResponse) {
            MerchantDealsResponse response = (MerchantDealsResponse) data;
            MerchantDealsAdapter dealsAdapter = fragment.dealsAdapter;
            List<Deal> deals = response.getDeals();
            // Clears before adding, so each response fully replaces the shown deals.
            dealsAdapter.deals.clear();
            dealsAdapter.deals.addAll(deals);
            dealsAdapter.notifyDataSetChanged();
            double percentage = 0.02;
            // Spacing is 2% of the "deviceWidth" preference; for 1080 this is 21.6, truncated to
            // 21 px, and a missing preference gives 0.
            Double way = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0) * percentage;
            int personalWay = way.intValue();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) fragment.dealsRecyclerview.getLayoutParams();
            layoutParams.setMargins(personalWay, 0, personalWay, 0);
            fragment.dealsRecyclerview.setLayoutParams(layoutParams);
            fragment.dealsRecyclerview.requestLayout();
            // Walks backwards so removing an entry does not shift indexes still to be checked;
            // without this removal, each response would stack another spacing decoration.
            for (int i = fragment.dealsRecyclerview.getItemDecorationCount() - 1; i >= 0; i--) {
                if (fragment.dealsRecyclerview.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                    fragment.dealsRecyclerview.removeItemDecorationAt(i);
                }
            }
            // The same pixel value is used for the side margins and the item spacing.
            fragment.dealsRecyclerview.addItemDecoration(new SpacingItemDecoration(personalWay));
            MerchantMeta merchantMeta = response.getMerchantMeta();
            // The stars and the stored rating use the whole-number part, while the text shows the
            // full value. For 4.7 the bar shows 4 and the text "4.7". getPersonalRating must not be null.
            fragment.selectedRating = (float) merchantMeta.getPersonalRating().intValue();
            fragment.rbPersonalRate.setVisibility(View.VISIBLE);
            fragment.tvDealerName.setText(merchantMeta.getStoreName());
            fragment.tvDealerAddress.setText(merchantMeta.getGeoAddress());
            fragment.tvPersonalRating.setText("" + merchantMeta.getPersonalRating());
            fragment.rbPersonalRate.setRating(merchantMeta.getPersonalRating().intValue());
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            // The placeholder shows until the logo loads; RESOURCE caches only the decoded,
            // transformed image on disk.
            com.bumptech.glide.Glide.with(activity).load(merchantMeta.getStoreLogoUrl())
                    .placeholder(R.drawable.ic_merchant_placeholder).fitCenter().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).into(fragment.ivStoreImage);
        }
    }
}
