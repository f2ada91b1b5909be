/*
 * Lists shop items in restaurant-layout rows with a single view type. onBindViewHolder writes each
 * row's name, image, promo text, short description and distance. The image is loaded by Glide from
 * the API base address joined with the item's image path. Each text field is set INVISIBLE when
 * its source text is empty. Taps go to ShopItemClickListener, which reads the holder's position
 * and this adapter's listener.
 */
package app.ui.adapter2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.ShopItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopItemAdapter extends RecyclerView.Adapter {

    public ShopItemListener listener;
    /**
     * Public and changed in place by callers; getItemCount reads it directly.
     */
    public List<GenericMapBasedItemModel> items = new ArrayList<>();

    public ShopItemAdapter(ShopItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.restaurant_item_view, parent, false);

        return new ShopItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        String restaurant = items.get(position).getName();
        ((ShopItemViewHolder) viewHolder).restaurantName.setVisibility(View.VISIBLE);
        ((ShopItemViewHolder) viewHolder).restaurantName.setText(restaurant);

        // The base address is always prefixed, unlike in NearbyItemAdapter. A null path is
        // appended as the text "null".
        String imageUrl = new StringBuilder("https://api.walletpay.example:8787/").append(items.get(position).getImageUrl()).toString();

        Glide.with(((ShopItemViewHolder) viewHolder).restaurantImage.getContext())
                .load(imageUrl)
                .error(R.drawable.ico_profile)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

                .into(((ShopItemViewHolder) viewHolder).restaurantImage);

        ((ShopItemViewHolder) viewHolder).restaurantItemLayout.setOnClickListener(new ShopItemClickListener(this, ((ShopItemViewHolder) viewHolder)));

        // The promo text must be non-null. The offer layout and the offer text both follow its
        // length, and INVISIBLE keeps their space.
        if (items.get(position).getPromoText().length() > 0) {
            ((ShopItemViewHolder) viewHolder).restaurantOfferLayout.setVisibility(View.VISIBLE);
        }else{
            ((ShopItemViewHolder) viewHolder).restaurantOfferLayout.setVisibility(View.INVISIBLE);
        }

        // The text is set even when the view is hidden, so a recycled row never keeps an old
        // promo.
        String text = items.get(position).getPromoText();
        if (items.get(position).getPromoText().length() > 0) {
            ((ShopItemViewHolder) viewHolder).restaurantOfferTextView.setVisibility(View.VISIBLE);
        }else{
            ((ShopItemViewHolder) viewHolder).restaurantOfferTextView.setVisibility(View.INVISIBLE);
        }
        ((ShopItemViewHolder) viewHolder).restaurantOfferTextView.setText(text);

        String shortDesc = items.get(position).getNameExtra();
        if (items.get(position).getNameExtra().length() > 0) {
            ((ShopItemViewHolder) viewHolder).restaurantShortDescription.setVisibility(View.VISIBLE);
        }else{
            ((ShopItemViewHolder) viewHolder).restaurantShortDescription.setVisibility(View.INVISIBLE);
        }
        ((ShopItemViewHolder) viewHolder).restaurantShortDescription.setText(shortDesc);

        // "km" is appended before the check. For example, an empty distance sets "km" on a hidden
        // view.
        String distance = items.get(position).getDistance() + "km";
        if (items.get(position).getDistance().length() > 0) {
            ((ShopItemViewHolder) viewHolder).restaurantDistance.setVisibility(View.VISIBLE);
        }else{
            ((ShopItemViewHolder) viewHolder).restaurantDistance.setVisibility(View.INVISIBLE);
        }
        ((ShopItemViewHolder) viewHolder).restaurantDistance.setText(distance);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Declares no methods; ShopItemClickListener casts this listener to ShopPaymentFragment.
     */
    public interface ShopItemListener {

    }
}
