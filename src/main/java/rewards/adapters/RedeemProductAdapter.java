package rewards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.rewards.RewardProductItem;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * Shows reward products as cards that display the name, the credit as "<credit> Points", and an
 * image loaded by Glide from a fixed server base plus the product's image path. Each bind attaches
 * a RedeemClickListener, which reads the public listener field, so the caller must set that field
 * before any tap. Each holder sizes its image from the device width stored in shared preferences.
 */
public class RedeemProductAdapter extends RecyclerView.Adapter {

    public List<RewardProductItem> products;
    public Context context;
    public RedeemListener listener;

    public RedeemProductAdapter(Context context, List<RewardProductItem> products, String currentPoints) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RedeemViewHolder redeemViewHolder = (RedeemViewHolder) holder;
        RewardProductItem product = products.get(position);
        redeemViewHolder.name.setText(product.getName());
        redeemViewHolder.points.setText(product.getCredit() + " Points");
        // RESOURCE caches the decoded image on disk, and the placeholder drawable is shown until
        // the load finishes or if it fails.
        Glide
                .with(context)
                .load("https://rewards.example:8787/" + product.getImage())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(context.getResources().getDrawable(R.drawable.sample_placeholder))
                .into(redeemViewHolder.image);

        // A new listener is made on each bind, so a recycled card always carries the product it
        // currently shows.
        redeemViewHolder.layout.setOnClickListener(new RedeemClickListener(this, product, redeemViewHolder));
        // The red rounded background is set again on every bind.
        redeemViewHolder.redeemButton.setBackground(context.getResources().getDrawable(R.drawable.bottom_round_corner_red));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_redeem_product, parent, false);
        return new RedeemViewHolder(view);
    }

    // Implemented by RewardPointFragment.
    public interface RedeemListener {
    }

    public class RedeemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView name;
        public TextView points;
        public TextView redeemButton;
        public ImageView image;

        public RedeemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.layout = itemView.findViewById(R.id.layout_product);
            this.name = itemView.findViewById(R.id.tv_product_name);
            this.points = itemView.findViewById(R.id.tv_redeem_credit);
            this.redeemButton = itemView.findViewById(R.id.tv_redeem_now);
            this.image = itemView.findViewById(R.id.iv_product_image);
            // The width is read once per holder. If "deviceWidth" was never stored, the default of
            // 0 gives a 0 by 0 image.
            int width = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
            ViewGroup.LayoutParams params = this.image.getLayoutParams();
            // The image takes 42% of the device width and is 55% as tall as it is wide; for
            // example, 1080 gives a width of 453 and a height of 249 after truncation. These
            // fields are changed on the params object from inflation before the first layout, so
            // they take effect without calling setLayoutParams.
            params.width = (int) (width * .42f);
            params.height = (int) (params.width * .55f);
        }
    }
}
