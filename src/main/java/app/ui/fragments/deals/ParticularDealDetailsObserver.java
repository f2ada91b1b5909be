/*
 * Fills a deal detail screen from each DealDetails value it observes: the value is stored on the
 * fragment, the redeem button is shown, price, title, deal name and terms are set, and the image
 * slider's list is replaced. The formatted price also becomes the fragment's toolbarTitle, or an
 * empty string when there is no price.
 */
package app.ui.fragments.deals;

import android.view.View;

import androidx.lifecycle.Observer;

import app.model.deal.DealDetails;
import app.deals.adapter.ImageSliderAdapter;
import app.ui.OffsetDotIndicatorDecoration;
import app.util.AppUtils;

import com.velvivan.brividex.Views.Fragments.Deals.ParticularDealsFromParticularMerchantFragment;

import java.util.List;

public class ParticularDealDetailsObserver implements Observer {

    public final ParticularDealsFromParticularMerchantFragment fragment;

    public ParticularDealDetailsObserver(ParticularDealsFromParticularMerchantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof DealDetails) {
            DealDetails dealDetails = (DealDetails) o;
            fragment.dealDetails = dealDetails;
            fragment.redeemInStoreProceedBtn.setVisibility(View.VISIBLE);

            // Null and empty prices both hide the price view; with a price, the view reads "Rs. "
            // followed by the formatted amount.
            if (dealDetails.getPrice() != null && !dealDetails.getPrice().isEmpty()) {
                fragment.productPrice.setText(AppUtils.newStringBuilder(
                        "Rs. ").append(AppUtils.formatAmount(dealDetails.getPrice())).toString());
                fragment.toolbarTitle = AppUtils.formatAmount(dealDetails.getPrice());
                fragment.productPrice.setVisibility(View.VISIBLE);
            } else {
                fragment.toolbarTitle = "";
                fragment.productPrice.setText("Rs. --");
                fragment.productPrice.setVisibility(View.GONE);
            }

            // Only null hides the terms view; an empty string leaves it visible but blank.
            if (dealDetails.getTermsAndCondition() == null) {
                fragment.productDescription.setVisibility(View.GONE);
            } else {
                fragment.productDescription.setVisibility(View.VISIBLE);
            }

            fragment.productTitle.setText(dealDetails.getDescription());
            fragment.productDealsSpecial.setText(dealDetails.getDealName());
            fragment.productDescription.setText(dealDetails.getTermsAndCondition());
            ImageSliderAdapter imageSliderAdapter = fragment.merchantDealsAdapter;
            List<String> imageUrls = dealDetails.getDealImageUrls();
            // Clearing first makes each emission replace the slider's images instead of appending
            // to them.
            imageSliderAdapter.images.clear();
            imageSliderAdapter.images.addAll(imageUrls);
            imageSliderAdapter.notifyDataSetChanged();
            if (dealDetails.getDealImageUrls().size() > 1) {
                // PagerSnapHelper installs itself as the fling listener, and attaching one where a
                // listener is already set throws, so this check also keeps the dot decoration from
                // being added again on later emissions with several images.
                if (fragment.rvProductImage.getOnFlingListener() == null) {
                    new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(fragment.rvProductImage);
                    fragment.rvProductImage.addItemDecoration(new OffsetDotIndicatorDecoration(+15));
                }
            }
        }
    }
}
