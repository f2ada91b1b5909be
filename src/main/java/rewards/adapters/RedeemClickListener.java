package rewards.adapters;

import android.view.View;
import android.widget.ImageView;

import com.velvivan.brividex.Views.Fragments.RewardPointSystem.RewardPointFragment;

import app.model.misc.RewardProductSelectedEvent;
import app.rewards.ResponseDataItem2;
import app.ui.indicator.state.LiveDataViewModel;

/**
 * On tap, publishes the chosen product, with the fragment's current points, as a
 * RewardProductSelectedEvent.
 */
public class RedeemClickListener implements View.OnClickListener {
    public final RedeemProductAdapter adapter;
    public final ResponseDataItem2 product;
    public final RedeemProductAdapter.RedeemViewHolder holder;

    public RedeemClickListener(RedeemProductAdapter adapter, ResponseDataItem2 product, RedeemProductAdapter.RedeemViewHolder holder) {
        this.adapter = adapter;
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        RedeemProductAdapter.RedeemListener listener = this.adapter.listener;
        ResponseDataItem2 product = this.product;
        holder.e();
        ImageView productImage = holder.image;
        // The adapter's listener must be a RewardPointFragment, or this cast throws
        // ClassCastException.
        RewardPointFragment fragment = (RewardPointFragment) listener;
        RewardProductSelectedEvent event = new RewardProductSelectedEvent();
        event.credit = product.getCredit();
        event.id = product.getId();
        event.code = product.getCode();
        event.image = product.getImage();
        event.name = product.getName();
        event.description = product.getDescription();
        event.category = product.getCategory();
        event.currentPoints = fragment.currentPoints;
        // Any failure while posting the event is printed and ignored, so the tap then has no
        // visible effect.
        try {
            d.i.b.b.S(fragment.y1()).a(LiveDataViewModel.class).selectedProduct.j(event);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
