/*
 * Handles a tap on a product row. It copies the product's credit, code, type, image, name,
 * description and terms into a RewardProductSelectedEvent, together with the fragment's current
 * points, and publishes that event through the activity-scoped LiveDataViewModel.
 */
package rewards.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.velvivan.brividex.Views.Fragments.RewardPointSystem.RewardPointFragment;

import app.model.misc.RewardProductSelectedEvent;
import app.rewards.RewardProductItem;
import app.ui.indicator.state.LiveDataViewModel;

public class RedeemClickListener implements View.OnClickListener {
    public final RedeemProductAdapter adapter;
    public final RewardProductItem product;
    public final RedeemProductAdapter.RedeemViewHolder holder;

    public RedeemClickListener(RedeemProductAdapter adapter, RewardProductItem product, RedeemProductAdapter.RedeemViewHolder holder) {
        this.adapter = adapter;
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        RedeemProductAdapter.RedeemListener listener = this.adapter.listener;
        RewardProductItem product = this.product;
        holder.getAdapterPosition();
        ImageView productImage = holder.image;
        // The adapter's listener must be a RewardPointFragment; the cast sits outside the try, so
        // any other type throws here.
        RewardPointFragment fragment = (RewardPointFragment) listener;
        RewardProductSelectedEvent event = new RewardProductSelectedEvent();
        event.rewardPoint = product.getCredit();
        event.itemCode = product.getItemCode();
        event.type = product.getType();
        event.image = product.getImage();
        event.title = product.getName();
        event.description = product.getItemDescription();
        event.termCondition = product.getTermsCondition();
        event.totalCredits = fragment.currentPoints;
        try {
            // The view model is scoped to the fragment's activity, so observers anywhere in that
            // activity receive the event. setValue needs the main thread, which a click callback
            // runs on.
            ViewModelProviders.of(fragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(event);
        } catch (Exception exception) {
            // Any failure is only printed, and the tap then has no effect.
            exception.printStackTrace();
        }
    }
}
