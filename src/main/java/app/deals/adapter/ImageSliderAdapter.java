/*
 * Shows one Glide-loaded image per URL in its list and sends each tap to an ImageClickListener
 * that carries this adapter and the tapped index. The host field is assigned from outside and is
 * read only by that listener when a tap happens. The listener reads the same images list that this
 * adapter binds from.
 */
package app.deals.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class ImageSliderAdapter extends RecyclerView.Adapter {

    public ImageHost host;
    public Context context;
    public List<String> images;

    public ImageSliderAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        // Requires images to be non-null, since it is not checked here.
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageSliderHolder = (ImageViewHolder) holder;
        String imageUrl = images.get(position);

        // Loads with the context given to the constructor rather than the view's context, scaled
        // to fit, with the sample placeholder shown until the image loads.
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.sample_placeholder)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageSliderHolder.image);

        // The listener stores the position at bind time, so it reflects the row's index as of the
        // last bind.
        imageSliderHolder.container.setOnClickListener(new ImageClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        return new ImageViewHolder(view);
    }

    public interface ImageHost {
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout container;

        public ImageViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_product_image);
            container = itemView.findViewById(R.id.container);

            // Uses the same sizing as the banner rows: width is the stored device width and height
            // is 56% of it, so 720 gives 403 after truncation.
            int width = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (width * 0.56f);
        }
    }
}
