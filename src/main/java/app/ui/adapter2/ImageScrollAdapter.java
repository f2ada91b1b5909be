/*
 * Shows a list of image URLs as banner items, each loaded by Glide with rounded corners into
 * image_scroll_item_view. Binding adds an ImageScrollLayoutListener to the image parent's layout
 * tree and a CloseClickListener on the image, both given this adapter. The listener field holds
 * the Listener callback with its single onItemClick method.
 */
package app.ui.adapter2;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.ImageScrollItemViewHolder;

import java.util.List;

public class ImageScrollAdapter extends RecyclerView.Adapter {

    public List<String> imageUrls;
    public final Listener listener;

    public ImageScrollAdapter(List<String> imageUrls, Listener listener) {
        this.imageUrls = imageUrls;
        this.listener = listener;
    }

    /**
     * imageUrls must be non-null; an empty list shows no items.
     */
    @Override public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_scroll_item_view, parent, false);
        return new ImageScrollItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ImageScrollItemViewHolder itemViewHolder = (ImageScrollItemViewHolder) holder;
        final ViewTreeObserver vto = itemViewHolder.offerItemImgViewParent.getViewTreeObserver();

        // The observer comes from the image's parent view, and the layout listener receives both
        // this adapter and the holder.
        vto.addOnGlobalLayoutListener(new ImageScrollLayoutListener(this, itemViewHolder));

        // The fixed ObjectKey signature is part of Glide's cache key, so cached images are reused
        // while it stays the same and changing the string makes Glide load them anew; images are
        // cached encoded as PNG, and RoundedCorners takes a radius of 8 pixels.
        Glide.with(itemViewHolder.imageBanner.getContext())
                .load(imageUrls.get(position))
                .apply(new RequestOptions()
                        .encodeFormat(Bitmap.CompressFormat.PNG)
                        .signature(new ObjectKey("3.0.7 163"))
                  )
                .transform(new RoundedCorners(8))
                .into(itemViewHolder.imageBanner);

        itemViewHolder.imageBanner.setOnClickListener(new CloseClickListener(this));

    }

    public interface Listener {
        void onItemClick();
    }

}
