/*
 * Lists one merchant's deals as square cards, each showing the first deal image with a clipped
 * outline and the deal name. Tapping a card hands that deal to a MerchantDealSelectListener. The
 * deals list is used as given and may be null, in which case no rows are shown. host is assigned
 * from outside and is read only by the listener at tap time.
 */
package app.deals.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.merchant.deals.Deal;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class MerchantDealsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Deal> deals;
    public MerchantDealsHost host;

    public MerchantDealsAdapter(Context context, List<Deal> deals) {
        this.deals = deals;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return deals == null ? 0 : deals.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MerchantDealViewHolder merchantDealViewHolder = (MerchantDealViewHolder) holder;
        final Deal deal = deals.get(position);

        // Only the first image URL of each deal is shown, so each deal's image list must hold at
        // least one entry or get(0) throws.
        Glide.with(context)
                .load(deal.getDealImageUrls().get(0))
                .placeholder(R.drawable.sample_placeholder)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(merchantDealViewHolder.dealImage);

        // Outline clipping needs API 21 (Lollipop); on older devices the image is drawn without
        // the outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A new outline provider is created on every bind, given this adapter and the value
            // 20.0f.
            ViewOutlineProvider viewOutlineProvider = new RoundedOutlineProvider(this, 20.0f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //setting view Outline Provider for rounded Corner of ImageViews
                merchantDealViewHolder.dealImage.setOutlineProvider(viewOutlineProvider);
                merchantDealViewHolder.dealImage.setClipToOutline(true);
            }
        }

        merchantDealViewHolder.offerText.setText(deal.getDealName());
        // A new listener per bind captures this row's deal.
        merchantDealViewHolder.layout.setOnClickListener(new MerchantDealSelectListener(this, deal));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deals_from_particular_merchant, parent, false);
        return new MerchantDealViewHolder(view);
    }

    public interface MerchantDealsHost {
    }

    public class MerchantDealViewHolder extends RecyclerView.ViewHolder {
        public ImageView dealImage;
        public TextView offerText;
        public RelativeLayout layout;

        public MerchantDealViewHolder(View itemView) {
            super(itemView);

            dealImage = itemView.findViewById(R.id.iv_deals_image);
            offerText = itemView.findViewById(R.id.tv_offer);
            layout = itemView.findViewById(R.id.layout_deals);

            // Cards are square, each side 44% of the stored device width: 1080 gives 475.2,
            // truncated to 475. A missing preference gives 0.
            int width = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);

            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.width = layoutParams.height = (int) (width * 0.44f);
        }
    }
}
