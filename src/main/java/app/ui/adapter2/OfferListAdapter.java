/*
 * Shows offer banners as rounded, centre-cropped images loaded from the server and sized to fit
 * the screen width. A banner is tappable only when its offer has extra text. The width comes from
 * the stored deviceWidth preference; without it, Glide is asked for a fixed 516 by 155 pixel
 * image.
 */
package app.ui.adapter2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.model.response2.OfferImage;
import app.ui.listeners.ActivityHost;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.OfferItemViewHolder;


import java.util.List;

public class OfferListAdapter extends RecyclerView.Adapter {

    public List<OfferImage> offers;
    public ActivityHost listener;

    public OfferListAdapter(List<OfferImage> offers, ActivityHost listener) {
        this.offers = offers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OfferItemViewHolder offerItemViewHolder = (OfferItemViewHolder) viewHolder;
        Context context = offerItemViewHolder.imageBanner.getContext();

        // as per size of the images, the height of the image adjustment is carried as follows;

        int normalHeightSize = 155;
        int normalWidthSize = 516;
        // deviceWidth reads as 0 when the preference was never stored, which skips the resizing
        // and keeps the fixed size.
        int widthValue = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);

        if(widthValue != 0) {
            int paddingInDp = 16;
            // 16dp is converted to pixels and subtracted from the width. On a 1080-pixel-wide
            // screen where 16dp is 48 pixels, the banner is 1032 pixels wide.
            int totalPadding = AppUtils.dpToPx(paddingInDp,context);
            widthValue = widthValue - totalPadding;
            ViewGroup.LayoutParams layoutParams = offerItemViewHolder.offerItemImgViewParent.getLayoutParams();
            // The text of an int has no decimal point, so splitting it leaves the width unchanged.
            // For the height, the float's text is cut at the point: 1032 * 0.3f prints as about
            // "309.6", giving a height of 309.
            String[] widthValueArray  = String.valueOf(widthValue).split("\\.");
            widthValue = Integer.parseInt(widthValueArray[0]);
            int heightValue = Integer.parseInt(widthValueArray[0]);
            // height is 30% of the width
            String[] heightValueArray  = String.valueOf(heightValue * 0.3f).split("\\.");
            heightValue = Integer.parseInt(heightValueArray[0]);
            // Setting the parent's size keeps each banner box at about 10:3, and the same numbers
            // become Glide's request size.
            layoutParams.width  = widthValue;
            layoutParams.height = heightValue;
            normalWidthSize = widthValue;
            normalHeightSize = heightValue;
        }

        // The offer's link is appended to the server's base address (the root of brividex.api.url, when set).
        String url = AppUtils.newStringBuilder(System.getProperty("brividex.api.url", "https://json.wallet.example:8787/api/").replaceFirst("api/$", "")).append(offers.get(position).getLink()).toString();
        // DiskCacheStrategy.ALL caches both the downloaded data and the cropped, rounded result.
        // The corner radius is 8dp converted to pixels.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().override(normalWidthSize, normalHeightSize))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(AppUtils.dpToPx(8,context)))
                .into(offerItemViewHolder.imageBanner);

        // An empty extra text removes any listener a recycled holder had, so that banner does
        // nothing when tapped.
        if (offers.get(position).getExtraText().isEmpty()) {
            offerItemViewHolder.imageBanner.setOnClickListener(null);
            return;
        }

        offerItemViewHolder.imageBanner.setOnClickListener(new OfferItemClickListener(this, position, offerItemViewHolder, context));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = AppUtils.inflateLayout(viewGroup, R.layout.offer_item_view, viewGroup, false);
        return new OfferItemViewHolder(view);
    }
}
