/*
 * Rating bar listener that records only user-made changes: it marks a rating as pending, stores
 * the value as selectedRating and shows its whole-number part.
 */
package app.ui.fragments.deals;

import android.widget.RatingBar;

import com.velvivan.brividex.Views.Fragments.Deals.DealsFromParticularMerchantFragment;

public class DealsRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final DealsFromParticularMerchantFragment fragment;

    public DealsRatingChangeListener(DealsFromParticularMerchantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Programmatic setRating calls, such as filling in the stored rating, arrive with fromUser
        // false and are ignored.
        if (!fromUser) {
            return;
        }
        fragment.ratingPending = true;
        fragment.tvPersonalRating.setText("" + (int) rating);
        fragment.selectedRating = rating;
    }
}
