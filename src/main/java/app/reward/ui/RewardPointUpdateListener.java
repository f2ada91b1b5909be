/*
 * Reacts to LiveData updates carrying a RewardPointResponse and fills RewardPointFragment. It
 * swaps the progress bar for the content, records the current points and membership label on the
 * fragment, and sets the tier image and title. It then shows the available point count, toggles
 * the empty-products layout, and refills the redeem product adapter with the returned list. Values
 * of any other type are ignored.
 */
package app.reward.ui;

import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.RewardPointSystem.RewardPointFragment;

import androidx.lifecycle.Observer;

import app.rewards.RewardProductItem;
import app.rewards.RewardPointResponse;
import rewards.adapters.RedeemProductAdapter;

import java.util.List;

public class RewardPointUpdateListener implements Observer {

    public final RewardPointFragment fragment;

    public RewardPointUpdateListener(RewardPointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof RewardPointResponse) {
            fragment.progressBar.setVisibility(View.GONE);
            fragment.container.setVisibility(View.VISIBLE);
            RewardPointResponse response = (RewardPointResponse) o;

            // The credits and membership code are stored on the fragment, not just displayed.
            fragment.currentPoints = response.getTotalCredits();
            fragment.rewardLabel = response.getMembershipType();
            // Codes other than U, S, G or P leave the previous image and title in place.
            switch (fragment.rewardLabel) {
                case "U":
                    fragment.rewardImage.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_reward_unverified_unlocked));
                    fragment.rewardTitle.setText(fragment.getString(R.string.member));
                    break;
                case "S":
                    fragment.rewardImage.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_reward_silver_unlocked));
                    fragment.rewardTitle.setText(fragment.getString(R.string.silver));
                    break;
                case "G":
                    fragment.rewardImage.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_reward_gold_unlocked));
                    fragment.rewardTitle.setText(fragment.getString(R.string.gold));
                    break;
                case "P":
                    fragment.rewardImage.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_reward_platinum_unlocked));
                    fragment.rewardTitle.setText(fragment.getString(R.string.platinum));
                    break;
            }
            // The singular label is used only when credits are zero or less, so "0" gives "0
            // Available Point" and "1" gives "1 Available Points".
            if (Integer.parseInt(response.getTotalCredits()) <= 0) {
                fragment.tvYourRedeemPoint.setText(response.getTotalCredits() + " Available Point");
            } else {
                fragment.tvYourRedeemPoint.setText(response.getTotalCredits() + " Available Points");
            }

            // A null or empty product list shows the no-products layout.
            if (response.getResponseData() != null && response.getResponseData().size() > 0) {
                fragment.noProductFoundLayout.setVisibility(View.GONE);
            } else {
                fragment.noProductFoundLayout.setVisibility(View.VISIBLE);
            }

            RedeemProductAdapter adapter = fragment.redeemProductAdapter;
            List<RewardProductItem> products = response.getResponseData();
            // Clearing first makes the new list replace the old one rather than append to it, and
            // a null list leaves the adapter empty.
            adapter.products.clear();
            if (products != null) {
                adapter.products.addAll(products);
            }
            // notify the adapter's observers that the data set changed
            adapter.notifyDataSetChanged();
            // The points section is made visible only after the adapter has its new data.
            fragment.rewardPointLayout.setVisibility(View.VISIBLE);
        }
    }
}
