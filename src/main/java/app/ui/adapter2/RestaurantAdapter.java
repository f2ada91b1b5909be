/*
 * Binds map-backed restaurant items into RecyclerView rows. Text and visibility are delegated to
 * setters on RestaurantItemViewHolder, each receiving the text plus a flag for whether the source
 * string is non-empty. Images load with Glide from a fixed base plus each item's path. Taps go to
 * RestaurantItemClickListener, which casts the select listener to RestaurantPaymentFragment.
 */
package app.ui.adapter2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.RestaurantItemViewHolder;


import java.util.ArrayList;
import java.util.List;

public class RestaurantAdapter extends RecyclerView.Adapter {
    /**
     * The interface has no methods; this field only carries the host fragment to the click
     * listener.
     */
    public OnRestaurantSelectListener listener;
    public List<GenericMapBasedItemModel> items = new ArrayList();

    public interface OnRestaurantSelectListener {
    }

    public RestaurantAdapter(OnRestaurantSelectListener onRestaurantSelectListener) {
        this.listener = onRestaurantSelectListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RestaurantItemViewHolder restaurantItemViewHolder = (RestaurantItemViewHolder) viewHolder;
        // The name is always passed with true, so it is shown even when empty.
        restaurantItemViewHolder.setRestaurantName(this.items.get(position).getName(), true);
        // A failed load falls back to the profile icon, and RESOURCE caching keeps the transformed
        // image on disk.
        Glide.with(restaurantItemViewHolder.restaurantImage.getContext()).load("https://json.wallet.example:8787/" + this.items.get(position).getImageUrl()).error(R.drawable.ico_profile).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(restaurantItemViewHolder.restaurantImage);
        restaurantItemViewHolder.setRestaurantShortDescription(this.items.get(position).getNameExtra(), this.items.get(position).getNameExtra().length() > 0);
        if (this.items.get(position).getPromoText().length() > 0) {
            restaurantItemViewHolder.restaurantOfferLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the offer area's space, so rows line up with and without a promo.
            restaurantItemViewHolder.restaurantOfferLayout.setVisibility(View.INVISIBLE);
        }
        // The km suffix is added before the check, so an empty distance passes "km" with false.
        restaurantItemViewHolder.setRestaurantDistance(this.items.get(position).getDistance() + "km", this.items.get(position).getDistance().length() > 0);
        restaurantItemViewHolder.setRestaurantOfferText(this.items.get(position).getPromoText(), this.items.get(position).getPromoText().length() > 0);
        // A fresh listener is attached on every bind, and it resolves the row position only when
        // tapped.
        restaurantItemViewHolder.restaurantItemLayout.setOnClickListener(new RestaurantItemClickListener(this, restaurantItemViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RestaurantItemViewHolder(AppUtils.inflateLayout(viewGroup, R.layout.restaurant_item_view, viewGroup, false));
    }
}
