/*
 * Shows a list of ResponseDataItem entries in a RecyclerView, one inflated row per entry. The view
 * holder finds the row's image, name and container views once. Each bind fills them from the item
 * at that position: the feature name as text, a click listener built with this adapter and the
 * position, and the item's image URL loaded through Glide. The adapter keeps the list it was
 * given, not a copy, so later changes to it appear after notify calls.
 */
package app.favorites.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Features.FavoritesTransaction.Model.ResponseModel.ResponseDataItem;
import com.velvivan.brividex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import java.util.List;

public class FeatureListAdapter extends RecyclerView.Adapter<FeatureListAdapter.FeatureViewHolder> {

    public ItemSelectionListener listener;

    public List<ResponseDataItem> items;


    public FeatureListAdapter(List<ResponseDataItem> items) {

        this.items = items;

    }


    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's parameters resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fav_feature_list_item, viewGroup, false);
        viewGroup.getContext();
        FeatureViewHolder viewHolder = new FeatureViewHolder(view);


        return viewHolder;

    }


    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int position) {

        holder.name.setText(items.get(position).getFeature());

        holder.name.setText(items.get(position).getFeature());
        holder.container.setOnClickListener(new FeatureItemClickListener(this, position));

        // Shows the placeholder until the bitmap arrives, keeps the decoded result in the disk
        // cache, and replaces any earlier request on a recycled view.
        Glide.with(holder.image.getContext()).asBitmap().placeholder(R.drawable.sample_placeholder)
                .load(items.get(position).getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.image);


    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public interface ItemSelectionListener {
    }


    public class FeatureViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public TextView name;

        public RelativeLayout container;


        FeatureViewHolder(View itemView) {

            super(itemView);

            image = itemView.findViewById(R.id.specialMerchantImage);

            name = itemView.findViewById(R.id.specialMerchantName);

            container = itemView.findViewById(R.id.container);
            TextView desc = itemView.findViewById(R.id.specialMerchantDesc);

        }

    }

}
