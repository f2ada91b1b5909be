/*
 * Binds a list of map-backed merchant items into RecyclerView rows of the generic merchant layout.
 * Each image is loaded with Glide, and text views whose source string is empty are hidden. The
 * public items list is read at bind time and read again by GenericMerchantClickListener at click
 * time, so a row tap resolves against whatever the list holds then. Row taps reach the fragment
 * that was passed in as the select listener.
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
import com.velvivan.brividex.Views.Components.ViewHolders.GenericMerchantItemViewHolder;


import java.util.ArrayList;
import java.util.List;

public class GenericMerchantAdapter extends RecyclerView.Adapter {
    /**
     * Kept only so the click listener can cast it back to the hosting fragment; the interface
     * declares no methods.
     */
    public OnMerchantSelectListener listener;
    /**
     * Starts empty, so a new adapter reports zero rows until items are added.
     */
    public List<GenericMapBasedItemModel> items = new ArrayList();

    public interface OnMerchantSelectListener {
    }

    public GenericMerchantAdapter(OnMerchantSelectListener onMerchantSelectListener) {
        this.listener = onMerchantSelectListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GenericMerchantItemViewHolder genericMerchantItemViewHolder = (GenericMerchantItemViewHolder) viewHolder;
        String name = this.items.get(position).getName();
        genericMerchantItemViewHolder.merchantName.setVisibility(View.VISIBLE);
        genericMerchantItemViewHolder.merchantName.setText(name);
        // The image URL is a fixed base plus the item's relative image path. A failed load shows
        // the profile icon, and RESOURCE caching stores the decoded, transformed image rather than
        // the source data.
        Glide.with(genericMerchantItemViewHolder.merchantImage.getContext()).load("https://json.wallet.example:8787/" + this.items.get(position).getImageUrl()).error(R.drawable.ico_profile).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(genericMerchantItemViewHolder.merchantImage);
        String nameExtra = this.items.get(position).getNameExtra();
        // INVISIBLE rather than GONE keeps the view's space, so rows keep one height. The text is
        // set in both cases, so a recycled row never keeps an older item's description.
        if (this.items.get(position).getNameExtra().length() > 0) {
            genericMerchantItemViewHolder.merchantShortDescription.setVisibility(View.VISIBLE);
        } else {
            genericMerchantItemViewHolder.merchantShortDescription.setVisibility(View.INVISIBLE);
        }
        genericMerchantItemViewHolder.merchantShortDescription.setText(nameExtra);
        // Both the offer layout and the offer text depend on the promo text being non-empty.
        if (this.items.get(position).getPromoText().length() > 0) {
            genericMerchantItemViewHolder.merchantOfferLayout.setVisibility(View.VISIBLE);
        } else {
            genericMerchantItemViewHolder.merchantOfferLayout.setVisibility(View.INVISIBLE);
        }
        // The suffix is added before the check, so an empty distance still produces the text "km",
        // which is then hidden.
        String distance = this.items.get(position).getDistance() + "km";
        if (this.items.get(position).getDistance().length() > 0) {
            genericMerchantItemViewHolder.merchantDistance.setVisibility(View.VISIBLE);
        } else {
            genericMerchantItemViewHolder.merchantDistance.setVisibility(View.INVISIBLE);
        }
        genericMerchantItemViewHolder.merchantDistance.setText(distance);
        String promoText = this.items.get(position).getPromoText();
        if (this.items.get(position).getPromoText().length() > 0) {
            genericMerchantItemViewHolder.merchantOfferTextView.setVisibility(View.VISIBLE);
        } else {
            genericMerchantItemViewHolder.merchantOfferTextView.setVisibility(View.INVISIBLE);
        }
        genericMerchantItemViewHolder.merchantOfferTextView.setText(promoText);
        // A new listener is attached on every bind. It looks up the position at click time rather
        // than using the position bound here.
        genericMerchantItemViewHolder.merchantItemLayout.setOnClickListener(new GenericMerchantClickListener(this, genericMerchantItemViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GenericMerchantItemViewHolder(AppUtils.inflateLayout(viewGroup, R.layout.generic_merchant_item_view, viewGroup, false));
    }
}
